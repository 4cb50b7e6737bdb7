/*
 * Binds one chapter row per ChapterListBean into item_book_subscribe_item. The adapter only
 * creates holders; all the work happens in the holder's setData. setData shows or hides the title
 * bar and sub-row, picks a price or download-state label from the lock value, chooses the marker
 * image from the check flag, and formats the release time.
 */
package com.lorvelix.adapter.book;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.utils.DateTimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;

public class BookSubscribeItemAdapter extends RecyclerArrayAdapter<BookSectionEntityModel.ChapterListBean> {

    public BookSubscribeItemAdapter( Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Looks up its views once per inflated row; setData then rewrites them on every rebind, so any
     * view that a branch does not touch keeps the text it had from an earlier item.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<BookSectionEntityModel.ChapterListBean> {
        private ImageView iv_suo;
        private LinearLayout title_linear;
        private TextView tv_title;
        private TextView mCheckBoxRegister;
        private TextView mTvDownloadTitle;
        private TextView mTvDownloadTime;
        private TextView mTvDownloadStart;
        private LinearLayout subLin;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_subscribe_item);
            iv_suo = $(R.id.iv_suo);
            title_linear = $(R.id.title_linear);
            tv_title = $(R.id.tv_title);
            mCheckBoxRegister = $(R.id.mCheckBoxRegister);
            mTvDownloadTitle = $(R.id.mTvDownloadTitle);
            mTvDownloadTime = $(R.id.mTvDownloadTime);
            mTvDownloadStart = $(R.id.mTvDownloadStart);
            subLin = $(R.id.subLin);
        }

        @Override
        public void setData(BookSectionEntityModel.ChapterListBean bean) {
            try {

                // The chapter title bar is shown only when chapterTitle is non-null and non-empty.
                if (!TextUtils.isEmpty(bean.chapterTitle)) {
                    title_linear.setVisibility(View.VISIBLE);
                    tv_title.setText(bean.chapterTitle);
                    subLin.setVisibility(View.VISIBLE);
                } else {
                    title_linear.setVisibility(View.GONE);
                    subLin.setVisibility(View.GONE);
                }

                // This runs after the chapterTitle check, so subLin's final visibility depends
                // only on bean.title.
                if (!TextUtils.isEmpty(bean.title)) {
                    subLin.setVisibility(View.VISIBLE);
                } else {
                    subLin.setVisibility(View.GONE);
                }

                mTvDownloadTitle.setText(bean.title);

                // When lock is 2, the label shows a price: isFree 0 reads "免费", and otherwise
                // wsCount is used.
                if (bean.lock == 2) {


                    if (bean.isFree == 0) {
                        mTvDownloadStart.setText("免费");
                    } else {
                        if (bean.wsCount != null) {
                            // Splitting on a literal dot keeps the part before the decimal point,
                            // so "12.00" becomes "12" and the label reads "12萌币". A value with no
                            // dot is used whole. A null wsCount leaves the label's earlier text in
                            // place.
                            String[] wsCounts =  bean.wsCount.split("\\.");
                            mTvDownloadStart.setText(wsCounts[0] + "萌币");
                        }

                    }

                    // 锁
                    if (bean.isLocal) {
                        iv_suo.setVisibility(View.VISIBLE);
                    } else {
                        iv_suo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For any lock value other than 2, the label shows download state. INVISIBLE
                    // hides the marker but keeps its space, so the row does not shift.
                    if (bean.isLocal) {
                        iv_suo.setVisibility(View.INVISIBLE);
                        mTvDownloadStart.setText("已下载");
                    } else {
                        iv_suo.setVisibility(View.VISIBLE);
                        mTvDownloadStart.setText("可下载");
                    }
                }
                // The image is chosen after the visibility, so the check flag decides the marker's
                // picture whatever the lock branch did.
                if (bean.check) {
                    iv_suo.setImageResource(R.mipmap.ic_booklist_choose);
                } else {
                    iv_suo.setImageResource(R.drawable.round_border_color_999999_30);
                }

                // release_time_now goes through String.valueOf before DateTimeUtils.time formats
                // it.
                mTvDownloadTime.setText(DateTimeUtils.time(String.valueOf(bean.release_time_now)));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }



}
