/*
 * Turns the launching book's share fields into a share sheet for WeChat chat, WeChat timeline and
 * QQ. initTitleData creates the static WeChat and QQ handles, reads a BookDetailsEntityModel from
 * the intent into shareModel, then attaches click listeners that read that state when tapped. A
 * share tile checks the network, hands shareModel to wxShareMothed or QQShareMothed and closes the
 * activity. Either share method also reports a logged-in user's share to the server through
 * fenxiangH. QQ results come back through onActivityResult into qqShareListener, which shows a
 * toast.
 */
package com.lorvelix.dialog;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.activity.request.ShareModel;
import com.lorvelix.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.UMShareAPI;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareDialog extends BaseActivity {
    @BindView(R.id.share_all)
    LinearLayout share_all;
    @BindView(R.id.iv_friendship)
    ImageView ivFriendship;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_friendships)
    LinearLayout ivFriendships;
    @BindView(R.id.iv_wechats)
    LinearLayout ivWechats;
    @BindView(R.id.iv_qqs)
    LinearLayout ivQqs;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Static, so one handle is shared by every instance and replaced each time initShare runs.
     */
    public static IWXAPI wxApi;
    private static Tencent qqApi;



    BookDetailsEntityModel bookDetailsEntityModel;

    /**
     * Passed both to shareToQQ and to the Tencent result handlers in onActivityResult, so QQ's
     * cancel, success or error outcome becomes a toast here.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ToastUtil.showTextToas(ShareDialog.this,getString(R.string.share_cancel));
        }
        @Override
        public void onComplete(Object response) {
            ToastUtil.showTextToas(ShareDialog.this,getString(R.string.share_success));
        }
        @Override
        public void onError(UiError e) {
            ToastUtil.showTextToas(ShareDialog.this,getString(R.string.share_error));
        }


    };

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.share_layout);
        ButterKnife.bind(this);
    }


    private void initShare() {
        // The app must be registered with WeChat before sendReq is called on this handle.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        qqApi = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }


    @Override
    protected void initTitleData() {
        super.initTitleData();
        initShare();

        // The extra may be absent; then shareModel keeps empty fields and fenxiangH returns
        // without a request.
        bookDetailsEntityModel= (BookDetailsEntityModel) getIntent().getSerializableExtra("bookDetailsEntityModel");
        shareModel=new ShareModel();
        if(bookDetailsEntityModel!=null){
            shareModel.setShareTitle(bookDetailsEntityModel.shareCaption );
            shareModel.setDesc(bookDetailsEntityModel.shareMiaoshu );
            // The stored picture is a relative path joined to the image host; a null picture
            // leaves imageUrl null, so wxShareMothed uses the launcher icon instead.
            shareModel.setImageUrl(bookDetailsEntityModel.picture != null ? "http://images.example/" + bookDetailsEntityModel.picture : null);
            shareModel.setShareUrl(bookDetailsEntityModel.shareUrl );
        }
        // Listeners read shareModel only when tapped, so they see the model built above.
        setViewData();



    }

    private ShareModel shareModel;
    /**
     * type becomes the request scene; the friendship tile passes 1 and the WeChat tile passes 0.
     */
    public void wxShareMothed(final int type, final ShareModel model ){

        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        //分享的链接
        localWXWebpageObject.webpageUrl = model.getShareUrl();
        final WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        // 分享的标题
        localWXMediaMessage.title =model.getShareTitle();
        //分享的描述
        localWXMediaMessage.description = model.getDesc();
        // The thumbnail may need a network fetch, so the work runs off the UI thread. The request
        // is sent from the same thread only after thumbData is set. If loading throws, the request
        // still goes out, just without a thumbnail.
        new Thread() {
            public void run() {
                Bitmap localBitmap = null;
                try {
                    if (model.getImageUrl() != null) {
                        localBitmap = Util.GetLocalOrNetBitmap(model.getImageUrl() );
                        localWXMediaMessage.thumbData = Util.getBitmapBytes(localBitmap, false);
                    } else {
                        //自己默认图片加载の
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        localWXMediaMessage.thumbData = Util.getBitmapBytes(bmp, false);
                    }
                } catch (Exception e) {
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "text";
                req.message = localWXMediaMessage;
                req.scene = type;
                wxApi.sendReq(req);
            }
        }.start();

        // This runs right after the thread starts, without waiting for WeChat's reply, so it
        // records the attempt, not a confirmed share.
        if (PoisonousApplication.isLogin()){
            fenxiangH();
        }
    }

    /**
     * 分享到QQ方法封装
     * @param title         标题
     * @param imageUrl      图片链接
     * @param targetUrl     超链接地址
     * @param summary       详细
     */
    private Bundle getShareBundle(String title, String imageUrl, String targetUrl, String summary) {
        // These keys are what shareToQQ reads from the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("imageUrl",imageUrl);
        bundle.putString("targetUrl", targetUrl);
        bundle.putString("summary", summary);
        // Appends the QQ app id string directly to the app's name.
        bundle.putString("app_name",getString(R.string.app_name)+"YOUR_QQ_APP_ID");
        return bundle;
    }

    /**
     * 分享到QQ具体分享方法
     * @param shareModel 分享内存的对象
     */
    private void QQShareMothed(ShareModel shareModel){
        Bundle shareBundle =getShareBundle(shareModel.getShareTitle(),shareModel.getImageUrl(),
                shareModel.getShareUrl(),shareModel.getDesc());
        // QQ's answer arrives later through onActivityResult, not as a return value.
        qqApi.shareToQQ(this, shareBundle, qqShareListener);
        if (PoisonousApplication.isLogin()){
            fenxiangH();
        }
    }


    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // The same result goes to the Umeng API and to both Tencent handlers, all reporting to
        // qqShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
      Tencent.onActivityResultData(requestCode,resultCode,data,qqShareListener);
        Tencent.handleResultData(data, qqShareListener);

    }
    public void setViewData(){
        ivFriendships.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, a toast appears and the sheet stays open; online, the share is sent and
                // the sheet closes at once.
                if (!Network.isConnected(mContext)) {

                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                } else {
                    wxShareMothed(1, shareModel);
                    finish();
                }
            }
        });
        ivWechats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Network.isConnected(mContext)) {

                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                } else {
                    wxShareMothed(0, shareModel);
                    finish();
                }
            }
        });
        ivQqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Network.isConnected(mContext)) {

                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                } else {
                    QQShareMothed(shareModel);
                    finish();
                }
            }
        });

        // The outer area, the cancel text and the view field each just close the sheet.
        share_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if(bookDetailsEntityModel==null){

        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    //分享
    public void fenxiangH(){
        // A missing model or an id of 0 counts as no book to report.
        if(bookDetailsEntityModel == null || bookDetailsEntityModel.id ==0)return;
        // A TreeMap keeps keys sorted (BookID before UserID), so createSign gets the same order on
        // every call. sign is added after signing, so it is not part of its own input.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        if(bookDetailsEntityModel!=null){
            params.put("BookID",bookDetailsEntityModel.id);
        }
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // The signed map is sent as a UTF-8 JSON body.
        RequestBody body= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params));
        // Neither callback touches the UI, so a failed report goes unnoticed by the user.
        BaseUserSus.fenxiangh(ShareDialog.this,Tag, false, body, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(Object o, String msg) {
            }
        });

    }

    //分享写SDK 权限  targetSdkVersion 23及以上 动态设置权限
    private void requestPermissions() {
        // From Android M on, write-storage access is checked first. If it is missing, both storage
        // permissions are requested under code 1000 and nothing is shared yet. If it is granted,
        // or on older versions, the QQ share runs straight away. Any exception is only printed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permissionLocation = ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionLocation != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            1000);
                }else{
                    QQShareMothed(shareModel);

                }
            }else {
                QQShareMothed(shareModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
