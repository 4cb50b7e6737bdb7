package com.example.ydcomment.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class UiTools {

    /** Shows a loading dialog with the given layout as its content. */
    public static QMUITipDialog showLoadingDialog(Context context, int layoutId) {
        QMUITipDialog dialog = new QMUITipDialog(context);
        dialog.setContentView(layoutId);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Whether the package is installed; when it is not, opens its page in the app market and
     * returns false.
     */
    public static boolean installSoftware(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception notInstalled) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (Exception noMarket) {
                ToastUtil.showTextToas(activity, "未安装应用市场");
            }
            return false;
        }
    }
}
