/*
 * Lists the editors from the PublicationBean passed under "data" and marks the tapped row. On
 * confirm it returns the editor at the remembered index with result code 6 under the extra
 * "editor". The index starts at 0, so confirming without a tap returns the first editor.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.activity.Response.PublicationBean;
import com.lorvelix.adapter.ChooseEditorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择责编
 */
public class PublicationChooseEditorActivity extends BaseActivity {

    LinearLayout Lin_BaseTile;
    TextView txt_Title;
    TextView mTvMore;
    RecyclerView recyclerView_editor;
    private ChooseEditorAdapter adapter;
    private List<PublicationBean.EditorListBean> editors = new ArrayList<>();
    private PublicationBean bean;
    private int index = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publication_choose_editor);
        ButterKnife.bind(this);

        // Reads the bean from the launching intent's extras; the editor list it yields is shared
        // with the adapter, so index positions stay aligned.
        bean = (PublicationBean) getIntent().getExtras().getSerializable("data");
        editors = bean.getEditorList();

        adapter = new ChooseEditorAdapter(this);
        adapter.setNewData(editors);
        recyclerView_editor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView_editor.setAdapter(adapter);
        // Here the parameter is named adapter1, so the bare adapter refers to the field; pos
        // matches editors because the adapter holds that list.
        adapter.setOnItemClickListener((adapter1, view, pos) -> {
            adapter.check(pos);
            index=pos;
        });
    }


    @Override
    protected void initTitleData() {
        txt_Title.setText("选择责编");
        mTvMore.setText("确认");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setTextColor(getResources().getColor(R.color.white));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.mTvMore:
                // With no editors the confirm tap does nothing and the screen stays open, which
                // avoids calling get(0) on an empty list.
                if(editors.size()!=0){
                    Intent intent = new Intent(this, PublicationActivity.class);
                    intent.putExtra("editor", editors.get(index));
                    setResult(6, intent);
                    finish();
                }
                break;
        }
    }

}
