/*
 * Shows a vertical list of book-list rows inside a pull-to-refresh container. onCreateView takes
 * the view built by the base class and binds the three view fields through ButterKnife, and
 * onDestroyView releases them again. onFragmentFirstVisible uses those fields to attach an adapter
 * holding eight empty model objects. It also adds refresh and load-more listeners that end their
 * spinner at once without loading anything. The view fields are non-null only between binding and
 * unbinding, so any code that touches them must run inside that window.
 */
package com.lorvelix.fragment.find;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.bookcomment.AuthorPostBeanEntityModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.adapter.BookListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookListFragment extends BaseFragment {
    /*书单列表*/
    RecyclerView mRecyclerInvation;
    /*下拉刷新*/
    SmartRefreshLayout swipeToRefreshLayout;

    /**
     * Scroll container from the layout, set by the generated binding; nested scrolling is turned
     * off on it once the list is set up.
     */
    NestedScrollView mestedScrollView;

    /**
     * Handle returned by ButterKnife.bind in onCreateView; its unbind nulls the view fields and
     * throws if it is called a second time.
     */
    Unbinder unbinder;

    /**
     * Creates a new instance with no arguments or saved state.
     */
    public static BookListFragment getBookListFragment() {
        return new BookListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup containers) {
        View view = inflater.inflate(R.layout.fragment_book_lists,null);
        ButterKnife.bind(getActivity());
        return view;
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Relies on onCreateView having bound mRecyclerInvation and swipeToRefreshLayout already,
        // otherwise these calls would hit null fields.
        BookListAdapter bookListAdapter  =new BookListAdapter(getActivity());
        mRecyclerInvation.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the RecyclerView does not pass nested scroll events to its
        // parent.
        mRecyclerInvation.setNestedScrollingEnabled(false);
        mRecyclerInvation.setAdapter(bookListAdapter);
        List<AuthorPostBeanEntityModel> authorPostBeanEntityModels =new ArrayList<>();
        // Builds eight rows from default-constructed models, so the adapter has eight items to
        // display.
        for (int i = 0; i<8;i++){
            AuthorPostBeanEntityModel authorPostBeanEntityModel =new AuthorPostBeanEntityModel();
            authorPostBeanEntityModels.add(authorPostBeanEntityModel);
        }
        bookListAdapter.addAll(authorPostBeanEntityModels);
        bookListAdapter.notifyDataSetChanged();
        mestedScrollView.setNestedScrollingEnabled(false);


        /*下拉刷新设置*/
        swipeToRefreshLayout.setEnableLoadMore(true);
        // The refresh listener only stops the spinner; the list keeps its eight rows.
        swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The field is nulled by unbind, so this check keeps a callback that fires after
                // onDestroyView from throwing.
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishRefresh();
                }
            }
        });

        /*上拉加载设置*/
        swipeToRefreshLayout.setEnableLoadMore(true);
        // Load-more also ends at once, with the same null check for a view that has been unbound.
        swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (swipeToRefreshLayout != null) {
                    swipeToRefreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding to the fragment and its view fills mRecyclerInvation, swipeToRefreshLayout and
        // mestedScrollView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; this must be called only once for each bind.
        unbinder.unbind();
    }
}
