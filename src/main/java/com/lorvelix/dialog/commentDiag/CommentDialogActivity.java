/*
 * Shows a bottom-sheet style screen listing comments on one paragraph of a chapter, styled for day
 * or night reading, and lets the user close it or go on to write a comment. The page arrives in a
 * model built from the data binding. That model supplies the uri query parameters (BookID,
 * ChapterID, paragraph_index, content), the current page number and the loaded comment entity. The
 * first page is loaded when listeners are set, again after returning from the comment editor, and
 * again when a LoginRefresh event arrives. The screen also swaps SmartRefreshLayout's global
 * header and footer creators while it is open and puts back a white-header default in onDestroy.
 */
package com.lorvelix.dialog.commentDiag;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.example.ydcomment.Config;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.ReadNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.lorvelix.R;
import com.lorvelix.activity.CommentDetailsChangeActivity;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityDialogCommentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentDialogActivity extends BaseActivity implements View.OnClickListener {
    private ActivityDialogCommentBinding mDialogCommentBinding;
    private CommentDialogActivityModel mCommentDialogActivityModel;
    /**
     * Singleton fetched in setListener and read only there, for the day/night flag and the book
     * background type.
     */
    private Config config;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflates the layout and sets it as content in one call; every view this class touches is
        // reached through this binding.
        mDialogCommentBinding = DataBindingUtil.setContentView(
                CommentDialogActivity.this, R.layout.activity_dialog_comment);
        // The model gets this activity and the binding, and holds the state the rest of the class
        // reads: uri, page and paragraphCommentEntityModels.
        mCommentDialogActivityModel = new CommentDialogActivityModel(CommentDialogActivity.this,mDialogCommentBinding);
    }

    @Override
    protected void setListener() {
        // One try covers all the setup below, so an exception anywhere also skips the later
        // listener registration and the first load; it is only printed.
        try {
            config = Config.getInstance();
            // A false flag takes the day branch. Inside it, only background types 2 and 3 get the
            // full light styling; other types just get the panel background.
            if (config.getDayOrNight() == false) {
                if(config.getBookBgType() == 2|| config.getBookBgType() == 3){
                    // These creators are static on SmartRefreshLayout, so they apply to every
                    // refresh layout created afterwards in the process, not only this screen's;
                    // onDestroy installs a replacement.
                    SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                        @Override
                        public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                            layout.setPrimaryColorsId(R.color.ping_in_bg, R.color.color_999999);//全局设置主题颜色
                            return new ClassicsHeader(context);//指定为经典Header
                        }
                    });        //全局设置
                    SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                        @Override
                        public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                            //指定为经典Footer
                            return new ClassicsFooter(context).setDrawableSize(20);
                        }
                    });
                    mDialogCommentBinding.view.setVisibility(View.VISIBLE);
                    mDialogCommentBinding.view.setBackgroundColor(getResources().getColor(R.color.color_80000000));
                    mDialogCommentBinding.comLin.setBackground(getResources().getDrawable(R.drawable.round_top_write_30));
                    mDialogCommentBinding.lineLin.setVisibility(View.GONE);

                    mDialogCommentBinding.noData.setBackgroundColor(getResources().getColor(R.color.menu3));
                    mDialogCommentBinding.mTcCommunt.setBackgroundColor(getResources().getColor(R.color.color_F7F7F9));
                    mDialogCommentBinding.mTcCommunt.setTextColor(getResources().getColor(R.color.color_999999));
                    mDialogCommentBinding.mTvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                    mDialogCommentBinding.mTvPuComment.setBackgroundResource(R.drawable.round_rect_color_f5f6fb_100);

                    mDialogCommentBinding.mTvPuComment.setTextColor(getResources().getColor(R.color.color_666666));
                    mDialogCommentBinding.nodatasImg.setBackgroundResource(R.mipmap.no_read_data);

                }else{
                    // In this case the refresh creators and view colours are left as whatever was
                    // set before, and only the rounded panel background changes.
                    mDialogCommentBinding.comLin.setBackground(getResources().getDrawable(R.drawable.round_top_write_30));
                }
            } else {
                // Night mode gets the same creators but a transparent backdrop, a dark panel
                // drawable and muted grey text.
                SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                    @Override
                    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                        layout.setPrimaryColorsId(R.color.ping_in_bg, R.color.color_999999);//全局设置主题颜色
                        return new ClassicsHeader(context);//指定为经典Header
                    }
                });        //全局设置
                SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                    @Override
                    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                        //指定为经典Footer
                        return new ClassicsFooter(context).setDrawableSize(20);
                    }
                });
                mDialogCommentBinding.view.setVisibility(View.VISIBLE);
                mDialogCommentBinding.view.setBackgroundColor(getResources().getColor(R.color.transparent));
                mDialogCommentBinding.comLin.setBackground(getResources().getDrawable(R.drawable.round_top_color_130f0e_30));
                mDialogCommentBinding.lineLin.setVisibility(View.GONE);

                mDialogCommentBinding.noData.setBackgroundColor(getResources().getColor(R.color.menu3));
                mDialogCommentBinding.mTcCommunt.setBackgroundColor(getResources().getColor(R.color.color_1AF7F7F9));
                mDialogCommentBinding.mTcCommunt.setTextColor(getResources().getColor(R.color.color_999999));
                mDialogCommentBinding.mTvTitle.setTextColor(getResources().getColor(R.color.color_A5A3A4));
                mDialogCommentBinding.mTvPuComment.setBackgroundResource(R.drawable.round_rect_color_1aa5a3a4_100);

                mDialogCommentBinding.mTvPuComment.setTextColor(getResources().getColor(R.color.color_A5A3A4));
                mDialogCommentBinding.nodatasImg.setBackgroundResource(R.mipmap.no_read_data);

            }
            // The backdrop view closes the dialog through onClick and posts a ReadNew event on the
            // way out.
            mDialogCommentBinding.view.setOnClickListener(this);
            mDialogCommentBinding.mTvPuComment.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A tap goes to the comment editor when the user is logged in and to the login
                    // screen when not.
                    if (PoisonousApplication.isLogin()){
                        // Until the model has loaded its comment entity this stays null, and a tap
                        // does nothing.
                        if(mCommentDialogActivityModel.paragraphCommentEntityModels != null){
                            // The dialog finishes first and then launches the editor with request
                            // code 1. Each extra is built with "" + value, so a missing query
                            // parameter is passed as the text "null".
                            finish();
                            startActivityForResult(new Intent(CommentDialogActivity.this, CommentDetailsChangeActivity.class)
                                            .putExtra("mCommentType","4")
                                            .putExtra("BookID", "" + mCommentDialogActivityModel.paragraphCommentEntityModels.id)
                                            .putExtra("chapter_content", "" + mCommentDialogActivityModel.uri.getQueryParameter("content"))
                                            .putExtra("paragraph_index", "" + mCommentDialogActivityModel.uri.getQueryParameter("paragraph_index"))
                                            .putExtra("ChapterID", "" + mCommentDialogActivityModel.uri.getQueryParameter("ChapterID")
                                    ),1);
                        }
                    }else{
                        // The dialog stays open here; after login, a LoginRefresh event makes
                        // LoginRefresh below reload the list.
                        Intent intent = new Intent(CommentDialogActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                }
            });
            // comLin has no case in onClick, so taps on the panel are taken by this listener and
            // do nothing.
            mDialogCommentBinding.comLin.setOnClickListener(this);

            mDialogCommentBinding.finishImg.setOnClickListener(this);

            String content = mCommentDialogActivityModel.uri.getQueryParameter("content").trim();
            //去掉前面的空格
            while (content.startsWith("　")) {
                content = content.substring(1, content.length()).trim();
            }

            //去掉后面的空格
            while (content.endsWith("　")) {
                content = content.substring(0, content.length() - 1).trim();
            }

            mDialogCommentBinding.mTcCommunt.setText("原文:" + content);

            // Reset to the first page before every fresh load, so a reload replaces the list from
            // the start.
            mCommentDialogActivityModel.page = 1;

            // Integer.parseInt throws on a missing or non-numeric BookID or ChapterID; here the
            // catch below absorbs it. paragraph_index is passed as the raw string.
            mCommentDialogActivityModel.getBooksParagraphTsukkomiList(Integer.parseInt(mCommentDialogActivityModel.uri.getQueryParameter("BookID")),
                    Integer.parseInt(mCommentDialogActivityModel.uri.getQueryParameter("ChapterID")),
                    mCommentDialogActivityModel.uri.getQueryParameter("paragraph_index"), mCommentDialogActivityModel.page);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the backdrop and the close icon are handled; comLin falls through without action.
        switch (v.getId()) {
            case R.id.view:
                // Tapping the backdrop posts a ReadNew with notice "1" before closing, while the
                // close icon closes without posting.
                ReadNew readNews = new ReadNew();
                readNews.setmNotice("1");
                EventBus.getDefault().post(readNews);
                finish();
                // Called right after finish so the closing uses the bottom slide animation instead
                // of the default transition.
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
            case R.id.finishImg:
                finish();
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Replaces this screen's global creators with one using a white primary colour, so
            // refresh layouts created later do not keep the dialog's theme.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @Override
                public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                    layout.setPrimaryColorsId(R.color.white, R.color.color_999999);//全局设置主题颜色
                    return new ClassicsHeader(context);//指定为经典Header
                }
            });        //全局设置
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @Override
                public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                    //指定为经典Footer
                    return new ClassicsFooter(context).setDrawableSize(20);
                }
            });
        }catch (Exception e){

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page one for any request and result code, including a cancelled editor.
        mCommentDialogActivityModel.page = 1;
        mCommentDialogActivityModel.getBooksParagraphTsukkomiList(Integer.parseInt(mCommentDialogActivityModel.uri.getQueryParameter("BookID")),
                Integer.parseInt(mCommentDialogActivityModel.uri.getQueryParameter("ChapterID")),
                mCommentDialogActivityModel.uri.getQueryParameter("paragraph_index"), mCommentDialogActivityModel.page);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back only on ACTION_DOWN, posting the same ReadNew notice as a backdrop tap.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getAction()==KeyEvent.ACTION_DOWN) {
            ReadNew readNews = new ReadNew();
            readNews.setmNotice("1");
            EventBus.getDefault().post(readNews);
            finish();
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
            // Returning true consumes the key, so the default back handling in super never runs
            // for this press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EventBus delivers it on the main thread, so the load below can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginRefresh(LoginRefresh loginin) {
        // Skips events that arrive after the activity is destroyed, when the binding and model are
        // no longer showing.
        if (isDestroyed()) {
            return;
        }
        // Reloads from page one so comments reflect the newly logged-in user. Unlike setListener,
        // this parse is not wrapped in a try.
        if (loginin != null) {
            mCommentDialogActivityModel.page = 1;
            mCommentDialogActivityModel.getBooksParagraphTsukkomiList(Integer.parseInt(mCommentDialogActivityModel.uri.getQueryParameter("BookID")),
                    Integer.parseInt(mCommentDialogActivityModel.uri.getQueryParameter("ChapterID")),
                    mCommentDialogActivityModel.uri.getQueryParameter("paragraph_index"), mCommentDialogActivityModel.page);
        }
    }
}
