/*
 * Declares the complaints screen binding, whose only field is the binding of an included header
 * layout. The constructor links that nested binding to this one so the two rebind together. The
 * inflate and bind factories follow the usual pattern: overloads without a component forward the
 * default component to deprecated overloads that call ViewDataBinding for
 * R.layout.activity_make_complaints.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;

public abstract class ActivityMakeComplaintsBinding extends android.databinding.ViewDataBinding {
    /**
     * A nested binding object for the included header, not a plain view.
     */
    public final BaseHeadTitleBinding titleBar;
    protected ActivityMakeComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseHeadTitleBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers titleBar as a contained binding, so a rebind the header requests is routed
        // through this binding.
        setContainedBinding(this.titleBar);
    }
    public static ActivityMakeComplaintsBinding inflate(LayoutInflater inflater) {
        return ActivityMakeComplaintsBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMakeComplaintsBinding inflate(LayoutInflater inflater,
                             Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (ActivityMakeComplaintsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_complaints,
                null, false, bindingComponent);
    }

    public static ActivityMakeComplaintsBinding inflate(LayoutInflater inflater, ViewGroup root,
                             boolean attachToRoot) {
        return ActivityMakeComplaintsBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMakeComplaintsBinding inflate(LayoutInflater inflater, ViewGroup root,
                             boolean attachToRoot, Object bindingComponent) {
        // Honors the given parent and attach flag.
        return (ActivityMakeComplaintsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_complaints,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityMakeComplaintsBinding bind(View view) {
        return ActivityMakeComplaintsBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMakeComplaintsBinding bind(View view,
                              Object bindingComponent) {
        // The view must be the root of an R.layout.activity_make_complaints tree for the cast to
        // succeed.
        return (ActivityMakeComplaintsBinding)bind(bindingComponent, view, R.layout.activity_make_complaints);
    }

}
