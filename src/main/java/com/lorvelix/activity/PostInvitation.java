/*
 * Lets the user write a comment on an article (flag 1) or a reply to a comment (flag 2 or 3), then
 * sends it. initTitleData reads the intent extras, sets the title and restores any saved draft
 * into the editor. setListener wires the close views, the live counter against 2000 and a delayed
 * keyboard pop-up. The comment button, or the keyboard's send action, checks the text and calls
 * addSequComments or addSequReply. Those sign the fields, send a JSON body, and on success clear
 * the draft, post a Postinvitaed event on EventBus and finish. The close button and Back save the
 * text under the draft key that matches flag.
 */
package com.lorvelix.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.Postinvitaed;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.adapter.PublishViewAdapter;
import com.lorvelix.utils.EPSoftKeyBoardListener;
import com.lorvelix.utils.LogUtil;
import com.lorvelix.zchat.FaceRelativeLayout;
import com.lorvelix.zchat.MyEdxtViewEx;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 发表评论及跟帖
 */

public class PostInvitation extends BaseReadInActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.mImgClos)
    ImageView mImgClos;
    @BindView(R.id.mTvCommentTitle)
    TextView mTvCommentTitle;
    @BindView(R.id.mTvCommentBut)
    TextView mTvCommentBut;
    @BindView(R.id.mTvCommentHead)
    MyTextViewEx mTvCommentHead;
    @BindView(R.id.et_sendmessage)
    MyEdxtViewEx mEditTextContent;
    @BindView(R.id.btn_face)
    ImageButton btnFace;
    @BindView(R.id.mTvCommentCount)
    TextView mTvCommentCount;
    @BindView(R.id.vp_contains)
    ViewPager vpContains;
    @BindView(R.id.iv_image)
    LinearLayout ivImage;
    @BindView(R.id.ll_facechoose)
    RelativeLayout llFacechoose;
    @BindView(R.id.FaceRelativeLayout)
    FaceRelativeLayout FaceRelativeLayout;
    @BindView(R.id.book_imag)
    ImageView bookImag;


    /**
     * ID of the comment being replied to, read from the "commentsID" extra; only the reply request
     * sends it.
     */
    int commentsID;
    /**
     * User ID the reply is aimed at, from the "toUser" extra; it is sent as a string in the reply
     * request.
     */
    int toUser;
    /**
     * Article ID from the "articleID" extra, sent with both the comment and the reply requests.
     */
    int articleID;
    /**
     * Length and text of the editor just before each edit, recorded by beforeTextChanged; public
     * so other code can read them.
     */
    public int before_length;
    public String before_s;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * The two emoji pages shown in viewpager, built by initChange.
     */
    private List<View> views;
    /**
     * One dot per page in views, added to ll; its background marks the selected page.
     */
    private ImageView[] indicators = null;
    /**
     * Main-thread handler that runs gotoMainRunnable shortly after the listeners are set.
     */
    private Handler handlers = new Handler();
    @BindView(R.id.mRlRoot)
    RelativeLayout mRlRoot;
    private PublishViewAdapter vpAdapter;
    String id;
    /**
     * Opens the soft keyboard for the editor when the handler runs it.
     */
    private Runnable gotoMainRunnable = new Runnable() {
        @Override
        public void run() {
            showSoft();
        }
    };
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Screen mode from the "flag" extra: 1 new comment, 2 reply, 3 reply with the quoted comment
     * shown above the editor; drafts use one key for 1 and another for all other values.
     */
    int flag;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before binding, because ButterKnife looks up every bound view in
        // it.
        setContentView(R.layout.activity_postinvitation_dialogs);

        ButterKnife.bind(this);

        // 软件盘监听
        EPSoftKeyBoardListener.setListener(this,
                new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        // Raises the bottom input bar by the reported keyboard height, so a 600 px
                        // keyboard gives a 600 px bottom margin and the bar stays just above it.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBottom
                                .getLayoutParams();
                        int marginBottom = height;
                        params.bottomMargin = marginBottom;
                        llBottom.setLayoutParams(params);
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        // When the keyboard hides, the margin goes back to 0 so the bar returns to
                        // the bottom edge.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBottom
                                .getLayoutParams();
                        int marginBottom = 0;
                        params.bottomMargin = marginBottom;
                        llBottom.setLayoutParams(params);
                    }
                });

    }

    /**
     * 初始化表情分页及指示器
     */
    protected void initChange() {
        LayoutInflater inflater = LayoutInflater.from(this);
        views = new ArrayList<View>();
        // Both pages inflate the same layout with no parent; the adapter attaches them when the
        // pager shows them.
        views.add(inflater.inflate(R.layout.activity_publish_dialog, null));
        views.add(inflater.inflate(R.layout.activity_publish_dialog, null));
        // 创建底部指示器（小圆点）
        indicators = new ImageView[views.size()];
        // 设定指示器的大小
        for (int i = 0; i < indicators.length; i++) {

            indicators[i] = new ImageView(this);

            // Each dot is 14 by 14 pixels with 15 pixels of right margin; these values are raw
            // pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    14, 14);
            params.setMargins(0, 0, 15, 0);
            indicators[i].setLayoutParams(params);

            indicators[i].setBackgroundResource(R.drawable.guide_adapter);
            if (i == 0) {// 第一个页面需要设置为选中状态，这里采用背景图片区分
                indicators[i].setBackgroundResource(R.drawable.member_adapter);
            }

            ll.addView(indicators[i]);
        }
        // 设置适配器
        vpAdapter = new PublishViewAdapter(views, this);
        viewpager.setAdapter(vpAdapter);
        // Page callbacks come back to this activity, whose onPageSelected and scroll handlers
        // leave the dots unchanged.
        viewpager.setOnPageChangeListener(this);
    }

    @Override
    protected void initTitleData() {
        // A missing "flag" extra gives 0, which matches none of the branches below, so no title is
        // set and no draft is loaded.
        flag = getIntent().getIntExtra("flag", 0);
        articleID = getIntent().getIntExtra("articleID", 0);
        commentsID = getIntent().getIntExtra("commentsID", 0);
        toUser = getIntent().getIntExtra("toUser", 0);
        //判断是发表评论还是回复
        if (flag == 1) {
            mTvCommentTitle.setText("发表评论");
            mTvCommentHead.setVisibility(View.GONE);
            if (DataKeeper.get(PostInvitation.this,"quanzi_listing_tie_yuan","")!=null){
                // A draft of exactly 2000 characters may end in a cut-off bracket tag; e.g. a
                // draft whose last '[' sits at index 1995 with the last ']' at 1900 is cut to its
                // first 1995 characters, while one whose last ']' follows its last '[' is kept
                // whole.
                if (DataKeeper.get(PostInvitation.this,"quanzi_listing_tie_yuan","").length() == 2000){
                    mTvCommentCount.setText("2000/2000");
                    int last = DataKeeper.get(PostInvitation.this,"quanzi_listing_tie_yuan","").lastIndexOf("[");
                    int lastCon = DataKeeper.get(PostInvitation.this,"quanzi_listing_tie_yuan","").lastIndexOf("]");
                    // Both brackets must be present; with only '[' or only ']', or neither, the
                    // else branch restores the draft unchanged.
                    if (last >= 0 && lastCon >= 0){
                        if (last < lastCon){
                            mEditTextContent.insertGif(DataKeeper.get(PostInvitation.this,"quanzi_listing_tie_yuan",""));
                        }else {
                            String s = DataKeeper.get(PostInvitation.this,"quanzi_listing_tie_yuan","").substring(0, last);
                            mEditTextContent.insertGif(s);
                        }
                    }else {
                        // With no brackets at all, the whole draft is restored as it is.
                        mEditTextContent.insertGif(DataKeeper.get(PostInvitation.this,"quanzi_listing_tie_yuan",""));
                    }
                }else {
                    mEditTextContent.insertGif(DataKeeper.get(PostInvitation.this,"quanzi_listing_tie_yuan",""));
                }
                // The cursor goes to the end of the restored draft so typing continues after it.
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            }
        } else if (flag == 2) {
            mTvCommentTitle.setText("回复评论");
            mTvCommentHead.setVisibility(View.GONE);
            // Modes 2 and 3 read and write the same reply draft key, so a reply draft from one
            // mode shows up in the other.
            if (DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan","")!=null){
                if (DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan","").length() == 2000){
                    mTvCommentCount.setText("2000/2000");
                    int last = DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan","").lastIndexOf("[");
                    int lastCon = DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan","").lastIndexOf("]");
                    if (last >= 0 && lastCon >= 0){
                        if (last < lastCon){
                            mEditTextContent.insertGif(DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan",""));
                        }else {
                            String s = DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan","").substring(0, last);
                            mEditTextContent.insertGif(s);
                        }
                    }else {
                        mEditTextContent.insertGif(DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan",""));
                    }
                }else {
                    mEditTextContent.insertGif(DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan",""));
                }
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            }
        } else if (flag == 3) {
            mTvCommentTitle.setText("回复评论");
            String content = getIntent().getStringExtra("theContent");
            // Mode 3 shows the quoted comment in the header as the nickname with a colon followed
            // by the content; a missing "theContent" extra shows as "null" because of the string
            // concatenation.
            mTvCommentHead.insertGifed("" + content, getIntent().getStringExtra("nickname") + ":");
            if (DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan","")!=null){
                if (DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan","").length() == 2000){
                    mTvCommentCount.setText("2000/2000");
                    int last = DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan","").lastIndexOf("[");
                    int lastCon = DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan","").lastIndexOf("]");
                    if (last >= 0 && lastCon >= 0){
                        if (last < lastCon){
                            mEditTextContent.insertGif(DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan",""));
                        }else {
                            String s = DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan","").substring(0, last);
                            mEditTextContent.insertGif(s);
                        }
                    }else {
                        mEditTextContent.insertGif(DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan",""));
                    }
                }else {
                    mEditTextContent.insertGif(DataKeeper.get(PostInvitation.this,"quanzi_huifu_tie_yuan",""));
                }
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            }
        }
        // This runs after the draft is inserted, so it overrides the "2000/2000" set above; a
        // draft cut to 1995 characters shows "1995/2000".
        mTvCommentCount.setText(mEditTextContent.getText().toString().length() + "/2000");

        //表情按钮事件
        bookImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mEditTextContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Applies the same checks as the comment button: empty text, emoji, and the
                // bracket-tag check at 2000+ chars. It returns true, consuming the key and posting
                // through the comment button, only when all pass; otherwise the IME handles the action.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event
                        .getKeyCode() && KeyEvent.ACTION_DOWN == event
                        .getAction())) {
                    if (TextUtils.isEmpty(mEditTextContent.getText().toString())) {
                        ToastUtil.showTextToas(PostInvitation.this, "请输入评论内容");
                    } else {
                        if (PostInvitation.containsEmoji(mEditTextContent.getText().toString())) {
                            ToastUtil.showTextToasNew(PostInvitation.this, "暂不支持Emoji表情");
                        } else {
                            if (mEditTextContent.getText().toString().length() >= 2000) {
                                if (LogUtil.smile(mEditTextContent.getText().toString())) {
                                    ToastUtil.showTextToasNew(PostInvitation.this, "表情超过字数限制");
                                } else {
                                    handled = true;
                                }
                            } else {
                                handled = true;
                            }
                        }
                    }
                }
                if (handled) {
                    // performClick runs the comment button's listener, which repeats these checks
                    // and also needs a network connection before it sends.
                    mTvCommentBut.performClick();
                }

                return handled;
            }
        });
    }

    @Override
    protected void setListener() {
        viewShadow.setOnClickListener(this);
        mImgClos.setOnClickListener(this);
        // Checks run in order: network, empty text, emoji, then, at 2000 or more characters,
        // LogUtil.smile; any failure shows a toast and sends nothing.
        mTvCommentBut.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                String commentContent = mEditTextContent.getText().toString();
                if (TextUtils.isEmpty(commentContent)) {
                    ToastUtil.showTextToas(PostInvitation.this, "请输入评论内容");
                } else {
                    if (PostInvitation.containsEmoji(commentContent)) {
                        ToastUtil.showTextToasNew(PostInvitation.this, "暂不支持Emoji表情");
                    } else {
                        // Only at 2000 or more characters can LogUtil.smile block the send;
                        // shorter text always goes through to the request.
                        if (commentContent.length() >= 2000) {
                            if (LogUtil.smile(commentContent)) {
                                ToastUtil.showTextToasNew(PostInvitation.this, "表情超过字数限制");
                                return;
                            }
                        } else {
                            LogUtil.reSmile(commentContent);
                        }
                        // The sent text is read again from the editor; any value of flag other
                        // than 1 sends a reply.
                        if (flag == 1) {
                            addSequComments(getIntent().getIntExtra("articleID", 0), mEditTextContent.getText().toString());
                        } else if (flag == 2) {
                            addSequReply(commentsID, mEditTextContent.getText().toString(), toUser + "", articleID);
                        } else {
                            addSequReply(commentsID, mEditTextContent.getText().toString(), toUser + "", articleID);
                        }
                    }
                }
            }
        });
        // The counter shows the raw character count, so "abc" reads "3/2000".
        mEditTextContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                mTvCommentCount.setText(s.toString().length()
                        + "/2000");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                before_s = s + "";
                before_length = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When LogUtil.smile flags the new text, the editor is refilled with the
                // LogUtil.reSmile result and the cursor is placed at its end.
                if (LogUtil.smile(s.toString() + "")) {
                    ToastUtil.showTextToasNew(PostInvitation.this, "表情超过字数限制");
                    String re = LogUtil.reSmile(s.toString());
                    mEditTextContent.insertGif(re);

                    mEditTextContent.setSelection(re.length());
                }
            }
        });
        // The keyboard opens 100 ms later through the main-thread queue, not at once.
        handlers.postDelayed(gotoMainRunnable, 100L);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields again after the base onCreate; binding sets each field from
        // the current layout, so a second bind replaces the references.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing with the X keeps the text as a draft: the comment key for flag 1, the reply
            // key for other modes.
            case R.id.mImgClos:
                if (flag == 1) {
                    DataKeeper.put(PostInvitation.this,"quanzi_listing_tie_yuan",mEditTextContent.getText().toString());
                }else {
                    DataKeeper.put(PostInvitation.this,"quanzi_huifu_tie_yuan",mEditTextContent.getText().toString());
                }
                finish();
                break;
            // Tapping the shadow finishes without saving, so any text typed in this session is not
            // kept as a draft.
            case R.id.view_shadow:
                finish();
                break;
            case R.id.view:
                if (flag == 1) {
                    DataKeeper.put(PostInvitation.this,"quanzi_listing_tie_yuan",mEditTextContent.getText().toString());
                }else {
                    DataKeeper.put(PostInvitation.this,"quanzi_huifu_tie_yuan",mEditTextContent.getText().toString());
                }
                finish();
                break;
        }
    }

    public void addSequReply(int commentsID, String theContent, String toUser, int articleID) {
        // TreeMap keeps the keys sorted, so the signature input always has its fields in the same
        // order.
        SortedMap<String, String> parameter = new TreeMap<String, String>();
        parameter.clear();
        parameter.put("UserID", PoisonousApplication.getUserId() + "");
        parameter.put("articleID", articleID + "");
        parameter.put("theContent", theContent);
        parameter.put("commentsID", commentsID + "");
        parameter.put("toUser", toUser + "");
        // createSign runs before the put, so the signature covers only the five fields above, and
        // "sign" is then added beside them in the JSON.
        parameter.put("sign", HttpBaseParamUtils.createSign(parameter));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(parameter));
        PostDetailsInterfaceSus.addSequReply(this,Tag, true, body, new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // Only a successful reply clears the reply draft; on error the draft key and
                    // the open screen are both left as they are.
                    DataKeeper.remove(PostInvitation.this,"quanzi_huifu_tie_yuan");
                    Postinvitaed postinvitaed = new Postinvitaed();
                    // Notice "2" marks a reply; addSequComments posts "1" for a new comment.
                    postinvitaed.setmNotice("2");
                    EventBus.getDefault().post(postinvitaed);
                    // A msg of "10000" is not shown. Any other message is toasted, but the
                    // draft is still cleared and the screen still closes.
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(PostInvitation.this, msg);
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtil.showTextToasNew(PostInvitation.this, msg);
            }
        });
    }

    /**
     * Same flow as addSequReply with three fields: user, article and text, plus the signature over
     * them.
     */
    public void addSequComments(int articleID, String theContent) {
        SortedMap<String, String> parameter = new TreeMap<String, String>();
        parameter.clear();
        parameter.put("UserID", PoisonousApplication.getUserId() + "");
        parameter.put("articleID", articleID + "");
        parameter.put("theContent", theContent);

        parameter.put("sign", HttpBaseParamUtils.createSign(parameter));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(parameter));
        PostDetailsInterfaceSus.addSequComments(this,Tag, true, body, new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // On success the comment draft key is removed, so the next flag 1 screen opens
                    // empty.
                    DataKeeper.remove(PostInvitation.this,"quanzi_listing_tie_yuan");
                    Postinvitaed postinvitaed = new Postinvitaed();
                    postinvitaed.setmNotice("1");
                    EventBus.getDefault().post(postinvitaed);
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(PostInvitation.this, msg);
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtil.showTextToasNew(PostInvitation.this, msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the key-down of Back saves the draft and finishes; returning true stops the
                // default back handling, and the key-up falls through to super.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (flag == 1) {
                        DataKeeper.put(PostInvitation.this,"quanzi_listing_tie_yuan",mEditTextContent.getText().toString());
                    }else {
                        DataKeeper.put(PostInvitation.this,"quanzi_huifu_tie_yuan",mEditTextContent.getText().toString());
                    }
                    finish();
                    return true;
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * 弹出软键盘
     */
    private void showSoft() {
        // Asks the input method to show the keyboard for the editor with no flags.
        InputMethodManager m = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(mEditTextContent, 0);
    }

    /**
     * 检测是否有emoji表情
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        // Scans UTF-16 units one at a time and returns true at the first one outside the allowed
        // set; e.g. "ab" returns false, while text with a character stored as a surrogate pair
        // returns true.
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            // isEmojiCharacter returns true for allowed characters, so a false result here is what
            // marks the text as having emoji.
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是否是Emoji
     *
     * @param codePoint 比较的单个字符
     * @return
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Allowed are NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD; surrogate halves
        // (0xD800–0xDFFF), other control characters and 0xFFFE–0xFFFF all return false.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
