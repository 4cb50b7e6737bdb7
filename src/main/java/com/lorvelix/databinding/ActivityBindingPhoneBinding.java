/*
 * Holds typed references to a layout containing three EditTexts, a TimerButton, a CheckBox inside
 * its own LinearLayout, a confirm Button, several TextViews, two more LinearLayouts and an
 * included title bar. It also supplies factory methods for it. The inflate overloads reach
 * inflateInternal with the activity_binding_phone layout id, and the bind overloads attach to a
 * view already built from that layout. Any overload without a component argument uses the default
 * component. The constructor sets every field once and registers the title bar as a contained
 * binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.widget.TimerButton;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
  public final Button mButSure;

  public final CheckBox mCheckBoxRegister;

  public final LinearLayout mCheckBoxRegisterLin;

  public final EditText mEditRegisterPaw;

  public final EditText mEdtBingCode;

  public final EditText mEdtBingPhone;

  public final LinearLayout mLinCountry;

  public final LinearLayout mLinRegisterCheck;

  public final TimerButton mTimerBut;

  public final TextView mTvCode;

  public final BaseHeadTitleBinding titleBar;

  public final TextView xieyiText;

  public final TextView yinshiTex;

  protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mButSure, CheckBox mCheckBoxRegister,
      LinearLayout mCheckBoxRegisterLin, EditText mEditRegisterPaw, EditText mEdtBingCode,
      EditText mEdtBingPhone, LinearLayout mLinCountry, LinearLayout mLinRegisterCheck,
      TimerButton mTimerBut, TextView mTvCode, BaseHeadTitleBinding titleBar, TextView xieyiText,
      TextView yinshiTex) {
    // The field count goes to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mButSure = mButSure;
    this.mCheckBoxRegister = mCheckBoxRegister;
    this.mCheckBoxRegisterLin = mCheckBoxRegisterLin;
    this.mEditRegisterPaw = mEditRegisterPaw;
    this.mEdtBingCode = mEdtBingCode;
    this.mEdtBingPhone = mEdtBingPhone;
    this.mLinCountry = mLinCountry;
    this.mLinRegisterCheck = mLinRegisterCheck;
    this.mTimerBut = mTimerBut;
    this.mTvCode = mTvCode;
    this.titleBar = titleBar;
    // Registers the included title bar right after its field is set, so the container link exists
    // before the constructor returns.
    setContainedBinding(this.titleBar);
    this.xieyiText = xieyiText;
    this.yinshiTex = yinshiTex;
  }

  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be used only for layout parameters when attachToRoot is false, or as the parent
    // when it is true.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, com.lorvelix.R.layout.activity_binding_phone, root, attachToRoot, component);
  }

  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the returned tree stands alone and must be added to
    // a container by the caller.
    return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, com.lorvelix.R.layout.activity_binding_phone, null, false, component);
  }

  public static ActivityBindingPhoneBinding bind(View view) {
    // Attaches to an existing view tree from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneBinding bind(View view, Object component) {
    // The base bind result is cast to this type; the layout id tells it which layout the view is
    // expected to come from.
    return (ActivityBindingPhoneBinding)bind(component, view, com.lorvelix.R.layout.activity_binding_phone);
  }
}
