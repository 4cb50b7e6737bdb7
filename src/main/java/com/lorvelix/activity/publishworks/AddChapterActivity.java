/*
 * Shows one of the user's books as an expandable list of volumes and their sections, and hosts the
 * volume and chapter actions around it. On start it sends two signed requests: readdir stores the
 * whole answer in bookInfo and the parsed section list in userSections, and addChapterStatus
 * stores the last chapter's free flag and a target volume. Both results are forwarded to
 * AddChapterEditActivity when a chapter is added, and actions that read bookInfo do nothing until
 * readdir has succeeded. Volumes are added or renamed through an EditDialog, and a ReaddirChange
 * event reloads both requests.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.Interface.ReadInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.entity.publishwork.AddChapterStatusEntityModel;
import com.example.ydcomment.entity.publishwork.ReaddirChange;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.ValidationUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.Response.UserBook;
import com.lorvelix.activity.Response.UserSections;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.adapter.AddChapterAdapter;
import com.lorvelix.dialog.EditDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddChapterActivity extends BaseActivity implements AddChapterAdapter.IGroup {
    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.tv_qianyue)
    TextView tv_qianyue;
    @BindView(R.id.tv_renqi)
    TextView tv_renqi;
    @BindView(R.id.mImgMore)
    ImageView mImgMore;


    /**
     * The book from the "userBook" intent extra; its id keys every request and every screen
     * launched here.
     */
    private UserBook userBook;
    private AddChapterAdapter adapter;
    private EditDialog dialog;
    /**
     * True until the first successful readdir, which expands every group once; later reloads skip
     * the expansion.
     */
    private boolean expand = true;
    /**
     * isFree of the last chapter from addChapterStatus, 0 until an answer with a last chapter
     * arrives; an answer without one keeps the old value.
     */
    private int isFreeLast = 0;
    /**
     * Last volume from addChapterStatus, or the default volume when there is no last one; null
     * until an answer arrives.
     */
    private AddChapterStatusEntityModel.Volume volume;
    /**
     * Replaced, not refilled, by each readdir; editVolume and showAddDialog index into it by group
     * position.
     */
    private List<UserSections> userSections = new ArrayList<>();
    /**
     * The full readdir answer, null until it arrives; onClick reads isVip and the sign and
     * sentiment entries from it.
     */
    public JSONObject bookInfo;
    private BookDetailsEntityModel bookDetailsEntityModel;





    @Override
    protected void initViews(Bundle mSavedInstanceState) {
        setContentView(R.layout.activity_add_chapter);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        // The extra is read here, before readdir and addChapterStatus, which both use its id.
        userBook = (UserBook) getIntent().getSerializableExtra("userBook");
        txt_Title.setText(userBook.getTitle());
        tv_qianyue.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_renqi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        expandableListView.setGroupIndicator(null);
        readdir();
        addChapterStatus();
    }

    public void onClick(View v) {
        // Repeated taps in quick succession are ignored before any case runs.
        if (NoDoubleClickUtils.isDoubleClick()) return;

        switch (v.getId()) {

            case R.id.tv_qianyue:
                // The sign entry is read as text and parsed again to pick out its shareUrl, which
                // opens in WebUrlActivity.
                if (bookInfo == null) return;
                startActivity(new Intent(this, WebUrlActivity.class).putExtra("num",-1)
                        .putExtra("name", "如何签约").putExtra("url", JSON.parseObject(bookInfo.getString("sign")).getString("shareUrl")));
                break;
            case R.id.tv_renqi:
                if (bookInfo == null) return;
                startActivity(new Intent(this, WebUrlActivity.class).putExtra("num",-1)
                        .putExtra("name", "如何增加人气").putExtra("url", JSON.parseObject(bookInfo.getString("sentiment")).getString("shareUrl")));
                break;
            case R.id.tv_add_zhangjie:
                if (bookInfo == null) return;
                // The chapter screen gets the VIP flag from bookInfo, the current section list,
                // and isFreeLast and volume from addChapterStatus; if that answer has not come,
                // isFree is 0 and volume is null.
                startActivity(new Intent(this, AddChapterEditActivity.class).putExtra("type", 0).putExtra("flag", false)
                        .putExtra("isVip", bookInfo.getIntValue("isVip"))
                        .putExtra("book_id", userBook.getId())
                        .putExtra("userSections", (Serializable) userSections)
                        .putExtra("isFree", isFreeLast)
                        .putExtra("volume", volume));
                break;
            case R.id.ll_box:
                startActivity(new Intent(this, DataBoxActivity.class).putExtra("userBook", userBook));
                break;
            case R.id.tv_add_xinjuan:
                // true means a new volume, so the position 0 is not used.
                showAddDialog(true, 0);
                break;
            case R.id.tv_caogaoxiang:
                if (bookInfo == null) return;
                startActivity(new Intent(this, DraftsActivity.class)
                        .putExtra("isVip", bookInfo.getIntValue("isVip"))
                        .putExtra("userSections", (Serializable) userSections)
                        .putExtra("book_id", userBook.getId()));
                break;
            case R.id.tv_recycle:
                startActivity(new Intent(this, RecycleActivity.class)
                        .putExtra("userSections", (Serializable) userSections)
                        .putExtra("book_id", userBook.getId()));
                break;
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.ll_book_setting:
                startActivity(new Intent(this, PublicationActivity.class)
                        .putExtra("bookId", userBook.getId())
                        .putExtra("type", 1));
                break;
        }
    }

    public void readdir() {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", userBook.getId());
        // The TreeMap sorts the keys; sign is computed before it is added, so it covers only
        // UserID and BookID.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        ReadInterfaceSus.readdir(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new ReadInterfaceSus.ReadModelRequest() {
            @Override
            public void onSuccess(Object object, String message) {

                try {
                    // The answer is turned back into JSON text with Gson and parsed by fastjson,
                    // giving the JSONObject that the click handlers read.
                    JSONObject jsonObject= JSON.parseObject(new Gson().toJson(object));
                    // bookInfo is set before the sections are parsed, so a parse failure still
                    // unlocks the click actions while the old list stays shown.
                    bookInfo=jsonObject;
                    userSections = ParseUtils.parseJsonArray(jsonObject.getString("readdir"), UserSections.class);
                    // A new adapter is built on each success, so a reload shows the new list
                    // rather than editing the old one.
                    adapter = new AddChapterAdapter(AddChapterActivity.this, userSections);
                    expandableListView.setAdapter(adapter);
                    if (expand) {
                        expand = false;
                        // Example: three volumes give groups 0, 1 and 2, each expanded on the
                        // first load.
                        for (int i = 0; i < userSections.size(); i++) {
                            expandableListView.expandGroup(i);
                        }
                    }
                    if (adapter == null) return;
                    // Hands this activity to the adapter as its IGroup, whose changeGroup opens
                    // the rename dialog.
                    adapter.setiGroup(AddChapterActivity.this);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Renames a volume on the server; on success only the local title at pos is changed and the
     * list redrawn, with no reload. pos is read when the answer comes, so it must still point at
     * the same group.
     */
    public void editVolume(String title, String VolumeID, int pos) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("title", title);
        map.put("VolumeID", VolumeID);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        ReadInterfaceSus.editVolume(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new ReadInterfaceSus.ReadModelRequest() {
            @Override
            public void onSuccess(Object object, String message) {
                try {
                    userSections.get(pos).setTitle(title);
                    adapter.notifyDataSetChanged();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    public void addVolume(String title) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("title", title);
        map.put("BookID", userBook.getId());
        map.put("sign", HttpBaseParamUtils.createSign(map));
        ReadInterfaceSus.addVolume(this, Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new ReadInterfaceSus.ReadModelRequest() {
            @Override
            public void onSuccess(Object object, String message) {
                try {
                    // Clears the list, and tells the list view, then reloads the whole directory
                    // so the new volume comes back in server order.
                    userSections.clear();
                    adapter.notifyDataSetChanged();

                    readdir();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });


    }

    /**
     * Fetches the last chapter and volume for the add-chapter screen; a null answer leaves both
     * fields unchanged.
     */
    private void addChapterStatus() {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", userBook.getId());
        map.put("sign", HttpBaseParamUtils.createSign(map));
        PublishWorksInterfaceSus.addChapterStatus(this, Tag, false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object object, String message) {
                        try {
                            AddChapterStatusEntityModel addChapterStatusEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), AddChapterStatusEntityModel.class);
                            if (addChapterStatusEntityModel != null) {
                                if (addChapterStatusEntityModel.lastChapter != null) {
                                    isFreeLast = addChapterStatusEntityModel.lastChapter.isFree;
                                }
                                if (addChapterStatusEntityModel.lastVolume != null) {
                                    volume = addChapterStatusEntityModel.lastVolume;
                                } else {
                                    volume = addChapterStatusEntityModel.DefaultVolume;
                                }
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
    }

    protected void showAddDialog(final boolean isAdd,final int pos) {
        // For a rename the dialog is pre-filled with the current title of group pos; for a new
        // volume it starts empty.
        dialog = new EditDialog(this, "请输入分卷名", isAdd ? "" : userSections.get(pos).getTitle(), new EditDialog.OnListener() {
            @Override
            public void onConfirm(String text) {
                // An empty name shows a toast and returns before dismiss, so the dialog stays open
                // for another try.
                if (ValidationUtils.isEmpty(text)) {
                    ToastUtil.showTextToasNew(AddChapterActivity.this, "请输入分卷名");
                    return;
                }
                if (!isAdd) {
                    editVolume(text, userSections.get(pos).getId(), pos);
                } else
                    addVolume(text);
                // The dialog closes as soon as the request is sent, before its answer.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void delSections(int groups, int chirld) {

    }

    @Override
    public void changeGroup(int groups) {
        // groups is the group position and is passed on as pos.
        showAddDialog(false,groups);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReaddirEvent(ReaddirChange readdirChange) {
        // Events arriving after the activity is destroyed are ignored, as are null events.
        if (isDestroyed()) return;
        if (null == readdirChange)
            return;

        // Both the directory and the chapter status are reloaded, so the add-chapter data stays in
        // step with the list.
        readdir();
        addChapterStatus();
    }
}
