/*
 * Shows the category list from the PublicationBean passed under the extra "data" and lets the user
 * tap one row. On the finish button it returns the chosen category to the caller with result code
 * 4 under the extra "bookType". Taps update both the adapter's check mark and the bookType field,
 * which onClick reads later.
 */
package com.lorvelix.activity.publishworks;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.utils.ValidationUtils;
import com.lorvelix.R;
import com.lorvelix.activity.Response.PublicationBean;
import com.lorvelix.adapter.BookTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品类型
 */
public class PublicationBookTypeActivity extends BaseActivity {

    LinearLayout Lin_BaseTile;
    TextView txt_Title;
    TextView mTvMore;
    RecyclerView recyclerView_book_type;
    private BookTypeAdapter adapter;
    private List<PublicationBean.CategoryBean> bookTypes = new ArrayList<>();
    private PublicationBean bean;
    private PublicationBean.CategoryBean bookType;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publication_book_type);
        // ButterKnife.bind creates the matching binding, which fills the view fields and routes
        // their clicks to onClick; it must follow setContentView.
        ButterKnife.bind(this);

        bean = (PublicationBean) getIntent().getExtras().getSerializable("data");
        bookTypes = bean.getCategory();

        adapter = new BookTypeAdapter(this);
        adapter.setNewData(bookTypes);
        recyclerView_book_type.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_book_type.setAdapter(adapter);
        // The lambda's first parameter shadows the field, hence this.adapter; i indexes bookTypes
        // because the adapter was given that same list.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            this.adapter.check(i);
            bookType = bookTypes.get(i);
        });
    }


    @Override
    protected void initTitleData() {
        txt_Title.setText("作品类型");
        mTvMore.setText("完成");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setTextColor(getResources().getColor(R.color.white));
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Lin_BaseTile:
                finish();
                break;
            case R.id.mTvMore:
                Intent intent = new Intent(this, PublicationActivity.class);
                // If no row was tapped, the first category is returned: with three categories and
                // no tap the result is bookTypes.get(0). With an empty list bookType stays null
                // and is put as a null extra.
                if(ValidationUtils.isEmpty(bookType)&&bookTypes.size()>0){
                    bookType = bookTypes.get(0);
                }
                intent.putExtra("bookType", bookType);
                setResult(4, intent);
                finish();
                break;
        }
    }

}
