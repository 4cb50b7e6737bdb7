/*
 * Shows a bottom "more" panel for one bookshelf book and handles that panel's actions. The book
 * model arrives as an intent extra in initTitleData, which fills a ShareModel and then calls
 * setViewData to show the title, pen name and cover. The views that initViews binds must exist
 * before initTitleData runs. Apart from the backdrop view and the cover image, every tap or switch
 * listener wired here first checks the network, where it does so, and then opens LoginActivity.
 * The server methods send a signed JSON body; on success they flip a flag on the shared model,
 * update the matching switch and post an EventBus event.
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
import com.lorvelix.databinding.BookMoreDialogBinding;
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

public class BottomBookDialogIn extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so it outlives this instance. Every initShare call replaces it with a handle made
     * from the application context.
     */
    public static IWXAPI wxApi;
    /**
     * Static like wxApi and replaced by each initShare call; it stays null until initShare runs,
     * so QQShareMothed depends on initShare having been called first.
     */
    private static Tencent qqApi;
    /**
     * Passed to shareToQQ by QQShareMothed; each of the three outcomes shows its own toast built
     * from this activity's string resources.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ToastUtil.showTextToas(BottomBookDialogIn.this, getString(R.string.share_success));
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showTextToas(BottomBookDialogIn.this, getString(R.string.share_error));
        }

        @Override
        public void onCancel() {
            ToastUtil.showTextToas(BottomBookDialogIn.this, getString(R.string.share_cancel));

        }
    };
    LinearLayout share_all;
    //朋友圈
    @BindView(R.id.iv_friendship)
    ImageView ivFriendship;
    //微信
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    //qq
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    LinearLayout bookMore;
    /**
     * Set once from the intent in initTitleData and read by setViewData, fenxiangH and the cover
     * click. The toggle callbacks change its isTop, isRemind and isAuto fields in place, so it
     * holds the panel's current state.
     */
    private BookCaseIndexEntityModel mBookCaseIndexEntityModel;
    /**
     * A no-arg Handler binds to the Looper of the thread that builds the activity, so anything
     * posted to it, such as the runnable below, runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * When posted through handler, it closes the activity.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };
    /**
     * Built in initTitleData and passed explicitly to wxShareMothed and QQShareMothed rather than
     * read from the field inside them.
     */
    private ShareModel shareModel;
    private BookMoreDialogBinding mMoreDialogBinding;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflates the layout, sets it as the content view and returns the binding;
        // ButterKnife.bind must come after this, because it looks up the annotated ImageViews in
        // the hierarchy that was just set.
        mMoreDialogBinding = DataBindingUtil.setContentView(this, R.layout.book_more_dialog);
        ButterKnife.bind(this);
    }

    private void initShare() {
        // Uses the application context, so the static handle does not keep this activity alive
        // after it finishes.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        // Registers the app id with WeChat; sendReq in wxShareMothed relies on this registration.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        qqApi = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    @Override
    protected void initTitleData() {
        // Runs first, so both SDK handles exist before any share method can run.
        initShare();
        shareModel = new ShareModel();
        // Precondition: the intent must carry a serializable "bookCaseIndexEntityModel" extra,
        // because the following lines read its fields without a null check.
        mBookCaseIndexEntityModel = (BookCaseIndexEntityModel) getIntent().getSerializableExtra("bookCaseIndexEntityModel");
        shareModel.setShareTitle(mBookCaseIndexEntityModel.ChapterName);
        shareModel.setDesc(mBookCaseIndexEntityModel.shareMiaoshu);
        // Prefixes a fixed image host to the relative picture path. A null picture leaves imageUrl
        // null, which makes wxShareMothed use the launcher icon and passes null as the QQ image.
        shareModel.setImageUrl(mBookCaseIndexEntityModel.picture != null ? "http://img.bookapp.example/" + mBookCaseIndexEntityModel.picture : null);
        shareModel.setShareUrl(mBookCaseIndexEntityModel.shareUrl);
        // Comes last because setViewData reads both the model and the ButterKnife views.
        setViewData();
    }

    /**
     * type becomes the WeChat request scene, for example a chat session or the moments timeline.
     * The page object and message text are set on the calling thread; only the thumbnail and the
     * send happen on a worker thread.
     */
    public void wxShareMothed(final int type, final ShareModel model) {
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = model.getShareUrl();
        final WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        localWXMediaMessage.title = model.getShareTitle();
        localWXMediaMessage.description = model.getDesc();
        // A plain background thread, because GetLocalOrNetBitmap may fetch the image over the
        // network, which Android forbids on the main thread.
        new Thread() {
            @Override
            public void run() {
                Bitmap bmp = null;
                // 有图片时取网络图，否则用应用图标作缩略图
                if (model.getImageUrl() != null) {
                    bmp = Util.GetLocalOrNetBitmap(model.getImageUrl());
                } else {
                    bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                }
                // The thumbnail bytes are attached to the message before the request is built, so
                // WeChat gets the preview with the link.
                byte[] bytes = Util.getBitmapBytes(bmp, false);
                localWXMediaMessage.thumbData = bytes;
                SendMessageToWX.Req localReq = new SendMessageToWX.Req();
                // The transaction string is returned in WeChat's response, where it can be used to
                // match the reply to this request.
                localReq.transaction = "text";
                localReq.message = localWXMediaMessage;
                localReq.scene = type;
                // Sent from the worker thread through the static handle that initShare set.
                wxApi.sendReq(localReq);
            }
        }.start();
    }

    /**
     * Packs the share fields under the key names the QQ share call reads. A null imageUrl is
     * stored as a null value under that key.
     */
    private Bundle getShareBundle(String title, String imageUrl, String targetUrl, String summary) {
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("imageUrl", imageUrl);
        params.putString("targetUrl", targetUrl);
        params.putString("summary", summary);
        // The app_name value is the app's name string with the QQ app id appended directly to it,
        // with no separator.
        params.putString("app_name", getString(R.string.app_name) + "YOUR_QQ_APP_ID");
        return params;
    }

    /**
     * The outcome is reported asynchronously to qqShareListener, which only shows a toast.
     */
    private void QQShareMothed(ShareModel model) {
        qqApi.shareToQQ(BottomBookDialogIn.this, getShareBundle(model.getShareTitle(),
                model.getImageUrl(), model.getShareUrl(), model.getDesc()), qqShareListener);
    }

    /**
     * Reports a share of the current book to the server; both callbacks are empty, so the result
     * is neither shown nor retried.
     */
    public void fenxiangH() {
        // TreeMap sorts keys by String order, where uppercase comes before lowercase, so the
        // entries are ordered UserID, book_id. That is the order createSign and the JSON
        // serializer see them in.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("book_id", mBookCaseIndexEntityModel.book_id);
        // The signature is computed before "sign" is inserted, so it covers only UserID and
        // book_id and not itself.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // The sorted map, including the signature, is serialized as a JSON request body with a
        // UTF-8 JSON media type.
        BaseUserSus.fenxiangh(BottomBookDialogIn.this, "", false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(Object o, String msg) {

            }
        });
    }

    /**
     * The three share icons bound by ButterKnife open LoginActivity rather than calling the share
     * methods. After that it fills the header from the book model.
     */
    public void setViewData() {
        ivFriendship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        ivQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        // The title and pen name come from the intent model, so they show whatever was passed in,
        // with no server fetch.
        mMoreDialogBinding.mTvMoreTitle.setText(mBookCaseIndexEntityModel.title);
        mMoreDialogBinding.mTvMoreName.setText(mBookCaseIndexEntityModel.penName);
        // Glide refuses to start a load for a destroyed activity, so the cover load is skipped if
        // the activity is already gone.
        if (!isDestroyed()) {
            GlideUtil.displayImage(this, mMoreDialogBinding.mImgItemPicTwo, mBookCaseIndexEntityModel.picture);
        }
    }

    @Override
    protected void setListener() {
        // The delete row quietly does nothing when there is no book model; it does not check the
        // network before opening LoginActivity.
        mMoreDialogBinding.mLinDelete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mBookCaseIndexEntityModel == null) return;
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        // These three rows go to this class's onClick, unlike the other rows, which get their own
        // listeners.
        mMoreDialogBinding.mLinRoofPlacement.setOnClickListener(this);
        mMoreDialogBinding.mLinUpdateReminder.setOnClickListener(this);
        mMoreDialogBinding.mLinAutomaticSubscription.setOnClickListener(this);
        // The review row checks two things in order: a missing model returns silently, and a lost
        // connection shows a toast; only when both pass does it open LoginActivity.
        mMoreDialogBinding.mLinBookReview.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mBookCaseIndexEntityModel == null) return;
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        mMoreDialogBinding.mLinBulkSubscription.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // From here on, each row listener checks the network only, with no model check. On
                // no connection it shows the toast ("please check the network and try again") and
                // returns without navigating.
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        mMoreDialogBinding.mLinMoveToGrouping.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        //分享
        mMoreDialogBinding.mLinSharingHappiness.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same network guard and LoginActivity target as the rows above.
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        //推荐
        mMoreDialogBinding.mLinRecommend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        //月票
        mMoreDialogBinding.mLinMonthlyTicket.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same network guard and LoginActivity target as the rows above.
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        //打赏
        mMoreDialogBinding.mLinReward.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        //阅读至
        mMoreDialogBinding.mTvStartDetails.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same guard for the "read up to" text row.
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        //送红包
        mMoreDialogBinding.mLinRedEnvelopes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same guard for the red envelope row.
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        //退出
        mMoreDialogBinding.view.setOnClickListener(new OnNewClickListener() {
            @Override
            public void onNewClick(View v) {
                // The backdrop view closes the panel at once, with no network check.
                finish();
            }
        });
        // These three switch listeners ignore isChecked; any change runs the network guard and
        // then opens LoginActivity.
        mMoreDialogBinding.mSwitchButtonVoice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // With no connection the switch keeps its new checked state; only the toast is
                // shown.
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        mMoreDialogBinding.mSwitchButtonVoiceTwo.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        mMoreDialogBinding.mSwitchButtonVoiceFor.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                Intent intent = new Intent(BottomBookDialogIn.this, LoginActivity.class);
                startActivity(intent);
            }
        });
        mMoreDialogBinding.mImgItemPicTwo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The cover opens the book's details by book_id, with no network check; it relies
                // on the model that initTitleData already loaded.
                StartRouterYd.startBookDetails(BottomBookDialogIn.this, mBookCaseIndexEntityModel.book_id);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * 置顶
     */
    public void bookFavoIsTop(int favoID) {
        // The body is the same signed pattern as fenxiangH. Keys sort as UserID then favoID ('U'
        // comes before 'f'), and the signature covers just those two.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("favoID", favoID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BookShelfInterfaceSus.bookFavoIsTop(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // A success toggles the local flag, for example isTop 0 becomes 1 and the
                    // switch is set checked, or isTop 1 becomes 0 and it is cleared. The new value
                    // is worked out locally, not read from the response.
                    if (mBookCaseIndexEntityModel.isTop == 0) {
                        mBookCaseIndexEntityModel.isTop = 1;
                        mMoreDialogBinding.mSwitchButtonVoice.setChecked(true);
                    } else {
                        mBookCaseIndexEntityModel.isTop = 0;
                        mMoreDialogBinding.mSwitchButtonVoice.setChecked(false);
                    }
                    // A BookChange with notice "1" is posted on the default EventBus so that
                    // subscribers elsewhere can refresh the shelf.
                    BookChange bookChange = new BookChange();
                    bookChange.setmNotice("1");
                    EventBus.getDefault().post(bookChange);
                    ToastUtil.showTextToasNew(BottomBookDialogIn.this, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // A failure only sets the switch; isTop keeps its value, so the model still holds
                // the last confirmed state.
                if (mBookCaseIndexEntityModel.isTop == 0) {
                    mMoreDialogBinding.mSwitchButtonVoice.setChecked(true);
                } else {
                    mMoreDialogBinding.mSwitchButtonVoice.setChecked(false);
                }
            }
        });
    }

    /**
     * 书架书籍提醒
     */
    public void bookFavoIsRemind(int favoID) {
        // Follows bookFavoIsTop step by step, but toggles isRemind and the second switch.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("favoID", favoID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BookShelfInterfaceSus.bookFavoIsRemind(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // A success flips isRemind between 0 and 1 and checks or clears the second
                    // switch to match.
                    if (mBookCaseIndexEntityModel.isRemind == 0) {
                        mBookCaseIndexEntityModel.isRemind = 1;
                        mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(true);
                    } else {
                        mBookCaseIndexEntityModel.isRemind = 0;
                        mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(false);
                    }
                    // Unlike the pin toggle, it posts an EventNoticeEntityModel that carries
                    // favoID, so subscribers learn which shelf entry changed.
                    EventNoticeEntityModel mEventNoticeEntityModel = new EventNoticeEntityModel("书架书籍提醒", "书架书籍提醒", favoID);
                    EventBus.getDefault().post(mEventNoticeEntityModel);
                    ToastUtil.showTextToasNew(BottomBookDialogIn.this, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // A failure leaves isRemind unchanged and only sets the second switch.
                if (mBookCaseIndexEntityModel.isRemind == 0) {
                    mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(true);
                } else {
                    mMoreDialogBinding.mSwitchButtonVoiceTwo.setChecked(false);
                }
            }
        });
    }

    /**
     * 订阅
     */
    public void bookFavoIsSubscribe(int favoID) {
        // Follows the same flow again, for the auto-subscribe flag isAuto and the third switch.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("favoID", favoID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BookShelfInterfaceSus.bookFavoIsSubscribe(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // A success flips isAuto between 0 and 1 and checks or clears the third switch
                    // to match.
                    if (mBookCaseIndexEntityModel.isAuto == 0) {
                        mBookCaseIndexEntityModel.isAuto = 1;
                        mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(true);
                    } else {
                        mBookCaseIndexEntityModel.isAuto = 0;
                        mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(false);
                    }
                    // Posts an EventNoticeEntityModel with the auto-subscribe label and favoID, so
                    // subscribers can tell it apart from the remind event.
                    EventNoticeEntityModel mEventNoticeEntityModel = new EventNoticeEntityModel("书架书籍自动订阅", "书架书籍自动订阅", favoID);
                    EventBus.getDefault().post(mEventNoticeEntityModel);
                    ToastUtil.showTextToasNew(BottomBookDialogIn.this, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // A failure leaves isAuto unchanged and only sets the third switch.
                if (mBookCaseIndexEntityModel.isAuto == 0) {
                    mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(true);
                } else {
                    mMoreDialogBinding.mSwitchButtonVoiceFor.setChecked(false);
                }
            }
        });
    }

    /**
     * 删除书架书籍
     */
    public void delFavoBook(int book_id) {
        // Unlike the other calls, both values are turned into strings before signing. For example,
        // book_id 42 is stored as "42", so both the signature input and the JSON carry strings.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("book_id", book_id + "");
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BookShelfInterfaceSus.delFavoBook(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // The shelf-changed event is posted before the toast and finish, so listeners
                    // are told even if a later step throws.
                    BookChange bookChange = new BookChange();
                    bookChange.setmNotice("1");
                    EventBus.getDefault().post(bookChange);
                    // A message equal to "10000" produces no toast; any other message is shown to
                    // the user.
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(BottomBookDialogIn.this, msg);
                    }
                    // The panel closes only after a successful delete.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // On failure the server message is shown and the panel stays open.
                ToastUtil.showTextToasNew(BottomBookDialogIn.this, msg);
            }
        });
    }
}
