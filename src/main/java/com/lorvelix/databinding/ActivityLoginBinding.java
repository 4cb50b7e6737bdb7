/*
 * Declares the login screen binding: one public final field per view of R.layout.activity_login,
 * plus static factories that produce an instance. The inflate overloads build the view tree fresh,
 * optionally under a parent, while bind wraps a tree that is already inflated. Each non-deprecated
 * overload forwards to its deprecated twin with DataBindingUtil's default component, and that twin
 * calls into ViewDataBinding and casts the result to this type. Callers then reach views through
 * the fields rather than looking them up by id. The subclass constructor fills every field once.
 */
package com.lorvelix.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {
    public final ImageView loginMove;
    public final ImageView loginOpen;
    public final android.widget.Button mButLogin;
    public final CheckBox mCheckBoxRegister;
    public final LinearLayout mCheckBoxRegisterLin;
    public final android.widget.EditText mEditLoginPas;
    public final android.widget.EditText mEditLoginPhone;
    public final ImageView mImgLoginFin;
    public final ImageView mImgLoginQQ;
    public final ImageView mImgLoginWeixin;
    public final LinearLayout mLinFootContent;
    public final RelativeLayout mLinLog;
    public final LinearLayout mLlyinsi;
    public final TextView mTvForgetPas;
    public final TextView mTxtRegister;
    public final TextView xieyiText;
    public final TextView yinshiTex;
    /**
     * The subclass supplies every view in the parameter order below. _localFieldCount tells
     * ViewDataBinding how many observable fields to track, and the subclass passes 0.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loginMove
        , ImageView loginOpen
        , android.widget.Button mButLogin
        , CheckBox mCheckBoxRegister
        , LinearLayout mCheckBoxRegisterLin
        , android.widget.EditText mEditLoginPas
        , android.widget.EditText mEditLoginPhone
        , ImageView mImgLoginFin
        , ImageView mImgLoginQQ
        , ImageView mImgLoginWeixin
        , LinearLayout mLinFootContent
        , RelativeLayout mLinLog
        , LinearLayout mLlyinsi
        , TextView mTvForgetPas
        , TextView mTxtRegister
        , TextView xieyiText
        , TextView yinshiTex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each view reference is fixed for the life of the binding.
        this.loginMove = loginMove;
        this.loginOpen = loginOpen;
        this.mButLogin = mButLogin;
        this.mCheckBoxRegister = mCheckBoxRegister;
        this.mCheckBoxRegisterLin = mCheckBoxRegisterLin;
        this.mEditLoginPas = mEditLoginPas;
        this.mEditLoginPhone = mEditLoginPhone;
        this.mImgLoginFin = mImgLoginFin;
        this.mImgLoginQQ = mImgLoginQQ;
        this.mImgLoginWeixin = mImgLoginWeixin;
        this.mLinFootContent = mLinFootContent;
        this.mLinLog = mLinLog;
        this.mLlyinsi = mLlyinsi;
        this.mTvForgetPas = mTvForgetPas;
        this.mTxtRegister = mTxtRegister;
        this.xieyiText = xieyiText;
        this.yinshiTex = yinshiTex;
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent so callers that need no custom adapters can skip
        // that argument.
        return ActivityLoginBinding.inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater,
                             Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree is inflated detached, and the root's
        // layout params from XML are not applied to any parent.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login,
                null, false, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
                             boolean attachToRoot) {
        // Same defaulting as the one-argument inflate, but keeps the caller's parent and attach
        // choice.
        return ActivityLoginBinding.inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
                             boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot act as in LayoutInflater.inflate. When attachToRoot is true, the
        // new tree is added to root.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        // Wraps a view that is already inflated, using the default component.
        return ActivityLoginBinding.bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(View view,
                              Object bindingComponent) {
        // The view must come from R.layout.activity_login, since that layout id selects the
        // binding the cast expects.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }

}
