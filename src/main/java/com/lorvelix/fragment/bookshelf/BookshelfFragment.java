/*
 * Runs the bookshelf screen. It inflates a data-binding layout, creates a BookshelfFragModel the
 * first time the fragment becomes visible, and sends pull-to-refresh, load-more, retry taps,
 * header clicks and EventBus messages to that model's loading and adapter methods. The model field
 * stays null until onFragmentFirstVisible runs, but the EventBus handlers are live from onCreate
 * until onDestroy. Some handlers therefore check for null and others wrap their work in try/catch.
 * The four ButterKnife views are bound in onCreateView and cleared in onDestroyView, so code that
 * touches them has to run between those two calls.
 */
package com.lorvelix.fragment.bookshelf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookChange;
import com.example.ydcomment.entity.LoginIn.BookShuJa;
import com.example.ydcomment.entity.event.EventGroupingEntityModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfedEntityModel;
import com.example.ydcomment.utils.DateTimeUtils;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.UiTools;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.ReadNotesActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.FragmentBookshelfBinding;
import com.lorvelix.fragment.homedata.homesearch.HomeSearchActivity;
import com.lorvelix.zchat.FaceConversionUtil;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookshelfFragment extends BaseFragment implements View.OnClickListener {
    SmartRefreshLayout swipeToRefreshLayout;
    LinearLayout netNoChange;
    LinearLayout netLin;
    ImageView wangluoImg;
    private FragmentBookshelfBinding mBookshelfBinding;
    private BookshelfFragModel mBookshelfFragModel;
    private int change_falg = 0;
    /**
     * Bound to the looper of the thread that creates the fragment; the reload runnables below are
     * posted through it so they run on that thread's next turns rather than inside the calling
     * event handler.
     */
    private Handler handler = new Handler();
    Unbinder unbinder;
    /**
     * Full reload: the bookcase index is always reloaded, and for a logged-in user so are the
     * collect count, page 1 of the book list and user info. BookEvent and BookShuJa post it.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            mBookshelfFragModel.bookCaseIndex();
            if (PoisonousApplication.isLogin()) {
                mBookshelfFragModel.getcollectnumber();
                mBookshelfFragModel.getBookCaseList(1, false);
                mBookshelfFragModel.getUserInfo(false, 1, null);
            }
        }
    };
    /**
     * Lighter reload than the one above: no index and no collect count, only page 1 of the list
     * and user info, and only when logged in.
     */
    private Runnable runnables = new Runnable() {
        public void run() {
            if (PoisonousApplication.isLogin()) {
                mBookshelfFragModel.getBookCaseList(1, false);
                mBookshelfFragModel.getUserInfo(false, 1, null);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any view or model exists, so the @Subscribe handlers below
        // can be called while mBookshelfFragModel is still null.
        EventBus.getDefault().register(this);//绑定
    }

    /**
     * Returns a new fragment with no arguments set.
     */
    public static BookshelfFragment getBookshelfFragment() {
        return new BookshelfFragment();
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the returned root is attached by the caller. The binding
        // is kept so setListener and the model can reach the layout's views.
        mBookshelfBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookshelf, container, false);
        return mBookshelfBinding.getRoot();
    }

    /**
     * A user id of zero or below counts as signed out: only the index is reloaded, right away.
     * Otherwise the full runnable is posted, so the list, count and user info load on the next
     * handler turn. Events that arrive before first visibility are dropped by the null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookEvent(BookChange bookChange){
        if (mBookshelfFragModel!=null){
            if (PoisonousApplication.getUserId()<=0){
                mBookshelfFragModel.change_flag=0;
                mBookshelfFragModel.bookCaseIndex();
            }else {
                mBookshelfFragModel.change_flag=0;
                handler.post(runnable);
            }
        }
    }

    /**
     * Acts only for a signed-in user. Both adapters are emptied and refreshed at once so the old
     * shelf and groups disappear, and the full reload runs 1000 ms later. For a signed-out user
     * the event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookShuJa(BookShuJa bookChange){
        if (mBookshelfFragModel!=null){
            if (PoisonousApplication.getUserId()>0){
                mBookshelfFragModel.change_flag=0;
                //清理书架数据
                mBookshelfFragModel.mBookshelfAdapter.clear();
                mBookshelfFragModel.mBookshelfAdapter.notifyDataSetChanged();
                //清理分组数据
                mBookshelfFragModel.mBookshelfGroupingAdapter.clear();
                mBookshelfFragModel.mBookshelfGroupingAdapter.notifyDataSetChanged();
                handler.postDelayed(runnable,1000);
            }
        }
    }

    /**
     * The null checks cover a resume that comes before ButterKnife has bound the views. This only
     * ever switches to the list for a user id above zero; it does not switch back for a signed-out
     * user.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (netLin != null && swipeToRefreshLayout!=null) {
            if (PoisonousApplication.getUserId()>0){
                netLin.setVisibility(View.GONE);
                swipeToRefreshLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loading dialog shown on first visibility. It is held in a field so the delayed dismiss below
     * can reach it.
     */
    private QMUITipDialog mDialog;
    @Override
    protected void onFragmentFirstVisible() {
        // The dismiss is based on time, not on loading finishing. The dialog closes after 1000 ms
        // if it is still showing and the host activity exists and is not destroyed.
        mDialog = UiTools.showLoadingDialog(getContext(), R.layout.common_loading);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mDialog != null && mDialog.isShowing() && getActivity()!=null&&!getActivity().isDestroyed()) {
                    mDialog.dismiss();
                }
            }
        }, 1000);
        // Every later use of mBookshelfFragModel depends on this line having run.
        mBookshelfFragModel = new BookshelfFragModel(this, mBookshelfBinding);
        //加载表情处理，只加载一次
        if (FaceConversionUtil.getInstace().emojiLists.size()==0){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FaceConversionUtil.getInstace().getFileText(getActivity());
                }
            }).start();
        }
        // Same switch as in onResume, for the first time the fragment is shown.
        if (PoisonousApplication.getUserId()>0){
            netLin.setVisibility(View.GONE);
            swipeToRefreshLayout.setVisibility(View.VISIBLE);
        }
        // The panel shown to signed-out users opens the login screen when tapped.
        netNoChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // Pull-to-refresh always reloads the index, and page 1 of the shelf only when logged in.
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBookshelfFragModel.bookCaseIndex();
                if (PoisonousApplication.isLogin()) {
                    mBookshelfFragModel.getBookCaseList(1, false);
                }
            }
        });

        // The footer is closed right away, before any data arrives. The page number to fetch comes
        // from the model's getPages(), not from a counter kept here.
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout!=null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
                if (PoisonousApplication.isLogin()) {
                    mBookshelfFragModel.getBookCaseList(mBookshelfFragModel.getPages(), false);
                }
            }
        });

        // Retry tap: reruns the model's shelf data setup and index load, plus user info and page 1
        // when logged in. NoDoubleClickListener filters out taps that come too quickly.
        wangluoImg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mBookshelfFragModel!=null){
                    mBookshelfFragModel.getBookCaseData();
                    mBookshelfFragModel.setBookshelfData();
                    mBookshelfFragModel.bookCaseIndex();
                    if (PoisonousApplication.isLogin()){
                        mBookshelfFragModel.getUserInfo(false,1,null);
                        mBookshelfFragModel.getBookCaseList(1, false);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so no events reach this instance after it is
        // destroyed.
        EventBus.getDefault().unregister(this);//解绑
    }

    @Override
    protected void initTitleData() {
    }

    /**
     * All four header views send their clicks to onClick below, and the three icons are made
     * visible here.
     */
    @Override
    protected void setListener() {
        mBookshelfBinding.mTvSigninLin.setOnClickListener(this);
        mBookshelfBinding.mImgMore.setOnClickListener(this);
        mBookshelfBinding.mImgWater.setOnClickListener(this);
        mBookshelfBinding.mImgHistory.setOnClickListener(this);
        //显示图标
        mBookshelfBinding.mImgMore.setVisibility(View.VISIBLE);
        mBookshelfBinding.mImgWater.setVisibility(View.VISIBLE);
        mBookshelfBinding.mImgHistory.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The guard applies to every id, so a fast second tap on any header view is dropped.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.mTvSigninLin:
                // If the sign-in label already shows the exact text compared here, the tap does
                // nothing. Otherwise a logged-in user signs in with today's date from
                // DateTimeUtils, and a signed-out user is sent to login.
                if (TextUtils.equals("已签到",mBookshelfBinding.mTvSignIntent.getText().toString())){
                  return;
                }
                if (PoisonousApplication.isLogin()) {
                    String mData_Time = DateTimeUtils.getTodayDate();
                    mBookshelfFragModel.setSign(mData_Time);
                } else {
                    Intent mIntent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(mIntent);
                }
                break;
            case R.id.mImgMore:
                //点击编辑 分组按钮
                mBookshelfFragModel.changeModel();
                break;
            case R.id.mImgWater:
                // Search opens only when a network connection is found; otherwise a toast is shown
                // instead.
                if (Network.isConnected(getActivity())){
                    startActivity(new Intent(getActivity(),HomeSearchActivity.class));
                }else {
                    ToastUtil.showTextToasNew(getActivity(),"请检查网络后再试");
                }
                break;
            case R.id.mImgHistory:
                if (PoisonousApplication.isLogin()){
                    startActivity(new Intent(getContext(),ReadNotesActivity.class));
                }else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Any grouping change reloads page 1. If the model is still null, the resulting exception is
     * caught and printed instead of crashing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//更新分组栏表数据
    public void mGroupingMsg(EventGroupingEntityModel eventGroupingEntityModel) {
        try {
            mBookshelfFragModel.getBookCaseList(1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses local adapter edits or a server reload based on the mTypeTitle string. Titles not
     * listed fall to default, which reloads page 1 when logged in. A null title or a null model
     * throws inside the try and is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mNoticeMsg(EventNoticeEntityModel mEventNoticeEntityModel) {
        try {
            //逻辑数据筛选
            switch (mEventNoticeEntityModel.mTypeTitle) {
                // Removes the groups whose id equals the event's bookcaseID, then makes one
                // whole-list refresh after the loop.
                case "解散分組成功"://logic  删除某组
                    for (int i = 0; i < mBookshelfFragModel.mBookshelfGroupingAdapter.getCount(); i++) {
                        if (mBookshelfFragModel.mBookshelfGroupingAdapter.getItem(i).id == mEventNoticeEntityModel.bookcaseID) {
                            mBookshelfFragModel.mBookshelfGroupingAdapter.remove(i);
                        }
                    }
                    mBookshelfFragModel.mBookshelfGroupingAdapter.notifyDataSetChanged();
                    break;
                // Renames the matching group in place, using mNotice as the new title, and
                // refreshes only that position.
                case "修改分組成功"://logic  修改某组
                    for (int i = 0; i < mBookshelfFragModel.mBookshelfGroupingAdapter.getCount(); i++) {
                        if (mBookshelfFragModel.mBookshelfGroupingAdapter.getItem(i).id == mEventNoticeEntityModel.bookcaseID) {
                            mBookshelfFragModel.mBookshelfGroupingAdapter.getItem(i).title = mEventNoticeEntityModel.mNotice;
                            mBookshelfFragModel.mBookshelfGroupingAdapter.notifyItemChanged(i);
                        }
                    }
                    break;
                // Removes the shelf entries whose BookID equals the event's bookcaseID instead of
                // reloading from the server.
                case "加入书架"://logic   加入书架时更新 数据
                    for (int i = 0; i < mBookshelfFragModel.mBookshelfAdapter.getCount(); i++) {
                        if (mBookshelfFragModel.mBookshelfAdapter.getItem(i).BookID == mEventNoticeEntityModel.bookcaseID) {
                            mBookshelfFragModel.mBookshelfAdapter.remove(i);
                            mBookshelfFragModel.mBookshelfAdapter.notifyItemChanged(i);
                        }
                    }
                    break;
                // These two titles fall through to the same page-1 reload.
                case "清除书架红点"://logic 清除书架红点
                case "移动书架书籍成功":
                    if (mBookshelfFragModel != null && PoisonousApplication.isLogin()) {
                        int page = 1;
                        mBookshelfFragModel.getBookCaseList(page, false);
                    }
                    break;
                // This title and the next two each reload page 1 when logged in, the same as
                // default but without the null check on the model.
                case "书架置顶":
                    if (PoisonousApplication.isLogin()) {
                        int page = 1;
                        mBookshelfFragModel.getBookCaseList(page, false);
                    }
                    break;
                case "书架书籍提醒":
                    if (PoisonousApplication.isLogin()) {
                        int page = 1;
                        mBookshelfFragModel.getBookCaseList(page, false);
                    }
                    break;
                case "书架书籍自动订阅":
                    if (PoisonousApplication.isLogin()) {
                        int page = 1;
                        mBookshelfFragModel.getBookCaseList(page, false);
                    }
                    break;
                // Same removal by BookID as the shelf-add case above.
                case "删除书籍成功"://logic  删除时 更新数据
                    for (int i = 0; i < mBookshelfFragModel.mBookshelfAdapter.getCount(); i++) {
                        if (mBookshelfFragModel.mBookshelfAdapter.getItem(i).BookID == mEventNoticeEntityModel.bookcaseID) {
                            mBookshelfFragModel.mBookshelfAdapter.remove(i);
                            mBookshelfFragModel.mBookshelfAdapter.notifyItemChanged(i);
                        }
                    }
                    break;
                default:
                    if (mBookshelfFragModel != null && PoisonousApplication.isLogin()) {
                        int page = 1;
                        mBookshelfFragModel.getBookCaseList(page, false);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    //接口(移走书架内的书)
    public void removeFavoBook(final int mFavoId, final int mBookId) {
        // TreeMap keeps the keys in sorted order, both when they are passed to createSign and when
        // they are serialized to JSON.
        SortedMap<String, Object> params = new TreeMap<String, Object>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("favoID", mFavoId);
        params.put("bookcaseID", mBookId);
        // The sign is added last, so it is computed over the three fields above and is not part of
        // its own input.
        params.put("sign", HttpBaseParamUtils.createSign(params));
        // The same sorted map, now including the sign, is sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params));
        BookShelfInterfaceSus.removeFavoBook(getActivity(), getTags(), false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object result, String msg) {
                try {
                    ToastUtil.showTextToasNew(getActivity(), msg);
                    mBookshelfFragModel.mBookshelfAdapter.clear();
                    mBookshelfFragModel.mBookshelfGroupingAdapter.clear();
                    mBookshelfFragModel.getBookCaseList(1,false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first, and the four fields are bound to it afterwards.
        // The Unbinder is kept so onDestroyView can clear them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the four view fields back to null. Calling it a second time on the same binding
        // throws IllegalStateException.
        unbinder.unbind();
    }
}
