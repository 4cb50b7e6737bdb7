/*
 * Binds each annotated view of SendInvitation by looking it up by ID in a root view and assigning
 * it to the matching field, and sets those fields back to null on unbind. The one-argument
 * constructor uses the activity's window decor view as that root, so the layout must already be
 * set when it runs.
 */
package com.lorvelix.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class SendInvitation_ViewBinding implements Unbinder {
  private SendInvitation target;

  public SendInvitation_ViewBinding(SendInvitation target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendInvitation_ViewBinding(SendInvitation target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view has
    // another type, so a layout change breaks binding at once.
    target.imgReturn = Utils.findRequiredViewAsType(source, R.id.img_Return, "field 'imgReturn'", ImageView.class);
    target.LinBaseTile = Utils.findRequiredViewAsType(source, R.id.Lin_BaseTile, "field 'LinBaseTile'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.mImgMore, "field 'mImgMore'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.mTvMore, "field 'mTvMore'", TextView.class);
    target.mEdtEstablishTitle = Utils.findRequiredViewAsType(source, R.id.mEdtEstablishTitle, "field 'mEdtEstablishTitle'", EditText.class);
    target.et_sendmessage = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'et_sendmessage'", EditText.class);
    target.mRecyclerViewFeed = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewFeed, "field 'mRecyclerViewFeed'", RecyclerView.class);
    target.class_fragment_main = Utils.findRequiredViewAsType(source, R.id.class_fragment_main, "field 'class_fragment_main'", FrameLayout.class);
    target.smileImg = Utils.findRequiredViewAsType(source, R.id.smileImg, "field 'smileImg'", ImageView.class);
    target.picImg = Utils.findRequiredViewAsType(source, R.id.picImg, "field 'picImg'", ImageView.class);
    target.boomRelView = Utils.findRequiredViewAsType(source, R.id.boomRelView, "field 'boomRelView'", RelativeLayout.class);
    target.txt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'txt_Title'", TextView.class);
    target.setTex = Utils.findRequiredViewAsType(source, R.id.setTex, "field 'setTex'", TextView.class);
    target.sendIn = Utils.findRequiredViewAsType(source, R.id.sendIn, "field 'sendIn'", RelativeLayout.class);
    target.sendsLin = Utils.findRequiredViewAsType(source, R.id.sendsLin, "field 'sendsLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendInvitation target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.imgReturn = null;
    target.LinBaseTile = null;
    target.mTvTitle = null;
    target.mImgMore = null;
    target.mTvMore = null;
    target.mEdtEstablishTitle = null;
    target.et_sendmessage = null;
    target.mRecyclerViewFeed = null;
    target.class_fragment_main = null;
    target.smileImg = null;
    target.picImg = null;
    target.boomRelView = null;
    target.txt_Title = null;
    target.setTex = null;
    target.sendIn = null;
    target.sendsLin = null;
  }
}
