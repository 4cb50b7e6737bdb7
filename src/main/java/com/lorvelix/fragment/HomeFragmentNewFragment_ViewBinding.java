/*
 * Wires a HomeFragmentNewFragment to its inflated layout with ButterKnife. The constructor looks
 * up fifteen views by id in source and stores them in the fragment's fields. It then finds
 * nineteen clickable views and gives each a debouncing listener that forwards the click to the
 * fragment's single OnClick method. The clickable views are also kept in this object's own fields,
 * because unbind needs them again to remove those listeners. Construct it after the layout is
 * inflated, and call unbind once when the fragment's views go away; a second unbind throws.
 */
package com.lorvelix.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvelix.R;

public class HomeFragmentNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind treats a null value as proof that it
   * already ran.
   */
  private HomeFragmentNewFragment target;

  /**
   * Each of these nineteen fields holds one view whose click listener was set in the constructor;
   * only unbind reads them, to clear that listener and then the field.
   */
  private View llBenzhouChangeView;
  private View llBenzhouMoreView;
  private View llChangxiaoChangeView;
  private View llChangxiaoMoreView;
  private View rlHuoreView;
  private View llXinshuChangeView;
  private View llXinshuMoreView;
  private View llJijiangChangeView;
  private View llJijiangMoreView;
  private View llWanmeiChangeView;
  private View llWanmeiMoreView;
  private View mLinClassificationView;
  private View mLinRankingView;
  private View mLinFenleiView;
  private View mLinBookSingleView;
  private View mLinCompleteCopyView;
  private View mLinjingpingView;
  private View mRelativeLayoutSearchView;
  private View timeinsdView;

  /**
   * Must run on the main thread after source holds the fragment's inflated layout; if any id below
   * is missing from source, the lookup throws with the quoted description in its message, so a
   * layout change that drops one of these ids fails as soon as the binding is created.
   */
  @UiThread
  public HomeFragmentNewFragment_ViewBinding(final HomeFragmentNewFragment target, View source) {
    // Kept so unbind can reach the fragment later; the listeners below capture the final parameter
    // instead, so they work without this field.
    this.target = target;

    // One local reused for every clickable view, copied to that view's own field each time before
    // its listener is set.
    View view;
    // The class argument casts the found view, so if the view at this id is not a RecyclerView the
    // lookup fails instead of storing a wrong type.
    target.rvBenzhouqiangtui = Utils.findRequiredViewAsType(source, R.id.rv_benzhouqiangtui, "field 'rvBenzhouqiangtui'", RecyclerView.class);
    target.rvChangxiao = Utils.findRequiredViewAsType(source, R.id.rv_changxiao, "field 'rvChangxiao'", RecyclerView.class);
    target.tvHuoreNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_huore_new_title, "field 'tvHuoreNewTitle'", TextView.class);
    // Bound as the library's CustomRoundAngleImageView, so the layout must declare that class at
    // R.id.iv_huore; a plain ImageView there would fail the cast.
    target.ivHuore = Utils.findRequiredViewAsType(source, R.id.iv_huore, "field 'ivHuore'", CustomRoundAngleImageView.class);
    target.tvHuoreName = Utils.findRequiredViewAsType(source, R.id.tv_huore_name, "field 'tvHuoreName'", TextView.class);
    target.tvHuoreNewTime = Utils.findRequiredViewAsType(source, R.id.tv_huore_new_time, "field 'tvHuoreNewTime'", TextView.class);
    target.tvHuoreRenqi = Utils.findRequiredViewAsType(source, R.id.tv_huore_renqi, "field 'tvHuoreRenqi'", TextView.class);
    target.rvHuorelianzai = Utils.findRequiredViewAsType(source, R.id.rv_huorelianzai, "field 'rvHuorelianzai'", RecyclerView.class);
    target.rvXinshulijian = Utils.findRequiredViewAsType(source, R.id.rv_xinshulijian, "field 'rvXinshulijian'", RecyclerView.class);
    target.rvJijiangshangjia = Utils.findRequiredViewAsType(source, R.id.rv_jijiangshangjia, "field 'rvJijiangshangjia'", RecyclerView.class);
    target.rvWanmeijiazuo = Utils.findRequiredViewAsType(source, R.id.rv_wanmeijiazuo, "field 'rvWanmeijiazuo'", RecyclerView.class);
    // The container bound here is SmartRefreshLayout, not the SwipeToRefreshLayout class in this
    // program's swipelayout package.
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SmartRefreshLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    // From here on, views are only found, not cast, since only their click is used; the
    // description names OnClick as the method that requires this view.
    view = Utils.findRequiredView(source, R.id.ll_benzhou_change, "method 'OnClick'");
    llBenzhouChangeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a quick double tap reaches OnClick once; it calls doClick only for the
    // accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends its click to this same OnClick, so the fragment must tell
        // them apart by p0, for example by checking for R.id.ll_benzhou_change.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_benzhou_more, "method 'OnClick'");
    llBenzhouMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changxiao_change, "method 'OnClick'");
    llChangxiaoChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changxiao_more, "method 'OnClick'");
    llChangxiaoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huore, "method 'OnClick'");
    rlHuoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xinshu_change, "method 'OnClick'");
    llXinshuChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xinshu_more, "method 'OnClick'");
    llXinshuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jijiang_change, "method 'OnClick'");
    llJijiangChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jijiang_more, "method 'OnClick'");
    llJijiangMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wanmei_change, "method 'OnClick'");
    llWanmeiChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wanmei_more, "method 'OnClick'");
    llWanmeiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The mLin views and the search layout follow the same pattern as the ll views above; adding a
    // clickable id means a new field, a block here, and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.mLinClassification, "method 'OnClick'");
    mLinClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLinRanking, "method 'OnClick'");
    mLinRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLinFenlei, "method 'OnClick'");
    mLinFenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLinBookSingle, "method 'OnClick'");
    mLinBookSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLinCompleteCopy, "method 'OnClick'");
    mLinCompleteCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLinjingping, "method 'OnClick'");
    mLinjingpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRelativeLayoutSearch, "method 'OnClick'");
    mRelativeLayoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Last click binding; unbind clears the listeners in the same order they are set here.
    view = Utils.findRequiredView(source, R.id.timeinsd, "method 'OnClick'");
    timeinsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Undoes everything the constructor set, so neither the fragment's fields nor the views'
   * listeners keep a link between the fragment and the old view hierarchy.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, because the field is nulled before the fragment's fields are
    // cleared.
    HomeFragmentNewFragment target = this.target;
    // Calling unbind a second time throws here, so the owner must call it exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the remaining steps keeps this binding marked as cleared even if a
    // later step throws.
    this.target = null;

    // Drops the fragment's references to the fifteen bound views, so fragment code that runs after
    // unbind sees null in these fields and must check for it.
    target.rvBenzhouqiangtui = null;
    target.rvChangxiao = null;
    target.tvHuoreNewTitle = null;
    target.ivHuore = null;
    target.tvHuoreName = null;
    target.tvHuoreNewTime = null;
    target.tvHuoreRenqi = null;
    target.rvHuorelianzai = null;
    target.rvXinshulijian = null;
    target.rvJijiangshangjia = null;
    target.rvWanmeijiazuo = null;
    target.swipeToRefreshLayout = null;
    target.convenientBanner = null;
    target.ivBg = null;
    target.rvRecommend = null;

    // Each listener reaches the fragment through the captured target, so it is removed from the
    // view before the field is dropped; nulling only the field would leave the view holding the
    // fragment.
    llBenzhouChangeView.setOnClickListener(null);
    llBenzhouChangeView = null;
    llBenzhouMoreView.setOnClickListener(null);
    llBenzhouMoreView = null;
    llChangxiaoChangeView.setOnClickListener(null);
    llChangxiaoChangeView = null;
    llChangxiaoMoreView.setOnClickListener(null);
    llChangxiaoMoreView = null;
    rlHuoreView.setOnClickListener(null);
    rlHuoreView = null;
    llXinshuChangeView.setOnClickListener(null);
    llXinshuChangeView = null;
    llXinshuMoreView.setOnClickListener(null);
    llXinshuMoreView = null;
    llJijiangChangeView.setOnClickListener(null);
    llJijiangChangeView = null;
    llJijiangMoreView.setOnClickListener(null);
    llJijiangMoreView = null;
    llWanmeiChangeView.setOnClickListener(null);
    llWanmeiChangeView = null;
    llWanmeiMoreView.setOnClickListener(null);
    llWanmeiMoreView = null;
    mLinClassificationView.setOnClickListener(null);
    mLinClassificationView = null;
    mLinRankingView.setOnClickListener(null);
    mLinRankingView = null;
    mLinFenleiView.setOnClickListener(null);
    mLinFenleiView = null;
    mLinBookSingleView.setOnClickListener(null);
    mLinBookSingleView = null;
    mLinCompleteCopyView.setOnClickListener(null);
    mLinCompleteCopyView = null;
    mLinjingpingView.setOnClickListener(null);
    mLinjingpingView = null;
    mRelativeLayoutSearchView.setOnClickListener(null);
    mRelativeLayoutSearchView = null;
    // This list must match the constructor's; a view left out would keep its listener, and through
    // it the fragment.
    timeinsdView.setOnClickListener(null);
    timeinsdView = null;
  }
}
