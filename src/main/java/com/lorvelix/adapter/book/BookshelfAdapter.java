/*
 * Binds shelf books to rows that switch between a cover-grid cell and a list line, chosen at bind
 * time by the shared isCheck flag. The list line shows chapter, author and update time. Taps on
 * covers and rows go back through mBookClickCallback with the item and the holder's data position
 * at tap time. getViewType returns ZUICAI_TYPE for every item, so OnCreateViewHolder builds
 * PicPersonViewHolder for each row. Holders read the mode only in setData, so a mode change shows
 * after setIsCheck followed by a rebind.
 */
package com.lorvelix.adapter.book;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.utils.TimeUtil;

/**
 * Shelf adapter with two holder types. The display mode is static, so every instance of this
 * adapter shares it; the click listener belongs to each instance.
 */
public class BookshelfAdapter extends RecyclerArrayAdapter<BookItemShelfEntityModel> {
    /**
     * setListener replaces the listener for this instance only. The holders read it at click
     * time.
     */
    private BookshelfAdapter.mBookClickCallback listener;
    /**
     * Defaults to false, which selects the list line. A write through any instance changes how
     * every BookshelfAdapter binds its next rows.
     */
    private static boolean isCheck;
    /**
     * View-type ids produced by getViewType and switched on in OnCreateViewHolder.
     */
    private static final int ZUICAI_TYPE = 1;
    private static final int PAILIE_TYPE = 2;
    /**
     * 设置书架显示模式
     */
    public void setIsCheck(boolean check) {
        // This only stores the flag and does not notify, so rows already on screen keep the old
        // layout until the caller refreshes the data.
        this.isCheck = check;
    }

    public BookshelfAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type that matches neither case falls back to PicPersonViewHolder.
        switch (viewType) {
            case ZUICAI_TYPE:
                return new PicPersonViewHolder(parent);
            case PAILIE_TYPE:
                return new PicsTwoPersonViewHolder(parent);
        }
        return new PicPersonViewHolder(parent);
    }

    @Override
    public int getViewType(int position) {

        // A null item at this position would throw a NullPointerException when its type is read.
        BookItemShelfEntityModel topBean = getItem(position);
        int type = topBean.type;

        // Types 1 and 2 and every other value all map to ZUICAI_TYPE, so PAILIE_TYPE is never
        // returned here.
        switch (type) {
            case 1:
                return ZUICAI_TYPE;
            case 2:
                return ZUICAI_TYPE;
        }
        return ZUICAI_TYPE;
    }


    /**
     * The listener may stay null. Every click handler checks for null, so taps before this call do
     * nothing.
     */
    public void setListener(BookshelfAdapter.mBookClickCallback listener) {
        this.listener = listener;
    }

    /**
     * It is a non-static inner class so its click handlers can reach the enclosing adapter's
     * listener.
     */
    private class PicPersonViewHolder extends BaseViewHolder<BookItemShelfEntityModel> {
        private LinearLayout mLinGonPoP;
        private TextView mTvBookJianjie;
        private View v_dot; // 订阅的标记
        private View vRedDot; // 订阅的标记
        private TextView itemBookTex; // 订阅的标记
        private TextView itemBookTexout; // 订阅的标记
        private CustomRoundAngleImageView mImgItemPic;
        // 图片1
        private ImageView mImgBookShow;
        // 图片2
        private ImageView mImgBookShowTwo;
        // 点击区域
        private LinearLayout mImgBookShowTwoLin;
        private FrameLayout  mFrameBookShelf;
        private LinearLayout mLinBookShelfLayout;

        private CustomRoundAngleImageView mImgItemPicTwo;
        private TextView textView;
        private TextView mTvTitleShow;
        private RelativeLayout relShelf;
        private TextView gengxin;
        private TextView time;

        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_shelf);
            mLinGonPoP = $(R.id.mLinGonPoP);
            mTvBookJianjie = $(R.id.mTvBookJianjie);
            v_dot =  $(R.id.v_dot);
            vRedDot =  $(R.id.vRedDot);
            itemBookTex = $(R.id.itemBookTex);
            itemBookTexout = $(R.id.itemBookTexout);
            mImgItemPic = $(R.id.mImgItemPic);
            // 点击1
            mImgBookShow = $(R.id.mImgBookShow);
            // 点击2
            mImgBookShowTwo = $(R.id.mImgBookShowTwo);
            // 点击2 父控件
            mImgBookShowTwoLin = $(R.id.mImgBookShowTwoLin);
            mFrameBookShelf = $(R.id.mFrameBookShelf);
            mLinBookShelfLayout = $(R.id.mLinBookShelfLayout);
            mImgItemPicTwo = $(R.id.mImgItemPicTwo);
            textView = $(R.id.textView);
            mTvTitleShow = $(R.id.mTvTitleShow);
            relShelf = $(R.id.relShelf);
            gengxin = $(R.id.gengxin);
            time = $(R.id.time);
        }

        @Override
        public void setData(final BookItemShelfEntityModel person) {
            try {
            // Exactly one of the two containers is visible after this step: the grid frame when
            // isCheck is true, the list layout otherwise.
            if (isCheck) {
                mFrameBookShelf.setVisibility(View.VISIBLE);
                mLinBookShelfLayout.setVisibility(View.GONE);
            } else {
                mFrameBookShelf.setVisibility(View.GONE);
                mLinBookShelfLayout.setVisibility(View.VISIBLE);
            }

            // 设置数据显示的位置
            if (mFrameBookShelf.getVisibility() == View.VISIBLE) {
                textView.setText(person.BookName);
                GlideUtil.displayImage(getContext(),person.picture,mImgItemPicTwo);
            } else {
                mTvTitleShow.setText(person.BookName);
                gengxin.setText(person.ChapterName);
                // RecentUpdates is turned into a string and formatted by TimeUtil.getNowTime, then
                // joined to penName with a middle dot.
                time.setText(person.penName+ "·" + TimeUtil.getNowTime(String.valueOf(person.RecentUpdates)));
                GlideUtil.displayImage(getContext(),person.picture,mImgItemPic);
            }

            // Both dots are hidden on every successful bind. The update label pair is shown only
            // when isUpdate equals 1.
            v_dot.setVisibility(View.GONE);
            vRedDot.setVisibility(View.GONE);
            if (person.isUpdate == 1) {
                itemBookTex.setVisibility(View.VISIBLE);
                itemBookTexout.setVisibility(View.VISIBLE);
            }else {
                itemBookTex.setVisibility(View.GONE);
                itemBookTexout.setVisibility(View.GONE);
            }

                // Listeners are replaced on each bind, so the captured person is the item now
                // shown. getDataPosition is read at tap time, so it reflects moves since binding.
                mImgBookShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.mBookItemClick(person, getDataPosition());
                        }
                    }
                });
            // This cover area calls the same mBookItemClick as mImgBookShow, but
            // NoDoubleClickListener filters rapid repeat taps.
            mImgBookShowTwoLin.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (listener != null) {
                        listener.mBookItemClick(person, getDataPosition());
                    }

                }
            });
            // Taps on the list line and on relShelf go to mBookItemsClick, the second callback,
            // not the cover callback.
            mLinBookShelfLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.mBookItemsClick(person, getDataPosition());
                    }
                }
            });
            relShelf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.mBookItemsClick(person, getDataPosition());
                    }
                }
            });
            } catch (Exception e) {
                // An exception is printed and stops binding partway, so later views and click
                // listeners may still belong to the previous item.
                e.printStackTrace();
            }

        }


    }

    /**
     * This holder is static, so it cannot see the adapter's listener. Its two image listeners are
     * empty and consume taps without reporting them.
     */
    private static class PicsTwoPersonViewHolder extends BaseViewHolder<BookItemShelfEntityModel> {
        private FrameLayout mFrameLayoutTwo;
        private RecyclerView mRecyclerViewSon;
        private ImageView mImgBookShow,mImgBookShowTwo;
        private RecyclerView mRecyclerViewSonTwo;
        private RelativeLayout mRelativeLayoutOnt;

        public PicsTwoPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_shelf_son);
            mFrameLayoutTwo = $(R.id.mFrameLayoutTwo);
            mRecyclerViewSon = $(R.id.mRecyclerViewSon);
            mImgBookShow = $(R.id.mImgBookShow);
            mImgBookShowTwo = $(R.id.mImgBookShowTwo);
            mRecyclerViewSonTwo = $(R.id.mRecyclerViewSonTwo);
            mRelativeLayoutOnt = $(R.id.mRelativeLayoutOnt);

        }

        @Override
        public void setData(BookItemShelfEntityModel person) {
            try {
            if (isCheck) {
                mRelativeLayoutOnt.setVisibility(View.VISIBLE);
                mFrameLayoutTwo.setVisibility(View.GONE);
            } else {
                mRelativeLayoutOnt.setVisibility(View.GONE);
                mFrameLayoutTwo.setVisibility(View.VISIBLE);
            }

            // 设置数据
            BookShelfSonAdapter adapter = new BookShelfSonAdapter(getContext());
            mRecyclerViewSon.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mRecyclerViewSon.setAdapter(adapter);

            mRecyclerViewSonTwo.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mRecyclerViewSonTwo.setAdapter(adapter);
            adapter.setIsCheck(isCheck);
            adapter.notifyDataSetChanged();
            // 点击暂无操作
            mImgBookShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            mImgBookShowTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * mBookItemClick reports cover taps and mBookItemsClick reports row taps. Each gets the bound
     * item and its data position at the moment of the tap.
     */
    public interface mBookClickCallback {
        void mBookItemClick(BookItemShelfEntityModel model, int position);
        void mBookItemsClick(BookItemShelfEntityModel model, int position);
    }
}
