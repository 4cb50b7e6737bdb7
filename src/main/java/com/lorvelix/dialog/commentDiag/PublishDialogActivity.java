/*
 * Runs a comment and reply editor for books, posts and author notes, where the integer extra
 * "mCommentType" picks the title, the draft storage key and the submit path. At startup a saved
 * draft for that type is read from DataKeeper, trimmed at the 500-character limit, and put into
 * the editor. Backing out or tapping the close controls writes the text back under the same key.
 * Sending checks the text, then hands it either to PublishDialogActivityModel or to one of two
 * request methods here. Those sign a sorted parameter map, post it as JSON and, on success, delete
 * the draft, post an EventBus event and finish.
 */
package com.lorvelix.dialog.commentDiag;

import android.databinding.DataBindingUtil;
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
import com.example.ydcomment.entity.LoginIn.CommentChange;
import com.example.ydcomment.entity.LoginIn.PersonChange;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.adapter.PublishViewAdapter;
import com.lorvelix.databinding.ActivityPublishDialogBinding;
import com.lorvelix.utils.EPSoftKeyBoardListener;
import com.lorvelix.utils.LogUtil;
import com.lorvelix.zchat.FaceRelativeLayout;
import com.lorvelix.zchat.MyEdxtViewEx;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Page-change callbacks come from the ViewPager set up in initChange; all three bodies below are
 * empty.
 */
public class PublishDialogActivity extends BaseReadInActivity implements View.OnClickListener ,ViewPager.OnPageChangeListener{
    @BindView(R.id.mImgClos)
    ImageView mImgClos;
    @BindView(R.id.mEditTextContent)
    MyEdxtViewEx mEditTextContent;
    @BindView(R.id.mTvCommentTitle)
    TextView mTvCommentTitle;
    @BindView(R.id.mTvCommentHead)
    TextView mTvCommentHead;
    @BindView(R.id.mTvCommentBut)
    TextView mTvCommentBut;
    @BindView(R.id.mTvCommentCount)
    TextView mTvCommentCount;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.btn_face)
    ImageButton btnFace;
    @BindView(R.id.ll_facechoose)
    RelativeLayout llFacechoose;
    @BindView(R.id.iv_image)
    LinearLayout ivImage;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.indicator_Container)
    LinearLayout ll;
    @BindView(R.id.vp_contains)
    ViewPager vpContains;
    @BindView(R.id.face_relativeLayout)
    FaceRelativeLayout FaceRelativeLayout;
    @BindView(R.id.book_imag)
    ImageView bookImag;
    /**
     * One dot per entry in views, filled in initChange; index 0 starts with the highlighted
     * drawable.
     */
    private ImageView[] indicators = null;



    /**
     * Two pages, each a fresh inflation of the same layout the activity itself uses.
     */
    private List<View> views;
    private PublishViewAdapter vpAdapter;
    /**
     * Snapshot of the editor text and its length, taken in beforeTextChanged before every edit.
     */
    public String before_s;
    public int before_length;



    /**
     * Handles submissions for types 1, 3, 4, 9 and any unlisted type; created in initViews once
     * the binding exists.
     */
    private PublishDialogActivityModel mPublishDialogActivityModel;
    private ActivityPublishDialogBinding mPublishDialogBinding;
    /**
     * These string fields are filled from intent extras in initTitleData; bookID, id and
     * commentsID feed the request methods for types 5, 6 and 7.
     */
    String commentsID;
    String bookID;
    String toUser;
    String id;
    String mCommentType;
    String nickname;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The data-binding call sets the content view, so the ButterKnife bind on the next line
        // finds the same views that mPublishDialogBinding refers to.
        mPublishDialogBinding = DataBindingUtil.setContentView(this, R.layout.activity_publish_dialog);
        ButterKnife.bind(this);
        // Keeps the bottom bar above the keyboard by setting its bottom margin to the reported
        // keyboard height; the cast assumes llBottom sits in a RelativeLayout.
        EPSoftKeyBoardListener.setListener(this, new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {  //这里的	setListener 是EPSoftKeyBoardListener的静态方法
            @Override
            public void keyBoardShow(int height) {
                // For example, a keyboard reported as 800 px tall gives llBottom a bottom margin
                // of 800 px.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mPublishDialogBinding.llBottom.getLayoutParams();
                int bottomMargin =  height;              //键盘弹出的高度
                params.bottomMargin = bottomMargin;             //设置当前控件距离底部的距离
                mPublishDialogBinding.llBottom.setLayoutParams(params);   //将设置好的布局参数应用到控件中
            }

            @Override
            public void keyBoardHide(int height) {
                 // When the keyboard hides, the margin returns to 0 and the bar drops back to the
                 // screen bottom.
                 RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mPublishDialogBinding.llBottom.getLayoutParams();
                 int bottomMargin = 0;
                 params.bottomMargin = bottomMargin ;             //设置当前控件距离底部的距离
                mPublishDialogBinding.llBottom.setLayoutParams(params);   //将设置好的布局参数应用到控件中
            }
        });
        // The model receives this activity and the binding, so it must be built after
        // setContentView above.
        mPublishDialogActivityModel = new PublishDialogActivityModel(this, mPublishDialogBinding);

    }

    /**
     * Shows the pager, builds two pages and a row of indicator dots in ll, then attaches the
     * adapter and this activity as page listener.
     */
    protected void initChange() {
        viewpager.setVisibility(View.VISIBLE);
        //设置要显示的View
        LayoutInflater lf = LayoutInflater.from(this);
        views = new ArrayList<View>();
        View view1 = lf.inflate(R.layout.activity_publish_dialog, null);
        views.add(view1);
        View view2 = lf.inflate(R.layout.activity_publish_dialog, null);
        views.add(view2);
        //创建指示器
        indicators = new ImageView[views.size()];
        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(this);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(14, 14);
            params.setMargins(0, 0, 15, 0);
            indicators[i].setLayoutParams(params);
            indicators[i].setBackgroundResource(R.drawable.guide_adapter);
            // The first dot overrides the plain background with the highlighted one to mark the
            // starting page.
            if (i == 0) {
                indicators[i].setBackgroundResource(R.drawable.member_adapter);
            }
            ll.addView(indicators[i]);
        }
        //创建适配器
        vpAdapter = new PublishViewAdapter(views, this);
        viewpager.setAdapter(vpAdapter);
        viewpager.setOnPageChangeListener(this);
    }
    @Override
    protected void initTitleData() {
         // These keys are read as strings here but as ints in the submit code; a Bundle returns
         // the default (null or 0) when the stored type differs, so for BookID only one of the two
         // reads can yield the value.
         bookID = getIntent().getStringExtra("BookID");
         id = getIntent().getStringExtra("id");
         nickname = getIntent().getStringExtra("nickname");
         toUser =   getIntent().getStringExtra("BookID");
         commentsID = getIntent().getStringExtra("commentsID");
        // Limits the counter's width to 500 ems; it does not cap the text length.
        mTvCommentCount.setMaxEms(500);
        // Type 3 is a new post and uses the draft key book_listing_comments_yuan.
        if(getIntent().getIntExtra("mCommentType",0)==3){
            mPublishDialogBinding.mTvCommentTitle.setText("发表帖子" );
            if(DataKeeper.get(PublishDialogActivity.this, "book_listing_comments_yuan","")!=null){
                // A draft of exactly 500 characters may end in a cut-off bracket token, so the
                // last '[' and last ']' are compared before restoring.
                if(DataKeeper.get(PublishDialogActivity.this, "book_listing_comments_yuan","").length()==500){
                    int begin = DataKeeper.get(PublishDialogActivity.this, "book_listing_comments_yuan","").lastIndexOf("[");
                    int end = DataKeeper.get(PublishDialogActivity.this, "book_listing_comments_yuan","").lastIndexOf("]");
                    // If either bracket is absent, the whole draft is inserted and the method
                    // returns at once, so the cursor move, counter text and send-key listener
                    // further down are not set up on this path.
                    if(begin>=0&&end>=0){
                        // A '[' before the last ']' means the final bracket pair is closed, so the
                        // draft is kept whole.
                        if(begin<end){
                            mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_comments_yuan",""));
                        }else{
                            // Example: last ']' at 490 and last '[' at 497 means the tail "[xy" is
                            // unclosed, so substring(0, 497) drops those 3 characters.
                            String content = DataKeeper.get(PublishDialogActivity.this, "book_listing_comments_yuan","").substring(0,begin);

                            mEditTextContent.insertGif(content);
                        }
                    }else{
                        mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_comments_yuan",""));
                        return;
                    }



                }else{
                    mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_comments_yuan",""));
                }
                // Puts the cursor after the restored text.
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            }

        }else if(getIntent().getIntExtra("mCommentType",0)==5){
            // Type 5 is a reply; its draft key is book_listing_tiep_yuan and the restore rules
            // match type 3.
            mPublishDialogBinding.mTvCommentTitle.setText("回复评论" );
            mPublishDialogBinding.etSendmessage.setHint("回复点什么…");
            if(DataKeeper.get(PublishDialogActivity.this, "book_listing_tiep_yuan","")!=null){
                if(DataKeeper.get(PublishDialogActivity.this, "book_listing_tiep_yuan","").length()==500){
                    int begin = DataKeeper.get(PublishDialogActivity.this, "book_listing_tiep_yuan","").lastIndexOf("[");
                    int end = DataKeeper.get(PublishDialogActivity.this, "book_listing_tiep_yuan","").lastIndexOf("]");
                    if(begin>=0&&end>=0){
                        if(begin<end){
                            mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_tiep_yuan",""));
                        }else{
                            String content = DataKeeper.get(PublishDialogActivity.this, "book_listing_tiep_yuan","").substring(0,begin);

                            mEditTextContent.insertGif(content);
                        }
                    }else{
                        mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_tiep_yuan",""));
                        return;
                    }



                }else{
                    mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_tiep_yuan",""));
                }
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            }
        }else if(getIntent().getIntExtra("mCommentType",0)==4){
            // Type 4 uses draft key book_listing_tie_yuan with the same restore rules.
            mPublishDialogBinding.mTvCommentTitle.setText("发表评论" );
            if(DataKeeper.get(PublishDialogActivity.this, "book_listing_tie_yuan","")!=null){
                if(DataKeeper.get(PublishDialogActivity.this, "book_listing_tie_yuan","").length()==500){
                    int begin = DataKeeper.get(PublishDialogActivity.this, "book_listing_tie_yuan","").lastIndexOf("[");
                    int end = DataKeeper.get(PublishDialogActivity.this, "book_listing_tie_yuan","").lastIndexOf("]");
                    if(begin>=0&&end>=0){
                        if(begin<end){
                            mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_tie_yuan",""));
                        }else{
                            String content = DataKeeper.get(PublishDialogActivity.this, "book_listing_tie_yuan","").substring(0,begin);

                            mEditTextContent.insertGif(content);
                        }
                    }else{
                        mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_tie_yuan",""));
                        return;
                    }



                }else{
                    mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_tie_yuan",""));
                }
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            }
        }else if(getIntent().getIntExtra("mCommentType",0)==9){
            // Type 9 keeps the layout's default title and restores from
            // book_listing_comment_shudan.
            if(DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_shudan","")!=null){
                if(DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_shudan","").length()==500){
                    int begin = DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_shudan","").lastIndexOf("[");
                    int end = DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_shudan","").lastIndexOf("]");
                    if(begin>=0&&end>=0){
                        if(begin<end){
                            mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_shudan",""));
                        }else{
                            String content = DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_shudan","").substring(0,begin);

                            mEditTextContent.insertGif(content);
                        }
                    }else{
                        mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_shudan",""));
                        return;
                    }



                }else{
                    mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_shudan",""));
                }
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            }
        }else if(getIntent().getIntExtra("mCommentType",0)==6){
            if(DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_zuojia","")!=null){
                // Type 6 tests length >= 500 rather than == 500, so an over-long draft (say 520
                // characters) also gets the bracket trim.
                if(DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_zuojia","").length()>=500){
                    int begin = DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_zuojia","").lastIndexOf("[");
                    int end = DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_zuojia","").lastIndexOf("]");
                    if(begin>=0&&end>=0){
                        if(begin<end){
                            mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_zuojia",""));
                        }else{
                            String content = DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_zuojia","").substring(0,begin);

                            mEditTextContent.insertGif(content);
                        }
                    }else{
                        mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_zuojia",""));
                        return;
                    }



                }else{
                    mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_comment_zuojia",""));
                }
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            }
        }else if(getIntent().getIntExtra("mCommentType",0)==7){
            // Type 7 mirrors type 6 with draft key book_listing_pinglun_zuojia.
            if(DataKeeper.get(PublishDialogActivity.this, "book_listing_pinglun_zuojia","")!=null){
                if(DataKeeper.get(PublishDialogActivity.this, "book_listing_pinglun_zuojia","").length()>=500){
                    int begin = DataKeeper.get(PublishDialogActivity.this, "book_listing_pinglun_zuojia","").lastIndexOf("[");
                    int end = DataKeeper.get(PublishDialogActivity.this, "book_listing_pinglun_zuojia","").lastIndexOf("]");
                    if(begin>=0&&end>=0){
                        if(begin<end){
                            mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_pinglun_zuojia",""));
                        }else{
                            String content = DataKeeper.get(PublishDialogActivity.this, "book_listing_pinglun_zuojia","").substring(0,begin);

                            mEditTextContent.insertGif(content);
                        }
                    }else{
                        mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_pinglun_zuojia",""));
                        return;
                    }



                }else{
                    mEditTextContent.insertGif(DataKeeper.get(PublishDialogActivity.this, "book_listing_pinglun_zuojia",""));
                }
                mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
            }
        } else {
            // Types without a draft key restore nothing and only place the cursor at the end.
            mEditTextContent.setSelection(mEditTextContent.getText().toString().length());
        }

        // Seeds the "n/500" counter; the TextWatcher in setListener keeps it current afterwards.
        mTvCommentCount.setText(mEditTextContent.getText().toString().length() + "/500");

        // The listener body is empty, so the image takes clicks but nothing happens.
        bookImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        mEditTextContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for the keyboard's Send action, or for a hardware Enter key-down, where
                // event is non-null.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())
                        ) {
                    if (TextUtils.isEmpty(mEditTextContent.getText().toString())) {
                        ToastUtil.showTextToas(PublishDialogActivity.this, "请输入评论内容");
                        // Returning false leaves the action unhandled, so the keyboard's default
                        // behaviour still runs.
                        return false;
                    }
                    if (containsEmoji(mEditTextContent.getText().toString())) {
                        ToastUtil.showTextToasNew(PublishDialogActivity.this, "暂不支持Emoji表情");
                        return false;
                    }
                    // At 500 characters or more, LogUtil.smile decides whether to reject; unlike
                    // the send button, this path never applies LogUtil.reSmile.
                    if(mEditTextContent.getText().toString().length()>=500){
                        if(LogUtil.smile(mEditTextContent.getText().toString())){
                            ToastUtil.showTextToasNew(PublishDialogActivity.this, "表情超过字数限制");
                            return false;
                        }
                    }
                    // Types 1, 3, 4 and any unlisted value go to the model with type codes 1, 3, 4
                    // or 10; 5, 6 and 7 use this class's request methods; 9 uses the model's
                    // book-list call.
                    if (getIntent().getIntExtra("mCommentType",0)==1) {
                        mPublishDialogActivityModel.addBooksComments(getIntent().getIntExtra("BookID",0),  getIntent().getIntExtra("pid",0), mEditTextContent.getText().toString(),1);
                    } else if(getIntent().getIntExtra("mCommentType",0)==5){

                       addBooksComments(bookID,  id, mEditTextContent.getText().toString());

                    } else if(getIntent().getIntExtra("mCommentType",0)==6){

                        // Type 6 always sends pid "0"; the success handler relies on that to pick
                        // which draft key to delete.
                        uthorsayscomments(bookID,  "0",mEditTextContent.getText().toString(),commentsID);

                    }else if(getIntent().getIntExtra("mCommentType",0)==7){
                        uthorsayscomments(bookID,  id,  mEditTextContent.getText().toString(),commentsID);

                    } else if(getIntent().getIntExtra("mCommentType",0)==9){
                        mPublishDialogActivityModel.addBooklistingComments(getIntent().getIntExtra("booklistingID",0), mEditTextContent.getText().toString());

                    }else if(getIntent().getIntExtra("mCommentType",0)==3){
                        mPublishDialogActivityModel.addBooksComments(getIntent().getIntExtra("BookID",0),  getIntent().getIntExtra("pid",0), mEditTextContent.getText().toString(),3);

                    }else if(getIntent().getIntExtra("mCommentType",0)==4){
                        mPublishDialogActivityModel.addBooksComments(getIntent().getIntExtra("BookID",0),  getIntent().getIntExtra("pid",0), mEditTextContent.getText().toString(),4);

                    } else{
                        mPublishDialogActivityModel.addBooksComments(getIntent().getIntExtra("BookID",0),  getIntent().getIntExtra("pid",0), mEditTextContent.getText().toString(),10);
                    }
                    // Returning true marks the action as consumed.
                    return true;
                }
                return false;
            }
        });

    }
    @Override
    protected void setListener() {
        // The shadow, outer view and close icon all route to onClick below; the send button gets
        // its own listener.
        mPublishDialogBinding.viewShadow.setOnClickListener(this);
        mPublishDialogBinding.view.setOnClickListener(this);
        mPublishDialogBinding.mImgClos.setOnClickListener(this);
        mPublishDialogBinding.mTvCommentBut.setOnClickListener(new NoDoubleClickListener() {
            @Override   protected void onNoDoubleClick(View v) {
                // Checks run in order: network, empty text, characters outside the allowed ranges,
                // then the length rule; the first failure shows a toast and stops.
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                String comment = mEditTextContent.getText().toString();

                if (TextUtils.isEmpty(comment)) {
                    ToastUtil.showTextToas(PublishDialogActivity.this, "请输入评论内容");
                    return;
                }
                if (containsEmoji(comment)) {
                    ToastUtil.showTextToasNew(PublishDialogActivity.this, "暂不支持Emoji表情");
                    return;
                }
                // Text of 500+ characters is rejected when LogUtil.smile is true and otherwise
                // sent unchanged; shorter text is replaced by the LogUtil.reSmile result.
                if(comment.length()>=500){
                    if(LogUtil.smile(comment)){
                        ToastUtil.showTextToasNew(PublishDialogActivity.this, "表情超过字数限制");
                        return;
                    }
                }else{
                    comment =  LogUtil.reSmile(comment);
                }
                if (getIntent().getIntExtra("mCommentType",0)==1) {
                    // Type 1 sends the editor's raw text, not the reSmile-processed comment used
                    // by the other branches.
                    mPublishDialogActivityModel.addBooksComments(getIntent().getIntExtra("BookID",0),  getIntent().getIntExtra("pid",0), mEditTextContent.getText().toString(),1);
                } else if(getIntent().getIntExtra("mCommentType",0)==5){
                    addBooksComments(bookID,  id, comment);

                } else if(getIntent().getIntExtra("mCommentType",0)==6){
                    uthorsayscomments(bookID,  "0", comment,commentsID);

                }else if(getIntent().getIntExtra("mCommentType",0)==7){
                    uthorsayscomments(bookID,  id, comment,commentsID);

                } else if(getIntent().getIntExtra("mCommentType",0)==9){
                    mPublishDialogActivityModel.addBooklistingComments(getIntent().getIntExtra("booklistingID",0), comment);

                }else if(getIntent().getIntExtra("mCommentType",0)==3){
                    mPublishDialogActivityModel.addBooksComments(getIntent().getIntExtra("BookID",0),  getIntent().getIntExtra("pid",0), comment,3);

                }else if(getIntent().getIntExtra("mCommentType",0)==4){
                    mPublishDialogActivityModel.addBooksComments(getIntent().getIntExtra("BookID",0),  getIntent().getIntExtra("pid",0), comment,4);

                }   else{
                    mPublishDialogActivityModel.addBooksComments(getIntent().getIntExtra("BookID",0),  getIntent().getIntExtra("pid",0), comment,10);
                }
            }
        });

        // Hides the header text in the bound layout.
        mPublishDialogBinding.mTvCommentHead.setVisibility(View.GONE);
        mEditTextContent.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every edit, so the snapshot always holds the text as it was just
                // before the latest change.
                before_length = s.length();
                before_s = s + "";
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 units via String.length, so a character stored as a surrogate pair
                // adds 2 to the counter.
                int length = s.toString().length();
                mPublishDialogBinding.mTvCommentCount.setText(length + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {


                // When LogUtil.smile flags the text, a toast is shown, the reSmile result is
                // passed to insertGif, and the cursor moves to that result's length.
                if (LogUtil.smile(s+"")) {
                    ToastUtil.showTextToasNew(PublishDialogActivity.this, "表情超过字数限制");
                    String str= LogUtil.reSmile(s.toString());
                    mEditTextContent.insertGif(str);
                    mEditTextContent.setSelection(str.length());
                }


            }
        });

        // 延迟弹出软键盘
        handlers.postDelayed(showSoftRunnable, 100);

    }




    /**
     * Created during activity construction on the main thread, so posted runnables run on the UI
     * thread.
     */
    private Handler handlers = new Handler();
    /**
     * Wraps showSoft so setListener can post it 100 ms later instead of calling it immediately.
     */
    private Runnable showSoftRunnable = new Runnable() {
        @Override
        public void run() {
            showSoft();
        }
    };




    @Override
    public void onClick(View v) {
        // The three registered views end the screen differently: the shadow finishes without
        // saving, while the other two save a draft first.
        switch (v.getId()) {
            case R.id.view_shadow:
                // Tapping the shadow area drops the typed text; no draft is written.
                mPublishDialogBinding.llBottom.setVisibility(View.GONE);
                finish();
                break;
            case R.id.view:
            // Saves under the draft key of the current type; types without a key finish without
            // saving.
            if(getIntent().getIntExtra("mCommentType",0)==3){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_comments_yuan",mEditTextContent.getText().toString());
            }else if(getIntent().getIntExtra("mCommentType",0)==4){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_tie_yuan",mEditTextContent.getText().toString());
            } else if(getIntent().getIntExtra("mCommentType",0)==5){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_tiep_yuan",mEditTextContent.getText().toString());
            }else if(getIntent().getIntExtra("mCommentType",0)==9){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_comment_shudan",mEditTextContent.getText().toString());
            }else if(getIntent().getIntExtra("mCommentType",0)==6){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_comment_zuojia",mEditTextContent.getText().toString());
            }else if(getIntent().getIntExtra("mCommentType",0)==7){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_pinglun_zuojia",mEditTextContent.getText().toString());
            }

            finish();
            break;
            case R.id.mImgClos:
                if(getIntent().getIntExtra("mCommentType",0)==3){
                    DataKeeper.put(PublishDialogActivity.this, "book_listing_comments_yuan",mEditTextContent.getText().toString());
                }else if(getIntent().getIntExtra("mCommentType",0)==4){
                    DataKeeper.put(PublishDialogActivity.this, "book_listing_tie_yuan",mEditTextContent.getText().toString());
                } else if(getIntent().getIntExtra("mCommentType",0)==5){
                    DataKeeper.put(PublishDialogActivity.this, "book_listing_tiep_yuan",mEditTextContent.getText().toString());
                }else if(getIntent().getIntExtra("mCommentType",0)==9){
                    DataKeeper.put(PublishDialogActivity.this, "book_listing_comment_shudan",mEditTextContent.getText().toString());
                }else if(getIntent().getIntExtra("mCommentType",0)==6){
                    DataKeeper.put(PublishDialogActivity.this, "book_listing_comment_zuojia",mEditTextContent.getText().toString());
                }else if(getIntent().getIntExtra("mCommentType",0)==7){
                    DataKeeper.put(PublishDialogActivity.this, "book_listing_pinglun_zuojia",mEditTextContent.getText().toString());
                }
                // The close icon saves the same way as the outer view, then also hides the bottom
                // bar before finishing.
                mPublishDialogBinding.llBottom.setVisibility(View.GONE);
                finish();
                break;

        }
    }
    /**
     * Submits an author-note comment (types 6 and 7); pid "0" marks a top-level comment, and any
     * other pid is the id extra of the item being answered.
     */
    public   void uthorsayscomments(  String BookID, String pid, String theContent,  String commentsID) {
        // TreeMap orders keys by String order, uppercase first: BookID, UserID, commentsID, pid,
        // theContent.
        SortedMap<String, Object> options = new TreeMap<String, Object>();
        options.clear();
        options.put("UserID", "" + PoisonousApplication.getUserId());
        options.put("BookID", "" + BookID);
        options.put("pid", "" + pid);
        options.put("commentsID", "" + commentsID);

        options.put("theContent", theContent);
        // The signature is computed over the five entries already present, before "sign" itself is
        // added.
        options.put("sign", HttpBaseParamUtils.createSign(options));

        // The whole map, sign included, is serialised to JSON and sent as a UTF-8 JSON request
        // body.
        PostDetailsInterfaceSus.uthorsayscomments(this, Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(options)),  new    PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    // Failures show the server message; the draft stays stored and the screen
                    // stays open.
                    @Override   public void onError(int code, String message) {

                        ToastUtil.showTextToasNew(PublishDialogActivity.this, message);
                    }
                    @Override    public void onSuccess(Object data, String message) {

                        try {
                            // pid "0" came from type 6, so its draft key is cleared; any other pid
                            // is type 7.
                            if("0".equals(pid)){
                                DataKeeper.remove(PublishDialogActivity.this, "book_listing_comment_zuojia");
                            } else {
                                DataKeeper.remove(PublishDialogActivity.this, "book_listing_pinglun_zuojia");
                            }

                            // Posts a PersonChange with notice "1" on the default EventBus so
                            // subscribers elsewhere can react.
                            PersonChange bookSorting = new PersonChange();
                            bookSorting.setmNotice("1");
                            EventBus.getDefault().post(bookSorting);
                            // A message equal to "10000" is not shown; any other message appears
                            // as a toast.
                            if(!"10000".equals(message)){
                                ToastUtil.showTextToasNew(PublishDialogActivity.this, message);
                            }
                            // finish sits inside the try, so an exception in the steps above
                            // leaves the screen open with only a stack trace.
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Submits a type 5 reply with the same sorted, signed map as uthorsayscomments, minus
     * commentsID.
     */
    public   void addBooksComments(  String BookID, String pid, String theContent) {
        SortedMap<String, Object> options = new TreeMap<String, Object>();
        options.clear();
        options.put("UserID", "" + PoisonousApplication.getUserId());
        options.put("BookID", "" + BookID);
        options.put("pid", "" + pid);

        options.put("theContent", theContent);
        options.put("sign", HttpBaseParamUtils.createSign(options));

        PostDetailsInterfaceSus.addBooksComments(this, Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(options)),  new    PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    // The failure callback is empty: no toast, the draft is kept and the screen
                    // stays open.
                    @Override   public void onError(int code, String message) {

                        // 请求失败
                    }
                    @Override    public void onSuccess(Object data, String message) {

                        try {
                            // Clears only the type 5 draft key, matching the one type routed here.
                            DataKeeper.remove(PublishDialogActivity.this, "book_listing_tiep_yuan");
                            // Replies post a CommentChange event, whereas author-note comments
                            // post a PersonChange.
                            CommentChange bookSorting = new CommentChange();
                            bookSorting.setmNotice("1");
                            EventBus.getDefault().post(bookSorting);
                            if(!"10000".equals(message)){
                                ToastUtil.showTextToasNew(PublishDialogActivity.this, message);
                            }
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields again after the base onCreate; initViews also binds right
        // after setting the content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Empty: the indicator dots are not updated when the page changes.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down phase of Back is handled, so the save and finish run once per press.
        if (keyCode ==  KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Draft saving follows the same type-to-key mapping as onClick.
            if(getIntent().getIntExtra("mCommentType",0)==3){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_comments_yuan",mEditTextContent.getText().toString());
            }else if(getIntent().getIntExtra("mCommentType",0)==4){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_tie_yuan",mEditTextContent.getText().toString());
            } else if(getIntent().getIntExtra("mCommentType",0)==5){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_tiep_yuan",mEditTextContent.getText().toString());
            }else if(getIntent().getIntExtra("mCommentType",0)==9){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_comment_shudan",mEditTextContent.getText().toString());
            }else if(getIntent().getIntExtra("mCommentType",0)==6){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_comment_zuojia",mEditTextContent.getText().toString());
            }else if(getIntent().getIntExtra("mCommentType",0)==7){
                DataKeeper.put(PublishDialogActivity.this, "book_listing_pinglun_zuojia",mEditTextContent.getText().toString());
            }

            finish();


            // Returning true consumes the Back press, so the default handling in super is skipped.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void showSoft() {
        // Asks the input method to open the keyboard for the editor with no extra flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditTextContent, 0);
    }
    //检测是否有emoji表情
    public static boolean containsEmoji(String source) {
        // Scans each UTF-16 unit and returns true at the first one that isEmojiCharacter rejects;
        // an empty string returns false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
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
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // Accepts tab, newline, carriage return, NUL, 0x20–0xD7FF and 0xE000–0xFFFD; a char is at
        // most 0xFFFF, so the last range never matches, and surrogate halves (0xD800–0xDFFF) fail
        // every test, so any character stored as a surrogate pair makes containsEmoji return true.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

}
