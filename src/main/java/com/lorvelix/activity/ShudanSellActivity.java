/*
 * Shows a fixed information screen about book lists. It sets its layout, binds the back button and
 * title, fills in the title, and closes when the back button is tapped.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.lorvelix.R;

public class ShudanSellActivity extends BaseActivity {

    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.txt_Title)
    TextView txt_Title;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before binding, because binding looks the views up in it.
        setContentView(R.layout.activity_shudansell_view);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        imgReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txt_Title.setText("关于书单");
    }
}
