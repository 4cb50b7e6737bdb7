/*
 * Sends new comments from the publish dialog: addBooksComments posts a comment for a book and
 * addBooklistingComments posts one for a book list. Both build a key-sorted, signed parameter map.
 * On success they drop a cached DataKeeper entry, announce the change on the default EventBus,
 * toast the server message unless it is "10000", and close the activity. On error they only toast,
 * and the activity stays open.
 */
package com.lorvelix.dialog.commentDiag;

import com.example.ydcomment.Interface.BooklistInterfaceSus;
import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModelRead;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.PublicChange;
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

public class PublishDialogActivityModel extends BaseActivityViewModelRead<PublishDialogActivity,ActivityPublishDialogBinding>
{

    public PublishDialogActivityModel(PublishDialogActivity activity, ActivityPublishDialogBinding binding)
    {
        super(activity, binding);
    }

    /**
     * Left empty; this model keeps no view state of its own.
     */
    @Override
    protected void initView()
    {
    }

    /**
     * 添加评论
     */
    public void addBooksComments(int BookID, int pid, String theContent, int num) {
        // Unlike the comment-list requests, every id is put as a string; sign is added last, so
        // createSign sees only the four entries above it.
        SortedMap<String, Object> parameters = new TreeMap<>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId() + "");
        parameters.put("BookID", BookID + "");
        parameters.put("pid", pid + "");
        parameters.put("theContent", theContent);
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        PostDetailsInterfaceSus.addBooksComments(getActivity(),getActivity().Tag,true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {

                    // num chooses which cache entry to drop: 3 removes
                    // "book_listing_comments_yuan", 4 removes "book_listing_tie_yuan", and any
                    // other value removes none.
                    if (num == 3) {
                        DataKeeper.remove(getActivity(), "book_listing_comments_yuan");
                    } else if (num == 4) {

                        DataKeeper.remove(getActivity(), "book_listing_tie_yuan");
                    }
                    // Subscribers to the default bus receive a PublicChange whose notice is set to
                    // "1".
                    PublicChange publicChange = new PublicChange();
                    publicChange.setmNotice("1");
                    EventBus.getDefault().post(publicChange);

                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                    // The activity closes only after the cache and event steps; an exception
                    // before this line is caught and printed, and the activity stays open.
                    getActivity().finish();

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int status, String msg) {

                ToastUtil.showTextToasNew(getActivity(), msg);
            }
        });
    }

    /**
     * 书单评论
     */
    public void addBooklistingComments(int booklistingID, String theContent) {

        // Same signing pattern, with three entries ahead of sign.
        SortedMap<String, Object> parameters = new TreeMap<>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId() + "");
        parameters.put("booklistingID", booklistingID + "");
        parameters.put("theContent", theContent);
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        BooklistInterfaceSus.addBooklistingComments(getActivity(),getActivity().Tag, true,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters)), new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // Drops the "book_listing_comment_shudan" cache entry, then posts an
                    // EventNoticeEntityModel that carries a fixed text pair and the type 2.
                    DataKeeper.remove(getActivity(), "book_listing_comment_shudan");
                    EventBus.getDefault().post(new EventNoticeEntityModel("评论成功", "评论成功", 2));
                    if (!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                    getActivity().finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int status, String msg) {
                // On error the message is only toasted; nothing is removed or posted, and the
                // activity is not finished.
                ToastUtil.showTextToasNew(getActivity(), msg);
            }
        });
    }

}
