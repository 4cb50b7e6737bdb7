/*
 * Lets the author pick a writing-progress state from a list shipped in the Intent and returns the
 * chosen title as an activity result. initViews reads the serialized bean, preselects the first
 * state and hands the list to an adapter; the done button scans the same list for a checked entry.
 */
package com.lorvelix.activity.publishworks;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.activity.Response.PublicationBean;
import com.lorvelix.adapter.PublicationTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 写作进程
 */
public class PublicationProcessActivity extends BaseActivity {

    RecyclerView r_list;
    TextView mTvMore;
    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    private List<PublicationBean.StartingStateBean> list;
    private PublicationTypeAdapter adapter;
    private PublicationBean bean;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publication_type);
        ButterKnife.bind(this);
        // The "data" extra must hold a serialized PublicationBean; its serial-state list is used
        // as is, so check flags set here and by the adapter live on that same list.
        bean = (PublicationBean) getIntent().getExtras().getSerializable("data");
        if(bean.getSerialState()!=null){
            list = bean.getSerialState();
            // The first state starts checked, so finishing without a tap returns its title.
            list.get(0).check = true;
        }else {
            list = new ArrayList<>();
        }
        adapter = new PublicationTypeAdapter(PublicationProcessActivity.this);
        adapter.setNewData(list);
        r_list.setLayoutManager(new LinearLayoutManager(this));
        r_list.setAdapter(adapter);

    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("写作进程");
        mTvMore.setText("完成");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setTextColor(getResources().getColor(R.color.white));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.Lin_BaseTile, R.id.mTvMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.mTvMore:
                Intent intent = new Intent(PublicationProcessActivity.this, PublicationActivity.class);
                // Only the first checked entry counts; when none is checked the result carries no
                // "type" extra.
                for (PublicationBean.StartingStateBean stateBean:list) {
                    if(stateBean.check){
                        // Here the "type" extra carries the state's title string, not a number.
                        intent.putExtra("type", stateBean.getTitle());
                        break;
                    }
                }
                // Result code 7 identifies this screen's reply to the caller.
                setResult(7, intent);
                finish();
                break;

        }

    }
}
