// Stand-in for emotionboard (github.ll.emotionboard.EmoticonsKeyBoardPopWindow): a popup at the bottom of the activity paging through the emoticon packs.
package github.ll.emotionboard;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import github.ll.emotionboard.adpater.EmoticonPacksAdapter;

public class EmoticonsKeyBoardPopWindow extends PopupWindow {

    private final Context context;
    private final ViewPager pager;

    public EmoticonsKeyBoardPopWindow(Context context) {
        super(context);
        this.context = context;
        pager = new ViewPager(context);
        setContentView(pager);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) (220 * context.getResources().getDisplayMetrics().density));
        setOutsideTouchable(true);
    }

    public void setAdapter(EmoticonPacksAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public void showPopupWindow() {
        if (!isShowing() && context instanceof Activity) {
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
