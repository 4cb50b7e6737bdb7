/*
 * Edits a stored chapter of a book. The chapter is fetched from the server into the title,
 * content, type, volume and schedule views, and saved back either as a draft or as a release.
 * Publishing and draft saving run similar form checks and both lead to editChapter; its success
 * posts a ReaddirChange event, sets result 300 and closes the screen. A page loaded in the web
 * view counts words on every content change, and the last count is sent as FontCount. Dialogs pick
 * the chapter type, the volume from the list passed in the intent, and a release time; a separate
 * screen edits the author note.
 */
package com.lorvelix.activity.publishworks;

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
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.publishwork.ReaddirChange;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class DraftsAddChapterEditActivity extends BaseActivity {

    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;
    @BindView(R.id.tv_book_type)
    TextView tv_book_type;
    @BindView(R.id.tv_book_juan)
    TextView tv_book_juan;
    /**
     * Shows the placeholder 定时发布 until a time is picked or loaded. Every path that reads a release
     * time treats any other text as a time in yyyy-MM-dd HH:mm form.
     */
    @BindView(R.id.tv_timing)
    TextView tv_timing;
    /**
     * 卷id
     */
    String id;
    @BindView(R.id.et_book_title)
    EditText et_book_title;

    @BindView(R.id.et_book_content)
    EditText et_book_content;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_world_num)
    TextView tv_world_num;
    @BindView(R.id.tv_author)
    TextView tv_author;
    /**
     * Holds the server reply from getOneChapter, with ChapterObj and VolumeObj. It stays null
     * until that reply arrives, and the exit checks compare the form against it.
     */
    private JSONObject getOneChapter;
    @BindView(R.id.webview)
    MyWebView mWebview;
    //卷
    private List<UserSections> userSectionsList;
    //保存字数
    private String contentAuthor = "",
            content = "", fontCount = "";
    private boolean flag;
    //章节id
    private String section_id;
    private String book_id;

    /**
     * Copied from is_release_time of the loaded chapter and 0 otherwise. A nonzero value means the
     * server already holds a scheduled time, which changes how publishing and saveDraft pass the
     * time.
     */
    private int isReleaseTime = 0;
    // 1 时只读，不可编辑
    private int type = 0;
    //退出的时候判断是否点击了保存按钮
    private boolean isModify, isSaveDrafts,isExitSave;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_chapter_edit);
        ButterKnife.bind(this);

        flag = getIntent().getBooleanExtra("flag", false);
        String sectionId = getIntent().getStringExtra("section_id");
        // The volume list arrives as a Serializable and is cast to List<UserSections> below;
        // without it, userSectionsList is left unset.
        Serializable userSections = getIntent().getSerializableExtra("userSections");

        //统计字数
        mWebview.loadUrl("file:///android_asset/fontcount.html");

        // In read-only mode the save, publish and timing controls are hidden and the other inputs
        // are disabled. Only viewing and the author note screen, which receives the same type,
        // remain.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tv_left.setVisibility(View.GONE);
            tv_right.setVisibility(View.GONE);
            tv_timing.setVisibility(View.GONE);
            tv_book_type.setEnabled(false);
            tv_book_juan.setEnabled(false);
            et_book_title.setEnabled(false);
            et_book_content.setFocusableInTouchMode(false);
        }

        // A chapter id means a stored chapter is edited. The timing label stays hidden until the
        // reply decides whether a schedule may still be set.
        if (!ValidationUtils.isEmpty(sectionId)) {
            section_id = sectionId;
            book_id = getIntent().getStringExtra("book_id");
            tv_timing.setVisibility(View.GONE);

            //获取章节详情
            getOneChapter(book_id, section_id);

        }

        if (!ValidationUtils.isEmpty(userSections)) {
            userSectionsList = (List<UserSections>) userSections;
            book_id = getIntent().getStringExtra("book_id");
        }
        // This runs right after the request is sent; the reply arrives later and overwrites the
        // label with the stored type.
        tv_book_type.setText("免费章节");

        et_book_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recounts on every edit, including the setText done when the chapter loads. The
                // text is trimmed and passed through UtilsPhone.replaceBlank before counting.
                String trim = UtilsPhone.replaceBlank(et_book_content.getText().toString().trim());
                fontCount(trim);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initTitleData() {
        // The right label publishes and the left label saves a draft; both are hidden in read-only
        // mode.
        tv_right.setText("发布");
        tv_left.setText("保存");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colors the status bar through the immersion bar that BaseActivity provides, after
        // super.onCreate has run.
        mImmersionBar.statusBarColor(R.color.color_6184DF);
        mImmersionBar.init();
    }

    /**
     * 统计字符串中的字数
     */
    public String countWords(String line) {
        // Each CJK ideograph in U+4E00..U+9FBB counts as one word. Each run of other characters
        // counts as one more, added when the next ideograph or the end closes the run. For "ab中c":
        // a and b open a run, 中 adds 1 plus 1 for the run, and c opens a run counted at the end,
        // giving "3". An empty string gives "0".
        int len = 0;
        char[] chars = line.toCharArray();
        Boolean isOtherLetter = false;
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 0x4E00 && chars[i] <= 0x9fbb) {
                len++;
                if (isOtherLetter) {
                    len++;
                    isOtherLetter = false;
                }
            } else {
                isOtherLetter = true;
            }
        }
        if(isOtherLetter){
            len++;
        }
        return len + "";
    }

    @OnClick({R.id.iv_author, R.id.tv_author, R.id.Lin_BaseTile, R.id.tv_right, R.id.tv_timing, R.id.tv_book_type, R.id.tv_book_juan, R.id.tv_left})
    public void onClick(View view) {
        // One handler serves all the bound views; the title bar closes the screen without any
        // change check.
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();

                break;
            // The author note screen gets the read-only flag and the current note, and its reply
            // comes back through onActivityResult under request code 10001.
            case R.id.iv_author:
            case R.id.tv_author:
                //添加作者语
                startActivityForResult(new Intent(DraftsAddChapterEditActivity.this, AuthorSayActivity.class)
                        .putExtra("type", type)
                        .putExtra("content", contentAuthor)
                        , 10001);
                break;
            case R.id.tv_left:

                clickSave();
                break;
            // Publish path: each failed check shows a toast and returns before any request is
            // sent.
            case R.id.tv_right:

                if (tv_book_type.getText().toString().equals("请选择章节类型")) {
                    ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请选择章节类型");
                    return;
                }

                // This local type is the isFree value, "0" for the free label and "1" for any
                // other label, and it hides the field of the same name.
                String type;
                String trim = tv_book_type.getText().toString();
                if (trim.equals("免费章节")) {
                    type = "0";
                } else {
                    type = "1";
                }

                if (tv_book_juan.getText().toString().equals("请选择分卷")) {
                    ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请选择分卷");
                    return;
                }
                if (userSectionsList.size() == 0) {
                    ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "还没有分卷，先去添加分卷吧");
                    return;
                }
                String title = et_book_title.getText().toString();
                String etContent = et_book_content.getText().toString();

                if (ValidationUtils.isEmpty(title)) {
                    ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请填写标题");
                    return;
                }

                // Titles shorter than 2 characters and contents shorter than 100 are rejected.
                // String.length counts UTF-16 units, not the web view word count.
                if (title.length() < 2) {
                    ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请填写2~30字以内的标题");
                    return;
                }

                if (ValidationUtils.isEmpty(etContent)) {
                    ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请填写内容");
                    return;
                }

                if (etContent.length() < 100) {
                    ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请填写100~20000字以内的内容");
                    return;
                }

                // Any label other than the placeholder is taken as the picked release time.
                String time = "";
                String trim1 = tv_timing.getText().toString();
                if (!trim1.equals("定时发布")) {
                    time = tv_timing.getText().toString();
                }

                // With no stored schedule, no picked time means release now (status 1), and a
                // picked time means status 0 with that time. For an already scheduled chapter it
                // is released now with an empty time, so is_release_time goes out as "0".
                if(isReleaseTime == 0){

                    if (ValidationUtils.isEmpty(time)) {
                        editChapter(title, etContent, contentAuthor, type, time, 1, id, book_id, section_id);
                    } else {
                        editChapter(title, etContent, contentAuthor, type, time, 0, id, book_id, section_id);
                    }
                }else{
                    editChapter(title, etContent, contentAuthor, type, "", 1, id, book_id, section_id);
                }

                break;
            case R.id.tv_timing:
                //定时发布
                showTimePicker();
                break;
            case R.id.tv_book_type:
                //选择章节类型
                showTypeDialog();
                break;
            case R.id.tv_book_juan:
                //选择分卷
                if (userSectionsList.size() == 0) {

                    ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "还没有分卷，先去添加分卷吧");
                    return;
                }
                showAddDialog();


                break;
        }
    }

    /**
     * 获取章节详情
     */
    public void getOneChapter(String book_id, String section_id) {

        // The parameters go into a TreeMap, so they are kept in key order. sign is computed from
        // the map before it is added, and the whole map is then sent as a JSON body.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", book_id);
        params.put("ChapterID", section_id);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params));

        // The request is asynchronous, so the fields below stay empty until onSuccess; onError
        // leaves the form as it is.
        PublishWorksInterfaceSus.getOneChapter(this, Tag, false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object model, String msg) {
                try {
                    // Gson turns the model into JSON and fastjson parses it back into a
                    // JSONObject. The content field keeps the stored text as loaded, so the editor
                    // text can later differ from it. A missing object below throws, and the catch
                    // only prints it, so any later fields stay unset.
                    getOneChapter = JSON.parseObject(new Gson().toJson(model));
                    JSONObject chapterObj = getOneChapter.getJSONObject("ChapterObj");
                    content = chapterObj.getString("theContent");
                    et_book_title.setText(chapterObj.getString("title"));
                    // Decides later whether publishing and saveDraft send the picked time.
                    isReleaseTime = chapterObj.getIntValue("is_release_time");

                    // setText fires the TextWatcher, which already requests a word count.
                    et_book_content.setText(content);

                    String trim = UtilsPhone.replaceBlank(content.trim());

                    // The count is requested again 1000 ms later on a new Handler, in addition to
                    // the count the TextWatcher started.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fontCount(trim);

                        }
                    },1000);

                    // isFree 1 shows the paid label; any other value shows the free label.
                    if (chapterObj.getIntValue("isFree") == 1) {
                        tv_book_type.setText("付费章节");
                    } else {
                        tv_book_type.setText("免费章节");
                    }

                    tv_book_juan.setText(getOneChapter.getJSONObject("VolumeObj").getString("title"));

                    // id is the volume id sent later as VolumeID, and judgeChapter parses it as an
                    // int.
                    id = getOneChapter.getJSONObject("VolumeObj").getString("id");

                    contentAuthor = chapterObj.getString("miaoshu");

                    //设置发布时间
                    if (chapterObj.getIntValue("release_status") != 1 && type == 0) {
                        // Reached only for an unreleased chapter (release_status not 1) in edit
                        // mode. An existing schedule is shown in yyyy-MM-dd HH:mm form, and the
                        // picker is locked by disabling the label.
                        tv_timing.setVisibility(View.VISIBLE);
                        if (chapterObj.getIntValue("is_release_time") == 1) {
                            tv_timing.setText(DateTimeUtils.getDateTime(chapterObj.getLong("release_time"), "yyyy-MM-dd HH:mm"));
                            tv_timing.setEnabled(false);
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

    /**
     * 添加章节
     */

    public void addChapter(String title, String content, String miaoshu, String type,
                           String time, int status, String VolumeID, String BookID) {

        // Unlike editChapter, a status of -1 leaves release_status out, and a null or empty note
        // is sent as "". release_time is always put, empty when no time is given.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("title", title);
        params.put("theContent", content);
        if(status != -1){
            params.put("release_status", String.valueOf(status));
        }
        params.put("isFree", type);
        params.put("VolumeID", VolumeID);
        params.put("BookID", BookID);
        params.put("FontCount", fontCount);
        params.put("miaoshu", TextUtils.isEmpty(miaoshu) ? "" : miaoshu);
        if (TextUtils.isEmpty(time)) {
            params.put("is_release_time", "0");
        } else {
            params.put("is_release_time", "1");
        }
        params.put("release_time", time);

        params.put("sign", HttpBaseParamUtils.createSign(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params));

        PublishWorksInterfaceSus.addChapter(this, Tag, false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object model, String msg) {

                try {
                    // A save started from the exit prompt shows no toast. Then the ReaddirChange
                    // with notice "1" is posted on EventBus, result code 300 is set and the screen
                    // closes.
                    if(!isExitSave) {
                        ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, msg);
                    }

                    ReaddirChange readdirChange = new ReaddirChange();
                    readdirChange.setmNotice("1");
                    EventBus.getDefault().post(readdirChange);

                    setResult(300);
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    /**
     * 修改章节
     */
    public void editChapter(String title, String content, String miaoshu, String type,
                            String time, int status, String VolumeID, String BookID, String chapterId) {

        // Sends the whole form for chapterId. release_status is always present and the note is
        // sent as given. release_time is added only with a non-empty time, which also sets
        // is_release_time to "1". FontCount is whatever the web view returned last.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("title", title);
        params.put("theContent", content);
        params.put("release_status", String.valueOf(status));
        params.put("isFree", type);
        params.put("VolumeID", VolumeID);
        params.put("BookID", BookID);
        params.put("FontCount", fontCount);
        params.put("miaoshu", miaoshu);
        params.put("ChapterID", chapterId);
        if (TextUtils.isEmpty(time)) {
            params.put("is_release_time", "0");
        } else {
            params.put("is_release_time", "1");
            params.put("release_time", time);
        }
        params.put("sign", HttpBaseParamUtils.createSign(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params));

        PublishWorksInterfaceSus.editChapter(this, Tag, false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object model, String msg) {

                try {
                    // Success is handled as in addChapter: a toast unless isExitSave is set, the
                    // ReaddirChange event, result 300 and finish.
                    if(!isExitSave) {
                        ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, msg);
                    }

                    ReaddirChange readdirChange = new ReaddirChange();
                    readdirChange.setmNotice("1");
                    EventBus.getDefault().post(readdirChange);
                    setResult(300);
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    /**
     * Draft save from the left label. It runs the same title, content and type checks as
     * publishing, but the volume label is not checked; only an empty volume list stops it.
     */
    private void clickSave() {

        if (tv_book_type.getText().toString().equals("请选择章节类型")) {
            ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请选择章节类型");
            return;
        }

        String type;
        String trim = tv_book_type.getText().toString();
        if (trim.equals("免费章节")) {
            type = "0";
        } else {
            type = "1";
        }
        if (userSectionsList.size() == 0) {
            ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "还没有分卷，先去添加分卷吧");
            return;
        }
        String title = et_book_title.getText().toString();
        String etContent = et_book_content.getText().toString();

        if (ValidationUtils.isEmpty(title)) {
            ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请填写标题");
            return;
        }

        if (title.length() < 2) {
            ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请填写2~30字以内的标题");
            return;
        }

        if (ValidationUtils.isEmpty(etContent)) {
            ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请填写内容");
            return;
        }
        if (etContent.length() < 100) {
            ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请填写100~20000字以内的内容");
            return;
        }

        isSaveDrafts = true;
        saveDraft(title, etContent, type);

    }

    /**
     * Back closes the screen directly, with no change check and no save prompt.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * Exit check. If isChapterModify finds nothing changed, it has already finished the screen.
     * Otherwise the form decides between closing at once, a save prompt and a plain exit prompt.
     */
    private void saveData() {

        if (isChapterModify()){
            return;
        }

        // i counts the four inputs still empty or on their placeholder: type, volume, title and
        // content. flag turns false on any failed form check.
        boolean flag = true;
        int i = 0;
        if (tv_book_type.getText().toString().equals("请选择章节类型")) {
            i++;
            flag = false;
        }

        String type;
        String trim = tv_book_type.getText().toString();
        if (trim.equals("免费章节")) {
            type = "0";
        } else {
            type = "1";
        }

        if (tv_book_juan.getText().toString().equals("请选择分卷")) {
            i++;
            flag = false;
        }

        if (userSectionsList.size() == 0) {

            flag = false;
        }
        String title = et_book_title.getText().toString();
        String etContent = et_book_content.getText().toString();
        if (ValidationUtils.isEmpty(title)) {
            i++;
            flag = false;
        }

        if (title.length() < 2) {
            flag = false;
        }
        if (ValidationUtils.isEmpty(etContent)) {
            flag = false;
            i++;
        }


        if (etContent.length() < 100) {
            flag = false;
        }

        // For a stored chapter this replaces every earlier flag value, so the save prompt shows
        // exactly when judgeChapter reports a difference from the loaded copy.
        if (!ValidationUtils.isEmpty(section_id)) {
            flag = !judgeChapter();
        }

        // All four inputs untouched, for example both placeholders with an empty title and
        // content, closes without asking.
        if (i == 4) {

            finish();
        } else {
            if (flag) {
                // Set before the dialog shows, so the save request started from it skips its
                // success toast.
                isExitSave = true;
                AlertDialog.Builder builder = new AlertDialog.Builder(DraftsAddChapterEditActivity.this);
                builder.setTitle("提示:请确认是否保存到草稿箱");
                builder.setMessage("是否保存退出？");
                String finalType = type;
                builder.setPositiveButton("确定", (dialog, which) -> {
                    saveDraft(title, etContent, finalType);
                });

                builder.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
                builder.show();
            } else {
                // Both buttons of this prompt close the screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(DraftsAddChapterEditActivity.this);
                builder.setTitle("提示：确认是否有未提交的内容");
                builder.setMessage("是否退出？");
                builder.setPositiveButton("确定", (dialog, which) -> finish());

                builder.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
                builder.show();
            }

        }

    }

    /**
     * Returns true, after finishing the screen, only when a chapter is loaded and type, volume
     * title, title and content all match it. With nothing loaded or any difference, it returns
     * false and leaves the screen open.
     */
    private boolean isChapterModify() {
        //是否修改过

        int i = 0;

        if (getOneChapter != null && getOneChapter.getJSONObject("ChapterObj") != null && getOneChapter.getJSONObject("VolumeObj") != null) {

            String title = et_book_title.getText().toString();
            //正文
            String content = et_book_content.getText().toString();

            //type
            int isVip = -1;
            // The label maps to 0 for free, 1 for paid and -1 for anything else; the result is
            // compared with the stored isFree.
            if (tv_book_type.getText().toString().equals("免费章节")) {
                isVip = 0;
            } else if (tv_book_type.getText().toString().equals("付费章节")) {
                isVip = 1;
            }

            //原始数据 isVip
            int currentType = getOneChapter.getJSONObject("ChapterObj").getIntValue("isVip");

            if (getOneChapter.getJSONObject("ChapterObj").getIntValue("isFree") == isVip) {
                i++;
            }
            if (tv_book_juan.getText().toString().equals(getOneChapter.getJSONObject("VolumeObj").getString("title"))) {
                i++;
            }

            // An empty title or content adds nothing to i, so an emptied field counts as a change.
            if (!ValidationUtils.isEmpty(title)) {
                if (title.equals(getOneChapter.getJSONObject("ChapterObj").getString("title"))) {
                    i++;
                }
            }
            if (!ValidationUtils.isEmpty(content)) {
                if (content.equals(getOneChapter.getJSONObject("ChapterObj").getString("theContent"))) {
                    i++;
                }
            }
            if (i == 4) {
                finish();
                return true;
            }

        }

        return false;
    }

    /**
     * Returns true when the form still matches the loaded chapter, and also when nothing was
     * loaded, which saveData turns into no save prompt. It checks the type against the stored
     * isVip, then the volume by numeric id, title, content, author note and release time.
     */
    private boolean judgeChapter() {

        if (getOneChapter == null) {

            return true;
        }

        JSONObject chapterObj = getOneChapter.getJSONObject("ChapterObj");
        //原始数据作比较
        JSONObject volumeObj = getOneChapter.getJSONObject("VolumeObj");


        // Any label other than the free one counts as 1.
        int type = tv_book_type.getText().toString().equals("免费章节") ? 0 : 1;
        if (chapterObj.getIntValue("isVip") != type) {
            return false;
        }

        // id holds the volume id set by the reply or by the volume dialog, and it must parse as an
        // int here.
        if (volumeObj.getIntValue("id") != Integer.parseInt(id)) {

            return false;

        }
        String title = et_book_title.getText().toString();

        if (!chapterObj.getString("title").equals(title)) {
            return false;
        }
        //正文
        if (!chapterObj.getString("theContent").equals(content)) {

            return false;

        }

        if (!chapterObj.getString("miaoshu").equals(contentAuthor)) {

            return false;

        }

        // With a stored schedule and a non-empty release_time_now, the label must show that time
        // in yyyy-MM-dd HH:mm form. In every other case the label must still be the placeholder.
        if (chapterObj.getIntValue("is_release_time") == 1) {

            String dateTime = DateTimeUtils.getDateTime(chapterObj.getLong("release_time_now"), "yyyy-MM-dd HH:mm");
            if (!TextUtils.isEmpty(chapterObj.getString("release_time_now"))) {
                if (!dateTime.equals(tv_timing.getText().toString())) {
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
     * Draft save: each branch sends release_status 0.
     */
    private void saveDraft(String title, String etContent, String type) {


        String time = "";
        String trim1 = tv_timing.getText().toString();
        if (!trim1.equals("定时发布")) {
            time = tv_timing.getText().toString();
        }


        // With no stored schedule, a picked time is not saved with the draft. The dialog tells the
        // user to publish to keep the time, and confirming saves the draft with no time. With a
        // stored schedule, the label time is sent along.
        if(isReleaseTime == 0){

            if (ValidationUtils.isEmpty(time)) {
                editChapter(title, etContent, contentAuthor, type, "", 0, id, book_id, section_id);

            } else {
                String finalTitle = title;
                String finalEtContent = etContent;
                String finalType = type;
                // Declining this dialog sends nothing, and the screen stays open.
                new com.example.ydcomment.widget.AlertDialog("定时时间确定后，请点击发布来保存您定时的时间", DraftsAddChapterEditActivity.this)
                        .setOnDialogListener(new com.example.ydcomment.widget.AlertDialog.OnDialogListener() {
                            @Override
                            public void onListener(boolean confirmed) {
                                if (confirmed) {
                                    editChapter(finalTitle, finalEtContent, contentAuthor, finalType, "", 0, id, book_id, section_id);

                                }
                            }
                        }).show();
            }
        }else{
            editChapter(title, etContent, contentAuthor, type, time, 0, id, book_id, section_id);
        }

    }

    private void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from now to December 31 of the current year plus two. Calendar months
        // start at 0, so 11 is December.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 2;
        endDate.set(year, 11, 31);


        TimePickerBuilder timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A past time is refused with a toast and the label is left unchanged. Otherwise
                // the label gets the text that publishing and saving read back, and its tag keeps
                // the milliseconds.
                if (date.getTime() < System.currentTimeMillis()) {
                    ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "所选时间不能小于当前时间");
                }else{
                    tv_timing.setTag(date.getTime());
                    tv_timing.setText(DateTimeUtils.getDateTime(date.getTime(), "yyyy-MM-dd HH:mm"));
                }
            }
        });

        // The wheels wrap around. The type array shows year, month, day, hour and minute and hides
        // seconds, matching the minute-precision label.
        timePicker.isCyclic(true)
                .setTitleSize(12)
                .setLineSpacingMultiplier((float) 1.8)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .build()
                .show();

    }

    private void showTypeDialog() {
        View layout = LayoutInflater.from(this)
                .inflate(R.layout.dialog_type, null);

        ImageView iv_book_type_1 = layout.findViewById(R.id.iv_book_type_1);
        ImageView iv_book_type_2 = layout.findViewById(R.id.iv_book_type_2);

        // The isVip intent extra, 0 by default, hides the paid row, so only a free chapter can
        // then be chosen.
        int isVip = getIntent().getIntExtra("isVip", 0);
        if (isVip == 0) {

            //不显示付费类型
            layout.findViewById(R.id.ll_2).setVisibility(View.GONE);
        }
        // The dialog always opens with free checked, whatever the current label says.
        iv_book_type_1.setVisibility(View.VISIBLE);
        iv_book_type_2.setVisibility(View.INVISIBLE);

        layout.findViewById(R.id.ll_1).setOnClickListener(v -> {
            //免费类型
            iv_book_type_1.setVisibility(View.VISIBLE);
            iv_book_type_2.setVisibility(View.INVISIBLE);
        });
        layout.findViewById(R.id.ll_2).setOnClickListener(v -> {
            //VIP
            iv_book_type_1.setVisibility(View.INVISIBLE);
            iv_book_type_2.setVisibility(View.VISIBLE);
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择类型");
        builder.setView(layout);
        builder.setPositiveButton("确定", (dialog, which) -> {
            // Confirm turns the visible checkmark into the label that publishing and saving later
            // map to isFree.
            if (iv_book_type_1.getVisibility() == View.VISIBLE && iv_book_type_2.getVisibility() == View.INVISIBLE) {

                tv_book_type.setText("免费章节");
            } else if (iv_book_type_1.getVisibility() == View.INVISIBLE && iv_book_type_2.getVisibility() == View.VISIBLE) {

                tv_book_type.setText("付费章节");
            } else {
                ToastUtil.showTextToasNew(DraftsAddChapterEditActivity.this, "请选择类型");
            }
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * The position last clicked in the volume dialog. It keeps its value between dialogs and
     * starts at 0, so confirming without a click picks the first volume or the one picked before.
     */
    int index = 0;

    protected void showAddDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_listview, null);
        RecyclerView listView = view.findViewById(R.id.recyclerView);

        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择分卷");
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.setView(view);

        ChooseVolumeAdapter chooseVolumeAdapter = new ChooseVolumeAdapter(this);
        chooseVolumeAdapter.setNewData(userSectionsList);
        listView.setAdapter(chooseVolumeAdapter);
        // A click marks the row in the adapter and records its position and volume id at once.
        chooseVolumeAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //单选单击事件
            chooseVolumeAdapter.check(position);
            index = position;
            id = userSectionsList.get(position).getId();
        });

        // Confirm copies the volume at index into both id and the label text.
        builder.setPositiveButton("确定", (dialog, which) -> {
            id = userSectionsList.get(index).getId();
            tv_book_juan.setText(userSectionsList.get(index).getTitle());
            dialog.dismiss();
        });

        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 10001 from the author note screen is handled, and resultCode is not
        // checked. No data or an empty content extra clears the note; otherwise the returned text
        // replaces it.
        switch (requestCode) {
            case 10001:

                if (data != null) {

                    if (TextUtils.isEmpty(data.getStringExtra("content"))) {
                        contentAuthor = "";
                    } else {
                        //正常操作作者语
                        contentAuthor = data.getStringExtra("content");

                    }
                } else {
                    contentAuthor = "";
                }
                break;
        }
    }

    /**
     * 调用h5解析字数
     */

    public void fontCount(String content) {

        // 以 JS 字符串字面量形式传入，避免正文中的引号破坏脚本
        mWebview.evaluateJavascript("javascript:fnGetCpmisWords(" + org.json.JSONObject.quote(content) + ")", new ValueCallback<String>() {
            // evaluateJavascript calls fnGetCpmisWords in the page loaded by initViews. It
            // delivers the result on the UI thread as a JSON-encoded value, which becomes the word
            // label and the FontCount sent by editChapter.
            @Override
            public void onReceiveValue(String value) {

                //处理返回的结果
                tv_world_num.setText(value + "字");
                // A string result would keep its JSON quotes here, while a numeric result arrives
                // as plain digits.
                fontCount = value;

            }
        });

    }
}
