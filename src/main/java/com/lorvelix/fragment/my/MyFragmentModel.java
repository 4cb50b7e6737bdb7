package com.lorvelix.fragment.my;

import android.view.View;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.MessageList;
import com.example.ydcomment.entity.LoginIn.EventShelf;
import com.example.ydcomment.entity.user.BookShelfFragBean;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.Response.MessageBeanIns;
import com.lorvelix.databinding.FragmentMyBinding;
import com.lorvelix.utils.TimeUtil;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class MyFragmentModel extends BaseFragmentViewModel<MyFragment, FragmentMyBinding> {

    public UserInfoEntityModel mUserInfoEntityModel;//用户数据
    public MessageBeanIns messageBean;
    public MessageList messageList;

    public MyFragmentModel(MyFragment fragments, FragmentMyBinding binding) {
        super(fragments, binding);
    }

    /**
     * 获取用户详情
     */
    public void getUserInfo(boolean isdialog) {
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.getUserInfo(getFragments().getActivity(),
                getFragments().getTags(), isdialog,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            if (getBinding().smartRefreshLayout != null) {
                                getBinding().smartRefreshLayout.finishRefresh();
                            }
                            mUserInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), UserInfoEntityModel.class);
                            getBinding().mTvGrade.setText(mUserInfoEntityModel.levelName);
                            getBinding().mTvUserInfoName.setText(mUserInfoEntityModel.nickname);
                            getBinding().dengjiTex.setText("Lv" + String.valueOf(mUserInfoEntityModel.level));
                            if (mUserInfoEntityModel.taskDone == 2) {
                                getBinding().vRedDot.setVisibility(View.GONE);
                            } else {
                                getBinding().vRedDot.setVisibility(View.VISIBLE);
                            }
                            if (mUserInfoEntityModel.taskQiandao == 2) {
                                getBinding().tvSgin.setText("已签到");
                                getBinding().ivSign.setVisibility(View.GONE);
                            } else {
                                getBinding().tvSgin.setText("签到");
                                getBinding().ivSign.setVisibility(View.VISIBLE);
                            }
                            getBinding().yuepiaoT.setText("" + mUserInfoEntityModel.monthlyTickets);
                            getBinding().tuijianT.setText("" + mUserInfoEntityModel.recommendedVotes);
                            getBinding().daopianT.setText("" + mUserInfoEntityModel.blade);

                            //1会员
                            SharedPreferencesUtils.saveData(getContexts(), "is_vip", "" + mUserInfoEntityModel.isVip);
                            if (mUserInfoEntityModel.isVip == 1) {
                                getBinding().tvKaitong.setText("续费会员");
                                if (mUserInfoEntityModel.vipLevel == 1) {
                                    getBinding().kaitongTex.setText("我的会员： 初级VIP");
                                } else if (mUserInfoEntityModel.vipLevel == 2) {
                                    getBinding().kaitongTex.setText("我的会员： 中级VIP");
                                } else if (mUserInfoEntityModel.vipLevel > 2) {
                                    getBinding().kaitongTex.setText("我的会员： 高级VIP");
                                } else {
                                    getBinding().kaitongTex.setText("我的会员： 初级VIP");
                                }
                                String s = TimeUtil.getmyself("" + mUserInfoEntityModel.vipExpirationTime);
                                getBinding().dingyueTex.setText("有效期致" + s);
                            } else {
                                getBinding().tvKaitong.setText("开通会员");
                                getBinding().kaitongTex.setText("开通尊贵VIP");
                                getBinding().dingyueTex.setText("享有海量萌币、折扣等多项特权");
                            }

                            if (mUserInfoEntityModel.vipLevel == 1) {
                                getBinding().huangguanbe.setImageResource(R.mipmap.vipbe1);
                            } else if (mUserInfoEntityModel.vipLevel == 2) {
                                getBinding().huangguanbe.setImageResource(R.mipmap.vipbe2);
                            } else {
                                getBinding().huangguanbe.setImageResource(R.mipmap.vipbe3);
                            }
                            getBinding().lvTex.setText("" + mUserInfoEntityModel.level);
                            GlideUtil.displayImageRound(getContexts(), getBinding().mImgPersonal, mUserInfoEntityModel.theFace);
                            getBinding().sanTex.setText(mUserInfoEntityModel.wsMoney + "");
                            getBinding().sanTexLin.setText(mUserInfoEntityModel.giveMoney + "");
                            getMess(false, mUserInfoEntityModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getBinding().smartRefreshLayout != null) {
                            getBinding().smartRefreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 获取通知咨询
     */
    public void getMess(boolean isdialog, UserInfoEntityModel mUserInfoEntityModel) {
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.getMess(getFragments().getActivity(),
                getFragments().getTags(), isdialog,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            messageBean = ParseUtils.parseJsonObject(new Gson().toJson(object), MessageBeanIns.class);
                            List<MessageList> farmList = DataSupport.where("user_id = ?", PoisonousApplication.getUserId() + "").find(MessageList.class);
                            if (farmList != null && farmList.size() != 0) {
                                messageList = farmList.get(0);
                            } else {
                                messageList = null;
                            }
                            if (messageList == null) {
                                messageList = new MessageList();
                                messageList.setUser_id(PoisonousApplication.getUserId());
                                messageList.save();
                            }
                            if (messageList != null) {
                                int shouchang_id = messageList.getShouchang_id();
                                int guanzhu_id = messageList.getGuanzhu_id();
                                int pinglun_id = messageList.getPinglun_id();
                                if (messageList.getMess_id() != null) {
                                    int size = messageList.getMess_id( ).size();
                                    if (messageBean.getMsgAgreeCount() == shouchang_id && messageBean.getMsgReplyCount() == pinglun_id
                                            && messageBean.getMsgFollowCount() == guanzhu_id && messageBean.getNoticeCount() == size) {
                                        //已读消息
                                        getBinding().vRedDotin.setVisibility(View.GONE);
                                    } else {
                                        //未读消息
                                        getBinding().vRedDotin.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (messageBean.getMsgAgreeCount() == shouchang_id && messageBean.getMsgReplyCount() == pinglun_id
                                            && messageBean.getMsgFollowCount() == guanzhu_id && messageBean.getNoticeCount() == 0) {
                                        //已读消息
                                        getBinding().vRedDotin.setVisibility(View.GONE);
                                    } else {
                                        //未读消息
                                        getBinding().vRedDotin.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    public void setSign(String date) {
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("date", date);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.setSign(getFragments().getActivity(),
                getFragments().getTags(), false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object object, String msg) {
                        try {
                            ToastUtil.showTextToas(getFragments().getActivity(), msg);
                            getBinding().tvSgin.setText("已签到");
                            getBinding().ivSign.setVisibility(View.GONE);
                            BookShelfFragBean bean = ParseUtils.parseJsonObject(new Gson().toJson(object), BookShelfFragBean.class);
                            EventShelf eventShelf = new EventShelf();
                            eventShelf.setDayNum(String.valueOf(bean.getSigninCount()));
                            eventShelf.setTuiNum(bean.getRecommendedVotes());
                            eventShelf.setSinNum(bean.getWsMoney());
                            EventBus.getDefault().post(eventShelf);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtil.showTextToas(getFragments().getActivity(), msg);
                    }
                });
    }
 }
