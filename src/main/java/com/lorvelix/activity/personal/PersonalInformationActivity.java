/*
 * Shows the user's profile (phone, nickname, sex, email, avatar) from a UserInfoEntityModel passed
 * in the intent, and routes taps to edit screens or in-page editors. Tapping the avatar checks
 * storage and then camera permission, opens the picture selector, and hands the cropped result to
 * PersonalInformationActivityModel for upload. The sex row slides up a two-item wheel panel, and
 * its confirm button sends the choice through the same model. Nickname and email changes come back
 * as EventBus events to mUserInfoMsg. A phone change is detected through request and result code 2
 * and reloaded from the server.
 */
package com.lorvelix.activity.personal;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.PictureSelectorUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvelix.R;
import com.lorvelix.activity.RevisePhoneActivity;
import com.lorvelix.activity.modify.ModifyNickNameActivity;
import com.lorvelix.activity.modify.mailbox.ModifyMailboxActivity;
import com.lorvelix.activity.phone.ReplacePhoneActivity;
import com.lorvelix.databinding.ActivityPersonalInformationBinding;
import com.lorvelix.dialog.PermissionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息
 */
public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 用户信息
     */
    private PersonalInformationActivityModel mPersonalInformationActivityModel;
    /**
     * Profile read from the intent extra "mUserInfoEntityModel"; when it is null the profile
     * labels are not filled, and getUserInfo replaces it after a phone change.
     */
    private UserInfoEntityModel mUserInfoEntityModel;

    /**
     * 数据绑定
     */
    private ActivityPersonalInformationBinding mPersonalInformationBinding;
    WheelView wheelview;
    /**
     * Wheel labels; position 0 is 男 and position 1 is 女, and that order decides the sex code sent
     * by the confirm handler.
     */
    List<String> mOptionsItems;
    TextView quxiaoRel;
    TextView queDingStr;
    RelativeLayout xuanZheRel;
    /**
     * Index last reported by the wheel; it stays 0 until the user scrolls, so confirming straight
     * away saves 男.
     */
    int indexs;
    LinearLayout mLinReplacementPhone;
    LinearLayout sexFlin;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPersonalInformationBinding = DataBindingUtil.setContentView(PersonalInformationActivity.this, R.layout.activity_personal_information);
        // Must follow setContentView, because the binder searches the window's decor view for
        // xuanZheRel, the wheel and the other fields, and fails if one is missing.
        ButterKnife.bind(this);
        mPersonalInformationActivityModel = new PersonalInformationActivityModel(this, mPersonalInformationBinding);
    }

    /**
     * Chooses in onClick between opening and closing the sex panel; 0 opens it.
     */
    int flag;
    @Override
    protected void initIntentData() {
        // A missing extra yields null, which initTitleData checks before filling the labels.
        mUserInfoEntityModel = (UserInfoEntityModel) getIntent().getSerializableExtra("mUserInfoEntityModel");
    }

    @Override
    protected void initTitleData() {

        mPersonalInformationBinding.titleBar.txtTitle.setText("个人信息");
        if (mUserInfoEntityModel != null) {
            mPersonalInformationBinding.mTvPhone.setText(mUserInfoEntityModel.phone);
            mPersonalInformationBinding.mTvNickname.setText(mUserInfoEntityModel.nickname);
            // Only code 1 reads as 男; any other value, including 0, shows 女.
            mPersonalInformationBinding.mTvTheSex.setText(mUserInfoEntityModel.theSex == 1 ? "男" : "女");
            // The address is shown only when taskBindEmail is 1; otherwise the placeholder 未设置
            // also serves as the marker that onClick checks before opening the mailbox screen.
            mPersonalInformationBinding.mTvTaskBindEmail.setText(mUserInfoEntityModel.taskBindEmail == 1 ? mUserInfoEntityModel.bindEmail : "未设置");
            GlideUtil.displayImageRound(this, mPersonalInformationBinding.mNiceImageViewPersonal, mUserInfoEntityModel.theFace);

        }

        // The panel starts hidden; cancel, confirm and a tap on the panel backdrop all hide it
        // with the same bottom_out animation.
        xuanZheRel.setVisibility(View.GONE);
        quxiaoRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xuanZheRel.setVisibility(View.GONE);
                xuanZheRel.startAnimation(AnimationUtils.loadAnimation(PersonalInformationActivity.this, R.anim.bottom_out));
            }
        });
        queDingStr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xuanZheRel.setVisibility(View.GONE);
                xuanZheRel.startAnimation(AnimationUtils.loadAnimation(PersonalInformationActivity.this, R.anim.bottom_out));
                // Sends only the sex change, with empty face and nickname; wheel index 0 maps to
                // "1" and index 1 to "2", matching the theSex == 1 test used for display. The
                // label below is updated without waiting for the server reply.
                mPersonalInformationActivityModel.modifyInfo("","",indexs==0?"1":"2");
                mPersonalInformationBinding.mTvTheSex.setText(mOptionsItems.get(indexs)+"");
            }
        });
        xuanZheRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xuanZheRel.setVisibility(View.GONE);
                xuanZheRel.startAnimation(AnimationUtils.loadAnimation(PersonalInformationActivity.this, R.anim.bottom_out));
            }
        });
          sexFlin.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
              }
          });
        mLinReplacementPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 pairs with onActivityResult, which reloads the profile only when
                // this screen also returns result code 2.
                startActivityForResult(new Intent(PersonalInformationActivity.this, RevisePhoneActivity.class),2);
            }
        });

        // Non-cyclic, so the two-item list does not wrap around.
        mPersonalInformationBinding.wheelview.setCyclic(false);
        mOptionsItems=new ArrayList<>();
        mOptionsItems.add("男");
        mOptionsItems.add("女");
        mPersonalInformationBinding.wheelview.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        mPersonalInformationBinding.wheelview.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only records the index for the confirm handler; nothing is saved until confirm
                // is tapped.
                indexs=index;
            }
        });
    }

    @Override
    protected void setListener() {
        mPersonalInformationBinding.mLinHeadPortrait.setOnClickListener(this);
        mPersonalInformationBinding.mLinModifyNickName.setOnClickListener(this);
        mPersonalInformationBinding.titleBar.imgReturn.setOnClickListener(this);
        mPersonalInformationBinding.mLinPersonalMailbox.setOnClickListener(this);
        mPersonalInformationBinding.sexLin.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.mLinHeadPortrait:
                this.checkFilePermission();
                break;
            case R.id.mLinModifyNickName: //修改昵称
                startActivity(new Intent(PersonalInformationActivity.this, ModifyNickNameActivity.class)
                        .putExtra("nickName", mPersonalInformationBinding.mTvNickname.getText().toString().trim()));
                break;
            case R.id.mLinPersonalMailbox:  //修改邮箱地址
                // Once an address is bound the label no longer reads 未设置, so the tap is ignored
                // and the mailbox screen is only reachable while no email is set.
                if (!mPersonalInformationBinding.mTvTaskBindEmail.getText().toString().trim().equals("未设置")) {
                    return;
                }
                startActivity(new Intent(PersonalInformationActivity.this, ModifyMailboxActivity.class));
                break;
            case R.id.mLinReplacementPhone:     //更换手机号
                startActivity(new Intent(PersonalInformationActivity.this, ReplacePhoneActivity.class));
                break;
            case R.id.sexLin:     //修改性别
                // flag 0 slides the panel in with bottom_in; any other value slides it out.
                if(flag==0){
                    xuanZheRel.setVisibility(View.VISIBLE);
                    xuanZheRel.startAnimation(AnimationUtils.loadAnimation(PersonalInformationActivity.this, R.anim.bottom_in));
                   }else {
                    xuanZheRel.setVisibility(View.GONE);
                    xuanZheRel.startAnimation(AnimationUtils.loadAnimation(PersonalInformationActivity.this, R.anim.bottom_out));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检测文件读取权限
     */
    private void checkFilePermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                boolean flag = true;
                for (int i = 0; i < permissions.length; i++) {
                    // Folds both storage checks with AND, so a single missing grant is enough to
                    // show the dialog.
                    flag = flag && checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED;
                }
                if (!flag) {
                    new PermissionDialog(PersonalInformationActivity.this, "开启文件管理权限", "支持获取相册功能", new PermissionDialog.OnListener() {
                        @Override
                        public void onConfirm() {
                            // The answer arrives in onRequestPermissionsResult under code 101.
                            requestPermissions(permissions, 101);
                        }
                    }).show();
                } else {
                    // With storage granted, the flow moves on to the camera check, which opens the
                    // picker.
                    checkCameraPermission();
                }
            } else {
                // Before Android M permissions are granted at install time, so the picker opens
                // directly.
                PictureSelectorUtil.startPictureSelectorPerActivity(PersonalInformationActivity.this, 1, mPersonalInformationActivityModel.selectList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 检测摄像头权限
     */
    private void checkCameraPermission() {
        try {
            // Callers reach this only on Android M or later; on older versions the method does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = {Manifest.permission.CAMERA};
                if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    new PermissionDialog(PersonalInformationActivity.this, "开启相机权限", "为了支持拍照上传图片，我们将征求您的同意来获取系统权限", new PermissionDialog.OnListener() {
                        @Override
                        public void onConfirm() {
                            // Continues in onRequestPermissionsResult under code 102, which opens
                            // the picker once the grant comes back.
                            requestPermissions(permissions, 102);
                        }
                    }).show();
                } else {
                    PictureSelectorUtil.startPictureSelectorPerActivity(PersonalInformationActivity.this, 1, mPersonalInformationActivityModel.selectList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改成功 信息
     *
     * @param mEventNoticeEntityModel 通知信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mUserInfoMsg(EventNoticeEntityModel mEventNoticeEntityModel) {

        try {
            // Switches on the event title; other titles, such as the 修改头像成功 notice posted by the
            // model, leave the screen unchanged.
            switch (mEventNoticeEntityModel.mTypeTitle) {

                case "修改昵称成功":
                    mPersonalInformationBinding.mTvNickname.setText(mEventNoticeEntityModel.mNotice);
                    break;
                case "绑定邮箱成功":
                    mPersonalInformationBinding.mTvTaskBindEmail.setText(mEventNoticeEntityModel.mNotice);
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (requestCode == 101) {
                // An empty result array comes back when the request is interrupted, and nothing is
                // done then.
                if (grantResults == null || grantResults.length == 0) {
                    return;
                }
                // Only the first entry, WRITE_EXTERNAL_STORAGE, is checked; a grant moves on to
                // the camera check.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermission();
                } else {
                    // After a denial, a false rationale means the system will not prompt again, so
                    // the user is sent to this app's settings page instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // Request code 1000 matches no case in onActivityResult.
                        startActivityForResult(intent, 1000);
                    }
                }
            } else if (requestCode == 102) {
                if (grantResults == null || grantResults.length == 0) {
                    return;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PictureSelectorUtil.startPictureSelectorPerActivity(PersonalInformationActivity.this, 1, mPersonalInformationActivityModel.selectList);
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, 1000);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picture results arrive with RESULT_OK; the phone screen signals with its own result code
        // 2, which the else branch handles.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: // 图片选择结果
                    try {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // Uses the cropped file of the first pick; the same path also goes to the
                        // model as the file that large images are recompressed into.
                        File file = new File(selectList.get(0).getCutPath());
                        mPersonalInformationActivityModel.mImageUpload(file,selectList.get(0).getCutPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }else if(requestCode==2&&resultCode==2){
            getUserInfo(false);
        }
    }
    /**
     * 获取用户信息并刷新手机号
     */
    public void getUserInfo(boolean isDiaLog) {

        // TreeMap keeps the keys sorted, which fixes the order the signature is computed over.
        SortedMap<String, Object> mSortedMap = new TreeMap<>();
        mSortedMap.clear();
        mSortedMap.put("UserID", PoisonousApplication.getUserId());
        // The signature is computed before its own key is added, so it covers only UserID.
        mSortedMap.put("sign", HttpBaseParamUtils.createSign(mSortedMap));
        BaseUserSus.getUserInfo(this, this.Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mSortedMap)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object mO, String message) {
                try {
                    // The response object is turned back into JSON and parsed into the entity;
                    // only the phone label is refreshed from it.
                    mUserInfoEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(mO), UserInfoEntityModel.class);
                    mPersonalInformationBinding.mTvPhone.setText(mUserInfoEntityModel.phone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int mI, String message) {

            }

        });
    }
}
