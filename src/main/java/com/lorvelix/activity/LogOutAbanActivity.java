/*
 * Shows the user's avatar and nickname from the "theFace" and "nickname" Intent extras, and lets
 * the user confirm with one button. Confirming sends a signed abandonDestruction request whose
 * UserID is the "id" extra. Success closes the screen, and an error shows the server's message as
 * a toast. The views are bound and filled inside initViews, right after the layout is set.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LogOutAbanActivity extends BaseActivity {

    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;
    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.userTex)
    TextView userTex;
    @BindView(R.id.mButSure)
    Button mButSure;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.read_log_out_aban_activity);
        ButterKnife.bind(this);
        txt_Title.setText("申请注销账号");
        Log.e("ppp",getIntent().getStringExtra("theFace")+"+++"+getIntent().getStringExtra("nickname"));
        // Loads the avatar from the "theFace" URL extra through GlideUtil, drawn in rounded form.
        GlideUtil.displayImageRound(this, userImg, getIntent().getStringExtra("theFace"));
        userTex.setText(getIntent().getStringExtra("nickname"));
        mButSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The request is started and finish() is called right away, without waiting for
                // the result, so the screen closes whatever the outcome.
                cancellLogOut(getIntent().getStringExtra("id"));
                finish();
            }
        });


    }

    /**
     * Keys are sorted in the TreeMap for createSign, and "sign" is added after it is computed. The
     * error callback shows the server message in a toast.
     */
    public void cancellLogOut(String userID) {
        // Only UserID goes into the map before the sign is computed, so the sign covers that
        // single field.
        final SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", userID);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        BaseUserSus.abandonDestruction(this, Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showTextToasNew(LogOutAbanActivity.this, msg);
            }
        });

    }
}
