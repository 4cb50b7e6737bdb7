/*
 * Wraps the demo_activity layout in a binding that exposes one view field, set once by the
 * subclass constructor. The inflate overloads create the view tree together with its binding, and
 * bind attaches a binding to a tree already inflated from that layout. Overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated variants.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.widget.RefreashRecyclerView;
import com.lorvelix.R;

public abstract class DemoActivityBinding extends ViewDataBinding {

    @NonNull
    public final RefreashRecyclerView rv;

    /**
     * Receives the view already found by the subclass and stores it after the base class records
     * the component, root and observed-field count.
     */
    protected DemoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RefreashRecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    /**
     * With attachToRoot false, the parent only lends layout parameters; the caller adds the root
     * view itself, for example through setContentView.
     */
    @NonNull
    public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @NonNull
    @Deprecated
    public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DemoActivityBinding>inflateInternal(inflater, R.layout.demo_activity, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout parameters on the root element are not resolved until the view
     * is attached.
     */
    @NonNull
    public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @NonNull
    @Deprecated
    public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DemoActivityBinding>inflateInternal(inflater, R.layout.demo_activity, null, false, component);
    }

    /**
     * Wraps a view tree that already came from demo_activity.
     */
    public static DemoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent typed as Object.
     */
    @Deprecated
    public static DemoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast.
        return (DemoActivityBinding)bind(component, view, R.layout.demo_activity);
    }
}
