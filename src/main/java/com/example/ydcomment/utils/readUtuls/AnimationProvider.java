/*
 * Holds the state a page-turn animation shares with the page view: the two page bitmaps, the
 * screen size, the finger's start and current points, the direction and the cancel flag. The view
 * sets the start and touch points on touch down. It moves the touch point during a drag and while
 * its scroller runs. It then calls drawMove or drawStatic depending on whether an animation is
 * running.
 */
package com.example.ydcomment.utils.readUtuls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.widget.Scroller;

/**
 * 翻页动画的基类：持有当前页与下一页两张位图、手指起点与当前点、翻页方向和是否取消。
 * 子类画拖动中的样子（drawMove）、静止时的样子（drawStatic），并在松手后启动滚动（startAnimation）。
 */
public abstract class AnimationProvider {

    public enum Direction {
        none, next, pre
    }

    protected Bitmap mCurPageBitmap;
    protected Bitmap mNextPageBitmap;
    protected float myStartX;
    protected float myStartY;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected PointF mTouch = new PointF();
    /**
     * Starts as none; the page view sets next or pre before asking for a new page.
     */
    private Direction direction = Direction.none;
    private boolean isCancel = false;

    public AnimationProvider(Bitmap mCurrentBitmap, Bitmap mNextBitmap, int width, int height) {
        this.mCurPageBitmap = mCurrentBitmap;
        this.mNextPageBitmap = mNextBitmap;
        this.mScreenWidth = width;
        this.mScreenHeight = height;
    }

    public abstract void drawMove(Canvas canvas);

    public abstract void drawStatic(Canvas canvas);

    public abstract void startAnimation(Scroller scroller);

    public void setStartPoint(float x, float y) {
        myStartX = x;
        myStartY = y;
    }

    public void setTouchPoint(float x, float y) {
        mTouch.x = x;
        mTouch.y = y;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public boolean getCancel() {
        return isCancel;
    }
}
