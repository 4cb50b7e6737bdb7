package com.example.ydcomment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.ydcomment.retrofit.RxManager;

/**
 * Base of the app's fragments. onCreateView returns onCreateFragmentView's view after
 * initTitleData and setListener; onFragmentFirstVisible runs once, the first time the view exists
 * while the fragment is visible to the user (in a pager: when its page is first shown).
 * Subclasses register with EventBus themselves.
 */
public abstract class BaseFragment extends Fragment {

    /** Key of this fragment's requests in RxManager. */
    public String Tag = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    private boolean viewCreated;
    private boolean firstVisibleDone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateFragmentView(inflater, container);
        initTitleData();
        setListener();
        return view;
    }

    public abstract View onCreateFragmentView(LayoutInflater inflater, ViewGroup container);

    protected void initTitleData() {
    }

    protected void setListener() {
    }

    protected void onFragmentFirstVisible() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (getUserVisibleHint()) {
            checkFirstVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            checkFirstVisible();
        }
    }

    private void checkFirstVisible() {
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        }
    }

    public String getTags() {
        return Tag;
    }

    public void OnClick(View view) {
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        RxManager.getInstance().clear(Tag);
        super.onDestroy();
    }
}
