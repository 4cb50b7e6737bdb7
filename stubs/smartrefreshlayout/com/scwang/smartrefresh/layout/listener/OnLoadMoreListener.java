// Stand-in for SmartRefreshLayout: called when a load-more starts (pull-up, or the content scrolled to its end).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
