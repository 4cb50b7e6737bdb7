/*
 * Binds shelf book entries into rows with the same layout and display rules as MoreShelvesAdapter,
 * but a row click opens the reader without any network request. The click handler looks up LitePal
 * bookmarks for the book into the adapter field bookMarks. For a logged-in user it opens the
 * reader at the entry's nowChapterID; logged-out users get the reader with only the name and id.
 * The book-detail action is attached to the mImgBookShowTwo image itself rather than to a
 * surrounding container.
 */
package com.lorvelix.activity.moreshelves;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.image.NiceImageView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.dialog.BottomBookDialog;

import java.util.Calendar;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Uses the same row layout and binding as MoreShelvesAdapter. A row click opens the reader; when
 * logged in it also stores the matched bookmark in bookMarks.
 */
public class YuanShelvesAdapter extends RecyclerArrayAdapter<BookItemShelfEntityModel> {

    /**
     * Display mode; the value 3 switches rows to the chapter-name style.
     */
    private int flag;
    /**
     * A plain Activity is enough here because this adapter shows no progress dialog.
     */
    private Activity context;

    public YuanShelvesAdapter(Activity context, int qiehuan) {
        super(context);
        this.context = context;
        flag = qiehuan;

    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicPersonViewHolder(parent, context, flag);
    }


    /**
     * Non-static inner class, so every row's listeners share the adapter's lastClickTime and
     * bookMarks.
     */
    private class PicPersonViewHolder extends BaseViewHolder<BookItemShelfEntityModel> {

        private NiceImageView mImgItemPic;
        private TextView mTvBookName;
        private TextView mTvBookDesc;
        private TextView mTvMoreName;
        private TextView mTvMoreCount;//标签  个数
        private int flag;
        private Activity context;
        private TextView itemBookTexout;
        private TextView gengxinTex;
        private LinearLayout mLinItemHotSeries;
        private ImageView mImgBookShowTwo;

        public PicPersonViewHolder(ViewGroup parent, Activity context, int flag) {
            super(parent, R.layout.shelves_more_layout);
            mImgItemPic = $(R.id.mImgItemPic);
            mTvBookName = $(R.id.tv_book_name);
            mTvBookDesc = $(R.id.tv_book_desc);
            mTvMoreName = $(R.id.mTvMoreName);
            mTvMoreCount = $(R.id.mTvMoreCount);
            itemBookTexout = $(R.id.itemBookTexout);
            mLinItemHotSeries = $(R.id.mLinItemHotSeries);
            mImgBookShowTwo = $(R.id.mImgBookShowTwo);
            gengxinTex = $(R.id.gengxinTex);
            this.flag = flag;
            this.context = context;
        }

        @Override
        public void setData(BookItemShelfEntityModel person) {

            // Bind failures are only printed, and the row keeps whatever was set before the
            // exception.
            try {
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mTvBookName.setText(person.BookName);
                mTvMoreName.setText(person.penName);
                // Mode 3 shows ChapterName with the update label; other modes show the jianjie
                // text without it.
                if (flag == 3) {
                    mTvBookDesc.setText(person.ChapterName);
                    mTvBookDesc.setTextColor(Color.parseColor("#00C1BE"));
                    gengxinTex.setVisibility(View.VISIBLE);
                } else {
                    mTvBookDesc.setText(person.jianjie);
                    mTvBookDesc.setTextColor(Color.parseColor("#727881"));
                    gengxinTex.setVisibility(View.GONE);
                }
                mTvMoreCount.setVisibility(View.GONE);
                // An isUpdate of exactly 1 shows the badge; any other value hides it.
                if (person.isUpdate == 1) {
                    itemBookTexout.setVisibility(View.VISIBLE);
                } else {
                    itemBookTexout.setVisibility(View.GONE);
                }

                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Adapter-wide throttle: after an accepted click, clicks on any row are
                        // dropped until more than 2000 ms have passed.
                        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                        if (currentTimeMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = currentTimeMillis;

                            // The last bookmark whose userId equals the current user is kept;
                            // clearing bookMarks first stops a previous book's pick from carrying
                            // over.
                            List<BookMarks> mList = DataSupport.where("bookId = ?", person.BookID + "").find(BookMarks.class);
                            bookMarks = null;
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getUserId() == (PoisonousApplication.getUserId())) {
                                    bookMarks = mList.get(i);
                                }
                            }
                            // Logged in: if no bookmark matches the user, the last one stored
                            // under user id -1 is taken instead.
                            if (PoisonousApplication.isLogin()) {
                                if (bookMarks == null) {
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (mList.get(i).getUserId() == (-1)) {
                                            bookMarks = mList.get(i);
                                        }
                                    }
                                }
                                // Opens at the chapter the shelf entry reports as current.
                                BookList mBookList = new BookList();
                                mBookList.setBookname(person.BookName);
                                mBookList.setBook_id(person.BookID);
                                mBookList.setFirst_charset_id(person.nowChapterID);
                                BookReadNewActivity.openBook(mBookList, context);
                            } else {
                                // Logged out: the reader gets only the name and id.
                                BookList mBookList = new BookList();
                                mBookList.setBookname(person.BookName);
                                mBookList.setBook_id(person.BookID);
                                BookReadNewActivity.openBook(mBookList, context);
                            }


                        }
                    }
                });
                // Tapping the image opens BottomBookDialog as an activity, with the whole entry as
                // the extra mBookItemShelfEntityModel.
                mImgBookShowTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), BottomBookDialog.class)
                                .putExtra("mBookItemShelfEntityModel", person));
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Of this state, the row click handler writes only lastClickTime and bookMarks.
     */
    private List<BookSectionEntityModel> bookSections;
    private List<BookSectionEntityModel.ChapterListBean> chapterList;
    //点击
    private long lastClickTime = 0;
    /**
     * Row-click throttle window in milliseconds; a click counts only when the gap is strictly
     * greater.
     */
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    public JSONObject book;
    private int chap_cur = 0;
    BookMarks bookMarks;


    private long lastClickTimed = 0;
    public static final int MIN_CLICK_DELAY_TIMEd = 2000;

}
