/*
 * Hosts the details screen of one book list as a fragment. The layout is inflated through data
 * binding when the view is created. The view model that fills the layout is built only when the
 * fragment first becomes visible. Both the first load and any later reload ask for page 1 of the
 * list whose id the host activity's intent carries under "booklistingID".
 */
package com.lorvelix.activity.booksingle.singledetails;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityBookSingleDetailsBinding;

/**
 * 书单详情
 */
public class BookSingleDetailsActivity extends BaseFragment {

    private ActivityBookSingleDetailsBinding mBookSingleDetailsBinding;
    private BookSingleDetailsActivityModel mBookSingleDetailsActivityModel;

    @Override
    protected void initTitleData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        mBookSingleDetailsBinding = DataBindingUtil.inflate(inflater,
                R.layout.activity_book_single_details, container, false);
        return mBookSingleDetailsBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The model takes the binding, so this relies on onCreateFragmentView having already run.
        mBookSingleDetailsActivityModel = new BookSingleDetailsActivityModel(this, mBookSingleDetailsBinding);
        // An intent without "booklistingID" yields id 0, which is still sent in the request.
        mBookSingleDetailsActivityModel.bookListDetails(getActivity().getIntent().getIntExtra("booklistingID", 0), 1);
    }

    /**
     * resultCode 为 1 时刷新书单详情
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 reloads the list. The reload reuses the model built in
        // onFragmentFirstVisible, so the fragment must already have been shown once.
        if (resultCode == 1) {
            mBookSingleDetailsActivityModel.bookListDetails(getActivity().getIntent().getIntExtra("booklistingID", 0), 1);
        }
    }

    public static BookSingleDetailsActivity newInstance() {
        // The bundle stays empty because the list id is read from the activity intent, not from
        // fragment arguments.
        Bundle args = new Bundle();
        BookSingleDetailsActivity fragment = new BookSingleDetailsActivity();
        fragment.setArguments(args);
        return fragment;
    }
}
