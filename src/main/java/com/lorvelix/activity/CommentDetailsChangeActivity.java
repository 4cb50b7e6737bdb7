/*
 * Shows a bottom input panel for writing one of three kinds of text, chosen by the "mCommentType"
 * intent extra: a reply to a book comment, a reply to an author-note comment ("2"), or a paragraph
 * remark on a chapter ("4"). initTitleData reads the extras, styles the panel and restores any
 * saved draft. setListener wires validation and sending. Each send method builds a sorted, signed
 * parameter map, posts it as JSON, and on success clears that type's draft, posts EventBus notices
 * and finishes. Closing the panel, tapping the backdrop or pressing Back stores the current text
 * as a draft under a type-specific DataKeeper key.
 */
package com.lorvelix.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Config;
import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.CommentChange;
import com.example.ydcomment.entity.LoginIn.PersonChange;
import com.example.ydcomment.entity.LoginIn.ReadNew;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.utils.EPSoftKeyBoardListener;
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
 * @description  发表评论回复或吐槽
 */
public class CommentDetailsChangeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Close button; its click saves the draft for the current type before finishing.
     */
    @BindView(R.id.mImgClos)
    ImageView mImgClos;
    @BindView(R.id.mTvCommentHead)
    MyTextViewEx mTvCommentHead;
    /**
     * Bound but not referenced elsewhere in this class.
     */
    @BindView(R.id.relPublis)
    RelativeLayout relPublis;
    /**
     * Divider hidden in the two themed branches of type "4".
     */
    @BindView(R.id.viewins)
    View viewins;
    /**
     * Input field; text is restored and inserted through insertGif so stored emoticon tags render
     * as images.
     */
    @BindView(R.id.mEditTextContent)
    MyEdxtViewEx mEditTextContent;
    @BindView(R.id.mTvCommentBut)
    TextView mTvCommentBut;
    /**
     * Shown for type "4" in the themed branches; its click is handled in onClick the same way as
     * the close button.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.publish_views)
    View publishViews;

    /**
     * Emoticon button, hidden for type "4" because remarks take plain text only.
     */
    @BindView(R.id.btn_face)
    ImageView btn_face;
    @BindView(R.id.FaceRelativeLayout)
    FaceRelativeLayout FaceRelativeLayout;
    /**
     * Root panel; its bottom margin follows the soft keyboard height.
     */
    @BindView(R.id.allRel)
    LinearLayout allRel;
    /**
     * Live "n/500" length counter, updated by the TextWatcher and after a draft is restored.
     */
    @BindView(R.id.mTvCommentCount)
    TextView mTvCommentCount;
    /**
     * Quoted source paragraph, used only for type "4" in place of mTvCommentHead.
     */
    @BindView(R.id.mTvCommentHeades)
    TextView mTvCommentHeades;
    @BindView(R.id.mTvCommentTitle)
    TextView mTvCommentTitle;
    @BindView(R.id.container)
    LinearLayout llBg;
    /**
     * Shared reader settings, consulted only for type "4" theming: day or night, and background
     * type.
     */
    private Config config;

    /**
     * Extras copied from the launching intent in initTitleData; they stay null when the intent
     * lacks them.
     */
    String nickname;
    String theContent;
    String commentsID;
    String bookID;
    /**
     * Selects the mode. It is compared with equals() in several places, so the intent must supply
     * it or those calls throw.
     */
    String mCommentType;
    String id;
    String toUser;
    String chapter_content;
    String paragraph_index;
    String ChapterID;
    /**
     * Inflates the layout, binds views, and moves the panel above the soft keyboard by setting its
     * bottom margin to the keyboard height on show and back to 0 on hide.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_change);
        ButterKnife.bind(this);

        EPSoftKeyBoardListener.setListener(this, new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)allRel.getLayoutParams(); //取控件allRel当前的布局参数
                linearParams.bottomMargin = height;//底部间距设为键盘高度

                allRel.setLayoutParams(linearParams); //使设置好的布局参数应用到控件allRel

            }

            @Override
            public void keyBoardHide(int height) {

                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)allRel.getLayoutParams(); //取控件allRel当前的布局参数
                linearParams.bottomMargin = 0;//设置底部间距

                allRel.setLayoutParams(linearParams); //使设置好的布局参数应用到控件allRel
            }
        });
    }

    /**
     * Reads every extra first because the theme, header and draft branches below depend on
     * mCommentType, chapter_content, nickname and theContent.
     */
    @Override
    protected void initTitleData() {
        bookID = getIntent().getStringExtra("BookID");
        id = getIntent().getStringExtra("id");
        mCommentType = getIntent().getStringExtra("mCommentType");
        nickname = getIntent().getStringExtra("nickname");
        toUser = getIntent().getStringExtra("toUser");
        commentsID = getIntent().getStringExtra("commentsID");
        theContent = getIntent().getStringExtra("theContent");
        chapter_content = getIntent().getStringExtra("chapter_content");
        paragraph_index = getIntent().getStringExtra("paragraph_index");
        ChapterID = getIntent().getStringExtra("ChapterID");
        config = Config.getInstance();

        // Type "4" gets a paragraph header and theme colours. Any other type gets the quoted
        // comment header and a "回复@nickname" hint.
        if (mCommentType.equals("4")) {
            // Day mode restyles only for background types 2 and 3; other background types keep the
            // layout defaults. Night mode always applies the dark palette.
            if (!config.getDayOrNight()) {
                if (config.getBookBgType() == 2 || config.getBookBgType() == 3) {
                    allRel.setBackground(getResources().getDrawable(R.drawable.round_top_write_30));
                    mEditTextContent.setHintTextColor(getResources().getColor(R.color.color_999999));
                    mEditTextContent.setTextColor(getResources().getColor(R.color.color_333333));
                    mEditTextContent.setBackground(getResources().getDrawable(R.drawable.round_rect_color_f5f6fb_10));
                    mTvCommentHeades.setBackgroundColor(getResources().getColor(R.color.color_F7F7F9));
                    mTvCommentHeades.setTextColor(getResources().getColor(R.color.color_999999));
                    mTvCommentCount.setTextColor(getResources().getColor(R.color.color_666666));
                    viewins.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                    mTvCommentTitle.setTextColor(getResources().getColor(R.color.color_333333));
                }


            } else {
                allRel.setBackground(getResources().getDrawable(R.drawable.round_top_color_130f0e_30));
                mEditTextContent.setHintTextColor(getResources().getColor(R.color.color_A5A3A4));
                mEditTextContent.setTextColor(getResources().getColor(R.color.color_A5A3A4));
                mEditTextContent.setBackground(getResources().getDrawable(R.drawable.round_rect_color_1f1b1a_10));
                mTvCommentHeades.setBackgroundColor(getResources().getColor(R.color.color_1F1B1A));
                mTvCommentHeades.setTextColor(getResources().getColor(R.color.color_A5A3A4));
                mTvCommentCount.setTextColor(getResources().getColor(R.color.color_A5A3A4));
                viewins.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                mTvCommentTitle.setTextColor(getResources().getColor(R.color.color_A5A3A4));
            }

            mTvCommentHead.setVisibility(View.GONE);
            mTvCommentHeades.setVisibility(View.VISIBLE);
            mTvCommentTitle.setText("发表吐槽");
            String replace = chapter_content.trim();
            while (replace.startsWith("　")) {//这里判断是不是全角空格
                replace = replace.substring(1, replace.length()).trim();
            }
            while (replace.endsWith("　")) {//这里判断是不是全角空格
                replace = replace.substring(0, replace.length() - 1).trim();

            }
            // Shows the cleaned paragraph after the "原文:" prefix.
            mTvCommentHeades.setText("原文:" + replace);
            btn_face.setVisibility(View.GONE);
            // Restores the saved remark draft with setText, then moves the cursor to the end. The
            // counter is not updated here.
            if (DataKeeper.get(this, "yue_listing_comment_shudan", "") != null) {
                mEditTextContent.setText(DataKeeper.get(this, "yue_listing_comment_shudan", ""));
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            }
        } else if (mCommentType.equals("2")) {
            // Types other than "4" show a single-line header built from the original comment text
            // prefixed by "nickname:".
            mTvCommentHeades.setVisibility(View.GONE);
            mTvCommentHead.setVisibility(View.VISIBLE);
            mTvCommentHead.setMaxLines(1);

            mTvCommentTitle.setText("回复评论");
            mTvCommentHead.insertGifed(theContent, nickname + ":");

            mEditTextContent.setHint("回复@" + nickname);
            // Restores a draft for an author-note reply. A draft of exactly 500 characters may end
            // with a cut emoticon tag, so the last "[" and "]" are compared before inserting.
            if (DataKeeper.get(this, "book_huifu_pinglun_zuojia", "") != null) {
                if (DataKeeper.get(this, "book_huifu_pinglun_zuojia", "").length() == 500) {
                    int start = DataKeeper.get(this, "book_huifu_pinglun_zuojia", "").lastIndexOf("[");
                    int end = DataKeeper.get(this, "book_huifu_pinglun_zuojia", "").lastIndexOf("]");
                    // No "[" or no "]" at all means nothing to trim. Inserting the full text and
                    // returning skips the cursor move and counter update below.
                    if (start < 0 || end < 0) {
                        mEditTextContent.insertGif(DataKeeper.get(this, "book_huifu_pinglun_zuojia", ""));
                        return;
                    } else if (start < end) {
                        mEditTextContent.insertGif(DataKeeper.get(this, "book_huifu_pinglun_zuojia", ""));
                    } else {
                        // 截掉末尾不完整的表情
                        String insertText = DataKeeper.get(this, "book_huifu_pinglun_zuojia", "").substring(0, start);
                        // Last "[" sits after last "]", so the tail is an unfinished tag and is
                        // dropped. Example: a 500-char draft whose last "[" is at index 495 with
                        // no later "]" is inserted as its first 495 chars.
                        mEditTextContent.insertGif(insertText);
                    }
                } else {
                    mEditTextContent.insertGif(DataKeeper.get(this, "book_huifu_pinglun_zuojia", ""));
                }

                // Puts the cursor at the end and shows the restored length, for example "500/500".
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
                mTvCommentCount.setText(mEditTextContent.getText().toString().length() + "/500");
            }
        } else {

            // Same header, hint and draft restore as type "2", but with the draft key used for
            // book-comment replies.
            mTvCommentHeades.setVisibility(View.GONE);
            mTvCommentHead.setVisibility(View.VISIBLE);
            mTvCommentHead.setMaxLines(1);
            mTvCommentTitle.setText("回复评论");
            mTvCommentHead.insertGifed(theContent, nickname + ":");
            mEditTextContent.setHint("回复@" + nickname);

            // Uses the same 500-char rule: an unfinished trailing "[" tag is cut at the last "[",
            // and a draft with no bracket pair returns early.
            if (DataKeeper.get(this, "book_listing_huifu_yuan", "") != null) {
                if (DataKeeper.get(this, "book_listing_huifu_yuan", "").length() == 500) {
                    int start = DataKeeper.get(this, "book_listing_huifu_yuan", "").lastIndexOf("[");
                    int end = DataKeeper.get(this, "book_listing_huifu_yuan", "").lastIndexOf("]");
                    if (start < 0 || end < 0) {
                        mEditTextContent.insertGif(DataKeeper.get(this, "book_listing_huifu_yuan", ""));
                        return;
                    } else if (start < end) {
                        mEditTextContent.insertGif(DataKeeper.get(this, "book_listing_huifu_yuan", ""));
                    } else {
                        // 截掉末尾不完整的表情
                        String insertText = DataKeeper.get(this, "book_listing_huifu_yuan", "").substring(0, start);
                        mEditTextContent.insertGif(insertText);
                    }
                } else {
                    mEditTextContent.insertGif(DataKeeper.get(this, "book_listing_huifu_yuan", ""));
                }

                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
                mTvCommentCount.setText(mEditTextContent.getText().toString().length() + "/500");
            }
        }

    }

    /**
     * Attaches the click handlers, the input watcher, and a delayed request to open the keyboard.
     */
    @Override
    protected void setListener() {
        view.setOnClickListener(this);
        mImgClos.setOnClickListener(this);

        // The send button uses NoDoubleClickListener so rapid repeat taps do not send the same
        // text twice.
        mTvCommentBut.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in order (network, empty text, emoji, emoticon limit), and the first
                // one that fails shows a toast and stops the send.
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (TextUtils.isEmpty(mEditTextContent.getText().toString())) {
                    ToastUtil.showTextToas(CommentDetailsChangeActivity.this, "请输入评论内容！");
                    return;
                }
                // Any character outside the accepted ranges of isEmojiCharacter rejects the whole
                // text.
                if (containsEmoji(mEditTextContent.getText().toString())) {
                    ToastUtil.showTextToasNew(CommentDetailsChangeActivity.this, "暂不支持Emoji表情");
                    return;
                }

                // The emoticon check through LogUtil.smile runs only once the text reaches 500
                // characters. When it reports true, nothing is sent.
                if (mEditTextContent.getText().toString().length() >= 500) {
                    boolean overLimit = LogUtil.smile(mEditTextContent.getText().toString());
                    if (overLimit) {
                        ToastUtil.showTextToasNew(CommentDetailsChangeActivity.this, "表情超过字数限制");
                        return;
                    }
                }
                // Picks the endpoint by type: "2" replies to an author note, "4" posts a remark
                // with a fixed parent id 0, and any other value replies to a book comment.
                if ("2".equals(mCommentType)) {
                    uthorsayscomments(bookID, id, mEditTextContent.getText().toString(), commentsID, toUser);

                } else if ("4".equals(mCommentType)) {
                    addBooksTsukkomi(bookID, 0, ChapterID, paragraph_index, chapter_content, mEditTextContent.getText().toString());
                } else {
                    addBooksComments(bookID, id, toUser, mEditTextContent.getText().toString());

                }
            }
        });


        mEditTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Counter shows the raw character count, so an emoticon tag counts each of its
                // characters.
                mTvCommentCount.setText(charSequence.toString().length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When LogUtil.smile reports true for the edited text, the text is replaced by
                // LogUtil.reSmile's result and the cursor moves to its end.
                if(LogUtil.smile(editable.toString()+"")){
                    ToastUtil.showTextToasNew(CommentDetailsChangeActivity.this, "表情超过字数限制");
                    String content = LogUtil.reSmile(editable.toString());

                    mEditTextContent.insertGif(content);
                    mEditTextContent.setSelection(content.length());
                }
            }
        });

        //快速弹出键盘
        handlers.postDelayed(gotoMainRunnable, 100); //启动任务
    }
    /**
     * Created while the activity is constructed on the main thread, so the posted runnable runs on
     * the main looper. setListener posts it with a 100 ms delay.
     */
    private Handler handlers=new Handler();
    private Runnable gotoMainRunnable=new Runnable() {
        @Override
        public void run() {
            showSoft();
        }
    };
    //弹出软键盘
    private void showSoft() {
        // Asks the input method to show the keyboard for the input field, with no flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(mEditTextContent, 0);

    }

    /**
     * Close button and backdrop behave the same: store the current text under the type's draft
     * key, then finish. Types other than "1", "2" and "4" store nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mImgClos:
                if (mCommentType.equals("1")) {
                    DataKeeper.put(this, "book_listing_huifu_yuan", mEditTextContent.getText().toString());
                } else if (mCommentType.equals("4")) {
                    DataKeeper.put(this, "yue_listing_comment_shudan", mEditTextContent.getText().toString());
                }else if(mCommentType.equals("2")){
                    DataKeeper.put(this, "book_huifu_pinglun_zuojia", mEditTextContent.getText().toString());
                }
                finish();
                break;
            case R.id.view:
                if (mCommentType.equals("1")) {
                    DataKeeper.put(this, "book_listing_huifu_yuan", mEditTextContent.getText().toString());
                } else if (mCommentType.equals("4")) {
                    DataKeeper.put(this, "yue_listing_comment_shudan", mEditTextContent.getText().toString());
                }else if(mCommentType.equals("2")){
                    DataKeeper.put(this, "book_huifu_pinglun_zuojia", mEditTextContent.getText().toString());
                }
                finish();
                break;
        }
    }

    /**
     * 回复书评
     *
     * @param bookId     书ID
     * @param pid        被回复的评论ID
     * @param toUser     被回复的用户
     * @param theContent 回复内容
     */
    public void addBooksComments(String bookId, String pid, String toUser, String theContent) {
        // TreeMap keeps keys sorted, so the map passed to createSign and the JSON body list
        // parameters in key order.
        SortedMap<String, String> map = new TreeMap<>();
        map.clear();
        map.put("UserID", "" + PoisonousApplication.getUserId());
        map.put("BookID", "" + bookId);
        map.put("toUser",  toUser);
        map.put("pid", "" + pid);
        map.put("theContent", theContent);
        // The signature is computed before "sign" is added, so it covers only the five request
        // fields.
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);

        // Sends the signed map as a UTF-8 JSON body. Tag and the true flag are passed through to
        // PostDetailsInterfaceSus unchanged.
        PostDetailsInterfaceSus.addBooksComments(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtils.objectToJson(map)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object vo, String msg) {
                // On success, clears the draft so the next reply starts empty, then posts
                // CommentChange and ReadNew with notice "1".
                try {
                    DataKeeper.remove(CommentDetailsChangeActivity.this, "book_listing_huifu_yuan");

                    CommentChange commentChange=new CommentChange();
                    commentChange.setmNotice("1");
                    EventBus.getDefault().post(commentChange);

                    ReadNew readNew=new ReadNew();
                    readNew.setmNotice("1");
                    EventBus.getDefault().post(readNew);

                    // A message of "10000" produces no toast; any other message is shown before
                    // the panel closes.
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(CommentDetailsChangeActivity.this, msg);
                    }
                    // Runs inside the try, so an exception thrown earlier in this block is only
                    // printed and the panel stays open.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On failure the draft and panel are kept, and only the error text is shown.
            @Override
            public void onError(int status, String errorMsg) {
                ToastUtil.showTextToasNew(CommentDetailsChangeActivity.this, errorMsg);
            }
        });
    }

    /**
     * 回复作家说的评论
     *
     * @param bookId     书ID
     * @param pid        被回复的评论ID
     * @param theContent 回复内容
     * @param commentsId 评论ID
     * @param toUser     被回复的用户
     */
    public void uthorsayscomments(String bookId, String pid, String theContent, String commentsId, String toUser) {
        // Same sorted, signed request as addBooksComments, with the extra "commentsID" field also
        // covered by the signature.
        SortedMap<String, String> map = new TreeMap<>();
        map.clear();
        map.put("UserID", "" + PoisonousApplication.getUserId());
        map.put("BookID", "" + bookId);
        map.put("pid", "" + pid);
        map.put("commentsID", "" + commentsId);
        map.put("theContent", theContent);
        map.put("toUser", toUser);
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);

        PostDetailsInterfaceSus.uthorsayscomments(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtils.objectToJson(map)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object vo, String msg) {
                try {

                    // Clears the author-note reply draft and posts PersonChange instead of
                    // CommentChange, together with ReadNew.
                    DataKeeper.remove(CommentDetailsChangeActivity.this, "book_huifu_pinglun_zuojia");

                    PersonChange commentChange=new PersonChange();
                    commentChange.setmNotice("1");
                    EventBus.getDefault().post(commentChange);

                    ReadNew readNew=new ReadNew();
                    readNew.setmNotice("1");
                    EventBus.getDefault().post(readNew);

                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(CommentDetailsChangeActivity.this, msg);
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int status, String errorMsg) {
                ToastUtil.showTextToasNew(CommentDetailsChangeActivity.this, errorMsg);
            }
        });
    }



    /**
     * 发表吐槽
     *
     * @param bookId         书ID
     * @param pid            父ID
     * @param chapterId      章ID
     * @param paragraphIndex 段索引
     * @param chapterContent 段内容
     * @param content        吐槽内容
     */
    public void addBooksTsukkomi(String bookId, int pid, String chapterId, String paragraphIndex, String chapterContent,String content) {
        // Sign input covers user, book, parent, chapter, paragraph index, the quoted paragraph and
        // the remark text. pid is an int converted to text.
        SortedMap<String, String> map = new TreeMap<>();
        map.clear();
        map.put("UserID", "" + PoisonousApplication.getUserId());
        map.put("BookID", bookId);
        map.put("pid", pid + "");
        map.put("ChapterID", chapterId + "");
        map.put("paragraph_index", paragraphIndex);
        map.put("chapter_content", chapterContent);
        map.put("tsukkomi_content", content);
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);

        // Remarks go through ReaddirInterfaceSus; its callback follows the same success and error
        // pattern as the reply methods.
        ReaddirInterfaceSus.addBooksTsukkomi(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtils.objectToJson(map)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object vo, String msg) {

                try {

                    // On success, posts ReadNew, then clears the remark draft, shows any message
                    // other than "10000", and finishes.
                    ReadNew readNew=new ReadNew();
                    readNew.setmNotice("1");
                    EventBus.getDefault().post(readNew);
                    DataKeeper.remove(CommentDetailsChangeActivity.this, "yue_listing_comment_shudan");
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(CommentDetailsChangeActivity.this, msg);
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int status, String errorMsg) {
                ToastUtil.showTextToasNew(CommentDetailsChangeActivity.this, errorMsg);
            }
        });
    }

    /**
     * Binds views again after the base class's onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Returns true as soon as one char falls outside isEmojiCharacter's ranges, and false for an
     * empty string. Example: "好" (0x597D) passes, while a surrogate pair is rejected at its first
     * half.
     */
    public static boolean containsEmoji(String str) {
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char item = str.charAt(i);
            if (!isEmojiCharacter(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Despite its name, this returns true for accepted characters: NUL, tab, LF, CR, 0x20–0xD7FF
     * and 0xE000–0xFFFD. A char holds at most 0xFFFF, so surrogate halves 0xD800–0xDFFF fall
     * outside every range.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }


    /**
     * Back on key-down stores a draft for types "1" and "4" only, then finishes and consumes the
     * event. Other keys and key-up events fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mCommentType.equals("1")) {
                DataKeeper.put(this, "book_listing_huifu_yuan", mEditTextContent.getText().toString());
            } else if (mCommentType.equals("4")) {
                DataKeeper.put(this, "yue_listing_comment_shudan", mEditTextContent.getText().toString());
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
