/*
 * A pull-down refresh bar for SwipeToRefreshLayout that sits hidden above its top edge. onAttach
 * inflates a bar one refreshHeight tall and adds it to the layout, and onLayout lifts it one bar
 * height above where it was laid out. The drag callbacks scroll the whole layout to follow the
 * finger and switch between pull and release text. onRefreshing and stopRefresh post a
 * SmoothScrollHelper that moves the scroll to -refreshHeight or back to 0, while startAnimation
 * and stopAnimation switch the image between frames and a still picture.
 */
package com.lorvelix.swipelayout.extra;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.swipelayout.ILoadLayout;
import com.lorvelix.swipelayout.SwipeToRefreshLayout;
import com.lorvelix.swipelayout.helper.SmoothScrollHelper;

public class PullToRefreshHeader implements ILoadLayout {
    /**
     * Texts for the label: onDragEvent shows the first, onOverDragging the second and onRefreshing
     * the third.
     */
    public static final String TEXT_PULL_TO_LOAD_MORE = "下拉加载更多";
    public static final String TEXT_RELEASE_TO_LOAD_MORE = "松开立即加载";
    public static final String TEXT_REFRESHING = "正在刷新";
    private static final String TAG = PullToRefreshHeader.class.getSimpleName();
    private View loadView;
    /**
     * Bar height in pixels, computed on the first onAttach and reused as the view height, the
     * hidden offset and the refresh scroll target.
     */
    private int height;
    private ImageView progress;
    private TextView text;
    /**
     * The last scroll runnable posted, kept so the next smooth scroll can stop it first.
     */
    private SmoothScrollHelper scrollHelper;
    private Context context;

    @Override
    public View getLoadView() {
        return loadView;
    }

    @Override
    public int refreshHeight() {
        return height;
    }

    @Override
    public void onAttach(SwipeToRefreshLayout layout) {
        context = layout.getContext();
        if(height==0){
            // Only computed while still 0, so the height stays the same across later re-attaches.
            height = SwipeToRefreshLayout.dip2Px(context,30);
        }
        if (loadView == null) {
            //加入布局
            loadView = View.inflate(context, R.layout.layout_refresh_header,null);
            progress = loadView.findViewById(R.id.refresh_loading);
            progress.setImageResource(R.mipmap.ui_loading_01);
            text = loadView.findViewById(R.id.refresh_text);
            text.setText(TEXT_PULL_TO_LOAD_MORE);
            // The view is exactly one bar tall, so shifting or scrolling by refreshHeight moves it
            // by its own height.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
            lp.gravity = Gravity.TOP;
            loadView.setLayoutParams(lp);
            //添加到这个SwipeToRefreshLayout
            layout.addView(loadView);
        } else if (loadView.getParent() == null) {
            // The parent check keeps a repeated onAttach from adding a view that already has a
            // parent, which addView rejects.
            layout.addView(loadView);
        }
    }

    @Override
    public void onLayout(SwipeToRefreshLayout layout, boolean changed, float percent, int l, int t, int r, int b) {
        if (loadView != null) {
            int left = loadView.getLeft();
            // Shifts the current bounds up by one bar; with height 60 and bounds 0..60 the view
            // moves to -60..0, above the top edge, until the scroll Y turns negative.
            int top = loadView.getTop() - refreshHeight();
            int right = loadView.getRight();
            int bottom = loadView.getBottom()-refreshHeight();
            loadView.layout(left, top, right, bottom);
            // Draws the bar above the layout's other children.
            loadView.bringToFront();
        }
    }

    @Override
    public void onDetach(SwipeToRefreshLayout layout) {
        layout.removeView(getLoadView());
    }

    /**
     * Call onAttach first, because text and progress are created there.
     */
    @Override
    public void onDragEvent(SwipeToRefreshLayout layout, float scrollY) {
        text.setText(TEXT_PULL_TO_LOAD_MORE);
        stopAnimation();
        // Negating the drag makes a value of 40 give getScrollY -40, which shows the lower 40
        // pixels of the bar.
        layout.scrollTo(0, (int) -scrollY);
    }

    @Override
    public void onOverDragging(SwipeToRefreshLayout layout, float scrollY) {
        text.setText(TEXT_RELEASE_TO_LOAD_MORE);
        // startAnimation does not restart frames that are already running, so repeated move events
        // keep one animation going.
        startAnimation();
        layout.scrollTo(0, (int) -scrollY);
    }

    @Override
    public void onRefreshing(SwipeToRefreshLayout layout) {
        text.setText(TEXT_REFRESHING);
        startAnimation();
        // Settles from wherever the drag ended to -refreshHeight, where the whole bar is visible.
        smoothScroll(layout, layout.getScrollY(), -refreshHeight());
    }

    @Override
    public void stopRefresh(SwipeToRefreshLayout layout) {
        // Already at rest, so the animation is left as it is too.
        if (layout.getScrollY() == 0) {
            return;
        }
        stopAnimation();
        smoothScroll(layout, layout.getScrollY(), 0);
    }

    private void smoothScroll(View view,float start,float end){
        // The previous helper is stopped before a new one is created and posted to the view's
        // message queue.
        if (scrollHelper != null) scrollHelper.stop();
        scrollHelper = new SmoothScrollHelper(view,(int)start,(int)end);
        view.post(scrollHelper);
    }

    private void startAnimation() {
        // 开始动画
        Drawable drawable = progress.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            final AnimationDrawable animDrawable = (AnimationDrawable) drawable;
            // 动画执行的条件 -- 在非动画模式下才执行
            if (!animDrawable.isRunning()) {
                animDrawable.start();
            }
        } else {
            // Reached after stopAnimation swapped in a still frame, so a new animation drawable is
            // loaded and set before starting it.
            final AnimationDrawable animDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.drawable_loading);
            if (animDrawable != null) {
                progress.setImageDrawable(animDrawable);
                animDrawable.start();
            }
        }
    }

    private void stopAnimation() {
        // 停止动画
        Drawable drawable = progress.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            final AnimationDrawable animDrawable = (AnimationDrawable) drawable;
            if (animDrawable.isRunning()) {
                animDrawable.stop();
            }
            // Puts back the same still image onAttach set, so the next startAnimation takes its
            // loading branch again.
            Drawable drawable1 = context.getResources().getDrawable(R.mipmap.ui_loading_01);
            progress.setImageDrawable(drawable1);
        }
    }
}
