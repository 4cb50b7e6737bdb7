/*
 * Lists a book's draft chapters and lets the user open one for editing or remove it. initViews
 * binds the views, reads book_id and the userSections list from the intent, and calls tmpchapter,
 * which posts a signed request and puts the parsed DraftsBean list into the adapter. Tapping a row
 * opens DraftsAddChapterEditActivity with request code 100, and a result of 300 reloads the list.
 * The adapter's dialog callback opens a DraftsDialog whose delete calls recyclingchapter, which
 * reloads on success. draftsBeans is the shared state: row positions and dialog positions both
 * index into it.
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
import com.lorvelix.dialog.DraftsDialog;

import java.io.Serializable;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DraftsActivity extends BaseActivity implements Draftsdapter.IDialog, BaseQuickAdapter.OnItemClickListener {

    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    RecyclerView recyclerView;
    LinearLayout noData;

    private String book_id;

    private Draftsdapter adapter;

    private List<DraftsBean> draftsBeans;

    private List<UserSections> userSectionsList;

    private DraftsDialog draftsDialog;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_drafts);
        // Binding must follow setContentView, since it searches the window's views and fills
        // txt_Title, recyclerView and noData, which the next lines use.
        ButterKnife.bind(this);
        book_id = getIntent().getStringExtra("book_id");
        txt_Title.setText("草稿箱");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This list is only forwarded unchanged to the editor in onItemClick.
        userSectionsList = (List<UserSections>) getIntent().getSerializableExtra("userSections");
        adapter = new Draftsdapter(this);
        adapter.setiDialog(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        tmpchapter();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;

            default:
                break;
        }
    }

    //获取草稿章节
    public void tmpchapter() {
        // The TreeMap keeps keys sorted, so createSign sees UserID and BookID in key order; sign
        // is put after the call so it is not part of its own input.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", book_id);
        params.put("sign", HttpBaseParamUtils.createSign(params));
        PublishWorksInterfaceSus.tmpchapter(this, this.Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),//json请求体
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object resultBean, String msg) {
                        try {
                            // resultBean arrives as an untyped Object, so it is written back to
                            // JSON and parsed again to get a typed DraftsBean list.
                            draftsBeans = ParseUtils.parseJsonArray(new Gson().toJson(resultBean), DraftsBean.class);
                            if (draftsBeans.size() > 0) {
                                noData.setVisibility(View.GONE);
                            } else {
                                noData.setVisibility(View.VISIBLE);
                            }

                            // Replaces the adapter's rows with the new list; if parsing throws,
                            // the catch below skips this update and the earlier rows stay shown.
                            adapter.setNewData(draftsBeans);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });

    }


    //回收章节
    public void recyclingchapter(String book, String ChapterId) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", book);
        params.put("ChapterID", ChapterId);
        // Same signing order as in tmpchapter: the sorted UserID, BookID and ChapterID entries are
        // signed first, then sign is added.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        PublishWorksInterfaceSus.recyclingchapter(this, this.Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)),//json请求体
                new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object resultBean, String msg) {
                        try {
                            ToastUtil.showTextToasNew(DraftsActivity.this, msg);
                            // Reloading after the server accepts the removal keeps draftsBeans and
                            // the rows in step with the server.
                            tmpchapter();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });

    }


    @Override
    public void dialog(int pos) {
        showDraftsDialog(pos);
    }

    private void showDraftsDialog(int pos) {
        // A fresh dialog is built on each call and stored in draftsDialog so that both buttons can
        // dismiss it.
        draftsDialog = new DraftsDialog(DraftsActivity.this, new DraftsDialog.OnListener() {

            @Override
            public void delete() {
                // The draft is read from draftsBeans when delete is tapped, not when the dialog
                // opens, so pos must still match that row in the current list.
                recyclingchapter(draftsBeans.get(pos).getBookID(), draftsBeans.get(pos).getId());
                draftsDialog.dismiss();

            }

            @Override
            public void cancel() {
                draftsDialog.dismiss();
            }

        });
        draftsDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one onItemClick uses; only result code 300 from that screen
        // reloads the drafts, and any other result leaves the list as it is.
        if (requestCode == 100) {
            if (resultCode == 300) {//章节编辑界面
                tmpchapter();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when NoDoubleClickUtils flags the tap as a double click, so that tap opens
        // no second editor.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        DraftsBean bean = draftsBeans.get(position);
        // Opens the editor with type 0 and flag true, forwards isVip (0 when absent) and the
        // userSections list from this activity's own intent, and names the chapter by the row's
        // book id and draft id; the list is cast to Serializable because putExtra needs that type.
        startActivityForResult(new Intent(this, DraftsAddChapterEditActivity.class)
                .putExtra("type", 0).putExtra("flag", true).putExtra("isVip", getIntent().getIntExtra("isVip", 0)).putExtra("userSections", (Serializable) userSectionsList)
                .putExtra("book_id", bean.getBookID()).putExtra("section_id", bean.getId()), 100);

    }
}
