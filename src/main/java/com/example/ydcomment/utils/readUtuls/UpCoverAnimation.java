/*
 * Animates a vertical page turn in which one page bitmap slides up or down over the other, with a
 * thin gradient shadow along its moving edge. drawMove paints each frame from the current touch
 * offset. startAnimation hands the remaining distance to a Scroller to finish or undo the turn.
 * drawStatic paints whichever page wins once motion stops. The two rects are shared across frames,
 * and only their top and bottom edges change.
 */
package com.example.ydcomment.utils.readUtuls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.widget.Scroller;

public class UpCoverAnimation extends AnimationProvider {

    /**
     * Full-screen rects reused every frame; drawMove rewrites only the source top and destination
     * bottom, so left and right stay at 0 and the screen width.
     */
    private Rect mSrcRect, mDestRect;
    private GradientDrawable mBackShadowDrawableLR;
    public UpCoverAnimation(Bitmap curPage, Bitmap nextPage ,int width,int height) {
        super(curPage, nextPage,width,height);
        mSrcRect = new Rect(0, 0, mScreenWidth, mScreenHeight);
        mDestRect = new Rect(0, 0, mScreenWidth, mScreenHeight);

        int[] mBackShadowColors = new int[]{0x66000000, 0x00000000};
        // TOP_BOTTOM puts the first color at the top, so the shadow fades toward the second color
        // moving downward, away from the page edge.
        mBackShadowDrawableLR = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,mBackShadowColors);
        mBackShadowDrawableLR.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    @Override
    public void drawMove(Canvas canvas) {
        if(getDirection().equals(Direction.next)) {
            // Visible height of the current page, which shrinks as the finger moves up: with
            // height 1000, start 800 and touch 500 it is 700, so the page's bottom 700 rows are
            // drawn into rows 0 to 700. The clamp keeps a downward drag from exceeding the screen.
            int dis = (int)(mScreenHeight - myStartY + mTouch.y);
            if(dis > mScreenHeight) dis = mScreenHeight;
            mSrcRect.top = mScreenHeight - dis;
            mDestRect.bottom = dis;
            canvas.drawBitmap(mNextPageBitmap,0,0, null);
            canvas.drawBitmap(mCurPageBitmap, mSrcRect, mDestRect, null);
            addShadow(dis,canvas);
        } else {
            // The next page comes down from the top: with start 100 and touch 400, its bottom 300
            // rows fill screen rows 0 to 300.
            mSrcRect.top = (int) (mScreenHeight - mTouch.y + myStartY);
            mDestRect.bottom = (int)(mTouch.y - myStartY);
            canvas.drawBitmap(mCurPageBitmap,0,0, null);
            canvas.drawBitmap(mNextPageBitmap, mSrcRect, mDestRect, null);
            addShadow((int)(mTouch.y - myStartY),canvas);
        }
    }

    @Override
    public void drawStatic(Canvas canvas) {
        if (getCancel()) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
        }
        else {
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }
    }

    public void addShadow(int dis,Canvas canvas) {
        // A 30-pixel band starting at the page edge at dis and extending below it.
        mBackShadowDrawableLR.setBounds(0, dis, mScreenWidth, dis + 30);
        mBackShadowDrawableLR.draw(canvas);
    }

    @Override
    public void startAnimation(Scroller scroller) {
        // Each delta moves touch y to where the offset reaches a full page or zero. With height
        // 1000, start 800 and touch 500, a cancelled next turn gets 300 (back to the start) and a
        // completed one gets -700.
        int delta = 0 ;
        if(getDirection().equals(Direction.next)) {
            if (getCancel()) {
                int dis = (int) (mScreenHeight - myStartY + mTouch.y);
                if (dis > mScreenHeight) dis = mScreenHeight;
                delta = mScreenHeight - dis;
            } else
                delta = -(int) (mTouch.y + (mScreenHeight - myStartY));
        } else  if (!getCancel()) {
            delta = (int)(mScreenHeight - (mTouch.y - myStartY));
        } else {
            delta = -(int)(mTouch.y - myStartY);
        }
        // Full-screen travel lasts 400 ms; 300 pixels on a 1000-pixel screen gives 120.
        int duration = Math.abs(delta) * 400 / mScreenHeight;
        Log.e("duration", "" + duration);
        scroller.startScroll(0, (int)mTouch.y, 0, delta, duration);
    }

}
