/*
 * Connects JubaoActivity's ten view fields to views found by id in a given root, and sets them all
 * back to null on unbind.
 */
package com.lorvelix.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class JubaoActivity_ViewBinding implements Unbinder {
  private JubaoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public JubaoActivity_ViewBinding(JubaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is looked up with findRequiredViewAsType. A missing id or a view of another type
   * throws an exception that names the field, so layout and fields must stay in step.
   */
  @UiThread
  public JubaoActivity_ViewBinding(JubaoActivity target, View source) {
    this.target = target;

    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.LinBaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'LinBaseTile'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txtTitle'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.mTvCommentCount, "field 'mTvCommentCount'", TextView.class);
    target.mLinTitle = Utils.findRequiredViewAsType(source, R.id.mLinTitle, "field 'mLinTitle'", LinearLayout.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nestScroll, "field 'nestScroll'", ScrollView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.mBaseRecyclerView = Utils.findRequiredViewAsType(source, R.id.mBaseRecyclerView, "field 'mBaseRecyclerView'", RecyclerView.class);
    target.mEdtSubmitFeedbackContent = Utils.findRequiredViewAsType(source, R.id.mEdtSubmitFeedbackContent, "field 'mEdtSubmitFeedbackContent'", EditText.class);
  }

  /**
   * Can be called once. The target reference is cleared before the fields, so a second call finds
   * it null and throws IllegalStateException. Nulling the fields stops the activity from holding
   * on to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    JubaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgReturn = null;
    target.LinBaseTile = null;
    target.txtTitle = null;
    target.mTvTitle = null;
    target.mTvCommentCount = null;
    target.mLinTitle = null;
    target.nestScroll = null;
    target.mTvMore = null;
    target.mBaseRecyclerView = null;
    target.mEdtSubmitFeedbackContent = null;
  }
}
