/*
 * Callbacks that SwipeToRefreshLayout invokes to request loading more or refreshing.
 */
package com.lorvelix.swipelayout;

/**
 * 刷新监听
 */
public interface OnRefreshListener {
    public void onLoadMore(SwipeToRefreshLayout refreshLayout);
    public void onPull2Refresh(SwipeToRefreshLayout refreshLayout);
}
