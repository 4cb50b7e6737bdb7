/*
 * Exposes the views of layout activity_modify_mailbox as final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. The public inflate
 * and bind overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads name the layout id and leave the work to ViewDataBinding, which
 * builds the concrete ActivityModifyMailboxBindingImpl. That subclass passes every view into the
 * protected constructor.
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
 * Holds the views of layout activity_modify_mailbox. Every field is set once, in the constructor.
 */
public abstract class ActivityModifyMailboxBinding extends ViewDataBinding {
  public final Button mButSure;
  public final EditText mEditRegisterCode;
  public final EditText mEditRegisterCodeTwo;
  public final TimerButton mTimerBut;
  public final BaseHeadTitleBinding titleBar;

  /**
   * Views arrive sorted by field name, not in layout order, and _localFieldCount is the number of
   * observed local fields the subclass declares. titleBar is the binding of the included title
   * layout, not a plain view.
   */
  protected ActivityModifyMailboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mButSure,
      EditText mEditRegisterCode,
      EditText mEditRegisterCodeTwo,
      TimerButton mTimerBut,
      BaseHeadTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButSure = mButSure;
    this.mEditRegisterCode = mEditRegisterCode;
    this.mEditRegisterCodeTwo = mEditRegisterCodeTwo;
    this.mTimerBut = mTimerBut;
    this.titleBar = titleBar;
    // Registers the title bar's binding as a child of this one, so a rebind the child requests is
    // routed through this binding. It runs after the field is assigned, so the reference is never
    // null here.
    setContainedBinding(this.titleBar);
  }

  public static ActivityModifyMailboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyMailboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The same layout id is used by every factory here. When attachToRoot is false, root only
    // supplies layout parameters and the inflated tree is not added to it.
    return ViewDataBinding.<ActivityModifyMailboxBinding>inflateInternal(inflater, R.layout.activity_modify_mailbox, root, attachToRoot, component);
  }

  public static ActivityModifyMailboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyMailboxBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent nothing is attached, and the root view's layout_ attributes have no
    // parent to take effect against.
    return ViewDataBinding.<ActivityModifyMailboxBinding>inflateInternal(inflater, R.layout.activity_modify_mailbox, null, false, component);
  }

  public static ActivityModifyMailboxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyMailboxBinding bind(View view, Object component) {
    // Wraps a view that was already inflated from activity_modify_mailbox. The cast holds only if
    // the view really came from that layout.
    return (ActivityModifyMailboxBinding)bind(component, view, R.layout.activity_modify_mailbox);
  }
}
