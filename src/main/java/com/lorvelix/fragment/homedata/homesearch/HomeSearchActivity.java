/*
 * Runs the search entry screen. initViews binds the layout and hands it to a
 * HomeSearchActivityModel, which loads the hot keywords and the stored search history. setListener
 * wires up four actions: reloading the hot keywords, clearing the history, closing the screen, and
 * the keyboard's search action. A search stores its keyword in the model's DbDao history, redraws
 * the history list, and opens HomeSearchDataActivity with the keywords and the current hint. An
 * EventBus subscriber also records titles sent in SearchItemEntityModel events into the same
 * history.
 */
package com.lorvelix.fragment.homedata.homesearch;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.search.SearchItemEntityModel;
import com.example.ydcomment.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.databinding.ActivityHomeSearchBinding;
import com.lorvelix.fragment.homedata.homesearch.searchdata.HomeSearchDataActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The binding is set in initViews, and every listener below reads it, so initViews must have
     * run before setListener.
     */
    private  ActivityHomeSearchBinding mHomeSearchBinding;
    private HomeSearchActivityModel mHomeSearchActivityModel;
    /**
     * flag is only read, in the searchLins listener; while it is 0, a tap reloads the hot
     * keywords.
     */
    private  int flag;

    @Override
    protected void initViews(Bundle mSaves) {
        mHomeSearchBinding=DataBindingUtil.setContentView(this, R.layout.activity_home_search);
        mHomeSearchActivityModel= new HomeSearchActivityModel(this, mHomeSearchBinding);
       changeStatusBarTextColor();
    }
    /**
     * Switches the status bar to dark text through ImmersionBar. The init call applies the
     * settings, so it has to end the chain.
     */
    private void changeStatusBarTextColor() {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .init();

    }

    @Override
    protected void setListener() {
        mHomeSearchBinding.searchLins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag==0){
                    // Empties the shown hot keywords at once; the reload fills them again only if
                    // its request succeeds.
                    mHomeSearchBinding.mShowBtnLayout.removeAllViews();
                    mHomeSearchActivityModel. indexGetKeywordListFush();
                }

            }
        });
        mHomeSearchBinding.homeLins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the stored history first, then clears its views, hides this control, and
                // gives the adapter null data before redrawing.
                mHomeSearchActivityModel.mDbDao.deleteData();
                mHomeSearchBinding.mSearchHistory.removeAllViews();
                mHomeSearchBinding.homeLins.setVisibility(View.GONE);
                mHomeSearchActivityModel.searchAdapter.setData(HomeSearchActivity.this,null);
                mHomeSearchActivityModel.searchAdapter.notifyDataSetChanged();
            }
        });
        mHomeSearchBinding. mTvClickSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Closes the search screen without searching.
                finish();
            }
        });
        mHomeSearchBinding. mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Every path returns false,
                // including after a search.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Input made only of whitespace counts as empty: it shows a toast, and no
                    // search runs.
                    if (TextUtils.isEmpty(  mHomeSearchBinding. mEdtSearch.getText().toString().trim())) {
                        ToastUtil.showTextToas(HomeSearchActivity.this, "请输入搜索内容");
                        return false;
                    }
                    // The trimmed text is stored if not already present (dropping the row at index 4
                    // when 5 or more exist) and the history list refreshed before the result
                    // screen opens. The current hint is passed along with the keywords.
                    final String mKeyword = mHomeSearchBinding. mEdtSearch.getText().toString().trim();
                    if (!mHomeSearchActivityModel.mDbDao.hasData(mKeyword)) {
                        if (mHomeSearchActivityModel.mDbDao.queryData("").size() >= 5) {
                            mHomeSearchActivityModel.mDbDao.delete(mHomeSearchActivityModel.mDbDao.queryData("").get(4));
                        }
                        mHomeSearchActivityModel.mDbDao.insertData(mKeyword);
                    }
                    mHomeSearchActivityModel.initHistoryData();
                    startActivity(new Intent(HomeSearchActivity.this, HomeSearchDataActivity.class).putExtra("keywords", mHomeSearchBinding. mEdtSearch.getText().toString().trim()).putExtra("hint", (String) mHomeSearchBinding. mEdtSearch.getHint()));
                    // Two seconds later, the field's current text is checked again. If it is not
                    // stored, it is inserted under the same index-4 rule and the list is redrawn.
                    // That text may differ from mKeyword if the field was edited in the meantime.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!mHomeSearchActivityModel.mDbDao.hasData(mHomeSearchBinding. mEdtSearch.getText().toString().trim())) {
                                if (mHomeSearchActivityModel.mDbDao.queryData("").size() >= 5) {
                                    mHomeSearchActivityModel.  mDbDao.delete(mHomeSearchActivityModel.  mDbDao.queryData("").get(4));
                                }
                                mHomeSearchActivityModel.mDbDao.insertData(mHomeSearchBinding. mEdtSearch.getText().toString().trim());
                                mHomeSearchActivityModel.initHistoryData();
                            }
                        }
                    }, 2000);

                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Runs on the main thread for each SearchItemEntityModel event. A title is added to history
     * only if it is not already stored, dropping the row at index 4 when 5 or more exist.
     * Failures are printed and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mSearchMsg(SearchItemEntityModel bean) {
//刷新界面
        try {
            // A title that is already stored is left as is, and the history list is not redrawn.
            if (!mHomeSearchActivityModel.mDbDao.hasData(bean.mSearchTitle)) {
                if (mHomeSearchActivityModel.mDbDao.queryData("").size() >= 5) {
                    mHomeSearchActivityModel.mDbDao.delete(mHomeSearchActivityModel.mDbDao.queryData("").get(4));
                }
                mHomeSearchActivityModel. mDbDao.insertData(bean.mSearchTitle);
                mHomeSearchActivityModel. initHistoryData();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
