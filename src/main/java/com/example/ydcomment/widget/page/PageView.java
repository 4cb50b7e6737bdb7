package com.example.ydcomment.widget.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page area of the old reader layout (activity_book_read), where the reader draws its pages.
 */
public class PageView extends View {

    public PageView(Context context) {
        super(context);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
