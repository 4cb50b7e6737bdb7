package com.example.ydcomment.base;

/**
 * View model of a BaseReadInActivity screen: holds the activity and its binding; the constructor calls
 * initView().
 */
public abstract class BaseActivityViewModelRead<A extends BaseReadInActivity, B> {

    private final A activity;
    private final B binding;

    public BaseActivityViewModelRead(A activity, B binding) {
        this.activity = activity;
        this.binding = binding;
        initView();
    }

    protected void initView() {
    }

    public A getActivity() {
        return activity;
    }

    public B getBinding() {
        return binding;
    }
}
