/*
 * Shows the recycle bin of chapters for one book. From it the user can restore a chapter, delete
 * it for good, or open it in the chapter editor. initViews reads the book id and section list from
 * the intent and loads the list. Each successful restore or delete reloads it. draftsBeans is
 * replaced on every load, and both the dialog and the item click index into it, so their positions
 * match the list the adapter was last given. Each request is a JSON body built from a sorted map
 * that includes a sign entry.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PublishWorksInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.Response.DraftsBean;
import com.lorvelix.activity.Response.UserSections;
import com.lorvelix.adapter.Draftsdapter;
import com.lorvelix.dialog.RecycleDialog;

import java.io.Serializable;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecycleActivity extends BaseActivity implements Draftsdapter.IDialog, BaseQuickAdapter.OnItemClickListener {
    RecyclerView recyclerView;
    private Draftsdapter adapter;
    private List<DraftsBean> draftsBeans;
    private RecycleDialog recycleDialog;
    LinearLayout noData;
    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    /**
     * Passed on unchanged to the chapter editor when an item is opened.
     */
    private List<UserSections> userSectionsList;
    private String book_id;

    @Override
    protected void initViews(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_drafts);
        ButterKnife.bind(this);
        // The book whose recycled chapters are listed. It comes from the "book_id" extra.
        book_id = getIntent().getStringExtra("book_id");
        txt_Title.setText("回收站");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Draftsdapter(this);
        adapter.setiDialog(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        userSectionsList = (List<UserSections>) getIntent().getSerializableExtra("userSections");
        recyclingchapterlist();
    }

    @OnClick({R.id.Lin_BaseTile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;

        }
    }

    public void recyclingchapterlist() {
        // The TreeMap keeps keys sorted for createSign. The sign is added only after createSign
        // has read the other entries.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", book_id);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        // The body is the JSON of the whole map, sign included.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        PublishWorksInterfaceSus.recyclingchapterlist(this, Tag, false, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object o, String message) {
                try {
                    // The response object is written back to JSON and parsed as a DraftsBean
                    // array. A parse failure is only printed, and the previous list and
                    // empty-state view stay as they were.
                    draftsBeans = ParseUtils.parseJsonArray(new Gson().toJson(o), DraftsBean.class);
                    // The noData view shows for an empty list and hides otherwise.
                    if (draftsBeans.size() > 0) {
                        noData.setVisibility(View.GONE);
                    } else {
                        noData.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(draftsBeans);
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
     * Sends a signed restore request for one chapter. On success it shows a toast and reloads the
     * bin.
     */
    public void restorechapter(String bookId, String chapterId) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", bookId);
        map.put("ChapterID", chapterId);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        PublishWorksInterfaceSus.restorechapter(this, Tag, false, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object o, String message) {
                ToastUtil.showTextToasNew(RecycleActivity.this, "恢复成功");
                // The reload replaces draftsBeans, so later dialog and item positions refer to the
                // fresh list.
                recyclingchapterlist();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Same signed request shape as restore, sent to the permanent-delete endpoint. Success also
     * shows a toast and reloads.
     */
    public void thoroughlychapter(String bookId, String chapterId) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", bookId);
        map.put("ChapterID", chapterId);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        PublishWorksInterfaceSus.thoroughlychapter(this, Tag, false, requestBody, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object o, String message) {
                ToastUtil.showTextToasNew(RecycleActivity.this, "成功删除本章节");
                recyclingchapterlist();
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    @Override
    public void dialog(int pos) {
        showRecycleDialog(pos);
    }

    /**
     * pos is looked up in draftsBeans when a button is tapped, not when the dialog opens.
     */
    private void showRecycleDialog(final int pos) {
        recycleDialog = new RecycleDialog(RecycleActivity.this, new RecycleDialog.OnListener() {
            @Override
            public void recover() {
                restorechapter(draftsBeans.get(pos).getBookID(), draftsBeans.get(pos).getId());
                recycleDialog.dismiss();
            }

            @Override
            public void delete() {
                thoroughlychapter(draftsBeans.get(pos).getBookID(), draftsBeans.get(pos).getId());

                recycleDialog.dismiss();
            }


            @Override
            public void cancel() {
                recycleDialog.dismiss();
            }
        });
        recycleDialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A second tap in quick succession is ignored, so the editor is not opened twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        DraftsBean draftsBean = draftsBeans.get(position);
        // Opens the chapter editor with type 1 and flag true. It forwards isVip from this
        // activity's own intent (default 0), the section list, and the chapter's book id and id.
        startActivity(new Intent(this, DraftsAddChapterEditActivity.class)
                .putExtra("type", 1)
                .putExtra("flag", true)
                .putExtra("isVip", getIntent().getIntExtra("isVip", 0))
                .putExtra("userSections", (Serializable) userSectionsList)
                .putExtra("book_id", draftsBean.getBookID())
                .putExtra("section_id", draftsBean.getId()));
    }
}
