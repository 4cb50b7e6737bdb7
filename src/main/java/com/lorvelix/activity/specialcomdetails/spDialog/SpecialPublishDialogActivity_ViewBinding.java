/*
 * Binds the views of SpecialPublishDialogActivity's layout to its fields and clears them again, in
 * the ButterKnife Unbinder style. The constructor looks up each view by resource ID under a root
 * view and assigns it to the matching target field. unbind sets every one of those fields back to
 * null. The binding must be created after the activity's content view is set, and unbind may be
 * called only once.
 */
package com.lorvelix.activity.specialcomdetails.spDialog;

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

public class SpecialPublishDialogActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null as its already-unbound
   * marker.
   */
  private SpecialPublishDialogActivity target;

  public SpecialPublishDialogActivity_ViewBinding(SpecialPublishDialogActivity target) {
    // The window's decor view is the search root, so the layout must already be inflated into the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialPublishDialogActivity_ViewBinding(SpecialPublishDialogActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws when the ID is not found under source, so every view listed here
    // must exist in the layout. The quoted field name is used in that error message.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
    // The AsType variants also cast to the given class, so a view of a different type under that
    // ID makes binding fail.
    target.mImgClos = Utils.findRequiredViewAsType(source, R.id.mImgClos, "field 'mImgClos'", ImageView.class);
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.mTvCommentTitle, "field 'mTvCommentTitle'", TextView.class);
    target.mTvCommentBut = Utils.findRequiredViewAsType(source, R.id.mTvCommentBut, "field 'mTvCommentBut'", TextView.class);
    target.mTvCommentHead = Utils.findRequiredViewAsType(source, R.id.mTvCommentHead, "field 'mTvCommentHead'", TextView.class);
    target.etSendmessage = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'etSendmessage'", MyEdxtViewEx.class);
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
    SpecialPublishDialogActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.view = null;
    target.viewShadow = null;
    target.mImgClos = null;
    target.mTvCommentTitle = null;
    target.mTvCommentBut = null;
    target.mTvCommentHead = null;
    target.etSendmessage = null;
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
