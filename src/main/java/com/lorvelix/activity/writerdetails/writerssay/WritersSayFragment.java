/*
 * Shows a book's author-post list. A factory stores the book id in the arguments, and the view
 * inflates a data-bound layout. On first visibility a WritersSayFragmentModel is built and asked
 * for page 1. The fragment is registered with EventBus from onCreate to onDestroy, and three
 * main-thread subscribers reset the model to page 1 and reload when a WritersChange, CommentChange
 * or LoginRefresh event is posted, but only once the model exists.
 */
package com.lorvelix.activity.writerdetails.writerssay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.entity.LoginIn.CommentChange;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.WritersChange;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentGoldListDataBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作家说
 */
public class WritersSayFragment extends BaseFragment {


    private FragmentGoldListDataBinding mGoldListDataBinding;

    /**
     * Stays null until onFragmentFirstVisible, so each event handler checks it and events that
     * arrive earlier do nothing.
     */
    WritersSayFragmentModel mWritersSayFragmentModel;

    private int BookID;//书籍id

    /**
     * BookID is set here and also kept in the arguments Bundle, so it is restored in onCreate
     * when the system recreates the fragment.
     */
    public static WritersSayFragment getWritersSayFragment(int bookId) {


        WritersSayFragment writersSayFragment = new WritersSayFragment();

        writersSayFragment.BookID = bookId;

        Bundle args = new Bundle();
        args.putInt("BookID", bookId);
        writersSayFragment.setArguments(args);

        return writersSayFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        mGoldListDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gold_list_data, container, false);
        return mGoldListDataBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The model gets the binding assigned in onCreateFragmentView, so the view must be
        // inflated before this runs.
        mWritersSayFragmentModel = new WritersSayFragmentModel(this, mGoldListDataBinding, BookID);

        mWritersSayFragmentModel.getBooksAuthorsaysList(BookID);//获取数据
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WritersChange(WritersChange WritersChange) {

        if (mWritersSayFragmentModel != null) {

            // Setting page to 1 before the call makes the response replace the list instead of
            // appending to it.
            mWritersSayFragmentModel.page = 1;

            mWritersSayFragmentModel.getBooksAuthorsaysList(BookID);//获取数据
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BooksEvent(CommentChange commentChange) {

        // WritersSayFragmentModel posts CommentChange after a successful like, so liking a row
        // also lands here and reloads the list from page 1.
        if (mWritersSayFragmentModel != null) {

            mWritersSayFragmentModel.page = 1;

            mWritersSayFragmentModel.getBooksAuthorsaysList(BookID);//获取数据
        }
    }

    //登陆信息改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginFresh(LoginRefresh loginRefresh) {


        if (mWritersSayFragmentModel != null) {

            mWritersSayFragmentModel.page = 1;

            mWritersSayFragmentModel.getBooksAuthorsaysList(BookID);//获取数据
        }
    }


    /**
     * 注册eventbus
     * Called when the fragment is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the field's current value when the key is missing. After the system
            // recreates the fragment the field is back to 0, so the Bundle is what carries the id.
            BookID = getArguments().getInt("BookID", BookID);
        }
        EventBus.getDefault().register(this);
    }

    /**
     * 取消注册eventbus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
