/*
 * Sends the three comment actions of the special-subject publish dialog to the server and handles
 * their results. Each method builds a key-sorted parameter map that includes the logged-in user's
 * ID. It adds a sign computed over those entries, turns the map into a JSON request body and
 * passes it to SpecialInterfaceSus with a callback. On success the callback removes a DataKeeper
 * entry, posts EventBus notices, may show a toast and finishes the activity. On error it only
 * shows the returned message and leaves the dialog open.
 */
package com.lorvelix.activity.specialcomdetails.spDialog;

import com.example.ydcomment.Interface.SpecialInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.SpecialIn;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.databinding.ActivityPublishDialogBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SpecialPublishDialogActivityModel extends BaseActivityViewModel<SpecialPublishDialogActivity, ActivityPublishDialogBinding> {

    public SpecialPublishDialogActivityModel(SpecialPublishDialogActivity activity, ActivityPublishDialogBinding activityTestBinding) {
        super(activity, activityTestBinding);
    }

    /**
     * Nothing is set up here; this view model only acts when one of the request methods below is
     * called.
     */
    @Override
    protected void initView() {
    }



    //专题评论
    //specialsubjectID    专题ID     Int 是
    //UserID      评论用户ID  Int  是
    //theContent    评论内容     String 是
    //sign    签名   String  是
    public void specialAddComments(int specialsubjectID, String theContent) {
        // A TreeMap keeps the keys in alphabetical order, so createSign sees the entries in the
        // same order no matter what order they are put in.
        SortedMap<String, String> params = new TreeMap<>();
        params.clear();
        params.put("specialsubjectID", specialsubjectID + "");
        // UserID comes from the application's logged-in user, not from the caller; the details
        // screen opens this dialog only after its login check passes.
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("title", "");
        params.put("theContent", theContent);
        // sign must be put last because createSign runs over the map as it stands before this put.
        // Any parameter added after this line would be left out of the signature.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // The JSON body carries every entry in the map, sign included, with a UTF-8 JSON content
        // type.
        SpecialInterfaceSus.specialAddComments(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new SpecialInterfaceSus.SpecialModelRequest() {
            @Override
            public void onSuccess(Object bean, String SuccessMsg) {
                try {
                    // The DataKeeper entry is removed before the notices are posted, so anything
                    // reacting to them no longer finds the old stored value under this key.
                    DataKeeper.remove(getActivity(), "book_listing_comments_zhuan");
                    // The event carries the subject ID. SpecialPostCommentDetailsActivity reloads
                    // page 1 whatever title it receives.
                    EventBus.getDefault().post(new EventNoticeEntityModel("专题发帖成功", "专题发帖成功",specialsubjectID));
                    // The success message appears as a toast only when it is not the text "10000".
                    // For example, "10000" shows nothing, while any other message is shown.
                    if(!"10000".equals(SuccessMsg)){
                        ToastUtil.showTextToasNew(getActivity(), SuccessMsg);
                    }
                    // A SpecialIn notice with mNotice "1" is posted as well; the details activity
                    // posts the same notice from its onDestroy.
                    SpecialIn specialIn = new SpecialIn() ;
                    specialIn.setmNotice("1");
                    EventBus.getDefault().post(specialIn);
                    // Finishing is the last step. If any earlier step throws, the catch prints the
                    // trace and the dialog stays open.
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int state, String noticesestr) {
                // On failure the activity is not finished, so the user can try sending again.
                ToastUtil.showTextToasNew(getActivity(), noticesestr);
            }
        });
    }


    //删除专题评论回复
    public void delSpecialReplys(int specialsubjectID, String theContent, String commentsID, String pid) {
        // Signed the same way as specialAddComments, with pid and commentsID passed through as the
        // caller's strings.
        SortedMap<String, String> params = new TreeMap<>();
        params.clear();
        params.put("specialsubjectID", specialsubjectID + "");
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("pid", pid);
        params.put("theContent", theContent);
        params.put("commentsID", commentsID);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        SpecialInterfaceSus.delSpecialReplys(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new SpecialInterfaceSus.SpecialModelRequest() {
            @Override
            public void onSuccess(Object bean, String SuccessMsg) {
                try {
                    // Uses its own DataKeeper key, but posts the same event title as
                    // specialAddComments, so the details screen reloads from page 1.
                    DataKeeper.remove(getActivity(), "book_listing_tiep_zhuan");
                    EventBus.getDefault().post(new EventNoticeEntityModel("专题发帖成功", "专题发帖成功",specialsubjectID));
                    if(!"10000".equals(SuccessMsg)){
                        ToastUtil.showTextToasNew(getActivity(), SuccessMsg);
                    }
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int state, String noticesestr) {
                ToastUtil.showTextToasNew(getActivity(), noticesestr);
            }
        });
    }

    //专题添加回复
    //specialsubjectID  专题ID
    //pid  规则 ，如果pid参数是0 直接回复给楼主，如果pid是大于0 那么表示 回复某一条评论
    //commentsID  评论ID 
    //UserID 评论用户ID
    //theContent  回复内容 
    //sign  签名 
    public void specialAddCommentsReply(int specialsubjectID,int pid,int commentsID, String theContent) {
        SortedMap<String, String> params = new TreeMap<>();
        params.clear();
        params.put("specialsubjectID", specialsubjectID + "");
        // pid and commentsID arrive as ints and are converted to text here, because the map holds
        // only strings.
        params.put("pid", pid + "");
        params.put("commentsID", commentsID+"");
        params.put("UserID", PoisonousApplication.getUserId() + "");
        params.put("theContent", theContent);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        SpecialInterfaceSus.specialAddCommentsReply(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new SpecialInterfaceSus.SpecialModelRequest() {
            @Override
            public void onSuccess(Object bean, String SuccessMsg) {
                try {
                    // This entry is removed for every reply, before the pid branch chooses which
                    // further entry to drop.
                    DataKeeper.remove(getActivity(), "book_listing_tie_zhuan");
                    // Example: pid 0 removes zhuan_ti_ping_lu and posts the comment title, while
                    // pid 7 removes zhuan_ti_ping_lu_hui_fu and posts the reply title. The details
                    // activity reloads in either case.
                    if (pid==0){  //跟帖
                        DataKeeper.remove(getActivity(), "zhuan_ti_ping_lu");
                        EventBus.getDefault().post(new EventNoticeEntityModel("专题评论成功", "专题评论成功",specialsubjectID));
                    }else{
                        DataKeeper.remove(getActivity(), "zhuan_ti_ping_lu_hui_fu");
                        EventBus.getDefault().post(new EventNoticeEntityModel("专题评论回复成功", "专题评论回复成功",specialsubjectID));
                    }
                    if(!"10000".equals(SuccessMsg)){
                        ToastUtil.showTextToasNew(getActivity(), SuccessMsg);
                    }



                    // Reached only if every step above succeeded; otherwise the catch keeps the
                    // dialog open.
                    getActivity().finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int state, String noticesestr) {
                // Errors leave the dialog open with its input, showing only the server's message.
                ToastUtil.showTextToasNew(getActivity(), noticesestr);

            }
        });
    }
}
