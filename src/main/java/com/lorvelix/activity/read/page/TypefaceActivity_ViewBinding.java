/*
 * Connects the activity's five view fields to views found by id, and disconnects them again. The
 * one-argument constructor searches the activity window's decor view, while the other searches any
 * given root. unbind may run only once: it drops the activity reference and nulls each field.
 */
package com.lorvelix.activity.read.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class TypefaceActivity_ViewBinding implements Unbinder {
  private TypefaceActivity target;

  public TypefaceActivity_ViewBinding(TypefaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypefaceActivity_ViewBinding(TypefaceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another class; the quoted string names the field in that message.
    target.mImgFin = Utils.findRequiredViewAsType(source, R.id.mImgFin, "field 'mImgFin'", ImageView.class);
    target.fanyeTexs = Utils.findRequiredViewAsType(source, R.id.fanyeTexs, "field 'fanyeTexs'", TextView.class);
    target.mRecyclerViewPage = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewPage, "field 'mRecyclerViewPage'", RecyclerView.class);
    target.pageTurnLin = Utils.findRequiredViewAsType(source, R.id.pageTurnLin, "field 'pageTurnLin'", LinearLayout.class);
    target.turnFrame = Utils.findRequiredViewAsType(source, R.id.turn_frame, "field 'turnFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is read and cleared before the fields are nulled, so a second unbind finds
    // null and throws.
    TypefaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgFin = null;
    target.fanyeTexs = null;
    target.mRecyclerViewPage = null;
    target.pageTurnLin = null;
    target.turnFrame = null;
  }
}
