/*
 * Binds nine views of the layout to matching fields of CommentDetailsSpecialActivity and releases
 * them again. Lookups resolve under the given root, or under the window's decor view when only the
 * activity is passed. A missing id or a view of the wrong class throws at construction. unbind
 * clears the stored target first, so calling it twice throws, and then sets each bound field to
 * null.
 */
package com.lorvelix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;
import com.lorvelix.zchat.FaceRelativeLayout;
import com.lorvelix.zchat.MyEdxtViewEx;
import com.lorvelix.zchat.MyTextViewEx;

public class CommentDetailsSpecialActivity_ViewBinding implements Unbinder {
  private CommentDetailsSpecialActivity target;

  public CommentDetailsSpecialActivity_ViewBinding(CommentDetailsSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailsSpecialActivity_ViewBinding(CommentDetailsSpecialActivity target,
      View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mImgClos = Utils.findRequiredViewAsType(source, R.id.mImgClos, "field 'mImgClos'", ImageView.class);
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.mTvCommentTitle, "field 'mTvCommentTitle'", TextView.class);
    target.mTvCommentBut = Utils.findRequiredViewAsType(source, R.id.mTvCommentBut, "field 'mTvCommentBut'", TextView.class);
    target.mTvCommentHead = Utils.findRequiredViewAsType(source, R.id.mTvCommentHead, "field 'mTvCommentHead'", MyTextViewEx.class);
    // The editor comes from the et_sendmessage id, not an id named after the field.
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'mEditTextContent'", MyEdxtViewEx.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.mTvCommentCount, "field 'mTvCommentCount'", TextView.class);
    target.FaceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.FaceRelativeLayout, "field 'FaceRelativeLayout'", FaceRelativeLayout.class);
    target.btn_face = Utils.findRequiredViewAsType(source, R.id.btn_face, "field 'btn_face'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentDetailsSpecialActivity target = this.target;
    // The null target left by a previous unbind is what this check detects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.mImgClos = null;
    target.mTvCommentTitle = null;
    target.mTvCommentBut = null;
    target.mTvCommentHead = null;
    target.mEditTextContent = null;
    target.mTvCommentCount = null;
    target.FaceRelativeLayout = null;
    target.btn_face = null;
  }
}
