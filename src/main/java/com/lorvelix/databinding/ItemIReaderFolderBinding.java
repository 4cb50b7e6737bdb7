/*
 * Typed handle for the item_i_reader_folder layout: a cell made of an IReaderFolder, a plain View,
 * two TextViews, a FrameLayout and an IReaderGridLayout. The non-deprecated inflate and bind
 * overloads add DataBindingUtil's default component. They forward to deprecated twins, which call
 * inflateInternal or bind with R.layout.item_i_reader_folder.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvelix.demo.sample.ireader.widget.IReaderFolder;
import com.lorvelix.demo.sample.ireader.widget.IReaderGridLayout;
import com.lorvelix.R;

/**
 * Holds the views of layout item_i_reader_folder. Every field is set once, in the constructor.
 */
public abstract class ItemIReaderFolderBinding extends ViewDataBinding {
  /**
   * IReaderFolder and IReaderGridLayout are the sample's own widgets, a FrameLayout and a
   * GridLayout subclass with only constructors.
   */
  public final IReaderFolder iReaderFolder;
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View iReaderFolderBg;
  public final TextView iReaderFolderCheckBox;
  public final FrameLayout iReaderFolderContent;
  public final IReaderGridLayout iReaderFolderGrid;
  public final TextView iReaderFolderTag;

  protected ItemIReaderFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IReaderFolder iReaderFolder,
      View iReaderFolderBg,
      TextView iReaderFolderCheckBox,
      FrameLayout iReaderFolderContent,
      IReaderGridLayout iReaderFolderGrid,
      TextView iReaderFolderTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iReaderFolder = iReaderFolder;
    this.iReaderFolderBg = iReaderFolderBg;
    this.iReaderFolderCheckBox = iReaderFolderCheckBox;
    this.iReaderFolderContent = iReaderFolderContent;
    this.iReaderFolderGrid = iReaderFolderGrid;
    this.iReaderFolderTag = iReaderFolderTag;
  }

  /**
   * With attachToRoot false the cell gets root's layout parameters but is not added to it.
   */
  public static ItemIReaderFolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIReaderFolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ItemIReaderFolderBinding>inflateInternal(inflater, R.layout.item_i_reader_folder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the cell's root gets no layout parameters from a parent.
   */
  public static ItemIReaderFolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIReaderFolderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemIReaderFolderBinding>inflateInternal(inflater, R.layout.item_i_reader_folder, null, false, component);
  }

  /**
   * Wraps a cell view already inflated from this layout.
   */
  public static ItemIReaderFolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIReaderFolderBinding bind(View view, Object component) {
    return (ItemIReaderFolderBinding)bind(component, view, R.layout.item_i_reader_folder);
  }
}
