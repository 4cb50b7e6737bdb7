/*
 * RecyclerView that scales only the vertical fling velocity by a caller-set factor before the
 * normal fling runs.
 */
package cc.shinichi.sherlockutillibrary.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class FlingSpeedRecyclerView extends RecyclerView {

    public FlingSpeedRecyclerView(Context context) {
        super(context);
    }

    public FlingSpeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingSpeedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Defaults to 0.0, so vertical flings get zero velocity until setScale is called.
     */
    private double scale;

    public void setScale(double scale) {
        this.scale = scale;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // E.g. 1000 at scale 0.5 becomes 500; the cast truncates toward zero.
        return super.fling(velocityX, (int) (velocityY * scale));
    }
}
