/*
 * Shows book search results for a keyword passed in the launching intent and lets the user search
 * again from the same screen. initViews binds the layout, creates the view model and asks it for
 * page 1 of the intent's "keywords" extra. setListener fills the search field from the intent
 * extras and wires the field and buttons. Every new search, whether from the keyboard search key
 * or the retry image, calls the model's bookliBraryIndex with page 1 and count 10. The keyboard
 * search also posts the text on the default EventBus.
 */
package com.lorvelix.fragment.homedata.homesearch.searchdata;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.search.SearchItemEntityModel;
import com.example.ydcomment.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.databinding.ActivityHomeSearchDataBinding;

import org.greenrobot.eventbus.EventBus;

public class HomeSearchDataActivity extends BaseActivity implements View.OnClickListener {
    private HomeSearchDataActivityModel mHomeSearchDataActivityModel;
    private ActivityHomeSearchDataBinding mHomeSearchDataBinding;
    private Handler handlers = new Handler();
    /**
     * Re-applies the hidden soft-input state through hideSoft when run.
     */
    private Runnable hideSoftRunnable = new Runnable() {
        @Override
        public void run() {
            hideSoft();
        }
    };


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mHomeSearchDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_search_data);
        changeStatusBarTextColor();
        // Keeps the keyboard from opening on entry, even though the search field is prefilled
        // below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Built only after the binding exists, because the model reads its views.
        mHomeSearchDataActivityModel = new HomeSearchDataActivityModel(this, mHomeSearchDataBinding);
        // Also stores these keywords in the model, so swipe refresh and load-more repeat this
        // search until a new one is made.
        mHomeSearchDataActivityModel.bookliBraryIndex(getIntent().getStringExtra("keywords"),1,10);
    }

    @Override
    protected void setListener() {
        mHomeSearchDataBinding.ivSearchClean.setOnClickListener(this);
        mHomeSearchDataBinding.mTvClickSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Leaves the results screen without starting a request.
                finish();
            }
        });
        mHomeSearchDataBinding.mEdtSearch.setHint(getIntent().getStringExtra("hint"));
        mHomeSearchDataBinding.mEdtSearch.setText(getIntent().getStringExtra("keywords"));
        // Puts the cursor after the prefilled keywords so typing continues at the end.
        mHomeSearchDataBinding.mEdtSearch.setSelection(getIntent().getStringExtra("keywords").length());
        mHomeSearchDataBinding.mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions fall through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only text shows a toast and sends no request.
                    if (TextUtils.isEmpty(mHomeSearchDataBinding.mEdtSearch.getText().toString().trim())) {
                        ToastUtil.showTextToas(HomeSearchDataActivity.this, "请输入搜索内容!");
                        return false;
                    }
                    // Subscribers elsewhere receive the same trimmed text that is sent as the
                    // query.
                    EventBus.getDefault().post(new SearchItemEntityModel(mHomeSearchDataBinding.mEdtSearch.getText().toString().trim()));
                    // Refresh and load-more then ask for this typed text, from page 1.
                    mHomeSearchDataActivityModel.bookliBraryIndex(mHomeSearchDataBinding.mEdtSearch.getText().toString().trim(),1,10);

                }
                // Returning false leaves the event unconsumed, so the system's default handling
                // still runs.
                return false;
            }
        });

        mHomeSearchDataBinding.mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field holds text; INVISIBLE keeps its space
                // so the field does not shift.
                if (TextUtils.isEmpty(s.toString())) {
                    mHomeSearchDataBinding.ivSearchClean.setVisibility(View.INVISIBLE);
                } else {
                    mHomeSearchDataBinding.ivSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mHomeSearchDataBinding.wangluoImag.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Retry after a network error reloads page 1 of the text in the search field.
                mHomeSearchDataActivityModel.bookliBraryIndex(mHomeSearchDataBinding.mEdtSearch.getText().toString().trim(),1,10);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_clean:
                // Setting empty text fires the text watcher, which hides the clear icon; the shown
                // results stay as they are.
                mHomeSearchDataBinding.mEdtSearch.setText("");
                // Replaces any hint passed in the intent with the default hint.
                mHomeSearchDataBinding.mEdtSearch.setHint("搜索书名或者笔名");
                break;
        }
    }

    private void changeStatusBarTextColor() {
        // Switches status bar text and icons to dark for the light header.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    //关闭系统软键盘
    private void hideSoft() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }
}
