/*
 * Lets a user write a new book chapter or edit an existing one, then sends it to the server to
 * publish now, publish at a set time, or keep as a draft. initViews binds the views, loads a local
 * page whose script counts words, and reads the intent in initData; when a section_id is given,
 * getOneChapter fills the form from the server and keeps the reply as the baseline for change
 * checks. Every text change goes through fontCount to the page script, whose reply updates the
 * count label and the fontCount field that addChapter and editChapter send. The type, volume and
 * timing labels double as state: their texts are compared with placeholder strings to validate and
 * to derive isFree. In add mode onPause caches the form in DataKeeper under a per-book key that
 * initData restores, until a successful add removes it and sets submit.
 */
package com.lorvelix.activity.publishworks;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.ChapterDetailBean;
import com.example.ydcomment.entity.publishwork.AddChapterStatusEntityModel;
import com.example.ydcomment.entity.publishwork.ReaddirChange;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.DateTimeUtils;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.UtilsPhone;
import com.example.ydcomment.utils.ValidationUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.Response.UserSections;
import com.lorvelix.activity.web.MyWebView;
import com.lorvelix.adapter.ChooseVolumeAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AddChapterEditActivity extends BaseActivity {

    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_book_type)
    TextView tv_book_type;
    @BindView(R.id.tv_book_juan)
    TextView tv_book_juan;
    @BindView(R.id.et_book_title)
    EditText et_book_title;
    @BindView(R.id.et_book_content)
    EditText et_book_content;
    @BindView(R.id.tv_timing)
    TextView tv_timing;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.mWebview)
    MyWebView mWebview;
    @BindView(R.id.tv_world_num)
    TextView tv_world_num;
    /*
     * 编辑页的类型，0-添加章节类型，1-编辑章节类型
     * */
    private int editType;
    /*
     *  判断是否为草稿
     */
    private boolean isSaveDrafts;
    /**
     * 判断是否退出保存
     **/
    private boolean isExitSave;
    /*
     * 判断来自于哪个方向
     * */
    private boolean flag;
    /**
     * Volumes passed in the "userSections" extra; onClick, clickSave and saveData call size() on
     * it, so the screen expects that extra to be supplied.
     */
    private List<UserSections> userSectionsList;
    /**
     * Selected volume id as text, set from the cached bean, the "volume" extra, the loaded
     * VolumeObj or the volume dialog; saveTempData and judgeChapter parse it as a number, so it
     * must be numeric by then.
     */
    String id;
    /**
     * Read from the intent only when a section_id or userSections extra is present; it is parsed
     * with BigDecimal to build the cache key, so it must be a numeric string.
     */
    private String book_id;
    /**
     * Text sent as miaoshu; comes from the cache, the loaded chapter, or AuthorSayActivity through
     * request code 10001.
     */
    private String contentAuthor = "";
    /**
     * Stays null in add mode; onClick uses its emptiness to choose addChapter over editChapter,
     * and saveData uses it to pick the edit-mode comparison.
     */
    private String section_id;
    /**
     * Full server reply holding ChapterObj and VolumeObj; null until getOneChapter succeeds, and
     * read as the unchanged baseline by isChapterModify, judgeChapter and showTypeDialog.
     */
    private JSONObject getOneChapter;
    private String content = "";
    /**
     * Latest count returned by the page script, sent as FontCount and cached with the draft.
     */
    private String fontCount = "";
    private boolean isModify;
    /**
     * Set after a successful add so the onPause that follows finish() does not write the just-sent
     * chapter back into the cache.
     */
    private boolean submit = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_chapter_edit);
        ButterKnife.bind(this);
        // fontCount calls fnGetCpmisWords, a function defined by this page, so it is loaded before
        // initData can trigger any count.
        mWebview.loadUrl("file:///android_asset/fontcount.html");
        initData();

        et_book_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is recomputed from the whole trimmed text on each change, after
                // UtilsPhone.replaceBlank, rather than from the changed range alone.
                String content=et_book_content.getText().toString().trim();
                content=UtilsPhone.replaceBlank(content);
                fontCount(content);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initTitleData() {
        // Add mode offers save-as-draft on the left and publish on the right; edit mode hides the
        // left action and the right one saves the edit.
        if (editType == 0) {
            tv_right.setText("发布");
            tv_left.setText("保存");
        } else if (editType == 1) {
            tv_left.setVisibility(View.GONE);
            tv_right.setText("保存");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class supplies mImmersionBar; the colour is set before init() so it takes
        // effect.
        mImmersionBar.statusBarColor(R.color.color_6184DF);
        mImmersionBar.init();
    }

    private void initData() {
        // A missing "type" extra means add mode (0).
        editType = getIntent().getIntExtra("type", 0);
        flag=getIntent().getBooleanExtra("flag",false);

        // This local shadows the field; the field is filled only when the extra is non-empty, so
        // it stays null in add mode.
        String section_id = getIntent().getStringExtra("section_id");

        Serializable userSectionsSe = getIntent().getSerializableExtra("userSections");
        if (!ValidationUtils.isEmpty(section_id)) {
            this.section_id = section_id;
            book_id = getIntent().getStringExtra("book_id");
            // Hidden in edit mode until the loaded chapter shows it is not yet released (see
            // getOneChapter).
            tv_timing.setVisibility(View.GONE);
            getOneChapter(book_id, section_id);

        }
        // The extra is cast unchecked; book_id is read again here so a new-chapter launch without
        // section_id still gets it.
        if(!ValidationUtils.isEmpty(userSectionsSe)){
            userSectionsList = (List<UserSections>) userSectionsSe;
            book_id = getIntent().getStringExtra("book_id");
        }

        if (editType == 0) {

            // The cache key joins the prefix with the integer book id, e.g. book_id "42" gives
            // "ChapterDetailBean42"; new BigDecimal throws if book_id is null or not numeric.
            ChapterDetailBean bean = (ChapterDetailBean) DataKeeper.get(this, "ChapterDetailBean" + new BigDecimal(book_id).intValue());
            if (bean != null) {
                // isFree 0 means a free chapter; any other value shows the paid label.
                if (bean.isFree == 0) {
                    tv_book_type.setText("免费章节");
                } else {
                    tv_book_type.setText("付费章节");
                }
                id = bean.VolumeID+"";
                tv_book_juan.setText(bean.VolumeTitle);
                et_book_title.setText(bean.title);
                et_book_content.setText(bean.theContent);
                tv_world_num.setText(bean.fontCount+"字");
                contentAuthor = bean.miaoshu;
                fontCount = bean.fontCount;
            }else {
                // With no cached form, the type comes from the "isFree" extra (default 0, free)
                // and the volume from the "volume" extra.
                if (getIntent().getIntExtra("isFree", 0) == 0) {
                    tv_book_type.setText("免费章节");
                } else {
                    tv_book_type.setText("付费章节");
                }
                AddChapterStatusEntityModel.Volume volume = (AddChapterStatusEntityModel.Volume) getIntent().getSerializableExtra("volume");
                if(volume!=null){
                    id =volume.id+"";
                    tv_book_juan.setText(volume.title);
                }

            }
        }
    }

    /**
     * 测试字数
     */
    public String countWords(String str) {

        // Each CJK character in 0x4E00–0x9FBB counts as one word, and each run of other characters
        // counts as one word, credited when the next CJK character or the end is reached. Example
        // "ab中c": a and b set flag, 中 adds 1 for the run plus 1, c sets flag, the end adds 1,
        // giving "3".
        char[] c = str.toCharArray();
        Boolean flag = false;
        int count = 0;
        // 从头遍历判断每个字符是否为汉字字符
        for (int i = 0; i < c.length; i++) {
            if (c[i] >= 0x4E00 && c[i] <= 0x9FBB) {
                if (flag) {
                    count += 1;
                    flag = false;
                }
                count += 1;
            } else {
                flag = true;
            }
        }
        // 如果最后一个字符是英文 count++
        if (flag) {
            count += 1;
        }
        return count + "";
    }

    @OnClick({R.id.Lin_BaseTile, R.id.tv_book_type, R.id.tv_book_juan, R.id.tv_author, R.id.iv_author, R.id.tv_right, R.id.tv_left, R.id.tv_timing})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the title bar closes the screen directly, without the save prompt.
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.tv_book_type:
                // The chapter type can be changed only in add mode.
                if (editType == 0) {
                    showTypeDialog();
                }
                break;
            case R.id.tv_book_juan:
                // The empty-volume check runs before the mode check, so the toast shows in edit
                // mode too.
                if(userSectionsList.size()==0){
                    ToastUtil.showTextToasNew(AddChapterEditActivity.this, "还没有分卷，先去添加分卷吧");
                    return;
                }
                if (editType == 0) {
                    showAddDialog();
                }
                break;
            case R.id.tv_left:
                // Saving as a draft from this button is possible only in add mode.
                if (editType == 0) {
                    clickSave();
                }
                break;
            case R.id.tv_right:
                // The placeholder text means no type was chosen; any other label than the free one
                // is sent as paid, "1".
                if (tv_book_type.getText().toString().equals("请选择章节类型")) {
                    ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请选择章节类型");
                    return;
                }
                String isFree = "";
                if (tv_book_type.getText().toString().equals("免费章节")) {
                    isFree = "0";
                } else {
                    isFree = "1";
                }
                if (tv_book_juan.getText().toString().equals("请选择分卷")) {
                    ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请选择分卷");
                    return;
                }
                if (userSectionsList.size() == 0) {
                    ToastUtil.showTextToasNew(AddChapterEditActivity.this, "还没有分卷，先去添加分卷吧");
                    return;
                }
                // Lengths are in UTF-16 chars of the untrimmed text, not fontCount: a 99-char body
                // is rejected even if spaces make up most of it.
                String title = et_book_title.getText().toString();
                String content = et_book_content.getText().toString();
                if (ValidationUtils.isEmpty(title)) {
                    ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请填写标题");
                    return;
                } else if (title.length() < 2) {
                    ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请填写2~30字以内的标题");
                    return;
                }
                if (ValidationUtils.isEmpty(content)) {
                    ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请填写内容");
                    return;
                } else if (content.length() < 100) {
                    ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请填写100~20000字以内的内容");
                    return;
                }
                    // The timing label still showing its placeholder means no schedule; otherwise
                    // its formatted text is sent as release_time.
                    String times = "";
                    if (!tv_timing.getText().toString().equals("定时发布")) {
                        times = tv_timing.getText().toString();
                    }
                    // A new chapter without a time is sent with release_status 1; with a time,
                    // release_status 0 plus the time. An edit always sends an empty time and
                    // release_status 1.
                    if (ValidationUtils.isEmpty(section_id)) {//添加
                        if (ValidationUtils.isEmpty(times)) {//没有时间
                            addChapter(title, content, contentAuthor, isFree, "", 1, id, book_id);
                        } else {//有时间
                            addChapter(title, content, contentAuthor, isFree, times, 0, id, book_id);
                        }
                    }else{//编辑
                        editChapter(title,content,contentAuthor,isFree,"",1,id,book_id,section_id);
                    }
                break;
            case R.id.iv_author:
            case R.id.tv_author:
                // The result comes back through onActivityResult with request code 10001.
                startActivityForResult(
                        new Intent(AddChapterEditActivity.this, AuthorSayActivity.class)
                                .putExtra("type", 0)
                                .putExtra("content", contentAuthor),
                        10001);
                break;
            case R.id.tv_timing:
                showTimePicker();
                break;
            default:
                break;
        }
    }

    /**
     * 获取章节内容
     **/
    public void getOneChapter(String book_id, String section_id) {

        // A TreeMap keeps the keys sorted when createSign builds the sign and when the map is
        // serialised; sign is added last, so it is computed over the other fields only.
        SortedMap<String, Object> mutableMap = new TreeMap<>();
        mutableMap.clear();
        mutableMap.put("UserID", PoisonousApplication.getUserId());
        mutableMap.put("BookID", book_id);
        mutableMap.put("ChapterID", section_id);
        mutableMap.put("sign", HttpBaseParamUtils.createSign(mutableMap));

        // Errors are ignored, leaving the form as initData left it.
        PublishWorksInterfaceSus.getOneChapter(AddChapterEditActivity.this, Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mutableMap)), new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onError(int code, String errorMsg) {

                    }

                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            // The reply is turned into JSON with Gson and parsed by fastjson so
                            // its nested objects can be read by key whatever type data arrives as.
                            getOneChapter = JSON.parseObject(new Gson().toJson(data));
                            JSONObject jsonObject = getOneChapter.getJSONObject("ChapterObj");
                            content = jsonObject.getString("theContent");
                            et_book_title.setText(jsonObject.getString("title"));
                            et_book_content.setText(content);
                            String fontStr=UtilsPhone.replaceBlank(content.trim());
                            // Setting the text already triggers a count through the TextWatcher;
                            // this second count runs after 1000 ms, giving the counting page
                            // loaded in initViews time to finish loading.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    fontCount(fontStr);
                                }

                            }, 1000);
                            // isFree 1 shows the paid label; any other value shows free.
                            if (jsonObject.getIntValue("isFree") == 1) {
                                tv_book_type.setText("付费章节");
                            } else {
                                tv_book_type.setText("免费章节");
                            }
                            tv_book_juan.setText(getOneChapter.getJSONObject("VolumeObj").getString("title"));
                            id = getOneChapter.getJSONObject("VolumeObj").getString("id");

                            contentAuthor = jsonObject.getString("miaoshu");
                            // Only chapters whose release_status is not 1 show the timing control,
                            // and it gets a time only when is_release_time is 1; release_time is
                            // treated as epoch millis.
                            if (jsonObject.getIntValue("release_status") != 1) {
                                tv_timing.setVisibility(View.VISIBLE);
                                if (jsonObject.getIntValue("is_release_time") == 1) {
                                    tv_timing.setText(DateTimeUtils.getDateTime(jsonObject.getLong("release_time"), "yyyy-MM-dd HH:mm"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 添加章节
     **/
    public void addChapter(String title, String theContent, String miaoshu, String isFree, String times,
                           int release_status, String VolumeID, String book_id) {

        // Shared by publish and saveDraft: drafts pass release_status 0 and an empty time, publish
        // passes 1, or 0 with a time.
        SortedMap<String, Object> mutableMap = new TreeMap<>();
        mutableMap.clear();
        mutableMap.put("UserID", PoisonousApplication.getUserId());
        mutableMap.put("title", title);
        mutableMap.put("theContent", theContent);
        mutableMap.put("release_status", String.valueOf(release_status));
        mutableMap.put("isFree", isFree);
        mutableMap.put("VolumeID", VolumeID);
        mutableMap.put("BookID", book_id);
        mutableMap.put("FontCount", fontCount);
        // A null or empty note is sent as an empty string.
        mutableMap.put("miaoshu", TextUtils.isEmpty(miaoshu)?"":miaoshu);
        if (TextUtils.isEmpty(times)) {
            mutableMap.put("is_release_time", "0");//0不需要定时发布  1需要定时发布
        } else {
            mutableMap.put("is_release_time", "1");//0不需要定时发布  1需要定时发布
            mutableMap.put("release_time", times);//发布时间    格式yyyy-MM-dd HH:mm
        }

        mutableMap.put("sign", HttpBaseParamUtils.createSign(mutableMap));

        PublishWorksInterfaceSus.addChapter(AddChapterEditActivity.this, Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mutableMap)), new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onError(int code, String errorMsg) {

                    }

                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            // Success removes the cached form and sets submit, so the onPause
                            // caused by finish() does not write it back.
                            DataKeeper.remove(AddChapterEditActivity.this, "ChapterDetailBean" + new BigDecimal(book_id).intValue());
                            submit = true;
                            // isSaveDrafts is set only by clickSave; then the drafts screen opens,
                            // using the book id of the first volume in the list.
                            if (isSaveDrafts) {
                                startActivity(new Intent(AddChapterEditActivity.this, DraftsActivity.class).putExtra("book_id", userSectionsList.get(0).getBookID())
                                        .putExtra("userSections", (Serializable) userSectionsList));
                            }
                            // isExitSave, set by the exit prompt in saveData, suppresses the
                            // server message toast.
                            if (!isExitSave) {
                                ToastUtil.showTextToasNew(AddChapterEditActivity.this, msg);
                            }
                            // Posting ReaddirChange with notice "1" lets EventBus subscribers
                            // react to the new chapter before this screen closes.
                            ReaddirChange readdirChange=new ReaddirChange();
                            readdirChange.setmNotice("1");
                            EventBus.getDefault().post(readdirChange);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 更新章节
     **/
    public void editChapter(String title, String theContent, String miaoshu, String isFree, String times,
                            int release_status, String VolumeID, String book_id, String ChapterID) {

        // Same fields and signing as addChapter plus ChapterID; the cache and submit are left
        // alone, since saveTempData never caches in edit mode (editType 1).
        SortedMap<String, Object> mutableMap = new TreeMap<>();
        mutableMap.clear();
        mutableMap.put("UserID", PoisonousApplication.getUserId());
        mutableMap.put("title", title);
        mutableMap.put("theContent", theContent);
        mutableMap.put("release_status", String.valueOf(release_status));
        mutableMap.put("isFree", isFree);
        mutableMap.put("VolumeID", VolumeID);
        mutableMap.put("BookID", book_id);
        mutableMap.put("FontCount", fontCount);
        // Unlike addChapter, the note is sent as given, without turning null into an empty string.
        mutableMap.put("miaoshu", miaoshu);
        mutableMap.put("ChapterID", ChapterID);
        if (TextUtils.isEmpty(times)) {
            mutableMap.put("is_release_time", "0");//0不需要定时发布  1需要定时发布
        } else {
            mutableMap.put("is_release_time", "1");//0不需要定时发布  1需要定时发布
            mutableMap.put("release_time", times);//发布时间    格式yyyy-MM-dd HH:mm
        }

        mutableMap.put("sign", HttpBaseParamUtils.createSign(mutableMap));

        PublishWorksInterfaceSus.editChapter(AddChapterEditActivity.this, Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mutableMap)), new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onError(int code, String errorMsg) {

                    }

                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            // Success follows the same sequence as addChapter: optional drafts
                            // screen, optional toast, ReaddirChange event, then finish.
                            if (isSaveDrafts) {
                                startActivity(new Intent(AddChapterEditActivity.this, DraftsActivity.class).putExtra("book_id", userSectionsList.get(0).getBookID())
                                        .putExtra("userSections", (Serializable) userSectionsList));
                            }
                            if (!isExitSave) {
                                ToastUtil.showTextToasNew(AddChapterEditActivity.this, msg);
                            }
                            ReaddirChange readdirChange=new ReaddirChange();
                            readdirChange.setmNotice("1");
                            EventBus.getDefault().post(readdirChange);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });
    }

    /*
     * 完成保存
     * */
    private void clickSave() {

        // Same checks as publishing, except the volume is checked after title and content, and no
        // timing check is made here.
        if (tv_book_type.getText().toString().equals("请选择章节类型")) {
            ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请选择章节类型");
            return;
        }
        String isFree = "";
        if (tv_book_type.getText().toString().equals("免费章节")) {
            isFree = "0";
        } else {
            isFree = "1";
        }
        if (userSectionsList.size() == 0) {
            ToastUtil.showTextToasNew(AddChapterEditActivity.this, "还没有分卷，先去添加分卷吧");
            return;
        }
        String title = et_book_title.getText().toString();
        String content = et_book_content.getText().toString();
        if (ValidationUtils.isEmpty(title)) {
            ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请填写标题");
            return;
        } else if (title.length() < 2) {
            ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请填写2~30字以内的标题");
            return;
        }
        if (ValidationUtils.isEmpty(content)) {
            ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请填写内容");
            return;
        } else if (content.length() < 100) {
            ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请填写100~20000字以内的内容");
            return;
        }

        if (tv_book_juan.getText().toString().equals("请选择分卷")) {
            ToastUtil.showTextToasNew(AddChapterEditActivity.this, "请选择分卷");
            return;
        }
        // Set before saveDraft so a successful save opens the drafts screen.
        isSaveDrafts = true;
        saveDraft(title, content, isFree);

    }

    @Override
    public void onBackPressed() {
        // Back closes at once; the prompt in saveData is not reached from here.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including leaving for AuthorSayActivity and finishing, so the
        // add-mode form is cached each time.
        saveTempData();
    }

    /**
     * 缓存界面数据
     **/
    private void saveTempData() {
        // Nothing is cached in edit mode or after a successful add.
        if (editType == 1 || submit) {
        } else {
            ChapterDetailBean detailBean = new ChapterDetailBean();
            // Both book_id and id are parsed with BigDecimal and truncated by intValue, so both
            // must hold numeric text here.
            detailBean.BookID = new BigDecimal(book_id).intValue();
            if (tv_book_type.getText().toString().equals("免费章节")) {
                detailBean.isFree = 0;
            } else {
                detailBean.isFree = 1;
            }
            detailBean.VolumeID = new BigDecimal(id).intValue();
            detailBean.VolumeTitle = tv_book_juan.getText().toString();
            detailBean.title = et_book_title.getText().toString();
            detailBean.theContent = et_book_content.getText().toString();
            detailBean.fontCount = fontCount;
            detailBean.miaoshu = contentAuthor;
            DataKeeper.put(AddChapterEditActivity.this, "ChapterDetailBean" + new BigDecimal(book_id).intValue(), detailBean);
        }
    }


    /*
     *  返回保存
     * */
    private void saveData() {
        // When the form still matches the loaded chapter, isChapterModify has already called
        // finish(), so nothing more is done.
        if (isChapterModify()) {
            return;
        }

        // 所有内容都有效时才提示保存到草稿箱
        boolean allValid = true;
        // untouchedCount counts the four untouched inputs: type, volume, title and content. Only when all
        // four are untouched does the screen close with no prompt.
        int untouchedCount = 0;
        String isFree = "";
        if (tv_book_type.getText().toString().equals("请选择章节类型")) {
            untouchedCount++;
            allValid = false;
        }
        if (tv_book_type.getText().toString().equals("免费章节")) {
            isFree = "0";
        } else {
            isFree = "1";
        }
        if (tv_book_juan.getText().toString().equals("请选择分卷")) {
            untouchedCount++;
            allValid = false;
        }
        // An empty volume list blocks the save prompt but does not count as an untouched input.
        if (userSectionsList.size() == 0) {
            allValid = false;
        }
        String title = et_book_title.getText().toString();
        String content = et_book_content.getText().toString();
        if (ValidationUtils.isEmpty(title)) {
            untouchedCount++;
            allValid = false;
        }
        // Length is checked apart from emptiness, so a one-char title makes the form invalid
        // without counting as untouched.
        if (title.length() < 2) {
            allValid = false;

        }
        if (ValidationUtils.isEmpty(content)) {
            untouchedCount++;
            allValid = false;

        }
        if (content.length() < 100) {
            allValid = false;
        }
        // In add mode the save prompt needs every input valid; with a section_id it appears
        // whenever judgeChapter reports a difference.
        boolean hasConfirm = allValid;
        if (!ValidationUtils.isEmpty(section_id)) {
            hasConfirm = !judgeChapter();
        }
        // Example: a chosen type with empty volume, title and content gives 3, so a dialog is
        // shown rather than closing.
        if (untouchedCount == 4) {
            finish();
        } else {
                if (hasConfirm) {
                    // Marks the save as an exit save so addChapter skips its toast.
                    isExitSave = true;

                    final String finalIsFree = isFree;
                    AlertDialog.Builder dialog = new AlertDialog.Builder(AddChapterEditActivity.this);
                    dialog.setTitle("提示:请确认是否保存到草稿箱");
                    dialog.setMessage("是否保存退出？");
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // saveDraft always sends through addChapter, with release_status 0.
                            saveDraft(title, content, finalIsFree);


                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();

                        }
                    });
                    dialog.show();
                } else {
                    // Without a save option both buttons close the screen.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(AddChapterEditActivity.this);
                    dialog.setTitle("提示：确认是否有未提交的内容");
                    dialog.setMessage("是否退出？");
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();

                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();

                        }
                    });
                    dialog.show();
                }


        }
    }

    /**
     * 判断是否编辑
     **/
    private boolean isChapterModify() {
        // Compares the form with the loaded chapter only when it and both nested objects exist;
        // otherwise it reports false.
        if (getOneChapter != null
                && getOneChapter.getJSONObject("ChapterObj") != null
                && getOneChapter.getJSONObject("VolumeObj") != null) {
            int num = 0;
            String title = et_book_title.getText().toString();
            String content = et_book_content.getText().toString();
            // Stays -1 when the type label shows its placeholder, so the type can never match
            // then.
            int isFree = -1;
            if (tv_book_type.getText().toString().equals("免费章节")) {
                isFree = 0;
            } else if (tv_book_type.getText().toString().equals("付费章节")) {
                isFree = 1;
            }
            int isVip = getOneChapter.getJSONObject("ChapterObj").getIntValue("isVip");
            if (getOneChapter.getJSONObject("ChapterObj").getIntValue("isFree") == isFree) {//判断类型
                num++;
            }
            if (tv_book_juan.getText().toString().equals(getOneChapter.getJSONObject("VolumeObj").getString("title"))) {
                num++;
            }
            // An empty title or body never counts as a match, even if the stored one is also
            // empty.
            if (!ValidationUtils.isEmpty(title)) {
                if (title.equals(getOneChapter.getJSONObject("ChapterObj").getString("title"))) {
                    num++;
                }
            }


            if (!ValidationUtils.isEmpty(content)) {
                if (content.equals(getOneChapter.getJSONObject("ChapterObj").getString("theContent"))) {
                    num++;
                }
            }


            // All four matches (type, volume title, title, body) close the screen and return true.
            if (num == 4) {
                finish();
                return true;
            } else {
                return false;
            }

        }
        return false;
    }

    /*
     *  判断章节是否被编辑，true为没有修改，false为被修改
     * */
    private boolean judgeChapter() {
        // No loaded baseline counts as unchanged.
        if (getOneChapter == null) {
            return true;
        }
        JSONObject ChapterObj = getOneChapter.getJSONObject("ChapterObj");
        JSONObject VolumeObj = getOneChapter.getJSONObject("VolumeObj");
        // Any label other than the free one gives 1, which is compared with ChapterObj's isVip.
        int isFree = 1;
        if (tv_book_type.getText().toString().equals("免费章节")) {
            isFree = 0;
        }
        //类型
        if (ChapterObj.getIntValue("isVip") != isFree) {
            return false;
        }
        //分卷
        if (VolumeObj.getIntValue("id") != Integer.parseInt(id)) {
            return false;
        }
        //标题
        String title = et_book_title.getText().toString();
        if (!ChapterObj.getString("title").equals(title)) {
            return false;
        }
        //内容
        if (!ChapterObj.getString("theContent").equals(et_book_content.getText().toString())) {
            return false;
        }
        //作者的话

        if (!ChapterObj.getString("miaoshu").equals(contentAuthor)) {
            return false;
        }

        //定时发布
        if (ChapterObj.getIntValue("is_release_time") == 1) {
            String times = DateTimeUtils.getDateTime(ChapterObj.getLong("release_time_now"), "yyyy-MM-dd HH:mm");
            if (!TextUtils.isEmpty(ChapterObj.getString("release_time_now"))) {
                if (!times.equals(tv_timing.getText().toString())) {
                    return false;
                }
            } else {
                if (!tv_timing.getText().toString().equals("定时发布")) {
                    return false;
                }
            }

        } else {
            if (!tv_timing.getText().toString().equals("定时发布")) {
                return false;
            }
        }

        return true;
    }

    /**
     * 保存草稿箱
     */
    private void saveDraft(final String title, final String content, final String isFree) {
        // A placeholder timing label means no time was chosen.
        String times = "";
        if (!tv_timing.getText().toString().equals("定时发布")) {
            times = tv_timing.getText().toString();
        }
        if (ValidationUtils.isEmpty(times)) {//没有时间
            addChapter(title, content, contentAuthor, isFree, "", 0, id, book_id);
        } else {//有时间
            // When a time was chosen, the user confirms first; the draft is still saved with an
            // empty time, as the message explains that only publishing keeps the schedule.
            new com.example.ydcomment.widget.AlertDialog("定时时间确定后，请点击发布来保存您定时的时间", AddChapterEditActivity.this)
                    .setOnDialogListener(new com.example.ydcomment.widget.AlertDialog.OnDialogListener() {
                        @Override
                        public void onListener(boolean isOk) {
                            if (isOk) {
                                addChapter(title, content, contentAuthor, isFree, "", 0, id, book_id);
                            }
                        }
                    }).show();

        }
    }

    /**
     * 定时发布
     */
    private void showTimePicker() {
        // The picker opens at now and spans from now to 31 December of the current year plus two,
        // since Calendar months start at 0 and 11 is December.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) + 2, 11, 31);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(AddChapterEditActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The range starts at the moment the picker opened and shows no seconds, so a
                // choice can still fall before now; such times are rejected and the label is left
                // as it was.
                if (date.getTime() < System.currentTimeMillis()) {
                    ToastUtil.showTextToasNew(AddChapterEditActivity.this, "所选时间不能小于当前时间");
                    return;
                }
                // The tag keeps the chosen epoch millis; the label text is what gets sent and
                // compared.
                tv_timing.setTag(date.getTime());
                tv_timing.setText(DateTimeUtils.getDateTime(date.getTime(), "yyyy-MM-dd HH:mm"));
            }
        })
                .isCyclic(true)
                .setTitleSize(12)//标题文字大小
                .setLineSpacingMultiplier(1.8f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})//显示年月日时分
                .isDialog(true)
                .build();

        pvTime.show();
    }

    /**
     * 选择类型
     */

    private void showTypeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_type, null);
        final ImageView book_type_1 = view.findViewById(R.id.iv_book_type_1);
        final ImageView book_type_2 = view.findViewById(R.id.iv_book_type_2);
        // The paid option is hidden unless the "isVip" extra is non-zero; it defaults to 0.
        if (getIntent().getIntExtra("isVip", 0) == 0) {
            view.findViewById(R.id.ll_2).setVisibility(View.GONE);
        }

        //编辑非付费章节时隐藏免费选项
        if (getOneChapter != null) {
            if (getOneChapter.getJSONObject("ChapterObj").getIntValue("isFree") != 1) {
                if(editType == 1){
                    view.findViewById(R.id.ll_1).setVisibility(View.GONE);
                }
            }
        }

        // The dialog always opens with the free option marked, whatever the label shows.
        book_type_1.setVisibility(View.VISIBLE);
        book_type_2.setVisibility(View.INVISIBLE);
        view.findViewById(R.id.ll_1).setOnClickListener(view1 -> {
            book_type_1.setVisibility(View.VISIBLE);
            book_type_2.setVisibility(View.INVISIBLE);
        });
        view.findViewById(R.id.ll_2).setOnClickListener(view1 -> {
            book_type_1.setVisibility(View.INVISIBLE);
            book_type_2.setVisibility(View.VISIBLE);
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);//自定义对话框
        builder.setTitle("请选择类型");//设置对话框的标题
        builder.setView(view);
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            // The selection is read back from which check icon is visible.
            if (book_type_1.getVisibility() == View.VISIBLE && book_type_2.getVisibility() == View.INVISIBLE) {
                tv_book_type.setText("免费章节");
            } else if (book_type_1.getVisibility() == View.INVISIBLE && book_type_2.getVisibility() == View.VISIBLE) {
                tv_book_type.setText("付费章节");
            } else {
                ToastUtil.showTextToasNew(this, "请选择类型");
            }
            dialogInterface.dismiss();
        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.show();//显示对话框
    }

    /**
     * Position chosen in the volume dialog; it keeps its value between openings and starts at 0,
     * so confirming without a tap picks the first volume.
     */
    int index = 0;

    /**
     * 选择分卷
     */
    protected void showAddDialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_listview, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);//自定义对话框
        builder.setTitle("请选择分卷");
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setView(view);
        ChooseVolumeAdapter adapter = new ChooseVolumeAdapter(this);
        adapter.setNewData(userSectionsList);
        recyclerView.setAdapter(adapter);

        // A tap marks the row and sets id at once; the label is updated only by the confirm
        // button.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            adapter.check(position);
            index = position;
            id = userSectionsList.get(position).getId();
        });
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            id = userSectionsList.get(index).getId();
            tv_book_juan.setText(userSectionsList.get(index).getTitle());
            dialogInterface.dismiss();
        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });

        builder.show();//显示对话框
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the note as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    // A missing or empty returned note clears it.
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("content"))) {
                        contentAuthor = data.getStringExtra("content");
                    } else {
                        contentAuthor = "";
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Counting runs in the web view script; the reply string from evaluateJavascript is shown with
     * 字 appended and kept as fontCount for the next add, edit or cached form.
     */
    public void fontCount(String theContent) {
        // 以 JSON 字符串字面量传入，避免正文中的引号破坏脚本
        mWebview.evaluateJavascript("javascript:fnGetCpmisWords(" + JSON.toJSONString(theContent) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String content) {
                tv_world_num.setText(content+"字");
                fontCount=content;
            }
        });
    }
}
