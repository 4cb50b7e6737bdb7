/*
 * Exposes typed references to the views of the activity_my_grade layout, so callers reach them
 * without findViewById. The static inflate and bind methods pass R.layout.activity_my_grade to
 * ViewDataBinding, which returns the concrete binding for that layout. That subclass hands each
 * view to the protected constructor, which stores it in a final field. The header comes from an
 * included layout and is held as its own BaseHeadTitleNoColorBinding, registered as contained so
 * that its rebinds are scheduled through this binding.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.widget.MyProgressBar;
import com.lorvelix.R;

public abstract class ActivityMyGradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinClassEquity;

  @NonNull
  public final LinearLayout mLinDaoPian;

  @NonNull
  public final LinearLayout mLinGainExperience;

  @NonNull
  public final LinearLayout mLinHistory;

  @NonNull
  public final LinearLayout mLinTuiJian;

  @NonNull
  public final LinearLayout mLinYuePiao;

  @NonNull
  public final TextView mTvChaJingYan;

  @NonNull
  public final TextView mTvDJJingYan;

  @NonNull
  public final TextView mTvDaoPian;

  @NonNull
  public final TextView mTvLvDJ;

  @NonNull
  public final TextView mTvTuiJianPiao;

  @NonNull
  public final TextView mTvYuePiao;

  @NonNull
  public final MyProgressBar myProgressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout renwuimag;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This is the binding of the included header layout, not a View, so the header's own views are
   * reached through it; the subclass supplies it from bindings[2].
   */
  @NonNull
  public final BaseHeadTitleNoColorBinding titleBar;

  /**
   * Arguments are positional: the subclass passes views from its bindings array in exactly this
   * order. Reordering parameters here without changing the subclass would still compile, yet swap
   * views of the same type, such as two TextViews.
   */
  protected ActivityMyGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinClassEquity, LinearLayout mLinDaoPian, LinearLayout mLinGainExperience,
      LinearLayout mLinHistory, LinearLayout mLinTuiJian, LinearLayout mLinYuePiao,
      TextView mTvChaJingYan, TextView mTvDJJingYan, TextView mTvDaoPian, TextView mTvLvDJ,
      TextView mTvTuiJianPiao, TextView mTvYuePiao, MyProgressBar myProgressBar,
      ProgressBar progressBar1, LinearLayout renwuimag, RelativeLayout rlTop,
      BaseHeadTitleNoColorBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinClassEquity = mLinClassEquity;
    this.mLinDaoPian = mLinDaoPian;
    this.mLinGainExperience = mLinGainExperience;
    this.mLinHistory = mLinHistory;
    this.mLinTuiJian = mLinTuiJian;
    this.mLinYuePiao = mLinYuePiao;
    this.mTvChaJingYan = mTvChaJingYan;
    this.mTvDJJingYan = mTvDJJingYan;
    this.mTvDaoPian = mTvDaoPian;
    this.mTvLvDJ = mTvLvDJ;
    this.mTvTuiJianPiao = mTvTuiJianPiao;
    this.mTvYuePiao = mTvYuePiao;
    this.myProgressBar = myProgressBar;
    this.progressBar1 = progressBar1;
    this.renwuimag = renwuimag;
    this.rlTop = rlTop;
    this.titleBar = titleBar;
    // Marks titleBar as contained in this binding so its rebinds go through this one; it reads the
    // field, so it must come after the assignment above.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGradeBinding>inflateInternal(inflater, R.layout.activity_my_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it, e.g. with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGradeBinding>inflateInternal(inflater, R.layout.activity_my_grade, null, false, component);
  }

  public static ActivityMyGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_my_grade; the cast is needed because the base
    // bind returns ViewDataBinding.
    return (ActivityMyGradeBinding)bind(component, view, R.layout.activity_my_grade);
  }
}
