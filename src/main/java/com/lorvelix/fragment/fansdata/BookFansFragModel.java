/*
 * Drives a book's fan ranking screen: it binds a paged list of fans to a RecyclerView, fills a
 * three-slot podium from the first page, and shows the signed-in user's own fan standing in a
 * bottom bar. setFansData wires the adapter, the refresh and load-more listeners and the
 * shengjiTex button, and those listeners call booksFansList. booksFansList posts a signed request
 * and either replaces or appends to the adapter depending on the page number. booksFansListNew
 * fetches the current user's record into fansBeans, which the shengjiTex click later reads. The
 * page field is shared between the load-more listener and the error callback so that a failed page
 * can be asked for again.
 */
package com.lorvelix.fragment.fansdata;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.BooksFansInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.fans.BookFansEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.Response.FansBeans;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.adapter.fans.BookFansAdapter;
import com.lorvelix.databinding.FragmentGoldListDataInsBinding;
import com.lorvelix.dialog.BookDetailsDialogActivity;
import com.lorvelix.utils.IntentUtils;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 粉丝列表
 */
public class BookFansFragModel extends BaseFragmentViewModel<BookFansFragment, FragmentGoldListDataInsBinding> {

    /**
     * Created in setFansData. The page-1 branch of booksFansList null-checks it, while the append
     * branch uses it directly; in the shown code that branch is reached only from the load-more
     * listener set up in the same method.
     */
    public BookFansAdapter mBookFansAdapter;
    /**
     * Last page requested. It is reset to 1 by initView and by refresh, incremented before each
     * load-more request, and stepped back by booksFansList's error callback when that request
     * fails.
     */
    public int page;
    public int BookId;
    /**
     * Current user's fan record from booksFansListNew. It stays null until that call succeeds, and
     * while it is null a click on shengjiTex by a signed-in user does nothing.
     */
    FansBeans fansBeans;
    public BookFansFragModel(BookFansFragment fragments, FragmentGoldListDataInsBinding binding, int BookId) {
        super(fragments, binding);
        this.BookId = BookId;
    }

    @Override
    protected void initView() {
        // Paging starts at the first page before the listeners that read this field are wired.
        page = 1;
        setFansData();
    }

    public void setFansData() {

        // Registering even an empty listener makes the bottom bar clickable, so taps on it are
        // consumed instead of reaching the views underneath.
        getBinding().bottomLied.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        mBookFansAdapter = new BookFansAdapter(getContexts());
        getBinding().mRecyclerViewGold.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mRecyclerViewGold.setAdapter(mBookFansAdapter);
        getBinding().mRecyclerViewGold.setNestedScrollingEnabled(false);
        // The refresh indicator is stopped immediately rather than when the response arrives.
        // Paging then resets and page 1 is reloaded with 10 items, which rebuilds the podium and
        // replaces the list.
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                booksFansList(BookId, 1, 10);
            }
        });

        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // page is advanced before the request. If the request fails, onError rolls it
                // back: page 2 becomes 3, the request fails, page returns to 2, and the next pull
                // asks for page 3 again.
                page++;
                booksFansList(BookId, page, 10);

            }
        });
        getBinding().shengjiTex.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A signed-in user opens the details dialog for their own fan record, and a user
                // who is not signed in is sent to the login screen.
                if (PoisonousApplication.isLogin()) {
                    if (fansBeans != null) {
                        // Dialog type 1 and position 3 are passed as fixed values, with an empty
                        // picture and the record's id and title.
                        startIntentDialoged(getFragments().getActivity(), 1, 3, fansBeans.getId(), "", fansBeans.getTitle());
                    }
                } else {
                    Intent intent=new Intent(getContexts(), LoginActivity.class);
                    getContexts().startActivity(intent);
                }

            }
        });

    }

    /**
     * Started from the Activity, so the result arrives in the Activity's onActivityResult with
     * request code 1. position is sent only as the "position" extra. Launch failures are
     * printed and ignored.
     */
    public void startIntentDialoged(Activity mActivity, int dialogType, int position, int mBookID, String BookPic, String BookTitle){
        try {
            mActivity.startActivityForResult(new Intent(mActivity, BookDetailsDialogActivity.class)
                            .putExtra("mDialogType", dialogType).putExtra("position", position).putExtra("BookID",mBookID)
                            .putExtra("BookPic", BookPic).putExtra("BookTitle", BookTitle)
                    , 1);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
    /**
     * pageNum is the page number. Page 1 rebuilds the top-three slots and
     * replaces the list; any other page appends to the list.
     */
    public void booksFansList(int BookId, int pageNum, int pagesizes) {
        // The TreeMap orders keys by name, so the signature sees BookID, count, page in that
        // order. sign is added only after createSign has read the other three entries, so it is
        // not part of its own input.
        SortedMap<String, Object> mMap = new TreeMap<>();
        mMap.clear();
        mMap.put("BookID", BookId);
        mMap.put("page", pageNum);
        mMap.put("count", pagesizes);
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));
        // The same map, now including sign, is serialized to JSON as the request body. pageNum ==
        // 1 is passed as the interface's boolean flag.
        BooksFansInterfaceSus.booksFansList(getFragments().getActivity(), getFragments().getTags(), pageNum == 1, RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mMap)), new BooksFansInterfaceSus.BooksFansModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                // This is made visible on every success. The empty-first-page path below hides it
                // again.
                getBinding().nesLin.setVisibility(View.VISIBLE);
                // The untyped reply is serialized back to JSON with Gson and parsed as a list of
                // BookFansEntityModel.
                List<BookFansEntityModel> mBookFansEntityModel =
                        ParseUtils.parseJsonArray(new Gson().toJson(data), BookFansEntityModel.class);
                if (pageNum == 1) {
                    if (mBookFansEntityModel.size() > 0) {
                        // A non-empty first page turns load-more back on, because an earlier empty
                        // page may have switched it off.
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                        // Entry 0, the top fan, always goes to the centre slot.
                        getBinding().zhongjianinRel.setVisibility(View.VISIBLE);

                        if (getFragments() != null && getFragments().getActivity() != null)
                            GlideUtil.displayImageRound(getFragments().getActivity(), getBinding().zhongBgs, mBookFansEntityModel.get(0).theFace);
                        getBinding().tvFansName1.setText(mBookFansEntityModel.get(0).fansName);//专属的
                        getBinding().zhongName.setText(mBookFansEntityModel.get(0).nickname);//昵称
                        getBinding().zhongFensi.setText(mBookFansEntityModel.get(0).totalWsCount + "粉丝值");//粉丝
                        if (mBookFansEntityModel.get(0).bookfansKeys != null) {
                            // A click listener is attached only when bookfansKeys is non-null, and
                            // no earlier listener is removed here. The listener captures this
                            // response's list, so it opens entry 0's user page.
                            getBinding().zhongjianinRel.setOnClickListener(new NoDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    IntentUtils.startIntentAuthorDetails(getContexts(), mBookFansEntityModel.get(0).theUser);
                                }
                            });

                            // Every branch below rewrites leftName and leftFensi, so the left slot
                            // ends up showing entry 1 or the placeholder.
                            getBinding().leftName.setText(mBookFansEntityModel.get(0).nickname);
                            getBinding().leftFensi.setText(mBookFansEntityModel.get(0).totalWsCount + "粉丝值");
                        }
                        // The remaining slots fill by count. With 2 entries, entry 1 goes to the
                        // left slot and the right slot gets the placeholder. With 1 entry, both
                        // side slots get placeholders.
                        if (mBookFansEntityModel.size() > 1) {
                            getBinding().leftinRel.setVisibility(View.VISIBLE);
                            GlideUtil.displayImageRound(getFragments().getActivity(), getBinding().leftBgsing, mBookFansEntityModel.get(1).theFace);
                            getBinding().leftName.setText(mBookFansEntityModel.get(1).nickname);
                            getBinding().leftFensi.setText(mBookFansEntityModel.get(1).totalWsCount + "粉丝值");
                            getBinding().tvFansName2.setText(mBookFansEntityModel.get(1).fansName);//专属的
                            if (mBookFansEntityModel.get(1).bookfansKeys != null) {
                                getBinding().leftinRel.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        IntentUtils.startIntentAuthorDetails(getContexts(), mBookFansEntityModel.get(1).theUser);
                                    }
                                });
                            }

                            if (mBookFansEntityModel.size() > 2) {
                                getBinding().rightinRel.setVisibility(View.VISIBLE);
                                GlideUtil.displayImageRound(getFragments().getActivity(), getBinding().rightBgs, mBookFansEntityModel.get(2).theFace);
                                getBinding().rightName.setText(mBookFansEntityModel.get(2).nickname);
                                getBinding().rightFensi.setText(mBookFansEntityModel.get(2).totalWsCount + "粉丝值");
                                getBinding().tvFansName3.setText(mBookFansEntityModel.get(2).fansName);//专属的

                                if (mBookFansEntityModel.get(2).bookfansKeys != null) {

                                    getBinding().rightinRel.setOnClickListener(new NoDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            IntentUtils.startIntentAuthorDetails(getContexts(), mBookFansEntityModel.get(2).theUser);
                                        }
                                    });
                                }
                            } else {
                                // With fewer than three entries, the right slot stays visible but
                                // gets placeholder text, "--" as its score, no image and no click
                                // handler. This keeps a fan from an earlier refresh from remaining
                                // on screen.
                                getBinding().rightinRel.setVisibility(View.VISIBLE);
                                getBinding().rightName.setText("虚位以待");
                                getBinding().rightFensi.setText("--");
                                getBinding().rightBgs.setImageDrawable(null);
                                getBinding().tvFansName3.setText("");
                                getBinding().rightinRel.setOnClickListener(null);
                                if (mBookFansEntityModel.get(0).bookfansKeys != null) {
                                }

                            }
                        } else {
                            // Only one fan: both side slots are reset the same way, so stale
                            // images, names and listeners are cleared.
                            getBinding().leftinRel.setVisibility(View.VISIBLE);
                            getBinding().rightinRel.setVisibility(View.VISIBLE);
                            getBinding().rightName.setText("虚位以待");
                            getBinding().leftName.setText("虚位以待");
                            getBinding().leftFensi.setText("--");
                            getBinding().rightFensi.setText("--");
                            getBinding().leftBgsing.setImageDrawable(null);
                            getBinding().rightBgs.setImageDrawable(null);
                            getBinding().tvFansName2.setText("");
                            getBinding().tvFansName3.setText("");
                            getBinding().leftinRel.setOnClickListener(null);
                            getBinding().rightinRel.setOnClickListener(null);
                            if (mBookFansEntityModel.get(0).bookfansKeys != null) {
                            }
                        }
                    } else {
                        // An empty first page hides all three slots and disables load-more.
                        // INVISIBLE keeps the podium's layout space.
                        getBinding().leftinRel.setVisibility(View.INVISIBLE);
                        getBinding().zhongjianinRel.setVisibility(View.INVISIBLE);
                        getBinding().rightinRel.setVisibility(View.INVISIBLE);
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                    }
                    // A first page replaces the adapter contents rather than appending to them.
                    if (mBookFansAdapter != null && mBookFansEntityModel != null && mBookFansEntityModel.size() > 0) {
                        getBinding().noData.setVisibility(View.GONE);
                        mBookFansAdapter.clear();
                        mBookFansAdapter.addAll(mBookFansEntityModel);
                    } else {
                        // With no rows, the empty-state view is shown and nesLin is hidden,
                        // undoing the VISIBLE set at the top of onSuccess.
                        getBinding().noData.setVisibility(View.VISIBLE);
                        getBinding().nesLin.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Later pages append. An empty page marks the end of the list, so load-more
                    // stays off until a refresh returns rows.
                    if (mBookFansEntityModel.size() > 0) {
                        mBookFansAdapter.addAll(mBookFansEntityModel);
                    } else {
                        getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only a load-more page that is still the latest one requested is rolled back. If
                // page has already moved on, or the failed request was page 1, page is left
                // unchanged.
                if (pageNum > 1 && page == pageNum) {
                    page--;
                }
            }
        });
    }

    /**
     * bookId is sent as BookID, together with the stored user ID. The reply
     * drives the bottom bar and the record used by shengjiTex.
     */
    public void booksFansListNew(int bookId) {
        SortedMap<String, Object> mMap = new TreeMap<>();
        mMap.clear();
        // UserID sits in the sorted map before signing, so it is covered by the signature along
        // with BookID.
        mMap.put("UserID", PoisonousApplication.getUserId());
        mMap.put("BookID", bookId);
        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));
        BooksFansInterfaceSus.booksFansListnew(getFragments().getActivity(), getFragments().getTags(), false, RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mMap)), new BooksFansInterfaceSus.BooksFansModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                // Any exception in this block is swallowed, leaving the views as far as they had
                // been updated. fansBeans is assigned first, so a failure after parsing still
                // leaves the record available to the shengjiTex click.
                try {
                    fansBeans = ParseUtils.parseJsonObject(new Gson().toJson(data), FansBeans.class);
                    getBinding().bottomLied.setVisibility(View.VISIBLE);
                    // A nickname on nowBooksFansObj is what selects the signed-in layout. Without
                    // one, the same logged-out layout as the fragment's non-login path is shown.
                    if (fansBeans.getNowBooksFansObj() != null && fansBeans.getNowBooksFansObj().getNickname() != null) {
                        getBinding().unloginRel.setVisibility(View.GONE);
                        getBinding().isloginLin.setVisibility(View.VISIBLE);
                        getBinding().fensiRel.setVisibility(View.VISIBLE);
                        getBinding().bottomTex.setText(fansBeans.getNowBooksFansObj().getNickname());
                        getBinding().bottomsan.setText(fansBeans.getNowBooksFansObj().getMiaoshu());
                        // The avatar comes from the login info stored on the device, not from this
                        // response.
                        UserLoginInfoModel mUserInfoModel = (UserLoginInfoModel) DataKeeper.get(getFragments().getActivity(), "UserLoginInfoModel");
                        GlideUtil.displayImageRound(getFragments().getActivity(), getBinding().userimags, mUserInfoModel.theFace);
                        if (fansBeans.getNowBooksFansObj().getBookfansKeys() != null) {
                            if (fansBeans.getNowBooksFansObj().getBookfansKeys().equals("fantasyGames")) {
                            } else if (fansBeans.getNowBooksFansObj().getBookfansKeys().equals("militaryHistory")) {
                            } else if (fansBeans.getNowBooksFansObj().getBookfansKeys().equals("urbanType")) {
                            } else if (fansBeans.getNowBooksFansObj().getBookfansKeys().equals("scienceFictionBizarre")) {
                            } else if (fansBeans.getNowBooksFansObj().getBookfansKeys().equals("xianxiaType")) {
                            }
                        }
                    } else {
                        getBinding().unloginRel.setVisibility(View.VISIBLE);
                        getBinding().isloginLin.setVisibility(View.GONE);
                        getBinding().fensiRel.setVisibility(View.GONE);
                        getBinding().shengjiTex.setText("去登录");
                    }
                } catch (Exception e) {
                }
            }

            // Failures are ignored, so the bottom bar keeps whatever state it had before.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

}
