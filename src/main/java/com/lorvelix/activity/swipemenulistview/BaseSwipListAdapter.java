package com.lorvelix.activity.swipemenulistview;

import android.widget.BaseAdapter;

/**
 * List adapter whose rows can each allow or refuse the swipe menu.
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {

    /** Whether the row at position may be swiped open; every row may by default. */
    public boolean getSwipEnableByPosition(int position) {
        return true;
    }
}
