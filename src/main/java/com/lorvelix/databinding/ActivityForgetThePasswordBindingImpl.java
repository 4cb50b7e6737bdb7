/*
 * Concrete binding for the forget-password layout. The static block maps eleven view ids to slots
 * 1 to 11, and the public constructor has mapBindings walk the root into a 12-slot array. The
 * private constructor then passes those slots to the superclass fields. The layout has no
 * variables and no observed fields, so the single dirty bit set by invalidateAll is only ever
 * cleared by executeBindings, with no view updated. hasPendingBindings reports that bit and reads
 * it under the same lock that its writers hold.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.widget.TimerButton;
import com.lorvelix.R;

public class ActivityForgetThePasswordBindingImpl extends ActivityForgetThePasswordBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLinLog, 1);
        sViewsWithIds.put(R.id.mImgLoginFin, 2);
        sViewsWithIds.put(R.id.mLinCountryLin, 3);
        sViewsWithIds.put(R.id.mLinCountry, 4);
        sViewsWithIds.put(R.id.mEditRegisterPhone, 5);
        sViewsWithIds.put(R.id.mEditRegisterCode, 6);
        sViewsWithIds.put(R.id.mTimerBut, 7);
        sViewsWithIds.put(R.id.mButSure, 8);
        sViewsWithIds.put(R.id.yanzhenTex, 9);
        sViewsWithIds.put(R.id.mEditRegisterPaw, 10);
        sViewsWithIds.put(R.id.mEditNewRegisterPaw, 11);
    }
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding already counts as dirty before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityForgetThePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 for the root RelativeLayout plus the eleven id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityForgetThePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. Each cast uses the slot the
        // static block gave that id; for example, R.id.mButSure was put at 8, so bindings[8] is
        // the Button.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (EditText) bindings[11]
            , (EditText) bindings[6]
            , (EditText) bindings[10]
            , (EditText) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TimerButton) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so each change notification is ignored and no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view in this layout depends on a bound expression.
            mDirtyFlags = 0;
        }
    }
}
