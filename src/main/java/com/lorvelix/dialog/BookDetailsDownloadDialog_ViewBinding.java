/*
 * Binds the dia_str TextView of a BookDetailsDownloadDialog to its diaStr field. By default it
 * searches the dialog window's decor view, and it fails if the view is missing. unbind clears the
 * field and the stored target.
 */
package com.lorvelix.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvelix.R;

public class BookDetailsDownloadDialog_ViewBinding implements Unbinder {
  private BookDetailsDownloadDialog target;

  public BookDetailsDownloadDialog_ViewBinding(BookDetailsDownloadDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailsDownloadDialog_ViewBinding(BookDetailsDownloadDialog target, View source) {
    this.target = target;

    target.diaStr = Utils.findRequiredViewAsType(source, R.id.dia_str, "field 'diaStr'", TextView.class);
  }

  @Override
  public void unbind() {
    BookDetailsDownloadDialog target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diaStr = null;
  }
}
