/*
 * Exposes the stub_classify_hv layout, whose only bound view is a LinearHVClassifyView, together
 * with the static factories for its binding. Overloads without a component pass DataBindingUtil's
 * default component. The no-parent inflate passes a null parent and false, and every inflation
 * goes through inflateInternal with R.layout.stub_classify_hv.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelix.R;
import com.lorvelix.demo.sample.layoutmanager.LinearHVClassifyView;

public abstract class StubClassifyHvBinding extends ViewDataBinding {
  public final LinearHVClassifyView classifyViewHv;
  /**
   * Subclasses pass the classify view found in the inflated tree; it is stored once in the final
   * field.
   */
  protected StubClassifyHvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearHVClassifyView classifyViewHv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyViewHv = classifyViewHv;
  }

  public static StubClassifyHvBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubClassifyHvBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StubClassifyHvBinding>inflateInternal(inflater, R.layout.stub_classify_hv, root, attachToRoot, component);
  }

  public static StubClassifyHvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubClassifyHvBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false leave the new view unattached.
    return ViewDataBinding.<StubClassifyHvBinding>inflateInternal(inflater, R.layout.stub_classify_hv, null, false, component);
  }

  public static StubClassifyHvBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubClassifyHvBinding bind(View view, Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (StubClassifyHvBinding)bind(component, view, R.layout.stub_classify_hv);
  }
}
