/*
 * Lists recommended book lists on the find page. Each row, in item_find_tuijian, shows its title
 * above a horizontal nested RecyclerView of that list's books. setData builds a fresh
 * LinearLayoutManager and a fresh HomeItemFindBookAdapter on every bind, fills the adapter from
 * person.bookList and attaches it last. Tapping any book in the strip or the row container starts
 * BookListDetailsActivity with the row's id under the extra key "booklistingID", so both paths
 * open the same list.
 */
package com.lorvelix.adapter.homefind;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.find.FindBookListIngEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.booksingle.BookListDetailsActivity;

public class HomeFindBookAdapter extends RecyclerArrayAdapter<FindBookListIngEntityModel> {

    public HomeFindBookAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    private static HomeFindBookAdapter.mBookClickCallback listener;

    /**
     * Callback shape for a book click, receiving the clicked model and its position.
     */
    public static interface mBookClickCallback {
        void mBookItemClick(FindBookListIngEntityModel model, int pos);
    }

    private static class PicPersonViewHolder extends BaseViewHolder<FindBookListIngEntityModel> {

        private RecyclerView mRecyclerView;
        private TextView mTvTuiJianShuDan;
        private LinearLayout tujianLin;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_find_tuijian);
            mRecyclerView = $(R.id.mRecyclerView);
            mTvTuiJianShuDan = $(R.id.mTvTuiJianShuDan);
            tujianLin = $(R.id.tujianLin);
        }

        @Override
        public void setData(final FindBookListIngEntityModel person) {
            try {

                mTvTuiJianShuDan.setText(person.title);
                // A new manager and adapter are made on each bind, so a recycled holder never
                // keeps books from the list it showed before; HORIZONTAL makes the books scroll
                // sideways within the row.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());             //线性
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(linearLayoutManager);
                HomeItemFindBookAdapter homeItemFindBookAdapter = new HomeItemFindBookAdapter(getContext());
                // The inner adapter is filled before it is attached, so its item count is the size
                // of bookList from the start.
                homeItemFindBookAdapter.addAll(person.bookList);
                // The clicked position is ignored: every book in the strip opens the containing
                // book list, identified by person.id, not the single book.
                homeItemFindBookAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getContext().startActivity(new Intent(getContext(), BookListDetailsActivity.class).putExtra("booklistingID", person.id));
                    }
                });

                tujianLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), BookListDetailsActivity.class).putExtra("booklistingID", person.id));
                    }
                });


                // Attaching comes after the data and the click listener are set, so the nested
                // list first lays out with its items and handler already in place.
                mRecyclerView.setAdapter(homeItemFindBookAdapter);
            } catch (Exception e) {
                // Exceptions are printed and swallowed, so a bad entry leaves its row partly bound
                // instead of crashing the list.
                e.printStackTrace();
            }


        }
    }
}
