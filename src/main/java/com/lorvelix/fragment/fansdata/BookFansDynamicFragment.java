/*
 * Hosts the book fan activity list. A static factory records the book id, the view is inflated
 * from a data-binding layout, and on first visibility a BookFansDynamicFragModel is built around
 * that binding and asked for data. Focus is moved to the list container whenever the fragment
 * starts or resumes.
 */
package com.lorvelix.fragment.fansdata;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentGoldListDatainBinding;

public class BookFansDynamicFragment extends BaseFragment {


    /**
     * Set by the factory and read again from the arguments on first visibility.
     */
    private int BookID;

    /**
     * Created in onCreateFragmentView; the lifecycle methods below use it, so they rely on the
     * view having been inflated.
     */
    private FragmentGoldListDatainBinding mGoldListDataBinding;

    /**
     * BookID is stored on the new instance and in its arguments.
     */
    public static BookFansDynamicFragment getBookFansDynamicFragment(int BookID) {
        BookFansDynamicFragment bookFansDynamicFragment = new BookFansDynamicFragment();
        bookFansDynamicFragment.BookID = BookID;
        Bundle args = new Bundle();
        args.putInt("BookID", BookID);
        bookFansDynamicFragment.setArguments(args);
        return bookFansDynamicFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        mGoldListDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gold_list_datain, container, false);
        return mGoldListDataBinding.getRoot();
    }


    @Override
    protected void onFragmentFirstVisible() {
        if (getArguments() != null) {
            // The system restores arguments when it recreates a fragment, but not this field, so
            // the id is read from them; the field is the fallback if the key is missing.
            BookID = getArguments().getInt("BookID", BookID);
        }
        // A new model is made on first display, and the first fetch uses the model's own page
        // counter with a page size of 10.
        BookFansDynamicFragModel bookFansDynamicFragModel = new BookFansDynamicFragModel(this, mGoldListDataBinding, BookID);
        bookFansDynamicFragModel.booksFansDynamic(PoisonousApplication.getUserId(), BookID, bookFansDynamicFragModel.page, 10);

    }



    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested in both onStart and onResume, so it returns to fragmentLin each time
        // the fragment comes back, not only on first display.
        mGoldListDataBinding.fragmentLin.setFocusable(true);
        mGoldListDataBinding.fragmentLin.setFocusableInTouchMode(true);
        mGoldListDataBinding.fragmentLin.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        mGoldListDataBinding.fragmentLin.setFocusable(true);
        mGoldListDataBinding.fragmentLin.setFocusableInTouchMode(true);
        mGoldListDataBinding.fragmentLin.requestFocus();
    }

}
