/*
 * Binds shelf groups. Each row shows the group title, an optional chapter name, the update label,
 * a book count, and a nested two-column grid of the group's books padded with blank entries. The
 * shared static isCheck picks which of two containers is visible and is also passed to the nested
 * adapter. Cover-image taps report mBookItemsClick, container taps report mBookItemClick, and a
 * tap on any nested cell starts MoreShelvesActivity for the group.
 */
package com.lorvelix.adapter.book;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.group.BookGroupBeanEntityModel;
import com.example.ydcomment.entity.group.BookGroupCaseEntityModel;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.moreshelves.MoreShelvesActivity;

/**
 * Adapter for shelf groups. Each row previews the group's books in a two-column grid. The mode is
 * static and shared by all instances; the listener belongs to each instance.
 */
public class BookshelfGroupingAdapter extends RecyclerArrayAdapter<BookGroupCaseEntityModel> {
    private BookshelfGroupingAdapter.mBookClickCallback listener;
    /**
     * Static, so setIsCheck through any instance changes how every grouping adapter binds its next
     * rows.
     */
    private static boolean isCheck;

    /**
     * 设置书架显示模式
     */
    public void setIsCheck(boolean check) {
        // This only stores the flag, so visible rows change only when the caller triggers a
        // rebind.
        this.isCheck = check;
    }


    public BookshelfGroupingAdapter(Context context) {
        super(context);

    }

    public void setListener(BookshelfGroupingAdapter.mBookClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses item_book_shelf_son.
        return new PicPersonViewHolder(parent);

    }




    /**
     * It is an inner class so its click handlers can read the enclosing adapter's listener field.
     */
    private class PicPersonViewHolder extends BaseViewHolder<BookGroupCaseEntityModel> {
        private FrameLayout mFrameLayoutTwo;
        private RecyclerView mRecyclerViewSon;
        private ImageView mImgBookShow;
        private TextView textView;
        private View v_dot; // 订阅的标记
        private View vRedDot; // 订阅的标记
        private TextView itemBookTex; // 订阅的标记
        private TextView itemBookTexout; // 订阅的标记
        private TextView mTvBookShelf;
        // 图片2
        private ImageView mImgBookShowTwo;
        // 文字
        private TextView mTvBookShelfTitle;
        // 内容
        private TextView mTvBookShelfContent;
        private RecyclerView mRecyclerViewSonTwo;
        private RelativeLayout mRelativeLayoutOnt;
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_shelf_son);

            mFrameLayoutTwo = $(R.id.mFrameLayoutTwo);
            mRecyclerViewSon = $(R.id.mRecyclerViewSon);
            mImgBookShow = $(R.id.mImgBookShow);
            textView = $(R.id.textView);
            v_dot =  $(R.id.v_dot);
            vRedDot =  $(R.id.vRedDot);
            itemBookTex = $(R.id.itemBookTex);
            itemBookTexout = $(R.id.itemBookTexout);
            mTvBookShelf = $(R.id.mTvBookShelf);
            mImgBookShowTwo = $(R.id.mImgBookShowTwo);
            mTvBookShelfTitle = $(R.id.mTvBookShelfTitle);
            mTvBookShelfContent = $(R.id.mTvBookShelfContent);
            mRecyclerViewSonTwo = $(R.id.mRecyclerViewSonTwo);
            mRelativeLayoutOnt = $(R.id.mRelativeLayoutOnt);


        }

        @Override
        public void setData(final BookGroupCaseEntityModel person) {
        try {
            // Exactly one container is visible: mRelativeLayoutOnt when isCheck is true,
            // mFrameLayoutTwo otherwise.
            if (isCheck) {
                mRelativeLayoutOnt.setVisibility(View.VISIBLE);
                mFrameLayoutTwo.setVisibility(View.GONE);
            } else {
                mRelativeLayoutOnt.setVisibility(View.GONE);
                mFrameLayoutTwo.setVisibility(View.VISIBLE);
            }


            // The title goes into both containers' text views, so it shows whichever mode is
            // active.
            textView.setText(person.title);
            mTvBookShelfTitle.setText(person.title);
            // The chapter line is hidden when ChapterName is null or empty.
            if (TextUtils.isEmpty(person.ChapterName)) {
                mTvBookShelf.setVisibility(View.GONE);
            } else {
                mTvBookShelf.setVisibility(View.VISIBLE);
                mTvBookShelf.setText(person.ChapterName);
            }

            v_dot.setVisibility(View.GONE);
            vRedDot.setVisibility(View.GONE);
            // Both dots are hidden on every bind. The update label pair appears only when isUpdate
            // equals 1.
            if (person.isUpdate == 1) {
                itemBookTex.setVisibility(View.VISIBLE);
                itemBookTexout.setVisibility(View.VISIBLE);
            }else {
                itemBookTex.setVisibility(View.GONE);
                itemBookTexout.setVisibility(View.GONE);
            }

            // String concatenation gives, for example, "5本书" for a count of 5.
            mTvBookShelfContent.setText(person.count + "本书");

            // 设置数据，不足四本时用空条目补齐
            BookShelfSonAdapter adapter = new BookShelfSonAdapter(getContext());
            adapter.setIsCheck(isCheck);
            adapter.addAll(person.BookList);

            // Padding adds 4 minus the size for lists of zero to three books, so one book plus
            // three blanks fills two rows of two. Four or more books get no padding, and a null
            // list gets four blanks.
            if (person.BookList != null) {
                if (person.BookList.size() == 0) {
                    for (int i = 0; i < 4; i++) {
                        adapter.add(new BookGroupBeanEntityModel());
                    }
                } else if (person.BookList.size() == 1) {
                    for (int i = 0; i < 3; i++) {
                        adapter.add(new BookGroupBeanEntityModel());
                    }
                } else if (person.BookList.size() == 2) {
                    for (int i = 0; i < 2; i++) {
                        adapter.add(new BookGroupBeanEntityModel());
                    }
                } else if (person.BookList.size() == 3) {
                    for (int i = 0; i < 1; i++) {
                        adapter.add(new BookGroupBeanEntityModel());
                    }
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    adapter.add(new BookGroupBeanEntityModel());
                }
            }

            mRecyclerViewSon.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mRecyclerViewSon.setAdapter(adapter);

            // The same adapter backs both grids, so switching modes shows the same cells without
            // rebuilding data.
            mRecyclerViewSonTwo.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mRecyclerViewSonTwo.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Both cover images report mBookItemsClick with the group and its data position read
            // at tap time.
            mImgBookShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.mBookItemsClick(person, getDataPosition());
                    }
                }
            });
            mImgBookShowTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.mBookItemsClick(person, getDataPosition());
                    }
                }
            });


            // Both containers report mBookItemClick, the other callback. Listeners are re-set each
            // bind, so they capture the group now shown.
            mRelativeLayoutOnt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.mBookItemClick(person, getDataPosition());
                    }
                }
            });


            mFrameLayoutTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.mBookItemClick(person, getDataPosition());

                    }
                }
            });


            //  每个item点击事件
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    getContext().startActivity(new Intent(getContext(), MoreShelvesActivity.class).putExtra("mShelvesTitle", person.title).putExtra("bookcaseID", person.id));
                }
            });
            } catch (Exception e) {
                // An exception is printed and stops binding partway, so listeners may still hold
                // the previous group.
                e.printStackTrace();
            }

        }


    }

    public interface mBookClickCallback {
        void mBookItemClick(BookGroupCaseEntityModel model, int position);
        void mBookItemsClick(BookGroupCaseEntityModel model, int position);


    }
}
