/*
 * Shows a help screen that, after binding, sets the title, fills tv_group with a fixed explanation
 * and closes itself when Lin_BaseTile is tapped.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;

public class HelpActivity extends BaseActivity {

    LinearLayout Lin_BaseTile;//返回
    TextView tv_group;//帮助说明
    TextView txt_Title;//标题

    /**
     * Fixed text explaining how chapter subscription charges are calculated, shown unchanged in
     * tv_group.
     */
    private String text = "订阅章节是按照字数和特定的公式进行计算的。" +
            "其中作者有话说是不计入收费的,如果您想更加详细的了解这个计算过程,请加入我们的官方反馈群QQ:123456789（请认准群号）,像我们的管理员询问。";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.help_in_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("帮助中心");
        tv_group.setText(text);
        // The back handler is attached here rather than in the view binding, which only assigns
        // fields.
        Lin_BaseTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
