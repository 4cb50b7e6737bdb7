/*
 * Drives a dialog listing the comments on one paragraph of a chapter. The intent data URI supplies
 * BookID, ChapterID and paragraph_index, which the refresh and load-more listeners pass to
 * getBooksParagraphTsukkomiList, whose callback fills or appends to CommentDialogAdapter. Tapping
 * a row's like control comes back through the adapter callback to addBookTsukkomiAgree or
 * delBookTsukkomiAgree, which patch that row in place on success. The shared page field tracks the
 * last requested page, and paragraphCommentEntityModels keeps the latest parsed response for
 * change_comment. initView must run before any listener fires, because every request reads uri.
 */
package com.lorvelix.dialog.commentDiag;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookcomment.ParagraphCommentEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.CommentDetailsChangeActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.ActivityDialogCommentBinding;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommentDialogActivityModel extends BaseActivityViewModel<CommentDialogActivity,ActivityDialogCommentBinding>
{
    /**
     * Created anew in setDialogCommentData; every request callback and change_comment read rows
     * from it, so it must exist before any of them runs.
     */
    public CommentDialogAdapter mCommentDialogAdapter;
    public Uri uri;
    /**
     * Last page number requested: reset to 1 on refresh, raised by load-more, and lowered again by
     * onError when that same page fails.
     */
    public int page;
    /**
     * Latest parsed list response, replaced by each successful load of any page; change_comment
     * takes its BookID extra from this object's id.
     */
    public ParagraphCommentEntityModel paragraphCommentEntityModels;

    public CommentDialogActivityModel(CommentDialogActivity activity, ActivityDialogCommentBinding binding)
    {
        super(activity, binding);
    }

    @Override
    protected void initView()
    {
        // Read before setDialogCommentData so that the listeners it installs find the BookID,
        // ChapterID and paragraph_index query parameters.
        uri=getActivity().getIntent().getData();
        setDialogCommentData();
    }

    /**
     * 段落评论
     */
    public void setDialogCommentData() {

        // Only sets up the list and its listeners; no request is sent here, so the list stays
        // empty until a refresh or load-more fires.
        page = 1;
        mCommentDialogAdapter = new CommentDialogAdapter(getActivity());
        getBinding().mRecyclerViewDialogComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewDialogComment.setAdapter(mCommentDialogAdapter);
        // Like taps: a logged-in user toggles the like according to the row's current isAgree,
        // otherwise LoginActivity opens if the activity is still alive; a failed BookID parse is
        // caught and printed.
        mCommentDialogAdapter.setListener(new CommentDialogAdapter.mBookClickCallback() {
            @Override
            public void mBookItemClick(ParagraphCommentEntityModel.TsukkomiListBean tsukkomiListBeans,int position)
            {
                try {
                    if (PoisonousApplication.isLogin()) {
                        if (tsukkomiListBeans.isAgree == 1) {
                            delBookTsukkomiAgree(Integer.parseInt(uri.getQueryParameter("BookID")), tsukkomiListBeans.id, position);
                        } else {
                            addBookTsukkomiAgree(Integer.parseInt(uri.getQueryParameter("BookID")), tsukkomiListBeans.id, position);
                        }
                    } else if (getActivity() != null && !getActivity().isDestroyed()) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);

                        getActivity().startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void mBookItemsClick(ParagraphCommentEntityModel.TsukkomiListBean tsukkomiListBeans, int position) {

            }
        });
        // The refresh indicator is closed at once rather than when the response arrives; page 1 is
        // requested explicitly and the field is reset so the next load-more asks for page 2.
        getBinding().swipeToRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if(getBinding().swipeToRefreshLayout!=null){
                getBinding().swipeToRefreshLayout.finishRefresh();}
            page = 1;
            getBooksParagraphTsukkomiList(Integer.parseInt(uri.getQueryParameter("BookID")), Integer.parseInt(uri.getQueryParameter("ChapterID")), uri.getQueryParameter("paragraph_index"),1);
        });
        // Likewise closes the load-more indicator immediately, before asking for the next page.
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if(getBinding().swipeToRefreshLayout!=null){
                getBinding().swipeToRefreshLayout.finishLoadMore();}
            // The counter advances even if the request returns nothing; onError steps it back if
            // the request fails.
            page++;
            getBooksParagraphTsukkomiList(Integer.parseInt(uri.getQueryParameter("BookID")), Integer.parseInt(uri.getQueryParameter("ChapterID")), uri.getQueryParameter("paragraph_index"), page);
        });

    }


    /**
     * 段落评论
     */
    public void getBooksParagraphTsukkomiList(int BookID, int ChapterID, String paragraph_index, int page)
    {


        // TreeMap keeps the keys in sorted order; sign is put last, so createSign only sees the
        // six entries above it.
        SortedMap<String, Object> parameters = new TreeMap<>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId() + "");
        parameters.put("BookID", BookID);
        parameters.put("ChapterID", ChapterID);
        parameters.put("paragraph_index", paragraph_index);
        parameters.put("page", page);
        // Ten rows per page. A short page does not turn load-more off; only a page that comes back
        // empty does.
        parameters.put("count", 10);
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        ReaddirInterfaceSus.getBooksParagraphTsukkomiList(getActivity(),getActivity().Tag,false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object object, String msg)
            {
                try {
                    // Round-trips the untyped result through Gson to JSON and back into a
                    // ParagraphCommentEntityModel.
                    paragraphCommentEntityModels = ParseUtils.parseJsonObject(new Gson().toJson(object), ParagraphCommentEntityModel.class);

                    // Here page is the method parameter, not the field, so the branch follows the
                    // page this response was requested for even if the field has moved on since.
                    if (page == 1) {
                        // First page: replace the rows and the title count and enable load-more,
                        // or, for an empty or unparsed result, show the empty view, clear the list
                        // and disable load-more.
                        if (paragraphCommentEntityModels != null && paragraphCommentEntityModels.tsukkomiList.size() > 0) {
                            getBinding().noData.setVisibility(View.GONE);
                            mCommentDialogAdapter.clear();
                            mCommentDialogAdapter.addAll(paragraphCommentEntityModels.tsukkomiList);
                            getBinding().mTvTitle.setText(paragraphCommentEntityModels.TsukkomiCount + "条评论");
                            mCommentDialogAdapter.notifyDataSetChanged();
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        } else {
                            getBinding().noData.setVisibility(View.VISIBLE);
                            mCommentDialogAdapter.clear();
                            mCommentDialogAdapter.notifyDataSetChanged();
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                    } else {
                        // Later pages append. For example, 23 comments arrive as pages of 10, 10
                        // and 3, and only the empty page 4 disables further load-more.
                        if (paragraphCommentEntityModels.tsukkomiList.size() > 0) {
                            mCommentDialogAdapter.addAll(paragraphCommentEntityModels.tsukkomiList);
                        } else {
                            getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                            getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(int status, String msg)
            {
                // The parameter is compared with the field so a failed page is undone only if
                // nothing has moved the field since. A failed page 3 returns the field to 2, but
                // if a refresh set it to 1 meanwhile it stays 1; page 1 is never decremented.
                if (page > 1 && CommentDialogActivityModel.this.page == page) {
                    CommentDialogActivityModel.this.page--;
                }
            }
        });
    }

    /**
     * 添加点赞
     */
    public void addBookTsukkomiAgree(int BookID, int tsukkomiID, int position) {

        // Same signing pattern as the list request, with three entries before sign.
        SortedMap<String, Object> parameters = new TreeMap<>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId() + "");
        parameters.put("BookID", BookID);
        parameters.put("tsukkomiID", tsukkomiID);
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        ReaddirInterfaceSus.addBookTsukkomiAgree(getActivity(),getActivity().Tag,true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    // Updates the tapped row locally instead of reloading: isAgree becomes 1 and
                    // like_amount rises by one, for example from 5 to 6, then the whole list
                    // rebinds.
                    mCommentDialogAdapter.getItem(position).isAgree = 1;
                    mCommentDialogAdapter.getItem(position).like_amount = mCommentDialogAdapter.getItem(position).like_amount + 1;
                    mCommentDialogAdapter.notifyDataSetChanged();

                    // The server message is toasted unless it equals "10000"; onError below
                    // applies the same rule.
                    if(!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int status, String msg) {
                if(!"10000".equals(msg)) {
                    ToastUtil.showTextToasNew(getActivity(), msg);
                }

            }
        });
    }

    /**
     * 删除点赞
     */
    public void delBookTsukkomiAgree(int BookID, int tsukkomiID, int position) {

        SortedMap<String, Object> parameters = new TreeMap<>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId() + "");
        parameters.put("BookID", BookID);
        parameters.put("tsukkomiID", tsukkomiID);
        parameters.put("sign", HttpBaseParamUtils.createSign(parameters));
        ReaddirInterfaceSus.delBookTsukkomiAgree(getActivity(),getActivity().Tag, true,RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(parameters)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {

                try {
                    // Mirror of the add path: isAgree goes back to 0 and like_amount drops by one,
                    // for example from 6 to 5.
                    mCommentDialogAdapter.getItem(position).isAgree = 0;
                    mCommentDialogAdapter.getItem(position).like_amount = mCommentDialogAdapter.getItem(position).like_amount - 1;
                    mCommentDialogAdapter.notifyDataSetChanged();
                    if(!"10000".equals(msg)) {
                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(int status, String msg) {
                // Unlike the error path of addBookTsukkomiAgree, every message is toasted here,
                // including "10000".
                ToastUtil.showTextToasNew(getActivity(), msg);
            }
        });
    }
    public void change_comment() {
        // Needs a prior successful load. The details come from the first listed comment, so
        // nothing happens when the list is empty.
        if(mCommentDialogAdapter.getCount() != 0){


            // Each extra is turned into a string with + ""; BookID is read from the stored
            // response's id rather than from uri, and mCommentType is fixed at "4".
            getActivity().startActivity(new Intent(getActivity(), CommentDetailsChangeActivity.class)
                    .putExtra("mCommentType", "4")
                    .putExtra("BookID", paragraphCommentEntityModels.id + "")
                    .putExtra("chapter_content", mCommentDialogAdapter.getItem(0).chapter_content + "")
                    .putExtra("paragraph_index", mCommentDialogAdapter.getItem(0).paragraph_index + "")
                    .putExtra("ChapterID", mCommentDialogAdapter.getItem(0).ChapterID + ""));
        }
    }


}
