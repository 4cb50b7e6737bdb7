/*
 * Typed handle for the item_book_name_fans layout, exposing a NiceImageView and a TextView, with
 * static factories to create it. Each public overload supplies DataBindingUtil's default
 * component. It delegates to a deprecated twin, which calls inflateInternal or bind with
 * R.layout.item_book_name_fans.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ydcomment.utils.image.NiceImageView;
import com.lorvelix.R;

/**
 * Holds the views of layout item_book_name_fans. Every field is set once, in the constructor.
 */
public abstract class ItemBookNameFansBinding extends ViewDataBinding {
  public final NiceImageView mNiceImageView;
  public final TextView mTvPosition;

  /**
   * Parameters come in field-name order, image first; the subclass pulls the image from slot 2 and
   * the text from slot 1 to match.
   */
  protected ItemBookNameFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView mNiceImageView,
      TextView mTvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mNiceImageView = mNiceImageView;
    this.mTvPosition = mTvPosition;
  }

  /**
   * For a list row, pass the parent with attachToRoot false so the row gets the parent's layout
   * parameters without being added to it.
   */
  public static ItemBookNameFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookNameFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ItemBookNameFansBinding>inflateInternal(inflater, R.layout.item_book_name_fans, root, attachToRoot, component);
  }

  public static ItemBookNameFansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookNameFansBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemBookNameFansBinding>inflateInternal(inflater, R.layout.item_book_name_fans, null, false, component);
  }

  /**
   * Wraps a row view already inflated from this layout.
   */
  public static ItemBookNameFansBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookNameFansBinding bind(View view, Object component) {
    return (ItemBookNameFansBinding)bind(component, view, R.layout.item_book_name_fans);
  }
}
