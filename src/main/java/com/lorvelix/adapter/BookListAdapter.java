/*
 * Binds author-post rows into the item_book_list_in layout. Each bind replaces the tap handler on
 * dissLins, which opens ShudanBeActivity with no extras. It also rebuilds a nested four-column
 * grid, backed by a fresh BookListItemAdapters holding three blank HomeOriginaEntityModule items.
 * Nothing in the bound row is taken from the AuthorPostBeanEntityModel passed to setData.
 */
package com.lorvelix.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.entity.bookcomment.AuthorPostBeanEntityModel;
import com.example.ydcomment.utils.NoDoubleClickListener;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.ShudanBeActivity;

import java.util.ArrayList;

public class BookListAdapter extends RecyclerArrayAdapter<AuthorPostBeanEntityModel> {

    public BookListAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, since no view-type override exists here.
        return new PicPersonViewHolder(parent);
    }


    private static class PicPersonViewHolder extends BaseViewHolder<AuthorPostBeanEntityModel> {

        private TextView nameTex;

        private TextView guguTex;

        private TextView timeTex;

        private RecyclerView mRecyclerMasterpiece;//名著

        private LinearLayout dissLins;

        BookListItemAdapters bookListItemAdapter;

        /**
         * Views are looked up once per holder, and every later setData call on a recycled holder
         * reuses them.
         */
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_list_in);
            nameTex = $(R.id.nameTex);
            guguTex = $(R.id.guguTex);
            timeTex = $(R.id.timeTex);
            mRecyclerMasterpiece = $(R.id.mRecyclerMasterpiece);
            dissLins = $(R.id.dissLins);
        }

        @Override
        public void setData(AuthorPostBeanEntityModel data) {
            try {

                // Setting the listener on every bind replaces the earlier one, so a recycled row
                // never keeps a stale handler.
                dissLins.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Intent intent = new Intent(getContext(), ShudanBeActivity.class);
                        getContext().startActivity(intent);
                    }
                });

                // A new inner adapter is created on each bind, so a recycled row never shows the
                // previous row's cells.
                bookListItemAdapter = new BookListItemAdapters(getContext());
                // With nested scrolling off, the inner grid does not take part in the outer list's
                // scroll.
                mRecyclerMasterpiece.setNestedScrollingEnabled(false);
                // Four columns with three items fill one grid row and leave the fourth cell empty.
                mRecyclerMasterpiece.setLayoutManager(new GridLayoutManager(getContext(), 4));
                mRecyclerMasterpiece.setAdapter(bookListItemAdapter);

                ArrayList<HomeOriginaEntityModule> entityModules = new ArrayList<>();
                // The count is fixed at 3 and does not depend on the bound data.
                for (int i = 0; i < 3; i++) {
                    HomeOriginaEntityModule bean = new HomeOriginaEntityModule();
                    entityModules.add(bean);
                }
                bookListItemAdapter.addAll(entityModules);
                bookListItemAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
