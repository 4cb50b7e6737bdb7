/*
 * An activity styled as a bottom sheet of actions for one shelved book, which arrives as a
 * serialized intent extra. initViews inflates the data-bound layout; initTitleData then creates
 * the WeChat and QQ share clients, reads the book, builds a ShareModel from it and calls
 * setViewData to fill the header, switches and share buttons. setListener wires the action rows,
 * and most of them check connectivity first. The three switches call signed shelf endpoints; a
 * success flips the stored flag and posts an EventBus notice, and a failure or missing network
 * puts the switch back to the stored flag. Sharing goes to WeChat or QQ and, for a logged-in user,
 * also reports the share to the server through fenxiangH.
 */
package com.lorvelix.dialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfedEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.OnNewClickListener;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.request.ShareModel;
import com.lorvelix.activity.writerdetails.WriterDetailsActivity;
import com.lorvelix.databinding.BookMoreDialogBinding;
import com.lorvelix.dialog.groupDialog.BottomGroupingDialog;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.utils.Util;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The layout's root holds the action list (bookMore), the book cover and a share panel
 * (share_all); the sharing row swaps the list and cover for the panel. The book model is the
 * single source for every flag and id sent to the server, and the switch handlers mutate its flags
 * in place.
 */
public class BottomBooksDialog extends BaseActivity implements View.OnClickListener {
    LinearLayout bookMore;
    ImageView ivWechat;
    ImageView ivFriendship;
    ImageView ivQq;
    LinearLayout share_all;
    private BookMoreDialogBinding mMoreDialogBinding;
    private BookItemShelfedEntityModel mBookItemShelfEntityModel;

    /**
     * The two SDK clients are static, so every instance shares them, and each call to initShare
     * replaces them with new clients built from the application context.
     */
    public static IWXAPI wxApi;
    private ShareModel shareModel;
    private static Tencent qqApi;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // setContentView through DataBindingUtil both shows the layout and returns the binding,
        // whose generated fields are used for every row and switch below.
        mMoreDialogBinding = DataBindingUtil.setContentView(this, R.layout.book_more_dialog);
        ButterKnife.bind(this);
    }

    private void initShare(){

        // The WeChat client is created and registered under the same app id string; wxShareMothed
        // sends every WeChat request through it.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(),
                "YOUR_WX_APP_ID");
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WX_APP_ID");

        // The QQ client is built once per initShare and is used only by QQShareMothed.
        qqApi = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());

    }

    @Override
    protected void initTitleData() {

        // The share clients are set up before setViewData so that the share buttons it wires have
        // clients to call.
        initShare();

        // The book is read before anything else touches it, because the share model and
        // setViewData both take their values from it.
        mBookItemShelfEntityModel = (BookItemShelfedEntityModel) getIntent().getSerializableExtra("mBookItemShelfEntityModel");

        shareModel = new ShareModel();
        shareModel.setShareTitle(mBookItemShelfEntityModel.shareCaption);
        shareModel.setDesc(mBookItemShelfEntityModel.shareMiaoshu);
        // A relative picture path is joined to the image host to form an absolute URL. A null
        // picture leaves the image URL null, and wxShareMothed then uses the launcher icon as the
        // thumbnail instead.
        shareModel.setImageUrl(mBookItemShelfEntityModel.picture != null ? "http://img.example/" + mBookItemShelfEntityModel.picture : null);
        shareModel.setShareUrl(mBookItemShelfEntityModel.shareUrl);

        setViewData();

    }

    /**
     * Builds a WeChat webpage message from the model and sends it to the scene given by type:
     * setViewData passes the timeline scene for the friendship icon and the session scene for the
     * WeChat icon. The thumbnail is loaded and the request is sent on a new thread, so the UI
     * thread does not block while the bitmap is fetched.
     */
    public void wxShareMothed(final int type, final ShareModel model){
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = model.getShareUrl();

        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        localWXMediaMessage.title = model.getShareTitle();
        localWXMediaMessage.description =model.getDesc();

        // 获取分享图片
        new Thread() {
            @Override
            public void run() {
                Bitmap bmp;
                if (model.getImageUrl() != null) {
                    bmp = Util.GetLocalOrNetBitmap(model.getImageUrl());
                } else {
                    bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                }
                // 设置分享图片
                localWXMediaMessage.thumbData = Util.getBitmapBytes(bmp, false);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction string is a fixed label. Each request carries the same one, so
                // WeChat responses cannot be told apart by it.
                req.transaction = "text";
                req.message = localWXMediaMessage;
                req.scene =  type;
                wxApi.sendReq(req);
            }
        }.start();

        // The share is reported as soon as the thread is started, not when WeChat confirms it, and
        // only for a logged-in user.
        if (PoisonousApplication.isLogin()){
            fenxiangH();
        }
    }

    /**
     * Packs the share fields under the keys the QQ SDK reads for a web share. The app_name entry
     * is the app's display name followed directly by the QQ app id string, with no separator.
     */
    private Bundle getShareBundle(String title, String shareImg,String mUrl, String desc){
        Bundle bundle = new Bundle();
        //跳转URL
        bundle.putString("targetUrl", mUrl);
        //分享的标题
        bundle.putString("title", title);
        //分享的消息摘要
        bundle.putString("summary",  desc);
        //分享的图片URL
        bundle.putString("imageUrl", shareImg);
        //值为应用名称+AppId
        bundle.putString("app_name", getString(R.string.app_name) + "YOUR_QQ_APP_ID");
        return bundle;
    }

    /**
     * Sends the share through the QQ client; the QQ UI reports its outcome to qqShareListener. As
     * with WeChat, the share is reported to the server right away whenever the user is logged in,
     * whatever the QQ result turns out to be.
     */
    private void QQShareMothed(ShareModel model){
        qqApi.shareToQQ(this ,getShareBundle(model.getShareTitle(),model.getImageUrl(), model.getShareUrl(), model.getDesc()), qqShareListener);

        if (PoisonousApplication.isLogin()){
            fenxiangH();
        }

    }

    /**
     * Reports a share of the current book to the server. The parameters go into a TreeMap so that
     * createSign receives them in key order. The sign entry is added only after the signature has
     * been computed, so the signature covers UserID and BookID but not the sign entry itself.
     */
    public void fenxiangH(){
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        // BookID is converted to a string before signing, so the value that is signed and the
        // value sent in the JSON body have the same form.
        map.put("BookID", mBookItemShelfEntityModel.BookID + "");
        String createSign = HttpBaseParamUtils.createSign(map);
        //签名
        map.put("sign", createSign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        // Both callbacks are empty, so a failed share report is neither shown to the user nor
        // retried.
        BaseUserSus.fenxiangh(this, Tag, false, body, new BaseUserSus.UserLoginModelRequest() {

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(Object entivity, String msg) {
            }

        });
    }



    /**
     * Turns each QQ share outcome into a toast (cancelled, succeeded or failed) shown on this
     * activity; no other state changes.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.showTextToas(BottomBooksDialog.this,getString(R.string.share_cancel));

        }
        @Override
        public void onComplete(Object response) {
            ToastUtil.showTextToas(BottomBooksDialog.this,getString(R.string.share_success));
        }
        @Override
        public void onError(UiError e) {
            ToastUtil.showTextToas(BottomBooksDialog.this,getString(R.string.share_error));
        }
    };

    /**
     * Wires the three share icons to the shared shareModel and syncs the header and switches with
     * the book. A flag equal to 1 checks its switch and any other value leaves it unchecked; for
     * example, isTop 1, isRemind 0 and isAuto 2 give on, off, off.
     */
    public void setViewData() {

        ivFriendship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxShareMothed(SendMessageToWX.Req.WXSceneTimeline, shareModel);
            }
        });
        ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxShareMothed(SendMessageToWX.Req.WXSceneSession, shareModel);
            }
        });
        ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QQShareMothed(shareModel);
            }
        });



        // The share icons are wired before this null check, so they are clickable even when no
        // book was passed in.
        if (mBookItemShelfEntityModel != null) {

            if (mBookItemShelfEntityModel.isTop == 1) {
                mMoreDialogBinding.mSwitchButtonVoice.setChecked(true);
            } else {
                mMoreDialogBinding.mSwitchButtonVoice.setChecked(false);
            }

            if (mBookItemShelfEntityModel.isRemind == 1) {
                mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(true);
            } else {
                mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(false);
            }
            if (mBookItemShelfEntityModel.isAuto == 1) {
                mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(true);
            } else {
                mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(false);
            }

            mMoreDialogBinding.mTvMoreTitle.setText(mBookItemShelfEntityModel.BookName);
            mMoreDialogBinding.mTvMoreName.setText(mBookItemShelfEntityModel.penName);

            // Glide is not started on an activity that has already been destroyed, because loading
            // into a dead context would fail.
            if(!isDestroyed()){
                GlideUtil.displayImage(this, mMoreDialogBinding.mImgItemPicTwo, mBookItemShelfEntityModel.picture);
            }
        }
    }


    /**
     * Each action that needs the server first checks connectivity and shows a retry toast when
     * offline. Most rows finish the sheet before they open the next screen; the new activity is
     * still launched, because startActivity works even after finish has been called.
     */
    @Override
    protected void setListener() {
        // 删除书籍
        mMoreDialogBinding.mLinDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (null == mBookItemShelfEntityModel) return;
                // On success, delFavoBook closes the sheet; on failure the sheet stays open and
                // the error message is shown.
                delFavoBook(mBookItemShelfEntityModel.BookID);
            }
        });
        // 置顶
        mMoreDialogBinding.mLinRoofPlacement.setOnClickListener(this);
        // 更新提醒
        mMoreDialogBinding.mLinUpdateReminder.setOnClickListener(this);
        // 自动订阅
        mMoreDialogBinding.mLinAutomaticSubscription.setOnClickListener(this);
        // 书评
        mMoreDialogBinding.mLinBookReview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }

                if (null == mBookItemShelfEntityModel) return;
                finish();
                startActivity(new Intent(BottomBooksDialog.this,WriterDetailsActivity.class)
                        .putExtra("BookID",mBookItemShelfEntityModel.BookID)
                        .putExtra("mIndex",1)
                        .putExtra("BookUrl",mBookItemShelfEntityModel.picture));

            }
        });
        // 书籍批量订阅
        mMoreDialogBinding.mLinBulkSubscription.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                // The download dialog is started first and the sheet is finished afterwards. This
                // row does not check the book for null, unlike its neighbours.
                startActivity(new Intent(BottomBooksDialog.this, BookDetailsDownloadDialog.class)
                        .putExtra("BookID",mBookItemShelfEntityModel.BookID));
                finish();
            }
        });
        //移至分组
        mMoreDialogBinding.mLinMoveToGrouping.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (null == mBookItemShelfEntityModel) return;
                finish();
                // The grouping dialog is keyed by the shelf entry id, not by BookID.
                startActivity(new Intent(BottomBooksDialog.this, BottomGroupingDialog.class)
                        .putExtra("favoID",mBookItemShelfEntityModel.id));


            }
        });

        //分享快乐
        mMoreDialogBinding.mLinSharingHappiness.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                // Sharing does not leave the sheet: it hides the action list and the cover and
                // shows the share panel, whose icons setViewData has already wired.
                bookMore.setVisibility(View.GONE);
                mMoreDialogBinding.mImgItemPicTwo.setVisibility(View.GONE);
                share_all.setVisibility(View.VISIBLE);


            }
        });


        //    开始阅读
        mMoreDialogBinding.mTvStartDetails.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (null == mBookItemShelfEntityModel) return;
                finish();
                StartRouterYd.startBookDetails(BottomBooksDialog.this, mBookItemShelfEntityModel.BookID);
            }
        });



        // 空白处关闭
        mMoreDialogBinding.view.setOnClickListener(new OnNewClickListener() {
            @Override
            public void onNewClick(View v) {
                finish();
            }
        });
        //  置顶
        mMoreDialogBinding.mSwitchButtonVoice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    revertSwitch(view, mBookItemShelfEntityModel.isTop == 1);
                    return;
                }

                // The top toggle, like the other two, sends only the entry id. The server flips
                // the setting, and the success handler mirrors that flip locally.
                bookFavoIsTop(mBookItemShelfEntityModel.id);
            }
        });
        //更新提醒
        mMoreDialogBinding.mSwitchButtonVoiceTwo.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    revertSwitch(view, mBookItemShelfEntityModel.isRemind == 1);
                    return;
                }

                bookFavoIsRemind(mBookItemShelfEntityModel.id);
            }
        });
        //自动订阅
        mMoreDialogBinding.mSwitchButtonVoiceFor.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    revertSwitch(view, mBookItemShelfEntityModel.isAuto == 1);
                    return;
                }
                bookFavoIsSubscribe(mBookItemShelfEntityModel.id);
            }
        });


        // Tapping the cover opens book details without finishing the sheet, so the sheet stays on
        // the back stack underneath.
        mMoreDialogBinding.mImgItemPicTwo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                StartRouterYd.startBookDetails(BottomBooksDialog.this, mBookItemShelfEntityModel.BookID);


            }
        });





        // The recommend, monthly ticket, reward and red envelope rows share one pattern. They
        // differ only in the third int passed to startIntentDialog: 0 here, then 1, 3 and 2. Any
        // user token other than the empty string opens the dialog; otherwise the login screen
        // opens.
        mMoreDialogBinding.mLinRecommend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (null == mBookItemShelfEntityModel) return;
                finish();

                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BottomBooksDialog.this, 1, 0, mBookItemShelfEntityModel.BookID, mBookItemShelfEntityModel.picture, mBookItemShelfEntityModel.BookName);


                } else {
                    Intent intent = new Intent(BottomBooksDialog.this, LoginActivity.class);
                    startActivity(intent);
                }


            }
        });


        mMoreDialogBinding.mLinMonthlyTicket.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (null == mBookItemShelfEntityModel) return;
                finish();
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BottomBooksDialog.this, 1, 1, mBookItemShelfEntityModel.BookID, mBookItemShelfEntityModel.picture, mBookItemShelfEntityModel.BookName);


                } else {
                    Intent intent = new Intent(BottomBooksDialog.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        mMoreDialogBinding.mLinReward.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (null == mBookItemShelfEntityModel) return;
                finish();
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BottomBooksDialog.this, 1, 3, mBookItemShelfEntityModel.BookID, mBookItemShelfEntityModel.picture, mBookItemShelfEntityModel.BookName);


                } else {
                    Intent intent = new Intent(BottomBooksDialog.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


        mMoreDialogBinding.mLinRedEnvelopes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (null == mBookItemShelfEntityModel) return;
                finish();
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BottomBooksDialog.this, 1, 2, mBookItemShelfEntityModel.BookID, mBookItemShelfEntityModel.picture, mBookItemShelfEntityModel.BookName);


                } else {
                    Intent intent = new Intent(BottomBooksDialog.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }




    /**
     * bookFavoIsTop（置顶）
     */
    public void bookFavoIsTop(final int favoID) {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("favoID", favoID);
        String createSign = HttpBaseParamUtils.createSign(map);
        //签名
        map.put("sign", createSign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        BookShelfInterfaceSus.bookFavoIsTop(this, Tag, false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {

            @Override
            public void onSuccess(Object entity, String msg) {
                try {
                    if (mBookItemShelfEntityModel.isTop == 0) {
                        mBookItemShelfEntityModel.isTop = 1;
                        mMoreDialogBinding.mSwitchButtonVoice.setChecked(true);
                    } else {
                        mBookItemShelfEntityModel.isTop = 0;
                        mMoreDialogBinding.mSwitchButtonVoice.setChecked(false);
                    }

                    BookChange bookChange = new BookChange();
                    bookChange.setmNotice("1");
                    // A BookChange notice marked "1" is posted so that EventBus subscribers
                    // elsewhere can react to the changed top state.
                    EventBus.getDefault().post(bookChange);
                    ToastUtil.showTextToasNew(BottomBooksDialog.this, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (mBookItemShelfEntityModel.isTop == 0) {
                    mMoreDialogBinding.mSwitchButtonVoice.setChecked(false);
                } else {
                    mMoreDialogBinding.mSwitchButtonVoice.setChecked(true);
                }
            }

        });
    }


    /**
     * （更新提醒）
     */
    public void bookFavoIsRemind(final int favoID) {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("favoID", favoID);
        String createSign = HttpBaseParamUtils.createSign(map);
        //签名
        map.put("sign", createSign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        BookShelfInterfaceSus.bookFavoIsRemind(this, Tag, false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {

            @Override
            public void onSuccess(Object entity, String msg) {
                try {

                    if (mBookItemShelfEntityModel.isRemind == 0) {
                        mBookItemShelfEntityModel.isRemind = 1;
                        mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(true);

                    } else {
                        mBookItemShelfEntityModel.isRemind = 0;
                        mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(false);
                    }

                    EventBus.getDefault().post(new EventNoticeEntityModel("书架书籍提醒", "书架书籍提醒",  favoID));
                    ToastUtil.showTextToasNew(BottomBooksDialog.this, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (mBookItemShelfEntityModel.isRemind == 0) {
                    mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(false);
                } else {
                    mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(true);
                }
            }

        });
    }


    /**
     * （自动订阅）
     */
    public void bookFavoIsSubscribe(final int favoID) {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("favoID", favoID);
        String createSign = HttpBaseParamUtils.createSign(map);
        //签名
        map.put("sign", createSign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        BookShelfInterfaceSus.bookFavoIsSubscribe(this, Tag, false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {

            @Override
            public void onSuccess(Object entity, String msg) {
                try {
                    if (mBookItemShelfEntityModel.isAuto == 0) {
                        mBookItemShelfEntityModel.isAuto = 1;
                        mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(true);
                    } else {
                        mBookItemShelfEntityModel.isAuto = 0;
                        mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(false);
                    }
                    EventBus.getDefault().post(new EventNoticeEntityModel("书架书籍自动订阅", "书架书籍自动订阅", favoID));
                    ToastUtil.showTextToasNew(BottomBooksDialog.this, msg);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(int errorCode, String msg) {
                if (mBookItemShelfEntityModel.isAuto == 0) {
                    mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(false);
                } else {
                    mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(true);
                }
            }

        });
    }


    /**
     * Puts a switch back to its stored flag once its change callback has returned; SwitchButton
     * throws when its state is changed inside that callback.
     */
    private void revertSwitch(final SwitchButton view, final boolean checked) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setChecked(checked);
            }
        });
    }

    /**
     * （删除收藏书籍）
     */
    public void delFavoBook(final int bookId) {
        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.clear();
        map.put("UserID", "" + PoisonousApplication.getUserId());
        map.put("BookID", "" + bookId);
        String createSign = HttpBaseParamUtils.createSign(map);
        //签名
        map.put("sign", createSign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        BookShelfInterfaceSus.delFavoBook(this, Tag, false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {

            @Override
            public void onSuccess(Object entity, String msg) {
                try {
                    BookChange bookChange = new BookChange();
                    bookChange.setmNotice("1");
                    EventBus.getDefault().post(bookChange);
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(BottomBooksDialog.this, msg);
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(int errorCode, String msg) {
                // On failure the sheet stays open, so the user can retry from the same row.
                ToastUtil.showTextToasNew(BottomBooksDialog.this, msg);
            }

        });
    }


}
