/*
 * Shows a wrap-content popup below an anchor view and reports what happens to it over EventBus as
 * WindowBe notices. Tapping the popup's srcLins layout posts notice "1" and then dismisses the
 * window. Every dismissal, including that one, posts "2" through the dismiss listener. So a tap on
 * the button produces "1" followed by "2".
 */
package com.example.ydcomment.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.example.ydcomment.R;
import com.example.ydcomment.entity.LoginIn.WindowBe;

import org.greenrobot.eventbus.EventBus;

public class ScrLongPopupWindow {

    /**
     * Replaced by a new window on each call to showDialogSandian.
     */
    public  PopupWindow popupWindow;//声明一个popupWindow

    //显示弹窗 （上下文，查看锚， X坐标，Y 坐标）
    public void showDialogSandian(Activity context, View lookAnchor, int x, int y) {
        int butstop = Dp2Dx(context,70f);
        int menuWidth = Dp2Dx(context,12f);
        View inflate = LayoutInflater.from(context).inflate(R.layout.srclogn_layout, null);//创建弹窗视图
        LinearLayout jzuo = inflate.findViewById(R.id.srcLins);//创建布局 弹窗视图
        //创建后传入参数，定义弹窗对象
        popupWindow = new PopupWindow(
                inflate,LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);//设置是否可以触摸
        // NoDoubleClickListener routes the tap to onNoDoubleClick.
        jzuo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //发出通知。。。。。0 单击外部消失。。1 单机按钮事件。。2 消失
                WindowBe jd = new WindowBe();
                jd.setmNotice("1");
                EventBus.getDefault().post(jd);
                popupWindow.dismiss();
            }
        });
         //添加弹窗消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //发出一个通知0 单击外部消失。。1 单机按钮事件。。2 消失
                WindowBe jd = new WindowBe();
                jd.setmNotice("2");
                EventBus.getDefault().post(jd);
            }
        });
        // x and y shift the popup away from its drop-down position under the anchor.
        popupWindow.showAsDropDown(lookAnchor, x, y, Gravity.CENTER);//设置弹窗
    }

    /**
     * 转换dp为px
     * @param dp
     * @return
     */
    public int Dp2Dx(Context contextMn,float dp) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel. For example, 12 dp at
        // density 2.75 is 33.0, plus 0.5 gives 33.5, which becomes 33. And 70 dp at density 1.5 is
        // 105.0, which gives 105.
        float scale =   contextMn.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
