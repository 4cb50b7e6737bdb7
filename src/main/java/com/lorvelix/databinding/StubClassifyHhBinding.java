/*
 * Exposes the stub_classify_hh layout, whose only bound view is a LinearHHClassifyView, together
 * with the static factories for its binding. Overloads without a component pass DataBindingUtil's
 * default component. The no-parent inflate passes a null parent and false, and every inflation
 * goes through inflateInternal with R.layout.stub_classify_hh.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;
import com.lorvelix.demo.sample.layoutmanager.LinearHHClassifyView;

public abstract class StubClassifyHhBinding extends ViewDataBinding {
  public final LinearHHClassifyView classifyViewHh;
  /**
   * Subclasses pass the classify view found in the inflated tree; it is stored once in the final
   * field.
   */
  protected StubClassifyHhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearHHClassifyView classifyViewHh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyViewHh = classifyViewHh;
  }

  public static StubClassifyHhBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubClassifyHhBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StubClassifyHhBinding>inflateInternal(inflater, R.layout.stub_classify_hh, root, attachToRoot, component);
  }

  public static StubClassifyHhBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubClassifyHhBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false leave the new view unattached.
    return ViewDataBinding.<StubClassifyHhBinding>inflateInternal(inflater, R.layout.stub_classify_hh, null, false, component);
  }

  public static StubClassifyHhBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubClassifyHhBinding bind(View view, Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (StubClassifyHhBinding)bind(component, view, R.layout.stub_classify_hh);
  }
}
