/*
 * Lists author posts in item_shudan_bean rows through a static holder. Each bind sets dissLins to
 * open InvitationActivity, then builds a fresh four-column grid in mRecyclerMasterpiece backed by
 * a new BookListItemAdapters. That grid is filled with three newly constructed
 * HomeOriginaEntityModule entries.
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
import com.lorvelix.activity.InvitationActivity;

import java.util.ArrayList;
import java.util.List;

public class ShudanchAdapter extends RecyclerArrayAdapter<AuthorPostBeanEntityModel> {

    public ShudanchAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent);
    }

    /**
     * Being static, the holder reaches a Context only through getContext() of its item view.
     */
    private static class PicPersonViewHolder extends BaseViewHolder<AuthorPostBeanEntityModel> {
        private TextView nameTex = $(R.id.nameTex);
        private TextView guguTex = $(R.id.guguTex);
        private TextView timeTex = $(R.id.timeTex);
        private RecyclerView mRecyclerMasterpiece = $(R.id.mRecyclerMasterpiece);

        /**
         * Overwritten on every bind, so a recycled holder drops the previous grid adapter and its
         * entries.
         */
        BookListItemAdapters bookListItemAdapter;
        private LinearLayout dissLins = $(R.id.dissLins);


        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_shudan_bean);
        }

        @Override
        public void setData(AuthorPostBeanEntityModel item) {
            try {
                // NoDoubleClickListener filters rapid repeat taps before onNoDoubleClick runs. The
                // intent starts InvitationActivity from the item view's context and carries no
                // extras.
                dissLins.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Intent intent = new Intent(getContext(), InvitationActivity.class);
                        getContext().startActivity(intent);
                    }
                });

                bookListItemAdapter = new BookListItemAdapters(getContext());
                // With nested scrolling off, the inner grid does not take scroll gestures, so the
                // outer list scrolls as one.
                mRecyclerMasterpiece.setNestedScrollingEnabled(false);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
                mRecyclerMasterpiece.setLayoutManager(gridLayoutManager);
                mRecyclerMasterpiece.setAdapter(bookListItemAdapter);
                List<HomeOriginaEntityModule> homeOriginaEntityModules = new ArrayList<>();
                // Three entries in a four-column grid fill one row and leave its last cell empty.
                for (int i = 0; i < 3; i++) {
                    homeOriginaEntityModules.add(new HomeOriginaEntityModule());
                }
                bookListItemAdapter.addAll(homeOriginaEntityModules);
                // Redraws the new grid once the entries have been added.
                bookListItemAdapter.notifyDataSetChanged();
            }catch (Exception e){
                // A failure at any point is printed, and the click handler or grid is left as far
                // as setup got.
                e.printStackTrace();
            }

        }
    }

}
