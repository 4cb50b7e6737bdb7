package com.example.ydcomment.utils.readUtuls;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextPaint;
import android.util.Log;
import com.example.ydcomment.Config;
import com.example.ydcomment.R;
import com.example.ydcomment.db.BookCatalogue;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.utils.CommonUtil;
import com.example.ydcomment.utils.DisplayUtils;
import java.text.DecimalFormat;
import java.util.List;

public class TestPageFactory {

    private static TestPageFactory pageFactory;
    private int mWidth;//屏幕宽
    private int mHeight;//屏幕高
    private int level = 0;//电池电量
    private String date; //时间

    private Paint mPaint;//正文画笔
    private TextPaint longPaint;
    private Paint mImagePaint;//图片标题
    private Paint mTitlePaint;//标题画笔
    private Paint mPaintTag;//标注画笔
    private Paint waitPaint;
    private Paint mBatterryPaint;//字体画笔
    private float measureMarginWidth; // 为了居中,计算平均宽度

    private Context mContext;
    private Intent batteryInfoIntent;//电量Intent
    public Bitmap bitmap_fm;//封面
    private Canvas canvas;
    TestPageWidget mBookPageWidget;
    private DecimalFormat df;
    BookUtil mBookUtil = new BookUtil();

    private RectF rect1 = new RectF();
    private RectF rect2 = new RectF();

    public int mCurChapterPos = -1;
    private PageEvent mPageEvent;
    private Config config;


    /**
     * The status is static, so it is shared by every user of the factory.
     */
    static Status mStatus = Status.OPENING;


    private float marginWidth; // 页面左右边沿宽
    private float marginHeight; // 页面上下边沿高
    private float statusMarginBottom;
    private float statusMarginTop;
    private float lineSpace;
    private float paragraphSpace;
    private float mVisibleHeight;  //绘制内容的高
    private float mVisibleWidth;   //绘制内容的宽
    private float m_fontSize;

    private int m_logntextColor = Color.parseColor("#E6ccb07d");
    private String bookName = "";
    private float mBorderWidth;

    private float mBatterryFontSize;

    BookList bookList;
    TRPage currentPage;

    public int currentCharter = 0;
    private int pic_change;

    List<TRPage> mCurPageList;
    private float currentProgress;
    private int mLineCount;
    ContentValues values = new ContentValues();

    private float mBatteryPercentage;

    public interface PageEvent {
        /**
         * 改进度
         *
         */
        void changeProgress(float hh);

        /**
         * 订阅
         *
         */
        void subscribe(String msg, String catlogue_id, String book_id);

        /**
         * 上一页
         */
        void pre();

        /**
         * 下一页
         */
        void next();
    }

    public enum Status {
        LOADING,
        OPENING,
        FINISH,
        FAIL,
        FAILS
    }


    /**
     * There is one shared instance. The context given on the first call is the one that is kept.
     */
    public synchronized static TestPageFactory createPageFactory(Context context) {
        if (pageFactory == null)
            pageFactory = new TestPageFactory(context);
        return pageFactory;
    }

    private void measureMarginWidth() {
        float measureWidth = mPaint.measureText("\u3000");
        // The width left over after whole full-width spaces is split between both sides, so lines
        // start centred. For example, 1000 px visible and a 48 px space leave 1000 % 48 = 40, so
        // each side gains 20 px.
        float mod = mVisibleWidth % measureWidth;
        measureMarginWidth = marginWidth + mod / 2;
    }

    private void initBg(Boolean isUpdate) {
        //初始化页面样式
        if (isUpdate) {
            //背景图片
            Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.RGB_565);

            Canvas temp = new Canvas(bitmap);
            temp.drawColor(mContext.getResources().getColor(R.color.read_bg_2));
            setBgBitmap(bitmap);
            setM_textColor(Color.rgb(128, 128, 128));
            setBookPageBg(mContext.getResources().getColor(R.color.read_bg_2));
        } else {
            this.setBookBg(config.getBookBgType());
        }

    }


    //计算页面行数
    private void calculateLineCount() {
        // This floors to whole lines, so a partial line at the bottom is dropped. For example,
        // 1200 / (40 + 20) = 20 lines.
        mLineCount = (int) (mVisibleHeight / (m_fontSize + lineSpace));
    }


    /**
     * 绘制阅读状态
     *
     * @param bitmap
     */
    private void drawStatus(Bitmap bitmap) {
        String status = "";
        switch (mStatus) {
            case OPENING:
                status = "加载中,请稍后...";
                break;
            case FAIL:
                status = "打开书本失败！";
                break;
            case FAILS:
                status = "暂无数据！";
                break;
            default:
                break;
        }
        Canvas canvas = new Canvas(bitmap);
        if (getBgBitmap() != null)
            canvas.drawBitmap(getBgBitmap(), 0, 0, null);
        waitPaint.setColor(getTextColor());
        waitPaint.setTextAlign(Paint.Align.CENTER);
        Rect targetRect = new Rect(0, 0, mWidth, mHeight);
        Paint.FontMetricsInt fontMetrics = waitPaint.getFontMetricsInt();
        // 计算使文字垂直居中的baseline
        int baseline = ((targetRect.bottom + targetRect.top - fontMetrics.bottom - fontMetrics.top) / 2);

        // 下面这行是实现水平居中，drawText对应改为传入targetRect.centerX()
        waitPaint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText(status, targetRect.centerX(), baseline, waitPaint);
        // postInvalidate only schedules a redraw, and it may be called from any thread.
        mBookPageWidget.postInvalidate();
    }

    public void onDraw(Bitmap bitmap, List<String> m_lines, Boolean isUpdate) {
        // FAILS draws nothing at all. Any other state except FINISH is turned into LOADING and
        // also returns without drawing, so page content is only painted once loading has finished.
        if (mStatus == Status.FAILS) {
            return;
        } else if (mStatus != Status.FINISH) {
            mStatus = Status.LOADING;
            return;
        }
        //调转到指定下标
        if (mCurChapterPos != -1) {
            //判断是否有内容 如果没有内容
            if (currentPage.linesPage == null || currentPage.linesPage.size() == 0) {
                this.drawStatus(mBookPageWidget.getCurPage());
                this.drawStatus(mBookPageWidget.getNextPage());
                return;
            }
            if (getDirectoryList().size() > 0 && isUpdate) {
                currentCharter = getCurrentCharter();
            }
            //获取当前章节信息

            if (currentPage != null && bookList != null) {

                // The reading position is saved off the calling thread. The row is matched on
                // book_id, s_id and the page's lock flag taken as isLocal.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        values.put("begin", currentPage.position + "");
                        Log.e("TAG", "begin = " + currentPage.position);
                        bookList.setBegin(currentPage.getBegin());
                        bookList.updateAll("book_id = ? and s_id = ? and isLocal = ?", String.valueOf(bookList.getBook_id()),
                                String.valueOf(bookList.getS_id()), String.valueOf(currentPage.getLock()));
                        Log.e("PageFactory", "book_id = " + bookList.getBook_id() + "，s_id = " + bookList.getS_id());
                        saveRecord();
                    }
                }.start();
            }
        }
        Canvas canvas = new Canvas(bitmap);
        //画底图
        if (getBgBitmap() != null) {
            canvas.drawBitmap(getBgBitmap(), 0, 0, null);
        }

        //绘制阅读器
        mPaint.setTextSize(getFontSize());
        mPaint.setColor(getTextColor());
        mImagePaint.setTextSize(getFontSize() + DisplayUtils.sp2px(mContext, 2));
        longPaint.setTextSize(getFontSize());
        longPaint.setColor(m_logntextColor);
        mPaintTag.setTextSize(DisplayUtils.sp2px(mContext, 8));
        mPaintTag.setColor(getTextColor());
        mTitlePaint.setTextSize(getFontSize() + DisplayUtils.sp2px(mContext, 4));
        mTitlePaint.setColor(getTextColor());
        mBatterryPaint.setColor(getTextColor());

        // A local book with no chapter selected falls back to drawContent. Otherwise it draws the
        // supplied lines.
        if (bookList.isLocal()) {
            if (mCurChapterPos == -1) {
                drawContent(bitmap);
            } else {
                if (m_lines == null || m_lines.size() == 0) {
                    return;
                }
                if (m_lines != null || m_lines.size() > 0) {
                    float y = marginHeight;
                    Log.e("m_lines", String.valueOf(m_lines.size()));
                    for (String strLine : m_lines) {
                        // y is advanced before drawing because drawText takes the baseline, not
                        // the top of the line.
                        y += m_fontSize + lineSpace;
                        canvas.drawText(strLine, measureMarginWidth, y, mPaint);
                        Log.e("strLine", strLine);
                    }

                }
            }
        } else {
            drawContent(bitmap);
        }


        if (mCurChapterPos != -1) {
            // The battery icon starts after the date text plus one border width, so the two do not
            // overlap.
            int bottomMargin = (int) (mBatterryPaint.measureText(date) + mBorderWidth);
            float readProgress = 1;
            // A chapter with a single page would divide by zero, so it keeps readProgress at 1
            // (100%). The same rule applies to a book with one chapter below.
            if ((mCurPageList.size() - 1) != 0)
                readProgress = (float) ((1.0 * currentPage.position) / (mCurPageList.size() - 1));
            float chapterProgress = 1;
            if ((mBookUtil.getDirectoryList().size() - 1) != 0) {
                chapterProgress = (float) ((1.0 * mCurChapterPos) / (mBookUtil.getDirectoryList().size() - 1));
            }
            this.currentProgress = chapterProgress;

            if (mPageEvent != null) {
                mPageEvent.changeProgress(currentProgress);
            }
            String progressTotal = "总进度：" + df.format(100 * chapterProgress) + "%";
            // The width is measured on the widest expected label, so the progress texts keep a
            // fixed position as the digits change.
            int progressTotalWidth = (int) mBatterryPaint.measureText("总进度：999.9%") + 1;
            String progress = "本章进度：" + df.format(100 * readProgress) + "%";
            canvas.drawText(progressTotal, mWidth - progressTotalWidth, mHeight - statusMarginBottom, mBatterryPaint);
            canvas.drawText(progress, (mWidth / 2) - (progressTotalWidth / 2), mHeight - statusMarginBottom, mBatterryPaint);
            canvas.drawText(date, marginWidth, mHeight - statusMarginBottom, mBatterryPaint);
            level = batteryInfoIntent.getIntExtra("level", 0);

            // Level is divided by scale. For example, level 45 with scale 100 gives 0.45. A
            // missing level extra reads as 0, an empty battery.
            int total = batteryInfoIntent.getIntExtra("scale", 100);
            mBatteryPercentage = ((float) level) / total;
            float left = marginWidth + bottomMargin + statusMarginBottom;
            float right = left + (CommonUtil.convertDpToPixel(mContext, 20) - mBorderWidth);  // 电池的右边缘
            float top = CommonUtil.convertDpToPixel(mContext, 10);  // 电池的hight默认为10
            rect1.set(left, mHeight - top - statusMarginBottom, right, mHeight - statusMarginBottom);
            rect2.set(left + mBorderWidth, mHeight - top + mBorderWidth - statusMarginBottom, right - mBorderWidth, mHeight - mBorderWidth - statusMarginBottom);
            canvas.save();
            // Clipping out the inner rect leaves only the ring between rect1 and rect2, so this
            // draws the battery outline.
            canvas.clipRect(rect2, Region.Op.DIFFERENCE);
            canvas.drawRect(rect1, mBatterryPaint);
            canvas.restore();
            rect2.left += mBorderWidth;   // 电池身的左边缘距离电池边框有一个borderwidth的距离
            rect2.right -= mBorderWidth;  // 同理右边缘也是
            // The fill is the inner body's width scaled by the charge fraction, after insetting
            // one border width on each side.
            rect2.right = rect2.left + rect2.width() * mBatteryPercentage;
            rect2.top += mBorderWidth;
            rect2.bottom -= mBorderWidth;
            canvas.drawRect(rect2, mBatterryPaint);
            // The head is a border-wide stub to the right of the outline. It is shortened by a
            // quarter of half of 10 dp at the top and at the bottom.
            int battery_head_height = (int) CommonUtil.convertDpToPixel(mContext, 10) / 2;
            rect2.left = rect1.right;
            rect2.top += battery_head_height / 4;
            rect2.right = rect1.right + mBorderWidth;
            rect2.bottom -= (battery_head_height / 4);
            canvas.drawRect(rect2, mBatterryPaint);
            if (mCurChapterPos != -1) {

                // Pages that carry title lines show the book name in the header. Other pages show
                // the current chapter name, provided the index is within the list. Both are passed
                // through subString with 12.
                if (currentPage.titleLines != 0) {
                    canvas.drawText(CommonUtil.subString(bookName, 12), marginWidth,
                            statusMarginTop + mBatterryFontSize + (paragraphSpace / 2), mBatterryPaint);
                } else if (getDirectoryList() != null && getDirectoryList().size() > 0 && getDirectoryList().size() > mCurChapterPos) {
                    String bookCatalogue = CommonUtil.subString(getDirectoryList().get(mCurChapterPos).getBookCatalogue(), 12);
                    mBatterryPaint.measureText(bookCatalogue);
                    canvas.drawText(bookCatalogue, marginWidth,
                            statusMarginTop + mBatterryFontSize + (paragraphSpace / 2), mBatterryPaint);
                }
            }
        }

        mBookPageWidget.postInvalidate();
    }

    public void onDraws(Bitmap bitmap, Boolean isUpdate) {

        Canvas canvas = new Canvas(bitmap);
        //画底图
        if (getBgBitmap() != null) {
            canvas.drawBitmap(getBgBitmap(), 0, 0, null);
        }

        //绘制阅读器
        mPaint.setTextSize(getFontSize());
        mPaint.setColor(getTextColor());
        mImagePaint.setTextSize(getFontSize() + DisplayUtils.sp2px(mContext, 2));
        longPaint.setTextSize(getFontSize());
        longPaint.setColor(m_logntextColor);
        mTitlePaint.setTextSize(getFontSize() + DisplayUtils.sp2px(mContext, 4));
        mTitlePaint.setColor(getTextColor());
        // The second setTextSize replaces the first, so the title paint ends 4 sp smaller than the
        // body font.
        mTitlePaint.setTextSize(getFontSize() - DisplayUtils.sp2px(mContext, 4));
        mBatterryPaint.setColor(getTextColor());

        // Only the background and the date are drawn here, raised by marginHeight above the status
        // line used in onDraw.
        canvas.drawText(date, marginWidth, mHeight - statusMarginBottom - marginHeight, mBatterryPaint);

        mBookPageWidget.postInvalidate();
    }

    public void setBitmap_fm(Bitmap bitmap) {
        this.bitmap_fm = bitmap;
    }

    public Bitmap getBitmap_fm() {
        return bitmap_fm;
    }

    public void setPic_change(int c){
        this.pic_change = c;
    }
    public int getPic_change(){
        return pic_change;
    }

}
