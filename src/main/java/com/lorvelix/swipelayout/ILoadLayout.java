package com.lorvelix.swipelayout;

import android.view.View;

/**
 * 自定义Header和Footer的接口
 */
public interface ILoadLayout  {
    /**
     * onAttachToSwipeLayout
     */
    void onAttach(SwipeToRefreshLayout layout);

    /**
     * onDetachFromSwipeLayout
     */
    void onDetach(SwipeToRefreshLayout layout);

    /**
     * 用于在SwipeToRefreshLayout的onLayout方法中调用
     * @param layout
     * @param changed
     * @param percent
     * @param l
     * @param t
     * @param r
     * @param b
     */
    void onLayout(SwipeToRefreshLayout layout, boolean changed, float percent, int l, int t, int r, int b);

    /**
     * 用于返回Header/Footer的视图 手动加入布局
     */
    View getLoadView();

    /**
     * 刷新时的高度
     */
    int refreshHeight();

    /**
     * 拖拽状态
     */
    void onDragEvent(SwipeToRefreshLayout layout, float scrollY);

    /**
     * 拖拽超过最大拖拽高度
     */
    void onOverDragging(SwipeToRefreshLayout layout, float scrollY);

    /**
     * 刷新回到新拖拽高度
     */
    void onRefreshing(SwipeToRefreshLayout layout);
    /**
     * 刷新结束
     */
    void stopRefresh(SwipeToRefreshLayout layout);
}
