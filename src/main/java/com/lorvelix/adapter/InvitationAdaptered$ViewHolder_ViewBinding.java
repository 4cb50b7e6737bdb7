/*
 * Links InvitationAdaptered.ViewHolder fields to views in an inflated row and clears them again,
 * in the ButterKnife binding style. The constructor looks up each id with findRequiredViewAsType,
 * which fails if a view is missing or has the wrong type; the quoted field name is used in that
 * error message. unbind clears target before nulling the fields, so it may run only once and a
 * second call throws IllegalStateException.
 */
package com.lorvelix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;
import com.lorvelix.zchat.MyTextViewEx;

public class InvitationAdaptered$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings have already been cleared.
   */
  private InvitationAdaptered.ViewHolder target;

  public InvitationAdaptered$ViewHolder_ViewBinding(InvitationAdaptered.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout with the given type, or binding fails at the moment the
    // holder is created.
    target.userimags = Utils.findRequiredViewAsType(source, R.id.userimags, "field 'userimags'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.neirong = Utils.findRequiredViewAsType(source, R.id.neirong, "field 'neirong'", MyTextViewEx.class);
    target.mTvTheContent = Utils.findRequiredViewAsType(source, R.id.mTvTheContent, "field 'mTvTheContent'", MyTextViewEx.class);
    target.timeTex = Utils.findRequiredViewAsType(source, R.id.timeTex, "field 'timeTex'", TextView.class);
    target.mTvReplyCount = Utils.findRequiredViewAsType(source, R.id.mTvReplyCount, "field 'mTvReplyCount'", TextView.class);
    target.mLinPinNum = Utils.findRequiredViewAsType(source, R.id.mLinPinNum, "field 'mLinPinNum'", LinearLayout.class);
    target.mImgAgreePic = Utils.findRequiredViewAsType(source, R.id.mImgAgreePic, "field 'mImgAgreePic'", ImageView.class);
    target.mTvAgreeCount = Utils.findRequiredViewAsType(source, R.id.mTvAgreeCount, "field 'mTvAgreeCount'", TextView.class);
    target.zanImag = Utils.findRequiredViewAsType(source, R.id.zan_imag, "field 'zanImag'", LinearLayout.class);
    target.mLinAddBookCommentsAgree = Utils.findRequiredViewAsType(source, R.id.mLinAddBookCommentsAgree, "field 'mLinAddBookCommentsAgree'", LinearLayout.class);
    target.changeLin = Utils.findRequiredViewAsType(source, R.id.changeLin, "field 'changeLin'", LinearLayout.class);
    target.invitaLin = Utils.findRequiredViewAsType(source, R.id.invitaLin, "field 'invitaLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitationAdaptered.ViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise act on a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.userimags = null;
    target.userName = null;
    target.neirong = null;
    target.mTvTheContent = null;
    target.timeTex = null;
    target.mTvReplyCount = null;
    target.mLinPinNum = null;
    target.mImgAgreePic = null;
    target.mTvAgreeCount = null;
    target.zanImag = null;
    target.mLinAddBookCommentsAgree = null;
    target.changeLin = null;
    target.invitaLin = null;
  }
}
