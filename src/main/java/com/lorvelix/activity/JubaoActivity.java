/*
 * Shows a form for reporting content: the user picks one category from a server-loaded list and
 * enters text, and the form submits through one of two signed requests. The commentsID Intent
 * extra decides the mode. Zero uses the draft key she_qu_ju_tie and askTieJubao, and any other
 * value uses she_qu_ju and askJubao. The typed text is kept as a draft in DataKeeper under that
 * key. The draft is restored when the screen opens, saved when the user leaves by the title bar or
 * the back key, and removed only after a successful submit. The adapter's selected index is sent
 * as theType.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.FeedbackInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.feedback.FeedbackSortEntityModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.feedback.feedadapter.FeedbackCategoryAdapter;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JubaoActivity  extends BaseActivity {
    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout LinBaseTile;
    @BindView(R.id.txt_Title)
    TextView txtTitle;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvCommentCount)
    TextView mTvCommentCount;
    @BindView(R.id.mLinTitle)
    LinearLayout mLinTitle;
    @BindView(R.id.nestScroll)
    ScrollView nestScroll;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.mBaseRecyclerView)
    RecyclerView mBaseRecyclerView;
    /**
     * Created in initTitleData. The submit handler does nothing while this is still null.
     */
    public FeedbackCategoryAdapter mFeedbackCategoryAdapter;
    @BindView(R.id.mEdtSubmitFeedbackContent)
    EditText mEdtSubmitFeedbackContent;
    /**
     * Read from the launching Intent in initTitleData, and 0 when the extra is absent.
     */
    int articleID;
    /**
     * Read from the launching Intent, defaulting to 0. It selects both the draft key and the
     * submit request in the submit handler, the title-bar handler and onKeyDown, so those places
     * must stay in agreement.
     */
    int commentsID;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_jubao);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txtTitle.setText("举报");
        mTvMore.setText("提交");
        mTvMore.setVisibility(View.VISIBLE);
        articleID=getIntent().getIntExtra("articleID",0);
        commentsID=getIntent().getIntExtra("commentsID",0);
        // Restores the draft for the current mode. When nothing was saved, the "" default leaves
        // the box empty.
        if(commentsID==0){
            mEdtSubmitFeedbackContent.setText(DataKeeper.get(JubaoActivity.this,"she_qu_ju_tie",""));
        }else {
            mEdtSubmitFeedbackContent.setText(DataKeeper.get(JubaoActivity.this,"she_qu_ju",""));

        }
        // Initialises the counter from the restored draft, so a 12-character draft shows "12/500".
        // The counter uses the raw length, while validation uses the trimmed length: "  abc  "
        // shows 7/500 but counts as 3.
        mTvCommentCount.setText(mEdtSubmitFeedbackContent.getText().toString().length() + "/500");
        mEdtSubmitFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the counter on every edit, with the same raw-length rule as the
                // initial value.
                mTvCommentCount.setText(s.toString().length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mFeedbackCategoryAdapter != null) {
                    if (mEdtSubmitFeedbackContent.getText().toString() == null && "".equals(mEdtSubmitFeedbackContent.getText().toString())) {
                        ToastUtil.showTextToasNew(JubaoActivity.this, "请输入举报内容！");
                        return;
                    } else if (mEdtSubmitFeedbackContent.getText().toString().trim().length() == 0) {
                        ToastUtil.showTextToasNew(JubaoActivity.this, "请输入举报内容！");
                        return;
                    } else if (mEdtSubmitFeedbackContent.getText().toString().trim().length() < 10) {
                        ToastUtil.showTextToasNew(JubaoActivity.this, "举报内容不能少于10个字！");
                        return;
                    } else if (mEdtSubmitFeedbackContent.getText().toString().trim().length() > 500) {
                        ToastUtil.showTextToasNew(JubaoActivity.this, "举报内容不能超过500个字！");
                        return;
                    }
                    // A non-zero commentsID sends the report with both ids. Otherwise only
                    // articleID is sent. Either way, the adapter's current selected index becomes
                    // theType.
                    if(commentsID!=0) {
                        askJubao(mFeedbackCategoryAdapter.getSelectItem(),articleID,commentsID,mEdtSubmitFeedbackContent.getText().toString());

                    }else {
                        askTieJubao(mFeedbackCategoryAdapter.getSelectItem(),articleID,mEdtSubmitFeedbackContent.getText().toString());
                    }
                }
            }
        });
        // Leaving through the title bar saves the current text under the mode's draft key before
        // closing, the same as the back key in onKeyDown.
        LinBaseTile.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(commentsID!=0) {
                    DataKeeper.put(JubaoActivity.this, "she_qu_ju", mEdtSubmitFeedbackContent.getText().toString());
                }else {
                    DataKeeper.put(JubaoActivity.this, "she_qu_ju_tie", mEdtSubmitFeedbackContent.getText().toString());
                }
                finish();
            }
        });
        mFeedbackCategoryAdapter = new FeedbackCategoryAdapter(this);
        // Sets the selection to the index equal to the item count before any categories exist.
        // getJubao later moves it to the entry titled "其他" if one arrives.
        mFeedbackCategoryAdapter.setSelectItem(mFeedbackCategoryAdapter.getCount());
        mBaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's own nested scrolling, so the rows move with the enclosing
        // nestScroll instead of scrolling separately.
        mBaseRecyclerView.setNestedScrollingEnabled(false);
        mBaseRecyclerView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        mBaseRecyclerView.setAdapter(mFeedbackCategoryAdapter);
        mFeedbackCategoryAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap replaces the selected index, and notifyDataSetChanged redraws every row so
                // the adapter can show the new choice.
                mFeedbackCategoryAdapter.setSelectItem(position);
                mFeedbackCategoryAdapter.notifyDataSetChanged();
            }
        });
        // Starts loading the category list. Until it arrives the list is empty and the selected
        // index is the one set above.
        getJubao();
    }


    /**
     * Requests the report categories for the current user. The body holds only UserID plus a sign,
     * which is computed over the sorted map before "sign" itself is added.
     */
    public void getJubao() {
        final SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID",PoisonousApplication.getUserId());
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        FeedbackInterfaceSus.getJubao(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FeedbackInterfaceSus.FeedbackModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    Gson gson = new Gson();
                    // Re-serialises the generic response object to JSON, so ParseUtils can turn it
                    // into typed FeedbackSortEntityModel items.
                    String json = gson.toJson(object);
                    List<FeedbackSortEntityModel> list = ParseUtils.parseJsonArray(json, FeedbackSortEntityModel.class);
                    if (mFeedbackCategoryAdapter != null && list != null) {
                        mFeedbackCategoryAdapter.clear();
                        // Selects the entry whose title equals "其他". If several match the last one
                        // wins, and if none match the earlier selection stays.
                        for (int i = 0; i < list.size(); i++) {
                            if ("其他".equals(list.get(i).title)) {
                                mFeedbackCategoryAdapter.setSelectItem(i);
                            }
                        }
                        // Items are added after the selection is set, so the first render already
                        // shows the chosen row.
                        mFeedbackCategoryAdapter.addAll(list);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }
    /**
     * Sends a report with theType, both ids and the text, signed over the sorted fields. On
     * success it removes the she_qu_ju draft, toasts the server message and closes. On error it
     * toasts the message and keeps the screen and draft for another try.
     */
    public void askJubao(int theType,int articleID,int commentsID,String theContent) {
        final SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID",PoisonousApplication.getUserId());
        params.put("theType",theType);
        params.put("articleID", articleID);
        params.put("commentsID", commentsID);
        params.put("theContent", theContent);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        FeedbackInterfaceSus.askJubao(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FeedbackInterfaceSus.FeedbackModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    DataKeeper.remove(JubaoActivity.this,"she_qu_ju");
                    ToastUtil.showTextToasNew(JubaoActivity.this,msg);
                   finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showTextToasNew(JubaoActivity.this,msg);
            }
        });
    }
    /**
     * Works like askJubao without commentsID, and clears the she_qu_ju_tie draft on success
     * instead.
     */
    public void askTieJubao(int theType,int articleID,String theContent) {
        final SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID",PoisonousApplication.getUserId());
        params.put("theType",theType);
        params.put("articleID", articleID);
        params.put("theContent", theContent);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        FeedbackInterfaceSus.askTieJubao(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FeedbackInterfaceSus.FeedbackModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    DataKeeper.remove(JubaoActivity.this,"she_qu_ju_tie");
                    ToastUtil.showTextToasNew(JubaoActivity.this,msg);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showTextToasNew(JubaoActivity.this,msg);
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the back key's ACTION_DOWN: it saves the draft for the current mode,
        // closes, and returns true so the event goes no further. All other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(commentsID!=0) {
                DataKeeper.put(JubaoActivity.this, "she_qu_ju", mEdtSubmitFeedbackContent.getText().toString());

            }else {
                DataKeeper.put(JubaoActivity.this, "she_qu_ju_tie", mEdtSubmitFeedbackContent.getText().toString());

            }
            finish();
            return true;
        }
        return super.onKeyDown( keyCode, event );
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
