/*
 * Dialog that shows an available app update and lets the user close it or start the download. The
 * update data can arrive before or after the view exists, so both setUpDate and initDialogView
 * fill the version and content text from the stored UpDate. Tapping the update button starts an
 * InstallAppTask with the update URL. From API 23 on, storage permission must be granted first.
 */
package com.lorvelix.dialog;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ydcomment.base.Dialog.BaseFragDialog;
import com.lorvelix.R;
import com.lorvelix.activity.Response.UpDate;
import com.lorvelix.utils.InstallAppTask;

public class AppUpDataDialog extends BaseFragDialog implements View.OnClickListener {
    private TextView tv_version;
    private TextView tv_content;
    private TextView tv_updata;
    private ImageView iv_close;
    private UpDate upDate;

    /**
     * A null argument is ignored and any earlier update data is kept. If the view is not built
     * yet, the data is only stored and shown later by initDialogView.
     */
    public void setUpDate(UpDate upDate) {
        if (upDate==null){
            return;
        }
        this.upDate = upDate;
        if (view==null){
            return;
        }
        // The version is prefixed with "V", so a value of 3 is shown as "V3".
        tv_version.setText("V"+upDate.getIsAndroidVersion()+"");
        tv_content.setText(upDate.getIsAndroidVersionContent());
    }

    @Override
    protected void initDialogView() {
        iv_close=view.findViewById(R.id.iv_close);
        tv_version=view.findViewById(R.id.tv_version);
        tv_content=view.findViewById(R.id.tv_content);
        tv_updata=view.findViewById(R.id.tv_updata);
        tv_updata.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // Fills the text here when setUpDate was called before the view was built.
        if (upDate==null){
            return;
        }
        tv_version.setText("V"+upDate.getIsAndroidVersion()+"");
        tv_content.setText(upDate.getIsAndroidVersionContent());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_updata:
                // Android 6.0 及以上先检查存储权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only one permission is listed, so the loop body runs once.
                    String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    for(int i = 0; i < perms.length; i++) {
                        String perm = perms[i];

                        // When the permission is missing, the dialog stays open and the request
                        // uses code 101, which the activity's permission-result callback receives.
                        if (getActivity().checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                            // 如果没有授予该权限，就去提示用户请求
                            getActivity().requestPermissions(perms, 101);

                        } else {
                            // The dialog is closed before the download task starts.
                            dismissAllowingStateLoss();
                            new InstallAppTask(getActivity(),"自动更新",upDate.getIsAndroidURL(),"upldate_temp.apk",1).execute();
                        }
                    }
                } else {
                    // Below API 23, permissions are granted at install time, so the download
                    // starts without a check.
                    dismissAllowingStateLoss();
                    new InstallAppTask(getActivity(),"自动更新",upDate.getIsAndroidURL(),"upldate_temp.apk",1).execute();
                }
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_app_updata;
    }
}
