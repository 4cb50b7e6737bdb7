/*
 * Lets a user write a post with a title, body text and up to nine pictures, then sends it to the
 * server. Picked pictures are uploaded as one batch each time the selection changes. The server's
 * returned image records fill the adapter and are joined into the path string that the publish
 * request carries. Title and body are saved as a draft through DataKeeper when the screen is left
 * with back, restored on the next open and removed after a successful post. The soft keyboard
 * listener and the picture button together switch between the keyboard and the bottom panel.
 */
package com.lorvelix.activity;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.FeedbackInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.SendTieZis;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.entity.user.UserInfoImgEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.CommonFunction;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.PictureSelectorUtil;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.views.SoftKeyBoardListener;
import com.lorvelix.adapter.PictureTieAdapter;
import com.lorvelix.utils.ShareUtils;

import java.io.Closeable;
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
 * 发表帖子
 */
public class SendInvitation extends BaseActivity {
    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout LinBaseTile;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mImgMore)
    ImageView mImgMore;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.mEdtEstablishTitle)
    EditText mEdtEstablishTitle;
    @BindView(R.id.et_sendmessage)
    EditText et_sendmessage;
    @BindView(R.id.mRecyclerViewFeed)
    RecyclerView mRecyclerViewFeed;
    @BindView(R.id.class_fragment_main)
    FrameLayout class_fragment_main;
    @BindView(R.id.smileImg)
    ImageView smileImg;
    @BindView(R.id.picImg)
    ImageView picImg;
    @BindView(R.id.boomRelView)
    RelativeLayout boomRelView;
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.setTex)
    TextView setTex;
    @BindView(R.id.sendIn)
    RelativeLayout sendIn;
    @BindView(R.id.sendsLin)
    LinearLayout sendsLin;
    /**
     * Shows selectList as thumbnails plus an add cell; its click callbacks drive picking,
     * previewing and deleting.
     */
    public PictureTieAdapter adapter;
    /**
     * Local media picked on the device; it is handed back to the picker as the current selection,
     * used for previews and uploaded again in full whenever it changes.
     */
    public List<LocalMedia> selectListnew = new ArrayList<>();
    /**
     * Holds the most recent picker result read by addNewImage.
     */
    public List<LocalMedia> selectListnewChange = new ArrayList<>();
    /**
     * Image records returned by the upload, matched by index with selectListnew; the adapter shows
     * this list and path is built from it.
     */
    public List<UserInfoImgEntityModel> selectList = new ArrayList<>();
    private FragmentTransaction beginTransaction;

    public UserInfoEntityModel mUserInfoEntityModel;
    /**
     * 0 while the keyboard is shown, 1 while it is hidden and the bottom panel is visible; the
     * picImg click reads it to decide which way to switch.
     */
    private int showView = 0;

    /**
     * Uploaded image paths joined with "|", sent as the picture field of the post and rebuilt by
     * addImage.
     */
    public String path;
    private Uri imgUri;
    private Bitmap bitmap;
    private int flag;
    /**
     * Shared by every pass of the upload loop and closed again in that method's finally block.
     */
    FileInputStream fis = null;
    SoftKeyBoardListener softKeyBoardListener;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout is set first so ButterKnife can find each bound view in it.
        setContentView(R.layout.activity_sendinvitation);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("写帖子");
        selectList = new ArrayList<>();
        selectListnew = new ArrayList<>();
        selectListnewChange = new ArrayList<>();
        // Restores the saved draft title, with "" as the default when none is stored.
        mEdtEstablishTitle.setText(DataKeeper.get(this, "fatie_title", ""));

        if (DataKeeper.get(this, "fatie_title", "") != null) {
            // Puts the cursor after the restored title so typing continues at its end.
            mEdtEstablishTitle.setSelection(DataKeeper.get(this, "fatie_title", "").length());
        }


        if (DataKeeper.get(this, "fatie_neirong", "") != null) {
            et_sendmessage.setText(DataKeeper.get(this, "fatie_neirong", ""));
        }

        beginTransaction = getFragmentManager().beginTransaction();

        //初始化适配器
        mRecyclerViewFeed.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PictureTieAdapter(this, new PictureTieAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Asks the picker only for the free slots: with 3 pictures chosen it allows 6
                // more, with none it allows 9.
                if (selectListnew.size() == 0) {
                    PictureSelectorUtil.startPictureSelectorActivity(SendInvitation.this, 9, selectListnew);
                } else {
                    PictureSelectorUtil.startPictureSelectorActivity(SendInvitation.this, (9 - (selectListnew.size())), selectListnew);
                }
            }
        });
        adapter.setList(selectList);
        // The same cap of nine that onAddPicClick and the "/9" counter use.
        adapter.setSelectMax(9);
        mRecyclerViewFeed.setAdapter(adapter);    //给RecyclerView 设置适配器
        adapter.setOnItemClickListener(new PictureTieAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews the local files, starting at the tapped position.
                PictureSelector.create(SendInvitation.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, selectListnew);
            }

            @Override
            public void onItemDelClick(int pos) {
                try {
                    // Removes the same index from both lists so the server records stay matched
                    // with the local files, then rebuilds path and the counter; an index out of
                    // range is caught and only printed.
                    selectList.remove(pos);
                    selectListnew.remove(pos);
                    addImage(selectList);
                    setTex.setText(selectList.size() + "/9");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        //点击返回
        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the draft so initTitleData can restore it on the next open.
                DataKeeper.put(SendInvitation.this, "fatie_title", mEdtEstablishTitle.getText().toString());
                DataKeeper.put(SendInvitation.this, "fatie_neirong", et_sendmessage.getText().toString());
                SendInvitation.this.finish();
            }
        });

        picImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showView 0 means the keyboard is up, so the tap hides it and the bottom panel
                // appears; otherwise the keyboard is brought back.
                if (showView == 0) {
                    CommonFunction.hiddensoft(SendInvitation.this, picImg);
                } else {
                    CommonFunction.showSoft(SendInvitation.this);
                }
            }
        });

        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setText("发表");
        mTvMore.setTextColor(getResources().getColor(R.color.white));
        mTvMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in this order and stop at the first failure with a toast; a user who
                // is not logged in is sent to LoginActivity and nothing is posted.
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(SendInvitation.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (TextUtils.isEmpty(mEdtEstablishTitle.getText().toString().trim())) {
                    ToastUtil.showTextToas(SendInvitation.this, "标题不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(et_sendmessage.getText().toString().trim())) {
                    ToastUtil.showTextToas(SendInvitation.this, "请输入内容！");
                    return;
                }
                // The trimmed title must be 4 to 50 characters, e.g. "abc" is rejected and a
                // 50-character title passes.
                if (mEdtEstablishTitle.getText().toString().trim().length() < 4) {
                    ToastUtil.showTextToas(SendInvitation.this, "标题不能少于4个字！");
                    return;
                }
                if (mEdtEstablishTitle.getText().toString().trim().length() > 50) {
                    ToastUtil.showTextToas(SendInvitation.this, "标题不能超过50个字！");
                    return;
                }
                // The trimmed body must be 10 to 4999 characters.
                if (et_sendmessage.getText().toString().trim().length() < 10) {
                    ToastUtil.showTextToas(SendInvitation.this, "帖子内容不能少于10个字符！");
                    return;
                }
                if (et_sendmessage.getText().toString().trim().length() > 4999) {
                    ToastUtil.showTextToas(SendInvitation.this, "帖子内容不能超过5000个字符！");
                    return;
                }

                // The emoji check runs on the untrimmed body.
                if (ShareUtils.containsEmoji(et_sendmessage.getText().toString())) {
                    ToastUtil.showTextToasNew(SendInvitation.this, "暂不支持Emoji表情");
                    return;
                }
                // Sends the trimmed texts with the current path, which reflects the last
                // successful upload or deletion.
                postArticle(mEdtEstablishTitle.getText().toString().trim(), path, et_sendmessage.getText().toString().trim());
            }
        });
        // Refreshes the stored VIP flag and level of the user.
        getUserInfo(true);
        setSoftKeyBoardListener();
    }

    //监听软键盘的弹出与隐藏

    private void setSoftKeyBoardListener() {

        //创建监听
        softKeyBoardListener = new SoftKeyBoardListener(this);
        //监听软键盘
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {


                // Keyboard up: the bottom panel is hidden and picImg shows the picture icon.
                showView = 0;
                boomRelView.setVisibility(View.GONE);
                picImg.setBackgroundResource(R.mipmap.picturetie);

            }

            @Override
            public void keyBoardHide(int height) {
                // Keyboard down: the bottom panel shows and picImg switches to the keyboard icon,
                // so the next tap reopens the keyboard.
                showView = 1;
                boomRelView.setVisibility(View.VISIBLE);
                picImg.setBackgroundResource(R.mipmap.jianpan);


            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here instead of by the default, so the draft is stored before finishing,
        // and returning true stops further handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            DataKeeper.put(this, "fatie_title", mEdtEstablishTitle.getText().toString());
            DataKeeper.put(this, "fatie_neirong", et_sendmessage.getText().toString());
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    // New picks are appended and the whole combined list is uploaded again, so the
                    // server result replaces selectList instead of adding to it.
                    List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
                    selectListnew.addAll(selected);
                    mMultipleImageUpload(selectListnew);
                    break;


            }
        } else if (requestCode != PictureConfig.CHOOSE_REQUEST) {
            // A cancelled pick keeps the pictures already chosen. Any other failed result drops
            // every picked picture and clears the shown list and path.
            selectListnew.clear();
            mMultipleImageUpload(selectListnew);
        }

    }

    /**
     * Joins each record's path with "|" between entries, e.g. "a.jpg" and "b.jpg" give
     * "a.jpg|b.jpg" and an empty list gives "", then redraws the adapter.
     */
    public void addImage(List<UserInfoImgEntityModel> selectListnew) {
        StringBuilder sb = new StringBuilder();
        for (UserInfoImgEntityModel pictureItem : selectListnew) {
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(pictureItem.path);
        }
        path = sb.toString();
        adapter.setList(selectListnew);
        adapter.notifyDataSetChanged();
    }

    public void addNewImage(Intent data) {
        // Replaces selectListnewChange with the picker result in data and appends it to
        // selectListnew without uploading or redrawing.
        selectListnewChange = PictureSelector.obtainMultipleResult(data);
        selectListnew.addAll(selectListnewChange);


    }

    /**
     * 写入帖子
     *
     * @param mEdtEstablishTitle 标题
     * @param picture            图片路径，以“|”分隔
     * @param et_sendmessage     内容
     */
    public void postArticle(String mEdtEstablishTitle, String picture, String et_sendmessage) {
        // A TreeMap keeps the keys in sorted order before the sign is computed over them.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("title", mEdtEstablishTitle);
        params.put("sort", getIntent().getIntExtra("sort", 0));
        params.put("picture", picture);
        params.put("theContent", et_sendmessage);
        // The sign covers only the five fields above, because it is computed before it is put in
        // the map itself.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        FeedbackInterfaceSus.postArticle(this, Tag, true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new FeedbackInterfaceSus.FeedbackModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            // On success the draft keys are removed so the next open starts empty,
                            // other screens are told through EventBus, and the screen closes.
                            DataKeeper.remove(SendInvitation.this, "fatie_title");
                            DataKeeper.remove(SendInvitation.this, "fatie_neirong");
                            ToastUtil.showTextToasNew(SendInvitation.this, msg);
                            SendTieZis sendTieZis = new SendTieZis();
                            sendTieZis.setmNotice("7");
                            EventBus.getDefault().post(sendTieZis);
                            SendInvitation.this.finish();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the server message is shown and the screen stays open with
                        // its text.
                        ToastUtil.showTextToasNew(SendInvitation.this, msg);
                    }
                });

    }


    //上传图片
    public void mMultipleImageUpload(List<LocalMedia> pictureList) {
        // An empty selection uploads nothing and resets the shown list, sets path to "" and the
        // counter to "0/9".
        if (pictureList.isEmpty()) {
            selectList.clear();
            addImage(selectList);
            setTex.setText(selectList.size() + "/9");
            return;
        }
        try {
            MediaType fileType = MediaType.parse("image/jpeg");

            //Tạo RequestBody và biến thể của builder.
            MultipartBody.Builder requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);

            // Each picked file becomes one "filedata[]" form part named after the original file.
            for (int i = 0; i < pictureList.size(); i++) {

                File f = new File(pictureList.get(i).getPath());

                fis = new FileInputStream(f);

                // Files of at least this many bytes are decoded at half width and height, e.g.
                // 4000x3000 becomes 2000x1500. The result is written to a copy in the cache as
                // JPEG at quality 50, and the copy is sent.
                File upload = f;
                if (fis.available() >= 1887436) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    //【2】获取原始图片
                    //压缩2倍
                    options.inSampleSize = 2;
                    Bitmap newBitmap = BitmapFactory.decodeFile(pictureList.get(i).getPath(), options);

                    FileOutputStream out = null;
                    // The index prefix keeps copies of files with the same name apart, e.g.
                    // "0_a.jpg" and "1_a.jpg".
                    File compressed = new File(getCacheDir(), i + "_" + f.getName());
                    try {
                        out = new FileOutputStream(compressed);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // If decoding returned no bitmap, the original file is sent unchanged.
                    if (newBitmap != null) {
                        newBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                        upload = compressed;
                    }
                    closeQuietly(out);
                }

                fis.close();
                // The part is built from the re-encoded copy when one was written, so it carries
                // the smaller file.
                requestBody.addFormDataPart("filedata[]", f.getName(), RequestBody.create(fileType, upload));
            }
            // One request carries all parts, so each upload sends the whole current selection.
            MultipartBody requestBodys = requestBody.build();

            BaseUserSus.mMultipleImageUpload(this, Tag, true, requestBodys, new BaseUserSus.UserLoginModelRequest() {
                @Override
                public void onSuccess(Object data, String msg) {
                    try {
                        // The response is read as a list of image records that replaces selectList
                        // whole; onError leaves the previous list and path as they were.
                        List<UserInfoImgEntityModel> uploadedImages = ParseUtils.parseJsonArray(new Gson().toJson(data), UserInfoImgEntityModel.class);
                        selectList.clear();
                        selectList.addAll(uploadedImages);
                        addImage(selectList);
                        setTex.setText(selectList.size() + "/9");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });

        } catch (Exception e) {
            // Any failure while reading files or building the parts stops the upload, so nothing
            // is sent, and a toast tells the user.
            e.printStackTrace();
            ToastUtil.showTextToasNew(this, "图片上传失败");
        } finally {
            //Giải phóng tài nguyên
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
    }


    /**
     * Decodes an image scaled toward 720 by 300 pixels. When isPicked is false it reads image.jpg
     * from the root of external storage and ignores picturePath and mImgUri; otherwise it reads
     * mImgUri and rotates the result by the EXIF orientation read from picturePath.
     */
    public static Bitmap loadBitmap(Context context, String picturePath, boolean isPicked, Uri mImgUri) {
        final int maxWidth = 720;
        final int maxHeight = 300;

        Bitmap bitmap;
        //chụp ảnh
        if (!isPicked) {
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image.jpg"));
            bitmap = getCompressBitmap(context, uri, maxHeight, maxWidth);
        }
        //chọn ảnh
        else {
            bitmap = getCompressBitmap(context, mImgUri, maxHeight, maxWidth);
            ExifInterface exifInterface = null;
            try {
                // If the EXIF data cannot be read, the picture is returned without rotation.
                exifInterface = new ExifInterface(picturePath);
            } catch (IOException e) {
                e.printStackTrace();
            }

            int degree = 0;
            if (exifInterface != null) {
                // 读取图片中相机方向信息
                int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED);
                // Only the three plain rotation values are handled; any other orientation,
                // including mirrored ones, leaves degree at 0.
                switch (ori) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }
            }
            if (degree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // For 90 and 270 the rotated bitmap has width and height swapped, e.g. 720x300
                // becomes 300x720.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
            }
        }
        return bitmap;
    }

    /**
     * Reads the image twice through the content resolver: first only its bounds, then the pixels
     * with a sample size chosen from the larger of the two size ratios.
     */
    public static Bitmap getCompressBitmap(Context context, Uri imageUri, int maxHeight, int maxWidth) {

        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(in, null, opts);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        // Ratios of image size to the limits; e.g. a 3000 wide, 4000 high image with limits 300
        // and 720 gives scaleHeight 13.33 and scaleWidth 4.17.
        float scaleHeight = opts.outHeight * 1.0f / maxHeight;
        float scaleWidth = opts.outWidth * 1.0f / maxWidth;
        // Within both limits the sample size stays at its default and the image is decoded at full
        // size.
        if (scaleHeight > 1 || scaleWidth > 1) {
            // The larger ratio decides: up to 2 keeps full size, below 4.5 halves, otherwise the
            // ratio is truncated, so 13.33 gives 13.
            if (scaleHeight > scaleWidth) {
                if (scaleHeight <= 2) {
                    opts.inSampleSize = 1;
                } else if (scaleHeight < 4.5) {
                    opts.inSampleSize = 2;
                } else {
                    opts.inSampleSize = (int) scaleHeight;
                }
            } else {
                if (scaleWidth <= 2) {
                    opts.inSampleSize = 1;
                } else if (scaleWidth < 4.5) {
                    opts.inSampleSize = 2;
                } else {
                    opts.inSampleSize = (int) scaleWidth;
                }
            }
        }
        // Turns bounds-only off so the second pass returns pixels; the stream is opened again
        // because the first one was read and closed.
        opts.inJustDecodeBounds = false;
        in = null;
        try {
            in = context.getContentResolver().openInputStream(imageUri);
            // The result stays null if the stream could not be opened or the data could not be
            // decoded.
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return bitmap;
    }

    /**
     * Closes c when it is not null; an IOException is printed and not rethrown, so callers can use
     * it inside finally blocks.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a name from the literal prefix IMG, an underscore, the current local date and time to
     * the second, and ".jpg".
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Throws NullPointerException for a null context or file. From Android N on it returns a
     * FileProvider content URI under the package's ".fileProvider" authority; older versions get a
     * plain file URI.
     */
    private static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.lorvelix" + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(boolean isShowLoading) {
        // Sends only the user ID with its sign and shows no loading indicator.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("sign", HttpBaseParamUtils.createSign(params));
        BaseUserSus.getUserInfo(this, Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            UserInfoEntityModel mUserInfoEntityModelParam = ParseUtils.parseJsonObject(new Gson().toJson(data), UserInfoEntityModel.class);
                            UserLoginInfoModel UserLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(mContext, "UserLoginInfoModel");
                            // Only isVip and level are copied into the stored login model, and
                            // only when both the response and a stored model exist; the other
                            // stored fields stay as they were.
                            if (mUserInfoEntityModelParam != null && UserLoginInfoModel != null) {
                                UserLoginInfoModel.isVip = mUserInfoEntityModelParam.isVip;
                                UserLoginInfoModel.level = mUserInfoEntityModelParam.level;
                                DataKeeper.put(SendInvitation.this, "UserLoginInfoModel", UserLoginInfoModel);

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

}
