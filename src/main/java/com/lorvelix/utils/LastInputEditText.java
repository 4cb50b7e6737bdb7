/*
 * EditText that moves a collapsed cursor to the end of the text whenever the selection changes.
 */
package com.lorvelix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 光标始终停在内容末尾的 EditText
 */
public class LastInputEditText extends EditText {

    public LastInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only a caret (start equal to end) is moved to the end; range selections are left alone,
        // so text can still be selected.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }
}
