/*
 * Exposes the fifteen views of layout activity_register as final fields and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Unlike the title-bar
 * layouts, it holds no included binding. The public overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding, and
 * ActivityRegisterBindingImpl fills the fields through the protected constructor.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.widget.TimerButton;
import com.lorvelix.R;

/**
 * Holds the views of layout activity_register. Every field is set once, in the constructor.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final TextView loginIns;
  public final Button mButSure;
  public final CheckBox mCheckBoxRegister;
  public final LinearLayout mCheckBoxRegisterLin;
  public final EditText mEditRegisterCode;
  public final EditText mEditRegisterPaw;
  public final EditText mEditRegisterPhone;
  public final ImageView mImgLoginKaiPas;
  /**
   * Despite its name this is a TextView; the LinearLayout is mLinCountryLin.
   */
  public final TextView mLinCountry;
  public final LinearLayout mLinCountryLin;
  public final RelativeLayout mLinLog;
  public final TimerButton mTimerBut;
  public final TextView mTvAgreement;
  public final TextView xieyiText;
  public final TextView yinshiTex;

  /**
   * Parameters follow the field order, which is sorted by name, not by position in the layout. So
   * the subclass picks each one from a different slot; loginIns, for example, comes from slot 2
   * while mButSure comes from slot 15.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginIns,
      Button mButSure,
      CheckBox mCheckBoxRegister,
      LinearLayout mCheckBoxRegisterLin,
      EditText mEditRegisterCode,
      EditText mEditRegisterPaw,
      EditText mEditRegisterPhone,
      ImageView mImgLoginKaiPas,
      TextView mLinCountry,
      LinearLayout mLinCountryLin,
      RelativeLayout mLinLog,
      TimerButton mTimerBut,
      TextView mTvAgreement,
      TextView xieyiText,
      TextView yinshiTex) {
    // All fields are plain views, so unlike the layouts with a title bar there is no
    // setContainedBinding call.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginIns = loginIns;
    this.mButSure = mButSure;
    this.mCheckBoxRegister = mCheckBoxRegister;
    this.mCheckBoxRegisterLin = mCheckBoxRegisterLin;
    this.mEditRegisterCode = mEditRegisterCode;
    this.mEditRegisterPaw = mEditRegisterPaw;
    this.mEditRegisterPhone = mEditRegisterPhone;
    this.mImgLoginKaiPas = mImgLoginKaiPas;
    this.mLinCountry = mLinCountry;
    this.mLinCountryLin = mLinCountryLin;
    this.mLinLog = mLinLog;
    this.mTimerBut = mTimerBut;
    this.mTvAgreement = mTvAgreement;
    this.xieyiText = xieyiText;
    this.yinshiTex = yinshiTex;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates activity_register under root. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means nothing is attached, and the root's layout_ attributes have no parent to
    // take effect against.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
