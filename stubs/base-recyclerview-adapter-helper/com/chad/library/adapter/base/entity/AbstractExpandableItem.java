// Stand-in for BaseRecyclerViewAdapterHelper: AbstractExpandableItem, a row holding sub-items that BaseQuickAdapter.expand shows.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements no interface here, whereas BaseRecyclerViewAdapterHelper's AbstractExpandableItem
 * implements IExpandable.
 */
public abstract class AbstractExpandableItem<T> {

    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) mSubItems = new ArrayList<>();
        mSubItems.add(subItem);
    }

    public abstract int getLevel();
}
