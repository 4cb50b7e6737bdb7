/*
 * Edits a book's name: the title bar's done button validates the trimmed input and hands it back
 * to the calling screen as an activity result, while the back area closes without setting a
 * result.
 */
package com.lorvelix.activity.publishworks;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.ValidationUtils;
import com.lorvelix.R;

/**
 * 编辑作品名称
 */
public class PublicationNameActivity extends BaseActivity {

    TextView mTvMore;
    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    EditText et_book_name;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publication_name);
        ButterKnife.bind(this);

    }

    @Override
    protected void initTitleData() {
        txt_Title.setText("作品名称");
        mTvMore.setText("完成");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setTextColor(getResources().getColor(R.color.white));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.Lin_BaseTile,R.id.mTvMore})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.mTvMore:
               // Surrounding spaces are trimmed before validation, so "  Ab  " becomes "Ab"
               // (length 2) and passes, while " A " becomes "A" and is rejected.
               String name = et_book_name.getText().toString().trim();
                if(ValidationUtils.isEmpty(name)){
                    ToastUtil.showTextToasNew(PublicationNameActivity.this,"请输入作品名称");
                    return;
                }
                // This check enforces a minimum of 2 characters; a blank name is caught by the
                // previous check.
                if(name.length()<2){
                    ToastUtil.showTextToasNew(PublicationNameActivity.this,"请输入2~20字");
                    return;
                }
                Intent intent = new Intent(PublicationNameActivity.this, PublicationActivity.class);
                intent.putExtra("name", name);
                // Result code 1 with the "name" extra is how the caller tells this reply apart
                // from other results it receives.
                setResult(1, intent);
                finish();
                break;

        }

    }
}
