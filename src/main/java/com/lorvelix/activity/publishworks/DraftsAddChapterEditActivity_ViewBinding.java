/*
 * Connects a DraftsAddChapterEditActivity to its layout. The constructor finds each view by id and
 * fills eleven fields on the activity, among them two EditText inputs and a MyWebView. It also
 * sends clicks from eight views to the activity's one onClick method. The clickable views are held
 * here as well, so unbind, which may run only once, can remove their listeners after nulling the
 * activity's fields.
 */
package com.lorvelix.activity.publishworks;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvelix.R;
import com.lorvelix.activity.web.MyWebView;

public class DraftsAddChapterEditActivity_ViewBinding implements Unbinder {
  private DraftsAddChapterEditActivity target;

  /**
   * These eight fields hold the clickable views only; iv_author is among them but has no field on
   * the activity, since it is bound for clicks alone.
   */
  private View linBaseTileView;

  private View tvRightView;

  private View tvLeftView;

  private View tvBookJuanView;

  private View tvBookTypeView;

  private View tvAuthorView;

  private View tvTimingView;

  private View ivAuthorView;

  public DraftsAddChapterEditActivity_ViewBinding(DraftsAddChapterEditActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public DraftsAddChapterEditActivity_ViewBinding(final DraftsAddChapterEditActivity target,
      View source) {
    this.target = target;

    target.tv_world_num = Utils.findRequiredViewAsType(source, R.id.tv_world_num, "field 'tv_world_num'", TextView.class);
    View view;
    // Views that are both a field and a click target are found once, cast to their field type and
    // then given the listener, so the field and the listener share one View.
    view = Utils.findRequiredView(source, R.id.Lin_BaseTile, "field 'Lin_BaseTile' and method 'onClick'");
    target.Lin_BaseTile = Utils.castView(view, R.id.Lin_BaseTile, "field 'Lin_BaseTile'", LinearLayout.class);
    linBaseTileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_juan, "field 'tv_book_juan' and method 'onClick'");
    target.tv_book_juan = Utils.castView(view, R.id.tv_book_juan, "field 'tv_book_juan'", TextView.class);
    tvBookJuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and content inputs are plain fields with no click handling.
    target.et_book_title = Utils.findRequiredViewAsType(source, R.id.et_book_title, "field 'et_book_title'", EditText.class);
    target.et_book_content = Utils.findRequiredViewAsType(source, R.id.et_book_content, "field 'et_book_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_book_type, "field 'tv_book_type' and method 'onClick'");
    target.tv_book_type = Utils.castView(view, R.id.tv_book_type, "field 'tv_book_type'", TextView.class);
    tvBookTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tv_author' and method 'onClick'");
    target.tv_author = Utils.castView(view, R.id.tv_author, "field 'tv_author'", TextView.class);
    tvAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timing, "field 'tv_timing' and method 'onClick'");
    target.tv_timing = Utils.castView(view, R.id.tv_timing, "field 'tv_timing'", TextView.class);
    tvTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The web view is only stored on the activity; no listener is set on it here.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", MyWebView.class);
    // iv_author must exist in the layout even though the activity keeps no field for it, because
    // findRequiredView fails when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_author, "method 'onClick'");
    ivAuthorView = view;
    // All eight listeners forward to the same target.onClick, which must tell the views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DraftsAddChapterEditActivity target = this.target;
    // target doubles as the bound flag: it is null only after a completed unbind, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_world_num = null;
    target.Lin_BaseTile = null;
    target.tv_right = null;
    target.tv_left = null;
    target.tv_book_juan = null;
    target.et_book_title = null;
    target.et_book_content = null;
    target.tv_book_type = null;
    target.tv_author = null;
    target.tv_timing = null;
    target.mWebview = null;

    // Each anonymous listener captures the activity, so removing them keeps the views from holding
    // it after unbind.
    linBaseTileView.setOnClickListener(null);
    linBaseTileView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvBookJuanView.setOnClickListener(null);
    tvBookJuanView = null;
    tvBookTypeView.setOnClickListener(null);
    tvBookTypeView = null;
    tvAuthorView.setOnClickListener(null);
    tvAuthorView = null;
    tvTimingView.setOnClickListener(null);
    tvTimingView = null;
    ivAuthorView.setOnClickListener(null);
    ivAuthorView = null;
  }
}
