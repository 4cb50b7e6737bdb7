/*
 * Collects a recommendation text for one book and submits it against either a bookshelf entry or a
 * book-list entry, whichever arrives in the intent; when both arrive, the bookshelf entry wins.
 * The view model's mIntentData fills the header card straight from the intent, while this activity
 * keeps its own copies of the two extras to decide what to submit. An optional "miaoshu" extra
 * pre-fills the text and switches book-list submissions from updateBooklist to readBianJian. Each
 * successful request closes the screen from the view model.
 */
package com.lorvelix.activity.addworks;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.booklist.BookSingleDetailsEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.utils.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityBookSingleAddWorksBinding;
import com.lorvelix.utils.ShareUtils;

/**
 * 书籍推荐语界面
 */
public class BookSingleAddWorksActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBookSingleAddWorksBinding mBookSingleAddWorksBinding;
    private BookSingleAddWorksActivityModel mBookSingleAddWorksActivityModel;
    /**
     * At least one of these two must be non-null, or the submit action sends nothing.
     */
    private BookSingleDetailsEntityModel.BookListBean mBookListBean;
    private BookItemShelfEntityModel mBookItemShelfEntityModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBookSingleAddWorksBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_single_add_works);
        mBookSingleAddWorksActivityModel = new BookSingleAddWorksActivityModel(this, mBookSingleAddWorksBinding);
        // Fills the book name, author and cover. It reads the extras itself, so it does not depend
        // on initIntentData having run.
        mBookSingleAddWorksActivityModel.mIntentData();
        changeStatusBarTextColor();
    }

    /**
     * 更改状态栏字体颜色
     */
    private void changeStatusBarTextColor() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initIntentData() {
        mBookListBean = (BookSingleDetailsEntityModel.BookListBean) getIntent().getSerializableExtra("mBookListBean");
        mBookItemShelfEntityModel = (BookItemShelfEntityModel) getIntent().getSerializableExtra("mBookItemShelfEntityModel");
    }

    @Override
    protected void initTitleData() {
        mBookSingleAddWorksBinding.titleBar.txtTitle.setText("添加作品");
        mBookSingleAddWorksBinding.titleBar.mTvMore.setText("完成");
        mBookSingleAddWorksBinding.titleBar.mTvMore.setVisibility(View.VISIBLE);

        // Pre-fills only when "miaoshu" is non-null and non-empty, puts the cursor after the last
        // character and updates the counter, so a 12-character text shows "12/1000".
        if(getIntent().getStringExtra("miaoshu") != null && !"".equals(getIntent().getStringExtra("miaoshu"))) {
            mBookSingleAddWorksBinding.mEdtEstablishContent.setText(getIntent().getStringExtra("miaoshu"));
            mBookSingleAddWorksBinding.mEdtEstablishContent.setSelection(getIntent().getStringExtra("miaoshu").length());
            mBookSingleAddWorksBinding.mTvZuoPinCount.setText(getIntent().getStringExtra("miaoshu").length()+"/1000");
        }
    }

    @Override
    protected void setListener() {
        // baseLin acts as the submit action in onClick.
        mBookSingleAddWorksBinding.titleBar.baseLin.setOnClickListener(this);
        mBookSingleAddWorksBinding.titleBar.imgReturn.setOnClickListener(this);

        mBookSingleAddWorksBinding.mEdtEstablishContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 1000 on every change, so "abc" shows "3/1000";
                // this listener does not limit the input.
                mBookSingleAddWorksBinding.mTvZuoPinCount.setText(s.toString().length()+"/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Return:
                finish();
                break;
            case R.id.baseLin:

                // Checks run in order: empty text, then no book source, then emoji. Each shows a
                // toast except the missing-source case, which returns silently.
                if (TextUtils.isEmpty(mBookSingleAddWorksBinding.mEdtEstablishContent.getText().toString())) {
                    ToastUtil.showTextToas(this, "请输入作品推荐语!");
                    return;
                }

                if (mBookItemShelfEntityModel == null && mBookListBean == null) {
                    return;
                }

                if(ShareUtils.containsEmoji(mBookSingleAddWorksBinding.mEdtEstablishContent.getText().toString())) {
                    ToastUtil.showTextToas(this,"暂不支持Emoji表情");
                    return;
                }

                //书架
                if (mBookItemShelfEntityModel != null) {

                    // A bookshelf entry may carry its id in BookID or BooksID, and a BookID of 0
                    // falls back to BooksID, so BookID 0 with BooksID 57 sends 57. A missing
                    // booklistingID extra sends 0.
                    mBookSingleAddWorksActivityModel.addBook(mBookItemShelfEntityModel.BookID == 0 ? mBookItemShelfEntityModel.BooksID
                            : mBookItemShelfEntityModel.BookID,
                            getIntent().getIntExtra("booklistingID", 0), mBookSingleAddWorksBinding.mEdtEstablishContent.getText().toString());

                }

                //书单
                else if (mBookListBean != null) {

                    // A non-empty "miaoshu" means an existing recommendation is being edited, so
                    // readBianJian gets the booklistingID extra as its booklistingBookID;
                    // otherwise updateBooklist sends the book title with the new text.
                    if(getIntent().getStringExtra("miaoshu") != null && !"".equals(getIntent().getStringExtra("miaoshu"))) {
                        mBookSingleAddWorksActivityModel.readBianJian(getIntent().getIntExtra("booklistingID",
                            0), mBookSingleAddWorksBinding.mEdtEstablishContent.getText().toString());
                    }
                    else {
                        mBookSingleAddWorksActivityModel.updateBooklist(getIntent().getIntExtra("booklistingID", 0),
                                mBookListBean.BookObj.title, mBookSingleAddWorksBinding.mEdtEstablishContent.getText().toString());
                    }


                }


                break;
        }
    }
}
