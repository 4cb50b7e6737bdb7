/*
 * Lists the first-publication types carried by the PublicationBean in the intent and returns the
 * title of the checked one with result code 3. The list holds the bean's StartingStateBean
 * objects, and the adapter is handed the same list that the confirm handler scans for a set check
 * flag. Going back finishes the screen without a result.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.activity.Response.PublicationBean;
import com.lorvelix.adapter.PublicationTypeAdapter;

import java.util.ArrayList;
import java.util.List;

//首发状态
public class PublicationTypeActivity extends BaseActivity {
    @BindView(R.id.r_list)
    RecyclerView r_list;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;
    private List<PublicationBean.StartingStateBean> list;
    private PublicationTypeAdapter adapter;
    private PublicationBean bean;

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_publication_type);
        ButterKnife.bind(this);
        // The "data" extra is required; the bean is read directly with no null check.
        bean = (PublicationBean) getIntent().getExtras().getSerializable("data");
        // A non-null state list must hold at least one entry, because the first entry is marked
        // checked as the default choice.
        if (bean.getStartingState() != null) {
            list = bean.getStartingState();
            list.get(0).check=true;
        } else {
            // With no states, the list is empty, so confirming returns an intent without a "type"
            // extra.
            list = new ArrayList<>();
        }

        adapter = new PublicationTypeAdapter(this);
        adapter.setNewData(list);
        r_list.setLayoutManager(new LinearLayoutManager(this));
        r_list.setAdapter(adapter);

    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("首发类型");
        mTvMore.setText("完成");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setTextColor(getResources().getColor(R.color.white));

    }

    @OnClick({R.id.Lin_BaseTile, R.id.mTvMore})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Lin_BaseTile:
                finish();

                break;
            case R.id.mTvMore:

                Intent intent = new Intent(this, PublicationActivity.class);
                // The first checked entry wins. If none is checked, the intent goes back without a
                // "type" extra.
                for (PublicationBean.StartingStateBean stateBean : list) {
                    if (stateBean.check) {
                        intent.putExtra("type", stateBean.getTitle());
                        break;
                    }
                }
                // Code 3 is what the caller receives for this screen. The component on the intent
                // is not used by setResult.
                setResult(3, intent);
                finish();
                break;
        }
    }
}
