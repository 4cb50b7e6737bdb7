/*
 * Binds the nine @BindView fields of WriterDetailsActivity by looking each view up by id under a
 * root view and casting it to the field's type, and clears them again in unbind. The one-argument
 * constructor uses the window's decor view as the root, so the activity's content view must be set
 * before it runs.
 */
package com.lorvelix.activity.writerdetails;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;

public class WriterDetailsActivity_ViewBinding implements Unbinder {
    private WriterDetailsActivity target;

    public WriterDetailsActivity_ViewBinding(WriterDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WriterDetailsActivity_ViewBinding(WriterDetailsActivity target, View sourceView) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.zoomView = Utils.findRequiredViewAsType(sourceView, R.id.zoomView, "field 'zoomView'", ImageView.class);
        target.imgReturn = Utils.findRequiredViewAsType(sourceView, R.id.img_Return, "field 'imgReturn'", ImageView.class);
        target.searchImag = Utils.findRequiredViewAsType(sourceView, R.id.search_imag, "field 'searchImag'", ImageView.class);
        target.imageView = Utils.findRequiredViewAsType(sourceView, R.id.imageView, "field 'imageView'", ImageView.class);
        target.mTvWriterDetailsName = Utils.findRequiredViewAsType(sourceView, R.id.mTvWriterDetailsName, "field 'mTvWriterDetailsName'", TextView.class);
        target.mTvWriterDetailsTitle = Utils.findRequiredViewAsType(sourceView, R.id.mTvWriterDetailsTitle, "field 'mTvWriterDetailsTitle'", TextView.class);
        target.rlCenter = Utils.findRequiredViewAsType(sourceView, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(sourceView, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(sourceView, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WriterDetailsActivity target = this.target;
        // A second unbind throws, since target is nulled just below before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are set to null so the activity no longer holds the views after unbinding.
        target.zoomView = null;
        target.imgReturn = null;
        target.searchImag = null;
        target.imageView = null;
        target.mTvWriterDetailsName = null;
        target.mTvWriterDetailsTitle = null;
        target.rlCenter = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
    }
}
