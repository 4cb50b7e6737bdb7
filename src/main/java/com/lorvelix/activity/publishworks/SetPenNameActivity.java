/*
 * Collects a pen name, real name, identity card number and QQ number, and submits them with the
 * user id as a signed JSON request through PublishWorksInterfaceSus.setAuthor. Butter Knife fills
 * the view fields and routes back-bar and confirm clicks to onClick, which validates the form and
 * then calls setAuthor. On success the returned user data replaces the cached login info and the
 * publication manager replaces this screen; if handling the response fails, a toast reports it and
 * the form stays open.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.ValidationUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetPenNameActivity extends BaseActivity {

    TextView mTvMore;
    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    EditText et_pen_name;
    EditText et_real_name;
    EditText et_card;
    EditText et_qq;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_pen_name);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // the view fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        // The title reads roughly "start your writing career", and the top-right text becomes a
        // visible white confirm button.
        txt_Title.setText("开始创作生涯");
        mTvMore.setText("确认");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setTextColor(getResources().getColor(R.color.white));

    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.mTvMore:
                String et_pen_names= et_pen_name.getText().toString().trim();
                String et_real_names= et_real_name.getText().toString().trim();
                String et_cards= et_card.getText().toString().trim();
                String et_qqs= et_qq.getText().toString().trim();

                // Values were trimmed above, so surrounding spaces are neither checked nor sent.
                // The checks run in form order and stop at the first blank field with a toast
                // naming it. For example, with a pen name but no real name, only the real-name
                // toast appears and no request is made.
                if (ValidationUtils.isEmpty(et_pen_names)) {
                    ToastUtil.showTextToasNew(this,"请填写笔名");
                    return;
                }
                if (ValidationUtils.isEmpty(et_real_names)) {
                    ToastUtil.showTextToasNew(this,"请填写真实姓名");
                    return;
                }
                if (ValidationUtils.isEmpty(et_cards)) {
                    ToastUtil.showTextToasNew(this,"请填写身份证号码");
                    return;
                }
                if (ValidationUtils.isEmpty(et_qqs)) {
                    ToastUtil.showTextToasNew(this,"请填写QQ号，方便我们与您联系");
                    return;
                }

                setAuthor(et_pen_names,et_real_names,et_cards,et_qqs);


        }
    }


    /**
     * 设置笔名
     */

    public void setAuthor(String et_pen_names, String et_real_names,String et_cards,String et_qqs){


        // A TreeMap keeps keys in natural String order, with uppercase first: UserID, penName,
        // sfz_card, theName, theQQ. This gives createSign the same key order whatever the
        // insertion order.
        SortedMap<String, Object> parameters = new TreeMap<String, Object>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId());
        parameters.put("penName",et_pen_names);
        parameters.put("theQQ",et_qqs);
        parameters.put("theName",et_real_names);
        parameters.put("sfz_card",et_cards);




        // The sign is computed before it is inserted, so it covers only the five fields; once
        // added, it sorts between sfz_card and theName.
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));


        PublishWorksInterfaceSus.setAuthor(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(parameters)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String info) {
                try {

                    // The untyped response object is serialized with Gson and parsed back, which
                    // turns it into a UserLoginInfoModel.
                    UserLoginInfoModel userInfo = ParseUtils.parseJsonObject(new Gson().toJson(object), UserLoginInfoModel.class);

                    /**
                     * 舍弃旧数据
                     */
                    DataKeeper.remove(SetPenNameActivity.this, "UserLoginInfoModel");
                    /**
                     * 缓存新登录信息
                     */
                    DataKeeper.put(SetPenNameActivity.this, "UserLoginInfoModel", userInfo);

                    startActivity(new Intent(SetPenNameActivity.this, PublicationManageActivity.class));

                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure in parsing, caching or starting the next screen lands here, and
                    // the form stays open so the user can submit again.
                    ToastUtil.showTextToasNew(SetPenNameActivity.this, "设置失败，请稍后重试");
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


}
