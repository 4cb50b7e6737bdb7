// Stand-in for PinnedSectionItemDecoration: PinnedHeaderItemDecoration, draws the row of the given view type that
// heads the first visible rows pinned at the top of a RecyclerView, and passes taps on it to a click listener.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int type;
    private final int[] clickIds;
    private final boolean disableClick;
    private final OnHeaderClickAdapter listener;
    private RecyclerView.ViewHolder pinned;
    private int pinnedPosition = -1, pinnedTop;
    private RecyclerView attached;

    private PinnedHeaderItemDecoration(Builder b) {
        type = b.type;
        clickIds = b.clickIds;
        disableClick = b.disableClick;
        listener = b.listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        attach(parent);
        pinnedPosition = -1;
        RecyclerView.Adapter a = parent.getAdapter();
        if (a == null || parent.getChildCount() == 0) return;
        int p = parent.getChildAdapterPosition(parent.getChildAt(0));
        while (p >= 0 && a.getItemViewType(p) != type) p--;
        if (p < 0) return;
        if (pinned == null) pinned = a.createViewHolder(parent, type);
        a.bindViewHolder(pinned, p);
        View v = pinned.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, width, v.getMeasuredHeight());
        int top = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && a.getItemViewType(pos) == type) {
                top = Math.min(0, child.getTop() - v.getHeight());
                break;
            }
        }
        pinnedTop = top;
        pinnedPosition = p;
        c.save();
        c.translate(parent.getPaddingLeft(), top);
        v.draw(c);
        c.restore();
    }

    private void attach(RecyclerView parent) {
        if (attached == parent) return;
        attached = parent;
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return !disableClick && e.getActionMasked() == MotionEvent.ACTION_DOWN && onHeader(e);
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_UP && onHeader(e)) click(e.getX() - rv.getPaddingLeft(), e.getY() - pinnedTop);
            }
        });
    }

    private boolean onHeader(MotionEvent e) {
        return pinnedPosition >= 0 && e.getY() >= pinnedTop && e.getY() < pinnedTop + pinned.itemView.getHeight();
    }

    private void click(float x, float y) {
        if (listener == null) return;
        View header = pinned.itemView;
        if (clickIds != null) {
            for (int id : clickIds) {
                View v = header.findViewById(id);
                if (v == null || v.getVisibility() != View.VISIBLE) continue;
                int left = 0, top = 0;
                for (View w = v; w != header; w = (View) w.getParent()) {
                    left += w.getLeft();
                    top += w.getTop();
                }
                if (x >= left && x < left + v.getWidth() && y >= top && y < top + v.getHeight()) {
                    listener.onHeaderClick(v, id, pinnedPosition);
                    return;
                }
            }
        }
        listener.onHeaderClick(header, -1, pinnedPosition);
    }

    public static class Builder {
        private final int type;
        private int[] clickIds;
        private boolean disableClick;
        private OnHeaderClickAdapter listener;

        /** type: the view type of the rows to pin. */
        public Builder(int type) {
            this.type = type;
        }

        public Builder setClickIds(int... ids) {
            clickIds = ids;
            return this;
        }

        public Builder disableHeaderClick(boolean disable) {
            disableClick = disable;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickAdapter l) {
            listener = l;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
