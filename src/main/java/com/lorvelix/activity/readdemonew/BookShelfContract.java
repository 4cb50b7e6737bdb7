/*
 * Declares the presenter and view interfaces for a shelf of CollBookBean items. The presenter
 * refreshes or updates books, loads recommendations by gender string and creates download tasks;
 * the view receives results or an error.
 */
package com.lorvelix.activity.readdemonew;

import com.example.ydcomment.base.BaseContract;
import com.example.ydcomment.entity.read.CollBookBean;

import java.util.List;

public class BookShelfContract {
    interface Presenter extends BaseContract.BasePresenter<BookShelfContract.View> {

        void refreshCollBooks();

        void updateCollBooks(List<CollBookBean> collBookBeans);

        void loadRecommendBooks(String gender);

        /**
         * 创建缓存任务
         */
        void createDownloadTask(CollBookBean collBookBean);
    }

    interface View extends BaseContract.BaseView {

        void finishRefresh(List<CollBookBean> collBookBeans);

        void finishUpdate();

        void showErrorTip(String error);

    }
}
