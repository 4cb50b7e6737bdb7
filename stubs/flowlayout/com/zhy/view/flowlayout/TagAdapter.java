// Stand-in for FlowLayout (com.zhy): TagAdapter, makes the view of each tag from a data list.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    TagFlowLayout owner;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Re-makes the tag views after the list changed. */
    public void notifyDataChanged() {
        if (owner != null) owner.showTags();
    }
}
