/*
 * Screen that reads a fixed passage aloud through SpeechUtils when its single text view is tapped.
 * initViews sets the layout and binds the view, and initTitleData then attaches the tap listener,
 * so the binding must run before that listener is set.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;
import com.lorvelix.activity.views.SpeechUtils;

/**
 * 语音测试
 */
public class YuYinText extends BaseActivity {
    /**
     * Filled by YuYinText_ViewBinding from R.id.yuyin; it stays null until a bind call has run.
     */
    TextView yuyin;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.yuyin_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        yuyin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The speech helper is fetched on each tap with this activity as its argument, and
                // the whole passage is handed over in one call.
                SpeechUtils.getInstance(YuYinText.this).speakText("唐门所在是一个神秘的地方，许多人只知道，那是一个半山腰，而唐门所在这座山的山顶有一个令人胆颤心惊的名字，——鬼见愁。");
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
