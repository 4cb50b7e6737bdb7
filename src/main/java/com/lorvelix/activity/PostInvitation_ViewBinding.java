/*
 * Connects PostInvitation's view fields to the inflated layout and disconnects them again. The
 * constructor finds each view by resource ID in the given root, which is the window's decor view
 * by default, casts it to the field's type and assigns it; a missing view makes the required-view
 * lookup fail. unbind sets every field back to null and can run only once per binding.
 */
package com.lorvelix.activity;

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
import com.lorvelix.zchat.MyTextViewEx;

public class PostInvitation_ViewBinding implements Unbinder {
  private PostInvitation target;

  public PostInvitation_ViewBinding(PostInvitation target) {
    // Uses the activity's decor view as the root, so every ID must exist in the layout that
    // setContentView loaded before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PostInvitation_ViewBinding(PostInvitation target, View source) {
    this.target = target;

    // The third argument is the field description used in the error message when the view is
    // absent or of the wrong type.
    target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
    target.mImgClos = Utils.findRequiredViewAsType(source, R.id.mImgClos, "field 'mImgClos'", ImageView.class);
    target.mTvCommentTitle = Utils.findRequiredViewAsType(source, R.id.mTvCommentTitle, "field 'mTvCommentTitle'", TextView.class);
    target.mTvCommentBut = Utils.findRequiredViewAsType(source, R.id.mTvCommentBut, "field 'mTvCommentBut'", TextView.class);
    target.mTvCommentHead = Utils.findRequiredViewAsType(source, R.id.mTvCommentHead, "field 'mTvCommentHead'", MyTextViewEx.class);
    // The field name differs from the layout ID: mEditTextContent is bound to et_sendmessage.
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
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.mRlRoot, "field 'mRlRoot'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostInvitation target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference before clearing the fields lets the binding release the
    // activity.
    this.target = null;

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
    target.mRlRoot = null;
    target.llBottom = null;
  }
}
