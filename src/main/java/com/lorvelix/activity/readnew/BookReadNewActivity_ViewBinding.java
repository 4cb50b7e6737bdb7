/*
 * Connects sixteen views of the reading activity to its fields by id, and disconnects them again.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one searches whatever root it is given. Each lookup is required and type-checked, so the layout
 * must hold every id with a matching view class. After unbind, the activity can no longer reach
 * these views through its fields.
 */
package com.lorvelix.activity.readnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class BookReadNewActivity_ViewBinding implements Unbinder {
  private BookReadNewActivity target;

  public BookReadNewActivity_ViewBinding(BookReadNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored before any lookup. If a lookup throws, construction fails, and the fields
   * bound before it stay set on the activity.
   */
  public BookReadNewActivity_ViewBinding(BookReadNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view's
    // class differs from the one given, so a mismatched layout fails here rather than leaving a
    // null field. The quoted string names the field in that error.
    target.readSbChapterProgress = Utils.findRequiredViewAsType(source, R.id.read_sb_chapter_progress, "field 'readSbChapterProgress'", SeekBar.class);
    target.readTvCategory = Utils.findRequiredViewAsType(source, R.id.read_tv_category, "field 'readTvCategory'", TextView.class);
    target.book_read_lin = Utils.findRequiredViewAsType(source, R.id.book_read_lin, "field 'book_read_lin'", LinearLayout.class);
    target.book_read_lin_ed = Utils.findRequiredViewAsType(source, R.id.book_read_lin_ed, "field 'book_read_lin_ed'", RelativeLayout.class);
    target.bookChangIn = Utils.findRequiredViewAsType(source, R.id.bookChangIn, "field 'bookChangIn'", LinearLayout.class);
    target.seek_lin = Utils.findRequiredViewAsType(source, R.id.seek_lin, "field 'seek_lin'", LinearLayout.class);
    target.wangluoRel = Utils.findRequiredViewAsType(source, R.id.wangluoRel, "field 'wangluoRel'", RelativeLayout.class);
    target.wangluoImag = Utils.findRequiredViewAsType(source, R.id.wangluoImag, "field 'wangluoImag'", ImageView.class);
    target.backLine = Utils.findRequiredViewAsType(source, R.id.backLine, "field 'backLine'", LinearLayout.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.zanwuImag = Utils.findRequiredViewAsType(source, R.id.zanwuImag, "field 'zanwuImag'", ImageView.class);
    target.zanwuText = Utils.findRequiredViewAsType(source, R.id.zanwuText, "field 'zanwuText'", TextView.class);
    target.yuyinLin = Utils.findRequiredViewAsType(source, R.id.yuyinLin, "field 'yuyinLin'", LinearLayout.class);
    target.langduTex = Utils.findRequiredViewAsType(source, R.id.langduTex, "field 'langduTex'", TextView.class);
    target.langduLin = Utils.findRequiredViewAsType(source, R.id.langduLin, "field 'langduLin'", LinearLayout.class);
    target.read_new_ins = Utils.findRequiredViewAsType(source, R.id.read_new_ins, "field 'read_new_ins'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is taken and cleared before the fields are nulled, so a second call sees null
    // and throws. Each binding can therefore be unbound at most once.
    BookReadNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these sixteen fields drops the activity's references to the views. Any code in the
    // activity that runs after unbind must expect null here.
    target.readSbChapterProgress = null;
    target.readTvCategory = null;
    target.book_read_lin = null;
    target.book_read_lin_ed = null;
    target.bookChangIn = null;
    target.seek_lin = null;
    target.wangluoRel = null;
    target.wangluoImag = null;
    target.backLine = null;
    target.imageBack = null;
    target.zanwuImag = null;
    target.zanwuText = null;
    target.yuyinLin = null;
    target.langduTex = null;
    target.langduLin = null;
    target.read_new_ins = null;
  }
}
