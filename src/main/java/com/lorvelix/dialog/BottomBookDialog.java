/*
 * Shows a sheet of actions for one bookshelf book and shares that book to WeChat or QQ.
 * initTitleData reads the book from the launching Intent, fills shareModel and then calls
 * setViewData, which wires the share icons and sets the header and the three switches. The book
 * comes in one of two shapes: with "flaged" equal to 2 only bookCaseIndexEntityModel is set and
 * mBookItemShelfEntityModel stays null, so the shelf actions return early and only sharing works.
 * Each switch sends a signed toggle request, and only a successful reply changes the stored flag
 * and the switch. setViewData uses the views bound in initViews, so initViews must run before
 * initTitleData.
 */
package com.lorvelix.dialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.book.BookCaseIndexEntityModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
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
 * One screen with two layouts: bookMore holds the action rows and share_all holds the share
 * targets. The sharing row hides the first and shows the second.
 */
public class BottomBookDialog extends BaseActivity implements View.OnClickListener {
    /**
     * Binding for the layout set in initViews. It supplies the rows, switches, title texts and
     * cover image used by the listeners.
     */
    private BookMoreDialogBinding mMoreDialogBinding;
    /**
     * Shelf entry read from the Intent when "flaged" is not 2; otherwise null. Every shelf action
     * checks it, and the toggle callbacks update its isTop, isRemind and isAuto flags in place.
     */
    private BookItemShelfEntityModel mBookItemShelfEntityModel;
    /**
     * Static, so each run of initShare replaces the single instance held for the whole process.
     * wxShareMothed sends through it from a background thread.
     */
    public static IWXAPI wxApi;
    /**
     * Created in initShare and used by QQShareMothed to open the QQ share flow.
     */
    private static Tencent qqApi;

    /**
     * ButterKnife fields are filled by ButterKnife.bind in initViews and stay null before that
     * call.
     */
    @BindView(R.id.iv_fiendship)
    ImageView ivFriendship;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.book_more)                //主界面layout
    LinearLayout bookMore;
    @BindView(R.id.share_all)               //二级界面layout
    LinearLayout share_all;

    /**
     * Set only on the "flaged" == 2 path. Only its title, description, picture and link are copied
     * into shareModel.
     */
    private BookCaseIndexEntityModel bookCaseIndexEntityModel;
    /**
     * Built once in initTitleData. The share listeners read it at click time, so both Intent
     * shapes share the same way.
     */
    private ShareModel shareModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setContentView inflates the layout and attaches it before ButterKnife.bind runs, so bind
        // finds the views by id in that inflated tree.
        mMoreDialogBinding = DataBindingUtil.setContentView(this, R.layout.book_more_dialog);
        ButterKnife.bind(this);
    }

    private void initShare() {
        // The same app id string is passed to createWXAPI and registerApp, so requests are sent
        // under the registered id.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        qqApi = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
    }
    @Override
    protected void initTitleData() {
        // The share APIs are created before any share icon can be tapped, because setViewData
        // attaches those listeners later in this method.
        initShare();
        shareModel = new ShareModel();
        // The extra defaults to 0, so only an explicit 2 takes the first branch; 0, 1 or a missing
        // extra read the shelf entry instead.
        if (getIntent().getIntExtra("flaged", 0) == 2) {
            bookCaseIndexEntityModel = (BookCaseIndexEntityModel) getIntent().getSerializableExtra("bookCaseIndexEntityModel");
            // This branch uses ChapterName as the share title; the shelf branch uses shareCaption.
            shareModel.setShareTitle(bookCaseIndexEntityModel.ChapterName);
            shareModel.setDesc(bookCaseIndexEntityModel.shareMiaoshu);
            // A non-null picture is prefixed with the fixed image host. A null picture leaves the
            // URL null, and wxShareMothed then falls back to the launcher icon.
            shareModel.setImageUrl(bookCaseIndexEntityModel.picture != null ? "http://img.example/" + bookCaseIndexEntityModel.picture : null);
            shareModel.setShareUrl(bookCaseIndexEntityModel.shareUrl);
        } else {
            mBookItemShelfEntityModel = (BookItemShelfEntityModel) getIntent().getSerializableExtra
                    ("mBookItemShelfEntityModel");
            shareModel.setShareTitle(mBookItemShelfEntityModel.shareCaption);
            shareModel.setDesc(mBookItemShelfEntityModel.shareMiaoshu);
            shareModel.setImageUrl(mBookItemShelfEntityModel.picture != null ? "http://img.example/" + mBookItemShelfEntityModel.picture : null);
            shareModel.setShareUrl(mBookItemShelfEntityModel.shareUrl);

        }
        // Runs after shareModel exists. The share listeners read the field when clicked, and the
        // shelf views are filled only when the shelf entry is present.
        setViewData();

    }
    /**
     * type is the WeChat scene constant chosen by the caller: timeline or single chat. The message
     * carries the link, title and description. The thumbnail is loaded and the request sent on a
     * new thread, while the share report to the server goes out at once on the calling thread.
     */
    public void wxShareMothed(final int type, final ShareModel shareModel) {

        //初始化一个WXWebpageObject对象，填写分享的网页链接
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareModel.getShareUrl();
        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareModel.getShareTitle();
        msg.description =shareModel.getDesc();
        // The thumbnail may be fetched over the network, so it is loaded off the UI thread.
        // sendReq is called only after thumbData is set.
        new Thread() {
            public void run() {
                Bitmap thumb;
                // Without a picture the launcher icon becomes the thumbnail.
                if (shareModel.getImageUrl() != null)
                {
                    String url = shareModel.getImageUrl();
                    thumb = Util.GetLocalOrNetBitmap(url);
                } else {
                    thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                }
                // The bitmap is turned into the byte array the WeChat message takes as its
                // thumbnail.
                msg.thumbData = Util.getBitmapBytes(thumb, false);
                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A fixed transaction string is used for every share request.
                req.transaction = "text";
                req.message = msg;
                // WXSceneTimeline posts to the friends feed and WXSceneSession to a chat, as
                // passed from the two icons in setViewData.
                req.scene = type;
                //调用api接口发送数据到微信
                wxApi.sendReq(req);
            }
        }.start();
        // The server report does not wait for WeChat to confirm the share. Logged-out users send
        // no report.
        if (PoisonousApplication.isLogin()) {
            fenxiangH();
        }
    }

    /**
     * Packs the share fields under the keys the QQ share call reads. app_name is the app's name
     * with the QQ app id string appended.
     */
    private Bundle getShareBundle(String shareTitle, String shareImgUrl, String shareLinkUrl, String shareContent) {
        Bundle params = new Bundle();
        params.putString("title", shareTitle);
        params.putString("imageUrl", shareImgUrl);
        params.putString("targetUrl", shareLinkUrl);
        params.putString("summary", shareContent);
        params.putString("app_name", getString(R.string.app_name) + "YOUR_QQ_APP_ID");
        return params;
    }

    private void QQShareMothed(ShareModel shareModel) {
        // The image URL may be null when the book has no picture; it is passed on unchanged.
        Bundle params = getShareBundle(shareModel.getShareTitle(), shareModel.getImageUrl(), shareModel.getShareUrl(), shareModel.getDesc());
        // The outcome arrives in qqShareListener, which only shows a toast. The report to the
        // server below is sent before that outcome.
        qqApi.shareToQQ(this, params, qqShareListener);
        if (PoisonousApplication.isLogin()) {
            fenxiangH();
        }
    }
    /**
     * Reports a share to the server for the current user and book. The TreeMap keeps keys sorted,
     * so the signature is built over BookID then UserID. sign is added after createSign runs, so
     * it is not part of its own input. Both callbacks are empty, so the reply is ignored.
     */
    public void fenxiangH() {
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", mBookItemShelfEntityModel.BookID);
        // The signature must be computed after every other field is in the map; adding a field
        // later would leave it unsigned.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.fenxiangh(this, "",
                false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),
                new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {

                    }

                    @Override
                    public void onError(int resultCode, String throwable) {

                    }
                });
    }

    /**
     * qq分享回调
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.showTextToas(BottomBookDialog.this, getString(R.string.share_success));
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showTextToas(BottomBookDialog.this, getString(R.string.share_error));
        }

        @Override
        public void onCancel() {
            ToastUtil.showTextToas(BottomBookDialog.this, getString(R.string.share_cancel));
        }
    };

    /**
     * Attaches the three share listeners in every case. The switches, title, author and cover are
     * set only when a shelf entry exists.
     */
    public void setViewData() {
        ivFriendship.setOnClickListener(new View.OnClickListener() {   //点击朋友圈分享
            @Override
            public void onClick(View v) {
                wxShareMothed(SendMessageToWX.Req.WXSceneTimeline, shareModel);
            }
        });
        ivWechat.setOnClickListener(new View.OnClickListener() {   //点击微信好友分享
            @Override
            public void onClick(View v) {
                wxShareMothed(SendMessageToWX.Req.WXSceneSession, shareModel);
            }
        });
        ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QQShareMothed(shareModel);
            }
        });
        if (mBookItemShelfEntityModel != null) {
            // A flag of exactly 1 checks the switch; 0 or any other value leaves it off. The same
            // rule applies to isRemind and isAuto.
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


            mMoreDialogBinding.mTvMoreTitle.setText(mBookItemShelfEntityModel.BookName);//书名
            mMoreDialogBinding.mTvMoreName.setText(mBookItemShelfEntityModel.penName);//作者
            // Glide refuses to start a load for a destroyed activity, so the cover is skipped once
            // the screen is gone.
            if (!isDestroyed()) {
                GlideUtil.displayImage(this, mMoreDialogBinding.mImgItemPicTwo, mBookItemShelfEntityModel.picture);
            }
        }
    }

    /**
     * 删除我的收藏书单
     *
     * @param bookID 书籍id
     */
    public void delFavoBook(int bookID) {
        // Unlike the toggle requests, UserID and BookID are sent as strings here, so the signed
        // map and the JSON body hold text values.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", "" + PoisonousApplication.getUserId());
        params.put("BookID", "" + bookID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // Tag identifies this screen's requests. The false flag is passed the same way as in the
        // toggle calls.
        BookShelfInterfaceSus.delFavoBook(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // A BookChange with notice "1" is posted so that EventBus subscribers can
                    // reload the shelf after the removal.
                    BookChange mBookChange = new BookChange();
                    mBookChange.setmNotice("1");
                    EventBus.getDefault().post(mBookChange);
                    // A reply message of "10000" is not shown; any other message is shown as a
                    // toast before the screen closes.
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(BottomBookDialog.this, msg);
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int resultCode, String msg) {
                ToastUtil.showTextToasNew(BottomBookDialog.this, msg);
            }
        });
    }

    @Override
    protected void setListener() {
        // Deleting works only for a shelf entry and needs no network check here; the request's own
        // onError shows any failure text.
        mMoreDialogBinding.mLinDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mBookItemShelfEntityModel == null) {return;}
                delFavoBook(mBookItemShelfEntityModel.BookID);
            }
        });

        mMoreDialogBinding.mLinRoofPlacement.setOnClickListener(this);
        mMoreDialogBinding.mLinUpdateReminder.setOnClickListener(this);
        mMoreDialogBinding.mLinAutomaticSubscription.setOnClickListener(this);

        // Opens the book's writer details screen. BookID and picture come from the shelf entry,
        // and mIndex is fixed at 1. The screen finishes before the new activity starts.
        mMoreDialogBinding.mLinBookReview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mBookItemShelfEntityModel == null) {
                    return;
                }
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                finish();
                startActivity(new Intent(BottomBookDialog.this, WriterDetailsActivity.class).
                        putExtra("BookID", mBookItemShelfEntityModel.BookID).putExtra("mIndex",1).
                        putExtra("BookUrl",mBookItemShelfEntityModel.picture));
            }
        });
        // Opens the download screen for the book. Unlike the other rows, the new activity starts
        // before this screen finishes.
        mMoreDialogBinding.mLinBulkSubscription.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (mBookItemShelfEntityModel == null) {
                    return;
                }
                startActivity(new Intent(BottomBookDialog.this, BookDetailsDownloadDialog.class).
                        putExtra("BookID",mBookItemShelfEntityModel.BookID));
                finish();
            }
        });
        // Opens the grouping screen with the shelf entry id as "favoID", not the BookID.
        mMoreDialogBinding.mLinMoveToGrouping.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (mBookItemShelfEntityModel == null) {
                    return;
                }
                finish();
                startActivity(new Intent(BottomBookDialog.this, BottomGroupingDialog.class).
                        putExtra("favoID", mBookItemShelfEntityModel.id));
            }
        });

        // Needs no shelf entry, because shareModel is filled from either Intent shape. It only
        // swaps the visible layout and makes no request.
        mMoreDialogBinding.mLinSharingHappiness.setOnClickListener(new NoDoubleClickListener() {   //分享到
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                bookMore.setVisibility(View.GONE);
                share_all.setVisibility(View.VISIBLE);

            }
        });

        // Rows that open IntentUtils.startIntentDialog pass a different second code: 0 here, 1 for
        // monthly ticket, 2 for red envelopes and 3 for reward. Without a user token the login
        // screen opens instead.
        mMoreDialogBinding.mLinRecommend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (mBookItemShelfEntityModel == null) {
                    return;
                }
                finish();
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BottomBookDialog.this, 1, 0,
                            mBookItemShelfEntityModel.BookID, mBookItemShelfEntityModel.picture, mBookItemShelfEntityModel.BookName);
                } else {
                    Intent _Intent = new Intent(BottomBookDialog.this, LoginActivity.class);
                    startActivity(_Intent);
                }
            }
        });

        // Same flow as the recommend row, with code 1.
        mMoreDialogBinding.mLinMonthlyTicket.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (mBookItemShelfEntityModel == null) {
                    return;
                }
                finish();
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BottomBookDialog.this, 1, 1,
                            mBookItemShelfEntityModel.BookID, mBookItemShelfEntityModel.picture, mBookItemShelfEntityModel.BookName);
                } else {
                    Intent _Intent = new Intent(BottomBookDialog.this, LoginActivity.class);
                    startActivity(_Intent);
                }
            }
        });
        // Same flow as the recommend row, with code 3.
        mMoreDialogBinding.mLinReward.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (mBookItemShelfEntityModel == null) {
                    return;
                }
                finish();
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BottomBookDialog.this, 1, 3,
                            mBookItemShelfEntityModel.BookID, mBookItemShelfEntityModel.picture, mBookItemShelfEntityModel.BookName);
                } else {
                    Intent _Intent = new Intent(BottomBookDialog.this, LoginActivity.class);
                    startActivity(_Intent);
                }
            }
        });
        // Closes this screen and routes to the book's details page by BookID.
        mMoreDialogBinding.mTvStartDetails.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (mBookItemShelfEntityModel == null) {
                    return;
                }
                finish();
                StartRouterYd.startBookDetails(BottomBookDialog.this, mBookItemShelfEntityModel.BookID);
            }
        });

        // Same flow as the recommend row, with code 2.
        mMoreDialogBinding.mLinRedEnvelopes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (mBookItemShelfEntityModel == null) {
                    return;
                }
                finish();
                if (!"".equals(PoisonousApplication.getUserToken())) {
                    IntentUtils.startIntentDialog(BottomBookDialog.this, 1, 2,
                            mBookItemShelfEntityModel.BookID, mBookItemShelfEntityModel.picture, mBookItemShelfEntityModel.BookName);
                } else {
                    Intent _Intent = new Intent(BottomBookDialog.this, LoginActivity.class);
                    startActivity(_Intent);
                }

            }
        });


        // Tapping this view only closes the screen.
        mMoreDialogBinding.view.setOnClickListener(new OnNewClickListener() {
            @Override
            public void onNewClick(View v) {
                finish();
            }
        });

        // When offline, a toast is shown and the switch is posted back to the stored flag. When
        // online, the server is asked to flip pin-to-top; the stored flag changes only in the
        // request's onSuccess. With no shelf entry the tap returns and the switch keeps its new
        // position.
        mMoreDialogBinding.mSwitchButtonVoice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    if (mBookItemShelfEntityModel != null) revertSwitch(view, mBookItemShelfEntityModel.isTop == 1);
                    return;
                }
                if (mBookItemShelfEntityModel == null) {return;}
                bookFavoIsTop(mBookItemShelfEntityModel.id);
            }
        });
        // Same pattern for update reminders, restoring from isRemind when offline.
        mMoreDialogBinding.mSwitchButtonVoiceTwo.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    if (mBookItemShelfEntityModel != null) revertSwitch(view, mBookItemShelfEntityModel.isRemind == 1);
                    return;
                }
                if (mBookItemShelfEntityModel == null) {return;}
                bookFavoIsRemind(mBookItemShelfEntityModel.id);
            }
        });
        // Same pattern for auto subscription, restoring from isAuto when offline.
        mMoreDialogBinding.mSwitchButtonVoiceFor.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    if (mBookItemShelfEntityModel != null) revertSwitch(view, mBookItemShelfEntityModel.isAuto == 1);
                    return;
                }
                if (mBookItemShelfEntityModel == null) {return;}
                bookFavoIsSubscribe(mBookItemShelfEntityModel.id);
            }
        });
        // Unlike mTvStartDetails, tapping the cover skips the network check and leaves this screen
        // open under the details page.
        mMoreDialogBinding.mImgItemPicTwo.setOnClickListener(new NoDoubleClickListener() {         //bookDetail
            @Override
            protected void onNoDoubleClick(View v) {
                if (mBookItemShelfEntityModel == null) {return;}
                StartRouterYd.startBookDetails(BottomBookDialog.this, mBookItemShelfEntityModel.BookID);
            }
        });
    }

    @Override
    public void onClick(View v) {
        v.getId();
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
     * 书架书籍操作-置顶书籍
     *
     * @param favoID 收藏id
     */
    public void bookFavoIsTop(int favoID) {
        // Sends only the user and the favourite id, with no target state, so the server flips
        // pin-to-top and the reply drives the local flag. Example: isTop 0, the user turns the
        // switch on, and success sets isTop to 1 and keeps the switch checked. On error the switch
        // is put back to match the unchanged flag.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("favoID", favoID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BookShelfInterfaceSus.bookFavoIsTop(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // 0 becomes 1; any other stored value becomes 0. This matches setViewData,
                    // where only 1 counts as on.
                    if (mBookItemShelfEntityModel.isTop == 0) {
                        mBookItemShelfEntityModel.isTop = 1;
                        mMoreDialogBinding.mSwitchButtonVoice.setChecked(true);
                    } else {
                        mBookItemShelfEntityModel.isTop = 0;
                        mMoreDialogBinding.mSwitchButtonVoice.setChecked(false);
                    }
                    BookChange mBookChange = new BookChange();
                    mBookChange.setmNotice("1");
                    // Pin changes post BookChange so the shelf can reorder; the reminder and
                    // subscription toggles post an EventNoticeEntityModel carrying favoID instead.
                    EventBus.getDefault().post(mBookChange);
                    ToastUtil.showTextToasNew(BottomBookDialog.this, msg);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                // isTop is unchanged on failure, so the switch is reset to it: 0 unchecks the
                // switch, and anything else checks it.
                if (mBookItemShelfEntityModel.isTop == 0) {
                    mMoreDialogBinding.mSwitchButtonVoice.setChecked(false);
                } else {
                    mMoreDialogBinding.mSwitchButtonVoice.setChecked(true);
                }
            }
        });
    }

    /**
     * 书架书籍操作-书籍update提醒
     *
     * @param favoID 收藏id
     */
    public void bookFavoIsRemind(int favoID) {
        // Same toggle and rollback pattern as bookFavoIsTop, applied to isRemind and the second
        // switch.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("favoID", favoID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BookShelfInterfaceSus.bookFavoIsRemind(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    if (mBookItemShelfEntityModel.isRemind == 0) {
                        mBookItemShelfEntityModel.isRemind = 1;
                        mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(true);
                    } else {
                        mBookItemShelfEntityModel.isRemind = 0;
                        mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(false);
                    }

                    // The event carries a fixed label in both text fields and the favourite id, so
                    // subscribers can tell which entry changed.
                    EventBus.getDefault().post(new EventNoticeEntityModel("书架书籍提醒", "书架书籍提醒", favoID));
                    ToastUtil.showTextToasNew(BottomBookDialog.this, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                if (mBookItemShelfEntityModel.isRemind == 0) {
                    mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(false);
                } else {
                    mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(true);
                }
            }
        });
    }

    /**
     * 书架书籍操作-自动订阅
     *
     * @param favoID 收藏id
     */
    public void bookFavoIsSubscribe(int favoID) {
        // Same toggle and rollback pattern as bookFavoIsTop, applied to isAuto and the third
        // switch.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("favoID", favoID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BookShelfInterfaceSus.bookFavoIsSubscribe(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    if (mBookItemShelfEntityModel.isAuto == 0) {
                        mBookItemShelfEntityModel.isAuto = 1;
                        mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(true);
                    } else {
                        mBookItemShelfEntityModel.isAuto = 0;
                        mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(false);
                    }
                    // Posts the subscription change with its label and favoID in the same form as
                    // the reminder event.
                    EventBus.getDefault().post(new EventNoticeEntityModel("书架书籍自动订阅", "书架书籍自动订阅", favoID));
                    ToastUtil.showTextToasNew(BottomBookDialog.this, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                if (mBookItemShelfEntityModel.isAuto == 0) {
                    mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(false);
                } else {
                    mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(true);
                }
            }
        });
    }

    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

}
