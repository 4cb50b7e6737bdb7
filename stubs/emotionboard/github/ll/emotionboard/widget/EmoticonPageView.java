// Stand-in for emotionboard (github.ll.emotionboard.widget.EmoticonPageView): one page of emoticons, a grid.
package github.ll.emotionboard.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.GridView;

public class EmoticonPageView extends FrameLayout {

    private final GridView emoticonsGridView;

    public EmoticonPageView(Context context) {
        super(context);
        emoticonsGridView = new GridView(context);
        addView(emoticonsGridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GridView getEmoticonsGridView() {
        return emoticonsGridView;
    }

    public void setNumColumns(int columns) {
        emoticonsGridView.setNumColumns(columns);
    }
}
