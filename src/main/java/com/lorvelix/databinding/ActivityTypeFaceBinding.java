/*
 * Typed access to five views of activity_type_face: a TextView, an ImageView, a RecyclerView, a
 * LinearLayout and a FrameLayout. The constructor stores each view once, in the final fields,
 * after the library's own setup in super. Instances come from the static overloads: inflate builds
 * a new view tree, and bind attaches to an existing one. The overloads without a component
 * argument substitute DataBindingUtil's default component and delegate to the deprecated ones,
 * which make the single library call with this layout's id.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelix.R;

/**
 * Holds the views of layout activity_type_face. Every field is set once, in the constructor.
 */
public abstract class ActivityTypeFaceBinding extends ViewDataBinding {
  public final TextView fanyeTexs;
  public final ImageView mImgFin;
  public final RecyclerView mRecyclerViewPage;
  public final LinearLayout pageTurnLin;
  public final FrameLayout turnFrame;

  protected ActivityTypeFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fanyeTexs,
      ImageView mImgFin,
      RecyclerView mRecyclerViewPage,
      LinearLayout pageTurnLin,
      FrameLayout turnFrame) {
    // The super call must come first; only then are the five view fields filled, each exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.fanyeTexs = fanyeTexs;
    this.mImgFin = mImgFin;
    this.mRecyclerViewPage = mRecyclerViewPage;
    this.pageTurnLin = pageTurnLin;
    this.turnFrame = turnFrame;
  }

  public static ActivityTypeFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeFaceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // If attachToRoot is true, the layout is added to root; otherwise root only supplies layout
    // parameters. root may be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityTypeFaceBinding>inflateInternal(inflater, R.layout.activity_type_face, root, attachToRoot, component);
  }

  public static ActivityTypeFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeFaceBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false gives back a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityTypeFaceBinding>inflateInternal(inflater, R.layout.activity_type_face, null, false, component);
  }

  public static ActivityTypeFaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeFaceBinding bind(View view, Object component) {
    // The cast assumes view is the root of an inflated activity_type_face layout.
    return (ActivityTypeFaceBinding)bind(component, view, R.layout.activity_type_face);
  }
}
