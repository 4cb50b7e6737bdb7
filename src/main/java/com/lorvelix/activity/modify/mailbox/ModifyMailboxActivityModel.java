/*
 * Makes the network calls for the mailbox screen. Each method puts its parameters in a sorted map
 * and adds a sign computed from the entries already present. It then sends the map as a JSON body
 * through BaseUserSus. Both callbacks show the server's message as a toast. On success,
 * sendEmailCode starts the countdown on the timer button. On success, bindEmail posts an EventBus
 * event carrying the new email and user id, then closes the activity.
 */
package com.lorvelix.activity.modify.mailbox;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.databinding.ActivityModifyMailboxBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ModifyMailboxActivityModel extends BaseActivityViewModel<ModifyMailboxActivity,ActivityModifyMailboxBinding> {
    public ModifyMailboxActivityModel(ModifyMailboxActivity activity, ActivityModifyMailboxBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {

    }


    /*发送验证码*/
    public void sendEmailCode(String bindEmail) {
        // The TreeMap keeps its keys sorted, so createSign always reads them in the same order.
        // "sign" is added only after createSign returns, so it is not part of its own input.
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.clear();
        sortedMap.put("UserID", PoisonousApplication.getUserId());
        sortedMap.put("bindEmail", bindEmail);
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        // The JSON body holds every entry of the map, including the sign.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sortedMap));
        BaseUserSus.sendEmailCode(getActivity(), getActivity().Tag, true, requestBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onError(int flag, String msg) {
                ToastUtil.showTextToasNew(getActivity(), msg);
            }

            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    //返回数据正常
                    ToastUtil.showTextToas(getActivity(), msg);
                    // The countdown starts only after the server accepts the request. On error
                    // only the message is toasted, and the timer is not started.
                    getBinding().mTimerBut.startTimer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*绑定邮箱*/
    public void bindEmail(String bindEmail,String code) {
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.clear();
        sortedMap.put("UserID", PoisonousApplication.getUserId());
        sortedMap.put("bindEmail", bindEmail);
        sortedMap.put("code", code);
        // Here the sign covers UserID, bindEmail and code.
        sortedMap.put("sign", HttpBaseParamUtils.createSign(sortedMap));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sortedMap));
        BaseUserSus.bindEmail(getActivity(), getActivity().Tag, true, requestBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onError(int flag, String msg) {
                ToastUtil.showTextToasNew(getActivity(), msg);
            }

            @Override
            public void onSuccess(Object data, String msg) {
                // Subscribers receive the event with the new email before this screen closes. An
                // exception in this block is only printed, so finish may then be skipped.
                try {
                    //返回数据正常

                    EventBus.getDefault().post(new EventNoticeEntityModel("绑定邮箱成功", bindEmail, PoisonousApplication.getUserId()));
                    ToastUtil.showTextToas(getActivity(), msg);
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
