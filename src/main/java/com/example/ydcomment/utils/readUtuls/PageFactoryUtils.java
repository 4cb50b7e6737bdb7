/*
 * Draws a chapter purchase page onto a reader Canvas and reports where its tappable areas are.
 * mBookSubscribe lays out rows top to bottom starting at 60% of the page height. It reads the
 * logged-in user's balances from DataKeeper, the auto-buy setting from SharedPreferencesUtils and
 * the theme from Config. Each draw with the shared Paint follows a changeBg call, which picks the
 * colour from day or night mode and the background type. The returned list holds three rectangles
 * in drawing order: the auto-buy toggle, the buy button and the batch buy button.
 */
package com.example.ydcomment.utils.readUtuls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.example.ydcomment.Config;
import com.example.ydcomment.R;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.widget.progress.MiscUtil;

import java.util.ArrayList;
import java.util.List;

public class PageFactoryUtils {
    public Context mContext;

    /**
     * 绘制章节订阅页，返回可点击区域
     */
    public static List<TsukkomiXY> mBookSubscribe(int h, int w, TRPage readPage, Context context, Canvas c, TestPageWidget pageWidget){

        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        List<TsukkomiXY> strings = new ArrayList<>();
        String dateS = "测试";
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.LEFT);
        int color = Color.rgb(50, 65, 78);
        // mLineSpaceing is twice the reading line spacing dimension and is the unit for nearly
        // every vertical gap below; the notes that follow call it L.
        float mLineSpaceing = context.getResources().getDimension(R.dimen.reading_line_spacing)*2;
        float font_size = context.getResources().getDimension(R.dimen.subscribe_default_text_sizea);
        //计算文字高度
        p.setTextSize(font_size);
        p.setColor(color);
        p.setSubpixelText(true);
        Rect rect = new Rect();
        // i is the pixel height of a short sample string at the subscribe text size; it only sizes
        // the first gap below the heading.
        p.getTextBounds(dateS,0,dateS.length(),rect);
        float i = rect.height();
        // The heading is measured and drawn at the smaller reading size, while the balance rows
        // below switch back to the subscribe size.
        p.setTextSize(context.getResources().getDimension(R.dimen.reading_min_text_sizea));
        String str = "--- 支持正版阅读，激励作者创作 ---";
        float wordWidth = p.measureText(str, 0, str.length());
        // Centres the heading horizontally: with w 1080 and a text width of 500 it starts at x
        // 290.
        float x = (w - wordWidth) / 2;
        // Layout starts at 60% of the page height, e.g. y 1200 for h 2000, and each later row
        // moves y down.
        float y = (float) (h*0.6);
        UserLoginInfoModel userLoginInfoModel = (UserLoginInfoModel)DataKeeper.get(context, "UserLoginInfoModel");
        changeBg(p,1);
        // The heading's baseline is lifted L/3 above the starting y.
        c.drawText(str, x, y - mLineSpaceing/3, p);
        UserLoginInfoModel userInfo = (UserLoginInfoModel)DataKeeper.get(context, "UserLoginInfoModel");
        y = y + (i + mLineSpaceing);
        changeBg(p,2);
        p.setTextSize(context.getResources().getDimension(R.dimen.subscribe_default_text_sizea));
        String str1 = "余额不足，立即充值测量测量量";
        wordWidth = p.measureText(str1, 0, str1.length());
        // height is the text height at the subscribe size and is added into most of the row and
        // button offsets that follow.
        float height = MiscUtil.measureTextHeight(p);
        // w / 7 is integer division before the cast, so w 1080 gives a left margin of 154 rather
        // than 154.28; every later row starts at this x and both buttons span from x to w - x.
        x =(float) (w /7)  ;
        String str2 = "--- 支持正版阅读，激励作者创作 ---";
        wordWidth = p.measureText(str2, 0, str2.length());
        String moneyDisp;
        // With no stored login record the balance reads 0 instead of failing.
        if (userInfo!=null)
        {
            moneyDisp = "余额："+userInfo.wsMoney+" 萌币";
        }
        else
        {
            moneyDisp = "余额："+0+" 萌币";
        }
        wordWidth = p.measureText(moneyDisp, 0, moneyDisp.length());
        changeBg(p,3);
        p.setTextSize(context.getResources().getDimension(R.dimen.subscribe_default_text_sizea));
        c.drawText(moneyDisp, x, y, p);
        y = y + mLineSpaceing;
        String moneyDispp;
        if (userInfo!=null)
        {
            moneyDispp = "临时萌币："+userInfo.giveMoney;
        }
        else
        {
            moneyDispp = "临时萌币："+0;
        }
        wordWidth = p.measureText(moneyDispp, 0, moneyDispp.length());
        changeBg(p,4);
        p.setTextSize(context.getResources().getDimension(R.dimen.subscribe_default_text_sizea));
        // This row's baseline sits height below y, after y has already moved down by L.
        c.drawText(moneyDispp, x, height + y, p);
        changeBg(p,5);
        // Moves past the extra height used by the temporary coin row plus one more L.
        y = y + (mLineSpaceing +height);
        p.setTextSize(context.getResources().getDimension(R.dimen.reading_min_text_sizeb));
        c.drawText("可用于阅读支付，优先抵扣临时萌币", x, y + height/2, p);
        MiscUtil.measureTextHeight(p);

        // The auto-buy row starts 1.5 L below the hint row: L here and L/2 after the icon has been
        // chosen.
        y = y + mLineSpaceing ;

        // The checked icon is used only when the stored "subscribe_check" value is exactly the
        // string "true"; null or any other value gives the unchecked icon.
        String flag = SharedPreferencesUtils.getData(context, "subscribe_check");

        Bitmap roundBitmap = null;
        Config config = Config.getInstance();
        // In day mode the icon pair depends on background type 0, 1, 2, 3 or 6; night mode always
        // uses the same pair as day type 2.
        if (!config.getDayOrNight()) {
            // 白天
            if (config.getBookBgType() == 0) {
                if (flag!=null&&flag.equals("true"))
                {roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_inta);}else {
                    roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_ina);
                }
            }else if (config.getBookBgType() == 1) {
                if (flag!=null&&flag.equals("true"))
                {roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_intb);}else {
                    roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_inb);
                }
            }else if (config.getBookBgType() == 2) {

                if (flag!=null&&flag.equals("true"))
                {roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_intc);}else {
                    roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_inc);
                }
            }else if (config.getBookBgType() == 3) {

                if (flag!=null&&flag.equals("true"))
                {roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_intd);}else {
                    roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_ind);
                }
            }else if (config.getBookBgType() == 6) {

                if (flag!=null&&flag.equals("true"))
                {roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_intf);}else {
                    roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_inf);
                }
            }
        }
        else {
            // 夜间
            if (flag!=null&&flag.equals("true"))
            {roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_intc);}else {
                roundBitmap = BitmapFactory.decodeResource(context.getResources(),R.mipmap.round_inc);
            }
        }


        y = y + mLineSpaceing/2;
        changeBg(p, 6);
        p.setTextSize(context.getResources().getDimension(R.dimen.reading_min_text_sizea));
        String str3 = "自动购买下一章";
        wordWidth = p.measureText(str3, 0, str3.length());

        rect = new Rect();
        p.getTextBounds(dateS,0,dateS.length(),rect);
        float height1 = rect.height();
        // The label starts 3 px to the right of the icon on the baseline y + height + 3.
        c.drawText(str3, x + roundBitmap.getWidth() + 3, y + height + 3, p);
        // The icon's bottom edge is placed at y + height plus 3 dp, close to the label's baseline;
        // it is drawn with a fresh Paint, so p's colour does not affect it.
        c.drawBitmap(roundBitmap, x, y - roundBitmap.getHeight() + Helper.dip2px(context,3.0F) + height, new Paint());
        // The toggle's hit area pads the icon by 5 px on the left, top and bottom, and its right
        // edge lies at x plus the icon height plus 60 px, so a tap on the start of the label also
        // lands inside it.
        strings.add(new TsukkomiXY(x-5,  y - roundBitmap.getHeight() + Helper.dip2px(context,3.0F) + height-5, x+roundBitmap.getHeight()+60, y - roundBitmap.getHeight() + Helper.dip2px(context,3.0F) + height + roundBitmap.getHeight()+5));

        if(readPage.lock == 2){
            TestPageFactory.getStatus();
        }
        // Another L/2 below the auto-buy row is the anchor for both buttons.
        y = y + mLineSpaceing/2;
        // The buy button spans from y + 2L to y + 4L + height; with y 1500, L 40 and height 30
        // that is 1580 to 1690, a height of 2L + height.
        RectF draw = new RectF(x,y + mLineSpaceing*2, w - x,  y + mLineSpaceing*2*2 + height);
        changeBg(p,7);
        // The 360 px corner radius is far larger than half the button height, so the ends are
        // drawn fully rounded.
        c.drawRoundRect(draw, 360, 360, p);

        // Filling a rectangle 2 px inside with the type 8 colour leaves a 2 px outline in the type
        // 7 colour.
        draw = new RectF(x + 2,  y + mLineSpaceing*2 + 2,  w - x - 2 , y + mLineSpaceing*2*2 + height - 2);
        changeBg(p,8);
        c.drawRoundRect(draw, 360, 360, p);
        // The hit area is the outer rectangle, outline included.
        strings.add(new TsukkomiXY(x,y + mLineSpaceing*2, w - x,  y + mLineSpaceing*2*2 + height));
        changeBg(p,9);
        String str4;
        // The recharge wording is used when nobody is logged in or the two balances together fall
        // short: wsMoney 10 plus giveMoney 5 against a wsCount of 20 gives 15 < 20, so the label
        // asks to recharge; funds exactly equal to the price give the plain buy wording.
        if (userLoginInfoModel==null||(userLoginInfoModel.wsMoney+userLoginInfoModel.giveMoney)< readPage.wsCount){
            str4 = "充值购买本章(" + readPage.wsCount + "萌币)";
        }else {
            str4 = "购买本章(" + readPage.wsCount + "萌币)";
        }

        wordWidth = p.measureText(str4, 0, str4.length());
        // The label is centred horizontally, and its baseline works out to y + 3L + (height1 +
        // height) / 2, e.g. 1500 + 120 + 29 = 1649 for L 40, height1 28 and height 30.
        c.drawText(str4, (w - wordWidth) / 2, y + mLineSpaceing*2*2 - (mLineSpaceing*2 - height1) / 2 + height/2, p);
        // 批量购买按钮的位置
        float buyBottom = y + mLineSpaceing*2*2 + mLineSpaceing;
        float batchTop = buyBottom + mLineSpaceing;
        float batchTextBase = mLineSpaceing*2 + buyBottom + height;
        float batchBottom = mLineSpaceing + batchTextBase;
        changeBg(p,10);
        draw = new RectF(x, batchTop,  w - x, batchBottom);
        c.drawRoundRect(draw, 360, 360, p);
        strings.add(new TsukkomiXY(x, batchTop,  w - x, batchBottom));
        changeBg(p,11);
        String str5 = "批量购买";
        wordWidth = p.measureText(str5, 0, str5.length());

        // The baseline reduces to batchBottom - L because batchTextBase - buyBottom - height
        // equals 2L; in the example that is 1850 - 40 = 1810.
        c.drawText(str5, (w - wordWidth) / 2, batchBottom - (batchTextBase - buyBottom - height) / 2, p);

        return strings;

    }


    /**
     * Sets p's colour for one page element, numbered as at the call sites above: 1 the heading, 3
     * and 4 the balance rows, 5 the hint line, 6 the auto-buy label, 7 and 8 the buy button's
     * outline and fill, 9 its label, and 10 the batch button. Any other value, such as 11 for the
     * batch label, takes the final else colour.
     */
    private static void changeBg(Paint p,int type){
        Config config = Config.getInstance();
        // Night mode ignores the background type and uses the same colours as day background type
        // 2.
        if (!config.getDayOrNight()) {
            // 白天
            if (config.getBookBgType() == 0) {
                if(type == 1){
                    p.setColor(Color.parseColor("#A49376"));
                }else if(type == 2){
                    p.setColor(Color.parseColor("#443220"));
                }else if(type == 3){
                    p.setColor(Color.parseColor("#443220"));
                }else if(type == 4){
                    p.setColor(Color.parseColor("#443220"));
                }else if(type == 5){
                    p.setColor(Color.parseColor("#A49276"));
                }else if(type == 6){
                    p.setColor(Color.parseColor("#443220"));
                }else if(type == 7){
                    // In this theme the buy button's fill (8) shares its colour with the batch
                    // label (else branch), while its outline, its label and the batch button share
                    // another, so the two buttons appear in swapped colours.
                    p.setColor(Color.parseColor("#443120"));
                }else if(type == 8){
                    p.setColor(Color.parseColor("#D8C8A6"));
                }else if(type == 9){
                    p.setColor(Color.parseColor("#443120"));
                }else if(type == 10){
                    p.setColor(Color.parseColor("#443120"));
                }else {
                    p.setColor(Color.parseColor("#D8C8A6"));
                }
            }else if (config.getBookBgType() == 1) {
                if(type == 1){
                    p.setColor(Color.parseColor("#84A383"));
                }else if(type == 2){
                    p.setColor(Color.parseColor("#242619"));
                }else if(type == 3){
                    p.setColor(Color.parseColor("#242619"));
                }else if(type == 4){
                    p.setColor(Color.parseColor("#242619"));
                }else if(type == 5){
                    p.setColor(Color.parseColor("#84A383"));
                }else if(type == 6){
                    p.setColor(Color.parseColor("#242619"));
                }else if(type == 7){
                    p.setColor(Color.parseColor("#242619"));
                }else if(type == 8){
                    p.setColor(Color.parseColor("#CDEACC"));
                }else if(type == 9){
                    p.setColor(Color.parseColor("#242619"));
                }else if(type == 10){
                    p.setColor(Color.parseColor("#242619"));
                }else {
                    p.setColor(Color.parseColor("#CDEACC"));
                }
            }else if (config.getBookBgType() == 2) {
                if(type == 1){
                    p.setColor(Color.parseColor("#6A6666"));
                }else if(type == 2){
                    p.setColor(Color.parseColor("#A7A8A0"));
                }else if(type == 3){
                    p.setColor(Color.parseColor("#A7A8A0"));
                }else if(type == 4){
                    p.setColor(Color.parseColor("#A7A8A0"));
                }else if(type == 5){
                    p.setColor(Color.parseColor("#6A6666"));
                }else if(type == 6){
                    p.setColor(Color.parseColor("#A7A8A0"));
                }else if(type == 7){
                    p.setColor(Color.parseColor("#FFFFFF"));
                }else if(type == 8){
                    p.setColor(Color.parseColor("#2D2A29"));
                }else if(type == 9){
                    p.setColor(Color.parseColor("#a7a8a0"));
                }else if(type == 10){
                    p.setColor(Color.parseColor("#a7a8a0"));
                }else {
                    p.setColor(Color.parseColor("#FFFFFF"));
                }
            }else if (config.getBookBgType() == 3) {
                if(type == 1){
                    p.setColor(Color.parseColor("#A4A09E"));
                }else if(type == 2){
                    p.setColor(Color.parseColor("#2E2A1E"));
                }else if(type == 3){
                    p.setColor(Color.parseColor("#2E2A1E"));
                }else if(type == 4){
                    p.setColor(Color.parseColor("#2E2A1E"));
                }else if(type == 5){
                    p.setColor(Color.parseColor("#A4A09E"));
                }else if(type == 6){
                    p.setColor(Color.parseColor("#2E2A1E"));
                }else if(type == 7){
                    p.setColor(Color.parseColor("#2e2a1e"));
                }else if(type == 8){
                    p.setColor(Color.parseColor("#DFD2CB"));
                }else if(type == 9){
                    p.setColor(Color.parseColor("#2e2a1e"));
                }else if(type == 10){
                    p.setColor(Color.parseColor("#2e2a1e"));
                }else {
                    p.setColor(Color.parseColor("#DFD2CB"));
                }
            }else if (config.getBookBgType() == 6) {
                if(type == 1){
                    p.setColor(Color.parseColor("#A4A09E"));
                }else if(type == 2){
                    p.setColor(Color.parseColor("#2B2B2B"));
                }else if(type == 3){
                    p.setColor(Color.parseColor("#2B2B2B"));
                }else if(type == 4){
                    p.setColor(Color.parseColor("#2B2B2B"));
                }else if(type == 5){
                    p.setColor(Color.parseColor("#A4A09E"));
                }else if(type == 6){
                    p.setColor(Color.parseColor("#2B2B2B"));
                }else if(type == 7){
                    p.setColor(Color.parseColor("#2b2b2b"));
                }else if(type == 8){
                    p.setColor(Color.parseColor("#FFFFFF"));
                }else if(type == 9){
                    p.setColor(Color.parseColor("#2b2b2b"));
                }else if(type == 10){
                    p.setColor(Color.parseColor("#2b2b2b"));
                }else {
                    p.setColor(Color.parseColor("#FFFFFF"));
                }
            }
        }
        else {
            if(type == 1){
                p.setColor(Color.parseColor("#6A6666"));
            }else if(type == 2){
                p.setColor(Color.parseColor("#A7A8A0"));
            }else if(type == 3){
                p.setColor(Color.parseColor("#A7A8A0"));
            }else if(type == 4){
                p.setColor(Color.parseColor("#A7A8A0"));
            }else if(type == 5){
                p.setColor(Color.parseColor("#6A6666"));
            }else if(type == 6){
                p.setColor(Color.parseColor("#A7A8A0"));
            }else if(type == 7){
                p.setColor(Color.parseColor("#FFFFFF"));
            }else if(type == 8){
                p.setColor(Color.parseColor("#2D2A29"));
            }else if(type == 9){
                p.setColor(Color.parseColor("#a7a8a0"));
            }else if(type == 10){
                p.setColor(Color.parseColor("#a7a8a0"));
            }else {
                p.setColor(Color.parseColor("#FFFFFF"));
            }
        }
    }


}
