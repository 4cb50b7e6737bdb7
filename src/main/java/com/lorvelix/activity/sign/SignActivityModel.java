/*
 * Loads and submits a user's daily sign-in through BaseUserSus and mirrors the result onto the
 * sign calendar. getSign fetches the sign records and marks matching cells in adapterDate. setSign
 * posts one date and, on success, calls getSign again so the calendar and button image refresh.
 * Both requests are built the same way: a key-sorted map holding the user ID, plus the date for
 * setSign, gets a sign value computed from it and is sent as a JSON request body.
 */
package com.lorvelix.activity.sign;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.user.UserSignEntityModel;
import com.example.ydcomment.utils.DateTimeUtils;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.signview.AdapterDate;
import com.example.ydcomment.widget.signview.AdapterWeek;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivitySignBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignActivityModel extends BaseActivityViewModel<SignActivity, ActivitySignBinding> {
    public SignActivityModel(SignActivity activity, ActivitySignBinding binding) {
        super(activity, binding);
    }
    public AdapterDate adapterDate;
    @Override
    protected void initView() {
        getSign();
          // getSign's success callback walks adapterDate.signNewEntityList, so this field must be
          // assigned by the time that callback runs; the week header adapter is not kept in a
          // field.
          adapterDate = new AdapterDate(getActivity());
        getBinding().gvDate.setAdapter(adapterDate);
        getBinding().gvWeek.setAdapter(new AdapterWeek(getActivity()));
    }

    public void setSign(String mDartStr) {
        // TreeMap keeps keys in natural string order, and uppercase sorts before lowercase, so the
        // entries sit as UserID, date, sign.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("date",  mDartStr);
        // createSign sees only UserID and date here, because sign is inserted after the call
        // returns.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        BaseUserSus.setSign(getActivity(),getActivity().Tag,
                false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map))
                , new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object body,String msg) {
                        try{
                            // Reloads the records so the button image and calendar show the new
                            // sign-in, then toasts the server's message.
                            getSign();
                            ToastUtil. showTextToasNew(getActivity(),msg);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code,String msg) {
                        ToastUtil. showTextToasNew(getActivity(),msg);

                    }
                });
    }

    public void getSign() {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));
        BaseUserSus.getSign(getActivity(),getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map))
                , new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object body, String msg) {
                        try {
                            Gson gson = new Gson();
                            // The body arrives as an untyped object, so it is re-serialised to
                            // JSON and parsed into a typed list of UserSignEntityModel.
                            String temp = gson.toJson(body);
                            List<UserSignEntityModel> mSignEntityModels = ParseUtils.parseJsonArray(temp, UserSignEntityModel.class);
                            // Matches each record to calendar cells by comparing the cell's
                            // day-of-month string with the record's days; cells with no matching
                            // record keep their previous status.
                            for (int i = 0; i < mSignEntityModels.size(); i++) {
                                for (int j = 0; j < adapterDate.signNewEntityList.size(); j++) {
                                    if (adapterDate.signNewEntityList.get(j).getDayOfMonth().equals(mSignEntityModels.get(i).days)) {
                                        // Today's cell always gets status 2 whatever its isSign,
                                        // and isSign only picks the button image. For example, if
                                        // today is days "12" with isSign 0, the button shows
                                        // lijiqiandao and cell 12 gets status 2, while a record
                                        // for "11" with isSign 1 sets that cell's status to 1.
                                        if(DateTimeUtils.getToday().equals(mSignEntityModels.get(i).days))
                                        {
                                            if(mSignEntityModels.get(i).isSign==1)
                                            {
                                                getBinding().mImgQianDaoPic.setImageResource(R.drawable.yiqiandao);
                                            }else {
                                                getBinding().mImgQianDaoPic.setImageResource(R.drawable.lijiqiandao);
                                            }
                                            adapterDate.signNewEntityList.get(j).setStatus(2);
                                        }else {
                                            adapterDate.signNewEntityList.get(j).setStatus(mSignEntityModels.get(i).isSign);
                                        }
                                    }
                                }
                            }
                            // A single refresh after all statuses are set redraws the grid; an
                            // exception anywhere above skips it.
                            adapterDate.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

}
