/*
 * Screen for searching books by keyword. initViews binds the layout and creates the view model,
 * which sets up the result list; setListener then wires the back button and the keyboard search
 * action. A search resets the model's shared page counter to 1 before the request, so the results
 * replace the list instead of adding to it. Any event that reaches mBooklistMsg closes the screen.
 */
package com.lorvelix.activity.booksingle.searchsingle;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.utils.ToastUtil;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivitySearchBookSingleBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchBookSingleActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySearchBookSingleBinding mSearchBookSingleBinding;
    private SearchBookSingleActivityModel mSearchBookSingleActivityModel;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mSearchBookSingleBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_book_single);
        mSearchBookSingleActivityModel = new SearchBookSingleActivityModel(this,mSearchBookSingleBinding);

    }

    @Override
    protected void setListener() {
        mSearchBookSingleBinding.imgReturn.setOnClickListener(this);
        mSearchBookSingleBinding.mEdtSearchBookSingle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a toast and sends no request.
                    if(TextUtils.isEmpty(mSearchBookSingleBinding.mEdtSearchBookSingle.getText().toString().trim())){
                        ToastUtil.showTextToas(SearchBookSingleActivity.this,"请输入搜索内容");
                        return false;
                    }
                    // Resetting page here makes later load-more calls on the model count on from
                    // this new search.
                    mSearchBookSingleActivityModel.page = 1;
                    mSearchBookSingleActivityModel.bookliBraryIndex(mSearchBookSingleBinding.mEdtSearchBookSingle.getText().toString().trim(),mSearchBookSingleActivityModel.page);
                }
                // Returns false on both paths, so the editor action is never reported as consumed.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_Return:
                finish();
                break;
        }
    }
    /**
     * 用于接收eventbus推送过来的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mBooklistMsg(EventNoticeEntityModel event) {
        try {
            // Every case, the two named titles and default alike, calls finish(). A null
            // mTypeTitle makes the string switch throw NullPointerException, which the catch
            // prints, and then the screen stays open.
            switch (event.mTypeTitle) {
                case "添加作品成功":
                    finish();
                    break;
                case "编辑作品成功":
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
