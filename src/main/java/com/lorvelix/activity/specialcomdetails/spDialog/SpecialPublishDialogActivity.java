/*
 * A comment and reply composer for a special subject: it restores a saved draft into the input
 * box, checks the text and hands it to SpecialPublishDialogActivityModel, and saves the draft when
 * dismissed. The intent extra mCommentType, read with a default of 0, picks the title, the
 * DataKeeper draft key and which model call is made. Text can be sent from the keyboard's send or
 * Enter action or from the comment button, and both paths run emptiness, emoji and length checks
 * first. Closing through view, mImgClos or the back key stores the text under the type's draft
 * key, while view_shadow finishes without saving.
 */
package com.lorvelix.activity.specialcomdetails.spDialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.databinding.ActivityPublishDialogBinding;
import com.lorvelix.utils.EPSoftKeyBoardListener;
import com.lorvelix.utils.LogUtil;
import com.lorvelix.utils.ShareUtils;
import com.lorvelix.zchat.FaceRelativeLayout;
import com.lorvelix.zchat.MyEdxtViewEx;

/**
 * Draft keys by type: 1 and 12 share book_listing_tie_zhuan, 10 uses book_listing_comments_zhuan,
 * and 0 uses book_listing_tiep_zhuan; any other type restores from book_listing_tiep_zhuan but
 * saves nothing on close.
 */
public class SpecialPublishDialogActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from intent extras in initTitleData.
     */
    String nickname;
    String bookID;
    String id;
    FaceRelativeLayout FaceRelativeLayout;

    @BindView(R.id.llFacechoose)
    RelativeLayout llFacechoose;
    @BindView(R.id.btnFace)
    ImageButton btnFace;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.mTv_commentTitle)
    TextView mTvCommentTitle;
    @BindView(R.id.mTv_commentHead)
    TextView mTvCommentHead;
    @BindView(R.id.et_sendmessage)
    MyEdxtViewEx etSendmessage;
    @BindView(R.id.mImgClos)
    ImageView mImgClos;
    @BindView(R.id.mTv_commentBut)
    TextView mTvCommentBut;
    @BindView(R.id.mTv_comment_count)
    TextView mTvCommentCount;
    @BindView(R.id.ivImage)
    LinearLayout ivImage;
    @BindView(R.id.vp_contains)
    ViewPager vpContains;
    /**
     * Set from the same BookID extra as bookID, so after initTitleData both hold the same value.
     */
    String toUser;
    String mCommentType;


    /**
     * Created in initViews; the listeners and initTitleData reach views through it as well as
     * through the ButterKnife fields.
     */
    private ActivityPublishDialogBinding mPublishDialogBinding;
    /**
     * Receives the send calls; it is given the binding so it can work with the same views.
     */
    private SpecialPublishDialogActivityModel mPublishDialogActivityModel;
    ImageView bookImag;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setContentView installs the layout and returns its binding, so the layout exists before
        // ButterKnife looks up the @BindView ids below.
        mPublishDialogBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish_dialog);

        ButterKnife.bind(this);

        // Keeps the bottom bar above the soft keyboard by setting its bottom margin to the
        // reported keyboard height, and resets it to 0 when the keyboard hides.
        EPSoftKeyBoardListener.setListener(this, new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPublishDialogBinding.llBottom.getLayoutParams();
                params.bottomMargin = height;
                mPublishDialogBinding.llBottom.setLayoutParams(params);
            }

            @Override
            public void keyBoardHide(int height) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPublishDialogBinding.llBottom.getLayoutParams();
                params.bottomMargin = 0;
                mPublishDialogBinding.llBottom.setLayoutParams(params);
            }
        });
        // The model is built last so it gets a fully set up binding.
        mPublishDialogActivityModel = new SpecialPublishDialogActivityModel(this, mPublishDialogBinding);
    }

    @Override
    protected void initTitleData() {

        //  初始化
        bookID = getIntent().getStringExtra("BookID");
        id = getIntent().getStringExtra("id");
        nickname = getIntent().getStringExtra("nickname");
        toUser = getIntent().getStringExtra("BookID");

        // getIntExtra falls back to 0, so a missing mCommentType is handled as a reply (type 0)
        // here and in every later check.
        if (getIntent().getIntExtra("mCommentType", 0) == 1) {
            mPublishDialogBinding.mTvCommentTitle.setText("发表评论");

            // The draft is read with an empty-string default and re-read on each use instead of
            // being kept in a local.
            if (DataKeeper.get(this, "book_listing_tie_zhuan", "") != null) {
                // A draft of 500 or more characters may end in a cut-off bracket tag, so it is
                // trimmed at the last "[" unless a "]" follows it.
                if (DataKeeper.get(this, "book_listing_tie_zhuan", "").length() >= 500) {
                    int position = DataKeeper.get(this, "book_listing_tie_zhuan", "").lastIndexOf("[");

                    // Example: a 500-character draft with its last "[" at 495 and last "]" at 480
                    // is cut to its first 495 characters; with a "]" at 499 it is kept whole.
                    if (position < 0 || position < DataKeeper.get(this, "book_listing_tie_zhuan", "").lastIndexOf("]")) {
                        etSendmessage.insertGif(DataKeeper.get(this, "book_listing_tie_zhuan", ""));
                    } else {
                        String s = DataKeeper.get(this, "book_listing_tie_zhuan", "").substring(0, position);
                        etSendmessage.insertGif(s);
                    }
                } else {
                    etSendmessage.insertGif(DataKeeper.get(this, "book_listing_tie_zhuan", ""));
                }
            }
        } else if (getIntent().getIntExtra("mCommentType", 0) == 12) {
            mPublishDialogBinding.mTvCommentTitle.setText("发表评论");

            if (DataKeeper.get(this, "book_listing_tie_zhuan", "") != null) {
                if (DataKeeper.get(this, "book_listing_tie_zhuan", "").length() >= 500) {
                    int position = DataKeeper.get(this, "book_listing_tie_zhuan", "").lastIndexOf("[");

                    if (position < 0 || position < DataKeeper.get(this, "book_listing_tie_zhuan", "").lastIndexOf("]")) {
                        etSendmessage.insertGif(DataKeeper.get(this, "book_listing_tie_zhuan", ""));
                    } else {
                        String s = DataKeeper.get(this, "book_listing_tie_zhuan", "").substring(0, position);
                        etSendmessage.insertGif(s);
                    }
                } else {
                    etSendmessage.insertGif(DataKeeper.get(this, "book_listing_tie_zhuan", ""));
                }
            }
        } else if (getIntent().getIntExtra("mCommentType", 0) == 10) {
            mPublishDialogBinding.mTvCommentTitle.setText("发表帖子");
            if (DataKeeper.get(this, "book_listing_comments_zhuan", "") != null) {
                if (DataKeeper.get(this, "book_listing_comments_zhuan", "").length() >= 500) {
                    int position = DataKeeper.get(this, "book_listing_comments_zhuan", "").lastIndexOf("[");

                    if (position < 0 || position < DataKeeper.get(this, "book_listing_comments_zhuan", "").lastIndexOf("]")) {
                        etSendmessage.insertGif(DataKeeper.get(this, "book_listing_comments_zhuan", ""));
                    } else {
                        String s = DataKeeper.get(this, "book_listing_comments_zhuan", "").substring(0, position);
                        etSendmessage.insertGif(s);
                    }
                } else {
                    etSendmessage.insertGif(DataKeeper.get(this, "book_listing_comments_zhuan", ""));
                }
            }
        } else  if (getIntent().getIntExtra("mCommentType", 0) == 0) {
                mPublishDialogBinding.mTvCommentTitle.setText("回复评论");

                if (DataKeeper.get(this, "book_listing_tiep_zhuan", "") != null) {
                    if (DataKeeper.get(this, "book_listing_tiep_zhuan", "").length() >= 500) {
                        int position = DataKeeper.get(this, "book_listing_tiep_zhuan", "").lastIndexOf("[");
                        // Keeps the whole draft when there is no "[" at all.
                        if (position < 0) {
                            etSendmessage.insertGif(DataKeeper.get(this, "book_listing_tiep_zhuan", ""));
                        } else {
                            if (position < DataKeeper.get(this, "book_listing_tiep_zhuan", "").lastIndexOf("]")) {
                                etSendmessage.insertGif(DataKeeper.get(this, "book_listing_tiep_zhuan", ""));
                            } else {
                                String s = DataKeeper.get(this, "book_listing_tiep_zhuan", "").substring(0, position);
                                etSendmessage.insertGif(s);
                            }
                        }
                    } else {
                        etSendmessage.insertGif(DataKeeper.get(this, "book_listing_tiep_zhuan", ""));
                    }
                }
            } else {
                mPublishDialogBinding.mTvCommentTitle.setText("发表评论");
                if (DataKeeper.get(this, "book_listing_tiep_zhuan", "") != null) {
                    if (DataKeeper.get(this, "book_listing_tiep_zhuan", "").length() >= 500) {
                        int position = DataKeeper.get(this, "book_listing_tiep_zhuan", "").lastIndexOf("[");
                        if (position < 0 || position < DataKeeper.get(this, "book_listing_tiep_zhuan", "").lastIndexOf("]")) {
                            etSendmessage.insertGif(DataKeeper.get(this, "book_listing_tiep_zhuan", ""));
                        } else {
                            String s = DataKeeper.get(this, "book_listing_tiep_zhuan", "").substring(0, position);
                            etSendmessage.insertGif(s);
                        }
                    } else {
                        etSendmessage.insertGif(DataKeeper.get(this, "book_listing_tiep_zhuan", ""));
                    }
                }
            }
            // Puts the cursor after the restored draft so typing continues at its end.
            etSendmessage.setSelection(etSendmessage.getText().toString().length());
            // Shows the restored length against 500, e.g. "0/500" with no draft or "120/500" for a
            // 120-character one.
            mPublishDialogBinding.mTvCommentCount.setText(etSendmessage.getText().toString().length() + "/500");
            etSendmessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Handles both the IME send action and a hardware Enter key press; the event
                    // can be null for IME actions, hence the null check.
                    if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {

                        //处理事件
                        if (TextUtils.isEmpty(etSendmessage.getText().toString())) {
                            ToastUtil.showTextToas(SpecialPublishDialogActivity.this, "请输入发帖内容");
                            return false;
                        }

                        if (ShareUtils.containsEmoji(etSendmessage.getText().toString())) {
                            ToastUtil.showTextToas(SpecialPublishDialogActivity.this, "暂不支持Emoji表情");
                            return false;
                        }
                        // Here text of 500 characters or more is never sent; the toast shows only
                        // when LogUtil.smile reports true, otherwise the action fails silently.
                        if ( etSendmessage.getText().toString().length() >= 500) {
                            if(LogUtil.smile(etSendmessage.getText().toString())){
                                ToastUtil.showTextToasNew(SpecialPublishDialogActivity.this, "表情超过字数限制");}
                            return false;
                        }

                        // Type 0 passes commentsID and pid as strings to delSpecialReplys, type 10
                        // posts a new comment, and every other type, 1 and 12 included, goes to
                        // specialAddCommentsReply with int ids.
                        if (getIntent().getIntExtra("mCommentType", 0) == 0) {
                            mPublishDialogActivityModel.delSpecialReplys(getIntent().getIntExtra("specialsubjectID",0),etSendmessage.getText().toString(), getIntent().getIntExtra("commentsID",0)+"",getIntent().getIntExtra("pid",0)+"");//回复评论
                        } else if(getIntent().getIntExtra("mCommentType", 0) == 10) {
                            mPublishDialogActivityModel.specialAddComments(getIntent().getIntExtra("specialsubjectID",0),etSendmessage.getText().toString());//发表专题 评论文章
                        }else  {
                            mPublishDialogActivityModel.specialAddCommentsReply(getIntent().getIntExtra("specialsubjectID",0),getIntent().getIntExtra("pid",0),getIntent().getIntExtra("commentsID",0),etSendmessage.getText().toString());//专题活动回复评论
                        }
                        // True marks the action as handled once a send call has been made.
                        return true;
                    }
                    return false;
                }
            });

        }

        @Override
        protected void setListener() {
            mPublishDialogBinding.view.setOnClickListener(this);
            mPublishDialogBinding.viewShadow.setOnClickListener(this);
            mPublishDialogBinding.mImgClos.setOnClickListener(this);
            // NoDoubleClickListener filters repeated taps so one press does not send twice.
            mPublishDialogBinding.mTvCommentBut.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The network check runs before any text check, so an offline user sees only
                    // the network message.
                    if (!Network.isConnected(mContext)) {
                        com.example.ydcomment.utils.ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                        return;
                    }

                    //处理事件
                    if (TextUtils.isEmpty(etSendmessage.getText().toString())) {
                        ToastUtil.showTextToas(SpecialPublishDialogActivity.this, "请输入发帖内容");
                        return;
                    }

                    if (ShareUtils.containsEmoji(etSendmessage.getText().toString())) {
                        ToastUtil.showTextToas(SpecialPublishDialogActivity.this, "暂不支持Emoji表情");
                        return;
                    }

                    // Unlike the editor-action path, long text is blocked here only when
                    // LogUtil.smile also reports true; 500 or more characters without that result
                    // is still sent.
                    if ( etSendmessage.getText().toString().length() >= 500
                            && LogUtil.smile(etSendmessage.getText().toString())) {
                        ToastUtil.showTextToasNew(SpecialPublishDialogActivity.this, "表情超过字数限制");
                        return;
                    }

                    // Uses the same type-to-call mapping as the editor-action path.
                    if (getIntent().getIntExtra("mCommentType", 0) == 0) {
                        mPublishDialogActivityModel.delSpecialReplys(getIntent().getIntExtra("specialsubjectID",0),etSendmessage.getText().toString(), getIntent().getIntExtra("commentsID",0)+"",getIntent().getIntExtra("pid",0)+"");//回复评论
                    } else if(getIntent().getIntExtra("mCommentType", 0) == 10) {
                        mPublishDialogActivityModel.specialAddComments(getIntent().getIntExtra("specialsubjectID",0),etSendmessage.getText().toString());//发表专题 评论文章
                    }else  {
                        mPublishDialogActivityModel.specialAddCommentsReply(getIntent().getIntExtra("specialsubjectID",0),getIntent().getIntExtra("pid",0),getIntent().getIntExtra("commentsID",0),etSendmessage.getText().toString());//专题活动回复评论
                    }
                }
            });
            mPublishDialogBinding.mTvCommentHead.setVisibility(View.GONE);
            etSendmessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Refreshes the counter on each edit from the full text length, e.g. "37/500"
                    // after typing 37 characters.
                    mPublishDialogBinding.mTvCommentCount.setText(s.toString().length()+ "/500");

                }
                @Override
                public void afterTextChanged(Editable s) {
                    // When LogUtil.smile reports true, the LogUtil.reSmile result is passed to
                    // insertGif and the cursor is set to that result's length.
                    if(LogUtil.smile(s.toString()+ "")){
                        ToastUtil.showTextToasNew(SpecialPublishDialogActivity.this, "表情超过字数限制");
                        String  mEmote = LogUtil.reSmile(s.toString());
                        etSendmessage.insertGif(mEmote);
                        etSendmessage.setSelection(mEmote.length());
                    }



                }
            });


        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Saves the text under the type's draft key and finishes; types outside 0, 1, 10
                // and 12 finish without saving.
                case R.id.view:
                    if (getIntent().getIntExtra("mCommentType", 0) == 10) {
                        DataKeeper.put(this, "book_listing_comments_zhuan", etSendmessage.getText().toString());
                        finish();
                    } else if (getIntent().getIntExtra("mCommentType", 0) == 1) {
                        DataKeeper.put(this, "book_listing_tie_zhuan", etSendmessage.getText().toString());
                        finish();
                    } else if (getIntent().getIntExtra("mCommentType", 0) == 0) {
                        DataKeeper.put(this, "book_listing_tiep_zhuan", etSendmessage.getText().toString());
                        finish();
                    } else if (getIntent().getIntExtra("mCommentType", 0) == 12) {
                        DataKeeper.put(this, "book_listing_tie_zhuan", etSendmessage.getText().toString());
                        finish();
                    } else {
                        finish();
                    }
                    break;

                // The shadow area discards the text: it finishes without writing any draft.
                case R.id.view_shadow:
                    finish();
                    break;

                // The close icon behaves exactly like view, saving the draft by type before
                // finishing.
                case R.id.mImgClos:
                    if (getIntent().getIntExtra("mCommentType", 0) == 10) {
                        DataKeeper.put(this, "book_listing_comments_zhuan", etSendmessage.getText().toString());
                        finish();
                    } else if (getIntent().getIntExtra("mCommentType", 0) == 1) {
                        DataKeeper.put(this, "book_listing_tie_zhuan", etSendmessage.getText().toString());
                        finish();
                    } else if (getIntent().getIntExtra("mCommentType", 0) == 0) {
                        DataKeeper.put(this, "book_listing_tiep_zhuan", etSendmessage.getText().toString());
                        finish();
                    } else if (getIntent().getIntExtra("mCommentType", 0) == 12) {
                        DataKeeper.put(this, "book_listing_tie_zhuan", etSendmessage.getText().toString());
                        finish();
                    } else {
                        finish();
                    }
                    break;
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ButterKnife.bind(this);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (getIntent().getIntExtra("mCommentType", 0) == 10) {
                    DataKeeper.put(this, "book_listing_comments_zhuan", etSendmessage.getText().toString());
                    finish();
                } else if (getIntent().getIntExtra("mCommentType", 0) == 1) {
                    DataKeeper.put(this, "book_listing_tie_zhuan", etSendmessage.getText().toString());
                    finish();
                } else if (getIntent().getIntExtra("mCommentType", 0) == 0) {
                    DataKeeper.put(this, "book_listing_tiep_zhuan", etSendmessage.getText().toString());
                    finish();
                } else if (getIntent().getIntExtra("mCommentType", 0) == 12) {
                    DataKeeper.put(this, "book_listing_tie_zhuan", etSendmessage.getText().toString());
                    finish();
                } else {
                    finish();
                }
                // True is returned for every type; types not listed above finish without saving.
                return true;
            }
            // Other keys and actions keep the default handling.
            return super.onKeyDown(keyCode, event);

        }

    }
