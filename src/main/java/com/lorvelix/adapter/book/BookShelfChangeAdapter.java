/*
 * Binds a bookshelf list whose rows are either single books or shelf groups, and switches every
 * row between two layouts with one static flag. getViewType picks a holder from the row's type,
 * OnCreateViewHolder builds it, and each holder's setData reads the flag at bind time to show one
 * of two view sets before filling in text and covers. Group rows build a fresh inner grid adapter
 * on every bind, padded to at least four cells and shared by two RecyclerViews. Taps go to the
 * callback set through setListener, with the row model and its current data position.
 */
package com.lorvelix.adapter.book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ydcomment.entity.group.BookGroupBeanEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfedEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.widget.CustomRoundAngleImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.moreshelves.MoreShelvesActivity;
import com.lorvelix.utils.TimeUtil;

/**
 * Adapter for the bookshelf list. A row with type 1 is a shelf group and shows a grid of its
 * books; every other row is a single book. The layout flag is static, so every instance of this
 * adapter shares it; the click listener belongs to each instance.
 */
public class BookShelfChangeAdapter extends RecyclerArrayAdapter<BookItemShelfedEntityModel> {

    /**
     * View type ids that getViewType returns and OnCreateViewHolder matches one to one, so the
     * values must stay distinct.
     */
    private static final int ZUICAI_TYPE = 1;
    private static final int PAILIE_TYPE = 2; //排列
    private static final int CHANGE_TYPE = 3;
    /**
     * Read by setData in every holder at bind time, so a new value shows on a row only after that
     * row is bound again.
     */
    private static boolean isCheck;
    /**
     * Each adapter instance keeps its own listener, set by setListener.
     */
    private mBookClickCallback listener;

    /**
     * May be called after rows are bound, because the click handlers read this field when tapped,
     * not when bound; the handlers that test for null skip the call until a listener is set.
     */
    public void setListener(mBookClickCallback listener) {
        this.listener = listener;
    }

    public BookShelfChangeAdapter(Context context) {
        super(context);
    }

    /**
     * Nothing is rebound here; a notify call is needed afterwards for visible rows to switch
     * layout.
     */
    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type not listed falls back to the single-book holder, so an unexpected value still
        // yields a row.
        switch (viewType) {
            case ZUICAI_TYPE:
                return new PicPersonViewHolder(parent);
            case PAILIE_TYPE:
                return new PicsTwoPersonViewHolder(parent);
            case CHANGE_TYPE:
                return new PicPersonChangeViewHolder(parent);
            default:
                return new PicPersonViewHolder(parent);
        }
    }

    @Override
    public int getViewType(int position) {
        // Only the type field decides the layout: type 1 gives CHANGE_TYPE (the group holder), and
        // any other value, for example 0 or 2, gives ZUICAI_TYPE (the single-book holder).
        BookItemShelfedEntityModel entityModel = getItem(position);
        if (entityModel.type == 1) {
            return CHANGE_TYPE;
        } else {
            return ZUICAI_TYPE;
        }
    }

    //P正常显示
    private class PicPersonViewHolder extends BaseViewHolder<BookItemShelfedEntityModel> {
        /**
         * Views are found once when the holder is created and reused on every bind;
         * PicsTrePersonViewHolder looks up the same ids because it also uses item_book_shelf.
         */
        private LinearLayout mLinGonPoP = $(R.id.mLinGonPoP);
        private TextView mTvBookJianjie = $(R.id.mTvBookJianjie);
        private TextView gengxin = $(R.id.gengxin);
        private TextView time = $(R.id.time);
        private View v_dot = $(R.id.v_dot);
        private View vRedDot = $(R.id.vRedDot);
        private TextView itemBookTex = $(R.id.itemBookTex);
        private TextView itemBookTexout = $(R.id.itemBookTexout);
        private CustomRoundAngleImageView mImgItemPic = $(R.id.mImgItemPic);
        private ImageView mImgBookShow = $(R.id.mImgBookShow);
        private ImageView mImgBookShowTwo = $(R.id.mImgBookShowTwo);
        private LinearLayout mImgBookShowTwoLin = $(R.id.mImgBookShowTwoLin);
        private FrameLayout mFrameBookShelf = $(R.id.mFrameBookShelf);
        private LinearLayout mLinBookShelfLayout = $(R.id.mLinBookShelfLayout);
        private CustomRoundAngleImageView mImgItemPicTwo = $(R.id.mImgItemPicTwo);
        private TextView textView = $(R.id.textView);
        private TextView mTvTitleShow = $(R.id.mTvTitleShow);
        private RelativeLayout relShelf = $(R.id.relShelf);

        /**
         * The $ lookups in the field initializers run after this super call, so the inflated views
         * already exist when they are found.
         */
        public PicPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_shelf);
        }

        @Override
        public void setData(final BookItemShelfedEntityModel person) {
            // Any exception below is printed and ends the rest of this bind; the row itself is
            // still shown.
            try {
                if (isCheck) {
                    mFrameBookShelf.setVisibility(View.VISIBLE);
                    mLinBookShelfLayout.setVisibility(View.GONE);
                } else {
                    mFrameBookShelf.setVisibility(View.GONE);
                    mLinBookShelfLayout.setVisibility(View.VISIBLE);
                }
                // Testing the visibility that was just set is the same as testing isCheck: the
                // flag-true view gets only the name and cover, while the other view gets the
                // title, chapter, author line and cover.
                if (mFrameBookShelf.getVisibility() == View.VISIBLE) {
                    textView.setText(person.BookName);
                    GlideUtil.displayImage(getContext(), person.picture, mImgItemPicTwo);
                } else {
                    mTvTitleShow.setText(person.BookName);
                    gengxin.setText(person.ChapterName);
                    // For penName "P" this gives "P·" followed by whatever TimeUtil.getNowTime
                    // returns for RecentUpdates turned into a string.
                    time.setText(person.penName + "·" + TimeUtil.getNowTime(String.valueOf(person.RecentUpdates)));
                    GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                }

                // Both dots are hidden on every bind, so a dot left by a recycled row is cleared.
                v_dot.setVisibility(View.GONE);
                vRedDot.setVisibility(View.GONE);
                //更新

                        if (person.isUpdate == 1) {
                            // Only isUpdate equal to 1 shows the two update labels; 0 or any other
                            // value hides them, which also resets a recycled row.
                            itemBookTex.setVisibility(View.VISIBLE);
                            itemBookTexout.setVisibility(View.VISIBLE);
                        } else {
                            itemBookTex.setVisibility(View.GONE);
                            itemBookTexout.setVisibility(View.GONE);
                        }

                // The two cover-side views report mBookItemsClick and the two body views report
                // mBookItemClick; getDataPosition is read at tap time, so it gives the row's
                // position then, not when it was bound.
                mImgBookShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mBookItemsClick(person, getDataPosition());
                        }
                    }
                });

                mImgBookShowTwoLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mBookItemsClick(person, getDataPosition());
                        }
                    }
                });

                mLinBookShelfLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mBookItemClick(person, getDataPosition());
                        }
                    }
                });

                // relShelf reports the same mBookItemClick as the detailed body layout.
                relShelf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mBookItemClick(person, getDataPosition());
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //P两个
    private static class PicsTwoPersonViewHolder extends BaseViewHolder<BookItemShelfEntityModel> {
        private FrameLayout mFrameLayoutTwo = $(R.id.mFrameLayoutTwo);
        private RecyclerView mRecyclerViewSon = $(R.id.mRecyclerViewSon);
        private ImageView mImgBookShow = $(R.id.mImgBookShow);
        private ImageView mImgBookShowTwo = $(R.id.mImgBookShowTwo);
        private RecyclerView mRecyclerViewSonTwo = $(R.id.mRecyclerViewSonTwo);
        private RelativeLayout mRelativeLayoutOnt = $(R.id.mRelativeLayoutOnt);

        /**
         * Uses the same item_book_shelf_son layout as the group holder.
         */
        public PicsTwoPersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_shelf_son);
        }

        /**
         * Because this holder is a static nested class, it can read the static flag but not the
         * adapter's listener field; a true flag shows mRelativeLayoutOnt and a false one shows
         * mFrameLayoutTwo.
         */
        @Override
        public void setData(final BookItemShelfEntityModel person) {
            try {
                if (isCheck) {
                    mRelativeLayoutOnt.setVisibility(View.VISIBLE);
                    mFrameLayoutTwo.setVisibility(View.GONE);
                } else {
                    mRelativeLayoutOnt.setVisibility(View.GONE);
                    mFrameLayoutTwo.setVisibility(View.VISIBLE);
                }


                // One new BookShelfSonAdapter serves both two-column grids, and setIsCheck here
                // copies the flag into BookShelfSonAdapter's own static field, which all its
                // instances share.
                BookShelfSonAdapter adapter = new BookShelfSonAdapter(getContext());
                mRecyclerViewSon.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mRecyclerViewSon.setAdapter(adapter);
                mRecyclerViewSonTwo.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mRecyclerViewSonTwo.setAdapter(adapter);
                adapter.setIsCheck(isCheck);
                adapter.notifyDataSetChanged();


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

    //P分组书架
    private class PicPersonChangeViewHolder extends BaseViewHolder<BookItemShelfedEntityModel> {
        private FrameLayout mFrameLayoutTwo = $(R.id.mFrameLayoutTwo);
        private RecyclerView mRecyclerViewSon = $(R.id.mRecyclerViewSon);
        private ImageView mImgBookShow = $(R.id.mImgBookShow);
        private TextView textView = $(R.id.textView);
        private View v_dot = $(R.id.v_dot);
        private View vRedDot = $(R.id.vRedDot);
        private TextView itemBookTex = $(R.id.itemBookTex);
        private TextView itemBookTexout = $(R.id.itemBookTexout);
        private TextView mTvBookShelf = $(R.id.mTvBookShelf);
        private ImageView mImgBookShowTwo = $(R.id.mImgBookShowTwo);
        private LinearLayout mImgBookShowTwoLin = $(R.id.mImgBookShowTwoLin);
        private TextView mTvBookShelfTitle = $(R.id.mTvBookShelfTitle);
        private TextView mTvBookShelfContent = $(R.id.mTvBookShelfContent);
        private RecyclerView mRecyclerViewSonTwo = $(R.id.mRecyclerViewSonTwo);
        private RelativeLayout mRelativeLayoutOnt = $(R.id.mRelativeLayoutOnt);

        public PicPersonChangeViewHolder(ViewGroup parent) {
            // Shares item_book_shelf_son with PicsTwoPersonViewHolder but binds many more of its
            // views.
            super(parent, R.layout.item_book_shelf_son);
        }

        @Override
        public void setData(final BookItemShelfedEntityModel person) {
            try {
                // A true flag shows mRelativeLayoutOnt and a false one shows mFrameLayoutTwo; both
                // grids below get the same adapter.
                if (isCheck) {
                    mRelativeLayoutOnt.setVisibility(View.VISIBLE);
                    mFrameLayoutTwo.setVisibility(View.GONE);
                } else {
                    mRelativeLayoutOnt.setVisibility(View.GONE);
                    mFrameLayoutTwo.setVisibility(View.VISIBLE);
                }
                // Both title views get the group title, so neither keeps the title of a recycled
                // row.
                textView.setText(person.title);
                mTvBookShelfTitle.setText(person.title);

                // TextUtils.isEmpty is true for null as well as "", so either value hides the
                // chapter line.
                if (TextUtils.isEmpty(person.ChapterName)) {
                    mTvBookShelf.setVisibility(View.GONE);
                } else {
                    mTvBookShelf.setVisibility(View.VISIBLE);
                    // Example: ChapterName "Ch 5" makes a 7-character string; 0 to 3 covers the
                    // two-character prefix and the colon in #666666, and 3 to 7 covers the chapter
                    // name in #6184DF. The fixed 3 holds only while that prefix stays three
                    // characters long.
                    SpannableString spannableString = new SpannableString("更新" + ":" + person.ChapterName);
                    int contentEnd = spannableString.length();
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#6184DF")), 3, contentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvBookShelf.setText(spannableString);
                }

                v_dot.setVisibility(View.GONE);
                vRedDot.setVisibility(View.GONE);
                if (person.isUpdate == 1) {
                    itemBookTex.setVisibility(View.VISIBLE);
                    itemBookTexout.setVisibility(View.VISIBLE);
                } else {
                    itemBookTex.setVisibility(View.GONE);
                    itemBookTexout.setVisibility(View.GONE);
                }

                // A null list shows 0; otherwise the label shows the count field, which is not
                // recomputed from BookList here.
                if (person.BookList == null) {
                    mTvBookShelfContent.setText("0本书");
                } else {
                    mTvBookShelfContent.setText(person.count + "本书");
                }
                // The inner adapter receives the listener and this group, so clicks inside
                // the grid can report the parent group.
                BookShelfAdapterIn adapter = new BookShelfAdapterIn(getContext(), listener, person);
                adapter.setIsCheck(isCheck);
                adapter.addAll(person.BookList);
                //不足四个的话  补全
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
                // Both grids get this adapter with two columns each; a new adapter and layout
                // manager are made on every bind, including rebinds while scrolling.
                mRecyclerViewSon.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mRecyclerViewSon.setAdapter(adapter);
                mRecyclerViewSonTwo.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mRecyclerViewSonTwo.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                // Same routing as the single-book holder, but the model passed on is the group
                // itself.
                mImgBookShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mBookItemsClick(person, getDataPosition());
                        }
                    }
                });

                mImgBookShowTwoLin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mBookItemsClick(person, getDataPosition());
                        }
                    }
                });

                // A tap on either grid container reports mBookItemClick with the group.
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

                // A tap on any cell, book or blank padding, opens MoreShelvesActivity for the
                // whole group; the position is ignored, and only the group's title and id travel
                // as extras.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getContext().startActivity(new Intent(getContext(), MoreShelvesActivity.class)
                                .putExtra("mShelvesTitle", person.title)
                                .putExtra("bookcaseID", person.id));
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //P三个
    private class PicsTrePersonViewHolder extends BaseViewHolder<BookItemShelfedEntityModel> {
        private LinearLayout mLinGonPoP = $(R.id.mLinGonPoP);
        private TextView mTvBookJianjie = $(R.id.mTvBookJianjie);
        private TextView gengxin = $(R.id.gengxin);
        private TextView time = $(R.id.time);
        private View v_dot = $(R.id.v_dot);
        private View vRedDot = $(R.id.vRedDot);
        private TextView itemBookTex = $(R.id.itemBookTex);
        private TextView itemBookTexout = $(R.id.itemBookTexout);
        private CustomRoundAngleImageView mImgItemPic = $(R.id.mImgItemPic);
        private ImageView mImgBookShow = $(R.id.mImgBookShow);
        private ImageView mImgBookShowTwo = $(R.id.mImgBookShowTwo);
        private FrameLayout mFrameBookShelf = $(R.id.mFrameBookShelf);
        private LinearLayout mLinBookShelfLayout = $(R.id.mLinBookShelfLayout);
        private CustomRoundAngleImageView mImgItemPicTwo = $(R.id.mImgItemPicTwo);
        private TextView textView = $(R.id.textView);
        private TextView mTvTitleShow = $(R.id.mTvTitleShow);

        /**
         * Uses the same item_book_shelf layout and view ids as PicPersonViewHolder.
         */
        public PicsTrePersonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_book_shelf);
        }

        @Override
        public void setData(final BookItemShelfedEntityModel person) {
            try {
                if (isCheck) {
                    mFrameBookShelf.setVisibility(View.VISIBLE);
                    mLinBookShelfLayout.setVisibility(View.GONE);
                } else {
                    mFrameBookShelf.setVisibility(View.GONE);
                    mLinBookShelfLayout.setVisibility(View.VISIBLE);
                }
                if (mFrameBookShelf.getVisibility() == View.VISIBLE) {
                    textView.setText(person.BookName);
                    GlideUtil.displayImage(getContext(), person.picture, mImgItemPicTwo);
                } else {
                    mTvTitleShow.setText(person.BookName);
                    // Unlike PicPersonViewHolder, this holder puts the three-character prefix
                    // before the chapter text, as plain text without colour spans.
                    gengxin.setText("更新" + ":" + person.ChapterName);
                    time.setText(person.penName + "·" + TimeUtil.getNowTime(String.valueOf(person.RecentUpdates)));
                    GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                }

                v_dot.setVisibility(View.GONE);
                vRedDot.setVisibility(View.GONE);
                if (person.isUpdate == 1) {
                    itemBookTex.setVisibility(View.VISIBLE);
                    itemBookTexout.setVisibility(View.VISIBLE);
                } else {
                    itemBookTex.setVisibility(View.GONE);
                    itemBookTexout.setVisibility(View.GONE);
                }
                mImgBookShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mBookItemsClick(person, getDataPosition());
                        }
                    }
                });

                // mImgBookShowTwo uses NoDoubleClickListener rather than a plain OnClickListener,
                // and like the other handlers it reads getDataPosition at tap time.
                mImgBookShowTwo.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                                listener.mBookItemsClick(person, getDataPosition());
                    }
                });

                // In this holder only the detailed body reports mBookItemClick.
                mLinBookShelfLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.mBookItemClick(person, getDataPosition());
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both methods receive the row's model and its data position at tap time. mBookItemsClick
     * comes from the cover-side views and mBookItemClick from the row body containers, in both
     * single-book and group rows; for a group row the model is the group, not a book in it.
     */
    public interface mBookClickCallback {
        void mBookItemsClick(BookItemShelfedEntityModel person, int dataPosition);

        void mBookItemClick(BookItemShelfedEntityModel person, int dataPosition);


    }


}
