/*
 * Drives the member centre list: it sets up a vertical RecyclerView with MemberCenterAdapters,
 * requests the user's VIP tiers, and replaces the adapter contents with the parsed result. Row
 * taps come back through the adapter callback and open MemberCenterVip. Each tap passes the tapped
 * tier plus the avatar and nickname from the last parsed response, so that response is shared
 * between the request callback and the click handler. A separate helper configures the binding's
 * web view and loads webUrl.
 */
package com.lorvelix.activity.member;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.example.ydcomment.Interface.VipInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.vip.VipBeanEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.activity.MemberCenterVip;
import com.lorvelix.databinding.ActivityMemberCenterBinding;
import com.lorvelix.utils.MainWebView;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述：会员中心Viewmodel
 */
public class MemberCenterActivityModel extends BaseActivityViewModel<MemberCenterActivity, ActivityMemberCenterBinding> {

    /**
     * Created in setVipData. The response handler checks it for null, so tiers that arrive before
     * the list is built are parsed but not shown.
     */
    public MemberCenterAdapters mMemberCenterAdapters;

    /**
     * Holds the last parsed response; its theFace and nickname fields ride along when a row opens
     * MemberCenterVip.
     */
    VipBeanEntityModel vipBeanEntityModel;

    public MemberCenterActivityModel(MemberCenterActivity activity, ActivityMemberCenterBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setVipData();
    }

    public void setVipData() {
        mMemberCenterAdapters = new MemberCenterAdapters(getActivity());
        getBinding().mRecyclerViewin.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewin.setNestedScrollingEnabled(false);//取消惯性
        getBinding().mRecyclerViewin.setAdapter(mMemberCenterAdapters);
        mMemberCenterAdapters.setListener(new MemberCenterAdapters.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(VipBeanEntityModel.UserVipHierarchyBean mUserVipHierarchyBean, int flag) {
                // flag is the tapped row's position, so only the first three rows open
                // MemberCenterVip, and each branch forwards the same flag. For example, tapping
                // the second row sends flag 1; any other value does nothing.
                if (flag == 0) {
                    getActivity().startActivity(new Intent(getActivity(), MemberCenterVip.class).putExtra("flag", 0).putExtra("mUserVipHierarchyBean", mUserVipHierarchyBean).putExtra("face", vipBeanEntityModel.theFace).putExtra("name", vipBeanEntityModel.nickname));
                } else if (flag == 1) {
                    getActivity().startActivity(new Intent(getActivity(), MemberCenterVip.class).putExtra("flag", 1).putExtra("mUserVipHierarchyBean", mUserVipHierarchyBean).putExtra("face", vipBeanEntityModel.theFace).putExtra("name", vipBeanEntityModel.nickname));
                } else if (flag == 2) {
                    getActivity().startActivity(new Intent(getActivity(), MemberCenterVip.class).putExtra("flag", 2).putExtra("mUserVipHierarchyBean", mUserVipHierarchyBean).putExtra("face", vipBeanEntityModel.theFace).putExtra("name", vipBeanEntityModel.nickname));
                }
            }
        });
    }

    /*获取用户的vip等级信息*/
    public void uservipStatus() {
        // A TreeMap keeps keys sorted, so the map has a fixed key order when it is signed and
        // serialized.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.clear();
        paramsMap.put("UserID", PoisonousApplication.getUserId());
        // The signature is computed over the map while it holds only UserID, then added to the
        // same map, so the JSON body carries both UserID and sign.
        paramsMap.put("sign", HttpBaseParamUtils.createSign(paramsMap));
        VipInterfaceSus.uservipStatus(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramsMap)), new VipInterfaceSus.VipModelRequest() {
            @Override
            public void onSuccess(Object Json, final String msg) {
                try {
                    // The payload arrives as a plain Object, so it is turned back into JSON with
                    // Gson and parsed into VipBeanEntityModel. A parse exception lands in the
                    // catch below and leaves the list unchanged.
                    vipBeanEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(Json), VipBeanEntityModel.class);
                    if (vipBeanEntityModel != null) {
                        // An empty tier list, or an adapter not yet created, leaves whatever rows
                        // are showing. Otherwise the rows are replaced wholesale by clear then
                        // addAll.
                        if (vipBeanEntityModel.UserVipHierarchy.size() > 0 && mMemberCenterAdapters != null) {
                            mMemberCenterAdapters.clear();
                            mMemberCenterAdapters.addAll(vipBeanEntityModel.UserVipHierarchy);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errcode, final String msg) {

            }

        });
    }

    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initAttribute(getBinding().mWebView);//初始化webview
        }
    };

    String webUrl = "";

    /**
     * Enables JavaScript and DOM storage, allows zoom without the built-in controls, and uses a
     * wide viewport with overview mode so a page opens fitted to the view width. It also lays text
     * out in a single column and requires a user gesture before media plays. The page loads only
     * when webUrl is non-empty.
     */
    public void initAttribute(MainWebView webView) {
        WebSettings webSetting = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webSetting.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSetting.setJavaScriptEnabled(true);// 开启JavaScript
        if (!TextUtils.isEmpty(webUrl)) {
            webView.loadUrl(webUrl);
        }
    }

}
