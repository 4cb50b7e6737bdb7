/*
 * Typed handle for the frg_redpacket layout, exposing one ImageView and two TextViews, plus static
 * factories to create it. Each public inflate or bind overload supplies DataBindingUtil's default
 * component. It forwards to a deprecated twin that calls inflateInternal or bind with
 * R.layout.frg_redpacket, so callers never pass the layout id.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelix.R;

/**
 * Holds the views of layout frg_redpacket. Every field is set once, in the constructor.
 */
public abstract class FrgRedpacketBinding extends ViewDataBinding {
  public final ImageView mImgRedWen;
  public final TextView tvRed;
  public final TextView tvSend;

  protected FrgRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImgRedWen,
      TextView tvRed,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgRedWen = mImgRedWen;
    this.tvRed = tvRed;
    this.tvSend = tvSend;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the inflated view is not
   * added to it.
   */
  public static FrgRedpacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgRedpacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FrgRedpacketBinding>inflateInternal(inflater, R.layout.frg_redpacket, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the layout's root takes no layout parameters from a parent.
   */
  public static FrgRedpacketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgRedpacketBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FrgRedpacketBinding>inflateInternal(inflater, R.layout.frg_redpacket, null, false, component);
  }

  /**
   * Use this for a view already inflated from frg_redpacket; no new views are created.
   */
  public static FrgRedpacketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgRedpacketBinding bind(View view, Object component) {
    return (FrgRedpacketBinding)bind(component, view, R.layout.frg_redpacket);
  }
}
