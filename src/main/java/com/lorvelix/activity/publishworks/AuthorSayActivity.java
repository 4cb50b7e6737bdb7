/*
 * Provides an edit screen for an author's note of up to 200 characters and returns the text to the
 * activity that opened it. The incoming text and a mode flag come from the intent. A local HTML
 * page in a MyWebView counts the characters through its fnGetCpmisWords function. Each text
 * change, and one deferred pass for the initial text, runs fontCount, which writes the result into
 * tvNum. Leaving the screen in any way sets RESULT_OK with the current text.
 */
package com.lorvelix.activity.publishworks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.UtilsPhone;
import com.lorvelix.R;
import com.lorvelix.activity.web.MyWebView;

import org.json.JSONObject;

public class AuthorSayActivity extends BaseActivity {
    TextView txt_Title;
    LinearLayout Lin_BaseTile;
    TextView mTvMore;
    EditText etBookContent;
    TextView tvNum;
    MyWebView mWebview;
    private String contentAuthor;
    /**
     * Holds the mode read from the intent extra "type". 1 makes the note read-only, and 0 (the
     * default) lets initTitleData show the save button.
     */
    private int type = 0;

    /**
     * Shows mTvMore as the save action only when type is 0. type is assigned in initViews, so the
     * outcome depends on whether that has already run when this is called.
     */
    @Override
    protected void initTitleData() {
        txt_Title.setText("");
        if (type == 0) {
            mTvMore.setText("保存");
            mTvMore.setVisibility(View.VISIBLE);
            mTvMore.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.act_authorsay);
        ButterKnife.bind(this);

        // Loads the page that defines fnGetCpmisWords. Every fontCount call depends on this page
        // having finished loading.
        mWebview.loadUrl("file:///android_asset/fontcount.html");

        contentAuthor = getIntent().getStringExtra("content");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            etBookContent.setEnabled(false);
        }

        // Fills the field with the text passed in and moves the cursor to its end. The first count
        // is postponed by 1000 ms so that the page started above has time to load. If it has not
        // loaded, the call yields no real count.
        if(!TextUtils.isEmpty(contentAuthor)){
            etBookContent.setText(contentAuthor);
            etBookContent.setSelection(contentAuthor.length());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fontCount(UtilsPhone.replaceBlank(contentAuthor.trim()));
                }
            },1000);
        }

        etBookContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int before, int start, int count) {
                // Reads the whole field instead of the changed range, then trims it and passes it
                // through replaceBlank before counting. So "  ab " is counted as "ab", and each
                // keystroke starts one script evaluation.
                String string = etBookContent.getText().toString().trim();
                string = UtilsPhone.replaceBlank(string);
                fontCount(string);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        new Handler().postDelayed(() -> runOnUiThread(() -> {
            // 主动弹出键盘
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etBookContent, 0);
        }), 200);

    }


    /**
     * Both the back bar and the save button return the full, untrimmed text under "content" with
     * RESULT_OK, even in read-only mode.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Lin_BaseTile:
            case R.id.mTvMore:
                Intent intent = new Intent();
                intent.putExtra("content", etBookContent.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }

    public void fontCount(String title) {
        // the text is passed as a quoted JS string literal so quotes and line breaks in it stay data
        mWebview.evaluateJavascript("javascript:fnGetCpmisWords(" + JSONObject.quote(title) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                tvNum.setText(value+"/200字");
            }
        });
    }


    /**
     * Back does the same as save, so the caller gets RESULT_OK and the current text either way and
     * cannot detect a cancel.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("content", etBookContent.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
