package com.example.ydcomment.utils.readUtuls;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cc.shinichi.library.bean.ImageInfo;
import com.example.ydcomment.Config;
import com.example.ydcomment.R;
import com.example.ydcomment.base.BaseReadInActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.entity.BookNameDetailsEntityModel;
import com.example.ydcomment.entity.LoginIn.UnLoadBe;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.CommonUtil;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.ScrLongPopupWindow;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.image.ImageUtils;
import com.example.ydcomment.widget.PayDialoged;
import com.example.ydcomment.widget.progress.MiscUtil;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Draws the reader page into a bitmap: either the book cover (mCurChapterPos == -1) or a chapter
 * page with its title, body, highlights, paragraph comment markers, image links and subscription
 * buttons. It also installs the page widget's touch and long-press handlers, which act on the tap
 * areas recorded while drawing.
 */
public class TestPageFactory {
    /**
     * This is static, so it is shared by every instance. It is set when a long press selects a
     * paragraph. While it is true, drawContent shades lines whose entry in tsukkomiArray1 has
     * change flag 1.
     */
    private static boolean isLongClickModule = false;

    /**
     * This static page state is shared by every instance; LOADING makes drawContent return without
     * drawing.
     */
    static Status mStatus = Status.OPENING;
    /**
     * Records which cover branch last drew bitmap_fm (1, 2 or 3).
     */
    private int t_page;

    private int pic_change = 0;
    private int con_flag;
    private int longTouchNumIn;
    private int longTouchNum;
    private int down_flag;
    private int boolean_flag;
    private int a_to_b;//长按开始时的行下标
    private int m_textColor = Color.rgb(50, 65, 78);
    private int m_logntextColor = Color.parseColor("#E6ccb07d");

    private PageEvent mPageEvent;
    private float x;  // 抬起手指的坐标
    private float  y;
    /**
     * x_m and y_m stay 0 until an ACTION_MOVE arrives; the long-press test reads (0, 0) as no
     * movement.
     */
    private float x_m;//滑动到另外的点
    private float y_m;//滑动到另外的点
    private float x_u;  // 按下的坐标
    private float y_u;
    private Context mContext;

    private BaseReadInActivity activity;

    private Config config;

    private String url;

    // 屏幕的宽高
    private int mWidth;
    private int mHeight;


    /**
     * 文字距离周边的宽度
     */
    private float marginHeight;

    /**
     * Hit areas of the body lines drawn last, one per non-image line, in drawing order. The list
     * is replaced on each chapter draw.
     */
    private List<TsukkomiText>  tsukkomiArray;
    /**
     * A copy of tsukkomiArray taken at ACTION_DOWN, read when drawing the long-press highlight.
     */
    private List<TsukkomiText>  tsukkomiArray1;
    /**
     * Read by absolute line index when sure is set and yuyin_flag is 1. An entry with yuyin flag 1
     * shades that line.
     */
    private List<TsukkomiText>  tsukkomiArray2;
    /**
     * Used in the same way as tsukkomiArray2 for any other yuyin_flag value.
     */
    private List<TsukkomiText>  tsukkomiArray3;
    /**
     * Tap areas of the image-link lines on the last drawn page.
     */
    private List<TsukkomiXY> imageList;

    /**
     * Paragraph counter for the page being drawn. It is reset to 0 at the start of drawContent and
     * on ACTION_UP, and incremented after each body line that ends in "\n".
     */
    private int text_flag;

    private Boolean isMove = false;

   private float statusMarginTop;

    private float statusMarginBottom;

    /**
     * 行间距
     */
    private float lineSpace;

    /**
     * 段间距
     */
    private float paragraphSpace;

    /**
     * 文字距离左边的宽度
     */
    private float measureMarginWidth;

    /**
     * 可显示区域宽度
     */
    private float mVisibleWidth;
    /**
     * 绘制内容的画笔对象
     */
    private Paint mPaint;
    private TextPaint longPaint;
    private Paint mPaintTag;

    private Paint mImagePaint;

    private Paint mPaintNewTag;
    private Paint sanjiaoTag;
    /**
     * 绘制小说标题的画笔对象
     */
    private Paint mTitlePaint;

    /**
     * 标题行间距
     */
    private int mTitleInterval;

    /**
     * 标题与正文之间的间距
     */
    private int mTitlePara;

    TRPage currentPage;
    private Paint f_title_Paint;
    private Paint f_time_Paint;
    private Paint f_zishu_Paint;
    private RectF rect1 = new RectF();

    /**
     * A value of -1 selects the cover page; any other value indexes the directory list when
     * opening comments.
     */
    public int mCurChapterPos = -1;
    /**
     * When true, shading comes from tsukkomiArray2 or tsukkomiArray3, long press selects nothing,
     * and marker taps open no comments.
     */
    public boolean sure = false;
    /**
     * A value of 1 selects tsukkomiArray2; any other value selects tsukkomiArray3.
     */
    private int yuyin_flag = 1;
    /**
     * Body text collected since the last paragraph marker. It is passed with the marker's tap area
     * and then cleared.
     */
    String tag_str = "";

    ScrLongPopupWindow popupWindow;

    /**
     * Tap areas of the paragraph comment markers in the right margin.
     */
    private List<TsukkomiXY> tsukkomiXYList;

    /**
     * Subscription buttons. Set only when a locked page stopped drawing at them; null otherwise.
     */
    private List<TsukkomiXY> btnList;

    private TsukkomiText tsukkomiText;

    /**
     * The real cover image; while it is null, only the bundled default cover shows.
     */
    public Bitmap bitmap_fm;
    BookUtil mBookUtil = new BookUtil();

    /**
     * 书籍页面
     */
    TestPageWidget mBookPageWidget;
    /**
     * 书籍信息
     */
    BookList bookList;
    private BookNameDetailsEntityModel bookNameDetailsEntityModel;
    private long currentMS;

    private int change_page = 0;
    private int flag_pg = 0;

    /**
     * 将当前页(封面或正文)绘制到 bitmap 上
     */
    private void drawContent(Bitmap bitmap) {
        // Per-draw state: tag_str collects paragraph text for the comment markers, and text_flag
        // numbers paragraphs from 0.
        tag_str = "";
        text_flag = 0;
        // While loading, the bitmap keeps its previous content; tag_str and text_flag have already
        // been reset.
        if (mStatus == Status.LOADING) {
            return;
        }

        Canvas c = new Canvas(bitmap);
        // This is the baseline of the first line. FontMetrics.top is negative, so subtracting it
        // puts the tallest glyph's top at marginHeight. With marginHeight 40 and top -30, the
        // baseline is at 70.
        float indexY = marginHeight-mPaint.getFontMetrics().top;//顶点Y   最原始的坐标
        int wordHeight = (int) mPaint.getTextSize(); //字体的高度
        // The int cast truncates; for example, text size 48 and lineSpace 20.5 give a rowHeight of
        // 68.
        int rowHeight = (int)(wordHeight + lineSpace);//内容行高=字体高度+行距
        int lineHeight = rowHeight;
        int paragraphHeight = (int)(wordHeight + paragraphSpace);//段落行高=字体高度+段距

        // 标题行间距=字体高度 + 标题行间距
        int rowTitleHeight = mTitleInterval + (int) mTitlePaint.getTextSize();
        //标题最后一行与正文的间距
        int lineTitleHeight = mTitlePara + (int) mPaint.getTextSize() - 10;
        //最终Y的位置 默认

        if (hasNotchInOppo(mContext)) {
            // Moves the first baseline down by the status bar height plus statusMarginTop. This
            // branch places it 10 px lower than the other branch.
            indexY = indexY + getStatusBarHeight(mContext) - 10+statusMarginTop;
        } else {
            indexY = indexY + getStatusBarHeight(mContext) - 20+statusMarginTop;
        }
        // 章节位置为-1时绘制书籍封面页
        if(mCurChapterPos==-1){
            // Chapter position -1 is the cover page. The bundled default cover is drawn first, so
            // something shows until bitmap_fm is available.
            Bitmap defaultCover = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.shujizanweitu);
            // The cover box is centred horizontally: a 3/10 margin, a 4/10 image, and a 3/10
            // margin, with height = width * 34 / 25. Division happens first, so for a 1080 x 1920
            // screen this gives left 324, top 274, width 432 and height 587.
            int left = mWidth/10*3;
            int top = mHeight/7;
            int width=mWidth/10*4;
            int height=width*34/25;
            drawImage(c, defaultCover,left ,top,width,height,left,top);

            // bitmap_fm is drawn over the default cover, and t_page records which branch drew it
            // last. During a page-turn animation with change_page 1, it is drawn only if the
            // previous draw did not come from that branch. When no animation runs, it is drawn
            // every time.
            if(bitmap_fm!=null){
                if(mCurChapterPos<1){
                    if(mCurChapterPos==-1&&change_page==1){
                        if(mBookPageWidget.isRunning()&&t_page!=1){
                            t_page=1;
                            drawImage(c, bitmap_fm,left ,top,width,height,left,top);
                        }
                    }
                    if(mCurChapterPos==0&&change_page==2&&flag_pg!=0){
                        if(t_page!=2){
                            t_page=2;
                            drawImage(c, bitmap_fm,left ,top,width,height,left,top);
                        }
                    }
                    if(mCurChapterPos==-1){
                        if(!mBookPageWidget.isRunning()){
                            t_page=3;
                                drawImage(c, bitmap_fm,left ,top,width,height,left,top);
                        }

                    }
                    pic_change=0;
                }
            }
            // postInvalidate may be called from any thread; it schedules a redraw of the page
            // widget.
            mBookPageWidget.postInvalidate();
            f_zishu_Paint.setTypeface(Typeface.DEFAULT);
            if(bookNameDetailsEntityModel.title!=null){
                float textWidth = f_title_Paint.measureText(bookNameDetailsEntityModel.title);
                float alignLeft = (mWidth / 2 - textWidth / 2);
                changeBg(f_title_Paint,1);
                // The title baseline is the cover top plus the cover height (the same expression
                // as height above) plus 3/22 of the width. For a 1080 x 1920 screen that is 274 +
                // 587 + 147 = 1008.
                c.drawText(bookNameDetailsEntityModel.title, alignLeft, mHeight/7+mWidth/10*4*34/25+mWidth/22*3, f_title_Paint);
            }
            f_zishu_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_text_size_26));
            if(bookNameDetailsEntityModel.AuthorObj!=null&&bookNameDetailsEntityModel.AuthorObj.penName!=null){
                float textWidth3 = f_zishu_Paint.measureText(bookNameDetailsEntityModel.AuthorObj.penName);
                float alignLeft3 = (mWidth / 2 - textWidth3 / 2);
                changeBg(f_zishu_Paint,1);
                c.drawText(bookNameDetailsEntityModel.AuthorObj.penName, alignLeft3, mHeight/7+mWidth/10*4*34/25+mWidth/22*3+mContext.getResources().getDimension(R.dimen.px60), f_zishu_Paint);
            }
            f_zishu_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_text_size_28));
            if(bookNameDetailsEntityModel.sortName!=null){
                float textWidth6 = f_time_Paint.measureText(bookNameDetailsEntityModel.sortName);
                // The three info columns are each mWidth / 3 wide. Each value is centred on mWidth
                // / 6 plus a multiple of mWidth / 3, which is 180, 540 and 900 px on a 1080 px
                // screen.
                float alignLeft6= (mWidth / 6 - textWidth6 / 2);
                changeBg(f_time_Paint,2);
                c.drawText(bookNameDetailsEntityModel.sortName, alignLeft6, mHeight/7+mWidth/10*4*34/25+mWidth/22*8, f_time_Paint);
            }

            // An addTime of 0 means there is no date, so the middle column value is left blank.
            if(bookNameDetailsEntityModel.addTime!=0){
                String strTime= TimeUtil.getyyCreateTime(bookNameDetailsEntityModel.addTime+"");
                float textWidth8 = f_time_Paint.measureText(strTime);
                float alignLeft8 = (mWidth / 6 - textWidth8 / 2)+mWidth /3;
                changeBg(f_time_Paint,2);
                c.drawText(strTime, alignLeft8, mHeight/7+mWidth/10*4*34/25+mWidth/22*8, f_time_Paint);

            }

            if(bookNameDetailsEntityModel.FontCount!=null){
                float textWidth9 = f_time_Paint.measureText(bookNameDetailsEntityModel.FontCount);
                float alignLeft9= (mWidth / 6 - textWidth9 / 2)+mWidth /3*2 ;
                changeBg(f_time_Paint,2);
                c.drawText(bookNameDetailsEntityModel.FontCount, alignLeft9, mHeight/7+mWidth/10*4*34/25+mWidth/22*8, f_time_Paint);
            }
            f_zishu_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_text_size_24));
            float	textWidth7 = f_zishu_Paint.measureText("书籍类型");
            float	alignLeft7= (mWidth / 6 - textWidth7 / 2);
            changeBg(f_zishu_Paint,3);
            // The labels sit below the values: at 19/44 of the width instead of 8/22. On a 1080 px
            // screen that is 456 px against 392 px below the cover bottom.
            c.drawText("书籍类型", alignLeft7, mHeight/7+mWidth/10*4*34/25+mWidth/44*19, f_zishu_Paint);
            float	textWidth4 = f_zishu_Paint.measureText("上架时间");
            float alignLeft4 = (mWidth / 6 - textWidth4 / 2)+mWidth /3;
            changeBg(f_zishu_Paint,3);
            c.drawText("上架时间", alignLeft4, mHeight/7+mWidth/10*4*34/25+mWidth/44*19, f_zishu_Paint);
            float	textWidth5 = f_zishu_Paint.measureText("字数(万字)");
            float alignLeft5 = (mWidth / 6 - textWidth5 / 2)+mWidth/ 3*2;
            changeBg(f_zishu_Paint,3);
            c.drawText("字数(万字)", alignLeft5, mHeight/7+mWidth/10*4*34/25+mWidth/44*19, f_zishu_Paint);
            String str;
            // The footer text is the description framed by dashes, or a fixed line when there is
            // no description.
            if(bookNameDetailsEntityModel.miaoshu!=null){
                str ="---"+" "+bookNameDetailsEntityModel.miaoshu+" "+"---";
            }else{
                str ="--- 本书由示例书城进行制作与发行 ---";
            }
            f_zishu_Paint.setTextSize(mContext.getResources().getDimension(R.dimen.reading_min_text_size));
            f_zishu_Paint.setTypeface(Typeface.DEFAULT_BOLD);
            float x = f_zishu_Paint.measureText(str, 0, str.length()); //测试画笔的宽度
            Rect r = new Rect();
            // 获取文字的宽度和高度
            String bzY="测试";
            // The glyph height of two CJK characters is used as the gap unit between the two
            // footer lines.
            f_zishu_Paint.getTextBounds(bzY, 0, bzY.length(), r);
            int bzY_height = r.height();
            changeBg(f_zishu_Paint,4);
            c.drawText(str, (mWidth - x) / 2, mHeight-140, f_zishu_Paint);
            String str1 ="版权所有·侵权必究";

            float x1 = f_zishu_Paint.measureText(str1, 0,str1.length()); //测试画笔的宽度
            changeBg(f_zishu_Paint,4);
            c.drawText(str1, (mWidth - x1) / 2, mHeight-140+bzY_height+lineSpace, f_zishu_Paint);

        }else{
            for (int i = 0; i < currentPage.titleLines; ++i) {
                String strTitle=currentPage.linesPage.get(i).getContent();
                int m_vline_count = (int) mVisibleWidth / 2;
                // Title lines are shaded only while sure is set. tsukkomiArray2 (when yuyin_flag
                // is 1) or tsukkomiArray3 is read by the absolute line index i, and an entry with
                // yuyin flag 1 marks the line.
                if (sure) {
                    if (yuyin_flag == 1) {
                        if (tsukkomiArray2 != null && tsukkomiArray2.size() > 0) {
                            if (currentPage.titleLines != 0) {
                                if (tsukkomiArray2.size() > i) {
                                    if (tsukkomiArray2.get(i).getYuyin_flag() == 1) {
                                        float f = longPaint.measureText(strTitle);
                                        float x = longPaint.measureText(strTitle.replaceAll("\\u3000", ""));//画笔的宽度
                                        float h = MiscUtil.measureTextHeight(longPaint);
                                        Rect r = new Rect();
                                        // 获取文字的宽度和高度
                                        String bzY = "测试";
                                        longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                        int bzY_height = r.height();
                                        // The highlight colour follows the background type only
                                        // when getDayOrNight() is false. A type with no branch
                                        // here (4, 5, or above 6) keeps whatever colour longPaint
                                        // last had.
                                        if (!config.getDayOrNight()) {

                                            if (config.getBookBgType() == 0) {
                                                longPaint.setColor(m_logntextColor);
                                            } else if (config.getBookBgType() == 1) {
                                                longPaint.setColor(Color.parseColor("#afdead"));
                                            } else if (config.getBookBgType() == 2) {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            } else if (config.getBookBgType() == 3) {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            } else if (config.getBookBgType() == 6) {
                                                longPaint.setColor(Color.parseColor("#fbeee1"));
                                            }

                                        } else {
                                            longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                        }

                                        if (!currentPage.linesPage.get(i).isMiaoshu) {
                                            if (!"".equals(strTitle.trim())) {
                                                // f and x differ only when the line holds U+3000
                                                // ideographic spaces, as in a paragraph indent. The
                                                // rectangle then starts after that width, so the
                                                // indent is not shaded. Without such spaces, a
                                                // paragraph's last line (ending in "\n") is shaded
                                                // to its text width and other lines are shaded to
                                                // the right margin.
                                                if (f != x) {
                                                    float hinagchuY = (f - x);
                                                    // The shaded band runs from the glyph height of "测试"
                                                    // plus 3 px above the baseline to 6 px below it.
                                                    c.drawRect(measureMarginWidth + hinagchuY, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                } else {

                                                    if (strTitle.endsWith("\n")) {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strTitle.replaceAll("\n", "")), indexY + 6, longPaint);
                                                    } else {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                    }


                                                }
                                            }
                                        }
                                        c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                                    } else {
                                        c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                                    }
                                }

                            } else {
                                c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);

                            }

                        } else {
                            c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);

                        }
                    } else {
                        if (tsukkomiArray3 != null && tsukkomiArray3.size() > 0) {
                            if (currentPage.titleLines != 0) {
                                if (tsukkomiArray3.size() > i) {
                                    if (tsukkomiArray3.get(i).getYuyin_flag() == 1) {
                                        float f = longPaint.measureText(strTitle);
                                        float x = longPaint.measureText(strTitle.replaceAll("\\u3000", ""));//画笔的宽度
                                        float h = MiscUtil.measureTextHeight(longPaint);
                                        Rect r = new Rect();
                                        // 获取文字的宽度和高度
                                        String bzY = "测试";
                                        mTitlePaint.getTextBounds(bzY, 0, bzY.length(), r);
                                        int bzY_height = r.height();

                                        if (!config.getDayOrNight()) {

                                            if (config.getBookBgType() == 0) {
                                                longPaint.setColor(m_logntextColor);
                                            } else if (config.getBookBgType() == 1) {
                                                longPaint.setColor(Color.parseColor("#afdead"));
                                            } else if (config.getBookBgType() == 2) {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            } else if (config.getBookBgType() == 3) {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            } else if (config.getBookBgType() == 6) {
                                                longPaint.setColor(Color.parseColor("#fbeee1"));
                                            }

                                        } else {
                                            longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                        }


                                        if (!currentPage.linesPage.get(i).isMiaoshu) {
                                            if (!"".equals(strTitle.trim())) {
                                                if (f != x) {
                                                    float hinagchuY = (f - x);
                                                    c.drawRect(measureMarginWidth + hinagchuY, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                } else {
                                                    if (strTitle.endsWith("\n")) {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strTitle.replaceAll("\n", "")), indexY + 6, longPaint);
                                                    } else {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                    }


                                                }
                                            }
                                        }
                                        c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                                    } else {
                                        c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                                    }
                                } else {
                                    c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                                }

                            } else {
                                c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);

                            }

                        } else {
                            c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);

                        }
                    }
                } else {
                    c.drawText(strTitle, measureMarginWidth, indexY, mTitlePaint);
                }

                // The last title line is followed by lineTitleHeight, the gap before the body;
                // earlier title lines use rowTitleHeight.
                if (i == currentPage.titleLines - 1) {
                    //最后一行用段落间隔
                    indexY += lineTitleHeight;
                } else {
                    indexY += rowTitleHeight;
                }

            }
            // 正文

            tsukkomiXYList =new ArrayList();
            imageList =new ArrayList<>();
            tsukkomiArray =new ArrayList();
            if(currentPage.linesPage==null){
                return;
            }


            if(currentPage!=null&&currentPage.linesPage!=null){
                // The marker paints are rebuilt on each draw so they follow the current day/night
                // setting and background type.
                mPaintNewTag = new Paint(Paint.ANTI_ALIAS_FLAG);
                mPaintTag.setColor(getTextColor());
                if(config.getDayOrNight()){
                    mPaintNewTag.setColor(Color.parseColor("#808080"));
                }else{
                    mPaintNewTag.setColor(mContext.getResources().getColor(R.color.color_6184DF));
                }

                mPaintNewTag.setTextSize(1f);
                mPaintNewTag.setStyle(Paint.Style.FILL);
                mPaintNewTag.setAntiAlias(true);

                sanjiaoTag = new Paint(Paint.ANTI_ALIAS_FLAG);
                if(config.getDayOrNight()){
                    sanjiaoTag.setColor(Color.parseColor("#808080"));
                }else {
                    if(config.getBookBgType()==0) {
                        sanjiaoTag.setColor(Color.parseColor("#808080"));
                    }else{
                        sanjiaoTag.setColor(Color.parseColor("#BABABA"));
                    }
                }

                sanjiaoTag.setTextSize(1f);
                sanjiaoTag.setStyle(Paint.Style.FILL);

                // Draws a guide line at the centre of the right margin, ending 15 dp plus
                // statusMarginBottom above the bottom. The paragraph marker circles are drawn on
                // the same x.
                c.drawLine(mWidth- measureMarginWidth /2, 0, mWidth - measureMarginWidth/2, mHeight-CommonUtil.convertDpToPixel(mContext,15)-statusMarginBottom, sanjiaoTag);

                for (int i = currentPage.titleLines; i < currentPage.linesPage.size(); ++i) {
                    String strParagraph = currentPage.linesPage.get(i).getContent();
                    tag_str=tag_str+strParagraph;

                    // Image-link lines are centred, recorded in imageList for taps, and skip the
                    // rest of the loop. They therefore get no long-press entry and never advance
                    // text_flag. Their text has already been added to tag_str.
                    if(currentPage.linesPage.get(i).isImageLink){
                        Rect r = new Rect();
                        // 获取文字的宽度和高度
                        String bzY="测试";
                        mImagePaint.getTextBounds(bzY, 0, bzY.length(), r);
                        int bzY_height = r.height();
                        float textWidth = mImagePaint.measureText(strParagraph, 0, strParagraph.length());
                        float alignLeft= (mWidth - textWidth) / 2;
                        c.drawText(strParagraph, alignLeft, indexY, mImagePaint);


                        imageList.add(new TsukkomiXY(
                                alignLeft,
                                indexY-bzY_height,
                                textWidth + alignLeft -measureMarginWidth,
                                indexY,
                                currentPage.linesPage.get(i).imgUrl_index,
                                currentPage.linesPage.get(i).chapterPicBeans));

                        indexY +=rowHeight;
                        continue;
                    }
                    if (sure) {
                        if (yuyin_flag == 1) {
                            if (tsukkomiArray2 != null && tsukkomiArray2.size() > 0) {
                                if (currentPage.titleLines != 0) {
                                    if (i - currentPage.titleLines >= 0) {
                                        if (tsukkomiArray2.size() > i) {
                                            if (tsukkomiArray2.get(i).getYuyin_flag() == 1) {
                                                float f = longPaint.measureText(strParagraph);
                                                float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                                float h = MiscUtil.measureTextHeight(longPaint);
                                                Rect r = new Rect();
                                                // 获取文字的宽度和高度
                                                String bzY = "测试";
                                                longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                                int bzY_height = r.height();

                                                if (!config.getDayOrNight()) {

                                                    if (config.getBookBgType() == 0) {
                                                        longPaint.setColor(m_logntextColor);
                                                    } else if (config.getBookBgType() == 1) {
                                                        longPaint.setColor(Color.parseColor("#afdead"));
                                                    } else if (config.getBookBgType() == 2) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 3) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 6) {
                                                        longPaint.setColor(Color.parseColor("#fbeee1"));
                                                    }

                                                } else {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                }

                                                if (!currentPage.linesPage.get(i).isMiaoshu) {
                                                    if (!"".equals(strParagraph.trim())) {
                                                        // Body lines follow the same shading rule as title
                                                        // lines: an indent of ideographic spaces is left
                                                        // unshaded, and a paragraph's closing line is shaded
                                                        // only to its text width.
                                                        if (f != x) {
                                                            float hinagchuyy = (f - x);
                                                            c.drawRect(measureMarginWidth + hinagchuyy, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                        } else {


                                                            if (strParagraph.endsWith("\n")) {
                                                                c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                            } else {
                                                                c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                            }


                                                        }
                                                    }
                                                }
                                                // The "作者有话说" heading line, with one or two trailing
                                                // newlines, is skipped here. When the line is
                                                // flagged isMiaoshu, the block below draws a centred
                                                // divider in its place.
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            } else {
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            }
                                        }
                                    } else {
                                        return;
                                    }

                                } else {
                                    if (tsukkomiArray2.size() > i) {
                                        if (tsukkomiArray2.get(i).getYuyin_flag() == 1) {
                                            float f = longPaint.measureText(strParagraph);
                                            float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                            float h = MiscUtil.measureTextHeight(longPaint);
                                            Rect r = new Rect();
                                            // 获取文字的宽度和高度
                                            String bzY = "测试";
                                            longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                            int bzY_height = r.height();
                                            if (!config.getDayOrNight()) {

                                                if (config.getBookBgType() == 0) {
                                                    longPaint.setColor(m_logntextColor);
                                                } else if (config.getBookBgType() == 1) {
                                                    longPaint.setColor(Color.parseColor("#afdead"));
                                                } else if (config.getBookBgType() == 2) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 3) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 6) {
                                                    longPaint.setColor(Color.parseColor("#fbeee1"));
                                                }

                                            } else {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            }
                                            if (!currentPage.linesPage.get(i).isMiaoshu) {

                                                if (!"".equals(strParagraph)) {
                                                    if (f != x) {
                                                        float hinagchu = (f - x);
                                                        c.drawRect(measureMarginWidth + hinagchu, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                    } else {

                                                        if (strParagraph.endsWith("\n")) {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                        } else {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                        }


                                                    }
                                                }


                                            }
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        } else {
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (tsukkomiArray3 != null && tsukkomiArray3.size() > 0) {
                                if (currentPage.titleLines != 0) {
                                    if (i - currentPage.titleLines >= 0) {
                                        if (tsukkomiArray3.size() > i) {
                                            if (tsukkomiArray3.get(i).getYuyin_flag() == 1) {
                                                float f = longPaint.measureText(strParagraph);
                                                float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                                float h = MiscUtil.measureTextHeight(longPaint);
                                                Rect r = new Rect();
                                                // 获取文字的宽度和高度
                                                String bzY = "测试";
                                                longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                                int bzY_height = r.height();

                                                if (!config.getDayOrNight()) {

                                                    if (config.getBookBgType() == 0) {
                                                        longPaint.setColor(m_logntextColor);
                                                    } else if (config.getBookBgType() == 1) {
                                                        longPaint.setColor(Color.parseColor("#afdead"));
                                                    } else if (config.getBookBgType() == 2) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 3) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 6) {
                                                        longPaint.setColor(Color.parseColor("#fbeee1"));
                                                    }

                                                } else {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                }

                                                if (!currentPage.linesPage.get(i).isMiaoshu) {
                                                    if (!"".equals(strParagraph.trim())) {
                                                        if (f != x) {
                                                            float hinagchuy = (f - x);
                                                            c.drawRect(measureMarginWidth + hinagchuy, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                        } else {

                                                            if (strParagraph.endsWith("\n")) {
                                                                c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                            } else {
                                                                c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                            }


                                                        }
                                                    }
                                                }
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            } else {
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            }
                                        }
                                    } else {
                                        return;
                                    }

                                } else {
                                    if (tsukkomiArray3.size() > i) {
                                        if (tsukkomiArray3.get(i).getYuyin_flag() == 1) {
                                            float f = longPaint.measureText(strParagraph);
                                            float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                            float h = MiscUtil.measureTextHeight(longPaint);
                                            Rect r = new Rect();
                                            // 获取文字的宽度和高度
                                            String bzY = "测试";
                                            longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                            int bzY_height = r.height();
                                            if (!config.getDayOrNight()) {

                                                if (config.getBookBgType() == 0) {
                                                    longPaint.setColor(m_logntextColor);
                                                } else if (config.getBookBgType() == 1) {
                                                    longPaint.setColor(Color.parseColor("#afdead"));
                                                } else if (config.getBookBgType() == 2) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 3) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 6) {
                                                    longPaint.setColor(Color.parseColor("#fbeee1"));
                                                }

                                            } else {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            }
                                            if (!currentPage.linesPage.get(i).isMiaoshu) {

                                                if (!"".equals(strParagraph)) {
                                                    if (f != x) {
                                                        float hinagchuyy = (f - x);
                                                        c.drawRect(measureMarginWidth + hinagchuyy, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                    } else {

                                                        if (strParagraph.endsWith("\n")) {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                        } else {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                        }


                                                    }
                                                }

                                            }
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        } else {
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Outside sure mode, shading comes from the long-press selection.
                        // tsukkomiArray1 holds body lines only, so when there is a title the index
                        // is shifted by titleLines.
                        if(isLongClickModule){
                            if (tsukkomiArray1!= null && tsukkomiArray1.size() > 0) {
                                if (currentPage.titleLines != 0) {
                                    if (i - currentPage.titleLines >= 0) {

                                        if (tsukkomiArray1.size() > (i-currentPage.titleLines)) {
                                            if (tsukkomiArray1.get(i-currentPage.titleLines).getChange_flag() == 1) {
                                                float f = longPaint.measureText(strParagraph);
                                                float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                                float h = MiscUtil.measureTextHeight(longPaint);
                                                Rect r = new Rect();
                                                // 获取文字的宽度和高度
                                                String bzY = "测试";
                                                longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                                int bzY_height = r.height();
                                                if (!config.getDayOrNight()) {

                                                    if (config.getBookBgType() == 0) {
                                                        longPaint.setColor(m_logntextColor);
                                                    } else if (config.getBookBgType() == 1) {
                                                        longPaint.setColor(Color.parseColor("#afdead"));
                                                    } else if (config.getBookBgType() == 2) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 3) {
                                                        longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                    } else if (config.getBookBgType() == 6) {
                                                        longPaint.setColor(Color.parseColor("#fbeee1"));
                                                    }

                                                } else {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                }

                                                if (!"".equals(strParagraph.trim())) {
                                                    // In the long-press highlight, a line without
                                                    // ideographic spaces is shaded to its own text
                                                    // width, not to the right margin.
                                                    if (f != x) {
                                                        float hinagchuyuy = (f - x);
                                                        c.drawRect(measureMarginWidth + hinagchuyuy, indexY - bzY_height - 3, mWidth- measureMarginWidth, indexY + 6, longPaint);

                                                    } else {

                                                        if (strParagraph.endsWith("\n")) {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                        } else {
                                                            c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth +longPaint.measureText(strParagraph), indexY + 6, longPaint);
                                                        }


                                                    }
                                                }
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            } else {
                                                if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                                }
                                            }
                                        }

                                    } else {
                                        return;
                                    }


                                } else {
                                    if (tsukkomiArray1.size() > i) {
                                        if (tsukkomiArray1.get(i).getChange_flag() == 1) {
                                            float f = longPaint.measureText(strParagraph);
                                            float x = longPaint.measureText(strParagraph.replaceAll("\\u3000", ""));//画笔的宽度
                                            float h = MiscUtil.measureTextHeight(longPaint);
                                            Rect r = new Rect();
                                            // 获取文字的宽度和高度
                                            String bzY = "测试";
                                            longPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                            int bzY_height = r.height();
                                            if (!config.getDayOrNight()) {

                                                if (config.getBookBgType() == 0) {
                                                    longPaint.setColor(m_logntextColor);
                                                } else if (config.getBookBgType() == 1) {
                                                    longPaint.setColor(Color.parseColor("#afdead"));
                                                } else if (config.getBookBgType() == 2) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 3) {
                                                    longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                                } else if (config.getBookBgType() == 6) {
                                                    longPaint.setColor(Color.parseColor("#fbeee1"));
                                                }

                                            } else {
                                                longPaint.setColor(Color.parseColor("#4D00BEBE"));
                                            }

                                            if (!"".equals(strParagraph)) {
                                                if (f != x) {
                                                    float hinagossok = (f - x);
                                                    c.drawRect(measureMarginWidth + hinagossok, indexY - bzY_height - 3, mWidth - measureMarginWidth, indexY + 6, longPaint);
                                                } else {

                                                    if (strParagraph.endsWith("\n")) {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth + longPaint.measureText(strParagraph.replaceAll("\n", "")), indexY + 6, longPaint);
                                                    } else {
                                                        c.drawRect(measureMarginWidth, indexY - bzY_height - 3, measureMarginWidth +longPaint.measureText(strParagraph), indexY + 6, longPaint);
                                                    }


                                                }
                                            }
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        } else {
                                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                            }
                                        }
                                    }
                                }
                            }

                        }else {
                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                            }

                        }
                    }


                    // 记录本行的点击区域,供长按选中使用
                    float h = MiscUtil.measureTextHeight(mPaint);

                    // There is one entry per body line that is not an image link. The band reaches
                    // lineSpace above the baseline and the text height plus lineSpace below it.
                    tsukkomiText = new TsukkomiText();

                    float textWidth1 = mPaint.measureText(strParagraph);
                    tsukkomiText.setLeftX(measureMarginWidth);
                    tsukkomiText.setTopY(indexY-lineSpace);
                    tsukkomiText.setRightX(textWidth1);
                    tsukkomiText.setBottomY(h+indexY+lineSpace);
                    tsukkomiText.setStr(strParagraph);
                    tsukkomiText.setParagraph_index(currentPage.linesPage.get(i).getParagraph_index());

                    tsukkomiText.setTitle(currentPage.linesPage.get(i).getContent());
                    tsukkomiText.setContent(strParagraph);


                    // The flag is stored before the increment, so a paragraph's closing line
                    // shares the number of the lines above it. For example, the lines "ab", "cd\n"
                    // and "ef\n" get 0, 0 and 1. The long-press handler selects a paragraph by
                    // comparing these numbers.
                    tsukkomiText.setFlag(text_flag);

                    if(strParagraph.endsWith("\n")){
                        text_flag=text_flag+1;
                    }


                    // Lines flagged isMiaoshu are stored with IsZuoZhe 1, and the long-press
                    // handler skips them.
                    if(currentPage.linesPage.get(i).isMiaoshu){
                        tsukkomiText.setIsZuoZhe(1);
                    }else{
                        tsukkomiText.setIsZuoZhe(0);
                    }
                    tsukkomiArray.add(tsukkomiText);

                        if(currentPage.linesPage.get(i).isMiaoshu){
                            if (!strParagraph.equals("作者有话说\n") && !strParagraph.equals("作者有话说\n\n")) {
                                changeBg(mPaint,5);
                                if (!strParagraph.equals("")) {
                                    c.drawText(strParagraph, measureMarginWidth, indexY, mPaint);
                                    // An empty isMiaoshu line is not drawn and takes no vertical
                                    // space.
                                    indexY += lineHeight;
                                }
                                mPaint.setColor(m_textColor);
                            } else {
                                String xx = "";
                                // breakText counts how many characters of the sample fit in
                                // mVisibleWidth, which gives a per-line character budget. The
                                // sample must be longer than any line, or the count is capped by
                                // its length.
                                int a = mPaint.breakText("测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试", true, mVisibleWidth, null);
                                int b = a;
                                // Seven characters are reserved for the five-character heading and
                                // its two ideographic spaces, and the rest is split into two dash
                                // runs. For example, a = 20 gives b = 13, so each side gets 6
                                // dashes, 19 characters in all.
                                b = b - 7;
                                for (int s = 0; s < b / 2; s++) {
                                    xx += '—';
                                }
                                xx = xx + '　' + "作者有话说" + '　' + xx;
                                String strParagraph1 = xx;
                                changeBg(mPaint,5);
                                float textWidth9 = mPaint.measureText(strParagraph1);
                                float alignLeft9= (mWidth - textWidth9) / 2;
                                c.drawText(strParagraph1, alignLeft9, indexY, mPaint);
                                mPaint.setColor(m_textColor);
                                indexY += lineHeight;
                            }
                            // On a locked page (lock == 2), the subscription buttons are drawn
                            // once line index 6 is reached, or at the first body line when the
                            // page holds fewer than 6 lines. The loop then stops, so no later line
                            // is drawn. For guests with no stored UserLoginInfoModel, wsMoney,
                            // wsCount and giveMoney are zeroed first.
                            if(currentPage.lock==2){
                                if(i==6||currentPage.linesPage.size()<6){
                                    UserLoginInfoModel model= (UserLoginInfoModel) DataKeeper.get(mContext,"UserLoginInfoModel");
                                    if(model==null){
                                        currentPage.wsMoney=0;
                                        currentPage.wsCount=0;
                                        currentPage.giveMoney=0;
                                    }
                                    btnList =PageFactoryUtils.mBookSubscribe(mHeight,mWidth,currentPage,
                                            mContext,c,mBookPageWidget);
                                    break;
                                }else{
                                    btnList =null;
                                }
                            }else{
                                btnList=null;
                            }
                        }else {
                            // Ordinary lines follow the same lock rule. i counts title lines too,
                            // so index 6 is the seventh line of the page.
                            if(currentPage.lock==2&&(i==6||currentPage.linesPage.size()<6)){
                                UserLoginInfoModel model= (UserLoginInfoModel) DataKeeper.get(mContext,"UserLoginInfoModel");
                                if(model==null){
                                    currentPage.wsMoney=0;
                                    currentPage.wsCount=0;
                                    currentPage.giveMoney=0;
                                }
                                btnList =PageFactoryUtils.mBookSubscribe(mHeight,mWidth,currentPage,
                                        mContext,c,mBookPageWidget);
                                break;
                            }
                                // Any line that does not reach the lock break clears btnList, so
                                // buttons stay registered only when this draw stopped at them.
                                btnList =null;

                                if (strParagraph.endsWith("\n")) {
                                    // Paragraph markers are drawn when the READACTIVITY_TUCAO
                                    // preference is empty or "false". With markers off, the
                                    // paragraph still advances by paragraphHeight.
                                    String tuc_flag = (String) SharedPreferencesUtils.getData(mContext, "READACTIVITY_TUCAO");
                                    if (TextUtils.isEmpty(tuc_flag) || tuc_flag.equals("false")) {
                                        Rect r = new Rect();
                                        // 获取文字的宽度和高度
                                        String bzY = "测试";
                                        mPaint.getTextBounds(bzY, 0, bzY.length(), r);
                                        int bzY_height = r.height();
                                        float text00 = mPaint.measureText(strParagraph, 0, strParagraph.length());
                                        RectF rect3 = new RectF(measureMarginWidth + text00, indexY - bzY_height + 3, measureMarginWidth + text00 + 40, indexY);

                                        float mTxtSize=getFontSize();

                                        float b=Float.parseFloat("8");
                                        // 段尾评论标记区域的高度、宽度与偏移
                                        int markHeight = 33;
                                        int markWidth = 40;
                                        int markOffset = 2;
                                        // 创建Path
                                        Path path=new Path();
                                        path.moveTo(measureMarginWidth + text00-10, indexY - markHeight + (markHeight-b*2)/2-markOffset);
                                        path.lineTo(measureMarginWidth + text00-20-b, indexY - markHeight + b+(markHeight-b*2)/2);
                                        path.lineTo(measureMarginWidth + text00-10, indexY - markHeight + b*2+(markHeight-b*2)/2+markOffset);
                                        path.lineTo(measureMarginWidth + text00-10, indexY+10);
                                        path.lineTo(measureMarginWidth + text00 + markWidth +10, indexY+10);
                                        path.lineTo(measureMarginWidth + text00 + markWidth +10, indexY - markHeight-10);
                                        path.lineTo(measureMarginWidth + text00-10, indexY - markHeight-10);
                                        path.close();


                                        // The marker circle sits on the right-margin guide line.
                                        // Its centre is at indexY - markHeight + b + (markHeight -
                                        // 2b) / 2, which is 16.5 px above the baseline for
                                        // markHeight 33 and b 8. Paragraphs with comments get
                                        // radius measureMarginWidth / 4 in mPaintNewTag; the rest
                                        // get measureMarginWidth / 6 in sanjiaoTag. With a 48 px
                                        // margin that is 12 px against 8 px.
                                        if(currentPage.linesPage.get(i).getTsukkomi()!=0){
                                            c.drawCircle(mWidth - measureMarginWidth/2,
                                                    indexY - markHeight + b + (markHeight-b*2)/2,
                                                    measureMarginWidth/4,
                                                    mPaintNewTag);
                                        }else{

                                            c.drawCircle(mWidth - measureMarginWidth/2,
                                                    indexY - markHeight + b + (markHeight-b*2)/2,
                                                    measureMarginWidth/6,
                                                    sanjiaoTag);
                                        }


                                        // The marker's tap area is the whole right-margin column,
                                        // from markHeight above the baseline down to it. tag_str
                                        // carries the paragraph text collected since the last
                                        // marker and is cleared straight after.
                                        tsukkomiXYList.add(new TsukkomiXY(
                                                (mWidth- measureMarginWidth),
                                                indexY - markHeight,
                                                mWidth,
                                                indexY,
                                                currentPage.title,
                                                currentPage.linesPage.get(i).getContent(),
                                                currentPage.linesPage.get(i).getParagraph_index(),
                                                tag_str,
                                                currentPage.linesPage.get(i).getTsukkomi()));
                                        tag_str="";


                                        mPaintTag.setColor(Color.parseColor("#FFFFFF"));
                                        String str = "";
                                        // Counts above 99 show as 99, so the label stays at most
                                        // two digits.
                                        if (currentPage.linesPage.get(i).getTsukkomi() > 99) {
                                            str = "99";
                                        } else {
                                            str = "" + currentPage.linesPage.get(i).getTsukkomi();
                                        }


                                        Rect r1 = new Rect();
                                        // 获取文字的宽度和高度
                                        String bzY1 = "99";
                                        mPaintTag.getTextBounds(bzY1, 0, bzY1.length(), r1);
                                        int bzY1_height = r1.height();

                                        float textWidth3 = mPaintTag.measureText(str, 0, str.length());

                                        float alignLeft3= (mWidth- measureMarginWidth /2);

                                        // Centres the label vertically in the marker height, using
                                        // the height of "99" as the glyph height. With a 20 px
                                        // glyph, the baseline sits 6.5 px above indexY.
                                        float Y1= indexY - ((markHeight - bzY1_height) / 2.0F);

                                        // The count is drawn only for paragraphs that have
                                        // comments. A blank paragraph without comments advances
                                        // only paragraphSpace, so it leaves no empty row.
                                        if (currentPage.linesPage.get(i).getTsukkomi() != 0) {

                                            c.drawText(str, alignLeft3, Y1, mPaintTag);
                                            indexY += paragraphHeight;
                                        } else {
                                            if (strParagraph.trim().equals("")) {
                                                indexY += paragraphSpace;
                                            } else {
                                                indexY += paragraphHeight;
                                            }

                                        }
                                    } else {
                                        indexY += paragraphHeight;
                                        continue;
                                    }
                                }else{
                                    // Lines that do not end a paragraph advance by the normal row
                                    // height.
                                    indexY += rowHeight;
                                }
                                if(i==currentPage.linesPage.size()-1){
                                    tag_str="";
                                }

                        }




                }

                List<TsukkomiXY> list1=new ArrayList();
                if(tsukkomiXYList!=null){
                    list1.addAll(tsukkomiXYList);
                }
                if(btnList!=null){
                    list1.addAll(btnList);
                }

                if(imageList!=null){
                    list1.addAll(imageList);
                }


                mBookPageWidget.setTsukkomiXYList(list1);

                // Listeners are set again on every chapter draw and replace the previous ones, so
                // they always read the current page's lists. Long-press selection works only on
                // chapter pages and only while sure is false.
                mBookPageWidget.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if((mCurChapterPos!=-1)&&(!sure)){
                            if(tsukkomiArray!=null&&tsukkomiArray.size()>0){
                                for(int i=0;i<tsukkomiArray.size();i++){
                                    // The hit test uses the press point, not the release point.
                                    // The press counts as still if no ACTION_MOVE arrived (x_m and
                                    // y_m are still 0), or if the last move is within 30 px of the
                                    // press on both axes.
                                    if(x_u>tsukkomiArray.get(i).getLeftX()
                                            &&x_u<tsukkomiArray.get(i).getRightX()
                                            &&y_u>tsukkomiArray.get(i).getTopY()
                                            &&y_u<tsukkomiArray.get(i).getBottomY()
                                            &&((x_m==0&&y_m==0)||(Math.abs(x_m-x_u)<=30&&Math.abs(y_m-y_u)<=30))){

                                        // Nothing is selected on pages with lock == 2, or on lines
                                        // flagged isMiaoshu, which are stored with IsZuoZhe 1.
                                        if(currentPage.lock!=2){
                                            if(tsukkomiArray.get(i).getIsZuoZhe()!=1){
                                                mBookPageWidget.setNo_page(1);
                                                isLongClickModule = true;
                                                tsukkomiArray.get(i).setChange_flag(1);
                                                a_to_b =i;//初始长按index
                                                boolean_flag=1;//开始长按了

                                            }
                                        }
                                    }
                                }

                            //长按的行所在段落全部选中
                            if(boolean_flag==1){
                                // text_flag only grows as lines are added, so lines with equal
                                // flags form one unbroken run. longTouchNumIn ends as the run's
                                // first index and longTouchNum as its length. longTouchNum starts
                                // at 0 from ACTION_DOWN, and con_flag makes only the first match
                                // set longTouchNumIn.
                                for(int i=0;i<tsukkomiArray.size();i++){
                                    Log.e("ttt",tsukkomiArray.get(i).getContent()+"+++"+tsukkomiArray.get(a_to_b).getContent());
                                    if(tsukkomiArray.get(i).getFlag()==tsukkomiArray.get(a_to_b).getFlag()){
                                        tsukkomiArray.get(i).setChange_flag(1);
                                        if(con_flag==0){
                                            longTouchNumIn=i;
                                            con_flag=1;
                                        }
                                        longTouchNum=longTouchNum+1;

                                    }
                                }

                                con_flag=0;
                            }



                            if(tsukkomiArray!=null&&tsukkomiArray.size()!=0&&longTouchNum!=0){

                                if(mBookPageWidget.getNo_page()==1){
                                    // Both ends of the run, longTouchNumIn to longTouchNumIn +
                                    // longTouchNum - 1, must be valid indexes into tsukkomiArray
                                    // before their positions are read.
                                    if(longTouchNumIn<=tsukkomiArray.size()-1&&longTouchNumIn+longTouchNum-1<=tsukkomiArray.size()-1){
                                       float x= tsukkomiArray.get(longTouchNumIn).getLeftX();
                                       float y= tsukkomiArray.get(longTouchNumIn).getTopY();
                                       float x1=tsukkomiArray.get(longTouchNumIn+longTouchNum-1).getLeftX();
                                       float y1=tsukkomiArray.get(longTouchNumIn+longTouchNum-1).getTopY();

                                        // The test mHeight - y > mHeight / 2 means the line's top
                                        // is in the upper half. When the first and last selected
                                        // lines are both there, the popup is anchored at the last
                                        // line's top; in every other case it is anchored at the
                                        // first line's top.
                                        if((mHeight-y)>mHeight/2&&(mHeight-y1)>mHeight/2){
                                            popupWindow.showDialogSandian(activity,(View)mBookPageWidget,(mWidth/2),(int)y1);
                                        }else{
                                            if((mHeight-y)<mHeight/2&&(mHeight-y1)<mHeight/2){
                                                popupWindow.showDialogSandian(activity,(View)mBookPageWidget,(mWidth/2),(int)y);
                                            }else{
                                                popupWindow.showDialogSandian(activity,(View)mBookPageWidget,(mWidth/2),(int)y);
                                            }

                                        }

                                        // Redraws so the selection is shaded through
                                        // tsukkomiArray1. One second later it posts UnLoadBe with
                                        // notice "1" on the looper of the thread that handled the
                                        // long press.
                                        currentPage(false);
                                        new Handler().postDelayed(new Runnable(){
                                            public void run() {
                                                UnLoadBe unLoadBe = new UnLoadBe();
                                                unLoadBe.setmNotice("1");
                                                EventBus.getDefault().post(unLoadBe);
                                            }
                                        }, 1000);
                                    }

                                }
                            }
                            }
                        }




                        // The long press is reported as not handled, whether or not anything was
                        // selected.
                        return false;
                    }

                });


                // Returning false leaves the event to the widget's own handling. Only a release on
                // a comment marker or an image returns true and consumes it.
                mBookPageWidget.setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        down_flag=0;
                        a_to_b=0;
                        text_flag=0;
                        x = event.getX();  //抬起
                        y = event.getY();
                        if (mCurChapterPos != -1) {
                            // Each marker's area is widened by 30 px on every side. Taps during a
                            // page-turn animation are ignored. With sure set, the tap is still
                            // consumed but opens nothing.
                            for (int m = 0; m < tsukkomiXYList.size(); m++) {
                                if (x > tsukkomiXYList.get(m).getLeftX()-30&&
                                        x < tsukkomiXYList.get(m).getRightX()+30 &&
                                        y > tsukkomiXYList.get(m).getTopY()-30 &&
                                        y < tsukkomiXYList.get(m).getBottomY()+30 &&
                                        !mBookPageWidget.isRunning()) {

                                    if (!sure) {
                                        // The chapter id comes from the directory list at
                                        // mCurChapterPos, so that list must cover this position.
                                        StartRouterYd.startReadBookComment(getActivity(),
                                                bookList.getBook_id(),
                                                mBookUtil.getDirectoryList().get(mCurChapterPos).getId(),
                                                tsukkomiXYList.get(m).getTitle(),
                                                tsukkomiXYList.get(m).getStr(),
                                                tsukkomiXYList.get(m).getParagraph_index());

                                    }
                                    return true;
                                }
                            }

                            if (btnList!=null&&btnList.size()>0) {
                                for(int m=0;m<btnList.size();m++){
                                    if (x>btnList.get(m).getLeftX()&&
                                            x <btnList.get(m).getRightX()&&
                                            y > btnList.get(m).getTopY() &&
                                            y <btnList.get(m).getBottomY()) {
                                        // The button order comes from
                                        // PageFactoryUtils.mBookSubscribe. Index 0 toggles the
                                        // subscribe_check preference and redraws. Index 1
                                        // subscribes or asks for payment. Any other index opens
                                        // the download screen after a login check. Button taps
                                        // never return true.
                                        if(m==1){
                                            //订阅
                                            if(currentPage.templock==2){
                                                // With templock == 2, a logged-in user gets the
                                                // top-up dialog and a guest gets the login screen;
                                                // no subscribe request is sent.
                                                UserLoginInfoModel model= (UserLoginInfoModel) DataKeeper.get(mContext,"UserLoginInfoModel");
                                                if(model!=null){
                                                    PayDialoged dialog = new PayDialoged("您当前余额不足！",getActivity());
                                                    dialog.setOnDialogListener(new PayDialoged.OnDialogListener(){
                                                        public void onPositiveClickListener() {
                                                            //充值
                                                            StartRouterYd.startRestoreActivity(getActivity(),TestPageFactory.this.currentPage);
                                                        }
                                                        public void onNegativeClickListener() {
                                                        }
                                                    }).show();
                                                }else{
                                                    StartRouterYd.startLoginActivity(getActivity());
                                                }
                                            }else{

                                                String cancelFlag = (String) SharedPreferencesUtils.getData(mContext, "subscribe_check");
                                                String  quan="0";
                                                // Only the exact string "true" turns the option on;
                                                // null or any other stored value sends "0".
                                                if (cancelFlag != null&&cancelFlag.equals("true")) {
                                                    quan="1";
                                                }else{
                                                    quan="0";
                                                }
                                                if(mPageEvent!=null){
                                                    mPageEvent.subscribe(bookList.getBook_id()+"",
                                                            currentPage.chapterId,quan);
                                                }
                                            }

                                        }else{
                                            if(m==0){
                                                String cancelFlag = (String) SharedPreferencesUtils.getData(mContext, "subscribe_check");
                                                if (cancelFlag != null&&cancelFlag.equals("true")) {
                                                    //true并且点击过,这里点击会变为false
                                                    SharedPreferencesUtils.saveData(mContext, "subscribe_check", "false");
                                                } else {
                                                    SharedPreferencesUtils.saveData(mContext, "subscribe_check", "true");
                                                }
                                                currentPage(false);
                                            }else{
                                                if(PoisonousApplication.isLogin()){
                                                    StartRouterYd.startDownActivity(getActivity(), bookList.getBook_id(),2);
                                                }else {
                                                    StartRouterYd.startLoginActivity(getActivity());
                                                }
                                            }

                                        }

                                    }
                                }
                            }


                            if(imageList!=null){
                                List<ImageInfo> img_list = new ArrayList<>();
                                img_list.clear();
                                for (int m = 0; m < imageList.size(); m++) {
                                    if (x > imageList.get(m).getLeftX()-30&&
                                            x < imageList.get(m).getRightX()+30 &&
                                            y > imageList.get(m).getTopY()-30 &&
                                            y < imageList.get(m).getBottomY()+30) {

                                        // All pictures of the chapter are passed to the viewer,
                                        // each URL prefixed with the same base, and index1 picks
                                        // the one shown first. A tap on an image with an empty
                                        // picture list is still consumed.
                                        int index1 = imageList.get(m).getImgeLink_index();
                                        for(int n=0;n<imageList.get(m).getChapterPicBeans().size();n++){
                                            ImageInfo imageInfo = new ImageInfo();
                                            imageInfo.setOriginUrl("http://images.example/"+imageList.get(m).getChapterPicBeans().get(n).url);
                                            imageInfo.setThumbnailUrl("http://images.example/"+imageList.get(m).getChapterPicBeans().get(n).url);
                                            img_list.add(imageInfo);
                                        }

                                        if (img_list.size() > 0) {
                                            ImageUtils.showListImgPic(getActivity(), index1, img_list);
                                        }
                                        return true;
                                    }

                                }
                            }
                        }

                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // A new press clears the previous selection state: the selected run
                        // length, the move point that marks a still press, and the long-press
                        // started flag.
                        longTouchNum = 0;
                        x_m=0;y_m=0;
                        x_u = event.getX();  //按下
                        y_u = event.getY();
                        isMove=false;
                        currentMS=System.currentTimeMillis();
                        down_flag=1;
                        boolean_flag=0;
                        // Snapshot of the line areas taken at press time. The copy holds the same
                        // TsukkomiText objects, so change flags set later by the long-press
                        // handler show through it. It also survives drawContent swapping
                        // tsukkomiArray for a fresh list on the redraw that follows the long
                        // press.
                        tsukkomiArray1 =new ArrayList<>();
                        tsukkomiArray1.addAll(tsukkomiArray);
                    }else  if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // Only the latest move point is kept; the long-press test compares it with
                        // the press point.
                        isMove=true;
                        x_m = event.getX();
                        y_m = event.getY();
                        down_flag=0;
                    }

                    return false;
                });


            }

        }
    }

    public enum Status {
        LOADING,
        OPENING,
        FINISH,
        FAIL,
        FAILS
    }

    /**
     * Callbacks to the reading screen. subscribe receives the book id, the chapter id, and "1" or
     * "0" for the subscribe_check option.
     */
    public interface PageEvent {
        void next();
        void subscribe(String bookid,String chapterId,String trunOn);
        void pre();
        void changeProgress(float progress);
    }

}
