/*
 * Binds the views of PublishDialogActivity's layout to its fields through ButterKnife and clears
 * them again. A constructor looks up every view by id under a root view and casts it to the
 * field's type. unbind nulls the same sixteen fields and detaches this binder from its activity,
 * so it can run only once per binding.
 */
package com.lorvelix.dialog.commentDiag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;
import com.lorvelix.zchat.FaceRelativeLayout;
import com.lorvelix.zchat.MyEdxtViewEx;

public class PublishDialogActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private PublishDialogActivity target;

  public PublishDialogActivity_ViewBinding(PublishDialogActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PublishDialogActivity_ViewBinding(PublishDialogActivity target, View source) {
    this.target = target;

    // Every lookup is required: ButterKnife throws if the id is absent under source, and the
    // quoted description names the field in that failure.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
    target.mImgClos = Utils.findRequiredViewAsType(source, R.id.mImgClos, "field 'mImgClos'", ImageView.class);
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.mTvCommentTitle, "field 'mTvCommentTitle'", TextView.class);
    target.mTvCommentBut = Utils.findRequiredViewAsType(source, R.id.mTvCommentBut, "field 'mTvCommentBut'", TextView.class);
    target.mTvCommentHead = Utils.findRequiredViewAsType(source, R.id.mTvCommentHead, "field 'mTvCommentHead'", TextView.class);
    // The field name and the layout id differ here, because the edit field is found under
    // et_sendmessage, so renaming either side means changing this line.
    target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'mEditTextContent'", MyEdxtViewEx.class);
    target.btnFace = Utils.findRequiredViewAsType(source, R.id.btn_face, "field 'btnFace'", ImageButton.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.mTvCommentCount, "field 'mTvCommentCount'", TextView.class);
    target.vpContains = Utils.findRequiredViewAsType(source, R.id.vp_contains, "field 'vpContains'", ViewPager.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", LinearLayout.class);
    target.llFacechoose = Utils.findRequiredViewAsType(source, R.id.ll_facechoose, "field 'llFacechoose'", RelativeLayout.class);
    target.FaceRelativeLayout = Utils.findRequiredViewAsType(source, R.id.FaceRelativeLayout, "field 'FaceRelativeLayout'", FaceRelativeLayout.class);
    target.bookImag = Utils.findRequiredViewAsType(source, R.id.book_imag, "field 'bookImag'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PublishDialogActivity target = this.target;
    // Rejects a second unbind once the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binder as spent before the fields are cleared.
    this.target = null;

    // After these assignments the activity holds no references to the bound views.
    target.view = null;
    target.viewShadow = null;
    target.mImgClos = null;
    target.mTvCommentTitle = null;
    target.mTvCommentBut = null;
    target.mTvCommentHead = null;
    target.mEditTextContent = null;
    target.btnFace = null;
    target.mTvCommentCount = null;
    target.vpContains = null;
    target.ivImage = null;
    target.llFacechoose = null;
    target.FaceRelativeLayout = null;
    target.bookImag = null;
    target.viewpager = null;
    target.ll = null;
  }
}
