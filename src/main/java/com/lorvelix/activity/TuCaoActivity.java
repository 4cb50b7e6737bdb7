/*
 * Shows a paged list of entries (Tsukkomi data) for one book, taken from the intent's BookID, and
 * deletes an entry when its row is tapped. initTitleData first requests the user's info. Only the
 * success callback of that request sets up the title, back button, RecyclerView, adapter and
 * SmartRefreshLayout listeners, and then it loads page 1, so every later list call depends on the
 * adapter created there. toCaoxList fetches pages of ten and shares the pages counter with the
 * load-more listener. dealItem removes a row only after the server confirms the delete.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.SnvIn;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorvelix.R;
import com.lorvelix.activity.Response.ToPesponse;
import com.lorvelix.adapter.ToCaoAdapter;
import com.lorvelix.swipelayout.OnRefreshListener;
import com.lorvelix.swipelayout.SwipeToRefreshLayout;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 吐槽
 */

public class TuCaoActivity extends BaseActivity implements OnRefreshListener {
    /**
     * These view fields are package-private and are not set in this class;
     * TuCaoActivity_ViewBinding assigns them by id when ButterKnife.bind runs and sets them back
     * to null on unbind.
     */
    ImageView imgReturn;
    TextView txtTitle;
    TextView mTvTitle;
    LinearLayout mLinTitle;
    ImageView mImgMore;
    TextView mTvMore;
    TextView listDownStr;
    RecyclerView pinlist;
    SmartRefreshLayout swipeToRefreshLayout;
    LinearLayout tocaoIn;
    /**
     * Created only inside the user-info success callback; toCaoxList and dealItem both use it, so
     * neither may run before that callback has finished.
     */
    private ToCaoAdapter mAdapter;
    /**
     * Parsed user info; its theFace value goes to the adapter as the picture used for rows.
     */
    public UserInfoEntityModel mUserInfoEntityModel;
    /**
     * Entries from the most recent page response, each given the response's picture before
     * display.
     */
    List<ToPesponse.TsukkomiDataBean> readNot;

    /**
     * Next page the load-more listener requests. Example: refresh loads page 1 with ten rows and
     * pages becomes 2; load more gets three rows and pages becomes 3; an empty page 3 leaves it at
     * 3, so the next load more asks for page 3 again.
     */
    private int pages = 1;



    /**
     * These swipelayout callbacks only stop that layout's indicator; the actual list loading runs
     * through the SmartRefreshLayout listeners set in getUserInfo.
     */
    @Override
    public void onLoadMore(SwipeToRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.stopRefresh();
        }
    }

    @Override
    public void onPull2Refresh(SwipeToRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.stopRefresh();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tocao_view);
        ButterKnife.bind(this);
    }

    /**
     * Requests info for the stored user ID and, on success, builds the whole list screen before
     * the first page is fetched.
     */
    public void getUserInfo(boolean dialogFlag) {
        // The sign is computed from the entries present at that moment, so it covers UserID alone
        // and is then sent alongside it.
        SortedMap<String, Object> param = new TreeMap<>();
        param.clear();
        param.put("UserID", PoisonousApplication.getUserId());
        param.put("sign", HttpBaseParamUtils.createSign(param));
        BaseUserSus.getUserInfo(this,
                Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(param)), new BaseUserSus.UserLoginModelRequest() {
                    @Override
                    public void onSuccess(Object t, String msg) {
                        try {
                            // The callback delivers a generic object, so it is serialized back to
                            // JSON and parsed into the typed model.
                            String json = new Gson().toJson(t);
                            mUserInfoEntityModel = ParseUtils.parseJsonObject(json, UserInfoEntityModel.class);
                            listDownStr.setText("你有原则，我也有底线啊");
                            listDownStr.setTextColor(getResources().getColor(R.color.shudan_color));
                            txtTitle.setText(getIntent().getStringExtra("name"));
                            imgReturn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                            pinlist.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
                            pinlist.setLayoutManager(new LinearLayoutManager(TuCaoActivity.this));
                            mAdapter = new ToCaoAdapter();
                            // The adapter receives the user's face picture before it is attached
                            // to the list.
                            mAdapter.setPic(mUserInfoEntityModel.theFace);
                            pinlist.setAdapter(mAdapter);
                            // Tapping a row deletes that entry by its ID at the tapped position.
                            mAdapter.setListener(new ToCaoAdapter.mBookClickCallback() {
                                @Override
                                public void mBookItemClick(ToPesponse.TsukkomiDataBean readListEntity, int postion) {
                                    dealItem(readListEntity.getId(), postion);

                                }

                                @Override
                                public void mBookItemsClick(ToPesponse.TsukkomiDataBean readListEntity, int postion) {

                                }
                            });
                            // Pull-to-refresh closes the indicator at once, not after the
                            // response, then resets pages and reloads page 1, which replaces the
                            // adapter's data.
                            swipeToRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
                                @Override
                                public void onRefresh(RefreshLayout refreshlayout) {
                                    if (swipeToRefreshLayout != null) {
                                        swipeToRefreshLayout.finishRefresh();
                                    }
                                    pages = 1;
                                    toCaoxList(1);
                                }
                            });
                            // Load more also closes its indicator at once and requests the page
                            // held in pages; toCaoxList advances that value only when the page
                            // returns rows.
                            swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshlayout) {
                                    if (swipeToRefreshLayout != null) {
                                        swipeToRefreshLayout.finishLoadMore();
                                    }
                                    toCaoxList(pages);
                                }
                            });
                            // First load, run only after the adapter and both listeners above
                            // exist.
                            toCaoxList(1);
                        } catch (Exception e) {
                            // Any exception while building the screen is printed, and the list
                            // stays unloaded.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int ret, String msg) {

                    }

                });

    }




    @Override
    protected void initTitleData() {

        getUserInfo(false);

    }


    /**
     * Posts UserID, page, a fixed count of 10 and the intent's BookID (0 when absent), signed over
     * those four keys. The third argument is true only for page 1.
     */
    public void toCaoxList(int pagee) {
        SortedMap<String, Object> param = new TreeMap<>();
        param.clear();
        param.put("UserID", PoisonousApplication.getUserId());
        param.put("page", pagee);
        param.put("count", 10);
        param.put("BookID", getIntent().getIntExtra("BookID", 0));
        param.put("sign", HttpBaseParamUtils.createSign(param));
        BookShelfInterfaceSus.toCaoxList(this,
                Tag, pagee == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(param)), new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object t, String msg) {
                        try {
                            String json = new Gson().toJson(t);
                            ToPesponse pesponse = ParseUtils.parseJsonObject(json, ToPesponse.class);
                            readNot = pesponse.getTsukkomiData();
                            // Every entry gets the response-level picture, so each row can show
                            // it.
                            for (int i = 0; i < readNot.size(); i++) {
                                readNot.get(i).setPic(pesponse.getPicture());
                            }

                            // Page 1 replaces the list and picks between the footer text and the
                            // empty view: if rows are present, listDownStr shows and tocaoIn
                            // hides; with zero rows it is the reverse.
                            if (pagee == 1) {


                                pages = 1;

                                if (readNot.size() > 0) {
                                    listDownStr.setVisibility(View.VISIBLE);
                                    tocaoIn.setVisibility(View.GONE);
                                } else {
                                    listDownStr.setVisibility(View.GONE);
                                    tocaoIn.setVisibility(View.VISIBLE);
                                }


                                mAdapter.setNewData(readNot);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Later pages are appended without changing the visibility of the
                                // footer or the empty view.
                                mAdapter.addData(readNot);
                            }

                            // pages moves on only when rows came back; page 1 reset it to 1 above,
                            // so a non-empty first page leaves it at 2.
                            if (readNot.size() > 0) {

                                pages++;
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int ret, String msg) {

                    }
                });


    }


    /**
     * Deletes one entry on the server and, once the server confirms, removes the row at postion
     * from the adapter. The request also carries page 1 and count 10, signed the same way as in
     * toCaoxList.
     */
    public void dealItem(int TsukkomiID, int postion) {
        SortedMap<String, Object> param = new TreeMap<>();
        param.clear();
        param.put("UserID", PoisonousApplication.getUserId());
        param.put("page", 1);
        param.put("count", 10);
        param.put("TsukkomiID", TsukkomiID);
        param.put("sign", HttpBaseParamUtils.createSign(param));
        BookShelfInterfaceSus.delList(this,
                Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(param)), new BookShelfInterfaceSus.BookShelfModelRequest() {
                    @Override
                    public void onSuccess(Object t, String msg) {
                        try {
                            // Shows the server's message text.
                            ToastUtil.showTextToasNew(TuCaoActivity.this, msg);
                            mAdapter.remove(postion);
                            // When the last row is removed, the empty view replaces the footer and
                            // an SnvIn with notice "1" is posted on the default EventBus for any
                            // subscriber.
                            if(mAdapter.getData().size()==0)
                            {
                                tocaoIn.setVisibility(View.VISIBLE);
                                listDownStr.setVisibility(View.GONE);
                                SnvIn in = new SnvIn();
                                in.setmNotice("1");
                                EventBus.getDefault().post(in);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int ret, String msg) {

                    }
                });


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
