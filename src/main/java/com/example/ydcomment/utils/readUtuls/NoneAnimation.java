/*
 * Page turning without animation: startAnimation does nothing, and both drawing callbacks paint
 * one whole page bitmap at the top-left corner, choosing the bitmap by the inherited getCancel
 * flag.
 */
package com.example.ydcomment.utils.readUtuls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * 无动画翻页：直接绘制当前页或下一页
 */
public class NoneAnimation extends AnimationProvider {

    public NoneAnimation(Bitmap mCurPageBitmap, Bitmap mNextPageBitmap, int screenWidth, int screenHeight) {
        super(mCurPageBitmap, mNextPageBitmap, screenWidth, screenHeight);
    }

    @Override
    public void startAnimation(Scroller mScroller) {
    }

    @Override
    public void drawStatic(Canvas canvas) {


        // A cancelled turn keeps the current page on screen; otherwise the next page replaces it
        // at once.
        if (getCancel()) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }
    }

    @Override
    public void drawMove(Canvas canvas) {

        if (getCancel()) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);

        } else {
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }
    }
}
