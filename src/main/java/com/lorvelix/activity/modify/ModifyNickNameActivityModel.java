/*
 * Sends a profile change to the server for the nickname screen. modifyInfo builds a key-sorted,
 * signed map of user id, face, nickname and sex, and posts it as JSON through BaseUserSus. On
 * success it posts an EventNoticeEntityModel carrying the new nickname on the default EventBus,
 * may show the server message, then closes the screen. On error it only shows the message.
 */
package com.lorvelix.activity.modify;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.databinding.ActivityModifyNickNameBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ModifyNickNameActivityModel extends BaseActivityViewModel<ModifyNickNameActivity, ActivityModifyNickNameBinding> {
    public ModifyNickNameActivityModel(ModifyNickNameActivity activity, ActivityModifyNickNameBinding binding) {
        super(activity, binding);
    }

    /**
     * Nothing is set up when the screen opens; all work happens when modifyInfo is called.
     */
    @Override
    protected void initView() {

    }

    /**
     * 修改个人资料
     *
     * @param nickname  昵称
     * @param theSex    性别
     * @param mPortrait 个人头像
     */
    public void modifyInfo(final String mPortrait, final String nickname, final String theSex) {
        SortedMap<String, Object> tree = new TreeMap<>();
        tree.clear();
        tree.put("UserID", PoisonousApplication.getUserId());
        tree.put("theFace", mPortrait);
        tree.put("nickname", nickname);
        tree.put("theSex", theSex);
        // The sign is computed over the four fields already in the sorted map, so it does not
        // cover itself.
        tree.put("sign", HttpBaseParamUtils.createSign(tree));
        BaseUserSus.modifyInfo(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(tree)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // The event carries the nickname that was sent, not a value read from the
                    // response, and it is posted before the screen closes.
                    EventBus.getDefault().post(new EventNoticeEntityModel("修改昵称成功", nickname, PoisonousApplication.getUserId()));
                    // The message is shown as a toast unless it is exactly "10000".
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                    // The screen closes only if nothing earlier in the try block throws. If the
                    // event post or the toast throws, the activity stays open.
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the screen stays open with the typed nickname, so the user can edit
                // it and confirm again.
                ToastUtil.showTextToasNew(getActivity(), msg);
            }
        });
    }
}
