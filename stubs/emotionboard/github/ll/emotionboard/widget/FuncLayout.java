// Stand-in for emotionboard (github.ll.emotionboard.widget.FuncLayout): the panel area under the input bar; shows at most one panel, by key.
package github.ll.emotionboard.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class FuncLayout extends FrameLayout {

    private final SparseArray<View> panels = new SparseArray<>();
    private int shown = Integer.MIN_VALUE;

    public FuncLayout(Context context) {
        super(context);
    }

    public void addFuncView(int key, View view) {
        panels.put(key, view);
        view.setVisibility(GONE);
        addView(view);
    }

    /** Shows the panel of key, or hides it when it is the one showing. */
    public void toggleFuncView(int key) {
        boolean wasShown = shown == key;
        hideAllFuncView();
        View panel = panels.get(key);
        if (!wasShown && panel != null) {
            panel.setVisibility(VISIBLE);
            shown = key;
        }
    }

    public void hideAllFuncView() {
        for (int i = 0; i < panels.size(); i++) {
            panels.valueAt(i).setVisibility(GONE);
        }
        shown = Integer.MIN_VALUE;
    }

    /** True while no panel shows, so only the soft keyboard can. */
    public boolean isOnlyShowSoftKeyboard() {
        return shown == Integer.MIN_VALUE;
    }

    public void setVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
