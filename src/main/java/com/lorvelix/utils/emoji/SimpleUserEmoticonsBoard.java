/*
 * Customises the library's emoticon keyboard board with its own bar layout and one face button
 * that opens or closes the function area. It also keeps the send button styled by whether the
 * input is empty and hides the function area when the soft keyboard appears or the board is reset.
 * The base class drives these overrides through its keyboard and click callbacks.
 */
package com.lorvelix.utils.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorvelix.R;

import github.ll.emotionboard.EmoticonsBoard;

public class SimpleUserEmoticonsBoard extends EmoticonsBoard {

    public final int APPS_HEIGHT = 120;

    public SimpleUserEmoticonsBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void inflateKeyboardBar() {
        // Inflates the bar into this board as its parent, so the base class can find views such as
        // the edit box and the face, voice and send buttons.
        inflater.inflate(R.layout.view_keyboard_userdef, this);
    }

    @Override
    public void onClick(View v) {
        // Only the face button is handled here; clicks from any other view fall through and do
        // nothing.
        if (v.getId() == R.id.btn_face) { //表情按钮点击
            //仅显示软键盘时，展开功能区
            if (funcLayout.isOnlyShowSoftKeyboard()) {
                funcLayout.setVisibility(true);
                // Passes -1 as the key to the base class's toggle; this method is only reached
                // when just the soft keyboard was showing.
                toggleFuncView(-1);
            } else {
                //隐藏所有功能区
                funcLayout.hideAllFuncView();
                funcLayout.setVisibility(false);
            }
        }
    }


    @Override
    protected void showText() {
        emoticonsEditText.setVisibility(VISIBLE);
        btnFace.setVisibility(VISIBLE);
        btnVoice.setVisibility(GONE);
    }

    @Override
    public void onFuncChange(int key) {
    }

    @Override
    protected void initEditView() {
        emoticonsEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Restores focusability only when the box is not focused; returning false lets the
                // edit text's own touch handling still place the cursor and raise the keyboard.
                if (!emoticonsEditText.isFocused()) {
                    emoticonsEditText.setFocusable(true);
                    emoticonsEditText.setFocusableInTouchMode(true);
                }
                return false;
            }
        });
        emoticonsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty or null text picks the disabled background, but the button is made
                // visible in both cases.
                btnSend.setBackgroundResource(!TextUtils.isEmpty(s)?R.drawable.btn_send_bg:R.drawable.btn_send_bg_disable);
                btnSend.setVisibility(VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        });

    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {

        super.onSoftKeyboardHeightChanged(height);
    }


    @Override
    public void onSoftKeyboardPop(int height) {
        // Closes any open function panel so it does not stay open alongside the keyboard.
        funcLayout.hideAllFuncView();
    }


    @Override
    public void onSoftKeyboardClose() {
        // Hides panels on keyboard close only in the keyboard-only state, so an open function
        // panel survives.
        if (funcLayout.isOnlyShowSoftKeyboard()) {
            funcLayout.hideAllFuncView();
        }
    }


    @Override
    public void reset() {
        funcLayout.hideAllFuncView();

    }
}
