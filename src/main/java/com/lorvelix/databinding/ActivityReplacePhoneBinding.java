/*
 * Exposes the views of layout activity_replace_phone, including its included title bar, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. The public
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those
 * overloads give the layout id to ViewDataBinding, and ActivityReplacePhoneBindingImpl supplies
 * the views through the protected constructor.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.example.ydcomment.widget.TimerButton;
import com.lorvelix.R;

/**
 * Holds the views of layout activity_replace_phone. Every field is set once, in the constructor.
 */
public abstract class ActivityReplacePhoneBinding extends ViewDataBinding {
  public final Button mButSure;
  public final EditText mEditRegisterCode;
  public final EditText mEditRegisterCodeTwo;
  /**
   * mEditRegisterPhone and mEdtRegisterPhone are two distinct EditTexts whose names differ by one
   * letter; their ids map to slots 2 and 5.
   */
  public final EditText mEditRegisterPhone;
  public final EditText mEdtRegisterPhone;
  /**
   * Two TimerButtons sit in this layout, mTimerBut at slot 4 and mTimerButTwo at slot 7.
   */
  public final TimerButton mTimerBut;
  public final TimerButton mTimerButTwo;
  public final BaseHeadTitleBinding titleBar;

  /**
   * Parameters follow the name-sorted field order, with titleBar last as an included binding
   * rather than a view.
   */
  protected ActivityReplacePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mButSure,
      EditText mEditRegisterCode,
      EditText mEditRegisterCodeTwo,
      EditText mEditRegisterPhone,
      EditText mEdtRegisterPhone,
      TimerButton mTimerBut,
      TimerButton mTimerButTwo,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButSure = mButSure;
    this.mEditRegisterCode = mEditRegisterCode;
    this.mEditRegisterCodeTwo = mEditRegisterCodeTwo;
    this.mEditRegisterPhone = mEditRegisterPhone;
    this.mEdtRegisterPhone = mEdtRegisterPhone;
    this.mTimerBut = mTimerBut;
    this.mTimerButTwo = mTimerButTwo;
    this.titleBar = titleBar;
    // Makes the title bar's binding a child of this one so its rebind requests pass through here.
    // This must follow the assignment above, or the field would still be null.
    setContainedBinding(this.titleBar);
  }

  public static ActivityReplacePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplacePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates activity_replace_phone under root. With attachToRoot false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityReplacePhoneBinding>inflateInternal(inflater, R.layout.activity_replace_phone, root, attachToRoot, component);
  }

  public static ActivityReplacePhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplacePhoneBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent leaves the root's layout_ attributes without a parent, and nothing is
    // attached.
    return ViewDataBinding.<ActivityReplacePhoneBinding>inflateInternal(inflater, R.layout.activity_replace_phone, null, false, component);
  }

  public static ActivityReplacePhoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplacePhoneBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_replace_phone.
    return (ActivityReplacePhoneBinding)bind(component, view, R.layout.activity_replace_phone);
  }
}
