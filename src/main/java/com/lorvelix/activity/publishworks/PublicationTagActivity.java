/*
 * Lets the user choose up to six tags for a publication in two flow layouts. The lower layout
 * lists the labels offered by the PublicationBean from the intent, and the upper layout holds the
 * chosen tags. Tapping an offered tag moves it up. Tapping a chosen tag moves it back down, or
 * drops it if the user made it (diy). Both click handlers, the add dialog and the two adapters
 * share the chooseTags and allTags lists, so each move edits both lists and notifies both
 * adapters. Confirming returns the chosen titles with result code 5.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.activity.Response.PublicationBean;
import com.lorvelix.dialog.EditDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublicationTagActivity extends BaseActivity {
    @BindView(R.id.flow_choose_tags)
    TagFlowLayout flow_choose_tags;
    @BindView(R.id.flow_tags)
    TagFlowLayout flow_tags;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;
    private PublicationBean bean;
    /**
     * Titles chosen on an earlier visit, replaced in initViews from the "tag" extra.
     */
    private List<String> tagList = new ArrayList<>();
    /**
     * Chosen tags in display order. This list can include diy tags that have no match among the
     * bean's labels.
     */
    private List<PublicationBean.LabelListBean> chooseTags;
    private List<PublicationBean.LabelListBean> allTags;
    private MyTagAdapter chooseAdapter;
    private MyTagAdapter allAdapter;
    private EditDialog dialog;
    private LayoutInflater mInflater;

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_publication_tag);
        ButterKnife.bind(this);
        mInflater = LayoutInflater.from(this);
        // Both extras are required, because the casts and initDatas read them directly.
        tagList = (List<String>) getIntent().getExtras().getSerializable("tag");
        bean = (PublicationBean) getIntent().getExtras().getSerializable("data");

        initDatas();
    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("标签选择");
        mTvMore.setText("确认");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setTextColor(getResources().getColor(R.color.white));
    }

    protected void initDatas() {
        chooseTags = new ArrayList<PublicationBean.LabelListBean>();

        flow_tags.setOnTagClickListener((view, position, parent) -> {
            if (allTags != null) {
                // Holds the chosen list at six. A refused tag stays in the offered list.
                if (chooseTags.size() == 6) {
                    ToastUtil.showTextToasNew(this, "最多6个标签");
                } else {
                    // The tag is read at position before it is removed, because position indexes
                    // allTags.
                    chooseTags.add(allTags.get(position));
                    chooseAdapter.notifyDataChanged();
                    allTags.remove(position);
                    allAdapter.notifyDataChanged();
                }
            }
            return false;
        });


        flow_choose_tags.setOnTagClickListener((view, position, parent) -> {
            if (chooseTags != null) {
                // A diy tag has no slot in the offered list, so it is discarded instead of moved
                // back.
                if (chooseTags.get(position).isDiy()) {
                    chooseTags.remove(position);
                } else {
                    // The returned tag is appended at the end of the offered list, not put back at
                    // its old place.
                    allTags.add(chooseTags.get(position));
                    allAdapter.notifyDataChanged();
                    chooseTags.remove(position);
                }
                chooseAdapter.notifyDataChanged();
            }
            return false;
        });

        allTags = bean.getLabelList();
        // Restores earlier choices: a title that matches an offered label moves that label to
        // chosen, and an unmatched title becomes a diy tag. Example: tagList [A, X] with offered
        // [A, B] gives chosen [A, X(diy)] and offered [B].
        for (int i = 0; i < tagList.size(); i++) {
            boolean bool = true;
            for (int j = 0; j < allTags.size(); j++) {
                if (tagList.get(i).equals(allTags.get(j).getTitle())) {
                    chooseTags.add(allTags.get(j));
                    allTags.remove(j);
                    bool = false;
                }
            }
            if (bool) {
                PublicationBean.LabelListBean Bean = new PublicationBean.LabelListBean();
                Bean.setTitle(tagList.get(i));
                Bean.setDiy(true);
                chooseTags.add(Bean);
            }
        }

        // The click listeners above use these adapter fields, which are assigned only here, after
        // the restore loop.
        allAdapter = new MyTagAdapter(allTags);
        flow_tags.setAdapter(allAdapter);

        chooseAdapter = new MyTagAdapter(chooseTags);
        flow_choose_tags.setAdapter(chooseAdapter);
    }

    @OnClick({R.id.btn_diy_tag, R.id.Lin_BaseTile, R.id.mTvMore})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Lin_BaseTile:
                finish();

                break;
            case R.id.btn_diy_tag:
                showAddDialog();
                break;
            case R.id.mTvMore:
                // Only titles go back. On a later visit, initDatas tells offered tags from diy
                // tags by matching these titles against the bean's labels.
                List<String> datas = new ArrayList<>();
                for (int i = 0; i < chooseTags.size(); i++) {
                    datas.add(chooseTags.get(i).getTitle());
                }
                Intent intent = new Intent(this, PublicationActivity.class);
                intent.putExtra("tag", (Serializable) datas);
                // setResult delivers only the extra and code 5 to the caller. The component named
                // on the intent plays no part.
                setResult(5, intent);
                finish();
                break;
        }
    }

    protected void showAddDialog() {
        dialog = new EditDialog(this, "请输入标签名", "", new EditDialog.OnListener() {

            @Override
            public void onConfirm(String message) {
                // One pass counts diy tags and rejects a duplicate title. A duplicate returns
                // before the limits are checked and leaves the dialog open.
                int diy = 0;
                for (int i = 0; i < chooseTags.size(); i++) {
                    if (chooseTags.get(i).isDiy()) {
                        diy++;
                    }
                    if (chooseTags.get(i).getTitle().equals(message)) {
                        ToastUtil.showTextToasNew(PublicationTagActivity.this, "标签已存在");
                        return;
                    }
                }

                // Checks run in order: duplicate, three diy tags, six tags in total. Example: with
                // 2 diy tags and 4 offered tags chosen, a new title passes the diy check but fails
                // the six-tag check, and the dialog stays open.
                if (diy == 3) {
                    ToastUtil.showTextToasNew(PublicationTagActivity.this, "自定义标签最多3个");
                    return;
                }
                if (chooseTags.size() == 6) {
                    ToastUtil.showTextToasNew(PublicationTagActivity.this, "最多6个标签");
                    return;
                }
                PublicationBean.LabelListBean Bean = new PublicationBean.LabelListBean();
                Bean.setTitle(message);
                Bean.setDiy(true);
                chooseTags.add(Bean);
                chooseAdapter.notifyDataChanged();
                // The dialog closes only when a tag was actually added.
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Inflates one item view for each label, shows its title, and does not attach the view to the
     * parent.
     */
    class MyTagAdapter extends TagAdapter<PublicationBean.LabelListBean> {
        public MyTagAdapter(List<PublicationBean.LabelListBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, PublicationBean.LabelListBean baseBean) {
            View view = mInflater.inflate(R.layout.item_flowlayout_tag,
                    parent, false);

            TextView tv = view.findViewById(R.id.item_tv_flowlayout);
            tv.setText(baseBean.getTitle());
            return view;
        }

    }
}
