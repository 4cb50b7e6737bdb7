package com.example.ydcomment.base;

/**
 * Base presenter and view of the MVP contracts.
 */
public interface BaseContract {

    interface BasePresenter<T> {
        void attachView(T view);

        void detachView();
    }

    interface BaseView {
        void showError();

        void complete();
    }
}
