/*
 * Static helpers that open app screens, each building an explicit Intent for one activity class,
 * adding extras under fixed string keys and calling context.startActivity. The keys and value
 * types here are what the target screens read back, so a key name or type changed here must also
 * change where it is read. Keys such as "BookID", "commentsID", "pid" and "mMoreTitle" are reused
 * across several targets. Every helper wraps its work in try/catch and only prints the stack
 * trace, so the caller is never told when a screen fails to open.
 */
package com.lorvelix.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.widget.page.PageLoader;
import com.lorvelix.activity.CommentDetailsChangeActivity;
import com.lorvelix.activity.author.AuthorDetailsActivity;
import com.lorvelix.activity.author.authormore.AuthorMoreActivity;
import com.lorvelix.activity.catalog.BookCatalogActivity;
import com.lorvelix.activity.comdetails.CommentDetailsActivity;
import com.lorvelix.activity.essence.EssenceNewDetailsActivity;
import com.lorvelix.activity.post.BookPostDetailsActivity;
import com.lorvelix.activity.prop.PropPagActivity;
import com.lorvelix.activity.read.page.PageTurningReadActivity;
import com.lorvelix.activity.record.RechargeRecordActivity;
import com.lorvelix.activity.replyDetail.ReplyDetailActivity;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.activity.writersdeils.WritersSayActivity;
import com.lorvelix.dialog.BookDetailsDialogActivity;
import com.lorvelix.dialog.commentDiag.PublishDialogActivity;
import com.lorvelix.fragment.homedata.homemore.HomeMoreActivity;

public class IntentUtils {


    //首页更多跳转
    public static void  startIntentMore(final Context context, String title){
        try {
            // TextUtils.isEmpty is true for both null and "", so either one shows the toast and
            // returns before any Intent is built and HomeMoreActivity does not open.
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showTextToas(context, "标题不能为空！");

                return;
            }

            Intent intent= new Intent(context, HomeMoreActivity.class);
            intent.putExtra("mMoreTitle",title);

            context.startActivity(intent);
        }catch (Exception e){
            // Any exception from building or starting the Intent, such as
            // ActivityNotFoundException when the target is not declared in the manifest, is only
            // printed here, and the method returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Same empty-title guard as the one-argument overload, plus two string ids and an int type;
     * the ids are put as given, null included, and num is stored as an int extra, so the receiver
     * must read "mIntentType" with getIntExtra.
     */
    public static void  startIntentMore(final Context context, String title,String chennleId,String postID,int num){
        try {
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showTextToas(context, "标题不能为空！");

                return;
            }

            Intent intent= new Intent(context, HomeMoreActivity.class);
            intent.putExtra("mMoreTitle",title);
            intent.putExtra("channel_id",chennleId);
            intent.putExtra("position_id",postID);
            intent.putExtra("mIntentType",num);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //专题跳转
    public static void  startIntentSpecial(final Context context, int special){
        try {
            // The subject id goes in as an int extra under "specialsubjectID".
            Intent intents= new Intent(context, EssenceNewDetailsActivity.class);
            intents.putExtra("specialsubjectID",special);

            context.startActivity(intents);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //阅读目录跳转
    public static void  startIntentReadDir(final Context context, String title, int BookID){
        try {
            Intent intent= new Intent(context, BookCatalogActivity.class);
            intent.putExtra("mBookTitle",title);
            // BookID is an int extra here, which matches startIntentDialog and the comment and
            // post helpers below, but not startsIntentPublishComment, which sends it as a string.
            intent.putExtra("BookID",BookID);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //书籍详情弹框跳转
    public static void  startIntentDialog(final Context context, int type, int positon, int BookID,String BookPic,String BookTitle){
        try {
            Intent intent= new Intent(context, BookDetailsDialogActivity.class);
            // The dialog gets five extras; the positon parameter is stored under the key
            // "position", and BookPic and BookTitle are put as passed, with no empty check.
            intent.putExtra("mDialogType",type);
            intent.putExtra("position",positon);
            intent.putExtra("BookID",BookID);
            intent.putExtra("BookPic",BookPic);
            intent.putExtra("BookTitle",BookTitle);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //作者主页跳转
    public static void  startIntentAuthorDetails(final Context context, int authrodId){
        try {
            Intent intent= new Intent(context, AuthorDetailsActivity.class);
            // Sends only "authorId", so the receiver sees no "flagin" extra and falls back to
            // whatever default it reads with.
            intent.putExtra("authorId",authrodId);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //作者主页跳转
    public static void  startIntentAuthorDetailsing(final Context context, int authrodId){
        try {
            Intent intent= new Intent(context, AuthorDetailsActivity.class);
            intent.putExtra("authorId",authrodId);
            // The only difference from startIntentAuthorDetails is this fixed "flagin" value of 2,
            // which lets AuthorDetailsActivity tell the two entry paths apart.
            intent.putExtra("flagin",2);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //作者更多头部
    public static void  startIntentAuthorMore(final Context context, String title, int userId){
        try {
            Intent intent= new Intent(context, AuthorMoreActivity.class);
            // Unlike startIntentMore, the title is not checked here, so a null or empty title
            // still opens AuthorMoreActivity.
            intent.putExtra("mMoreTitle",title);
            intent.putExtra("toUserID",userId);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //社区详情
    public static void  startIntentBookPostDetails(final Context context, int BookID,int commentsId,int pid){
        try {
            Intent intent= new Intent(context, BookPostDetailsActivity.class);
            // BookPostDetailsActivity and WritersSayActivity below receive the same three int
            // extras under the same keys.
            intent.putExtra("BookID",BookID);
            intent.putExtra("commentsID",commentsId);
            intent.putExtra("pid",pid);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();

        }
    }

//作者说心语详情
    public static void  startIntentWritersDetails(final Context context, int BookID,int commentsId,int pid){
        try {
            Intent intent= new Intent(context, WritersSayActivity.class);
            intent.putExtra("BookID",BookID);
            intent.putExtra("commentsID",commentsId);
            intent.putExtra("pid",pid);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();

        }
    }

    //评论详情
    public static void  startIntentBookCommentDetails(final Context context, int BookID,int commentsId,int pid){
        try {
            Intent intent= new Intent(context, CommentDetailsActivity.class);
            intent.putExtra("BookID",BookID);
            intent.putExtra("commentsID",commentsId);
            // The third argument is stored under "change_num", not "pid", so
            // CommentDetailsActivity must read it by that key.
            intent.putExtra("change_num",pid);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //评论回复详情
    public static void  startIntentBookReplyDetails(final Context context, int BookID,int commentsId){
        try {
            Intent intent= new Intent(context, ReplyDetailActivity.class);
            // Sends the same two int extras as startIntentBookReplysDetails, which opens
            // CommentDetailsChangeActivity instead.
            intent.putExtra("BookID",BookID);
            intent.putExtra("commentsID",commentsId);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //评论回复详情
    public static void  startIntentBookReplysDetails(final Context context, int BookID,int commentsId){
        try {
            Intent intent= new Intent(context, CommentDetailsChangeActivity.class);
            intent.putExtra("BookID",BookID);
            intent.putExtra("commentsID",commentsId);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //发表评论
    public static void  startIntentPublishComment(final Context context, int BookID,int pid,int num){
        try {
            Intent intent= new Intent(context, PublishDialogActivity.class);
            intent.putExtra("BookID",BookID);
            intent.putExtra("pid",pid);
            // All three values are int extras here.
            intent.putExtra("mCommentType",num);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //发表评论
    public static void  startsIntentPublishComment(final Context context, int BookID,int pid,int num,int commentsID){
        try {
            Intent intent= new Intent(context, PublishDialogActivity.class);
            // Appending "" turns the ints into Strings, so PublishDialogActivity gets "BookID",
            // "pid" and "commentsID" as string extras on this path (for example 25 becomes "25")
            // and as ints from startIntentPublishComment; only "mCommentType" stays an int on both
            // paths.
            intent.putExtra("BookID",BookID+"");
            intent.putExtra("pid",pid+"");
            intent.putExtra("mCommentType",num);
            intent.putExtra("commentsID",commentsID+"");
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //网页跳转
    public static void  startIntentWebUrl(final Context context,String url,String title){
        try {
            Intent intent= new Intent(context, WebUrlActivity.class);
            // The url and title are passed through unchecked.
            intent.putExtra("mIntentUrl",url);
            intent.putExtra("webTitle",title);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //充值记录
    public static void  startIntentRecharge(final Context context,int mInt){
        try {
            Intent intent= new Intent(context, RechargeRecordActivity.class);
            // The record type and, below, the prop type are plain int extras.
            intent.putExtra("recordType",mInt);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //道具
    public static void  startIntentProp(final Context context,int type){
        try {
            Intent intent= new Intent(context, PropPagActivity.class);
            intent.putExtra("theType",type);

            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //翻页动画
    public static void  startIntentReadAnimation(final Context context, PageLoader loader){
        try {
            // The page-turning screen is opened with no extras.
            Intent intent= new Intent(context, PageTurningReadActivity.class);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
