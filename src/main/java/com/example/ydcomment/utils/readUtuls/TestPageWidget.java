/*
 * Full-screen reading view that turns pages between two bitmaps the page factory draws into. Touch
 * handling decides whether a gesture is a tap on a region, a drag that turns a page, or nothing. A
 * turn first asks the TouchListener for the new page, then drives the current AnimationProvider
 * with touch points. After release, computeScroll feeds it scroller positions until the animation
 * ends. isRunning picks drawMove or drawStatic in onDraw. Flags set from outside (loading,
 * listening, a long-press selection) suspend turning.
 */
package com.example.ydcomment.utils.readUtuls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读页：TestPageFactory 把当前页画进 getCurPage()、把要翻到的页画进 getNextPage()，
 * 本 View 按翻页模式（PAGE_MODE_COVER 上下覆盖 UpCoverAnimation，PAGE_MODE_NONE 无动画 NoneAnimation）
 * 在两张图之间过渡。点中间三分之一呼出菜单，点左/上侧翻上一页，点右/下侧或拖动翻页；
 * 听书时点击呼出听书菜单；加载中（change_in 为 1）和长按选段后（no_page 为 1）不翻页；
 * 点在段评标记、订阅按钮、插图链接上时交给工厂自己的触摸处理。
 */
public class TestPageWidget extends View {

    public static final int PAGE_MODE_COVER = 0;
    public static final int PAGE_MODE_NONE = 1;

    /**
     * prePage and nextPage report whether a page was prepared, and null counts as no. cancel is
     * called on release when the drag ended against the turn direction.
     */
    public interface TouchListener {
        void center();

        Boolean prePage();

        Boolean nextPage();

        void showYuYin();

        void cancel();
    }

    private final int mScreenWidth;
    private final int mScreenHeight;
    private final Bitmap mCurPageBitmap;
    private final Bitmap mNextPageBitmap;
    private final Scroller mScroller;
    private final int touchSlop;
    private AnimationProvider mAnimationProvider;
    private TouchListener mTouchListener;
    /**
     * Rectangles where a tap is ignored by this view; never null.
     */
    private List<TsukkomiXY> tsukkomiXYList = new ArrayList<>();
    private int bgColor = 0xFFF6EED9;
    /** 1 = 章节加载中 */
    private int change_in = 0;
    /** 1 = 长按选中了段落，这次抬手不翻页 */
    private int no_page = 0;
    /** 1 = 听书中 */
    private int yudu_flag = 0;
    /**
     * True from a turn until the scroller finishes; it selects drawMove over drawStatic.
     */
    private boolean isRunning = false;
    private boolean isMove = false;
    /**
     * Set when the factory refused the turn, so the rest of the drag and the release do nothing.
     */
    private boolean noNext = false;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public TestPageWidget(Context context) {
        this(context, null);
    }

    public TestPageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestPageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 与 TestPageFactory 一样按整屏尺寸作图
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        // At least 1 pixel, since a bitmap cannot have zero width or height.
        mScreenWidth = Math.max(1, dm.widthPixels);
        mScreenHeight = Math.max(1, dm.heightPixels);
        // RGB_565 has no alpha and takes half the memory of ARGB_8888.
        mCurPageBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.RGB_565);
        mNextPageBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.RGB_565);
        mScroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setPageMode(PAGE_MODE_COVER);
    }

    public void setPageMode(int pageMode) {
        if (pageMode == PAGE_MODE_NONE) {
            // A new provider starts with direction none and no cancel; both modes share the same
            // two bitmaps.
            mAnimationProvider = new NoneAnimation(mCurPageBitmap, mNextPageBitmap, mScreenWidth, mScreenHeight);
        } else {
            mAnimationProvider = new UpCoverAnimation(mCurPageBitmap, mNextPageBitmap, mScreenWidth, mScreenHeight);
        }
        // postInvalidate lets this run off the UI thread.
        postInvalidate();
    }

    public Bitmap getCurPage() {
        return mCurPageBitmap;
    }

    public Bitmap getNextPage() {
        return mNextPageBitmap;
    }

    public AnimationProvider getmAnimationProvider() {
        return mAnimationProvider;
    }

    public void setTouchListener(TouchListener mTouchListener) {
        this.mTouchListener = mTouchListener;
    }

    public void setTsukkomiXYList(List<TsukkomiXY> tsukkomiXYList) {
        this.tsukkomiXYList = tsukkomiXYList == null ? new ArrayList<TsukkomiXY>() : tsukkomiXYList;
    }

    public void setBgColor(int color) {
        bgColor = color;
    }

    public void setChange_in(int change_in) {
        this.change_in = change_in;
    }

    public int getNo_page() {
        return no_page;
    }

    public void setNo_page(int no_page) {
        this.no_page = no_page;
    }

    public void setYudu_flag(int yudu_flag) {
        this.yudu_flag = yudu_flag;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /** 页面已由工厂直接换好：停下进行中的动画，显示下一页那张图。 */
    public void changeAnimation() {
        // Stopping the scroller first keeps computeScroll from moving the touch point after the
        // switch.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        isRunning = false;
        mAnimationProvider.setCancel(false);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The fill goes first so any area the bitmaps leave uncovered shows the reading
        // background.
        canvas.drawColor(bgColor);
        if (isRunning) {
            mAnimationProvider.drawMove(canvas);
        } else {
            mAnimationProvider.drawStatic(canvas);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mAnimationProvider.setTouchPoint(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        } else if (isRunning && !isMove) {
            isRunning = false;
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 长按靠 View 自己的检测
        super.onTouchEvent(event);
        // While loading, or with no listener, the gesture is consumed but does nothing.
        if (change_in == 1 || mTouchListener == null) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                isMove = false;
                noNext = false;
                // A new touch stops an unfinished turn and marks the animation as stopped before
                // starting over.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    isRunning = false;
                }
                mAnimationProvider.setStartPoint(x, y);
                mAnimationProvider.setTouchPoint(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // During a selection or while listening, drags are ignored and lastX/lastY are not
                // updated.
                if (no_page == 1 || yudu_flag == 1) {
                    break;
                }
                // A drag starts once either axis passes the touch slop; for example, with a slop
                // of 24 a 10px move is still a tap and a 30px move starts a turn.
                if (!isMove && (Math.abs(x - downX) > touchSlop || Math.abs(y - downY) > touchSlop)) {
                    isMove = true;
                    // In cover mode moving up means next; otherwise moving left means next.
                    boolean next = vertical() ? y < downY : x < downX;
                    noNext = !turn(next);
                    if (!noNext) {
                        isRunning = true;
                    }
                }
                if (isMove && !noNext) {
                    // 松手前最后一段的方向与翻页方向相反即为取消
                    float delta = vertical() ? y - lastY : x - lastX;
                    boolean next = mAnimationProvider.getDirection() == AnimationProvider.Direction.next;
                    if (delta != 0) {
                        mAnimationProvider.setCancel(next ? delta > 0 : delta < 0);
                    }
                    mAnimationProvider.setTouchPoint(x, y);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag is cleared here, so only the lift that ends the selection is skipped.
                if (no_page == 1) {
                    no_page = 0;
                    break;
                }
                if (!isMove) {
                    // A cancelled gesture is never treated as a tap.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        tap(x, y);
                    }
                } else if (!noNext) {
                    if (mAnimationProvider.getCancel()) {
                        // The listener hears of the cancel before the animation starts, while the
                        // provider still has cancel set.
                        mTouchListener.cancel();
                    }
                    startAnimation();
                }
                isMove = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void tap(float x, float y) {
        // While listening, every tap opens the listening menu, wherever it lands.
        if (yudu_flag == 1) {
            mTouchListener.showYuYin();
            return;
        }
        for (TsukkomiXY area : tsukkomiXYList) {
            if (x > area.getLeftX() && x < area.getRightX() && y > area.getTopY() && y < area.getBottomY()) {
                return;
            }
        }
        // Before layout the view size is 0, so the screen size is used instead.
        int w = getWidth() > 0 ? getWidth() : mScreenWidth;
        int h = getHeight() > 0 ? getHeight() : mScreenHeight;
        boolean midX = x > w / 3f && x < w * 2 / 3f;
        boolean midY = y > h / 3f && y < h * 2 / 3f;
        if (midX && midY) {
            mTouchListener.center();
            return;
        }
        // The left third and the top of the middle column turn back, and everything else turns
        // forward. For example, on 1080x1920, taps at (100, 1000) and (540, 300) go back, while
        // (540, 1500) and (900, 300) go forward.
        boolean next = !(x < w / 3f || (midX && y < h / 3f));
        if (turn(next)) {
            startAnimation();
        }
    }

    /** 让工厂准备上一页/下一页；没有可翻的页时为 false。 */
    private boolean turn(boolean next) {
        // The direction is set before the listener is asked, so it stays set even when the turn is
        // refused.
        mAnimationProvider.setCancel(false);
        mAnimationProvider.setDirection(next ? AnimationProvider.Direction.next : AnimationProvider.Direction.pre);
        Boolean ok = next ? mTouchListener.nextPage() : mTouchListener.prePage();
        return ok != null && ok;
    }

    private void startAnimation() {
        isRunning = true;
        mAnimationProvider.startAnimation(mScroller);
        postInvalidate();
    }

    private boolean vertical() {
        // Only the cover animation turns vertically; any other provider is driven by horizontal
        // drags.
        return mAnimationProvider instanceof UpCoverAnimation;
    }
}
