/*
 * Hosts the fan ranking screen for one book. It inflates the layout, creates the view model when
 * the fragment is first visible, and starts both the list request and the user's own-standing
 * request. The book id arrives through the factory and the arguments bundle. An EventBus
 * subscription, live from onCreate to onDestroy, reloads the user's standing when a FansChan event
 * is posted.
 */
package com.lorvelix.fragment.fansdata;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.base.BaseFragment;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.FansChan;
import com.lorvelix.R;
import com.lorvelix.databinding.FragmentGoldListDataInsBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookFansFragment extends BaseFragment {
    BookFansFragModel mBookFansFragModel;
    private FragmentGoldListDataInsBinding mGoldListDataBinding;
    private int BookId;
    /**
     * Factory: the book id is set on the field and also passed through arguments.
     */
    public static BookFansFragment getBookFansFragment(int BookId) {
        BookFansFragment mBookFansFragment = new BookFansFragment();
        mBookFansFragment.BookId = BookId;
        Bundle args = new Bundle();
        args.putInt("BookId", BookId);
        mBookFansFragment.setArguments(args);
        return mBookFansFragment;
    }

    @Override
    public View onCreateFragmentView(LayoutInflater inflater, ViewGroup container) {
        mGoldListDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gold_list_data_ins, container, false);
        return mGoldListDataBinding.getRoot();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The model is built only on first visibility, so FansChan events that arrive earlier are
        // dropped by the null check in the subscriber.
        mBookFansFragModel = new BookFansFragModel(this, mGoldListDataBinding, BookId);
        // The first list request uses the model's current page value with 10 items per page.
        mBookFansFragModel.booksFansList(BookId, mBookFansFragModel.page, 10);
        if (PoisonousApplication.isLogin()) {
            mBookFansFragModel.booksFansListNew(BookId);
        } else {
            // When the user is not signed in, no own-standing request is made, and the bottom bar
            // is set the same way as booksFansListNew's no-nickname branch.
            mGoldListDataBinding.unloginRel.setVisibility(View.VISIBLE);
            mGoldListDataBinding.isloginLin.setVisibility(View.GONE);
            mGoldListDataBinding.fensiRel.setVisibility(View.GONE);
            mGoldListDataBinding.shengjiTex.setText("去登录");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragmentLin container is made focusable in touch mode and given focus each time the
        // fragment resumes, just as in onStart.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FansChan(FansChan FansChan) {
        // The event's contents are not read; any non-null event triggers a reload of the user's
        // fan record once the model exists.
        if (FansChan != null && mBookFansFragModel != null) {
            mBookFansFragModel.booksFansListNew(BookId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This restores the id when the system recreates the fragment through its default
            // constructor, in which case the field starts at 0. The current field value serves as
            // the fallback.
            BookId = getArguments().getInt("BookId", BookId);
        }
        // Registration here is paired with unregister in onDestroy, so events reach the fragment
        // for its whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
