/*
 * Shows one red packet from the model passed to the constructor and lets the user claim it.
 * initViews fills the name, description, avatar and claim label from the model, and initDatas
 * registers this dialog as the click listener. Tapping the packet button sends a claim request to
 * one of two endpoints, chosen by theType. Both request methods build the same signed parameter
 * map, post it as JSON, and on success close the dialog and toast the server message.
 */
package com.lorvelix.dialog.redPackage;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydcomment.Interface.RedEnvelopesInterfaceSus;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.redpack.RedPackageEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;
import com.lorvelix.dialog.BaseDialog;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RobRedPacketDialog extends BaseDialog implements View.OnClickListener {

    private TextView tvSee,tvRob,tvName,tvHint;
    private NiceImageView mImgAvatar;
    private ImageView mImgBtn,mImgClose;
    private RedPackageEntityModel bean;
    /**
     * Kept as an Activity, not the dialog's own context, because both request helpers receive it
     * as their first argument.
     */
    private Activity context;

    public RobRedPacketDialog(Activity context, RedPackageEntityModel bean) {
        super(context);
        this.bean = bean;
        this.context=context;
    }

    @Override
    protected void initViews() {
        tvSee = findViewById(R.id.tv_see);
        tvRob = findViewById(R.id.tv_rob);
        tvName = findViewById(R.id.tv_name);
        tvHint = findViewById(R.id.tv_hint);

        mImgBtn = findViewById(R.id.iv_btn);
        mImgClose = findViewById(R.id.iv_close);
        mImgAvatar = findViewById(R.id.iv_avatar);
        // Any exception while binding is printed and swallowed, so the dialog still opens with
        // whatever fields were set before the failure.
        try {
            if (bean!=null){
                tvName.setText(bean.nickname);
                tvHint.setText(bean.miaoshu);
                // isHas equal to 1 shows tvSee and greys the label; any other value hides tvSee
                // and shows the red grab label.
                if (bean.isHas==1){
                    tvSee.setVisibility(View.VISIBLE);
                    tvRob.setText("已领取");
                    tvRob.setTextColor(Color.parseColor("#979BA4"));
                }else {
                    tvSee.setVisibility(View.INVISIBLE);
                    tvRob.setText("抢");
                    tvRob.setTextColor(Color.parseColor("#FD6557"));
                }

                // This block rewrites tvSee visibility and tvRob text and colour when isDone is 1,
                // or when the packet is not claimed; a claimed packet keeps the isHas state above.
                if (bean.isDone==1){
                    tvSee.setVisibility(View.VISIBLE);
                    tvRob.setText("已抢完");
                    tvRob.setTextColor(Color.parseColor("#979BA4"));
                }else if (bean.isHas!=1){
                    tvSee.setVisibility(View.INVISIBLE);
                    tvRob.setText("抢");
                    tvRob.setTextColor(Color.parseColor("#FD6557"));
                }

                // The avatar is loaded only when a model exists, so a null bean leaves the image
                // as the layout draws it.
                GlideUtil.displayImage(getContext(), mImgAvatar,  bean.theFace);

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void initDatas() {
        tvSee.setOnClickListener(this);
        tvRob.setOnClickListener(this);

        mImgBtn.setOnClickListener(this);
        mImgClose.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_btn:

                // Guards the theType and id reads below, so a dialog built with a null model
                // ignores the tap.
                if (bean==null){
                    return;
                }
                // Only theType 1 goes to the currency endpoint; every other value, including 0,
                // goes to the chapter endpoint.
                if (bean.theType==1) {
                    getRedpacketCurrency(bean.id);
                }else {  getRedpacketChapter(bean.id); }

                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_rob:

                if (bean==null){
                    return;
                }

                break;
            default:break;
        }
    }



    @Override
    protected int getContentViewId() {
        return R.layout.dlg_robredpacket;
    }


    // 抢红包
    public void getRedpacketChapter(int redPacketId) {

        // A TreeMap iterates keys in natural String order, so createSign always sees the same
        // order: "UserID" before "redpacketID", because uppercase letters sort before lowercase.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();

        map.put("UserID", PoisonousApplication.getUserId());
        map.put("redpacketID", redPacketId);
        String sign = HttpBaseParamUtils.createSign(map);
        // The signature is computed before it is added, so "sign" is not part of its own input but
        // is sent with the other two fields.
        map.put("sign", sign);

        // The sorted map is serialized to JSON and sent as a UTF-8 JSON body; the string and
        // boolean arguments are passed through unchanged.
        RedEnvelopesInterfaceSus.getRedpacketChapter(context, "1", true, RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new RedEnvelopesInterfaceSus.RedEnvelopesModelRequest() {
            @Override
            public void onSuccess(Object result, String msg) {

                try {
                    // The dialog closes before the toast, which uses getContext(); any exception
                    // from either step is printed instead of escaping the callback.
                    dismiss();
                    ToastUtil.showTextToasNew(getContext(), msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }

            @Override
            public void onError(int code, String msg) {
                // On error the dialog stays open and only the message is shown, so the user can
                // tap the packet again.
                ToastUtil.showTextToasNew(getContext(), msg);

            }
        });
    }

    // 抢红包
    public void getRedpacketCurrency(int redPacketId) {

        // Same signed body as getRedpacketChapter; only the endpoint called below differs.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();

        map.put("UserID", PoisonousApplication.getUserId());
        map.put("redpacketID", redPacketId);
        String sign = HttpBaseParamUtils.createSign(map);
        map.put("sign", sign);

        RedEnvelopesInterfaceSus.getRedpacketCurrency(context, "1", true, RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new RedEnvelopesInterfaceSus.RedEnvelopesModelRequest() {
            @Override
            public void onSuccess(Object result, String msg) {


                try {
                    dismiss();
                    ToastUtil.showTextToasNew(getContext(), msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showTextToasNew(getContext(), msg);

            }
        });
    }
}
