// Stand-in for emotionboard (github.ll.emotionboard.interfaces.GridPageFactory): builds one page of a pack's emoticons as a grid.
package github.ll.emotionboard.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import github.ll.emotionboard.data.Emoticon;

import java.util.List;

public abstract class GridPageFactory<T extends Emoticon> {

    private int line = 3;
    private int row = 7;

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    /** How many emoticons one page holds. */
    public int emoticonsCapacity() {
        return line * row;
    }

    public abstract View create(Context context, List<T> emoticons, OnEmoticonClickListener<Emoticon> clickListener);

    public abstract <E extends Emoticon> BaseAdapter createAdapter(Context context, List<E> emoticons,
                                                                   OnEmoticonClickListener<Emoticon> clickListener);
}
