/*
 * Typed handles for the views of activity_clear_cache, and factories that either inflate that
 * layout or bind an existing tree through ViewDataBinding.inflateInternal or bind with the layout
 * id. The included title bar is kept as its own binding and linked to this one, so rebinds it
 * requests pass through this binding.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvelix.R;

public abstract class ActivityClearCacheBinding extends ViewDataBinding {
    /**
     * Both row layouts are nullable and need a null check, while titleBar below is non-null.
     */
    @Nullable
    public final LinearLayout mLinClearAllCache;
    @Nullable
    public final LinearLayout mLinClearVoice;
        @NonNull
    public final BaseHeadTitleBinding titleBar;
    protected ActivityClearCacheBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mLinClearAllCache
        , LinearLayout mLinClearVoice
        , BaseHeadTitleBinding titleBar
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.mLinClearAllCache = mLinClearAllCache;
        this.mLinClearVoice = mLinClearVoice;
        this.titleBar = titleBar;
        // Makes this binding the title bar's container, so a rebind the title bar requests is
        // routed through this binding.
        setContainedBinding(this.titleBar);
    }

    //[Start region binding inflaters]
        @NonNull
        public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, no parent and attachToRoot false, so the caller must place
        // the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityClearCacheBinding>inflateInternal(inflater, R.layout.activity_clear_cache, null, false, component);
    }
        @NonNull
    public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityClearCacheBinding>inflateInternal(inflater, R.layout.activity_clear_cache, root, attachToRoot, component);
    }
        @NonNull
    public static ActivityClearCacheBinding bind(@NonNull View view) {
        // Binds an already inflated tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityClearCacheBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library builds for view, so view should be the root of a tree
        // inflated from this layout.
        return (ActivityClearCacheBinding)bind(component, view, R.layout.activity_clear_cache);
    }
    //[End region binding inflaters]
}
