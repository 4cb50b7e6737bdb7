/*
 * Gives final, typed access to four views of the fragment_essence_special layout and static entry
 * points that inflate that layout or bind a tree already inflated from it. All inflate and bind
 * overloads end in a ViewDataBinding helper given R.layout.fragment_essence_special, and those
 * without a component argument forward with DataBindingUtil's default component. The protected
 * constructor only stores the views that a subclass finds and passes in.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.ydcomment.widget.text.VerticalTextview;
import com.lorvelix.R;

@SuppressWarnings("unchecked")
public abstract class FragmentEssenceSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImgFaTie;

  @NonNull
  public final LinearLayout mLinZhiDing;

  @NonNull
  public final RecyclerView mRecyclerBaseView;

  @NonNull
  public final VerticalTextview mTvVerticalViewNew;

  protected FragmentEssenceSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImgFaTie, LinearLayout mLinZhiDing, RecyclerView mRecyclerBaseView,
      VerticalTextview mTvVerticalViewNew) {
    // The local field count goes straight to ViewDataBinding; the subclass passes 0 because
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgFaTie = mImgFaTie;
    this.mLinZhiDing = mLinZhiDing;
    this.mRecyclerBaseView = mRecyclerBaseView;
    this.mTvVerticalViewNew = mTvVerticalViewNew;
  }

  @NonNull
  public static FragmentEssenceSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssenceSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for it.
    return ViewDataBinding.<FragmentEssenceSpecialBinding>inflateInternal(inflater, R.layout.fragment_essence_special, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEssenceSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEssenceSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without layout parameters derived
    // from a container.
    return ViewDataBinding.<FragmentEssenceSpecialBinding>inflateInternal(inflater, R.layout.fragment_essence_special, null, false, component);
  }

  public static FragmentEssenceSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEssenceSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_essence_special tree; the library result is cast to
    // this type.
    return (FragmentEssenceSpecialBinding)bind(component, view, R.layout.fragment_essence_special);
  }
}
