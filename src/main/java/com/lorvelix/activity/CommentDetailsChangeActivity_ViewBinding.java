/*
 * Connects views from a layout to the fields of a CommentDetailsChangeActivity and later detaches
 * them. Either constructor stores the target and resolves every id under the given root. The
 * one-argument form uses the window's decor view as that root, so the layout must already be set.
 * unbind then drops the stored target before nulling each field, so the activity stops referencing
 * the views and any repeat call fails.
 */
package com.lorvelix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;
import com.lorvelix.zchat.FaceRelativeLayout;
import com.lorvelix.zchat.MyEdxtViewEx;
import com.lorvelix.zchat.MyTextViewEx;

public class CommentDetailsChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its null value is what marks the bindings as
   * cleared.
   */
  private CommentDetailsChangeActivity target;

  public CommentDetailsChangeActivity_ViewBinding(CommentDetailsChangeActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content set by
    // setContentView are found.
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailsChangeActivity_ViewBinding(CommentDetailsChangeActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing and uses the quoted field text in the
    // error; typed lookups also throw if the view is not of the given class.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.mImgClos = Utils.findRequiredViewAsType(source, R.id.mImgClos, "field 'mImgClos'", ImageView.class);
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.mTvCommentTitle, "field 'mTvCommentTitle'", TextView.class);
    target.mTvCommentBut = Utils.findRequiredViewAsType(source, R.id.mTvCommentBut, "field 'mTvCommentBut'", TextView.class);
    target.mTvCommentHead = Utils.findRequiredViewAsType(source, R.id.mTvCommentHead, "field 'mTvCommentHead'", MyTextViewEx.class);
    target.mTvCommentHeades = Utils.findRequiredViewAsType(source, R.id.mTvCommentHeades, "field 'mTvCommentHeades'", TextView.class);
    // The field name does not follow the id here: the et_sendmessage view fills mEditTextContent.
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'mEditTextContent'", MyEdxtViewEx.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.mTvCommentCount, "field 'mTvCommentCount'", TextView.class);
    target.FaceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.FaceRelativeLayout, "field 'FaceRelativeLayout'", FaceRelativeLayout.class);
    target.btn_face = Utils.findRequiredViewAsType(source, R.id.btn_face, "field 'btn_face'", ImageView.class);
    target.allRel = Utils.findRequiredViewAsType(source, R.id.allRel, "field 'allRel'", LinearLayout.class);
    target.viewins = Utils.findRequiredView(source, R.id.viewins, "field 'viewins'");
    target.relPublis = Utils.findRequiredViewAsType(source, R.id.relPublis, "field 'relPublis'", RelativeLayout.class);
    target.publishViews = Utils.findRequiredView(source, R.id.publishViews, "field 'publishViews'");
  }

  @Override
  public void unbind() {
    CommentDetailsChangeActivity target = this.target;
    // A second unbind reaches this check with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.llBg = null;
    target.mImgClos = null;
    target.mTvCommentTitle = null;
    target.mTvCommentBut = null;
    target.mTvCommentHead = null;
    target.mTvCommentHeades = null;
    target.mEditTextContent = null;
    target.mTvCommentCount = null;
    target.FaceRelativeLayout = null;
    target.btn_face = null;
    target.allRel = null;
    target.viewins = null;
    target.relPublis = null;
    target.publishViews = null;
  }
}
