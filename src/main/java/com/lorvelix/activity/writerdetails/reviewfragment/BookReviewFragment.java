/*
 * Hosts the book review page. It keeps the book id and two preloaded comment lists, and the first
 * time it becomes visible it builds a BookReviewFragModel and hands the lists to it. Views come
 * both from data binding, used by the model and the publish button, and from ButterKnife fields
 * bound in onCreateView. EventBus events for a publication, a comment change or a login each
 * reload page 1, but only once the model exists. The fragment registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.lorvelix.activity.writerdetails.reviewfragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.CommentChange;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.PublicChange;
import com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.databinding.FragmentBookReviewBinding;
import com.lorvelix.utils.IntentUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookReviewFragment extends BaseFragment {

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.mRecyclerViewTwo)
    RecyclerView mRecyclerViewTwo;
    @BindView(R.id.mRecyclerViewOne)
    RecyclerView mRecyclerViewOne;
    @BindView(R.id.mestedScrollView)
    NestedScrollView mestedScrollView;
    @BindView(R.id.swipeToRefreshLayout)
    SmartRefreshLayout swipeToRefreshLayout;
    @BindView(R.id.mLinBean)
    LinearLayout mLinBean;


    private BookReviewFragModel mBookReviewFragModel;
    private int BookID;
    /**
     * Both lists live only in fields. A fragment the system recreates therefore gets null lists,
     * and setWriterReviewData then leaves the top list empty.
     */
    private List<CommentsListBeanEntityModel> listBeanEntityModels;
    private FragmentBookReviewBinding mBookReviewBinding;
    private List<CommentsListBeanEntityModel> listBeanEntityModels2;

    /**
     * The values are stored in fields; BookID is also kept in the arguments and restored in
     * onCreate when the system recreates the fragment.
     */
    public static BookReviewFragment getBookReviewFragment(int BookID, List<CommentsListBeanEntityModel> listBeanEntityModels, List<CommentsListBeanEntityModel> listBeanEntityModels2) {
        BookReviewFragment mBookReviewFragment = new BookReviewFragment();
        mBookReviewFragment.BookID = BookID;
        mBookReviewFragment.listBeanEntityModels = listBeanEntityModels;
        mBookReviewFragment.listBeanEntityModels2 = listBeanEntityModels2;
        Bundle args = new Bundle();
        args.putInt("BookID", BookID);
        mBookReviewFragment.setArguments(args);
        return mBookReviewFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater mInflater, ViewGroup mContainer) {
        // Inflates through data binding. The model and setListener both use this binding.
        mBookReviewBinding = DataBindingUtil.inflate(mInflater, R.layout.fragment_book_review, mContainer, false);
        return mBookReviewBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The model is created only here. Events that arrive before the first visit find it null
        // and are ignored.
        mBookReviewFragModel = new BookReviewFragModel(this, mBookReviewBinding);
        // This runs first because the page-1 response started by setCommentData writes into the
        // top adapter that this call creates.
        mBookReviewFragModel.setWriterReviewData(mRecyclerViewOne, listBeanEntityModels);
        mBookReviewFragModel.setCommentData(BookID, listBeanEntityModels,listBeanEntityModels2);
        mestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }
        });
    }

    @Override
    protected void setListener() {
        mBookReviewBinding.mLinBean.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Publishing needs a login. Without one, LoginActivity opens instead.
                if (PoisonousApplication.isLogin()) {
                    IntentUtils.startIntentPublishComment(getActivity(), BookID, 0, 3);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BooksEvent(PublicChange event) {
        // A PublicChange event reloads page 1 at once.
        if (mBookReviewFragModel != null) {
            mBookReviewFragModel.getBooksCommentsList(BookID, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BooksEvent(CommentChange event) {
        if (mBookReviewFragModel != null) {
            // A CommentChange reload is posted to run 100 ms later through the handler. A notice
            // of "s" also scrolls the page back to the top.
            handler.postDelayed(runnable, 100);
            if ("s".equals(event.getmNotice()) && mestedScrollView != null) {
                mestedScrollView.setScrollY(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh events) {
        if (mBookReviewFragModel != null) {
            mBookReviewFragModel.getBooksCommentsList(BookID, 1);
        }
    }

    /**
     * Created when the fragment is constructed, so it posts to the looper of that thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // This runs only when the CommentChange handler posts it, after that handler has
            // checked that the model exists.
            mBookReviewFragModel.getBooksCommentsList(BookID, 1);
        }
    };

    private float y_d;


    @Override
    public void onDestroy() {
        // Removing the pending runnable keeps a delayed reload from running after the fragment is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
        //解注册事件
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is the default, so a missing key keeps the id set by
            // getBookReviewFragment.
            BookID = getArguments().getInt("BookID", BookID);
        }
        //注册事件
        EventBus.getDefault().register(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to views found inside the view the base class returns.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. They stay null until onCreateView binds them again.
        unbinder.unbind();
    }
}
