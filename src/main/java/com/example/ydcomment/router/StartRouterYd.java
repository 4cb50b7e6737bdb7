package com.example.ydcomment.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.ydcomment.R;
import com.example.ydcomment.utils.NoDoubleClickUtils;

public class StartRouterYd {
    /**1
     * 详情页内部，轮播，往期期刊
     * @param context 上下文
     * @param bookID 书id
     */
    public static void startBookDetails(Context context, int bookID){
        try {
            if(!NoDoubleClickUtils.isDoubleClick()){
                Intent intent = new Intent("activity_bookdetails_BookDetailsActivity", Uri.parse("shop://yd001/jumpParams?bookId=" + bookID));
                context.startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Same Intent as startBookDetails but started without the double-click check, for callers that
     * must always navigate.
     */
    public static void startBookDetailsNoDoubleClick(Context context, int bookID){
        try {
                Intent intent = new Intent("activity_bookdetails_BookDetailsActivity", Uri.parse("shop://yd001/jumpParams?bookId=" + bookID));
                context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**2
     * 阅读页内部使用。点击评论图标弹框
     * @param context   上下文
     * @param bookID    书ID
     * @param chapterID 章节号
     * @param title     章节名称
     * @param paragraph 段落内容/标题
     * @param paragraphIndex 当前段落序列
     */
    public static void startReadBookComment(Activity context, int bookID,int chapterID, String title, String paragraph, String paragraphIndex) {
        try {
            // Title and paragraph text are percent-encoded with Uri.encode so spaces, "&" or "="
            // inside them cannot split the query; paragraphIndex is appended as given. Query keys
            // are case-sensitive, so BookID here differs from bookId in the detail URIs.
            Intent intent=new Intent("dialog_commentDiag_CommentDialogActivity", Uri.parse("shop://yd002/jumpParams?"+"BookID=" + bookID+"&"+"ChapterID="+chapterID+"&"+"title="+Uri.encode(title)+"&"+"content="+Uri.encode(paragraph)+"&"+"paragraph_index="+paragraphIndex));
            context.startActivity(intent);
            // Must follow startActivity so the bottom_in/bottom_out animations apply to this
            // transition.
            context.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 3
     * 期刊详情人名点击详情
     * @param context
     * @param bookID
     */
    public static void startBookNameDetails(Context context, int bookID) {
        try {
            Intent intent=new Intent("activity_bookName_BookNameDetailsActivity", Uri.parse("shop://yd003/jumpParams?"+"BookID=" + bookID));
            context.startActivity(intent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 4
     * 购买金币
     * @param context
     * @param bookID
     */
    public static void startRechargeActivity(Context context, int bookID) {
        try {
            Intent intent=new Intent("activity_recharge_RechargeActivity", Uri.parse("shop://yd004/jumpParams?"+"BookID=" + bookID));
            context.startActivity(intent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 6
     * 弹出下载方式的页面
     * @param context
     * @param bookID
     * @param flag
     */
    public static void startDownActivity(Context context, int bookID, int flag) {
        try {
            Intent intent=new Intent("dialog_BookDetailsDownloadDialog", Uri.parse("shop://yd006/jumpParams?"+"bookId=" + bookID+"&flag="+flag));
            context.startActivity(intent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 5
     * 去登录页
     * @param context
     */
    public static void startLoginActivity(Context context) {
        try {
            // The login URI carries no query, so only the action and host identify the target.
            Intent intent=new Intent("activity_login_LoginActivity", Uri.parse("shop://yd005/"));
            context.startActivity(intent);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
