/*
 * Fills the add-works header from the intent and sends the three possible submit requests for
 * BookSingleAddWorksActivity. Each request builds a sorted map of parameters, signs it with
 * HttpBaseParamUtils before adding the sign entry, and sends the map as a UTF-8 JSON body. On
 * success it posts an EventNoticeEntityModel on the default EventBus, shows the server message and
 * finishes the activity. addBook uses notice code 3, while updateBooklist and readBianJian both
 * use code 4.
 */
package com.lorvelix.activity.addworks;

import android.text.TextUtils;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.BooklistInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.booklist.BookSingleDetailsEntityModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.databinding.ActivityBookSingleAddWorksBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BookSingleAddWorksActivityModel extends BaseActivityViewModel<BookSingleAddWorksActivity, ActivityBookSingleAddWorksBinding> {

    public BookSingleAddWorksActivityModel(BookSingleAddWorksActivity activity, ActivityBookSingleAddWorksBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {

    }

    /**
     * Reads the extras directly, not from the activity's fields, and gives the bookshelf entry
     * precedence the same way the submit logic does.
     */
    public void mIntentData() {
        try {

            BookItemShelfEntityModel mBookItemShelfEntityModel = (BookItemShelfEntityModel) getActivity().getIntent().getSerializableExtra("mBookItemShelfEntityModel");
            BookSingleDetailsEntityModel.BookListBean mBookListBean = (BookSingleDetailsEntityModel.BookListBean) getActivity().getIntent().getSerializableExtra("mBookListBean");

            //书架
            if(mBookItemShelfEntityModel != null) {

                // A bookshelf item may name the book in BookName or in title; an empty or null
                // BookName falls back to title.
                if(TextUtils.isEmpty(mBookItemShelfEntityModel.BookName)) {
                    getBinding().mTvZuoPinName.setText(mBookItemShelfEntityModel.title);
                }
                else {
                    getBinding().mTvZuoPinName.setText(mBookItemShelfEntityModel.BookName);
                }

                getBinding().mTvZuoPinNameTwo.setText(mBookItemShelfEntityModel.penName);

                // The cover load is skipped when the activity is null or destroyed, since Glide
                // rejects loads into a destroyed activity.
                if (getActivity() != null && !getActivity().isDestroyed()) {

                    GlideUtil.displayImage(getActivity(), getBinding().mImgItemPic, mBookItemShelfEntityModel.picture);

                }
            }

            //书单
            else {

                // A null BookObj or AuthorObj ends in the catch below, so any header views after
                // the failing line stay as laid out.
                if(mBookListBean != null) {
                    getBinding().mTvZuoPinName.setText(mBookListBean.BookObj.title);
                    getBinding().mTvZuoPinNameTwo.setText(mBookListBean.BookObj.AuthorObj.penName);

                    if (getActivity() != null && !getActivity().isDestroyed()) {

                        GlideUtil.displayImage(getActivity(), getBinding().mImgItemPic, mBookListBean.BookObj.picture);

                    }
                }

            }
        }
        catch (Exception e) {
            // Any failure while filling the header is only logged; the text field can still be
            // used.
            e.printStackTrace();
        }
    }

    /**
     * Numbers are sent as strings through + "", so a BookID of 57 becomes "57"; UserID is
     * converted the same way.
     */
    public void addBook(int mBookID, int booklistingID, String describe) {
        SortedMap<String, Object> commonParams = new TreeMap<>();
        commonParams.clear();
        commonParams.put("BookID", mBookID + "");
        commonParams.put("booklistingID", booklistingID + "");
        commonParams.put("describe", describe);
        commonParams.put("UserID", PoisonousApplication.getUserId() + "");
        // The sign key is added only after its value is computed, so the signature covers the four
        // business fields in sorted key order.
        commonParams.put("sign", HttpBaseParamUtils.createSign(commonParams));

        RequestBody paramBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(commonParams));
        BooklistInterfaceSus.addBook(getActivity(), getActivity().Tag, true, paramBody, new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // The notice is posted before finishing so subscribers learn of the added
                    // book; code 3 marks an add, where the two edit methods use 4.
                    EventBus.getDefault().post(new EventNoticeEntityModel("添加作品成功", "添加作品成功", 3));

                    ToastUtil.showTextToasNew(getActivity(), msg);

                    // Closing the activity ends the flow after the server's message has been
                    // shown.
                    getActivity().finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Used for book-list entries that have no existing recommendation; sends the book's title with
     * the text under the booklistingID key.
     */
    public void updateBooklist(int booklistingID, String title, String describe) {
        SortedMap<String, Object> commonParams = new TreeMap<>();
        commonParams.clear();
        commonParams.put("booklistingID", booklistingID + "");
        commonParams.put("title", title);
        commonParams.put("describe", describe);
        commonParams.put("UserID", PoisonousApplication.getUserId() + "");
        commonParams.put("sign", HttpBaseParamUtils.createSign(commonParams));

        RequestBody paramBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(commonParams));
        BooklistInterfaceSus.updateBooklist(getActivity(), getActivity().Tag, true, paramBody, new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    EventBus.getDefault().post(new EventNoticeEntityModel("编辑作品成功", "编辑作品成功", 4));

                    ToastUtil.showTextToasNew(getActivity(), msg);

                    getActivity().finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    //编辑推荐语
    public void readBianJian(int booklistingBookID, String describe) {
        // Unlike the other two requests, the id travels under booklistingBookID, and a failure
        // shows its message as a toast.
        SortedMap<String, Object> commonParams = new TreeMap<>();
        commonParams.clear();
        commonParams.put("booklistingBookID", booklistingBookID + "");
        commonParams.put("describe", describe);
        commonParams.put("UserID", PoisonousApplication.getUserId() + "");
        commonParams.put("sign", HttpBaseParamUtils.createSign(commonParams));

        RequestBody paramBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(commonParams));
        BookShelfInterfaceSus.readBianJian(getActivity(), getActivity().Tag, true, paramBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // Posts the same notice as updateBooklist, so subscribers see both edit paths
                    // the same way.
                    EventBus.getDefault().post(new EventNoticeEntityModel("编辑作品成功", "编辑作品成功", 4));

                    ToastUtil.showTextToasNew(getActivity(), msg);

                    getActivity().finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtil.showTextToasNew(getActivity(),msg);
            }
        });
    }
}
