/*
 * Sends the create-book-list request and reacts to its result. createBooklist puts the title,
 * description and current user id into a sorted map, adds a sign computed from those entries, and
 * posts the map as a JSON body. On success it shows the server message, broadcasts the parsed
 * result on the default EventBus and opens the add-books screen for the new list's booklistingID.
 * It then finishes the creating screen.
 */
package com.lorvelix.activity.booksingle.establishsingle;

import android.content.Intent;

import com.example.ydcomment.Interface.BooklistInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.booksingle.EstablishBookSingleEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.activity.booksingle.addbook.BookshelvesPlusBooksActivity;
import com.lorvelix.databinding.ActivityEstablishBookSingleBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class EstablishBookSingleActivityModel extends BaseActivityViewModel<EstablishBookSingleActivity, ActivityEstablishBookSingleBinding> {

    public EstablishBookSingleActivityModel(EstablishBookSingleActivity act, ActivityEstablishBookSingleBinding binding) {
        super(act, binding);
    }
    @Override
    protected void initView() {
    }
    public void createBooklist(String title,String describe) {
        SortedMap<String, Object> objectObjectSortedMap = new TreeMap<>();
        objectObjectSortedMap.clear();
        objectObjectSortedMap.put("title", title);
        objectObjectSortedMap.put("describe", describe);
        objectObjectSortedMap.put("UserID", PoisonousApplication.getUserId());
        // The sign is computed before the "sign" key exists, so it covers only title, describe and
        // UserID. The TreeMap keeps its keys in natural String order: UserID, describe, title.
        objectObjectSortedMap.put("sign", HttpBaseParamUtils.createSign(objectObjectSortedMap));
        // The JSON body is built from the map after the sign is added, so the sign travels
        // together with the fields it was computed over.
        BooklistInterfaceSus.createBooklist(getActivity(),getActivity().Tag, true,(RequestBody.create( MediaType.parse("application/json; charset=utf-8"),GsonUtils.objectToJson(objectObjectSortedMap))),
                new BooklistInterfaceSus.BooklistModelRequest() {
                    @Override
                    public void onSuccess(Object model, String message) {
                        try {
                            ToastUtil.showTextToasNew(getActivity(), message);
                            // The untyped model is turned back into JSON and parsed into the typed
                            // entity. If this throws, the catch skips the event, the navigation
                            // and finish(), and the screen stays open after the toast.
                            EstablishBookSingleEntityModel establishBookSingleEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(model), EstablishBookSingleEntityModel.class);
                            // MyBookSingleActivity has a subscriber for this entity type that
                            // reloads its lists.
                            EventBus.getDefault().post(establishBookSingleEntityModel);
                            // The new list's id is passed as "booklistingID" so the next screen
                            // can add books to it straight away.
                            getActivity().startActivity(new Intent(getActivity(), BookshelvesPlusBooksActivity.class).putExtra("booklistingID", establishBookSingleEntityModel.booklistingID));
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed request only shows the server message, and the form stays
                        // filled in for another try.
                        ToastUtil.showTextToasNew(getActivity(), message);
                    }
                });
    }
}
