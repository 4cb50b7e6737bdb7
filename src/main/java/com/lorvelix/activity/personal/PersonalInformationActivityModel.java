/*
 * Holds the picked-media list shared with PersonalInformationActivity and sends profile changes to
 * the server. mImageUpload posts the cropped image as the multipart form field "filedata", first
 * recompressing the file in place when it is about 1.8 MB or larger. On success it passes the
 * returned path to modifyInfo and shows the new avatar. modifyInfo builds a sorted, signed JSON
 * body of user id, face, nickname and sex; on success it posts an EventBus notice and shows the
 * server message in a toast.
 */
package com.lorvelix.activity.personal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.user.UserInfoImgEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvelix.databinding.ActivityPersonalInformationBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息
 */
public class PersonalInformationActivityModel extends BaseActivityViewModel<PersonalInformationActivity, ActivityPersonalInformationBinding> {

        /**
         * Handed to the picture selector as its current selection; initView replaces it with a new
         * empty list.
         */
        public List<LocalMedia> selectList = new ArrayList<>();

    public PersonalInformationActivityModel(PersonalInformationActivity activity, ActivityPersonalInformationBinding dataBinding) {
        super(activity, dataBinding);
    }

    /**
     * Opened and closed inside mImageUpload only to read the file size.
     */
    FileInputStream fis=null;
    @Override
    protected void initView() {
        selectList = new ArrayList<>();
    }

    /**
     * 修改个人信息
     */

    public void modifyInfo( String theFace,String nickName,String theSex) {
        // TreeMap orders the keys so createSign sees them in a fixed order; the sign is computed
        // before its own key is added, so it covers the four fields. Fields not being changed are
        // still sent as empty strings.
        SortedMap<String, Object> mSortedMap = new TreeMap<>();
        mSortedMap.clear();
        mSortedMap.put("UserID", PoisonousApplication.getUserId());
        mSortedMap.put("theFace", theFace);
        mSortedMap.put("nickname", nickName);
        mSortedMap.put("theSex", theSex);
        mSortedMap.put("sign", HttpBaseParamUtils.createSign(mSortedMap));

        BaseUserSus.modifyInfo(getActivity(),getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(mSortedMap)), new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object mO, String message) {
                try {
                    // The title 修改头像成功 is posted after every successful change, with theFace as
                    // the notice text, which is empty for a sex change.
                    EventBus.getDefault().post(new EventNoticeEntityModel("修改头像成功", theFace, PoisonousApplication.getUserId()));
                    ToastUtil.showTextToasNew(getActivity(),message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int mI, String message) {
                ToastUtil.showTextToasNew(getActivity(),message);
            }
        });
    }



    /**
     * 图片上传
     *
     * @param mFile 上传的文件
     */
    public void mImageUpload(File mFile,String mImagePath) {
        try {
             RequestBody mRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), mFile);
            // Built before any recompression; the caller passes the same cut path for mFile and
            // mImagePath, so the recompressed file replaces the one this body names.
            MultipartBody mBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("filedata", mFile.getName(), mRequestBody).build();
            fis= new FileInputStream(mFile);
            // For a freshly opened FileInputStream this is the number of unread bytes, that is,
            // the file size.
            int size = fis.available();
            fis.close();
            // For example, a 2,500,000-byte photo of 4000x3000 passes this check and is decoded at
            // 2000x1500 before the file is rewritten.
            if(size>=1887436){//图片约大于1.8MB时压缩后覆盖原文件
                // 生成缩略图
                BitmapFactory.Options opts = new BitmapFactory.Options();
                //宽高各缩小为原图的一半
                opts.inSampleSize = 2;
                Bitmap b = BitmapFactory.decodeFile(mImagePath, opts);
                FileOutputStream fos = null;
                try{
                    fos = new FileOutputStream(mImagePath);
                }catch (FileNotFoundException e){
                    e.printStackTrace();
                }
                // If the output stream could not be opened, the original file is uploaded
                // unchanged.
                if (fos != null){
                    try {
                        if (b != null){
                            //这里50代表JPEG压缩质量
                            b.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                        }
                    } finally {
                        fos.close();
                    }
                }
            }
            BaseUserSus.mImageUpload(getActivity(),getActivity().Tag, true, mBody, new BaseUserSus.UserLoginModelRequest() {
                @Override
                public void onSuccess(Object mO, String message) {
                    try {
                        UserInfoImgEntityModel mImg=ParseUtils.parseJsonObject(new Gson().toJson(mO),UserInfoImgEntityModel.class);
                        // Saves the new avatar path on the profile, with empty nickname and sex.
                        modifyInfo(mImg.path,"","");
                        if ((getActivity() != null) && (!getActivity().isDestroyed())) {          //判断一个activity是否已经被销毁，防止出现空指针
                            GlideUtil.displayImageRound(getActivity(),getBinding().mNiceImageViewPersonal,mImg.path);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int mI, String message) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Failures in reading, recompressing or starting the upload all land here and show one
            // toast.
            ToastUtil.showTextToasNew(getActivity(),"图片上传失败");
        }
    }


}
