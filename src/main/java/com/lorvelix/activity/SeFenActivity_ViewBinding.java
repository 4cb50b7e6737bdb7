/*
 * Binds SeFenActivity's eight view fields to views found by id under a root view and nulls them
 * again in unbind(), following the ButterKnife Unbinder pattern. A lookup throws if its id is
 * missing or the view has another class, so the activity's layout must be set first.
 */
package com.lorvelix.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class SeFenActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which marks this binding as used up.
     */
    private SeFenActivity target;

    @UiThread
    public SeFenActivity_ViewBinding(SeFenActivity target) {
        // The search starts at the window's decor view, so it covers the whole layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public SeFenActivity_ViewBinding(SeFenActivity target, View source) {
        this.target = target;

        // Each call throws IllegalStateException naming the quoted field when the id is absent or
        // the view's class does not match. Fields bound before a failure stay set.
        target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'"    , ImageView.class);
        target.LinBaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'LinBaseTile'"    , LinearLayout.class)   ;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'"    , TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'"    , TextView.class);
        target.mRecyclerViewRecharge = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewRecharge, "field 'mRecyclerViewRecharge'"    , RecyclerView.class);
        target.mestedScrollView        = Utils.findRequiredViewAsType(source, R.id.mestedScrollView, "field 'mestedScrollView'"    , NestedScrollView.class);
        target.swipeToRefreshLayout     = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'"    , SmartRefreshLayout.class) ;
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'"    , TextView.class);
    }

    @Override
    public void unbind() {
        SeFenActivity target = this.target;
        // A second unbind() throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgReturn        = null;
        target.LinBaseTile      = null;
        target.txtTitle         = null;
        target.mTvTitle         = null;
        target.mRecyclerViewRecharge= null;
        target.mestedScrollView = null;
        target.swipeToRefreshLayout= null;
        target.mTvMore          = null;
    }
}
