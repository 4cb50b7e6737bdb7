/*
 * Drives a feedback submission screen: it shows feedback categories in a three-column grid,
 * manages a grid of up to nine picked images, uploads images as one multipart form, and posts the
 * feedback as signed JSON. Picked local media collect in selectListnew. mMultipleImageUpload sends
 * a given list and merges the returned server records into selectList, from which addImage
 * rebuilds the pipe-joined path string. Both JSON requests put their fields in a TreeMap so keys
 * are sorted, then add a sign entry computed from the fields already present. The static helpers
 * decode gallery or camera images at reduced size and undo EXIF rotation.
 */
package com.lorvelix.activity.feedback.submit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.FeedbackInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.feedback.FeedbackSortEntityModel;
import com.example.ydcomment.entity.user.UserInfoImgEntityModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.PictureSelectorUtil;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvelix.R;
import com.lorvelix.activity.feedback.feedadapter.FeedbackCategoryAdapter;
import com.lorvelix.databinding.ActivitySubmitFeedbackBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交意见反馈ViewModel
 */
public class SubmitFeedbackActivityModel extends BaseActivityViewModel<SubmitFeedbackActivity, ActivitySubmitFeedbackBinding> {
    private int flag;
    public FeedbackCategoryAdapter mFeedbackCategoryAdapter;
    /**
     * Local media picked so far; its size caps how many more the picker may return, and the
     * preview indexes into it.
     */
    public List<LocalMedia> selectListnew = new ArrayList<>();
    /**
     * Holds only the most recent batch returned by the picker, replaced on each addNewImage call.
     */
    public List<LocalMedia> selectListnewChange = new ArrayList<>();
    /**
     * Server records for uploaded images; the image adapter displays this same list instance, and
     * addImage joins their path fields.
     */
    public List<UserInfoImgEntityModel> selectList = new ArrayList<>();
    public GridImageAdapter adapter;
    private Uri imgUri;
    private Bitmap bitmap;
    /**
     * Pipe-separated server paths of the uploaded images, rebuilt by addImage after every add or
     * delete.
     */
    public String path;

    public SubmitFeedbackActivityModel(SubmitFeedbackActivity context, ActivitySubmitFeedbackBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
        // setFeedbackCategoryData creates mFeedbackCategoryAdapter, which getFeedbacksort and
        // addFeedback both dereference, so initView must run before either of them.
        setSubmitImgData();
        setFeedbackCategoryData();
    }

    //意见反馈类型
    public void setFeedbackCategoryData() {
        mFeedbackCategoryAdapter = new FeedbackCategoryAdapter(getActivity());
        // Selecting index getCount(), one past the last item, starts with no valid category;
        // addFeedback rejects such an index. With an empty adapter this is 0, which is still out
        // of range.
        mFeedbackCategoryAdapter.setSelectItem(mFeedbackCategoryAdapter.getCount());
        getBinding().mBaseRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getBinding().mBaseRecyclerView.setNestedScrollingEnabled(false);
        getBinding().mBaseRecyclerView.setAdapter(mFeedbackCategoryAdapter);
        mFeedbackCategoryAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A click replaces the single selection, and the full notifyDataSetChanged redraws
                // every cell so the old highlight clears.
                mFeedbackCategoryAdapter.setSelectItem(position);
                mFeedbackCategoryAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取反馈意见类型
     */
    public void getFeedbacksort() {
        // The signature is computed from the map before "sign" is added, so it covers only UserID
        // here.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("sign", HttpBaseParamUtils.createSign(map));
        FeedbackInterfaceSus.getFeedbacksort(getActivity(), getActivity().Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new FeedbackInterfaceSus.FeedbackModelRequest() {
                    @Override
                    public void onSuccess(Object tData, String msg) {
                        try {
                            List<FeedbackSortEntityModel> mFeedbackSortEntity =
                                    ParseUtils.parseJsonArray(new Gson().toJson(tData), FeedbackSortEntityModel.class);
                            // Results are dropped when the adapter is not yet created or parsing
                            // yields null.
                            if (mFeedbackCategoryAdapter != null && mFeedbackSortEntity != null) {
                                mFeedbackCategoryAdapter.clear();
                                for (int i = 0; i < mFeedbackSortEntity.size(); i++) {
                                    // The item titled "其他" becomes the default selection. The
                                    // index matches its adapter position because the adapter was
                                    // just cleared and addAll appends in order; if several match
                                    // the last wins, if none the old selection stays.
                                    if ("其他".equals(mFeedbackSortEntity.get(i).title)) {
                                        mFeedbackCategoryAdapter.setSelectItem(i);
                                    }
                                }
                                mFeedbackCategoryAdapter.addAll(mFeedbackSortEntity);
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged, leaving the grid empty after clear
                            // or unchanged if clear was not reached.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    /**
     * Stream field reused by mMultipleImageUpload for each file in turn and closed again in its
     * finally block.
     */
    FileInputStream fis = null;


    /**
     * 意见反馈图片选择
     */
    public void setSubmitImgData() {
        // Fresh lists on every call, so calling this again discards earlier picks and uploads.
        selectList = new ArrayList<>();
        selectListnew = new ArrayList<>();
        selectListnewChange = new ArrayList<>();
        getBinding().mRecyclerViewFeed.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new GridImageAdapter(
                getActivity(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The picker allows 9 minus what is already picked; with 3 picked it opens
                // allowing 6 more. Both branches pass the existing picks as the preselected list.
                if (selectListnew.size() == 0) {
                    PictureSelectorUtil.startPictureSelectorActivity(getActivity(), 9, selectListnew);
                } else {
                    PictureSelectorUtil.startPictureSelectorActivity(getActivity(), 9 - selectListnew.size(), selectListnew);
                }
            }
        });
        // The adapter keeps the selectList instance, so later addAll calls show up after a notify.
        adapter.setList(selectList);//把老的数据传进去
        adapter.setSelectMax(9);
        getBinding().mRecyclerViewFeed.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview shows the local files, using position as the index into selectListnew.
                PictureSelector.create(getActivity()).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectListnew);
            }

            @Override
            public void onItemDelClick(int position) {
                try {
                    //点击删除某一条图片执行的方法
                    selectList.remove(position);
                    // Removing the same position from both lists keeps each server record at the
                    // same index as its local media; addImage then rebuilds path and refreshes the
                    // grid. Index errors are logged and ignored.
                    selectListnew.remove(position);
                    addImage(selectList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Joins paths with "|" only between entries: records a, b, c give "a|b|c", and an empty list
     * gives an empty string.
     */
    public void addImage(List<UserInfoImgEntityModel> data) {
        StringBuilder stringBuilder = new StringBuilder();
        for (UserInfoImgEntityModel userInfoImgEntityModel : data) {
            if (stringBuilder.length() > 0) stringBuilder.append("|");
            stringBuilder.append(userInfoImgEntityModel.path);
        }
        path = stringBuilder.toString();
        adapter.setList(data);
        adapter.notifyDataSetChanged();
    }

    public void addNewImage(Intent data) {
        // Appending rather than replacing keeps earlier picks, which the 9 minus size limit in
        // onAddPicClick relies on.
        selectListnewChange = PictureSelector.obtainMultipleResult(data);
        selectListnew.addAll(selectListnewChange);
    }

    /**
     * 提交意见反馈
     */
    public void addFeedback(String phone, String path, String content) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("phone", phone);
        // Validation happens before any request; an out-of-range selection, such as the initial
        // getCount() value, shows a toast and sends nothing.
        int selectItem = mFeedbackCategoryAdapter.getSelectItem();
        if (selectItem < 0 || selectItem >= mFeedbackCategoryAdapter.getCount()) {
            ToastUtil.showTextToasNew(getActivity(), "请选择反馈类型");
            return;
        }
        map.put("sort", mFeedbackCategoryAdapter.getItem(selectItem).id);
        map.put("picture", path);
        map.put("theContent", content);
        try {
            // versionName is added only when the package lookup succeeds; on failure the key is
            // omitted and the signature is computed without it.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            map.put("appversion", packageInfo.versionName);
        } catch (Exception e) {

        }
        // Computed last, over every field already in the sorted map.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        FeedbackInterfaceSus.addFeedback(getActivity(), getActivity().Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new FeedbackInterfaceSus.FeedbackModelRequest() {
                    @Override
                    public void onSuccess(Object tData, String msg) {
                        try {
                            // On success the stored drafts of comment and phone are removed, an
                            // EventBus notice is posted, the server message is shown and the
                            // screen closes.
                            DataKeeper.remove(getActivity(), "yijian_comment");
                            DataKeeper.remove(getActivity(), "yijian_phone");
                            EventBus.getDefault().post(new EventNoticeEntityModel("意见反馈提交成功",
                                    "意见反馈提交成功", PoisonousApplication.getUserId()));
                            ToastUtil.showTextToasNew(getActivity(), msg);
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error only the message is shown; the screen stays open and the stored
                        // drafts remain.
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                });
    }


    /**
     * 多图片上传
     */
    public void mMultipleImageUpload(List<LocalMedia> list) {
        try {

            // Every part is labelled image/jpeg, whatever the source file format.
            MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);//表单类型
            for (int i = 0; i < list.size(); i++) {
                File f = new File(list.get(i).getPath());
                fis = new FileInputStream(f);
                // available() is used as the file size; the stream is closed straight away because
                // only the size is needed.
                int size = fis.available();
                fis.close();
                File upload = f;
                // Files of 1887436 bytes or more are decoded at half width and height and written
                // to a copy in the cache directory as JPEG at quality 50. The upload below then
                // reads that compressed copy.
                if (size >= 1887436) {
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inSampleSize = 2;
                    // inSampleSize 2 halves each side, so a 4000x3000 photo decodes as 2000x1500,
                    // a quarter of the pixels.
                    Bitmap bitmap = BitmapFactory.decodeFile(list.get(i).getPath(), opt);
                    FileOutputStream out = null;
                    // The index prefix keeps two picks with the same file name from different
                    // folders from overwriting each other's cached copy.
                    File compressed = new File(getActivity().getCacheDir(), i + "_" + f.getName());
                    try {
                        // 保存压缩后的图片
                        out = new FileOutputStream(compressed);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // When decoding fails the bitmap is null and upload stays the original file.
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);//压缩保存到本地
                        upload = compressed;
                    }
                    if (out != null) {
                        out.close();
                    }
                }
                // The part is built from upload, not from f, so the bytes come from the
                // compressed copy when there is one.
                RequestBody image = RequestBody.create(MEDIA_TYPE_PNG, upload);
                // The part's file name is the original name even when the bytes come from the
                // cached copy.
                builder.addFormDataPart("filedata[]", f.getName(), image);
            }

            // All images go in a single request, built once after the loop.
            MultipartBody requestBody = builder.build();

            BaseUserSus.mMultipleImageUpload(getActivity(), getActivity().Tag, true, requestBody, new BaseUserSus.UserLoginModelRequest() {
                @Override
                public void onSuccess(Object tData, String msg) {
                    try {
                        List<UserInfoImgEntityModel> data = ParseUtils.parseJsonArray(new Gson().toJson(tData), UserInfoImgEntityModel.class);
                        // On success, the uploaded pictures join the earlier ones (a later pick
                        // must not drop them), and addImage rebuilds path from all of them.
                        selectList.addAll(data);
                        addImage(selectList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A failed upload leaves selectList and path unchanged.
                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            // Any exception before the request is sent, such as an unreadable file, means nothing
            // is uploaded and a failure toast is shown.
            e.printStackTrace();
            ToastUtil.showTextToasNew(getActivity(), "图片上传失败");
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }

    }

    /**
     * 加载相册、相机拍照图片
     *
     * @param context     上下文
     * @param scheme      图片地址
     * @param data        true：相册选择图片，false：相机拍照图片
     * @param imgUri      图片信息
     */
    public static Bitmap loadBitmap(Context context, final String scheme, boolean data, Uri imgUri) {
        // Rotation in degrees taken from the EXIF orientation; stays 0 unless one of the three
        // rotate values is found.
        int digree = 0;//用于处理照片旋转90度问题
        boolean isPick = true;
        if (!data) {
            isPick = false;
        }
        if (isPick) {
            // The bitmap is decoded from imgUri, while the orientation is read from the file path
            // in scheme.
            Bitmap bitmap = getCompressBitmap(context, imgUri, 300, 720);//本地相册读取缩放的图片
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(scheme);
            } catch (IOException e) {
                e.printStackTrace();
            }
            int ori = 0;
            if (exif != null) {
                // An unreadable or missing tag gives ORIENTATION_UNDEFINED, and it and every value
                // other than the three rotations leave the image unrotated.
                ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED);
            }
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    digree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    digree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    digree = 270;
                    break;
            }
            if (digree != 0) {
                Matrix m = new Matrix();
                m.postRotate(digree);
                // Rotating by 90 or 270 swaps width and height in the new bitmap; filtering
                // smooths the resampled pixels.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), m, true);
            }
            return bitmap;
        } else {
            //默认拍照图片
            File f = new File(Environment.getExternalStorageDirectory(), "image.jpg");
            Uri uri = Uri.fromFile(f);
            return getCompressBitmap(context, uri, 300, 720);
        }
    }

    /**
     * 图片缩放压缩
     *
     * @param context  上下文
     * @param uri      图片信息
     * @param reqWidth 缩放宽度
     * @param reqHeigh 缩放高度
     */
    public static Bitmap getCompressBitmap(Context context, Uri uri, int reqWidth, int reqHeigh) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass decodes bounds only: no bitmap is returned, but outWidth and outHeight are
        // filled.
        options.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        // Calculate inSampleSize
        float heightRatio = (float) options.outHeight / (float) reqHeigh;
        float widthRatio = (float) options.outWidth / (float) reqWidth;

        // When neither ratio exceeds 1, inSampleSize keeps its default and the image decodes at
        // full size.
        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                // Ratios up to 2 keep full size; for example 600x1000 gives widthRatio 2.0, so
                // inSampleSize 1.
                if (heightRatio <= 2) {
                    options.inSampleSize = 1;
                } else if (heightRatio < 4.5) {
                    options.inSampleSize = 2;
                } else {
                    // The cast truncates, so a ratio of 5.56 becomes 5.
                    options.inSampleSize = (int) heightRatio;
                }
            } else {
                if (widthRatio <= 2) {
                    options.inSampleSize = 1;
                } else if (widthRatio < 4.5) {
                    options.inSampleSize = 2;
                } else {
                    options.inSampleSize = (int) widthRatio;
                }
            }
        }
        // The second pass needs a new stream because the first was consumed; if opening fails the
        // method returns null.
        options.inJustDecodeBounds = false;
        in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return bitmap;
    }

    /**
     * Close failures are only logged so that callers can run this from finally blocks.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 使用系统当前日期加以调整作为照片的名称
     */
    private String getPhotoFileName() {
        // Produces names of the form IMG_yyyy-MM-dd HH:mm:ss.jpg, the quoted IMG being literal
        // text, with a space and colons in the time part.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Unify get File's uri access File objects
     */
    private static Uri getUriForFile(Context context, File image) {
        // Null arguments fail at once with an explicit NullPointerException.
        if (context == null || image == null) throw new NullPointerException();
        Uri imageUri;
        // From Android N a FileProvider content URI is used, since passing file URIs to other apps
        // throws there; older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context.getApplicationContext(),
                    "com.lorvelix.fileProvider", image);
        } else {
            imageUri = Uri.fromFile(image);
        }
        return imageUri;
    }

}
