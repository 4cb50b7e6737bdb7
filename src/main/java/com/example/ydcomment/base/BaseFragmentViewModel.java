package com.example.ydcomment.base;

import android.content.Context;

/**
 * View model of a BaseFragment: holds the fragment and its binding; the constructor calls
 * initView().
 */
public abstract class BaseFragmentViewModel<F extends BaseFragment, B> {

    private final F fragment;
    private final B binding;

    public BaseFragmentViewModel(F fragment, B binding) {
        this.fragment = fragment;
        this.binding = binding;
        initView();
    }

    protected void initView() {
    }

    public F getFragments() {
        return fragment;
    }

    public B getBinding() {
        return binding;
    }

    /** The fragment's context, or its activity's once detached from the context. */
    public Context getContexts() {
        return fragment.getContext() != null ? fragment.getContext() : fragment.getActivity();
    }
}
