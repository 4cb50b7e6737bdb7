package com.example.ydcomment.utils.readUtuls;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import com.example.ydcomment.Config;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookCatalogue;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.LoginIn.BookReadsChan;
import com.example.ydcomment.entity.LoginIn.ReadLoadBean;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class TestPageFactory {
    /**
     * 主要绘制类
     */
    private Canvas canvas;

    /**
     * 手势坐标
     */
    private float x_u;
    /**
     * x and y are compared against x_u and y_u in startBookPl to tell a tap from a drag.
     */
    private float y_u;
    private float x;
    private float y;

    /**
     * Press time in milliseconds, compared against 250 ms in startBookPl.
     */
    private long currentMS;

    TestPageWidget mBookPageWidget;

    //当前章节的页列表
    List<TRPage> mCurPageList;

    //上一章节的页列表
    List<TRPage> mPrePageList;

    //下一章节的页列表
    List<TRPage> mNextPageList;

    //当前章节位置
    public int mCurChapterPos = -1;

    private int mLastChapterPos = 0;

    private Context mContext;
    BookList bookList;
    private BookMarks bookMarks;

    private BaseReadInActivity activity;
    private PageEvent mPageEvent;

    //设置长按开启评论
    private static boolean isLongClickModule = false;

    private int yuyin_flag = 1;

    //评论选中段落的前一页、当前页、后一页内容
    private String f_nei = "";
    private String s_nei = "";
    private String p_nei = "";

    public BaseReadInActivity getActivity() {
        return activity;
    }

    public void setActivity(BaseReadInActivity activity) {
        this.activity = activity;
    }

    public void setPageEvent(PageEvent pageEvent) {
        this.mPageEvent = pageEvent;
    }

    /**
     * Marks the load as failed and resets the widget's change flag to 0.
     */
    public void statusFail(){
        mStatus = Status.FAIL;
        mBookPageWidget.setChange_in(0);
    }

    //被点中的段落在 tsukkomiArray 中的下标
    private int a_to_b;
    //长按事件
    private List<TsukkomiText> tsukkomiArray;

    boolean parsePrevChapter_run() {
        boolean isSuccess = true;
        int jingg = mCurChapterPos - 1;
        // The current pages become the next-chapter cache before switching, so turning back keeps
        // the chapter just left one step ahead.
        mNextPageList = mCurPageList;
        //当前章节的上一章缓存不为空就加载

        if (mPrePageList != null && mPrePageList.size() != 0) {
            mLastChapterPos = mCurChapterPos;
            mCurChapterPos = jingg;
            mCurPageList = mPrePageList;
            // The used cache is cleared so the same pages are not shifted in a second time.
            mPrePageList = null;
        } else {
            if (!Network.isConnected(mContext)) {
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    getActivity().dismissDialog();
                }
                BookReadsChan bookReadsChan = new BookReadsChan();
                bookReadsChan.setmNotice("5");
                EventBus.getDefault().post(bookReadsChan);
                // Only the offline path moves the position here. Online, the position stays put
                // and the empty list plus LOADING marks the chapter as still to come.
                mCurChapterPos--;
            }
            mCurPageList = new ArrayList<>();
            TestPageFactory.mStatus = Status.LOADING;
        }
        preLoadLastChapter_run();//加载上一章
        // The else branch always leaves an empty list, so this returns false whenever the chapter
        // was not already cached.
        if (mCurPageList == null || mCurPageList.size() == 0) {
            isSuccess = false;
        }

        return isSuccess;
    }

    boolean parseNextChapter_run() {
        boolean isSuccess = true;
        int jingg = mCurChapterPos + 1;
        // Mirror of parsePrevChapter_run: the current pages become the previous-chapter cache
        // before switching forward.
        mPrePageList = mCurPageList;
        //当前章节的下一章缓存不为空就加载
        if (mNextPageList != null && mNextPageList.size() != 0) {
            mLastChapterPos = mCurChapterPos;
            mCurChapterPos = jingg;
            mCurPageList = mNextPageList;
            mNextPageList = null;
        } else {
            if (!Network.isConnected(mContext)) {
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    getActivity().dismissDialog();
                }
                BookReadsChan bookReadsChan = new BookReadsChan();
                bookReadsChan.setmNotice("5");
                EventBus.getDefault().post(bookReadsChan);
                mCurChapterPos++;
            }
            mCurPageList = new ArrayList<>();
            TestPageFactory.mStatus = Status.LOADING;
        }

        preLoadNextChapter_run();//加载下一章

        if (mCurPageList == null || mCurPageList.size() == 0) {
            isSuccess = false;
        }

        return isSuccess;
    }

    int un_parse_load = 0;
    int un_last_load = 0;
    int asks_num = 0;

    private void onLineCacheChapter_run(int nextLoadStatus, int dic) {
        // asks_num lets only one run in at a time. It goes back to 0 only inside the worker
        // thread, after pre() or next() has been called.
        if (asks_num == 0) {
            asks_num = 1;
            /**读上一章或下一章*/
            if (nextLoadStatus == 1) {
                //向前翻
                dic = mCurChapterPos - 1;
            } else if (nextLoadStatus == 2) {
                //向后翻
                un_parse_load = 0;
                un_last_load = 0;
                dic = mCurChapterPos + 1;
            }

            // Every queued and running call on the shared OkHttp client that carries any tag is
            // cancelled, not only chapter requests, so tagged requests started by other screens on
            // the same client are dropped too.
            for (Call call : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().queuedCalls()) {
                if (call.request().tag() != null) {
                    call.cancel();
                }
            }
            for (Call call : OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCalls()) {
                if (call.request().tag() != null) {
                    call.cancel();
                }
            }

            if (getActivity() == null || getActivity().isDestroyed()) {
            } else {
                if (dic == 1 && nextLoadStatus == 2) {

                } else {
                    if (nextLoadStatus == 1) {
                        if (mNextPageList != null
                                && mNextPageList.size() > 0) {
                            if (mNextPageList.get(0).lock != 1) {

                            }
                        }
                    } else {
                        if (mPrePageList != null && mPrePageList.size() > 0) {
                            if (mPrePageList.get(0).lock != 1) {

                            }
                        }
                    }
                }
            }

            // Captured copies of dic and nextLoadStatus, because the anonymous Runnable can only
            // read effectively final locals.
            final int aa = dic;
            final int sf = nextLoadStatus;
            final int ss = dic;
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        if (sf == 1) {
                            // The target is checked again against mCurChapterPos when the thread
                            // runs. If the position moved in the meantime, no event is fired.
                            // pre() and next() are called on this background thread, not the UI
                            // thread.
                            if (ss == mCurChapterPos - 1) {
                                mLastChapterPos = aa;
                                mPageEvent.pre();
                            }
                        } else {
                            if (ss == mCurChapterPos + 1) {
                                mLastChapterPos = aa;
                                mPageEvent.next();
                            }
                        }

                        asks_num = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }


    /**
     * 获取用户信息
     **/
    public void getUserInfo(boolean showLoad, int type) {
        if (PoisonousApplication.getUserId() <= 0) {
            return;
        }
        SortedMap smap = new TreeMap();
        smap.clear();
        smap.put("UserID", PoisonousApplication.getUserId());
        // The sign is computed over the sorted map before "sign" itself is added, so it never
        // covers its own value. TreeMap keeps the keys in ascending order.
        String sign = HttpBaseParamUtils.createSign(smap);
        smap.put("sign", sign);
        BaseUserSus.getUserInfo(getActivity(), getActivity().Tag, showLoad,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , GsonUtils.objectToJson(smap)), new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object response, String errorMessage) {
                        try {
                            UserInfoEntityModel userInfoEntityModel = (UserInfoEntityModel) ParseUtils.parseJsonObject(new Gson().toJson(response), UserInfoEntityModel.class);
                            UserLoginInfoModel userLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(mContext, "UserLoginInfoModel");
                            if (userInfoEntityModel != null && userLoginInfoModel != null) {
                                // Only the two balance fields are copied into the stored login
                                // model. All other stored fields are kept.
                                userLoginInfoModel.wsMoney = userInfoEntityModel.wsMoney;
                                userLoginInfoModel.giveMoney = userInfoEntityModel.giveMoney;
                                if (getActivity() == null || getActivity().isDestroyed()) {
                                } else {
                                    DataKeeper.put(getActivity(), "UserLoginInfoModel", userLoginInfoModel);
                                }
                            }
                            if (type == 1) {
                                preLoadLastChapter(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int ret, String errorMessage) {
                        if (getActivity() == null || getActivity().isDestroyed()) {
                        } else {
                            getActivity().dismissDialog();
                        }
                        // Book loading goes on even when the user info request fails, whatever the
                        // value of type.
                        preLoadLastChapter(0);
                    }
                });
    }

    /**
     * 数据同步
     **/
    public void readchapterFush(final int bookId, final int chapterId) {
        // The chapter is saved to the local bookmark before the request is sent, so it is kept
        // even if the sync fails. Both callbacks ignore the server's answer.
        bookMarks.setChapter_id(chapterId);
        bookMarks.save();
        SortedMap smap = new TreeMap();
        smap.clear();
        smap.put("UserID", PoisonousApplication.getUserId());
        smap.put("BookID", bookId);
        smap.put("chapter_id", chapterId);
        smap.put("isMarket", "true");
        String sign = HttpBaseParamUtils.createSign(smap);
        smap.put("sign", sign);
        ReaddirInterfaceSus.readchapter(getActivity(), getActivity().Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , GsonUtils.objectToJson(smap)), new ReaddirInterfaceSus.ReadDirModelRequest() {
                    @Override
                    public void onSuccess(Object response, String errorMessage) {

                    }

                    @Override
                    public void onError(int ret, String errorMessage) {

                    }
                });
    }

    /**
     * Opens the book off the UI thread. begin is the start offset passed to execute().
     */
    private class BookTask extends AsyncTask<Long, Void, Boolean> {
        private long begin = 0;

        @Override
        protected Boolean doInBackground(Long... params) {
            //设置状态
            boolean isSuccess = false;
            begin = params[0];
            try {

                if (!TextUtils.isEmpty(bookList.getBookpath())) {
                    isSuccess = true;
                    mBookUtil.openBook(bookList);
                    initData();
                    if (PoisonousApplication.isLogin()) {
                        getUserInfo(false, 1);
                    } else {
                        preLoadLastChapter(0);
                    }
                } else {
                    isSuccess = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Setting FAIL here lets onPostExecute tell a thrown error apart from an empty
                // book path.
                mStatus = Status.FAIL;
                mBookPageWidget.setChange_in(0);
                return false;
            }

            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            Log.e("onPostExecute", isCancelled() + "");
            if (isCancelled())
                return;
            if (result) {
                //设置当前的逻辑状态
                mStatus = Status.FINISH;
                mBookPageWidget.setChange_in(0);
                currentPage = getPageForBegin(begin);
                if (currentPage != null) {
                    if (bookMarks != null)
                        currentPage.setPosition(bookMarks.getPagePos());
                    // The page is drawn only if dq_num still matches the current chapter.
                    if (mBookPageWidget != null && dq_num == mCurChapterPos) {
                        currentPage(true);
                    }

                    if (currentPage.lock == 2) {
                        isAutoRefresh();
                    }
                } else {
                    // No page starts at begin, so it is loaded again from that offset.
                    loadTheCurrent(begin);

                }
                yuyin_flag = 1;
            } else {
                // mStatus is static, so its value is shared by every factory instance.
                if (mStatus == Status.FAIL){
                    mBookPageWidget.setChange_in(0);
                }else{
                    ReadLoadBean readLoadBean = new ReadLoadBean();
                    readLoadBean.setmNotice(bookList.getBook_id());
                    readLoadBean.setChid(bookList.getCharset_id());
                    EventBus.getDefault().post(readLoadBean);
                }

            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    public void startBookPl() {
        // A tap counts as a comment tap only if the finger moved at most 30 px on each axis and
        // was held at least 250 ms. For example, a move of 12 px after 300 ms passes, and a move
        // of 40 px fails.
        if (Math.abs(x - x_u) > 30 || Math.abs(y - y_u) > 30 || (System.currentTimeMillis() - currentMS) < 250) {
        } else {
            if (tsukkomiArray != null && tsukkomiArray.size() > 0) {
                for (int i = 0; i < tsukkomiArray.size(); i++) {
                    if (x_u > tsukkomiArray.get(i).getLeftX()
                            && x_u < tsukkomiArray.get(i).getRightX()
                            && y_u > tsukkomiArray.get(i).getTopY()
                            && y_u < tsukkomiArray.get(i).getBottomY() && !mBookPageWidget.isRunning()) {

                        for (int j = 0; j < tsukkomiArray.size(); j++) {
                            // Entries sharing the hit entry's flag belong to the same paragraph on
                            // this page, so all of their text is joined.
                            if (tsukkomiArray.get(j).getFlag() == tsukkomiArray.get(i)
                                    .getFlag()) {
                                p_nei = p_nei + tsukkomiArray.get(j).getContent();
                                a_to_b = i;
                                tsukkomiArray.get(i).setChange_flag(1);
                            }

                        }

                        if (null == currentPage) {
                            return;
                        } else if (currentPage.getPosition() - 1 > mCurPageList.size() - 1) {
                            return;
                        }
                        if (currentPage.getPosition() - 1 >= 0) {
                            int topsize = mCurPageList.get(currentPage.getPosition() - 1).titleLines;
                            // Title lines at the top of the neighbouring page are skipped, so only
                            // body lines of the same paragraph are added.
                            for (int j = topsize; j < mCurPageList.get(currentPage.getPosition() - 1).linesPage.size(); j++) {
                                if (tsukkomiArray.get(a_to_b).getParagraph_index() == mCurPageList.get(currentPage.getPosition() - 1).linesPage
                                        .get(j).getParagraph_index()) {
                                    f_nei = f_nei + mCurPageList.get(currentPage.getPosition() - 1).linesPage
                                            .get(j).getContent();
                                }
                            }
                        }
                        if (mCurPageList.size() > currentPage.getPosition() + 1) {
                            int topsize = mCurPageList.get(currentPage.getPosition() + 1).titleLines;
                            for (int j = topsize; j < mCurPageList.get(currentPage.getPosition() + 1).linesPage.size(); j++) {
                                if (tsukkomiArray.get(a_to_b).getParagraph_index() == mCurPageList.get(currentPage.getPosition() + 1).linesPage
                                        .get(j).getParagraph_index()) {
                                    s_nei = s_nei + mCurPageList.get(currentPage.getPosition() + 1).linesPage
                                            .get(j).getContent();
                                }
                            }
                        }

                        // The final text is the previous-page part, then this page's part, then
                        // the next-page part, so a paragraph split across pages is sent whole.
                        p_nei = f_nei + p_nei + s_nei;

                        StartRouterYd.startReadBookComment(getActivity(), bookList.getBook_id(), ((BookCatalogue) mBookUtil.getDirectoryList().get(mCurChapterPos)).getId(),
                                tsukkomiArray.get(i).getTitle(), p_nei, tsukkomiArray.get(i).getParagraph_index());

                        // The buffers are cleared after each launch, otherwise the next tap would
                        // append to the old text.
                        a_to_b = 0;
                        f_nei = "";
                        s_nei = "";
                        p_nei = "";
                    }
                }
            }
        }
    }

    /**
     * 设置背景
     */
    private static void changeBg(Paint p, int bgtype) {
        // getDayOrNight() false selects the first palette. Types 1 and 2 share a colour, and any
        // type outside 1 to 4 gets the fallback colour.
        if (!Config.getInstance().getDayOrNight()) {
            if (bgtype == 1) {
                p.setColor(Color.parseColor("#333333"));
            } else if (bgtype == 2) {
                p.setColor(Color.parseColor("#333333"));
            } else if (bgtype == 3) {
                p.setColor(Color.parseColor("#999999"));
            } else if (bgtype == 4) {
                p.setColor(Color.parseColor("#999999"));
            } else {
                p.setColor(Color.parseColor("#ac7605"));
            }
        } else {
            if (bgtype == 1) {
                p.setColor(Color.parseColor("#BBB6B8"));
            } else if (bgtype == 2) {
                p.setColor(Color.parseColor("#BBB6B8"));
            } else if (bgtype == 3) {
                p.setColor(Color.parseColor("#999496"));
            } else if (bgtype == 4) {
                p.setColor(Color.parseColor("#999999"));
            } else {
                p.setColor(Color.parseColor("#d9d9d9"));
            }
        }
    }


    /**
     * Returns true when the finger moved at most 10 px on each axis and was held at least
     * longPressTime. Both bounds are inclusive.
     */
    static boolean isLongPressed(float lastX, float lastY, float thisX,
                                 float thisY, long lastDownTime, long thisEventTime,
                                 long longPressTime) {
        float offsetX = Math.abs(thisX - lastX);
        float offsetY = Math.abs(thisY - lastY);
        long intervalTime = thisEventTime - lastDownTime;
        if (offsetX <= 10 && offsetY <= 10 && intervalTime >= longPressTime) {
            return true;
        }
        return false;
    }

    /**
     * 判断前台页面的类名是否包含指定名称
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is read. On newer Android versions getRunningTasks returns just the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            // Uses substring matching, so any short class name that contains className counts as a
            // match.
            if (cpn.getShortClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    public static void drawImage(Canvas canvas, Bitmap blt, int x, int y,
                                 int w, int h, int bx, int by) {
        // x y是指定所画图像位置
        Rect src = new Rect();// 图片 >>原矩形
        Rect dst = new Rect();// 屏幕 >>目标矩形
        src.left = bx;
        src.top = by;
        src.right = bx + w;
        src.bottom = by + h;
        dst.left = x;
        dst.top = y;
        dst.right = x + w;
        dst.bottom = y + h;
        // A null source rect draws the whole bitmap, scaled into the w×h box at (x, y).
        canvas.drawBitmap(blt, null, dst, null);
    }

    public static void drawImage(Canvas canvas, Bitmap image, int x, int y) {
        canvas.drawBitmap(image, x, y, null);
    }

    public static Bitmap GetRoundedCornerBitmap(Bitmap bitmap) {
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = 0xff000000;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
            final float roundPx = 8;

            paint.setAntiAlias(true);
            // An opaque round rect with an 8 px radius is drawn as a mask. SRC_IN then keeps the
            // bitmap's pixels only inside it, so a 100×100 image gets four clipped corners.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);

            return output;
        } catch (Exception e) {
            // On any exception the input bitmap is returned unchanged.
            return bitmap;
        }
    }

    /**
     * Leaves long-press comment mode and redraws the current page.
     */
    public void closeBookLg() {
        isLongClickModule = false;
        currentPage(false);
    }

    public static void setMediaPlayerDataSource(Context context,
                                                MediaPlayer mediaPlayer, String ringtonePath) throws Exception {
        if (ringtonePath.startsWith("content://")) {
            try {
                ringtonePath = getRingtonePathFromContentUri(context,
                        Uri.parse(ringtonePath));
            } catch (Exception e) {
                // Ignore exception
            }
        }

        // Four ways of setting the source are tried in order, each after a reset. Only the last
        // one lets its exception reach the caller.
        try {
            setMediaPlayerDataSourcePreHoneyComb(context, mediaPlayer,
                    ringtonePath);
        } catch (Exception e1) {
            try {
                setMediaPlayerDataSourcePostHoneyComb(context, mediaPlayer,
                        ringtonePath);
            } catch (Exception e2) {
                try {
                    setMediaPlayerDataSourceUsingFileDescriptor(context,
                            mediaPlayer, ringtonePath);
                } catch (Exception e3) {
                    // No luck, let's attempt to use a content URL.
                    String ringtoneUri = getRingtoneUriFromPath(context,
                            ringtonePath);
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(ringtoneUri);
                }
            }
        }
    }

    private static void setMediaPlayerDataSourcePreHoneyComb(Context context,
                                                             MediaPlayer mediaPlayer, String ringtonePath) throws Exception {
        mediaPlayer.reset();
        mediaPlayer.setDataSource(ringtonePath);
    }

    private static void setMediaPlayerDataSourcePostHoneyComb(Context context,
                                                              MediaPlayer mediaPlayer, String ringtonePath) throws Exception {
        mediaPlayer.reset();
        mediaPlayer.setDataSource(context, Uri.parse(Uri.encode(ringtonePath)));
    }

    private static void setMediaPlayerDataSourceUsingFileDescriptor(
            Context context, MediaPlayer mediaPlayer, String ringtonePath)
            throws Exception {
        File ringtoneFile = new File(ringtonePath);
        FileInputStream fis = new FileInputStream(ringtoneFile);

        mediaPlayer.reset();
        mediaPlayer.setDataSource(fis.getFD());
        // The stream can be closed as soon as setDataSource(FileDescriptor) returns.
        fis.close();
    }

    private static String getRingtoneUriFromPath(Context context,
                                                 String ringtonePath) {
        Uri ringtonesUri = MediaStore.Audio.Media
                .getContentUriForPath(ringtonePath);

        // Looks up the media row whose DATA column equals the path.
        Cursor cursor = context.getContentResolver().query(ringtonesUri, null,
                MediaStore.Audio.Media.DATA + "=?", new String[]{ringtonePath},
                null);
        if (cursor != null && cursor.moveToFirst()) {
            int idColumn = cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID);
            long id = cursor.getLong(idColumn);
            cursor.close();
            // The row id is appended unless the URI already ends with it. If no row is found, the
            // bare collection URI is returned.
            if (!ringtonesUri.toString().endsWith(String.valueOf(id)))
                return ringtonesUri + "/" + id;
            return ringtonesUri.toString();
        }
        return ringtonesUri.toString();
    }

    public static String getRingtonePathFromContentUri(Context context,
                                                       Uri ringtoneUri) {
        String[] projection = {MediaStore.Audio.Media.DATA};
        Cursor cursor = context.getContentResolver().query(ringtoneUri,
                projection, null, null, null);
        // Reads the DATA column of the first row only.
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
        cursor.close();
        return path;
    }

    /**
     * pre() and next() may be called from a background thread.
     */
    public interface PageEvent {
        public void subscribe(String voiceName, String voiceProgress, String imagerUrl);

        public void changeProgress(float percent);

        public void pre();

        public void next();
    }

    public enum Status {
        LOADING, OPENING, FINISH, FAIL,FAILS
    }

    //当前页
    TRPage currentPage;
    BookUtil mBookUtil = new BookUtil();
    private int dq_num;

    /**
     * Static, so the status is shared across instances and survives a new factory.
     */
    static Status mStatus = Status.OPENING;
}
