package com.lorvelix.zchat;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/**
 * TextView that shows emoticon codes in its text as pictures.
 */
public class MyTextViewEx extends AppCompatTextView {

    public MyTextViewEx(Context context) {
        super(context);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the text with its emoticons. */
    public void insertGif(String text) {
        setText(insertGifChange(text));
    }

    /** Shows prefix (in the reply blue, e.g. "回复@name") followed by the text with its emoticons. */
    public void insertGifed(String text, String prefix) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (prefix != null) {
            builder.append(prefix);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#428CF6")), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(insertGifChange(text));
        setText(builder);
    }

    /** The text with its emoticons as pictures, without showing it. */
    public SpannableString insertGifChange(String text) {
        return FaceConversionUtil.getInstace().getExpressionString(getContext(), text, (int) (getTextSize() * 1.2f));
    }
}
