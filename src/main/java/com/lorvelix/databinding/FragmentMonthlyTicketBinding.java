/*
 * Exposes the views of fragment_monthly_ticket as final fields: three LinearLayouts, four
 * TextViews and ten CheckBoxes named tv1 through tv10. Instances come from the static inflate and
 * bind overloads, which pass R.layout.fragment_monthly_ticket to ViewDataBinding. The forms
 * without a component argument supply DataBindingUtil's default component first.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class FragmentMonthlyTicketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout mLinLin;

  @NonNull
  public final TextView mTvTicketNum;

  @NonNull
  public final TextView mTvTypeContent;

  @NonNull
  public final TextView mTvTypeFoot;

  @NonNull
  public final TextView mTvVote;

  @NonNull
  public final CheckBox tv1;

  @NonNull
  public final CheckBox tv10;

  @NonNull
  public final CheckBox tv2;

  @NonNull
  public final CheckBox tv3;

  @NonNull
  public final CheckBox tv4;

  @NonNull
  public final CheckBox tv5;

  @NonNull
  public final CheckBox tv6;

  @NonNull
  public final CheckBox tv7;

  @NonNull
  public final CheckBox tv8;

  @NonNull
  public final CheckBox tv9;

  /**
   * Parameters follow string order rather than numeric order, so tv10 sits between tv1 and tv2. A
   * subclass filling the CheckBoxes by position must follow this sequence, or the views end up in
   * the wrong fields.
   */
  protected FragmentMonthlyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll2, LinearLayout llBottom, LinearLayout mLinLin, TextView mTvTicketNum,
      TextView mTvTypeContent, TextView mTvTypeFoot, TextView mTvVote, CheckBox tv1, CheckBox tv10,
      CheckBox tv2, CheckBox tv3, CheckBox tv4, CheckBox tv5, CheckBox tv6, CheckBox tv7,
      CheckBox tv8, CheckBox tv9) {
    // The superclass constructor runs first, then each of the seventeen final fields is set once
    // from its parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll2 = ll2;
    this.llBottom = llBottom;
    this.mLinLin = mLinLin;
    this.mTvTicketNum = mTvTicketNum;
    this.mTvTypeContent = mTvTypeContent;
    this.mTvTypeFoot = mTvTypeFoot;
    this.mTvVote = mTvVote;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  @NonNull
  public static FragmentMonthlyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching form that delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthlyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_monthly_ticket into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMonthlyTicketBinding>inflateInternal(inflater, R.layout.fragment_monthly_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthlyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached for the caller to add.
    return ViewDataBinding.<FragmentMonthlyTicketBinding>inflateInternal(inflater, R.layout.fragment_monthly_ticket, null, false, component);
  }

  public static FragmentMonthlyTicketBinding bind(@NonNull View view) {
    // Wraps an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id on view; the cast narrows the general ViewDataBinding
    // return type.
    return (FragmentMonthlyTicketBinding)bind(component, view, R.layout.fragment_monthly_ticket);
  }
}
