/*
 * Edits an existing book list. The name and description fields are prefilled from the launching
 * intent. Tapping the header's confirm text validates both fields, and only if every check passes
 * is updateBooklist called. updateBooklist builds a sorted parameter map, signs it, and posts it
 * as JSON through BooklistInterfaceSus. On success it sets result code 1 and closes the screen.
 * Views are bound in initViews, which must run before initTitleData uses them.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.Interface.BooklistInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.lorvelix.R;
import com.lorvelix.utils.ShareUtils;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShudanBianJiActivity extends BaseActivity {

    @BindView(R.id.shuddanName)
    EditText shuddanName;

    @BindView(R.id.mEdtSubmitFeed)
    EditText mEdtSubmitFeed;
    @BindView(R.id.mTvMore)
    TextView mTvMore;
    @BindView(R.id.txt_Title)
    TextView txt_Title;
    @BindView(R.id.img_Return)
    ImageView img_Return;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.shudan_bianji_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {

        txt_Title.setText("编辑书单");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setText("确定");
        // The title extra is shown as given. The cursor moves to its end only when it is non-null
        // and non-empty; for example, a 6-character title puts the cursor at position 6.
        shuddanName.setText(getIntent().getStringExtra("title"));
        if(getIntent().getStringExtra("title")!=null&&!getIntent().getStringExtra("title").equals(""))
            shuddanName.setSelection(getIntent().getStringExtra("title").length());
        mEdtSubmitFeed.setText(getIntent().getStringExtra("describe"));
        if(getIntent().getStringExtra("describe")!=null&&!getIntent().getStringExtra("describe").equals(""))
            mEdtSubmitFeed.setSelection(getIntent().getStringExtra("describe").length());

        img_Return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order and stop at the first failure: blank name,
                // description shorter than 4 characters after trimming, emoji in the name, emoji
                // in the description. For example, a description of "  ab " trims to "ab", has
                // length 2, and is rejected.
                if(TextUtils.isEmpty(shuddanName.getText().toString().trim())){
                    ToastUtil.showTextToas(ShudanBianJiActivity.this,"书单名不能为空");
                    return;
                }
                if(mEdtSubmitFeed.getText().toString().trim().length() < 4){
                    ToastUtil.showTextToas(ShudanBianJiActivity.this,"描述内容最少4个字符！");
                    return;
                }
                if (ShareUtils.containsEmoji(shuddanName.getText().toString())) {
                    ToastUtil.showTextToas(ShudanBianJiActivity.this,"暂不支持Emoji表情");
                    return;
                }
                if (ShareUtils.containsEmoji(mEdtSubmitFeed.getText().toString())) {
                    ToastUtil.showTextToasNew(ShudanBianJiActivity.this,"暂不支持Emoji表情");
                    return;
                }
                // booklistingID defaults to 0 when the intent lacks it. The name is sent untrimmed
                // and the description trimmed.
                updateBooklist(getIntent().getIntExtra("booklistingID",0),shuddanName.getText().toString(),mEdtSubmitFeed.getText().toString().trim());
            }
        });
    }


    public void updateBooklist(int booklistingID,String title,String describe) {
        // TreeMap keeps its keys in natural String order, so "UserID" comes before "booklistingID"
        // because uppercase 'U' precedes lowercase 'b'. createSign therefore receives the
        // parameters in that order.
        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.clear();
        sortedMap.put("booklistingID",booklistingID+"");
        sortedMap.put("title",title);
        sortedMap.put("describe",describe);

        sortedMap.put("UserID", PoisonousApplication.getUserId() + "");
        String sign = HttpBaseParamUtils.createSign(sortedMap);
        // The sign is added only after it is computed, so it is not part of its own input.
        sortedMap.put("sign",sign);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(sortedMap));
        BooklistInterfaceSus.updateBooklist(this, Tag, true, body, new BooklistInterfaceSus.BooklistModelRequest() {
            @Override
            public void onSuccess(Object resultObj, String desc) {
                try {
                    // A desc other than "10000" is shown as a toast. In both cases result code 1
                    // is set and the screen closes.
                    if(!"10000".equals(desc))
                        ToastUtil.showTextToasNew(ShudanBianJiActivity.this,desc);
                    setResult(1);
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String desc) {
                // On error the screen stays open and only the reported desc is shown.
                ToastUtil.showTextToasNew(ShudanBianJiActivity.this,desc);
            }
        });
    }


}
