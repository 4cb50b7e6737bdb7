/*
 * Draws one extra view over the top of the list without adding it as a child. The list measures
 * and lays out that view itself. controlPinnedHeader moves and fades it according to the state the
 * adapter reports, and dispatchDraw paints it. With no header view, or with an adapter that does
 * not implement PinnedHeaderAdapter, the header is never updated.
 */
package com.lorvelix.activity.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView with a group title pinned at its top. The adapter says for the first visible row
 * whether the title is hidden (0), shown (1), or being pushed up by the next group's first row
 * (2), and fills the title view. The list's scroll listener calls controlPinnedHeader.
 */
public class PinnedHeaderListView extends ListView {
    private static final int PINNED_HEADER_GONE = 0;
    private static final int PINNED_HEADER_VISIBLE = 1;
    private static final int PINNED_HEADER_PUSHED_UP = 2;

    private PinnedHeaderAdapter mAdapter;
    private View mHeaderView;
    private boolean mHeaderViewVisible;
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPinnedHeader(View view) {
        mHeaderView = view;
        if (mHeaderView != null) {
            // Otherwise the top fading edge, which View.draw applies after dispatchDraw, would
            // also fade the header.
            setFadingEdgeLength(0);
        }
        // Asks for a new layout so that onMeasure and onLayout size and place the new header.
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // Measured with the list's own specs; measureChild reads the view's LayoutParams, so
            // the header must have them, for example by being inflated with a parent.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
            // Brings the header up to date after every layout, such as after a data change, not
            // only on scroll.
            controlPinnedHeader(getFirstVisiblePosition());
        }
    }

    /** Updates the pinned title for the first visible row. */
    public void controlPinnedHeader(int position) {
        if (mHeaderView == null || mAdapter == null) {
            return;
        }
        switch (mAdapter.getPinnedHeaderState(position)) {
            case PINNED_HEADER_VISIBLE:
                mAdapter.configurePinnedHeader(mHeaderView, position, 255);
                // Moved back only if a push had shifted it, which avoids a relayout on every call.
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
                }
                mHeaderViewVisible = true;
                break;
            case PINNED_HEADER_PUSHED_UP:
                View firstView = getChildAt(0);
                // With no row laid out yet, the header keeps its last position and visibility.
                if (firstView == null) {
                    break;
                }
                int bottom = firstView.getBottom();
                // Example: a header 40 px high and a first row ending at 25 give y = -15, so the
                // header's bottom meets that row's bottom; a row ending at 40 or lower gives 0.
                int y = bottom < mHeaderViewHeight ? bottom - mHeaderViewHeight : 0;
                // Multiplies before dividing so the integer math keeps its precision; the example
                // gives 255 * 25 / 40 = 159. A zero height would divide by zero, so it gets full
                // 255 instead.
                int alpha = mHeaderViewHeight == 0 ? 255 : 255 * (mHeaderViewHeight + y) / mHeaderViewHeight;
                mAdapter.configurePinnedHeader(mHeaderView, position, alpha);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
                }
                mHeaderViewVisible = true;
                break;
            case PINNED_HEADER_GONE:
            default:
                mHeaderViewVisible = false;
                break;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderViewVisible) {
            // Drawn after the rows so it covers them, at the place set by the last layout call on
            // the header.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }

    public interface PinnedHeaderAdapter {
        /** 0: no pinned title, 1: title shown, 2: title pushed up by the next group. */
        int getPinnedHeaderState(int position);

        /** Fills the pinned title for the row at position. */
        void configurePinnedHeader(View header, int position, int alpha);
    }
}
