/*
 * Connects BookListDetailsActivity to its layout. The constructor looks up the segment tab and the
 * pager by id, failing if either is missing or has the wrong type. It then attaches a debouncing
 * click listener to the return icon that calls OnClick. unbind reverses this by clearing both
 * fields and the listener.
 */
package com.lorvelix.activity.booksingle;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lorvelix.R;

public class BookListDetailsActivity_ViewBinding implements Unbinder {
  private BookListDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the return icon later.
   */
  private View view2131296661;

  public BookListDetailsActivity_ViewBinding(BookListDetailsActivity target) {
    // Views are looked up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BookListDetailsActivity_ViewBinding(final BookListDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayoutType = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayoutType, "field 'mSlidingTabLayoutType'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_Return, "method 'OnClick'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookListDetailsActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayoutType = null;
    target.mViewPager = null;

    view2131296661.setOnClickListener(null);
    view2131296661 = null;
  }
}
