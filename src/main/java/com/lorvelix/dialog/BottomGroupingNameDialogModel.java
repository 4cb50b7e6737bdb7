/*
 * Sends the request that dissolves a bookshelf group and handles the reply. delBookCase builds a
 * signed JSON body and posts it through BookShelfInterfaceSus. On success it broadcasts a
 * BookChange event and closes the owning BottomGroupingNameDialog.
 */
package com.lorvelix.dialog;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.databinding.DialogBottomGroupingNameBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class BottomGroupingNameDialogModel extends BaseActivityViewModel<BottomGroupingNameDialog, DialogBottomGroupingNameBinding> {
    public BottomGroupingNameDialogModel(BottomGroupingNameDialog context, DialogBottomGroupingNameBinding mainView) {
        super(context, mainView);

    }


    /**
     * 解散分组
     *
     * @param bookcaseID : 分组ID
     */
    public void delBookCase(int bookcaseID) {
        // A TreeMap makes createSign receive UserID and bookcaseID in sorted key order. The sign
        // entry is added only after it is computed, so it is not part of its own input.
        SortedMap<String, Object> paramMap = new TreeMap<>();
        paramMap.clear();
        paramMap.put("UserID", PoisonousApplication.getUserId());
        paramMap.put("bookcaseID", bookcaseID);
        paramMap.put("sign", HttpBaseParamUtils.createSign(paramMap));

        // The serialized map, including sign, becomes a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(paramMap));
        BookShelfInterfaceSus.delBookCase(getActivity(), getActivity().Tag, true, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object o, String msg) {
                try {
                    // Subscribers get a BookChange with notice "1" before the screen closes. Any
                    // exception from posting or finishing is only printed.
                    BookChange bookChange = new BookChange();
                    bookChange.setmNotice("1");
                    EventBus.getDefault().post(bookChange);
                    getActivity().finish();
                } catch (Exception p) {
                    p.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    @Override
    protected void initView() {

    }
}
