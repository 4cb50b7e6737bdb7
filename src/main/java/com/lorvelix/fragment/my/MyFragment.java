/*
 * Drives the personal-center screen: it inflates a data-bound layout, hands that binding to a
 * MyFragmentModel, and routes every tap to the matching activity, dialog or web page. On first
 * visibility it builds the model, loads the emoji file on a worker thread if the list is empty,
 * subscribes to EventBus, fetches user info and opens login when the token is the empty string.
 * Later refreshes come from pull-to-refresh, each onResume, and EventBus events that rename the
 * user or re-fetch. Several taps need the model's mUserInfoEntityModel, so they do nothing until a
 * fetch has filled it. Logout clears stored keys, book-change rows and the push flag before
 * opening login.
 */
package com.lorvelix.fragment.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookChange;
import com.example.ydcomment.entity.LoginIn.MyReadView;
import com.example.ydcomment.entity.LoginIn.MyselfGb;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.DateTimeUtils;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.example.ydcomment.utils.ValidationUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.ElsevierActivity;
import com.lorvelix.activity.MessageCentersActivity;
import com.lorvelix.activity.ReadNotesActivity;
import com.lorvelix.activity.SnvitationActivity;
import com.lorvelix.activity.account.MyAccountActivity;
import com.lorvelix.activity.feedback.FeedbackActivity;
import com.lorvelix.activity.grade.MyGradeActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.member.center.MembershipCenterActivity;
import com.lorvelix.activity.personal.PersonalInformationActivity;
import com.lorvelix.activity.publishworks.PublicationManageActivity;
import com.lorvelix.activity.publishworks.SetPenNameActivity;
import com.lorvelix.activity.recharge.RechargeActivity;
import com.lorvelix.activity.setup.SetUpActivity;
import com.lorvelix.activity.task.MyMissionActivity;
import com.lorvelix.databinding.FragmentMyBinding;
import com.lorvelix.utils.IntentUtils;
import com.lorvelix.zchat.FaceConversionUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * 首页的个人中心fragment
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created only in onFragmentFirstVisible, so code that can run earlier, such as onResume, must
     * check it for null; its mUserInfoEntityModel is the user data that gates several click
     * targets.
     */
    private MyFragmentModel mMyFragmentModel;
    /**
     * Set in onCreateFragmentView and read by every handler, so that method must run before
     * onFragmentFirstVisible, setListener or onStart touch any view.
     */
    private FragmentMyBinding mFragmentMyBinding;
    public static MyFragment getMyFragment() {
        return new MyFragment();
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToRoot false because the caller attaches the returned root view to
        // the container itself.
        mFragmentMyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        return mFragmentMyBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The model gets this fragment and the binding, so it writes fetched data straight into
        // the bound views.
        mMyFragmentModel = new MyFragmentModel(this, mFragmentMyBinding);
        // The emoji file is read only while the shared list is empty, and on a new thread so the
        // read stays off the UI thread; once filled, later first-visible calls skip it.
        if (FaceConversionUtil.getInstace().emojiLists.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FaceConversionUtil.getInstace().getFileText(getActivity());
                }
            }).start();
        }
        // Registration comes before the first fetch, so events posted while that fetch runs
        // already reach mUserInfoMsg and MyselfGb.
        EventBus.getDefault().register(this);
        mMyFragmentModel. getUserInfo(false);

        // When the stored token is the empty string the login screen opens with sourceType 2, the
        // same extra the task-center tap sends; the fetch above has already been started.
        if("".equals(PoisonousApplication.getUserToken())){
            Intent intent = new Intent(getActivity(), LoginActivity.class)
                    .putExtra("sourceType", 2);
            getActivity().startActivity(intent);
        }
        // Only pull-down refresh is used; load-more is turned off because the screen has no paged
        // list.
        mFragmentMyBinding.smartRefreshLayout.setEnableLoadMore(false);
        mFragmentMyBinding. smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull re-runs the same fetch as the first visit, with false as the argument.
                mMyFragmentModel. getUserInfo(false);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches user info whenever the fragment comes back to the foreground, so changes made
        // in the activities opened from here show up without a manual pull.
        changeUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onFragmentFirstVisible.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        // Every target is sent to the single onClick below, which tells them apart by view id.
        mFragmentMyBinding.mLinPublishWorks.setOnClickListener(this);
        mFragmentMyBinding.mLinSetUp.setOnClickListener(this);
        mFragmentMyBinding.mLinGrade.setOnClickListener(this);
        mFragmentMyBinding.mLinMyPost.setOnClickListener(this);
        mFragmentMyBinding. chongzhiImag.setOnClickListener(this);
        mFragmentMyBinding.mTvLoginOut.setOnClickListener(this);
        mFragmentMyBinding.mImgPersonal.setOnClickListener(this);
        mFragmentMyBinding.mLinFeedback.setOnClickListener(this);
        mFragmentMyBinding.mLinMyAccount.setOnClickListener(this);
        mFragmentMyBinding. mLinTaskCenter.setOnClickListener(this);
        mFragmentMyBinding.vipinL.setOnClickListener(this);
        mFragmentMyBinding.mRelativePersonal.setOnClickListener(this);
        mFragmentMyBinding. mLookLin.setOnClickListener(this);
        mFragmentMyBinding.  mLinLiu.setOnClickListener(this);
        mFragmentMyBinding.mLinUserNotice.setOnClickListener(this);
        mFragmentMyBinding.  vipinL.setOnClickListener(this);

        mFragmentMyBinding. helpLin.setOnClickListener(this);
        mFragmentMyBinding. mLinMessage.setOnClickListener(this);
        mFragmentMyBinding.   llSignIn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // When the utility reports a repeated click, the tap is dropped before any activity can be
        // started twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            //发布作品
            case R.id.mLinPublishWorks:
                try {
                    // Reads the cached login model; when it is null the tap does nothing, and any
                    // exception from the read or cast is printed and swallowed.
                    UserLoginInfoModel mUserLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(getContext(), "UserLoginInfoModel");
                    if (mUserLoginInfoModel != null) {
                        // A user with an empty pen name must set one first, so SetPenNameActivity
                        // opens instead of the publication manager.
                        if (ValidationUtils.isEmpty(mUserLoginInfoModel.penName)) {
                            startActivity(new Intent(getActivity(), SetPenNameActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), PublicationManageActivity.class));

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            //我的页面“充值”处设计点击的控件
            case R.id.chongzhiImag:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.mLinMyPost:
                startActivity(new Intent(getActivity(), SnvitationActivity.class));
                break;
            //签到
            case R.id.llSignIn:
                // If the sign-in label already shows the signed-in text the tap ends here, so
                // setSign runs at most once per day from this screen.
                if (TextUtils.equals("已签到", mFragmentMyBinding.tvSgin.getText().toString())) {
                    return;
                }
                // Signs in for today's date as given by DateTimeUtils.getTodayDate; updating the
                // label is left to the model.
                mMyFragmentModel.setSign(DateTimeUtils.getTodayDate());
                break;
            //退出登录
            case R.id.mTvLoginOut:
                // The confirmation dialog does the actual logout; this only passes the message
                // text.
                mLoginOut("退出登录！！");
                break;
            //设置
            case R.id.mLinSetUp:
                startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
            //我的评级
            case R.id.mLinGrade:
                startActivity(new Intent(getActivity(), MyGradeActivity.class));
                break;
            //用户头像
            case R.id.mImgPersonal:
                // The user-info entity exists only after a fetch succeeds; without it there is
                // nothing to pass to the profile screen, so the tap is ignored.
                if(mMyFragmentModel. mUserInfoEntityModel==null){
                    return;
                }
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class)
                        .putExtra("mUserInfoEntityModel", mMyFragmentModel.mUserInfoEntityModel)
                );
                break;
            //意见反馈
            case R.id.mLinFeedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            //我的账户
            case R.id.mLinMyAccount:
                if(mMyFragmentModel. mUserInfoEntityModel==null){
                    return;
                }
                startActivity(new Intent(getActivity(), MyAccountActivity.class)
                        .putExtra("mUserInfoEntityModel", mMyFragmentModel.mUserInfoEntityModel)
                );
                break;
            //任务中心
            case R.id.mLinTaskCenter:
                // The task center is the only target here that checks login first; a logged-out
                // user is sent to login with sourceType 2.
                if (PoisonousApplication.isLogin()) {
                    startActivity(new Intent(getActivity(), MyMissionActivity.class));
                } else {
                    Intent mIntent = new Intent(getActivity(), LoginActivity.class)
                            .putExtra("sourceType", 2);
                    startActivity(mIntent);
                }
                break;
            case R.id.helpLin:
                if(mMyFragmentModel. mUserInfoEntityModel==null){
                    return;
                }
                // The help-center address comes from the fetched user info, which is why this case
                // also needs mUserInfoEntityModel.
                IntentUtils.startIntentWebUrl(getActivity(),mMyFragmentModel.mUserInfoEntityModel.helpcenterUrl,"帮助中心");
                break;
            //会员中心
            case R.id.vipinL:
                startActivity(new Intent(getActivity(), MembershipCenterActivity.class));

                break;
            //个人信息
            case R.id.mRelativePersonal:
                if(mMyFragmentModel. mUserInfoEntityModel==null){
                    return;
                }
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class)
                        .putExtra("mUserInfoEntityModel", mMyFragmentModel.mUserInfoEntityModel)
                );
                break;
            //我的关注
            case R.id.mLookLin:
                startActivity(new Intent(getActivity(), ElsevierActivity.class));

                break;
            //阅读笔记
            case R.id.mLinLiu:
                startActivity(new Intent(getActivity(), ReadNotesActivity.class));

                break;

            //消息通知
            case R.id.mLinMessage:
                startActivity(new Intent(getActivity(), MessageCentersActivity.class));
                break;

            //用户须知
            case R.id.mLinUserNotice:
                if(mMyFragmentModel. mUserInfoEntityModel==null){
                    return;
                }

                // Like the help center, the user-notice page loads a URL carried in the fetched
                // user info.
                IntentUtils.startIntentWebUrl(getActivity(),mMyFragmentModel. mUserInfoEntityModel.userKnowledgeUrl,"用户须知");

                break;
        }


    }
    /**
     * Runs on the main thread, so the view and the model can be touched directly; unknown titles
     * match no case and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mUserInfoMsg(EventNoticeEntityModel model) {
        try {
            switch (model.mTypeTitle) {
                case "修改昵称成功"://修改昵称
                    // A nickname change just writes the new name from the event into the view,
                    // with no network call.
                    mFragmentMyBinding.mTvUserInfoName.setText(model.mNotice);
                    break;
                case "修改头像成功"://修改头像
                    // An avatar change re-fetches with true, while the plain refresh event below
                    // passes false.
                    mMyFragmentModel.  getUserInfo(true);
                    break;
                case "刷新页面"://刷新页面
                    mMyFragmentModel.  getUserInfo(false);
                    break;
            }

        }catch (Exception e){
            e.printStackTrace();

        }

    }

    /**
     * Builds a cancelable two-button confirmation; nothing is cleared unless the positive button
     * is pressed.
     */
    public void mLoginOut( String message) {
        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(getActivity());
        mAlertDialog.setTitle("提示");
        mAlertDialog.setMessage(message);
        mAlertDialog.setPositiveButton("退出", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes the stored login model and the three cached bookshelf and book-group
                // entries, so the next session starts without the previous user's data.
                DataKeeper.remove(getActivity(), "UserLoginInfoModel");
                DataKeeper.remove(getActivity(), "mBookGroupCaseEntityModel");
                DataKeeper.remove(getActivity(), "BookItemShelfEntityModel");
                DataKeeper.remove(getActivity(), "BookItemShelfEntityModels");
                // Deletes every BookChange row from the local database.
                out_book();
                // Stores 0 under JGTUISONG and then resumes JPush push delivery for the app.
                DataKeeper.put(getActivity(), "JGTUISONG", 0);
                JPushInterface.resumePush(getActivity());
                // Unlike the other login launches here, this intent carries no sourceType extra.
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });
        mAlertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mAlertDialog.setCancelable(true);

        mAlertDialog.create().show();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Built once when the class loads, from the application's files directory plus a
     * com.lorvelix/book/ subfolder; deCacheFile clears this folder.
     */
    public static final String cachedPath = PoisonousApplication.newInstance().getFilesDir().getAbsolutePath() + File.separator + "com.lorvelix/book/";

    //删除目录下文件。。缓存
    public void deCacheFile() {
        // Deletes each direct entry of the cache folder without recursing; a missing folder is
        // left alone.
        File file = new File(cachedPath);
        if (file.exists()) {
            File[] tempList = file.listFiles();
            for (int i = 0; i < tempList.length; i++) {
                tempList[i].delete();
            }
        }
    }


    //删除本地书籍变更记录
    private void out_book() {
        DataSupport.deleteAll(BookChange.class);
    }


    /**
     * Walks the tree depth-first, calling itself with true on every child, so all files below
     * filePath are deleted; directories, including filePath itself, are kept. An empty path does
     * nothing, and any exception is printed.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {//如果下面还有文件
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {//如果是文件，删除
                        file.delete();
                    } else {//目录本身不删除
                        int length = file.listFiles().length;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start makes the root container focusable in touch mode and gives it focus.
        mFragmentMyBinding.  fragmentLin.setFocusable(true);
        mFragmentMyBinding.  fragmentLin.setFocusableInTouchMode(true);
        mFragmentMyBinding.  fragmentLin.requestFocus();
    }


    private void changeUser() {
        try {
            // Skips the fetch when the model is not built yet or nobody is logged in, so a
            // logged-out user triggers no request.
            if (mMyFragmentModel!= null) {
                if (PoisonousApplication.isLogin()) {
                    mMyFragmentModel. getUserInfo(false);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyselfGb(MyselfGb bean) {
        // A MyselfGb event triggers the same guarded re-fetch as onResume.
        changeUser();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyReadView(MyReadView bean) {
         if(bean!=null){
             View vRedDotin = mFragmentMyBinding. vRedDotin;
         }


    }


}
