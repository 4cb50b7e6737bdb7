/*
 * 登录/注册引导 screen offering login, registration, browsing without an account, and links to the
 * privacy and user agreement pages. initViews sets dark status-bar text before inflating the
 * layout and binding views, and initTitleData wires the five click listeners. Only the browse
 * option finishes this screen itself. Otherwise it closes when a MediumIn event arrives through
 * the subscriber below.
 */
package com.lorvelix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.MediumIn;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.register.RegisterActivity;
import com.lorvelix.activity.web.WebUrlActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 登录/注册引导界面
 * */
public class MediumActivity extends BaseActivity {
    @BindView(R.id.loginin)
    LinearLayout loginin;
    @BindView(R.id.loginined)
    LinearLayout loginined;
    @BindView(R.id.guangLin)
    LinearLayout guangLin;
    @BindView(R.id.yinshiTex)
    TextView yinshiTex;
    @BindView(R.id.xieyiText)
    TextView xieyiText;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        changeStatusBarTextColor();
        setContentView(R.layout.activity_medium);
        ButterKnife.bind(this);
    }

    @SuppressLint("ResourceAsColor")
    private void changeStatusBarTextColor() {
        // Switches the status bar to dark icons and text so they stay visible on a light
        // background.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    protected void initTitleData() {
        //登录
        loginin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Login and register open on top of this screen without finishing it, so it stays
                // until a MediumIn event closes it.
                Intent indent = new Intent(MediumActivity.this, LoginActivity.class);
                startActivity(indent);


            }
        });
        //注册
        loginined.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(MediumActivity.this, RegisterActivity.class));
            }
        });
        //先去逛逛
        guangLin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Finishing after opening MainActivity keeps back navigation from returning to
                // this guide.
                startActivity(new Intent(MediumActivity.this, MainActivity.class));
                finish();
            }
        });
        // The privacy page opens WebUrlActivity with "num" set to 3, while the user agreement
        // below opens it with no extra. The extra is the only difference between the two.
        yinshiTex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐私协议
                startActivity(new Intent(MediumActivity.this, WebUrlActivity.class).putExtra("num", 3));
            }
        });
        xieyiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用户协议
                startActivity(new Intent(MediumActivity.this, WebUrlActivity.class));
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //收到事件后关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediumIn(MediumIn mediumIn) {
        // Skips finish when the activity is already destroyed or the event is null.
        if (!this.isDestroyed() && mediumIn != null) {
            finish();
        }
    }
}
