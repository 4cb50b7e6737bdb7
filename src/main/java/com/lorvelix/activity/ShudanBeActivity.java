/*
 * Shows a book-list detail screen with a fixed title and a back button that closes it. It holds a
 * four-column grid fed by BookListItemAdapters and a vertical list fed by ShudanchAdapter.
 * initTitleData fills both lists with entries it creates itself: two for the grid and six for the
 * list, each built with its no-argument constructor. No intent extras or network requests are
 * involved.
 */
package com.lorvelix.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.HomeOriginaEntityModule;
import com.example.ydcomment.entity.bookcomment.AuthorPostBeanEntityModel;
import com.lorvelix.R;
import com.lorvelix.adapter.BookListItemAdapters;
import com.lorvelix.adapter.ShudanchAdapter;

import java.util.ArrayList;
import java.util.List;

//书单详情
public class ShudanBeActivity extends BaseActivity {

    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.txt_Title)
    TextView txtTitle;
    @BindView(R.id.dissLins)
    LinearLayout dissLins;
    @BindView(R.id.RecyclerMasterpiece)
    RecyclerView mRecyclerMasterpiece;
    @BindView(R.id.recyclershudan)
    RecyclerView mRecyclershudan;
    BookListItemAdapters bookListItemAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.shudan_be_activity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitleData() {
        txtTitle.setText("书单详情");
        // Back closes the screen through onNoDoubleClick rather than onClick.
        imgReturn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        ShudanchAdapter authorPostBeanAdapter = new ShudanchAdapter(this);
        bookListItemAdapter = new BookListItemAdapters(this);
        // Disables nested scrolling, so this list does not dispatch nested scroll events to a
        // scrolling parent.
        mRecyclerMasterpiece.setNestedScrollingEnabled(false);
        // Four items per grid row, so the two entries added below fill half of one row.
        mRecyclerMasterpiece.setLayoutManager(new GridLayoutManager(ShudanBeActivity.this, 4));
        mRecyclerMasterpiece.setAdapter(bookListItemAdapter);
        List<HomeOriginaEntityModule> homeOriginaEntityModules = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            HomeOriginaEntityModule homeOriginaEntityModule = new HomeOriginaEntityModule();
            homeOriginaEntityModules.add(homeOriginaEntityModule);
        }
        // addAll fills the adapter, and notifyDataSetChanged then redraws the grid.
        bookListItemAdapter.addAll(homeOriginaEntityModules);
        bookListItemAdapter.notifyDataSetChanged();
        mRecyclershudan.setNestedScrollingEnabled(false);
        mRecyclershudan.setLayoutManager(new LinearLayoutManager(this));
        mRecyclershudan.setAdapter(authorPostBeanAdapter);
        List<AuthorPostBeanEntityModel> authorPostBean = new ArrayList<>();
        // Six default-constructed models fill the vertical list.
        for (int i = 0; i < 6; i++) {
            AuthorPostBeanEntityModel authorPostBeanEntityModel = new AuthorPostBeanEntityModel();
            authorPostBean.add(authorPostBeanEntityModel);
        }
        authorPostBeanAdapter.addAll(authorPostBean);
        authorPostBeanAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
