/*
 * Ends the account-cancellation flow. Both the title bar and knowInLin run the same steps: remove
 * the "UserLoginInfoModel" entry from DataKeeper, post a MainLogin event whose notice is "1"
 * through EventBus, and open LoginActivity. The user cannot leave this screen without these steps
 * being taken.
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
import com.example.ydcomment.entity.LoginIn.MainLogin;
import com.example.ydcomment.utils.DataKeeper;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class LogOutApplyActivity extends BaseActivity {
  @BindView(R.id.knowInLin)
    LinearLayout knowInLin;
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.Lin_BaseTile)
    LinearLayout Lin_BaseTile;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.log_out_apply_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("申请注销账号");
      // The title-bar handler and the knowInLin handler below are identical, so a change to one
      // should be made to the other as well.
      Lin_BaseTile.setOnClickListener(new NoDoubleClickListener() {
          @Override
          protected void onNoDoubleClick(View v) {
              // The stored login info is removed before the event is posted and LoginActivity is
              // started.
              DataKeeper.remove(LogOutApplyActivity.this, "UserLoginInfoModel");
              finish();
              MainLogin mainLogin = new MainLogin();
              mainLogin.setmNotice("1");
              // Broadcasts a MainLogin with notice "1" to the default EventBus, so any registered
              // subscriber can react to the logout.
              EventBus.getDefault().post(mainLogin);
              Intent intent = new Intent(LogOutApplyActivity.this, LoginActivity.class);
              startActivity(intent);
              finish();
          }
      });
        knowInLin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
              // Same order as the title-bar handler: the login entry is removed, then the event is
              // posted, then LoginActivity is opened.
              DataKeeper.remove(LogOutApplyActivity.this, "UserLoginInfoModel");
                finish();
                MainLogin mainLogin = new MainLogin();
                mainLogin.setmNotice("1");
                EventBus.getDefault().post(mainLogin);
                Intent intent = new Intent(LogOutApplyActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();

            }
        });
    }
}
