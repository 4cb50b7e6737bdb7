/*
 * An Android screen for creating a new book or changing an existing one. The integer extra "type"
 * picks the mode. initViews loads the option data through bookConfig and, in edit mode, fills the
 * fields from BookInfo. Each field is chosen on a child screen started for a result, and
 * onActivityResult sorts those results by result code into fields and labels. A cover can also be
 * picked from the gallery after a chain of storage and camera permission requests. The title-bar
 * button checks the fields and then sends them as a signed multipart form through createBook or
 * updateBook.
 */
package com.lorvelix.activity.publishworks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.user.UserInfoImgEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.ValidationUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvelix.R;
import com.lorvelix.activity.Response.PublicationBean;
import com.lorvelix.dialog.PermissionDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublicationActivity extends BaseActivity {
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;
    @BindView(R.id.tv_fabu_jianjie)
    TextView tv_fabu_jianjie;
    @BindView(R.id.iv_pic_bg)
    ImageView iv_pic_bg;
    @BindView(R.id.tv_fabu_name)
    TextView tv_fabu_name;
    @BindView(R.id.tv_fabu_type1)
    TextView tv_fabu_type1;
    @BindView(R.id.tv_fabu_type2)
    TextView tv_fabu_type2;
    @BindView(R.id.tv_fabu_tag)
    TextView tv_fabu_tag;
    @BindView(R.id.tv_fabu_choose)
    TextView tv_fabu_choose;
    @BindView(R.id.tv_fabu_process)
    TextView tv_fabu_process;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    private String name;
    private String introduction;
    /**
     * type holds the chosen first-publication title, and type_id holds the matching id sent as
     * "startingState"; onActivityResult or BookInfo sets the id.
     */
    private String type, type_id;
    /**
     * Option data from bookConfig; every child screen gets it under "data", and onActivityResult
     * uses it to turn chosen titles back into ids. It stays null until that request succeeds.
     */
    private PublicationBean bean;
    /**
     * Only getCid() of this object is ever sent, so in edit mode BookInfo builds it with just the
     * cid set.
     */
    private PublicationBean.CategoryBean bookType;//封面类型

    /**
     * Empty for a new book and taken from the "bookId" extra in edit mode; both requests send it
     * as BookID.
     */
    private String bookId = "";
    FileInputStream fis = null;
    /**
     * Tag list as returned by the tag screen, handed back to that screen under "tag" so it can
     * show the earlier choice.
     */
    private List<String> tagList = new ArrayList<>();
    /**
     * Comma-separated form of the tags, sent as "booklabel" and shown in the label.
     */
    private String tag;
    /**
     * Holds either a server picture path (from BookInfo or an upload) or the local compressed path
     * of a gallery pick.
     */
    private String pic;
    /**
     * In mode 1 the only rows that react to taps are the cover and the introduction; every other
     * row checks for mode 0 first.
     */
    private int editType;//0新增 1修改
    private PublicationBean.EditorListBean editor;

    /**
     * An empty string means no editor has been chosen yet; bookConfig fills in the default editor
     * only while this is empty.
     */
    private String editor_id = "";
    private String process = "";
    /**
     * processType is the id sent as "serialState", and process is its display title.
     */
    private String processType = "";

    /**
     * bookConfig is started before BookInfo, but both are asynchronous and may answer in either
     * order, so neither may assume the other has finished.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publication);
        ButterKnife.bind(this);
        editType = getIntent().getIntExtra("type", 0);
        bookConfig();//获取数据
        // Any mode value other than 1 is handled as a new book here.
        if (editType == 1) {
            bookId = getIntent().getStringExtra("bookId");
            BookInfo();//书籍详情
        }
    }

    @Override
    protected void initTitleData() {
        // The labels depend on editType, which initViews reads from the intent; a value other than
        // 0 or 1 leaves the title text unchanged but still shows the button.
        if (editType == 0) {
            txt_Title.setText("发布作品");
            mTvMore.setText("发布");
        } else if (editType == 1) {
            txt_Title.setText("设置");
            mTvMore.setText("修改");
        }
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setTextColor(getResources().getColor(R.color.white));
    }

    @OnClick({R.id.Lin_BaseTile, R.id.rl_fabu_name, R.id.rl_fabu_jianjie, R.id.rl_fabu_type1, R.id.rl_fabu_type2,
            R.id.rl_fabu_tag, R.id.rl_fabu_choose, R.id.mTvMore, R.id.rl_fabu_process, R.id.iv_pic_bg, R.id.ll_book_image})
    public void onClick(View view) {
        // The bundle is built on every click and always carries the option data, even for cases
        // that don't send it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        switch (view.getId()) {
            case R.id.iv_pic_bg://选择封面
            case R.id.ll_book_image://选择封面
                checkFilePermission();
                break;
            case R.id.rl_fabu_name://作品名称
                // onActivityResult dispatches on the result code, not on these request codes, so
                // each child screen must finish with the matching result code from 1 to 7.
                if (editType == 0) {
                    mStartActivity(PublicationNameActivity.class, 1);
                }

                break;
            case R.id.rl_fabu_jianjie://作品简介
                // The current label text is passed so the introduction screen can start from what
                // is already shown.
                bundle.putSerializable("jianjie", tv_fabu_jianjie.getText().toString());
                mStartActivity(PublicationIntroductionActivity.class, 2, bundle);

                break;
            case R.id.rl_fabu_type1://首发类型
                if (editType == 0) {
                    mStartActivity(PublicationTypeActivity.class, 3, bundle);
                }
                break;
            case R.id.rl_fabu_type2://作品类型（封面类型）
                if (editType == 0) {
                    mStartActivity(PublicationBookTypeActivity.class, 4, bundle);
                }

                break;
            case R.id.rl_fabu_tag://作品标签
                if (editType == 0) {
                    // The cast holds because the list is always an ArrayList, either from the
                    // field initialiser or from a tag-screen result.
                    bundle.putSerializable("tag", (Serializable) tagList);
                    mStartActivity(PublicationTagActivity.class, 5, bundle);
                }

                break;
            case R.id.rl_fabu_choose://编辑选择
                if (editType == 0) {
                    mStartActivity(PublicationChooseEditorActivity.class, 6, bundle);
                }

                break;
            case R.id.rl_fabu_process://写作进程
                if (editType == 0) {
                    mStartActivity(PublicationProcessActivity.class, 7, bundle);
                }
                break;
            case R.id.Lin_BaseTile:
                finish();
                break;
            // Each check shows its toast and stops at the first missing field. First-publication
            // type is checked only for new books, because BookInfo sets type_id but not type in
            // edit mode. The editor is not checked.
            case R.id.mTvMore:
                if (ValidationUtils.isEmpty(name)) {
                    ToastUtil.showTextToasNew(this, "请填写作品名称");
                    return;
                }
                if (ValidationUtils.isEmpty(introduction)) {
                    ToastUtil.showTextToasNew(this, "请填写作品简介");
                    return;
                }
                if (ValidationUtils.isEmpty(processType)) {
                    ToastUtil.showTextToasNew(this, "请选择写作进程");
                    return;
                }
                if (ValidationUtils.isEmpty(type) && (editType == 0)) {
                    ToastUtil.showTextToasNew(this, "请选择首发类型");
                    return;
                }
                if (ValidationUtils.isEmpty(bookType)) {
                    ToastUtil.showTextToasNew(this, "请选择作品类型");
                    return;
                }
                if (ValidationUtils.isEmpty(tag)) {
                    ToastUtil.showTextToasNew(this, "请选择作品标签");
                    return;
                }
                // Any exception raised while the request is being built is caught here and shown
                // as a submit-failure toast.
                try {
                    if (editType == 0) {
                        createBook();
                    } else if (editType == 1) {
                        updateBook();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showTextToasNew(this, "提交失败");
                }

                break;

        }
    }

    /**
     * Permission chain: storage, then camera, then the gallery. Below Android 6.0 the gallery
     * opens at once without the camera step.
     */
    private void checkFilePermission() {
        try {
            //file
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
                // every permission checked must be granted
                boolean flag = true;
                // flag stays true only if both storage permissions are granted; one missing
                // permission sends the user to the dialog.
                for (String str : permissions) {
                    flag = flag && checkSelfPermission(str) == PackageManager.PERMISSION_GRANTED;
                }
                if (!flag) {
                    PermissionDialog permissionDialog =
                            new PermissionDialog(this, "开启文件管理权限",
                                    "支持获取相册功能",
                                    new PermissionDialog.OnListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Request code 101 is answered in
                                            // onRequestPermissionsResult, which moves on to the
                                            // camera check when access is granted.
                                            requestPermissions(permissions, 101);
                                        }
                                    });
                    permissionDialog.show();
                } else {
                    checkCameraPermission();
                }
            } else {
                openAlbum();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only reached on Android 6.0 and above, so the version check never takes its false branch in
     * practice.
     */
    private void checkCameraPermission() {
        try {
            //相机
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断版本为安卓6.0以上
                String[] permissions = new String[]{
                        Manifest.permission.CAMERA,
                };
                if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog permissionDialog =
                            new PermissionDialog(this, "开启相机权限",
                                    "为了支持拍照上传图片，我们将征求您的同意来获取系统权限",
                                    new PermissionDialog.OnListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Request code 102 is answered in
                                            // onRequestPermissionsResult, which opens the gallery
                                            // when access is granted.
                                            requestPermissions(permissions, 102);
                                        }
                                    });
                    permissionDialog.show();
                } else {
                    openAlbum();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Only grantResults[0], the write-storage result, decides the outcome. Granted moves
            // on to the camera check. Denied with no rationale to show (the user chose not to be
            // asked again) opens this app's system settings page. A plain denial does nothing.
            if (requestCode == 101) {
                if (grantResults == null || grantResults.length == 0) {
                    return;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkCameraPermission();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent =
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    // Request code 1000 matches no branch in onActivityResult, so after returning
                    // from settings the user has to tap the cover again.
                    startActivityForResult(intent, 1000);
                }

            } else if (requestCode == 102) {
                // Same handling as above, applied to the camera result.
                if (grantResults == null || grantResults.length == 0) {
                    return;
                }

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.CAMERA)) {
                    Intent intent =
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Single-image, compressed pick; the result comes back in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void openAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .isGif(true)
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Replaced by each gallery result; the compressed path of the first entry is the cover file
     * for createBook and updateBook, and an empty list means no new cover.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 获取数据
     */
    public void bookConfig() {
        // A TreeMap keeps the keys in alphabetical order, so createSign always sees the parameters
        // in a fixed order.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();

        map.put("UserID", PoisonousApplication.getUserId());
        // sign is added last so it is computed over the other keys only; the JSON body then
        // carries it alongside them.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        // Errors are ignored here, so a failed request leaves bean null.
        PublishWorksInterfaceSus.bookConfig(this, Tag, false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String success) {
                try {
                    // The response object is written back to JSON with Gson and parsed again into
                    // PublicationBean.
                    bean = ParseUtils.parseJsonObject(new Gson().toJson(data), PublicationBean.class);
                    if (bean != null) {
                        // Sets the default editor only when no editor has been set yet, so an
                        // editor already loaded by BookInfo in edit mode is kept.
                        if (ValidationUtils.isEmpty(editor_id)) {
                            editor_id = bean.getDefaultEdit().getAid();
                            tv_fabu_choose.setText(bean.getDefaultEdit().getNickname());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final int type, final String desc) {
            }
        });
    }

    /**
     * 书籍详情
     */
    public void BookInfo() {
        // Signed the same way as bookConfig, with BookID added to the signed keys.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();

        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", bookId);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        PublishWorksInterfaceSus.BookInfo(this, Tag, false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String success) {
                try {
                    // The response is turned back into JSON so its fields can be read by name.
                    JSONObject object = JSON.parseObject(new Gson().toJson(data));
                    pic = object.getString("picture");
                    Glide.with(PublicationActivity.this)
                            .load("http://oss.example/" + pic).into(iv_pic_bg);

                    name = object.getString("title");
                    tv_fabu_name.setText(name);

                    introduction = object.getString("jianjie");
                    tv_fabu_jianjie.setText(introduction);

                    // The id is kept for sending, while the label shows the display text from
                    // tempSerialState.
                    processType = object.getString("serialState");
                    tv_fabu_process.setText(object.getString("tempSerialState"));

                    type_id = object.getString("startingState");
                    // The id is read as a number, so "1" and "1.0" both give 1 and show the
                    // own-site label, and any other number gives the other-site label. A
                    // non-numeric value throws; the catch below then leaves the later fields
                    // unset.
                    if (new BigDecimal(type_id).intValue() == 1) {
                        tv_fabu_type1.setText("本站首发");
                    } else {
                        tv_fabu_type1.setText("他站首发");
                    }

                    // Only the cid is set, since that is all the requests read from bookType.
                    bookType = new PublicationBean.CategoryBean();
                    bookType.setCid(object.getString("sort"));
                    tv_fabu_type2.setText(object.getString("sortName"));

                    // tagList stays empty in edit mode; the tag row is disabled there, so it never
                    // needs the list.
                    tag = object.getString("booklabel");
                    tv_fabu_tag.setText(tag);

                    // Without editorObj the editor stays as set earlier, such as the default from
                    // bookConfig.
                    if (object.getJSONObject("editorObj") == null) return;
                    editor_id = object.getJSONObject("editorObj").getString("aid");
                    tv_fabu_choose.setText(object.getJSONObject("editorObj").getString("nickname"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final int type, final String desc) {
            }
        });
    }

    /**
     * 新增书籍
     */
    public void createBook() {
        //封面图片
        File file = null;
        // A new cover is sent only when the gallery has been used on this screen; otherwise no
        // file part is added.
        if (selectList.size() > 0) {
            file = new File(selectList.get(0).getCompressPath());
        }

        // The same values go into the signing map and, separately, into the multipart form, so
        // both lists must be kept in step when a field is added.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", bookId);
        // The signing map gets the File object, or "" when there is none, under "filedata".
        map.put("filedata", file == null ? "" : file);
        map.put("title", name);
        map.put("jianjie", introduction);
        map.put("serialState", processType);
        map.put("startingState", type_id);
        map.put("sort", bookType.getCid());
        map.put("booklabel", tag);
        map.put("editor_id", editor_id);
        map.put("isdebug", "true");


        map.put("sign", HttpBaseParamUtils.createSign(map));

        // A FORM-type multipart; the file part comes first, and only when a cover was picked.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (file != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("filedata", file.getName(), fileBody);
        }

        builder.addFormDataPart("UserID", "" + PoisonousApplication.getUserId())
                .addFormDataPart("BookID", bookId)
                .addFormDataPart("title", name)
                .addFormDataPart("jianjie", introduction)
                .addFormDataPart("serialState", processType)
                .addFormDataPart("startingState", type_id)
                .addFormDataPart("sort", bookType.getCid())
                .addFormDataPart("booklabel", tag)
                .addFormDataPart("editor_id", editor_id)
                .addFormDataPart("isdebug", "true")
                .addFormDataPart("sign", HttpBaseParamUtils.createSign(map));

        // The individual parts are passed on instead of the built body.
        List<MultipartBody.Part> list = builder.build().parts();

        PublishWorksInterfaceSus.createBook(this, Tag, true, list, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String success) {
                // The screen closes only on success; nothing is done here on error.
                finish();
            }

            @Override
            public void onError(final int type, final String desc) {
            }
        });

    }

    /**
     * 修改书籍
     */
    public void updateBook() {
        //封面图片
        File file = null;
        // Same cover selection as createBook.
        if (selectList.size() > 0) {
            file = new File(selectList.get(0).getCompressPath());
        }

        // Same fields and signing as createBook; only the endpoint differs.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", bookId);
        map.put("filedata", file == null ? "" : file);
        map.put("title", name);
        map.put("jianjie", introduction);
        map.put("serialState", processType);
        map.put("startingState", type_id);
        map.put("sort", bookType.getCid());
        map.put("booklabel", tag);
        map.put("editor_id", editor_id);
        map.put("isdebug", "true");

        map.put("sign", HttpBaseParamUtils.createSign(map));

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (file != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("filedata", file.getName(), fileBody);
        }

        builder.addFormDataPart("UserID", "" + PoisonousApplication.getUserId())
                .addFormDataPart("BookID", bookId)
                .addFormDataPart("title", name)
                .addFormDataPart("jianjie", introduction)
                .addFormDataPart("serialState", processType)
                .addFormDataPart("startingState", type_id)
                .addFormDataPart("sort", bookType.getCid())
                .addFormDataPart("booklabel", tag)
                .addFormDataPart("editor_id", editor_id)
                .addFormDataPart("isdebug", "true")
                .addFormDataPart("sign", HttpBaseParamUtils.createSign(map));

        List<MultipartBody.Part> list = builder.build().parts();

        PublishWorksInterfaceSus.updateBook(this, Tag, true, list, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object data, String success) {
                // As with creation, the screen closes only on success.
                finish();
            }

            @Override
            public void onError(final int type, final String desc) {
            }
        });

    }

    /**
     * 图片上传
     */
    public void mImageUpload(File file, String path) {
        try {


            // available() on a fresh FileInputStream is used as the file size.
            fis = new FileInputStream(file);
            int fsize = fis.available();
            fis.close();
            File upload = file;
            BitmapFactory.Options bmo;
            bmo = new BitmapFactory.Options();
            //将位图图片读取到内存中
            if (fsize >= 1887436) {//选择大于1.8M的图片进行压缩
                // With a sample size of 1 the bitmap is decoded at full size, so any size
                // reduction comes only from the JPEG quality below.
                bmo.inSampleSize = 1;//长宽各变为原来的1/x，最终变为原来的1/(x*x)

                Bitmap mSrcBitmap = BitmapFactory.decodeFile(path, bmo);

                FileOutputStream out = null;
                // The copy is named after the original and written to the app cache directory, so
                // picking the same file again overwrites it.
                File compressed = new File(getCacheDir(), file.getName());
                try {
                    out = new FileOutputStream(compressed);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // decodeFile returns null for a file it cannot decode; in that case the original
                // file is uploaded.
                if (mSrcBitmap != null) {
                    // Quality 50 out of 100, written to a copy in the cache; the file at path is kept.
                    mSrcBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);// 把压缩后的数据写到缓存副本
                    upload = compressed;
                }
                if (out != null) {
                    out.close();
                }


            }
            // The part keeps the original file's name even when the cache copy is sent.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), upload);

            //创建RequestBody对象
            MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("filedata", file.getName(), fileBody)
                    .build();
            BaseUserSus.mImageUpload(this, Tag, false, multipartBody, new BaseUserSus.UserLoginModelRequest() {
                @Override
                public void onSuccess(Object data, String success) {
                    try {
                        UserInfoImgEntityModel userInfoImgEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), UserInfoImgEntityModel.class);
                        // pic now holds the server path. The preview reads the first gallery
                        // entry, so an empty selectList throws here and is caught.
                        pic = userInfoImgEntityModel.path;
                        Glide.with(PublicationActivity.this).load(new File(selectList.get(0).getPath())).into(iv_pic_bg);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(final int type, final String desc) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showTextToasNew(this, "图片上传失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Gallery result: the list is replaced and the first entry becomes the cover.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // pic gets the local compressed path, while the preview below loads the original
            // image.
            pic = selectList.get(0).getCompressPath();
            Glide.with(this).load(new File(selectList.get(0).getPath())).into(iv_pic_bg);

        }

        // This switch tests the result code whatever the request code. The gallery's RESULT_OK
        // (-1) and RESULT_CANCELED (0) match no case, so a gallery pick or a cancelled child
        // screen skips it.
        switch (resultCode) {
            case 1://作品名称
                name = data.getStringExtra("name");
                tv_fabu_name.setText(name);
                break;
            case 2://作品简介
                introduction = data.getStringExtra("introduction");
                tv_fabu_jianjie.setText(introduction);
                break;
            case 3://首发类型
                type = data.getStringExtra("type");
                tv_fabu_type1.setText(type);
                // Turns the chosen title back into its id. If several entries match, the last one
                // wins; if none match, type_id keeps its old value.
                for (PublicationBean.StartingStateBean startingStateBean : bean.getStartingState()) {
                    if (startingStateBean.getTitle().equals(type)) {
                        type_id = startingStateBean.getId() + "";
                    }
                }
                break;
            case 4://作品类型（封面类型）
                bookType = (PublicationBean.CategoryBean) data.getSerializableExtra("bookType");
                tv_fabu_type2.setText(bookType.getCname());
                break;
            case 5://作品标签
                tagList = (List<String>) data.getSerializableExtra("tag");
                // Example: tags A and B give "[A, B]" from toString(), which becomes "A, B" once
                // the brackets are removed.
                tag = tagList.toString().replace("[", "").replace("]", "");
                tv_fabu_tag.setText(tag);
                break;
            case 6://编辑选择
                editor = (PublicationBean.EditorListBean) data.getSerializableExtra("editor");
                editor_id = editor.getAid();
                tv_fabu_choose.setText(editor.getNickname());
                break;
            case 7://写作进程
                process = data.getStringExtra("type");
                tv_fabu_process.setText(process);
                // Serial states use the same bean type as starting states and are matched by title
                // the same way.
                for (PublicationBean.StartingStateBean startingStateBean : bean.getSerialState()) {
                    if (startingStateBean.getTitle().equals(process)) {
                        processType = startingStateBean.getId() + "";
                    }
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //开始跳转
    private void mStartActivity(Class activity, int requestCode) {
        // Starts the screen with an empty bundle, so it gets no option data.
        this.mStartActivity(activity, requestCode, new Bundle());
    }

    //开始跳转
    private void mStartActivity(Class activity, int requestCode, Bundle data) {
        // The bundle's entries are copied into the intent extras; the result comes back in
        // onActivityResult.
        Intent intent = new Intent(this, activity);
        intent.putExtras(data);
        startActivityForResult(intent, requestCode);
    }
}
