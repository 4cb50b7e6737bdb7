package com.lorvelix.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 下拉刷新、上拉加载的容器。Wraps one content view (its first child). Pulling down at the top
 * drags the header, pulling up at the bottom drags the footer; letting go past the loader's
 * refreshHeight() starts onPull2Refresh / onLoadMore, otherwise the loader springs back.
 * stopRefresh() closes whichever loader is open.
 */
public class SwipeToRefreshLayout extends FrameLayout {
    /** Both pull-to-refresh and load-more. */
    public static final int MODE_BOTH = 1;
    public static final int MODE_REFRESH = 2;
    public static final int MODE_LOAD_MORE = 3;
    /** Finger travel counts for half of the drag. */
    private static final float DRAG_RATE = 0.5f;

    private ILoadLayout header;
    private ILoadLayout footer;
    private ILoadLayout active;
    private OnRefreshListener listener;
    private int mode = MODE_BOTH;
    private boolean refreshing;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    public SwipeToRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static int dip2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setHeader(ILoadLayout header) {
        if (this.header != null) {
            this.header.onDetach(this);
        }
        this.header = header;
        header.onAttach(this);
    }

    public void setFooter(ILoadLayout footer) {
        if (this.footer != null) {
            this.footer.onDetach(this);
        }
        this.footer = footer;
        footer.onAttach(this);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Ends the refresh or load in progress and scrolls the loader away. */
    public void stopRefresh() {
        if (active != null) {
            active.stopRefresh(this);
        }
        active = null;
        refreshing = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null) {
            header.onLayout(this, changed, 0, left, top, right, bottom);
        }
        if (footer != null) {
            footer.onLayout(this, changed, 0, left, top, right, bottom);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getLoadView()) && (footer == null || child != footer.getLoadView())) {
                return child;
            }
        }
        return null;
    }

    private boolean canRefresh() {
        return header != null && (mode == MODE_BOTH || mode == MODE_REFRESH);
    }

    private boolean canLoadMore() {
        return footer != null && (mode == MODE_BOTH || mode == MODE_LOAD_MORE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(ev.getY());
        }
        return dragging;
    }

    /** Starts dragging the header or footer once the finger has moved past the slop toward it. */
    private void startDrag(float y) {
        float dy = y - downY;
        View content = content();
        if (dy > touchSlop && canRefresh() && (content == null || !content.canScrollVertically(-1))) {
            active = header;
            dragging = true;
        } else if (dy < -touchSlop && canLoadMore() && (content == null || !content.canScrollVertically(1))) {
            active = footer;
            dragging = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // No child took the touch: follow it here from the start, so a pull can still begin.
        if (!refreshing && ev.getActionMasked() == MotionEvent.ACTION_DOWN && (canRefresh() || canLoadMore())) {
            downY = ev.getY();
            dragging = false;
            return true;
        }
        if (!refreshing && !dragging && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDrag(ev.getY());
        }
        if (!dragging || active == null) {
            return super.onTouchEvent(ev);
        }
        float distance = (ev.getY() - downY) * DRAG_RATE;
        // Keep the drag on the loader's own side: down for the header, up for the footer.
        distance = active == header ? Math.max(0, distance) : Math.min(0, distance);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(distance) > active.refreshHeight()) {
                    active.onOverDragging(this, distance);
                } else {
                    active.onDragEvent(this, distance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(distance) > active.refreshHeight()) {
                    refreshing = true;
                    ILoadLayout loading = active;
                    loading.onRefreshing(this);
                    if (listener != null) {
                        if (loading == header) {
                            listener.onPull2Refresh(this);
                        } else {
                            listener.onLoadMore(this);
                        }
                    }
                } else {
                    stopRefresh();
                }
                return true;
            default:
                return true;
        }
    }
}
