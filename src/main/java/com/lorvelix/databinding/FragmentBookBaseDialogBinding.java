/*
 * Declares the typed view fields for the fragment_book_base_dialog layout and the static factories
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind. The concrete subclass is chosen
 * there from the layout id and cast back to this type. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The constructor sets each field once, and the
 * fields are final.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelix.R;

public abstract class FragmentBookBaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinLin;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvTicketNum;

  @NonNull
  public final TextView mTvTypeContent;

  @NonNull
  public final TextView mTvTypeFoot;

  @NonNull
  public final TextView mTvVote;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvChongzhi;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order: two swapped
   * TextViews would still compile but would bind the wrong widgets.
   */
  protected FragmentBookBaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinLin, RecyclerView mRecyclerView, TextView mTvTicketNum,
      TextView mTvTypeContent, TextView mTvTypeFoot, TextView mTvVote, TextView text1,
      TextView tvChongzhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinLin = mLinLin;
    this.mRecyclerView = mRecyclerView;
    this.mTvTicketNum = mTvTicketNum;
    this.mTvTypeContent = mTvTypeContent;
    this.mTvTypeFoot = mTvTypeFoot;
    this.mTvVote = mTvVote;
    this.text1 = text1;
    this.tvChongzhi = tvChongzhi;
  }

  @NonNull
  public static FragmentBookBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent. With false and a non-null parent,
    // parent is still used for the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBookBaseDialogBinding>inflateInternal(inflater, R.layout.fragment_book_base_dialog, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentBookBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached, so it gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentBookBaseDialogBinding>inflateInternal(inflater, R.layout.fragment_book_base_dialog, null, false, bindingComponent);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBookBaseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookBaseDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_book_base_dialog, since that layout id
    // is what selects the subclass.
    return (FragmentBookBaseDialogBinding)bind(bindingComponent, view, R.layout.fragment_book_base_dialog);
  }
}
