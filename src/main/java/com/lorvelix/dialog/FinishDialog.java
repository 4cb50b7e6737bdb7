/*
 * Activity shown as a confirmation overlay. Its confirm image closes it and posts a LoginBeanIn
 * event with notice "1" over EventBus. Views are bound with ButterKnife, and the back key closes
 * the overlay without posting anything.
 */
package com.lorvelix.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.LoginBeanIn;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;

import org.greenrobot.eventbus.EventBus;

public class FinishDialog extends BaseActivity {

    ImageView finishSureImag;
    ImageView finImags;
    View view;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.finish_layout);
        // Binding fills finishSureImag, which initTitleData needs in order to attach its click
        // handler.
        ButterKnife.bind(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }


    @Override
    protected void initTitleData() {


        finishSureImag.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The activity finishes first and the event is posted afterward, so subscribers
                // receive the notice while the overlay is closing.
                finish();
                LoginBeanIn loginBeanIn = new LoginBeanIn();
                loginBeanIn.setmNotice("1");
                EventBus.getDefault().post(loginBeanIn);

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is consumed; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
