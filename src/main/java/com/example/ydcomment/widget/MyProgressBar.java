/*
 * Draws a horizontal level bar with a start-level icon at the left edge and an end-level icon at
 * the right edge. It also draws a current-value text placed at the progress percentage of the
 * width and a maximum-value text aligned to the right, both on one baseline. init prepares the
 * paints, default icons and wrap-content height, then calls setLv with defaults. setLv picks the
 * icons and requests a redraw, and onMeasure uses the precomputed height under WRAP_CONTENT.
 * onDraw builds the icon rectangles from the measured width and lays out the texts; the static
 * helpers read font metrics and text widths.
 */
package com.example.ydcomment.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.R;

public class MyProgressBar extends View {
    private static String TAG="MyProgressBar";
    private Paint textPaint,iconPaint;
    private Bitmap startbitmap,endbitmap;
    /**
     * progress is a percentage, nominally 0 to 100, that onDraw turns into a fraction of the
     * measured width.
     */
    private int startLv,endLv,progress;
    /**
     * heightSize is computed once in init and is used by onMeasure only for WRAP_CONTENT; lvW and
     * lvH are read from the px60 and px30 dimensions.
     */
    private int heightSize,lvW,lvH;
    /**
     * progresstext starts as "100" until setLv runs, and maxtext stays null until a non-empty
     * value is passed.
     */
    private String maxtext,progresstext="100";
    private Rect mStartDestRect,mEndDestRect,mSrcRect;
     /**
      * left is recomputed on every draw, and top is the text baseline in pixels taken from px55.
      */
     float left,top;
    /**
     * Every constructor ends in the three-argument one, so init runs whichever constructor the
     * inflater uses.
     */
    public MyProgressBar(Context context) {
        this(context,null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    /**
     *
     * @param startLv 起始等级
     * @param endLv 目标等级
     * @param progress 进度百分比
     * @param maxtext 最大值文本
     * @param progresstext 当前值文本
     */
    public void setLv(int startLv, int endLv,int progress,String maxtext,String progresstext){
        // Stores the levels and texts, then resolves both icon bitmaps and the shared source rect
        // before scheduling a redraw.
        this.startLv=startLv;
        this.endLv=endLv;
        this.progress=progress;
        // Empty or null text leaves the previous value in place, so callers can pass "" to change
        // only the levels and progress.
        if (!TextUtils.isEmpty(maxtext)){
            this.maxtext=maxtext;
        }
        if (!TextUtils.isEmpty(progresstext)){
            this.progresstext=progresstext;
        }
        // Levels 2 to 15 map to their matching box image, and any other value falls back to
        // level1_box, including 1, 0, negatives and anything above 15.
        switch (startLv){
            case 2:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level2_box)).getBitmap();
                break;
            case 3:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level3_box)).getBitmap();
                break;
            case 4:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level4_box)).getBitmap();
                break;
            case 5:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level5_box)).getBitmap();
                break;
            case 6:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level6_box)).getBitmap();
                break;
            case 7:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level7_box)).getBitmap();
                break;
            case 8:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level8_box)).getBitmap();
                break;
            case 9:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level9_box)).getBitmap();
                break;
            case 10:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level10_box)).getBitmap();
                break;
            case 11:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level11_box)).getBitmap();
                break;
            case 12:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level12_box)).getBitmap();
                break;
            case 13:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level13_box)).getBitmap();
                break;
            case 14:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level14_box)).getBitmap();
                break;
            case 15:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level15_box)).getBitmap();
                break;
            default:
                startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level1_box)).getBitmap();
                break;
        }

        // The end mapping has no case for 2, so 2 and every unmatched value fall to level2_box;
        // for example, endLv 16 shows level2_box.
        switch (endLv){
            case 1:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level1_box)).getBitmap();
                break;
            case 3:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level3_box)).getBitmap();
                break;
            case 4:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level4_box)).getBitmap();
                break;
            case 5:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level5_box)).getBitmap();
                break;
            case 6:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level6_box)).getBitmap();
                break;
            case 7:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level7_box)).getBitmap();
                break;
            case 8:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level8_box)).getBitmap();
                break;
            case 9:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level9_box)).getBitmap();
                break;
            case 10:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level10_box)).getBitmap();
                break;
            case 11:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level11_box)).getBitmap();
                break;
            case 12:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level12_box)).getBitmap();
                break;
            case 13:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level13_box)).getBitmap();
                break;
            case 14:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level14_box)).getBitmap();
                break;
            case 15:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level15_box)).getBitmap();
                break;
            default:
                endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level2_box)).getBitmap();
                break;
        }
        // The source rect is sized from the start bitmap, and onDraw uses it when drawing both the
        // start and the end bitmap.
        mSrcRect = new Rect (0, 0, startbitmap.getWidth(), startbitmap.getHeight());
        // Requests a redraw so that new levels or texts appear; it is also reached from init
        // through the constructor.
        invalidate();

    }



    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        lvW=getResources().getDimensionPixelSize(R.dimen.px60);
        lvH=getResources().getDimensionPixelSize(R.dimen.px30);
        textPaint = new Paint();
        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.px_sp24));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        // This second call replaces the CENTER set above, so text is drawn starting at its x
        // coordinate, and onDraw centers the progress text by subtracting half its width.
        textPaint.setTextAlign(Paint.Align.LEFT);

        iconPaint = new Paint();
        iconPaint.setTextAlign(Paint.Align.CENTER);
        iconPaint.setAntiAlias(true);
        iconPaint.setTextAlign(Paint.Align.LEFT);

        startbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level1_box)).getBitmap();
        endbitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.level2_box)).getBitmap();

        // top is the text baseline, and the wrap-content height adds the full font height to it;
        // for example, a baseline of 55 plus a font height of 32 gives 87.
        top= getResources().getDimensionPixelSize(R.dimen.px55);
        heightSize= (int) (top+measureHeight(textPaint));
        // Applies the defaults of level 1 to 2, 50 percent, "100" and "50", which also sets
        // mSrcRect before onDraw needs it.
        setLv(1,2,50,"100","50");

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width always comes from the spec size. The height is the precomputed heightSize only
        // when the layout height is WRAP_CONTENT, so layout params must already be set by measure
        // time.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize1 = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? heightSize : heightSize1);
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startbitmap==null){
            return;
        }
        // The icon rects are built on the first draw and rebuilt whenever the measured width changes.
        if (mStartDestRect==null || mEndDestRect.right!=getMeasuredWidth()){
            // Both rects are assigned together, so once mStartDestRect is non-null mEndDestRect is
            // too, and the right-edge check above never reads null. The end icon fills the last
            // px60 of the width and the start icon fills the first px60, both px30 tall.
            mEndDestRect=new Rect (getMeasuredWidth()-getResources().getDimensionPixelSize(R.dimen.px60),0, getMeasuredWidth(), getResources().getDimensionPixelSize(R.dimen.px30));
            mStartDestRect = new Rect (0,0, getResources().getDimensionPixelSize(R.dimen.px60), getResources().getDimensionPixelSize(R.dimen.px30));
            Log.i(TAG,"mStartDestRect==="+mStartDestRect.toString());
            Log.i(TAG,"mEndDestRect==="+mEndDestRect.toString());
        }
        canvas.drawBitmap(startbitmap, mSrcRect , mStartDestRect, iconPaint);
        canvas.drawBitmap(endbitmap, mSrcRect , mEndDestRect, iconPaint);
        // 当前值文本居中于进度位置
        left=getMeasuredWidth()*(progress*1f/100);
        // Centers the text on the progress point: with a width of 600, progress 50 and a text
        // width of 20, the center is 300 and left becomes 290.
        left=left-textPaint.measureText(progresstext)/2;
        // When progress is near 0 the centered text would start left of the view, so it is pinned
        // to a px4 inset instead.
        if (left<0){
            left=getResources().getDimensionPixelSize(R.dimen.px4);
        }
        Log.i(TAG,"progresstext===left"+left+",top==="+top);
        canvas.drawText(progresstext,left,top,textPaint);
        // Right-aligns the max text with a px4 inset: with a width of 600 and a text width of 30,
        // x is 600 minus 30 minus 4, which is 566.
        int maxTextLeft= (int) (getMeasuredWidth()-textPaint.measureText(maxtext)-getResources().getDimensionPixelSize(R.dimen.px4));
        canvas.drawText(maxtext,maxTextLeft,top,textPaint);
   }

    /**
     * fm.top is negative and fm.bottom is positive relative to the baseline, so their difference
     * is the full line height that init adds below the baseline offset.
     */
    public static int measureHeight(Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int height = (fm.bottom - fm.top);
        Log.i(TAG,"textHeight==="+height);
        return height;
    }

    /**
     * Returns fm.top, the negative distance from the baseline up to the top of the font, not a
     * baseline position.
     */
    public static int measurebaseLine(Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        return fm.top;
    }


    /**
     * Truncates the float text width to whole pixels.
     */
    public static int measureWidth(String text, Paint paint) {
        return (int) paint.measureText(text);
    }
}
