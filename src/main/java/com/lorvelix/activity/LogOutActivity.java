/*
 * Shows the first screen of the account-cancellation flow. The title bar closes it, and the
 * outInLin view opens LogOutBeanActivity. An EventBus LogOutRefresh event closes it as well.
 */
package com.lorvelix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.LogOutRefresh;
import com.lorvelix.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogOutActivity extends BaseActivity {
    @BindView(R.id.outInLin)
    TextView outInLin;
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.read_log_out_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("申请注销账号");
        Lin_BaseTile.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        outInLin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the next step without finishing this screen, so it stays underneath until
                // a LogOutRefresh event or the title bar closes it.
                startActivity(new Intent(LogOutActivity.this,LogOutBeanActivity.class));
            }
        });
    }
    /**
     * Runs on the main thread for each posted LogOutRefresh. A non-null event closes the screen,
     * and it does nothing once the activity has been destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogOutRefresh(LogOutRefresh bean) {
        if (isDestroyed()) {
            return;
        } else {
            if (bean != null) {
                finish();
            }
        }

    }
}
