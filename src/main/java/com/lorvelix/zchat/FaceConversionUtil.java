package com.lorvelix.zchat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.lorvelix.utils.emoji.DefXhsEmoticons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情转换。The app's emoticons are written in text as codes such as "[emyoudu001]" and drawn from
 * the image resource of the same name. getFileText loads the table from DefXhsEmoticons;
 * getExpressionString turns the codes in a text into pictures.
 */
public class FaceConversionUtil {
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static FaceConversionUtil mFaceConversionUtil;

    /** Codes of the emoticons that have a picture, in board order. */
    public final List<String> emojiLists = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, Integer> emojiRes = Collections.synchronizedMap(new LinkedHashMap<String, Integer>());

    private FaceConversionUtil() {
    }

    public static synchronized FaceConversionUtil getInstace() {
        if (mFaceConversionUtil == null) {
            mFaceConversionUtil = new FaceConversionUtil();
        }
        return mFaceConversionUtil;
    }

    /** Loads the emoticon table ("name,code" rows) once; safe to call from a worker thread. */
    public synchronized void getFileText(Context context) {
        if (!emojiLists.isEmpty()) {
            return;
        }
        for (String row : DefXhsEmoticons.xhsEmoticonArray) {
            String[] nameAndCode = row.trim().split(",");
            if (nameAndCode.length != 2) {
                continue;
            }
            int res = context.getResources().getIdentifier(nameAndCode[0], "mipmap", context.getPackageName());
            if (res == 0) {
                res = context.getResources().getIdentifier(nameAndCode[0], "drawable", context.getPackageName());
            }
            if (res != 0) {
                String code = "[" + nameAndCode[1] + "]";
                emojiRes.put(code, res);
                emojiLists.add(code);
            }
        }
    }

    /** Picture resource of an emoticon code such as "[emyoudu001]", or 0. */
    public int getEmojiRes(String code) {
        Integer res = emojiRes.get(code);
        return res == null ? 0 : res;
    }

    /** The text with every known emoticon code drawn as a picture sizePx high. Null gives "". */
    public SpannableString getExpressionString(Context context, CharSequence text, int sizePx) {
        getFileText(context);
        SpannableString span = new SpannableString(text == null ? "" : text);
        Matcher m = CODE.matcher(span);
        while (m.find()) {
            ImageSpan image = getImageSpan(context, m.group(), sizePx);
            if (image != null) {
                span.setSpan(image, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    ImageSpan getImageSpan(Context context, String code, int sizePx) {
        int res = getEmojiRes(code);
        if (res == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, res);
        if (drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, sizePx, sizePx);
        return new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
    }
}
