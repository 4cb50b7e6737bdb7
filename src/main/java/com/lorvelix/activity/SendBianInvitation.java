/*
 * Edits an existing post: it pre-fills the title and body from intent extras, shows up to nine
 * attached images in a horizontal strip, uploads newly picked pictures, and submits the edited
 * post with a signed JSON request. selectList holds the server-side image paths the adapter shows.
 * selectListnew collects every local pick, and the whole collection is re-uploaded after each
 * pick. addImage turns the current list into the "|"-joined path string that editArticle sends.
 * imageInfoList is rebuilt from selectList after every change so the full-screen preview matches
 * the strip. Static helpers decode a scaled-down, EXIF-rotated bitmap and build file Uris.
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
import android.os.Handler;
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

import cc.shinichi.library.bean.ImageInfo;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.FeedbackInterfaceSus;
import com.example.ydcomment.Interface.FoundInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.Postinvitaed;
import com.example.ydcomment.entity.LoginIn.SendTieZisin;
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
import com.example.ydcomment.utils.image.ImageUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvelix.R;
import com.lorvelix.activity.Response.InvitationAbean;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.views.SoftKeyBoardListener;
import com.lorvelix.adapter.PictureTieAdapter;
import com.lorvelix.utils.ShareUtils;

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
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SendBianInvitation extends BaseActivity {

    @BindView(R.id.imgReturn)
    ImageView imgReturn;
    @BindView(R.id.smileImg)
    ImageView smileImg;
    @BindView(R.id.picImg)
    ImageView picImg;
    @BindView(R.id.sendIn)
    RelativeLayout sendIn;
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.edt_establish_title)
    EditText mEdtEstablishTitle;
    @BindView(R.id.sends_lin)
    LinearLayout sendsLin;
    @BindView(R.id.boomRelView)
    RelativeLayout boomRelView;

    ImageView mImgMore;
    TextView mTvTitle;

    @BindView(R.id.class_fragment_main)
    FrameLayout class_fragment_main;
    private FragmentTransaction beginTransaction;
    @BindView(R.id.et_sendmessage)
    EditText et_sendmessage;
    @BindView(R.id.LinBaseTile)
    LinearLayout LinBaseTile;

    @BindView(R.id.setTex)
    TextView setTex;

    /**
     * Article passed in the "list" extra; its image list is shared with the upload and delete
     * handlers, which read and shrink it.
     */
    InvitationAbean lists;

    /**
     * Preview entries built from selectList, one per image, using the fixed image host prefix;
     * stays null until images are first loaded, picked or deleted.
     */
    List<ImageInfo> imageInfoList;
    @BindView(R.id.mRecyclerViewFeed)
    RecyclerView mRecyclerViewFeed;
    public PictureTieAdapter adapter;

    /**
     * Every local picture picked in this session, in pick order; it only grows on a successful
     * pick, so each upload resends all earlier picks too.
     */
    public List<LocalMedia> selectListnew = new ArrayList<>();

    public List<LocalMedia> selectListnewChange = new ArrayList<>();
    public List<LocalMedia> selectListnewin = new ArrayList<>();
    /**
     * Server-relative image paths currently shown; the adapter is given this instance, so it must
     * be changed in place and followed by addImage.
     */
    public List<UserInfoImgEntityModel> selectList = new ArrayList<>();
    public List<UserInfoImgEntityModel> selectListdel = new ArrayList<>();

    /**
     * "|"-joined image paths sent as the post's picture field; written only by addImage, so it
     * stays null until addImage first runs.
     */
    public String path;
    public UserInfoEntityModel mUserInfoEntityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Binding fills the @BindView fields; any code that touches those views depends on this
        // having run first.
        setContentView(R.layout.activity_sendinvitation);
        ButterKnife.bind(this);

    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("编辑帖子");

        if (getIntent().getStringExtra("str") != null) {
            et_sendmessage.setText(getIntent().getStringExtra("str"));
        }

        if (getIntent().getStringExtra("title") != null) {
            mEdtEstablishTitle.setText(getIntent().getStringExtra("title"));
        }

        // Replaces the field initializers before the adapter is built, so the adapter and the
        // handlers below share these new instances.
        selectList = new ArrayList<>();
        selectListnew = new ArrayList<>();
        selectListnewChange = new ArrayList<>();

        beginTransaction = getFragmentManager().beginTransaction();
        mRecyclerViewFeed.setLayoutManager(new LinearLayoutManager(SendBianInvitation.this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PictureTieAdapter(SendBianInvitation.this, new PictureTieAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                // Limits the picker to the free slots: with 3 images shown, 9 - 3 = 6 more may be
                // picked; with none, all 9.
                if (selectList.size() == 0) {
                    PictureSelectorUtil.startPictureSelectorActivity(SendBianInvitation.this, 9, selectListnew);
                } else {
                    PictureSelectorUtil.startPictureSelectorActivity(SendBianInvitation.this, 9 - selectList.size(), selectListnew);
                }
            }

        });
        adapter.setList(selectList);
        adapter.setSelectMax(9);
        mRecyclerViewFeed.setAdapter(adapter);

        adapter.setOnItemClickListener(new PictureTieAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {


                // Only opens the preview once image entries exist; before any load, pick or delete
                // the list is null and the tap does nothing.
                if (imageInfoList != null && imageInfoList.size() > 0) {
                    ImageUtils.showListImgPic(SendBianInvitation.this, position, imageInfoList);
                }
            }

            @Override
            public void onItemDelClick(int position) {

                // Newly picked images are removed by index from both lists. If selectListnew has
                // no entry at that index, ArrayList.remove throws IndexOutOfBoundsException and
                // the catch branch treats the image as one that came with the article.
                try {
                    selectListnew.remove(position);
                    selectList.remove(position);
                    addImage(selectList);
                    // Counter shows the remaining count against the fixed maximum, for example
                    // "4/9" after deleting one of five.
                    setTex.setText(selectList.size() + "/9");
                    imageInfoList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl("http://oss.example/" + selectList.get(i).path);
                        imageInfo.setThumbnailUrl("http://oss.example/" + selectList.get(i).path);
                        imageInfoList.add(imageInfo);
                    }
                } catch (Exception e) {
                    try {
                        // Drops the deleted path from the article's own image list, so a later
                        // upload success does not add it back into selectList.
                        for (int i = 0; i < lists.getArticleObj().getImgList().size(); i++) {
                            if (selectList.get(position).path.equals(lists.getArticleObj().getImgList().get(i))) {
                                lists.getArticleObj().getImgList().remove(i);
                            }
                        }
                        selectList.remove(position);
                        addImage(selectList);
                        setTex.setText(selectList.size() + "/9");
                        imageInfoList = new ArrayList<>();

                        for (int i = 0; i < selectList.size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setOriginUrl("http://oss.example/" + selectList.get(i).path);
                            imageInfo.setThumbnailUrl("http://oss.example/" + selectList.get(i).path);
                            imageInfoList.add(imageInfo);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }


            }
        });


        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //表情与键盘切换
        picImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showView is 0 while the keyboard is up (set by the keyboard listener), so this
                // button hides the keyboard then and shows it otherwise.
                if (showView == 0) {
                    CommonFunction.hiddensoft(SendBianInvitation.this, picImg);
                } else {
                    CommonFunction.showSoft(SendBianInvitation.this);
                }
            }
        });
        //帖子发表
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setText("发表");
        mTvMore.setTextColor(getResources().getColor(R.color.white));
        mTvMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {


                // Checks run in order and stop at the first failure: login, non-empty title and
                // body, title length 4 to 50, body length 10 to 4999 after trimming, then an emoji
                // check on the untrimmed body.
                if (!PoisonousApplication.isLogin()) {
                    Intent intent = new Intent(SendBianInvitation.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                if (TextUtils.isEmpty(mEdtEstablishTitle.getText().toString().trim())) {
                    ToastUtil.showTextToas(SendBianInvitation.this, "标题不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(et_sendmessage.getText().toString().trim())) {
                    ToastUtil.showTextToas(SendBianInvitation.this, "请输入内容！");
                    return;
                }
                // A three-character title such as "abc" fails here after passing the emptiness
                // check.
                if (mEdtEstablishTitle.getText().toString().trim().length() < 4) {
                    ToastUtil.showTextToas(SendBianInvitation.this, "标题不能少于4个字！");
                    return;
                }

                if (mEdtEstablishTitle.getText().toString().trim().length() > 50) {
                    ToastUtil.showTextToas(SendBianInvitation.this, "标题不能超过50个字！");
                    return;
                }

                if (et_sendmessage.getText().toString().trim().length() < 10) {
                    ToastUtil.showTextToas(SendBianInvitation.this, "帖子内容不能少于10个字符！");
                    return;
                }

                if (et_sendmessage.getText().toString().trim().length() > 4999) {
                    ToastUtil.showTextToas(SendBianInvitation.this, "帖子内容不能超过5000个字符！");
                    return;
                }

                if (ShareUtils.containsEmoji(et_sendmessage.getText().toString())) {
                    ToastUtil.showTextToasNew(SendBianInvitation.this, "暂不支持Emoji表情");
                    return;
                }

                // Sends the path string from the latest addImage call, so the picture list
                // reflects every delete and upload done so far.
                editArticle(mEdtEstablishTitle.getText().toString().trim(), path, et_sendmessage.getText().toString().trim());
            }
        });

        getUserInfo( true);

        setSoftKeyBoardListener();

        // Only set when editing an existing article; the delayed hide runs one second later, after
        // the screen has settled.
        if(getIntent().getSerializableExtra("list")!=null){
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonFunction.hiddensoft(SendBianInvitation.this, picImg);
                }
            },1000);

            lists = (InvitationAbean) getIntent().getSerializableExtra("list");

            List<LocalMedia> list = new ArrayList<>();
            List<UserInfoImgEntityModel> list1 = new ArrayList<>();
            // Each existing image path becomes one entry of selectList, so the strip, counter and
            // preview show the article's current pictures before any new pick.
            for (int i = 0; i < lists.getArticleObj().getImgList().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                UserInfoImgEntityModel userInfoImgEntityModel=new UserInfoImgEntityModel();
                userInfoImgEntityModel.path= lists.getArticleObj().getImgList().get(i);
                list1.add(userInfoImgEntityModel);
                localMedia.setPath(lists.getArticleObj().getImgList().get(i));
                list.add(localMedia);
            }
            selectList.clear();
            selectList.addAll(list1);
            // Recomputes path from these entries, so submitting without changing images resends
            // the original picture list.
            addImage(list1);
            setTex.setText(selectList.size() + "/9");
            imageInfoList = new ArrayList<>();
            for (int i = 0; i < selectList.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setOriginUrl("http://oss.example/" + selectList.get(i).path);
                imageInfo.setThumbnailUrl("http://oss.example/" + selectList.get(i).path);
                imageInfoList.add(imageInfo);
            }
        }

    }

    SoftKeyBoardListener softKeyBoardListener;

    /**
     * Keeps showView, the bottom panel and the toggle icon in step with the keyboard: shown gives
     * 0, a hidden panel and one icon; hidden gives 1, a visible panel and the other icon.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                showView = 0;
                boomRelView.setVisibility(View.GONE);
                picImg.setBackgroundResource(R.mipmap.picturetie);
            }

            @Override
            public void keyBoardHide(int height) {
                showView = 1;
                boomRelView.setVisibility(View.VISIBLE);
                picImg.setBackgroundResource(R.mipmap.jianpan);
            }
        });
    }

    /**
     * Read by the picImg toggle; the keyboard callbacks are the only other writers.
     */
    private int showView = 0;//默认0为隐藏
    /**
     * Held as a field so the finally block in mMultipleImageUpload can close the last stream
     * opened in its loop.
     */
    FileInputStream fis = null;


    //编辑帖子
    public void editArticle(String title, String picture, String theContent) {
        // A TreeMap keeps the keys sorted, and the sign is computed from the five fields before it
        // is added, so it never signs itself.
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.clear();
        // Every value is turned into a String; an articleID extra that is absent is sent as "0".
        maps.put("UserID", PoisonousApplication.getUserId() + "");
        maps.put("title", title);
        maps.put("articleID", getIntent().getIntExtra("articleID", 0) + "");
        maps.put("picture", picture);
        maps.put("theContent", theContent);
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(maps));
        FoundInterfaceSus.editArticle(this, Tag, true, jsonBody, new FoundInterfaceSus.FoundModelRequest() {
            @Override
            public void onSuccess(Object data, String info) {
                try {
                    ToastUtil.showTextToasNew(SendBianInvitation.this, "编辑成功");

                    // The Postinvitaed event with notice "1" tells subscribers the post changed;
                    // it is posted before the screen closes.
                    Postinvitaed invitaed=new Postinvitaed();
                    invitaed.setmNotice("1");

                    EventBus.getDefault().post(invitaed);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String info) {
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen at once on key down, without any confirmation and without
        // keeping the edits.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 处理图片选择结果并上传
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick adds the new pictures to the running list and uploads the whole list
        // again, so earlier picks are sent once more.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                selectListnew.addAll(selectList);


                mMultipleImageUpload(selectListnew);


            }
        } else if (requestCode != PictureConfig.CHOOSE_REQUEST) {
            // A cancelled pick keeps the images already chosen. Any other failed request discards
            // the newly chosen images and reruns the upload with an empty list.
            selectListnew.clear();
            mMultipleImageUpload(selectListnew);
        }


    }


    /**
     * Joins paths with "|": ["a.jpg", "b.jpg"] becomes "a.jpg|b.jpg", one entry gives the path
     * alone, and an empty list gives "". The adapter is then pointed at the same list and redrawn.
     */
    public void addImage(List<UserInfoImgEntityModel> mImageList) {


        StringBuilder stringBuilder = new StringBuilder();
        for (UserInfoImgEntityModel imageEntity : mImageList) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("|");
            }
            stringBuilder.append(imageEntity.path);
        }
        path = stringBuilder.toString();
        adapter.setList(mImageList);
        adapter.notifyDataSetChanged();

    }


    /**
     * Appends a picker result to the running list without starting an upload; selectListnewChange
     * keeps only this latest batch.
     */
    public void addNewImage(Intent data) {


        selectListnewChange = PictureSelector.obtainMultipleResult(data);
        selectListnew.addAll(selectListnewChange);


    }

    /**
     * Unlike editArticle, values go in unconverted and "sort" (default 0) replaces articleID.
     * Success clears the saved draft title and body, shows the server message and posts
     * SendTieZisin; an error shows the server message.
     */
    public void postArticle(String title, String picture, String theContent) {
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("UserID", PoisonousApplication.getUserId());
        maps.put("title", title);
        maps.put("sort", getIntent().getIntExtra("sort", 0));
        maps.put("picture", picture);
        maps.put("theContent", theContent);
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        okhttp3.RequestBody jsonBody = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(maps));
        FeedbackInterfaceSus.postArticle(this, Tag, true, jsonBody, new FeedbackInterfaceSus.FeedbackModelRequest() {
            @Override
            public void onSuccess(Object data, String info) {
                try {
                    DataKeeper.remove(SendBianInvitation.this, "fatie_title");
                    DataKeeper.remove(SendBianInvitation.this, "fatie_neirong");
                    ToastUtil.showTextToasNew(SendBianInvitation.this, info);
                    SendTieZisin sendTieZisin=new SendTieZisin();
                    sendTieZisin.setmNotice("1");
                    EventBus.getDefault().post(sendTieZisin);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String info) {
                ToastUtil.showTextToasNew(SendBianInvitation.this, info);

            }
        });
    }

    /**
     * Builds one multipart form with a "filedata[]" part for each picture in order. Any exception
     * inside the try, such as an unreadable file, ends the method before the request is made, so
     * nothing is uploaded.
     */
    public void mMultipleImageUpload(List<LocalMedia> selectlist) {
        try {
            okhttp3.MediaType imageType = okhttp3.MediaType.parse("image/jpeg");
            okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder()
                    .setType(okhttp3.MultipartBody.FORM);


            for (int i = 0; i < selectlist.size(); i++) {
                File file = new File(selectlist.get(i).getPath());
                fis = new FileInputStream(file);
                // available() on a fresh FileInputStream is used as the file size; the stream is
                // closed straight away because only this number is needed.
                int available = fis.available();
                fis.close();
                File upload = file;
                // 约1.8MB以上的图片先压缩再上传
                if (available >= (int) (1024 * 1024 * 1.8)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 halves width and height, so a 4000x3000 photo decodes at
                    // 2000x1500, a quarter of the pixels.
                    options.inSampleSize = 2;
                    final Bitmap bm = BitmapFactory.decodeFile(selectlist.get(i).getPath(), options);
                    FileOutputStream out = null;
                    // The index prefix keeps two picks with the same file name from overwriting
                    // each other's copy in the cache directory.
                    File compressed = new File(getCacheDir(), i + "_" + file.getName());

                    try {
                        out = new FileOutputStream(compressed);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // If decoding fails the original file remains the upload, so a large but
                    // undecodable picture is still sent unchanged.
                    if (bm != null) {
                        bm.compress(Bitmap.CompressFormat.JPEG, 50, out);
                        upload = compressed;
                    }
                    if (out != null) {
                        out.close();
                    }

                }


                // The part is built from the recompressed copy when one was written, so the smaller
                // file is the one sent. Every image uses the field name "filedata[]".
                builder.addFormDataPart("filedata[]", file.getName(),
                        okhttp3.RequestBody.create(imageType, upload));
            }


            // Built only after every file has been processed, so one request carries all pictures.
            okhttp3.MultipartBody requestBody = builder.build();


            BaseUserSus.mMultipleImageUpload(this, Tag, true, requestBody, new BaseUserSus.UserLoginModelRequest() {
                @Override
                public void onSuccess(Object data, String info) {

                    try {
                        //取出json中某个字段为list的数据，解析json串
                        List<UserInfoImgEntityModel> list = ParseUtils.parseJsonArray(new Gson().toJson(data), UserInfoImgEntityModel.class);


                        // New uploads come first and the article's remaining original paths
                        // follow; this relies on lists having been set from the same "list" extra
                        // in initTitleData.
                        if (getIntent().getSerializableExtra("list") != null && lists.getArticleObj().getImgList().size() > 0) {
                            for (int i = 0; i < lists.getArticleObj().getImgList().size(); i++) {
                                UserInfoImgEntityModel userInfoImgEntityModel=new UserInfoImgEntityModel();
                                userInfoImgEntityModel.path=lists.getArticleObj().getImgList().get(i);
                                list.add(userInfoImgEntityModel);
                            }
                        }

                        // Replaces the shown list in place so the adapter keeps the same instance,
                        // then refreshes the path string, counter and previews together.
                        selectList.clear();
                        selectList.addAll(list);
                        addImage(selectList);
                        setTex.setText(selectList.size() + "/9");

                        imageInfoList = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setOriginUrl("http://oss.example/" + selectList.get(i).path);
                            imageInfo.setThumbnailUrl("http://oss.example/" + selectList.get(i).path);
                            imageInfoList.add(imageInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String info) {
                }
            });


        } catch (Exception e) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e2) {
                }
            }
        }


    }

    private Uri imgUri;
    private Bitmap bitmap;

    private int flag;

    /**
     * Scales to fit about 720x300. For a gallery image, filePath and uri are ignored: the fixed
     * image.jpg in external storage is decoded and returned unrotated. For a capture, uri is
     * decoded and filePath's EXIF orientation drives the rotation.
     */
    public static Bitmap loadBitmap(final Context context, final String filePath, boolean isFromCapture, Uri uri) {
        final int compressHeight = 300;
        final int compressWidth = 720;

        Bitmap bmp = null;

        if (!isFromCapture) {//如果是从相册获取图片
            Uri originUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                    "image.jpg"));
            bmp = getCompressBitmap(context, originUri, compressHeight, compressWidth);
            return bmp;
        }
        bmp = getCompressBitmap(context, uri, compressHeight, compressWidth);

        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int degree = 0;
        if (exif != null) {
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            // Only 90, 180 and 270 degree orientations rotate; flipped, transposed or undefined
            // values leave degree at 0.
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

        // A 90 or 270 degree rotation swaps width and height, so a 720x540 bitmap becomes 540x720;
        // filtering is on for a smoother result.
        if (degree != 0) {
            // 旋转图片
            Matrix m = new Matrix();
            m.postRotate(degree);

            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                    bmp.getHeight(), m, true);
        }
        return bmp;
    }


    /**
     * Decodes in two passes: the first only reads the size into opts, the second decodes pixels
     * with the chosen sample size. The stream is reopened because the first pass has already
     * consumed the first one.
     */
    public static Bitmap getCompressBitmap(final Context context, final Uri srcUri, final int compressHeight, final int compressWidth) {
        Bitmap bmp = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try {
            InputStream boundsIn = context.getContentResolver().openInputStream(srcUri);
            bmp = BitmapFactory.decodeStream(boundsIn, null, opts);
            if (boundsIn != null) {
                boundsIn.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Example: a 3000-wide, 4000-high image gives hh = 13.33 and ww = 4.17, so hh wins and
        // inSampleSize is (int) 13.33 = 13.
        int w = opts.outWidth;
        int h = opts.outHeight;
        float hh = (float) h / compressHeight; // 高度缩放比例
        float ww = (float) w / compressWidth; // 宽度缩放比例

        // When both ratios are at most 1 the default sample size 1 is kept, and a ratio up to 2
        // still decodes at full size. Equal ratios take the width branch: 1440x600 gives 2 and 2,
        // so the width rule yields 1.
        if (hh > 1 || ww > 1) {
            if (hh > ww) {
                if (hh <= 2)
                    opts.inSampleSize = 1;
                else if (hh < 4.5)
                    opts.inSampleSize = 2;
                else
                    opts.inSampleSize = (int) hh;
            } else {
                if (ww <= 2)
                    opts.inSampleSize = 1;
                else if (ww < 4.5)
                    opts.inSampleSize = 2;
                else
                    opts.inSampleSize = (int) ww;
            }
        }
        // Must be reset, or the second pass would again return only the bounds and no bitmap.
        opts.inJustDecodeBounds = false;

        try {
            // 获取图片
            InputStream in = context.getContentResolver().openInputStream(srcUri);
            bmp = BitmapFactory.decodeStream(in, null, opts);
            if (in != null) {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bmp;
    }

    /**
     * The quoted IMG becomes literal text, followed by the current date and time with colons, then
     * ".jpg".
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date) + ".jpg";
    }


    private static Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.lorvelix.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /*获取用户信息*/
    public void getUserInfo(boolean isShowDialog) {
        // Only UserID is signed. On success the VIP flag and level from the server are copied into
        // the cached login model and saved back, and only when both the response and the cached
        // model exist.
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("UserID", PoisonousApplication.getUserId());
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps));

        BaseUserSus.getUserInfo(this, Tag, false, jsonBody, new BaseUserSus.UserLoginModelRequest() {
            @Override
            public void onSuccess(Object data, String info) {
                try {
                    UserInfoEntityModel user;
                    user = ParseUtils.parseJsonObject(new Gson().toJson(data), UserInfoEntityModel.class);
                    UserLoginInfoModel userLoginInfoModel = (UserLoginInfoModel) DataKeeper.get(SendBianInvitation.this.mContext, "UserLoginInfoModel");
                    if (user != null && userLoginInfoModel != null) {
                        userLoginInfoModel.isVip = user.isVip;
                        userLoginInfoModel.level = user.level;
                        DataKeeper.put(SendBianInvitation.this, "UserLoginInfoModel", userLoginInfoModel);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(int code, String info) {

            }
        });
    }


}
