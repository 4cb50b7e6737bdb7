/*
 * Shows a reply box for a comment inside a special topic and posts the reply to the server. The
 * views must be bound before initTitleData runs, since it puts intent extras into the header and
 * restores an unsent draft kept by DataKeeper under the key book_listing_huifu_zhuan. setListener
 * wires the close paths, which save the current text as that draft and finish, and the send
 * button, which checks the network and the content and then calls delSpecialReplys. A successful
 * send removes the draft, broadcasts an EventNoticeEntityModel through EventBus and finishes.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.Interface.SpecialInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.utils.LogUtil;
import com.lorvelix.zchat.FaceRelativeLayout;
import com.lorvelix.zchat.MyEdxtViewEx;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 评论详情
 */

public class CommentDetailsSpecialActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Assigned by CommentDetailsSpecialActivity_ViewBinding during ButterKnife.bind and set back
     * to null by its unbind.
     */
    View view;
    ImageView mImgClos;
    TextView mTvCommentTitle;
    TextView mTvCommentBut;
    MyTextViewEx mTvCommentHead;
    MyEdxtViewEx mEditTextContent;
    TextView mTvCommentCount;
    FaceRelativeLayout FaceRelativeLayout;
    ImageView btn_face;
    String specialsubjectID;
    String commentsID;
    String id;
    String nickname;
    String mCommentType, bookID;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding must follow setContentView, because the lookups search the window's decor view
        // for these ids.
        setContentView(R.layout.activity_publish_change);
        ButterKnife.bind(this);

    }

    @Override
    protected void initTitleData() {
        id = getIntent().getStringExtra("id");
        mCommentType = getIntent().getStringExtra("mCommentType");
        nickname = getIntent().getStringExtra("nickname");
        commentsID = getIntent().getStringExtra("commentsID");
        mTvCommentHead.setMaxLines(1);
        mTvCommentTitle.setText("回复评论");
        mTvCommentHead.insertGifed(nickname, "回复");

        if (DataKeeper.get(this, "book_listing_huifu_zhuan", "") != null) {
            // For a draft of 500 or more characters, the positions of its last [ and last ] are
            // compared before it is restored.
            if (DataKeeper.get(this, "book_listing_huifu_zhuan", "").length() >= 500) {
                int left = DataKeeper.get(this, "book_listing_huifu_zhuan", "").lastIndexOf("[");
                int rigto = DataKeeper.get(this, "book_listing_huifu_zhuan", "").lastIndexOf("]");
                // Equal only when neither bracket occurs, so there is no cut-off emoji tag to drop
                if (left <= rigto) {
                    mEditTextContent.insertGif(DataKeeper.get(this, "book_listing_huifu_zhuan", ""));
                } else {
                    String substring = DataKeeper.get(this, "book_listing_huifu_zhuan", "");
                    // Cuts the text before the last [ when that comes after the last ], e.g.
                    // ab[x]cd[ef has [ at 7 and ] at 4, leaving ab[x]cd.
                    substring = substring.substring(0, left);
                    mEditTextContent.insertGif(substring);

                }

            } else {
                mEditTextContent.insertGif(DataKeeper.get(this, "book_listing_huifu_zhuan", ""));
            }
            // Puts the caret after the restored text and sets the counter to its raw length, so 12
            // characters show 12/500.
            mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            mTvCommentCount.setText(mEditTextContent.getText().toString().length() + "/500");
        }
    }

    @Override
    protected void setListener() {
        view.setOnClickListener(this);
        mImgClos.setOnClickListener(this);
        mTvCommentBut.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Connectivity is checked before the content, so an offline user sees only the
                // network toast.
                if (Network.isConnected(mContext)) {
                    if (TextUtils.isEmpty(mEditTextContent.getText().toString())) {
                        ToastUtil.showTextToas(CommentDetailsSpecialActivity.this, "请输入评论内容");
                    } else {

                        // At 500 characters or more, a true result from LogUtil.smile stops the
                        // send with a toast and no request is made.
                        if (mEditTextContent.getText().toString().length() >= 500) {
                            if (LogUtil.smile(mEditTextContent.getText().toString())) {
                                ToastUtil.showTextToasNew(CommentDetailsSpecialActivity.this, "表情超过字数限制");
                                return;
                            }
                        }

                        // All arguments are read again from the intent extras rather than from the
                        // fields; specialsubjectID is an int extra that falls back to 0 when
                        // absent.
                        delSpecialReplys(getIntent().getIntExtra("specialsubjectID", 0), mEditTextContent.getText().toString(), getIntent().getStringExtra("commentsID"), getIntent().getStringExtra("id"), getIntent().getStringExtra("toUser"));

                    }
                } else {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                }
            }
        });
        mEditTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Counts every character of the raw text on each change.
                mTvCommentCount.setText(s.toString().length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When LogUtil.smile matches, the text from LogUtil.reSmile goes through insertGif
                // and the caret is placed at its length.
                if (LogUtil.smile(s.toString() + "")) {
                    ToastUtil.showTextToasNew(CommentDetailsSpecialActivity.this, "表情超过字数限制");
                    String substring = LogUtil.reSmile(s.toString());
                    mEditTextContent.insertGif(substring);
                    mEditTextContent.setSelection(substring.length());
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The backdrop view and the close icon act the same: save the current text as the
            // draft, then close.
            case R.id.view:
            case R.id.mImgClos:
                DataKeeper.put(this, "book_listing_huifu_zhuan", mEditTextContent.getText().toString());
                finish();
                break;

            default:
                break;

        }

    }


    // Posts a reply to a special-topic comment
    public void delSpecialReplys(int specialsubjectID, String theContent, String commentsID, String pid, String toUser) {
        // A final copy lets the callback below put the id into the success event.
        final int specialsubjectId = specialsubjectID;
        // The TreeMap keeps keys in sorted order, so createSign receives the entries in key order
        // regardless of the order they are put.
        SortedMap<String, String> map = new TreeMap<>();
        map.clear();
        map.put("specialsubjectID", specialsubjectID + "");

        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("pid", pid);
        map.put("theContent", theContent);
        map.put("commentsID", commentsID);
        map.put("toUser", toUser);
        // The sign is computed over the six entries above and then stored in the same map, so it
        // is serialized alongside them.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        String json = GsonUtils.objectToJson(map);
        // The request body is the whole map, sign included, as UTF-8 JSON; the outcome arrives in
        // the callback below.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        SpecialInterfaceSus.delSpecialReplys(this, Tag, true, requestBody, new SpecialInterfaceSus.SpecialModelRequest() {
            @Override
            public void onSuccess(Object model, String tag) {
                try {
                    // Success clears the stored draft first, so the next open starts empty.
                    DataKeeper.remove(CommentDetailsSpecialActivity.this, "book_listing_huifu_zhuan");
                    EventNoticeEntityModel eventNoticeEntityModel = new EventNoticeEntityModel("专题发帖成功", "专题发帖成功", specialsubjectId);
                    EventBus.getDefault().post(eventNoticeEntityModel);
                    // The tag string is shown as a toast unless it equals 10000.
                    if (!"10000".equals(tag)) {
                        ToastUtil.showTextToasNew(CommentDetailsSpecialActivity.this, tag);
                    }

                    CommentDetailsSpecialActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errCode, String message) {
                // On error the typed text stays in the box and the screen stays open, with the
                // server message shown.
                ToastUtil.showTextToasNew(CommentDetailsSpecialActivity.this, message);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press saves the draft and finishes, consuming the event; all other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            DataKeeper.put(this, "book_listing_huifu_zhuan", mEditTextContent.getText().toString());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
