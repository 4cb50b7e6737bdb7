package com.lorvelix.zchat;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * EditText that shows emoticon codes in its text as pictures.
 */
public class MyEdxtViewEx extends AppCompatEditText {

    public MyEdxtViewEx(Context context) {
        super(context);
    }

    public MyEdxtViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEdxtViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the text with the given one, its emoticons drawn as pictures. */
    public void insertGif(String text) {
        setText(FaceConversionUtil.getInstace().getExpressionString(getContext(), text, (int) (getTextSize() * 1.2f)));
    }
}
