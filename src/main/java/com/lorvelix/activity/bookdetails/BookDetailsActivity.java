/*
 * Shows one book's detail page. The book id comes from a deep-link URI or from an intent extra.
 * The layout binding is handed to BookDetailsActivityModel, which loads the details and comments
 * and holds mBookDetailsEntityModel, the object that most click handlers read and guard on.
 * Alongside this the activity requests the chapter cover data and the user's book status, and
 * caches both responses to storage. Click handlers open the reader, comments, catalog, lists,
 * ticket dialogs, downloads and the author page; most first require a network connection and the
 * loaded detail model, and some also require a login token. EventBus events reload the page or
 * update tickets, and getReaddir_in loads the catalog and chooses which chapter the reader opens,
 * asking the user when a stored bookmark points elsewhere.
 */
package com.lorvelix.activity.bookdetails;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.BookNameDetailsEntityModel;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.BookUserStartEntityModel;
import com.example.ydcomment.entity.HomeFootBallMixedEntityModel;
import com.example.ydcomment.entity.LoginIn.BookInList;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.PublicChange;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.ValidationUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.readUtuls.ShareUserInfoUtil;
import com.example.ydcomment.widget.AlertDialoged;
import com.example.ydcomment.widget.actionBar.TranslucentScrollView;
import com.example.ydcomment.widget.actionBar.impl.ActionBarClickListener;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.author.AuthorDetailsActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.activity.redpackage.RedPackageSquareActivity;
import com.lorvelix.activity.writerdetails.WriterDetailsActivity;
import com.lorvelix.databinding.ActivityBookDetailsBinding;
import com.lorvelix.dialog.BookDetailsDownloadDialog;
import com.lorvelix.dialog.ShareDialog;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.ScreenSizeUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class BookDetailsActivity extends BaseActivity implements View.OnClickListener, ActionBarClickListener, TranslucentScrollView.TranslucentChangedListener {

    /**
     * Minimum gap in milliseconds between accepted presses of the read button, compared against
     * lastClickTime. This applies on top of the NoDoubleClickListener wrapper.
     */
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * The same 2000 ms gap applied to the history-sync dialog's answer, compared against
     * lastClickTimed, so two quick answers cannot open the reader twice.
     */
    public static final int MIN_CLICK_DELAY_TIMEd = 2000;
    /**
     * Time of the last accepted read-button press. Starting at 0 means the first press always
     * passes.
     */
    private long lastClickTime = 0;
    /**
     * Time of the last accepted answer in the history-sync dialog.
     */
    private long lastClickTimed = 0;
    private ActivityBookDetailsBinding mBookDetailsBinding;
    /**
     * Id of the book shown. It is set in initIntentData and again in initViews. It stays 0 when
     * neither the URI nor the extra supplies a value.
     */
    private int bookId;
    private BookDetailsActivityModel mBookDetailsActivityModel;
    /**
     * Cover and chapter data filled only by a successful chapterCover response, then cached under
     * "chapterCoverModel".
     */
    BookNameDetailsEntityModel bookNameDetailsEntityModel;
    /**
     * Text form of the book id, sent to chapterCover and QueryBookstatus. From a URI it is the raw
     * query text; from the extra it is the number turned into text.
     */
    String mUrlBookId;

    /**
     * Share callbacks. Start is only logged; a result, an error (with its message) or a cancel
     * each shows a long toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d("fenxiang",share_media.getName()+"====");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(BookDetailsActivity.this, "成功" + "                                        了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(BookDetailsActivity.this, "失" + "                                            败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(BookDetailsActivity.this, "取消" + "                                          了", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Book status for the current user. QueryBookstatus fills it from the network, or from the
     * saved copy when the request fails. It is null until one of these succeeds.
     */
    public BookUserStartEntityModel mBookUserStartEntityModel;

    @Override
    protected void initIntentData() {
        // A URI wins over the extra. A missing or non-numeric query parameter makes
        // Integer.parseInt throw; the catch prints it and leaves bookId unchanged.
        Uri data = getIntent().getData();
        try {
            if (data == null) {
                bookId = getIntent().getIntExtra("bookId", 0);
            } else {
                bookId = Integer.parseInt(data.getQueryParameter("bookId"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The binding must exist before the model is built, because the model receives it and
        // fills its views.
        mBookDetailsBinding = DataBindingUtil.setContentView(BookDetailsActivity.this, R.layout.activity_book_details);
        mBookDetailsActivityModel = new BookDetailsActivityModel(this, mBookDetailsBinding);
        Uri data = getIntent().getData();
        // A deep-link URI takes precedence over the "bookId" extra. A missing or non-numeric
        // "bookId" query parameter shows a toast and closes the page.
        if (data != null) {
            mUrlBookId = data.getQueryParameter("bookId");
            try {
                bookId = Integer.parseInt(mUrlBookId);
            } catch (NumberFormatException e) {
                ToastUtil.showTextToasNew(BookDetailsActivity.this, "书籍不存在");
                finish();
                return;
            }
        } else {
            // Converts the extra to text, so an extra of 57 gives "57" and a missing extra gives
            // "0".
            mUrlBookId = getIntent().getIntExtra("bookId", 0) + "";
            bookId = getIntent().getIntExtra("bookId", 0);
        }
        // The parent is passed only for layout params; attachToRoot is false, so the addView below
        // is the single place the label is attached.
        TextView textView = (TextView) LayoutInflater.from(BookDetailsActivity.this)
                .inflate(R.layout.label_tv1, mBookDetailsBinding.mShowBtnLayout,
                        false);
        textView.setText("异能战斗");
        mBookDetailsBinding.mShowBtnLayout.addView(textView);
        // The first load passes true, as do the retry button and the login refresh. The
        // PublicChange event reloads with false.
        mBookDetailsActivityModel.bookDetail(PoisonousApplication.getUserId(), bookId, true);
        mBookDetailsActivityModel.bookDetailComments(PoisonousApplication.getUserId(), bookId);
        // The cover request gets the raw id text, while the status request below gets it
        // normalised.
        chapterCover(mUrlBookId);
        // A URI id that parseInt rejects has already closed the page, so this parse succeeds. The
        // round trip normalises the text, so "007" is sent as "7".
        QueryBookstatus(Integer.parseInt(mUrlBookId)+"");

        // Sizes the header image to the full screen width at a fixed 225:300 ratio. For example, a
        // width of 1080 px gives a height of 1080 * 300 / 225 = 1440. The scroll listener uses
        // this height as its fade range.
        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) mBookDetailsBinding.zoomView.getLayoutParams();
        para.width = ScreenSizeUtil.getScreenWidth(mContext);
        int realImageWidth = 225;
        int realImageHeight = 300;
        para.height = (int) (((float) para.width) * realImageHeight * 1f / realImageWidth);
        mBookDetailsBinding.zoomView.setLayoutParams(para);

        // Posted so the reset runs after the pending layout pass and the page opens scrolled to
        // the top.
        mBookDetailsBinding.mestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                mBookDetailsBinding.mestedScrollView.scrollTo(0, 0);
            }
        });
    }

    @Override
    protected void initTitleData() {
        mBookDetailsBinding.layLefts.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The extra carries whatever detail model is loaded at click time.
        mBookDetailsBinding.imageNewLin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(BookDetailsActivity.this, ShareDialog.class).putExtra("bookDetailsEntityModel", mBookDetailsActivityModel.mBookDetailsEntityModel));
            }
        });

        mBookDetailsBinding.imgBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mBookDetailsBinding.actionbar.setStatusBarHeight(getStatusBarHeight());
        mBookDetailsBinding.translucentScrollView.setTransColor(getResources().getColor(R.color.color_3B3A43));
        // The title bar fades in as the header scrolls away. scrollPercent = scrollY / header
        // height. With a 1440 px header, scrollY 500 gives 0.35 and the bar is hidden; scrollY 900
        // gives 0.625 and the bar shows at alpha (int)(255 * 0.625) = 159; scrollY 1440 or more
        // makes it fully opaque.
        mBookDetailsBinding.mestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float scrollViewMeasuredHeight = scrollY;
                float flexibleRange = mBookDetailsBinding.zoomView.getHeight();
                float scrollPercent = scrollViewMeasuredHeight / flexibleRange;
                // If the header height is 0, the float division gives Infinity or NaN. Both fail
                // this test, so the bar is shown opaque.
                if (scrollPercent < 1) {
                    if (scrollPercent > 0.5) {
                        mBookDetailsBinding.laySroots.setVisibility(View.VISIBLE);
                        mBookDetailsBinding.laySroots.getBackground().setAlpha((int) (255 * scrollPercent));
                        mBookDetailsBinding.ivActionbarLeft.setVisibility(View.VISIBLE);
                        mBookDetailsBinding.imageNewView.setVisibility(View.VISIBLE);
                        mBookDetailsBinding.imageNewView.postInvalidate();
                        mBookDetailsBinding.ivActionbarLeft.postInvalidate();
                        mBookDetailsBinding.laySroots.postInvalidate();
                    } else {
                        mBookDetailsBinding.laySroots.setVisibility(View.GONE);
                    }
                } else {
                    mBookDetailsBinding.laySroots.setVisibility(View.VISIBLE);
                    mBookDetailsBinding.laySroots.getBackground().setAlpha(255);
                }
            }
        });

        // Gives focus to this container at setup. onStart repeats this on every return to the
        // page.
        mBookDetailsBinding.detailLinsd.setFocusable(true);
        mBookDetailsBinding.detailLinsd.setFocusableInTouchMode(true);
        mBookDetailsBinding.detailLinsd.requestFocus();

    }

    @Override
    protected void setListener() {
        // These views share the switch in onClick, which applies its own double-click guard.
        mBookDetailsBinding.imageView.setOnClickListener(this);
        mBookDetailsBinding.mLinCatalog.setOnClickListener(this);
        mBookDetailsBinding.mLinRedPackage.setOnClickListener(this);
        mBookDetailsBinding.mTvBookRead.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Nothing can be read before the detail request has filled the model.
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                if (!ValidationUtils.isEmpty(mBookDetailsActivityModel.mBookDetailsEntityModel)) {
                    // A second, time-based debounce on top of NoDoubleClickListener: presses
                    // within 2000 ms of the last accepted one are dropped.
                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        // Logged-in path. The book's local BookMarks rows are searched for the
                        // current user's row, and the result is left in the bookMarks field for
                        // getReaddir_in. The last matching row wins.
                        if (PoisonousApplication.isLogin()) {
                            List<BookMarks> books = DataSupport.where("bookId = ?", bookId + "").find(BookMarks.class);
                            for (int i = 0; i < books.size(); i++) {
                                if (books.get(i).getUserId() == PoisonousApplication.getUserId()) {
                                    bookMarks = books.get(i);
                                }
                            }
                            // Rows stored with user id -1 are used only when no row matches the
                            // current user. The field keeps a value found on an earlier press,
                            // because the loops only assign on a match.
                            if (bookMarks == null) {
                                for (int i = 0; i < books.size(); i++) {
                                    if (books.get(i).getUserId() == -1) {
                                        bookMarks = books.get(i);
                                    }
                                }
                            }
                            readHistory(bookId, mBookDetailsActivityModel.mBookDetailsEntityModel.title);
                        } else {
                            // Logged-out path. It repeats readHistory's steps: cache the model,
                            // reset the stored chapter to 0, store the book id, save a BookList
                            // row and open the reader. It does not dismiss the dialog first.
                            aCache.putBook("book_info", mBookDetailsActivityModel.mBookDetailsEntityModel);
                            //保存书籍id
                            ShareUserInfoUtil.getInstance(BookDetailsActivity.this).setInt("chapterId", 0);
                            ShareUserInfoUtil.getInstance(BookDetailsActivity.this).setInt("bookId", mBookDetailsActivityModel.mBookDetailsEntityModel.id);//书籍id
                            BookList bookList = new BookList();
                            bookList.setBookname(mBookDetailsActivityModel.mBookDetailsEntityModel.title);
                            bookList.setBook_id(bookId);
                            // Firstobj must be present in the loaded model, or this line throws.
                            bookList.setFirst_charset_id(mBookDetailsActivityModel.mBookDetailsEntityModel.Firstobj.id);
                            bookList.save();
                            BookReadNewActivity.openBook(bookList, BookDetailsActivity.this);
                        }
                    }
                }
            }
        });
        mBookDetailsBinding.mTvCommentCont.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                // The comment target is this book (bookId); pid comes from the launching intent's
                // "pid" extra and defaults to 0 when absent.
                IntentUtils.startIntentPublishComment(BookDetailsActivity.this,
                        bookId, getIntent().getIntExtra("pid", 0), 1);
            }
        });
        mBookDetailsBinding.mLinFansDynamic.setOnClickListener(this);
        mBookDetailsBinding.actionbar.iconLeft.setOnClickListener(this);
        mBookDetailsBinding.mLinStillWatching.setOnClickListener(this);
        mBookDetailsBinding.mLinSimilarRecommend.setOnClickListener(this);
        mBookDetailsBinding.mLinBookDetailsDownload.setOnClickListener(this);
        mBookDetailsBinding.actionbar.imageNewView.setOnClickListener(this);
        mBookDetailsBinding.mLinDetailsTui.setOnClickListener(this);
        mBookDetailsBinding.mLinDetailsDaS.setOnClickListener(this);
        mBookDetailsBinding.mLinDetailsDaoP.setOnClickListener(this);
        mBookDetailsBinding.mLinDetailsTouP.setOnClickListener(this);
        mBookDetailsBinding.mTvEssenceDetails.setOnClickListener(this);
        mBookDetailsBinding.mLinxiangguan.setOnClickListener(this);

        // Adds the book to the shelf only while isFavo is not 1. An already-favourited book makes
        // the tap do nothing. A logged-out user is sent to login instead.
        mBookDetailsBinding.mLinJoinBookshelves.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel == null | mBookDetailsActivityModel.mBookDetailsEntityModel == null) {
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel.isFavo != 1) {
                    if (PoisonousApplication.isLogin()) {
                        mBookDetailsActivityModel.addFavoBook(mBookDetailsActivityModel.mBookDetailsEntityModel.id);
                    } else {
                        Intent intents = new Intent(BookDetailsActivity.this, LoginActivity.class);
                        startActivity(intents);
                    }
                }
            }
        });
        // A plain listener with no debounce; repeated taps only call finish again.
        mBookDetailsBinding.imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Login is judged by a non-empty token here, whereas the read button uses isLogin(). The
        // comment is published with pid 0 and type 3, compared with type 1 for the comment-count
        // button.
        mBookDetailsBinding.mLinSomeWords.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentPublishComment(BookDetailsActivity.this, bookId, 0, 3);
                } else {
                    Intent intent = new Intent(BookDetailsActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The retry image repeats the two requests from initViews with the same arguments.
        mBookDetailsBinding.wangluoImg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mBookDetailsActivityModel.bookDetail(PoisonousApplication.getUserId(), bookId, true);
                mBookDetailsActivityModel.bookDetailComments(PoisonousApplication.getUserId(), bookId);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // One shared debounce for every id below. After it, each case checks the network and then
        // the loaded model before opening its screen.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_actionbar_left:
                finish();
                break;
            // Both ids open the share screen. Unlike the title-bar share button, they require a
            // network connection.
            case R.id.imageView:
            case R.id.imageNewView:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                startActivity(new Intent(BookDetailsActivity.this, ShareDialog.class).putExtra("bookDetailsEntityModel", mBookDetailsActivityModel.mBookDetailsEntityModel));
                break;
            // Requires a non-empty token and a loaded model. The dialog receives the book id and
            // the current favourite flag. With a token but no model, nothing happens.
            case R.id.mLinBookDetailsDownload:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    if (mBookDetailsActivityModel != null) {
                        if (mBookDetailsActivityModel.mBookDetailsEntityModel != null) {
                            startActivity(new Intent(BookDetailsActivity.this, BookDetailsDownloadDialog.class)
                                    .putExtra("BookID", mBookDetailsActivityModel.mBookDetailsEntityModel.id)
                                    .putExtra("isFavo", mBookDetailsActivityModel.mBookDetailsEntityModel.isFavo)
                            );

                        }
                    }
                } else {
                    startActivity(new Intent(BookDetailsActivity.this, LoginActivity.class));
                }
                break;
            // Opens WriterDetailsActivity with the book id, the cover picture and index 1.
            case R.id.mTvEssenceDetails:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                startActivity(new Intent(BookDetailsActivity.this, WriterDetailsActivity.class)
                        .putExtra("BookID", mBookDetailsActivityModel.mBookDetailsEntityModel.id)
                        .putExtra("BookUrl", mBookDetailsActivityModel.mBookDetailsEntityModel.picture)
                        .putExtra("mIndex", 1)
                );
                break;
            // The catalog screen receives the book title and id.
            case R.id.mLinCatalog:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                IntentUtils.startIntentReadDir(BookDetailsActivity.this, mBookDetailsActivityModel.mBookDetailsEntityModel.title, mBookDetailsActivityModel.mBookDetailsEntityModel.id);
                break;
            // The list screens take a title, a list key, the book's sort as text and the value 3.
            // This case and mLinxiangguan both use "GuessLike" and differ only in the title.
            case R.id.mLinStillWatching:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                IntentUtils.startIntentMore(BookDetailsActivity.this,
                        "大家还看过", "GuessLike", mBookDetailsActivityModel.mBookDetailsEntityModel.sort + "", 3);
                break;
            case R.id.mLinSimilarRecommend:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                IntentUtils.startIntentMore(BookDetailsActivity.this,
                        "同类推荐", "SimilarBooks",
                        mBookDetailsActivityModel.mBookDetailsEntityModel.sort + "", 3);
                break;

            // The four ticket cases differ only in the third argument: 0 here, 1 for
            // mLinDetailsDaS, 2 for mLinDetailsDaoP and 3 for mLinDetailsTouP. Each passes the
            // author's theFace and the title, so AuthorObj must be present.
            case R.id.mLinDetailsTui:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BookDetailsActivity.this,
                            1, 0, mBookDetailsActivityModel.mBookDetailsEntityModel.id,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.AuthorObj.theFace,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.title);
                } else {
                    startActivity(new Intent(BookDetailsActivity.this, LoginActivity.class));
                }
                break;

            case R.id.mLinDetailsDaS:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BookDetailsActivity.this, 1, 1,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.id,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.AuthorObj.theFace,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.title);
                } else {
                    startActivity(new Intent(BookDetailsActivity.this, LoginActivity.class));
                }
                break;
            case R.id.mLinDetailsDaoP:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BookDetailsActivity.this, 1, 2,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.id,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.AuthorObj.theFace,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.title);
                } else {
                    startActivity(new Intent(BookDetailsActivity.this, LoginActivity.class));
                }
                break;

            case R.id.mLinDetailsTouP:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BookDetailsActivity.this, 1, 3,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.id,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.AuthorObj.theFace,
                            mBookDetailsActivityModel.mBookDetailsEntityModel.title);
                } else {
                    startActivity(new Intent(BookDetailsActivity.this, LoginActivity.class));
                }
                break;

            // The red-package screen needs only the book id.
            case R.id.mLinRedPackage:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                startActivity(new Intent(BookDetailsActivity.this, RedPackageSquareActivity.class)
                        .putExtra("BookID", mBookDetailsActivityModel.mBookDetailsEntityModel.id)
                );
                break;

            case R.id.mLinxiangguan:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;
                IntentUtils.startIntentMore(BookDetailsActivity.this, "相关书单", "GuessLike",
                        "" + mBookDetailsActivityModel.mBookDetailsEntityModel.sort, 3);
                break;
            // Opens the author page with the author's id and flagin 2.
            case R.id.mLinFansDynamic:
                if(!Network.isConnected(BookDetailsActivity.this)){
                    ToastUtil.showTextToasNew(BookDetailsActivity.this,"请检查网络后再试");
                    return;
                }
                if (mBookDetailsActivityModel.mBookDetailsEntityModel == null) return;

                startActivity(new Intent(BookDetailsActivity.this, AuthorDetailsActivity.class)
                        .putExtra("authorId",
                                mBookDetailsActivityModel.mBookDetailsEntityModel.AuthorObj.id)
                        .putExtra("flagin", 2)
                );
                break;
        }
    }

    /**
     * Runs on the main thread. It is ignored once the activity is destroyed. Otherwise it reloads
     * the details with false and reloads the comments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BooksEvent(PublicChange model) {
        if (this.isDestroyed()) {
            return;
        }
        if (model != null) {
            mBookDetailsActivityModel.bookDetail(PoisonousApplication.getUserId(), bookId, false);
            mBookDetailsActivityModel.bookDetailComments(PoisonousApplication.getUserId(), bookId);
        }
    }

    /**
     * Forwards the event to the model's ticket update. The model's field is only read inside
     * updateTicket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BooksListEvent(BookInList model) {
        if (this.isDestroyed()) {
            return;
        }
        if (model != null) {
            mBookDetailsActivityModel.updateTicket(model);
        }
    }

    /**
     * Required by ActionBarClickListener; the title-bar views have their own listeners set
     * elsewhere in this class.
     */
    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {

    }

    /**
     * Required by TranslucentChangedListener; fading is done by the scroll listener in
     * initTitleData.
     */
    @Override
    public void onTranslucentChanged(int what) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Repeats the focus request from initTitleData each time the page becomes visible again.
        mBookDetailsBinding.detailLinsd.setFocusable(true);
        mBookDetailsBinding.detailLinsd.setFocusableInTouchMode(true);
        mBookDetailsBinding.detailLinsd.requestFocus();

    }

    /**
     * The catalog response parsed with fastjson; its "chapterList" and "id" keys are read in
     * getReaddir_in.
     */
    public JSONObject book;

    /**
     * Catalog sections from the last getReaddir_in response.
     */
    private List<BookSectionEntityModel> bookSections;
    /**
     * All chapters of all sections in catalog order. A position here is the chapter number handed
     * to the reader.
     */
    private List<BookSectionEntityModel.ChapterListBean> chapterList;
    /**
     * The bookmark chosen by the read button: the current user's row, otherwise a row with user id
     * -1. It is null when none was found.
     */
    BookMarks bookMarks;

    //跳转第一章阅读界面
    public void getReaddir_in(int id, String bookName, String chapterId, String title, boolean isFistLine) {
        // Loads the catalog of book id and caches it, both as the raw model and as the flattened
        // chapter list. When isFistLine is set it also opens the reader. With no bookmark it opens
        // at chapterId. If the bookmark chapter equals chapterId it opens directly. Otherwise it
        // asks whether to follow the stored reading history. chapterId must hold a chapter id that
        // Integer.parseInt accepts.
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", id + "");
        // The sign is computed over the sorted UserID and BookID entries and added last, so it is
        // not part of its own input.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        ReaddirInterfaceSus.readDir(this,
                Tag,
                false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(map)),
                new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            if (BookDetailsActivity.this != null && !BookDetailsActivity.this.isDestroyed()) {
                                dismissDialog();
                            }
                            // The response is round-tripped through Gson into a model, and
                            // saveBookCatalog writes it on the IO thread. The main-thread callback
                            // only logs.
                            HomeFootBallMixedEntityModel mBookDirEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), HomeFootBallMixedEntityModel.class);
                            Observable.fromArray(new Gson()
                                            .toJson(mBookDirEntityModel))
                                    .map(s -> TestReadUtils.saveBookCatalog(s))
                                    .subscribeOn(Schedulers.io())        //指定subscribe()发生在IO线程
                                    .observeOn(AndroidSchedulers.mainThread())  //指定Subscriber的回调发生在主线程
                                    .subscribe(s -> {
                                        Log.e("this", "缓存目录" + s + " 成功");
                                    });

                            // The same data is parsed again with fastjson, so that chapterList and
                            // id can be read by key.
                            book = JSON.parseObject(new Gson().toJson(data));
                            bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);
                            chapterList = new ArrayList<>();
                            // Flattens the sections and tags each chapter with its section's
                            // BookID and title. Sections A(11, 12) and B(13) give [11, 12, 13],
                            // where 13 carries title B. Sections with a null chapterList are
                            // skipped.
                            for (BookSectionEntityModel sectionEntityModel : bookSections) {
                                if (sectionEntityModel.chapterList == null) continue;
                                for (BookSectionEntityModel.ChapterListBean chapterListBean : sectionEntityModel.chapterList) {
                                    chapterListBean.BookID = sectionEntityModel.BookID;
                                    chapterListBean.chapterTitle = sectionEntityModel.title;
                                }
                                chapterList.addAll(sectionEntityModel.chapterList);
                            }
                            // Written on the callback thread under the response's own id, not the
                            // id argument.
                            TestReadUtils.saveChapterListFile(new Gson()
                                            .toJson(chapterList),
                                    book.getString("id"));
                            if (isFistLine) {
                                // bookMarks is the field filled by the read button's lookup. When
                                // it is null, the reader opens at whichever chapter has id
                                // chapterId. If no chapter matches, nothing opens.
                                if (bookMarks == null) {//没有阅读历史记录
                                    chap_cur = 0;
                                    // The match's position becomes the chapter number. In the
                                    // example, chapterId "13" gives charset_num 2.
                                    for (int i = 0; i < chapterList.size(); i++) {
                                        if (chapterId.equals(chapterList.get(i).id + "")) {
                                            if (BookDetailsActivity.this != null && !BookDetailsActivity.this.isDestroyed()) {
                                                dismissDialog();
                                            }
                                            BookList bookList = new BookList();
                                            bookList.setBookname(bookName);
                                            bookList.setBook_id(id);
                                            bookList.setCharset_id(Integer.parseInt(chapterId));
                                            bookList.setCharset_num(i);
                                            BookReadNewActivity.openBook(bookList, BookDetailsActivity.this);
                                        }
                                    }
                                } else {
                                    // A negative bookmark chapter counts as 0. A chapter past the
                                    // end is clamped to the last index, so bookmark 7 with three
                                    // chapters gives 2.
                                    if (bookMarks.getChapter() < 0) {
                                        chap_cur = 0;
                                    } else {
                                        chap_cur = bookMarks.getChapter();
                                    }
                                    if (chap_cur > chapterList.size() - 1) {
                                        chap_cur = chapterList.size() - 1;
                                    }
                                    // The bookmark already points at chapterId, so the reader opens
                                    // with only the name and book id set. No chapter id or index is
                                    // passed.
                                    if (("" + chapterId).equals(chapterList.get(chap_cur).id + "")) {
                                        if (BookDetailsActivity.this != null && !BookDetailsActivity.this.isDestroyed()) {
                                            dismissDialog();
                                        }
                                        BookList bookList = new BookList();
                                        bookList.setBookname(bookName);//书籍名称
                                        bookList.setBook_id(id);//书籍id
                                        BookReadNewActivity.openBook(bookList, BookDetailsActivity.this);
                                    } else {
                                        // Shows the book title, the bookmark chapter's title and
                                        // the passed-in title. The listener receives true for the
                                        // "是" button and then jumps to chapterId. Any other
                                        // answer opens the bookmark chapter at chap_cur.
                                        AlertDialoged alertDialoged = new AlertDialoged("《" + mBookDetailsActivityModel.mBookDetailsEntityModel.title
                                                + "》", chapterList.get(chap_cur).title, title, BookDetailsActivity.this).setOnDialogListener(new AlertDialoged.OnDialogListener() {
                                            @Override
                                            public void onListener(boolean view) {
                                                // Answers within 2000 ms of the last accepted one
                                                // are ignored.
                                                long currentTime = Calendar.getInstance().getTimeInMillis();
                                                if (currentTime - lastClickTimed > MIN_CLICK_DELAY_TIMEd) {
                                                    lastClickTimed = currentTime;
                                                    if (view) {
                                                        for (int i = 0; i < chapterList.size(); i++) {
                                                            if (chapterId.equals(chapterList.get(i).id + "")) {
                                                                if (BookDetailsActivity.this != null && !BookDetailsActivity.this.isDestroyed()) {
                                                                    dismissDialog();
                                                                }
                                                                BookList bookList = new BookList();
                                                                bookList.setBookname(bookName);
                                                                bookList.setBook_id(id);//书籍id
                                                                bookList.setCharset_id(Integer.parseInt(chapterId));//章节id
                                                                bookList.setCharset_num(i);
                                                                BookReadNewActivity.openBook(bookList, BookDetailsActivity.this);
                                                            }
                                                        }
                                                    } else {
                                                        if (BookDetailsActivity.this != null && !BookDetailsActivity.this.isDestroyed()) {
                                                            dismissDialog();
                                                        }
                                                        BookList bookList = new BookList();
                                                        bookList.setBookname(bookName);
                                                        bookList.setBook_id(id);//书籍id
                                                        // Declining opens the bookmarked chapter by its id
                                                        // and its position chap_cur.
                                                        bookList.setCharset_id(chapterList.get(chap_cur).id);//章节id
                                                        bookList.setCharset_num(chap_cur);
                                                        BookReadNewActivity.openBook(bookList, BookDetailsActivity.this);
                                                    }
                                                }
                                            }
                                        });
                                        // Sets the dialog title and the confirm button label, then
                                        // shows it; the listener above receives the answer.
                                        alertDialoged.setTitle("是否同步云端阅读历史记录").setSure("是").show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            if (BookDetailsActivity.this != null && !BookDetailsActivity.this.isDestroyed()) {
                                dismissDialog();
                            }
                        }
                    }

                    // On a failed request the loading dialog closes and the reader does not open.
                    @Override
                    public void onError(int code, String msg) {
                        if (BookDetailsActivity.this != null && !BookDetailsActivity.this.isDestroyed()) {
                            dismissDialog();
                        }
                    }
                });
    }

    /**
     * Position in chapterList of the bookmarked chapter. It is a field because the dialog listener
     * reads it after getReaddir_in returns.
     */
    private int chap_cur = 0;

    /**
     * Builds the reader entry from the activity's bookId field and from the loaded model's title,
     * id and Firstobj id. The model and Firstobj must therefore be present. The "chapterId"
     * preference is reset to 0, and the BookList row is saved before the reader opens.
     */
    public void readHistory(int bookId, String title) {
        if (!this.isDestroyed()) {
            dismissDialog();
        }
        aCache.putBook("book_info", mBookDetailsActivityModel.mBookDetailsEntityModel);
        //保存书籍id
        ShareUserInfoUtil.getInstance(BookDetailsActivity.this).setInt("chapterId", 0);
        ShareUserInfoUtil.getInstance(BookDetailsActivity.this).setInt("bookId", mBookDetailsActivityModel.mBookDetailsEntityModel.id);//书籍id
        BookList bookList = new BookList();
        bookList.setBookname(mBookDetailsActivityModel.mBookDetailsEntityModel.title);
        bookList.setBook_id(this.bookId);
        bookList.setFirst_charset_id(mBookDetailsActivityModel.mBookDetailsEntityModel.Firstobj.id);
        bookList.save();
        BookReadNewActivity.openBook(bookList, BookDetailsActivity.this);
    }


    public int getBookId() {
        return bookId;
    }

    /**
     * Changes only the field; requests already sent keep the old id.
     */
    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    /**
     * Fetches the cover and chapter data for the given id text. On success it saves the data on
     * the IO thread and stores it in DataKeeper. A parse error is printed, and a failed request is
     * ignored.
     */
    public void chapterCover(String bookId) {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", bookId);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        ReaddirInterfaceSus.chapterCover(this,
                Tag,
                true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(map)),
                new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            BookDetailsActivity.this.bookNameDetailsEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), BookNameDetailsEntityModel.class);
                            Observable.fromArray(new Gson()
                                            .toJson(bookNameDetailsEntityModel))
                                    .map(s -> TestReadUtils.saveChapterCover(s))
                                    .subscribeOn(Schedulers.io())        //指定subscribe()发生在IO线程
                                    .observeOn(AndroidSchedulers.mainThread())  //指定Subscriber的回调发生在主线程
                                    .subscribe(s -> {
                                        Log.e("this", "缓存目录" + s + " 成功");
                                    });
                            // The old value is removed first so only this response stays under the
                            // key.
                            DataKeeper.remove(BookDetailsActivity.this, "chapterCoverModel");
                            DataKeeper.put(BookDetailsActivity.this, "chapterCoverModel", bookNameDetailsEntityModel);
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
     * Fetches the user's status for the book. On success it saves the data through saveQuery. On
     * failure it falls back to the saved copy, and an empty string from readQuest means there is
     * none, leaving the field unchanged. BookID must be numeric, because the fallback parses it.
     */
    public void QueryBookstatus(String BookID) {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        // Unlike the other two requests, UserID is sent as text here.
        map.put("UserID", PoisonousApplication.getUserId() + "");
        map.put("BookID", BookID);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        ReaddirInterfaceSus.QueryBookstatus(this,
                Tag,
                false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.objectToJson(map)),
                new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            mBookUserStartEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), BookUserStartEntityModel.class);
                            Observable.fromArray(new Gson().toJson(mBookUserStartEntityModel))
                                    .map(s -> TestReadUtils.saveQuery(s))
                                    .subscribeOn(Schedulers.io())        //指定subscribe()发生在IO线程
                                    .observeOn(AndroidSchedulers.mainThread())  //指定Subscriber的回调发生在主线程
                                    .subscribe(s -> {
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        String savedQuery = TestReadUtils.readQuest(Integer.parseInt(BookID));
                        if (!"".equals(savedQuery)) {
                            mBookUserStartEntityModel = ParseUtils.parseJsonObject(savedQuery, BookUserStartEntityModel.class);
                        }
                    }
                });
    }
    /**
     * Reloads the details with true and reloads the comments. Unlike the other two event handlers,
     * it has no destroyed check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginRefresh(LoginRefresh model) {
        mBookDetailsActivityModel.bookDetail(PoisonousApplication.getUserId(), bookId, true);
        mBookDetailsActivityModel.bookDetailComments(PoisonousApplication.getUserId(), bookId);

    }

}
