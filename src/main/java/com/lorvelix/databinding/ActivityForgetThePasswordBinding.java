/*
 * Holds typed references to the views of the activity_forget_the_password layout and provides
 * static factories that return them. The inflate and bind overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads pass this layout's resource id either to ViewDataBinding.inflateInternal or to the
 * inherited bind. Every view field is final and is set once by the protected constructor, so a
 * subclass must locate all eleven views before calling it.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.widget.TimerButton;
import com.lorvelix.R;

/**
 * Abstract, so a subclass supplies the dirty-flag and rebind handling while callers work only with
 * this type and its view fields.
 */
public abstract class ActivityForgetThePasswordBinding extends ViewDataBinding {
    public final Button mButSure;
    public final EditText mEditNewRegisterPaw;
    public final EditText mEditRegisterCode;
    public final EditText mEditRegisterPaw;
    public final EditText mEditRegisterPhone;
    public final ImageView mImgLoginFin;
    public final TextView mLinCountry;
    public final LinearLayout mLinCountryLin;
    public final RelativeLayout mLinLog;
    public final TimerButton mTimerBut;
    public final TextView yanzhenTex;
    /**
     * The superclass records the binding component, the root view and the count of observed local
     * fields; each passed view is then copied into its matching field without any lookup.
     */
    protected ActivityForgetThePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Button mButSure, EditText mEditNewRegisterPaw, EditText mEditRegisterCode,
                                                 EditText mEditRegisterPaw, EditText mEditRegisterPhone, ImageView mImgLoginFin,
                                                 TextView mLinCountry, LinearLayout mLinCountryLin, RelativeLayout mLinLog,
                                                 TimerButton mTimerBut, TextView yanzhenTex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButSure = mButSure;
        this.mEditNewRegisterPaw = mEditNewRegisterPaw;
        this.mEditRegisterCode = mEditRegisterCode;
        this.mEditRegisterPaw = mEditRegisterPaw;
        this.mEditRegisterPhone = mEditRegisterPhone;
        this.mImgLoginFin = mImgLoginFin;
        this.mLinCountry = mLinCountry;
        this.mLinCountryLin = mLinCountryLin;
        this.mLinLog = mLinLog;
        this.mTimerBut = mTimerBut;
        this.yanzhenTex = yanzhenTex;
    }
    /**
     * Inflates into root and attaches only when attachToRoot is true, using the default component.
     */
    public static ActivityForgetThePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetThePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal builds the binding for the same
        // R.layout.activity_forget_the_password id that is passed here.
        return (ActivityForgetThePasswordBinding)ViewDataBinding.<ActivityForgetThePasswordBinding>inflateInternal(inflater, R.layout.activity_forget_the_password, root, attachToRoot, component);
    }
    public static ActivityForgetThePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetThePasswordBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false for attach, so the returned root view has no parent and
        // gets no layout params from one.
        return (ActivityForgetThePasswordBinding)ViewDataBinding.<ActivityForgetThePasswordBinding>inflateInternal(inflater, R.layout.activity_forget_the_password, null, false, component);
    }
    public static ActivityForgetThePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetThePasswordBinding bind(View view, Object component) {
        // Binds to a view that is already inflated; that view must come from this layout for the
        // cast to succeed.
        return (ActivityForgetThePasswordBinding)bind(component, view, R.layout.activity_forget_the_password);
    }
}
