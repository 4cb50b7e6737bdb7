// Stand-in for emotionboard (github.ll.emotionboard.EmoticonsBoard): an input bar (text, face, voice, send) over a panel area, with hooks for subclasses.
package github.ll.emotionboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import github.ll.emotionboard.widget.FuncLayout;

/**
 * The bar comes from inflateKeyboardBar; its views are found by the ids et_chat, btn_face,
 * btn_voice and btn_send, and plain ones are added for those it lacks.
 */
public class EmoticonsBoard extends LinearLayout implements View.OnClickListener {

    public static final int FUNC_TYPE_EMOTION = -1;

    protected LayoutInflater inflater;
    protected EditText emoticonsEditText;
    protected View btnFace;
    protected View btnVoice;
    protected View btnSend;
    protected FuncLayout funcLayout;

    public EmoticonsBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(context);
        inflateKeyboardBar();
        emoticonsEditText = (EditText) find("et_chat", new EditText(context));
        btnFace = find("btn_face", new ImageView(context));
        btnVoice = find("btn_voice", new ImageView(context));
        btnSend = find("btn_send", new Button(context));
        funcLayout = new FuncLayout(context);
        addView(funcLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        btnFace.setOnClickListener(this);
        initEditView();
        showText();
    }

    private View find(String idName, View fallback) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        if (view == null) {
            view = fallback;
            addView(view);
        }
        return view;
    }

    /** Inflates the input bar into this board; the default bar is made of plain views. */
    protected void inflateKeyboardBar() {
    }

    protected void initEditView() {
    }

    protected void showText() {
        emoticonsEditText.setVisibility(VISIBLE);
        btnFace.setVisibility(VISIBLE);
        btnVoice.setVisibility(VISIBLE);
    }

    protected void toggleFuncView(int key) {
        funcLayout.toggleFuncView(key);
        onFuncChange(key);
    }

    @Override
    public void onClick(View v) {
        if (v == btnFace) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        }
    }

    public void onFuncChange(int key) {
    }

    public void onSoftKeyboardHeightChanged(int height) {
    }

    public void onSoftKeyboardPop(int height) {
    }

    public void onSoftKeyboardClose() {
    }

    public void reset() {
        funcLayout.hideAllFuncView();
    }
}
