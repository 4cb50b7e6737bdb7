/*
 * Declares typed view fields for the fragment_my layout and the static factories that produce a
 * binding for it. Each factory either inflates R.layout.fragment_my through inflateInternal or
 * attaches to an already inflated view through bind. The concrete binding that comes back passes
 * its mapped views to the protected constructor, which stores them in the final fields. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take it.
 */
package com.lorvelix.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.utils.image.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

/**
 * Abstract because it only holds view references; a subclass supplies the views, found by id, and
 * implements the rebinding methods of ViewDataBinding.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chongzhiImag;

  @NonNull
  public final TextView daopianT;

  @NonNull
  public final LinearLayout dengjiLin;

  @NonNull
  public final RelativeLayout dengjiRel;

  @NonNull
  public final TextView dengjiTex;

  @NonNull
  public final TextView dingyueTex;

  @NonNull
  public final LinearLayout fragmentLin;

  @NonNull
  public final LinearLayout helpLin;

  @NonNull
  public final ImageView huangguanImage;

  @NonNull
  public final ImageView huangguanbe;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView kaitong;

  @NonNull
  public final TextView kaitongTex;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView lvTex;

  @NonNull
  public final LinearLayout lvfirst;

  @NonNull
  public final CardView mCardView;

  /**
   * Its type is the NiceImageView class, so the view placed in this field must be one, or the
   * subclass's cast fails.
   */
  @NonNull
  public final NiceImageView mImgPersonal;

  @NonNull
  public final ImageView mImgSetingVip;

  @NonNull
  public final LinearLayout mLinFeedback;

  @NonNull
  public final LinearLayout mLinGrade;

  @NonNull
  public final LinearLayout mLinLiu;

  /**
   * Declared as ImageView, as is mLinSetUp, so code that handles either must treat it as an image
   * view, not a LinearLayout.
   */
  @NonNull
  public final ImageView mLinMessage;

  @NonNull
  public final LinearLayout mLinMyAccount;

  @NonNull
  public final LinearLayout mLinMyPost;

  @NonNull
  public final LinearLayout mLinPublishWorks;

  @NonNull
  public final ImageView mLinSetUp;

  @NonNull
  public final LinearLayout mLinTaskCenter;

  @NonNull
  public final LinearLayout mLinUserNotice;

  @NonNull
  public final LinearLayout mLookLin;

  @NonNull
  public final RelativeLayout mRelativePersonal;

  @NonNull
  public final TextView mTvGrade;

  @NonNull
  public final TextView mTvLoginOut;

  @NonNull
  public final TextView mTvUserInfoName;

  @NonNull
  public final LinearLayout qianxianLin;

  @NonNull
  public final LinearLayout renwuLined;

  @NonNull
  public final ImageView renwuig;

  @NonNull
  public final LinearLayout sanLin;

  @NonNull
  public final TextView sanTex;

  @NonNull
  public final TextView sanTexLin;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tuijianT;

  @NonNull
  public final TextView tvKaitong;

  @NonNull
  public final TextView tvSgin;

  /**
   * A plain View, so only generic View calls such as visibility changes work on it without a cast.
   */
  @NonNull
  public final View vRedDot;

  @NonNull
  public final View vRedDotin;

  @NonNull
  public final LinearLayout vipinL;

  @NonNull
  public final LinearLayout xufeiLin;

  @NonNull
  public final TextView yuepiaoT;

  @NonNull
  public final LinearLayout zunxiang;

  /**
   * Arguments must arrive in exactly this order, one view per field; the subclass passes them cast
   * from its mapped array. _localFieldCount tells ViewDataBinding how many observed fields to
   * track.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chongzhiImag, TextView daopianT, LinearLayout dengjiLin,
      RelativeLayout dengjiRel, TextView dengjiTex, TextView dingyueTex, LinearLayout fragmentLin,
      LinearLayout helpLin, ImageView huangguanImage, ImageView huangguanbe, ImageView ivSign,
      ImageView kaitong, TextView kaitongTex, LinearLayout llSignIn, TextView lvTex,
      LinearLayout lvfirst, CardView mCardView, NiceImageView mImgPersonal, ImageView mImgSetingVip,
      LinearLayout mLinFeedback, LinearLayout mLinGrade, LinearLayout mLinLiu,
      ImageView mLinMessage, LinearLayout mLinMyAccount, LinearLayout mLinMyPost,
      LinearLayout mLinPublishWorks, ImageView mLinSetUp, LinearLayout mLinTaskCenter,
      LinearLayout mLinUserNotice, LinearLayout mLookLin, RelativeLayout mRelativePersonal,
      TextView mTvGrade, TextView mTvLoginOut, TextView mTvUserInfoName, LinearLayout qianxianLin,
      LinearLayout renwuLined, ImageView renwuig, LinearLayout sanLin, TextView sanTex,
      TextView sanTexLin, SmartRefreshLayout smartRefreshLayout, TextView tuijianT,
      TextView tvKaitong, TextView tvSgin, View vRedDot, View vRedDotin, LinearLayout vipinL,
      LinearLayout xufeiLin, TextView yuepiaoT, LinearLayout zunxiang) {
    // Java requires this call to come first, before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is set once, here, from the argument of the same name, so the references
    // cannot change after construction.
    this.chongzhiImag = chongzhiImag;
    this.daopianT = daopianT;
    this.dengjiLin = dengjiLin;
    this.dengjiRel = dengjiRel;
    this.dengjiTex = dengjiTex;
    this.dingyueTex = dingyueTex;
    this.fragmentLin = fragmentLin;
    this.helpLin = helpLin;
    this.huangguanImage = huangguanImage;
    this.huangguanbe = huangguanbe;
    this.ivSign = ivSign;
    this.kaitong = kaitong;
    this.kaitongTex = kaitongTex;
    this.llSignIn = llSignIn;
    this.lvTex = lvTex;
    this.lvfirst = lvfirst;
    this.mCardView = mCardView;
    this.mImgPersonal = mImgPersonal;
    this.mImgSetingVip = mImgSetingVip;
    this.mLinFeedback = mLinFeedback;
    this.mLinGrade = mLinGrade;
    this.mLinLiu = mLinLiu;
    this.mLinMessage = mLinMessage;
    this.mLinMyAccount = mLinMyAccount;
    this.mLinMyPost = mLinMyPost;
    this.mLinPublishWorks = mLinPublishWorks;
    this.mLinSetUp = mLinSetUp;
    this.mLinTaskCenter = mLinTaskCenter;
    this.mLinUserNotice = mLinUserNotice;
    this.mLookLin = mLookLin;
    this.mRelativePersonal = mRelativePersonal;
    this.mTvGrade = mTvGrade;
    this.mTvLoginOut = mTvLoginOut;
    this.mTvUserInfoName = mTvUserInfoName;
    this.qianxianLin = qianxianLin;
    this.renwuLined = renwuLined;
    this.renwuig = renwuig;
    this.sanLin = sanLin;
    this.sanTex = sanTex;
    this.sanTexLin = sanTexLin;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tuijianT = tuijianT;
    this.tvKaitong = tvKaitong;
    this.tvSgin = tvSgin;
    this.vRedDot = vRedDot;
    this.vRedDotin = vRedDotin;
    this.vipinL = vipinL;
    this.xufeiLin = xufeiLin;
    this.yuepiaoT = yuepiaoT;
    this.zunxiang = zunxiang;
  }

  /**
   * Convenience overload: it fills in the default binding component and delegates to the
   * four-argument version, which inflates R.layout.fragment_my under root.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters. The type argument of inflateInternal types the result as FragmentMyBinding.
   */
  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the component-taking overload below.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the layout unattached, so layout parameters in its root
    // element get no parent to be built from.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_my; it returns that view's binding using
   * the default component.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_my, the layout id
    // passed in.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
