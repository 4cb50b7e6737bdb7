/*
 * Binds bookshelf entries for display in normal or edit mode. getViewType returns ZUICAI_TYPE for
 * every item, so each row uses PicPersonViewHolder with item_book_shelf. PicsTwoPersonViewHolder,
 * which fills two nested two-column grids, is created only for PAILIE_TYPE. The static isCheck
 * flag chooses between the edit layout and the normal layout in both holders; setIsCheck does not
 * notify, so shown rows switch only when rebound. Taps on the cover controls go to the listener's
 * mBookItemClick, and taps on the row body go to mBookItemsClick.
 */
package com.lorvelix.adapter;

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

import com.example.ydcomment.entity.book.BookCaseIndexEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.adapter.book.BookShelfSonAdapter;
import com.lorvelix.utils.TimeUtil;

public class BookshelfInAdapters extends RecyclerArrayAdapter<BookCaseIndexEntityModel> {


    /**
     * This is the type getViewType gives every position.
     */
    private static final int ZUICAI_TYPE = 1;//正常
    /**
     * Handled in OnCreateViewHolder, but getViewType never returns it.
     */
    private static final int PAILIE_TYPE = 2;//组合
    /**
     * isCheck is static, so it is shared by every instance of this adapter. listener belongs to
     * this instance.
     */
    private static boolean isCheck;//是否点击了编辑
    private mBookClickCallback listener;

    /**
     * The callback serves this adapter's holders only. Null turns the click callbacks off.
     */
    public void setListener(mBookClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Writes the static field through an instance, so the mode changes for every adapter of this
     * class at once; visible rows keep their look until the caller triggers a rebind.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public BookshelfInAdapters(Context context) {
        super(context);

    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        // Unknown types fall back to the single-book holder, so a row is always created.
        switch (viewType) {
            case ZUICAI_TYPE:
                return new PicPersonViewHolder(parent);
            case PAILIE_TYPE:
                return new PicsTwoPersonViewHolder(parent);
            default:
                return new PicPersonViewHolder(parent);
        }


    }

    @Override
    public int getViewType(int position) {
        // Both branches return ZUICAI_TYPE, so the result does not depend on item.type. The item
        // is still read, so getItem must return a non-null entry.
        BookCaseIndexEntityModel item = getItem(position);
        if (item.type==1){
            return ZUICAI_TYPE;
        }else {
            return ZUICAI_TYPE;
        }

    }

    /**
     * A non-static inner class, so its click handlers can reach the adapter's listener field.
     */
    private class PicPersonViewHolder extends BaseViewHolder<BookCaseIndexEntityModel> {

        private LinearLayout mLinGonPoP;
        private TextView mTvBookJianjie;//简介
        private View v_dot;
        private View vRedDot;
        private TextView itemBookTex;
        private TextView itemBookTexout;
        private CustomRoundAngleImageView mImgItemPic;
        private ImageView mImgBookShow;
        private ImageView mImgBookShowTwo;
        private LinearLayout mImgBookShowTwoLin;
        private FrameLayout mFrameBookShelf;
        private LinearLayout mLinBookShelfLayout;
        private CustomRoundAngleImageView mImgItemPicTwo;
        private TextView textView;
        private TextView mTvTitleShow;//标题
        private RelativeLayout relShelf;
        private TextView gengxin;//更新章节
        private TextView time;//时间




        /**
         * All views of both layouts are looked up once; setData toggles which half is visible.
         */
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_shelf);

            mLinGonPoP = $(R.id.mLinGonPoP);
            mTvBookJianjie = $(R.id.mTvBookJianjie);
            v_dot = $(R.id.v_dot);
            vRedDot = $(R.id.vRedDot);
            itemBookTex = $(R.id.itemBookTex);
            itemBookTexout = $(R.id.itemBookTexout);
            mImgItemPic = $(R.id.mImgItemPic);
            mImgBookShow = $(R.id.mImgBookShow);
            mImgBookShowTwo = $(R.id.mImgBookShowTwo);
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
        public void setData(BookCaseIndexEntityModel person) {
            try {


                // In edit mode mFrameBookShelf is visible and mLinBookShelfLayout is gone; in
                // normal mode it is the reverse.
                if (isCheck) {
                    mFrameBookShelf.setVisibility(View.VISIBLE);
                    mLinBookShelfLayout.setVisibility(View.GONE);
                } else {
                    mFrameBookShelf.setVisibility(View.GONE);
                    mLinBookShelfLayout.setVisibility(View.VISIBLE);
                }

                // This tests the visibility set just above, so it follows isCheck. Only the
                // visible layout gets its title and cover; the hidden one keeps older values.
                if (mFrameBookShelf.getVisibility()==View.VISIBLE){//编辑删除
                    textView.setText(person.title);//标题
                    GlideUtil.displayImage(getContext(), person.picture,mImgItemPicTwo);//图片
                }else {
                    mTvTitleShow.setText(person.title);//标题
                    gengxin.setText(person.ChapterName);//更新章节
                    // RecentUpdates is turned into a String by concatenation before being passed
                    // to TimeUtil.getNowTime. The line reads as pen name, then "·", then that
                    // result.
                    time.setText(person.penName+"·"+TimeUtil.getNowTime(person.RecentUpdates+""));//时间
                    GlideUtil.displayImage(getContext(), person.picture,mImgItemPic);//图片
                }

                // Both dot views are hidden on every bind, whatever the data says.
                v_dot.setVisibility(View.GONE);
                vRedDot.setVisibility(View.GONE);
                // isUpdate equal to 1 shows both update labels; any other value hides both.
                if (person.isUpdate == 1) {//1正在更新
                    itemBookTex.setVisibility(View.VISIBLE);
                    itemBookTexout.setVisibility(View.VISIBLE);
                } else {
                    itemBookTex.setVisibility(View.GONE);
                    itemBookTexout.setVisibility(View.GONE);
                }


                // Each handler captures this bind's person, but getDataPosition runs at tap time,
                // so pos is the row's position when tapped.
                mImgBookShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The null check lets the adapter run without a callback; taps then do
                        // nothing.
                        if (listener != null) {
                            listener.mBookItemClick(person, getDataPosition());
                        }
                    }
                });

                // A second cover control, reporting the same mBookItemClick event as mImgBookShow.
                mImgBookShowTwoLin.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        if (listener != null) {
                            listener.mBookItemClick(person, getDataPosition());
                        }
                    }
                });

                // The normal layout's body and relShelf both report mBookItemsClick with the same
                // arguments.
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
                e.printStackTrace();
            }
        }
    }

    /**
     * Being static, this holder cannot reach listener, and both of its click handlers do nothing.
     */
    private static class PicsTwoPersonViewHolder extends BaseViewHolder<BookCaseIndexEntityModel> {

        private FrameLayout mFrameLayoutTwo;
        private RecyclerView mRecyclerViewSon;
        private ImageView mImgBookShow;
        private ImageView mImgBookShowTwo;
        private RelativeLayout mRelativeLayoutOnt;
        private RecyclerView mRecyclerViewSonTwo;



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
        public void setData(BookCaseIndexEntityModel person) {
            try {

                // Same mode switch as the single-book holder: edit mode shows mRelativeLayoutOnt
                // and hides mFrameLayoutTwo.
                if (isCheck) {
                    mRelativeLayoutOnt.setVisibility(View.VISIBLE);
                    mFrameLayoutTwo.setVisibility(View.GONE);
                } else {
                    mRelativeLayoutOnt.setVisibility(View.GONE);
                    mFrameLayoutTwo.setVisibility(View.VISIBLE);
                }

                // One new BookShelfSonAdapter per bind is attached to both two-column grids, so
                // both grids show the same child items. No items are added to it here.
                BookShelfSonAdapter bookShelfSonAdapter = new BookShelfSonAdapter(getContext());
                mRecyclerViewSon.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mRecyclerViewSon.setAdapter(bookShelfSonAdapter);
                mRecyclerViewSonTwo.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mRecyclerViewSonTwo.setAdapter(bookShelfSonAdapter);
                // Passing isCheck before notifying makes the child rows bind in the same mode as
                // this row.
                bookShelfSonAdapter.setIsCheck(isCheck);
                bookShelfSonAdapter.notifyDataSetChanged();


                mImgBookShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                mImgBookShowTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * mBookItemClick is for the cover controls and mBookItemsClick for the row body. pos is the
     * data position read at tap time.
     */
    public interface mBookClickCallback {
        void mBookItemClick(BookCaseIndexEntityModel model, int pos);
        void mBookItemsClick(BookCaseIndexEntityModel model, int pos);
    }
}
