/*
 * Exposes the comment EditText, the ImageView ivFace and the binding of the included header layout
 * for activity_publish_comments. It has the same inflate and bind factories as the other layout
 * bindings, all keyed to R.layout.activity_publish_comments. titleBar differs from the view fields
 * because it is a binding in its own right, so the constructor links it to this one right after
 * storing it.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorvelix.R;

public abstract class ActivityPublishCommentsBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBookComment;
    @NonNull
    public final ImageView ivFace;
    @NonNull
    public final BaseHeadTitleBinding titleBar;

    protected ActivityPublishCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etBookComment, ImageView ivFace, BaseHeadTitleBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBookComment = etBookComment;
        this.ivFace = ivFace;
        this.titleBar = titleBar;
        // Makes this binding the container of titleBar, so rebind requests from the header are
        // routed through this binding and run as part of its executeBindings.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityPublishCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishCommentsBinding>inflateInternal(inflater, R.layout.activity_publish_comments, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublishCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the result is never attached.
        return ViewDataBinding.<ActivityPublishCommentsBinding>inflateInternal(inflater, R.layout.activity_publish_comments, null, false, component);
    }

    public static ActivityPublishCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from activity_publish_comments.
        return (ActivityPublishCommentsBinding)bind(component, view, R.layout.activity_publish_comments);
    }
}
