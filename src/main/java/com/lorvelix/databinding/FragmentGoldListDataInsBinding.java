/*
 * Gives final, typed access to 35 views of the fragment_gold_list_data_ins layout and static entry
 * points that inflate that layout or bind a tree already built from it. The inflate and bind
 * overloads without a component forward with DataBindingUtil's default component. The deprecated
 * overloads pass the given component together with R.layout.fragment_gold_list_data_ins to
 * ViewDataBinding. The protected constructor only stores the views it is given and registers no
 * contained binding, so this layout exposes no included binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

@SuppressWarnings("unchecked")
public abstract class FragmentGoldListDataInsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLied;

  @NonNull
  public final TextView bottomTex;

  @NonNull
  public final TextView bottomsan;

  @NonNull
  public final RelativeLayout fensiRel;

  @NonNull
  public final LinearLayout fragmentLin;

  @NonNull
  public final LinearLayout isloginLin;

  /**
   * The left, right and zhong fields form three sets of the same shape: two ImageViews, two
   * TextViews and one RelativeLayout each.
   */
  @NonNull
  public final ImageView leftBgs;

  @NonNull
  public final ImageView leftBgsing;

  @NonNull
  public final TextView leftFensi;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final RelativeLayout leftinRel;

  /**
   * FragmentGoldListDataBinding has a field of the same name and type, but the two classes share
   * no supertype more specific than ViewDataBinding.
   */
  @NonNull
  public final RecyclerView mRecyclerViewGold;

  @NonNull
  public final LinearLayout nesLin;

  /**
   * Here noData is a LinearLayout, whereas FragmentGoldListDataBinding types its noData as a plain
   * View.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ImageView rightBgs;

  @NonNull
  public final ImageView rightBgsing;

  @NonNull
  public final TextView rightFensi;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final RelativeLayout rightinRel;

  @NonNull
  public final TextView shengjiTex;

  @NonNull
  public final SmartRefreshLayout swipeToRefreshLayout;

  /**
   * Three numbered TextViews, separate from the three view sets above.
   */
  @NonNull
  public final TextView tvFansName1;

  @NonNull
  public final TextView tvFansName2;

  @NonNull
  public final TextView tvFansName3;

  @NonNull
  public final ImageView unLoginImag;

  @NonNull
  public final RelativeLayout unloginRel;

  @NonNull
  public final ImageView userimags;

  @NonNull
  public final RelativeLayout wangTxRel;

  @NonNull
  public final RelativeLayout wangTxleftRel;

  @NonNull
  public final RelativeLayout wangTxrightRel;

  @NonNull
  public final ImageView zhongBgs;

  @NonNull
  public final ImageView zhongBgsing;

  @NonNull
  public final TextView zhongFensi;

  @NonNull
  public final TextView zhongName;

  @NonNull
  public final RelativeLayout zhongjianinRel;

  /**
   * Parameters follow the ASCII order of the field names and are assigned one to one. A subclass
   * must pass views in exactly this order. Among the 35 are twelve TextViews, nine
   * RelativeLayouts, eight ImageViews and four LinearLayouts, so swapping two views of the same
   * type still compiles but fills the wrong field.
   */
  protected FragmentGoldListDataInsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLied, TextView bottomTex, TextView bottomsan,
      RelativeLayout fensiRel, LinearLayout fragmentLin, LinearLayout isloginLin, ImageView leftBgs,
      ImageView leftBgsing, TextView leftFensi, TextView leftName, RelativeLayout leftinRel,
      RecyclerView mRecyclerViewGold, LinearLayout nesLin, LinearLayout noData, ImageView rightBgs,
      ImageView rightBgsing, TextView rightFensi, TextView rightName, RelativeLayout rightinRel,
      TextView shengjiTex, SmartRefreshLayout swipeToRefreshLayout, TextView tvFansName1,
      TextView tvFansName2, TextView tvFansName3, ImageView unLoginImag, RelativeLayout unloginRel,
      ImageView userimags, RelativeLayout wangTxRel, RelativeLayout wangTxleftRel,
      RelativeLayout wangTxrightRel, ImageView zhongBgs, ImageView zhongBgsing, TextView zhongFensi,
      TextView zhongName, RelativeLayout zhongjianinRel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLied = bottomLied;
    this.bottomTex = bottomTex;
    this.bottomsan = bottomsan;
    this.fensiRel = fensiRel;
    this.fragmentLin = fragmentLin;
    this.isloginLin = isloginLin;
    this.leftBgs = leftBgs;
    this.leftBgsing = leftBgsing;
    this.leftFensi = leftFensi;
    this.leftName = leftName;
    this.leftinRel = leftinRel;
    this.mRecyclerViewGold = mRecyclerViewGold;
    this.nesLin = nesLin;
    this.noData = noData;
    this.rightBgs = rightBgs;
    this.rightBgsing = rightBgsing;
    this.rightFensi = rightFensi;
    this.rightName = rightName;
    this.rightinRel = rightinRel;
    this.shengjiTex = shengjiTex;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.tvFansName1 = tvFansName1;
    this.tvFansName2 = tvFansName2;
    this.tvFansName3 = tvFansName3;
    this.unLoginImag = unLoginImag;
    this.unloginRel = unloginRel;
    this.userimags = userimags;
    this.wangTxRel = wangTxRel;
    this.wangTxleftRel = wangTxleftRel;
    this.wangTxrightRel = wangTxrightRel;
    this.zhongBgs = zhongBgs;
    this.zhongBgsing = zhongBgsing;
    this.zhongFensi = zhongFensi;
    this.zhongName = zhongName;
    this.zhongjianinRel = zhongjianinRel;
  }

  @NonNull
  public static FragmentGoldListDataInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldListDataInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentGoldListDataInsBinding>inflateInternal(inflater, R.layout.fragment_gold_list_data_ins, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldListDataInsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoldListDataInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back on its own, without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentGoldListDataInsBinding>inflateInternal(inflater, R.layout.fragment_gold_list_data_ins, null, false, component);
  }

  public static FragmentGoldListDataInsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldListDataInsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_gold_list_data_ins tree and casts the library result to
    // this type.
    return (FragmentGoldListDataInsBinding)bind(component, view, R.layout.fragment_gold_list_data_ins);
  }
}
