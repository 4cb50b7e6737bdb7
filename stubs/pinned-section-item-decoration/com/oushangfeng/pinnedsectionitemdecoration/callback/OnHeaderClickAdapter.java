// Stand-in for PinnedSectionItemDecoration: OnHeaderClickAdapter, receives clicks on the pinned header (empty by default).
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public class OnHeaderClickAdapter {

    /** id: the clicked view's id among the click ids, or -1 for the header as a whole. */
    public void onHeaderClick(View view, int id, int position) {
    }
}
