/*
 * Builds the concrete binding for fragment_layoutmanager. It maps the root FrameLayout plus three
 * views with ids, wraps the two ViewStub slots in ViewStubProxy, and links each proxy back to this
 * binding. Like its siblings it tracks one dirty bit, but executeBindings also forwards pending
 * work to any stub that has inflated and produced a binding of its own.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.lorvelix.R;
import com.lorvelix.demo.sample.layoutmanager.LinearVVClassifyView;

public class FragmentLayoutmanagerBindingImpl extends FragmentLayoutmanagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The classify view takes slot 1, the hv stub slot 2 and the hh stub slot 3; with the root
        // in slot 0 the array holds 4.
        sViewsWithIds.put(R.id.classify_view_vv, 1);
        sViewsWithIds.put(R.id.stub_classify_view_hv, 2);
        sViewsWithIds.put(R.id.stub_classify_view_hh, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentLayoutmanagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutmanagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // stubClassifyViewHh comes before stubClassifyViewHv in the parent's parameters, so it is
        // built from slot 3 and Hv from slot 2, matching the ids registered above.
        super(bindingComponent, root, 0
            , (LinearVVClassifyView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives each proxy a reference to this binding, which the proxy uses when its stub later
        // inflates.
        this.stubClassifyViewHh.setContainingBinding(this);

        this.stubClassifyViewHv.setContainingBinding(this);

        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Behaves the same as the plain requestRebind call, because this class does not override
        // requestRebind.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked; the stubs' nested bindings are not
            // consulted here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // stubs only carry a binding once they have been inflated
        if (stubClassifyViewHh.getBinding() != null) {
            // executeBindingsOn runs the nested stub binding's pending work, so each rebind of
            // this binding also brings the inflated stub up to date.
            executeBindingsOn(stubClassifyViewHh.getBinding());
        }
        if (stubClassifyViewHv.getBinding() != null) {
            executeBindingsOn(stubClassifyViewHv.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
