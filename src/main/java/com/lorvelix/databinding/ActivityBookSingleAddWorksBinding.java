/*
 * Declares the typed view fields of the activity_book_single_add_works layout and the static ways
 * to get one. inflate builds the layout and its binding together, and bind attaches to a view
 * already inflated from that layout. The overloads without a component pass the default component
 * from DataBindingUtil.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelix.R;

/**
 * Holds the views of layout activity_book_single_add_works. Every field is set once, in the constructor.
 */
public abstract class ActivityBookSingleAddWorksBinding extends ViewDataBinding {
  public final EditText mEdtEstablishContent;
  public final ImageView mImgItemPic;
  public final TextView mTvZuoPinCount;
  public final TextView mTvZuoPinName;
  public final TextView mTvZuoPinNameTwo;
  /**
   * Binding of the included title layout, not a View; its views are reached through it.
   */
  public final BaseHeadTitleBinding titleBar;

  protected ActivityBookSingleAddWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEdtEstablishContent,
      ImageView mImgItemPic,
      TextView mTvZuoPinCount,
      TextView mTvZuoPinName,
      TextView mTvZuoPinNameTwo,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEdtEstablishContent = mEdtEstablishContent;
    this.mImgItemPic = mImgItemPic;
    this.mTvZuoPinCount = mTvZuoPinCount;
    this.mTvZuoPinName = mTvZuoPinName;
    this.mTvZuoPinNameTwo = mTvZuoPinNameTwo;
    this.titleBar = titleBar;
    // Registers titleBar as contained in this binding, whose executeBindings then runs titleBar's.
    setContainedBinding(this.titleBar);
  }

  public static ActivityBookSingleAddWorksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookSingleAddWorksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityBookSingleAddWorksBinding>inflateInternal(inflater, R.layout.activity_book_single_add_works, root, attachToRoot, component);
  }

  public static ActivityBookSingleAddWorksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookSingleAddWorksBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against one.
    return ViewDataBinding.<ActivityBookSingleAddWorksBinding>inflateInternal(inflater, R.layout.activity_book_single_add_works, null, false, component);
  }

  public static ActivityBookSingleAddWorksBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookSingleAddWorksBinding bind(View view, Object component) {
    // Casts the result; the view must come from this layout for the cast to hold.
    return (ActivityBookSingleAddWorksBinding)bind(component, view, R.layout.activity_book_single_add_works);
  }
}
