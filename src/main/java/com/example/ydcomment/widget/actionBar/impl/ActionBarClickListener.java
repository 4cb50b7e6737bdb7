package com.example.ydcomment.widget.actionBar.impl;

/**
 * Clicks on the left and right areas of a TranslucentActionBar.
 */
public interface ActionBarClickListener {
    void onLeftClick();

    void onRightClick();
}
