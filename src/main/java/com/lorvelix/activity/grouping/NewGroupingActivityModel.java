/*
 * Sends the create-group and rename-group requests for NewGroupingActivity and turns the replies
 * into app-wide events. Both methods build a sorted parameter map with the current user id and the
 * title, add a sign computed over those entries, serialize the map to JSON and post it through
 * BookShelfInterfaceSus. On success they post an event on the default EventBus and finish the
 * activity, so screens subscribed to those event types can update their group lists. Server error
 * messages are shown to the user, and a failed create may instead offer a dialog that leads to the
 * member center.
 */
package com.lorvelix.activity.grouping;

import android.content.Intent;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.event.EventGroupingEntityModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.group.BookGroupCaseEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.AlertDialog;
import com.lorvelix.activity.member.MemberCenterActivity;
import com.lorvelix.databinding.ActivityNewGroupingBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建分组viewModel
 */

public class NewGroupingActivityModel extends BaseActivityViewModel<NewGroupingActivity, ActivityNewGroupingBinding> {
    public NewGroupingActivityModel(NewGroupingActivity MyActivity, ActivityNewGroupingBinding dataBinding) {
        super(MyActivity, dataBinding);
    }

    @Override
    protected void initView() {

    }

    /**
     * 添加分组
     *
     * @param title
     */
    public void addBookCase(String title) {
        // TreeMap keeps the keys sorted, so createSign always sees them in the same order. The
        // sign is added last so it is computed over UserID and title only. In the JSON the key
        // order is UserID, sign, title, because uppercase letters sort before lowercase.
        SortedMap<String, Object> mParameter = new TreeMap<>();
        mParameter.clear();
        mParameter.put("UserID", PoisonousApplication.getUserId());
        mParameter.put("title", title);
        mParameter.put("sign", HttpBaseParamUtils.createSign(mParameter));
        BookShelfInterfaceSus.addBookCase(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (GsonUtils.objectToJson(mParameter))), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object entity, String msg) {
                try {
                    // The untyped success entity is turned back into JSON and parsed as a
                    // BookGroupCaseEntityModel.
                    BookGroupCaseEntityModel groupCase = ParseUtils.parseJsonObject(GsonUtils.objectToJson(entity), BookGroupCaseEntityModel.class);
                     // The favoID the screen was launched with (0 if absent) travels with the new
                     // group, so the subscriber can link the two.
                     EventBus.getDefault().post(new EventGroupingEntityModel(groupCase,getActivity().getIntent().getIntExtra("favoID",0)));
                    // Finishing happens only after the event is posted. If parsing throws, no
                    // event is sent and the screen stays open.
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int type, String msg) {
                // Only type 2 errors are handled, and a null message is ignored. The exact
                // duplicate-name and title-longer-than-10-characters messages are shown as toasts.
                // Any other type 2 message appears in an AlertDialog whose confirm button opens
                // MemberCenterActivity.
                if (type == 2) {
                    if (msg==null)return;
                    if(msg.equals("已有相同名称分组!")){
                        ToastUtil.showTextToasNew(getActivity(), msg);
                        return;
                    }else if(msg.equals("分组标题最多10个字符!")){
                        ToastUtil.showTextToasNew(getActivity(), msg);
                        return;
                    }
                    new AlertDialog(msg, getActivity())
                            .setOnDialogListener((isConfirm) -> {
                                if (isConfirm) {
                                    getActivity().startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                                }
                            })
                            .setSure("去购买")
                            .show();

                }
            }
        });
    }


    public void editBookCase(int bookcaseID,String title) {
        SortedMap<String, Object> mParameter = new TreeMap<>();
        mParameter.clear();
        mParameter.put("UserID", PoisonousApplication.getUserId());
        // With the extra key, the sorted order fed to createSign is UserID, bookcaseID, title, and
        // the JSON adds sign between bookcaseID and title.
        mParameter.put("bookcaseID", bookcaseID);
        mParameter.put("title", title);
        mParameter.put("sign", HttpBaseParamUtils.createSign(mParameter));
        BookShelfInterfaceSus.editBookCase(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (GsonUtils.objectToJson(mParameter))), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object entity, String msg) {
                try {
                    // Broadcasts a fixed notice text together with the new title and the group id
                    // so listeners can rename the group in place.
                    EventBus.getDefault().post(new EventNoticeEntityModel("修改分組成功",title,bookcaseID));
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int type, String msg) {
                // Unlike addBookCase, every error type is shown directly as a toast, with no
                // dialog.
                ToastUtil.showTextToasNew(getActivity(), msg);
            }
        });
    }

}
