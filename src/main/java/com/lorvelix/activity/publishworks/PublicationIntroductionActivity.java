/*
 * Lets the user edit the work's introduction, starting from the text passed in the extra
 * "jianjie". On the finish button it returns the trimmed text with result code 2 under the extra
 * "introduction". Blank input shows a toast and keeps the screen open.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.ValidationUtils;
import com.lorvelix.R;

/**
 * 作品简介
 */
public class PublicationIntroductionActivity extends BaseActivity {

    LinearLayout Lin_BaseTile;
    TextView txt_Title;
    TextView mTvMore;
    EditText et_book_introduction;
    private String jianjie;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publication_introduction);
        ButterKnife.bind(this);

       // Without the extra, jianjie stays null and the box starts empty, since TextView treats
       // null text as empty.
       if(getIntent().getExtras().getString("jianjie")!=null){
           jianjie=getIntent().getExtras().getString("jianjie");
       }
        et_book_introduction.setText(jianjie);
    }


    @Override
    protected void initTitleData() {
        txt_Title.setText("作品简介");
        mTvMore.setText("完成");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setTextColor(getResources().getColor(R.color.white));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.mTvMore:
                String s = et_book_introduction.getText().toString().trim();
                // Input is trimmed first, so text made only of spaces counts as empty; return
                // skips setResult and finish.
                if(ValidationUtils.isEmpty(s)){
                    ToastUtil.showTextToasNew(this, "请输入作品简介");
                    return;
                }
                Intent intent = new Intent(this, PublicationActivity.class);
                intent.putExtra("introduction", s);
                setResult(2, intent);
                finish();
                break;
        }
    }

}
