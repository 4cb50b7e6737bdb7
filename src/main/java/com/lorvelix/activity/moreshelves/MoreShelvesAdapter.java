/*
 * Binds shelf book entries into list rows and turns a row click into opening the reader at a
 * chosen chapter. A click looks up local LitePal bookmarks for the book and stores the pick in the
 * adapter field bookMarks. Logged-out users go straight to the reader. For logged-in users,
 * readHistory asks the server for the cloud reading position and, when one exists, hands it to
 * getReaddir_in. getReaddir_in loads the chapter catalogue, compares the cloud chapter with the
 * local bookmark, and either opens the reader or shows a dialog offering cloud or local.
 * readHistory shows the host activity's progress dialog, and the callbacks dismiss it before
 * opening the reader.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.read.ReadHistory;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.image.NiceImageView;
import com.example.ydcomment.widget.AlertDialoged;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.dialog.BottomBookDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.litepal.crud.DataSupport;

/**
 * One adapter instance holds the click throttle, bookmark and catalogue state for all its rows, so
 * these fields reflect the most recent click on any row.
 */
public class MoreShelvesAdapter extends RecyclerArrayAdapter<BookItemShelfEntityModel> {

    /**
     * Display mode received as qiehuan; only the value 3 is singled out, switching rows to show
     * the entry's chapter name.
     */
    private int flag;
    /**
     * Typed as BaseActivity because the network callbacks call its progress-dialog methods
     * showWithStatus, isShow and dismissDialog.
     */
    private BaseActivity context;

    public MoreShelvesAdapter(BaseActivity context, int qiehuan) {
        super(context);
        this.context = context;
        flag = qiehuan;

    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder copies the adapter's flag and activity when it is created.
        return new PicPersonViewHolder(parent, context, flag);
    }


    /**
     * Non-static inner class, so its click listeners read and write the adapter's lastClickTime
     * and bookMarks and can call readHistory.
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
        private LinearLayout mImgBookShowTwoLin;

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
            mImgBookShowTwoLin = $(R.id.mImgBookShowTwoLin);
            gengxinTex = $(R.id.gengxinTex);
            this.flag = flag;
            this.context = context;
        }

        @Override
        public void setData(BookItemShelfEntityModel person) {

            // An exception while binding is only printed, so the row keeps whatever views and
            // listeners were set before the failure.
            try {
                GlideUtil.displayImage(getContext(), person.picture, mImgItemPic);
                mTvBookName.setText(person.BookName);
                mTvMoreName.setText(person.penName);
                // Mode 3 shows ChapterName in the accent color with the update label; every other
                // mode shows the jianjie text in grey and hides the label.
                if (flag == 3) {
                    mTvBookDesc.setText(person.ChapterName);
                    mTvBookDesc.setTextColor(Color.parseColor("#00C1BE"));
                    gengxinTex.setVisibility(View.VISIBLE);
                } else {
                    mTvBookDesc.setText(person.jianjie);
                    mTvBookDesc.setTextColor(Color.parseColor("#727881"));
                    gengxinTex.setVisibility(View.GONE);
                }
                // The count view is hidden on every bind that reaches this line.
                mTvMoreCount.setVisibility(View.GONE);
                // Only isUpdate equal to 1 shows the update badge; any other value hides it, which
                // also resets a recycled row.
                if (person.isUpdate == 1) {
                    itemBookTexout.setVisibility(View.VISIBLE);
                } else {
                    itemBookTexout.setVisibility(View.GONE);
                }

                mLinItemHotSeries.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // lastClickTime belongs to the adapter, so an accepted click on any row
                        // blocks clicks on every row. For example, after a click at t=1000, a
                        // click at t=3000 is ignored (2000 is not > 2000) and one at t=3001 is
                        // accepted.
                        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                        if (currentTimeMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
                            lastClickTime = currentTimeMillis;

                            // Local bookmarks for this book are read from LitePal on the click
                            // thread, with BookID turned into a string for the query argument.
                            List<BookMarks> mList = DataSupport.where("bookId = ?", person.BookID + "").find(BookMarks.class);
                            // drop the bookmark left over from a previously clicked book
                            bookMarks = null;
                            // If several bookmarks match the current user, the last one in the
                            // query result wins because the loop keeps overwriting.
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getUserId() == (PoisonousApplication.getUserId())) {
                                    bookMarks = mList.get(i);
                                }
                            }
                            // Logged in: with no bookmark for this user, take the last one stored
                            // under user id -1 instead, then ask the server for the reading
                            // history.
                            if (PoisonousApplication.isLogin()) {
                                if (bookMarks == null) {
                                    for (int i = 0; i < mList.size(); i++) {
                                        if (mList.get(i).getUserId() == (-1)) {
                                            bookMarks = mList.get(i);
                                        }
                                    }
                                }
                                // bookMarks must already be set here, because getReaddir_in,
                                // reached later from the history callback, reads it to choose
                                // between the cloud and local position.
                                readHistory(person.BookID, person.BookName);
                            } else {
                                // Logged out: no network request is made, and the reader gets only
                                // the name and id from this path.
                                BookList mBookList = new BookList();
                                mBookList.setBookname(person.BookName);
                                mBookList.setBook_id(person.BookID);
                                BookReadNewActivity.openBook(mBookList, context);
                            }


                        }
                    }
                });
                // The container opens BottomBookDialog as an activity, passing the whole entry
                // under the extra key mBookItemShelfEntityModel.
                mImgBookShowTwoLin.setOnClickListener(new View.OnClickListener() {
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
     * Catalogue state filled by getReaddir_in: bookSections holds the parsed sections and
     * chapterList the flattened chapters in catalogue order.
     */
    private List<BookSectionEntityModel> bookSections;
    private  List<BookSectionEntityModel.ChapterListBean> chapterList;
    //点击
    private long lastClickTime = 0;
    /**
     * Throttle window in milliseconds for row clicks; a click counts only when the gap is strictly
     * greater.
     */
    public static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Last catalogue response parsed by getReaddir_in as a fastjson object.
     */
    public JSONObject book;
    /**
     * Index into chapterList of the local bookmark's chapter, clamped by getReaddir_in to the list
     * bounds.
     */
    private int chap_cur = 0;
    /**
     * Bookmark chosen by the latest row click, or null; it is read later, asynchronously, inside
     * getReaddir_in.
     */
    BookMarks bookMarks;

    //获取目录
    public void getReaddir_in(int BookID, String bookname, String charset_id, String title) {
        // createSign receives the map holding only UserID and BookID, so sign is not part of its
        // own input; the sorted map is then serialized by GsonUtils as the JSON body.
        SortedMap<Object, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("UserID", PoisonousApplication.getUserId());
        maps.put("BookID", BookID + "");
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        // Results arrive in the ReadDirModelRequest callbacks, and every path in onSuccess either
        // opens the reader or shows the choice dialog.
        ReaddirInterfaceSus.readDir(context, "23", false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // Dismisses the progress dialog started by readHistory, guarded so a destroyed
                    // activity is not touched.
                    if (context != null && !context.isDestroyed()) {
                        context.dismissDialog();
                    }
                    // data is re-serialized with Gson and re-parsed with fastjson so the
                    // chapterList field can be handed to ParseUtils as a string.
                    Gson gson = new Gson();
                    String s = gson.toJson(data);
                    book = JSON.parseObject(s);

                    bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);

                    chapterList = new ArrayList<>();

                    // Each chapter is stamped with its section's BookID and title, so index i in
                    // chapterList is the chapter's position across the whole book. For example,
                    // sections of 3 and 2 chapters give indexes 0 to 4, and the second section's
                    // first chapter is index 3. Sections with a null chapterList are skipped.
                    for (BookSectionEntityModel model : bookSections) {
                        if (model.chapterList == null) {
                            continue;
                        }
                        for (BookSectionEntityModel.ChapterListBean sectionModel : model.chapterList
                        ) {
                            sectionModel.BookID = model.BookID;
                            sectionModel.chapterTitle = model.title;
                        }
                        chapterList.addAll(model.chapterList);
                    }

                    // With no local bookmark, the reader opens at the cloud chapter. If no id
                    // matches, the book opens without a chapter position. A charset_id that is
                    // not a number throws, and the catch below opens the book the same way.
                    if (bookMarks == null) {
                        chap_cur = 0;
                        for (int i = 0; i < chapterList.size(); i++) {
                            // Ids are compared as strings; the matching index i becomes the
                            // charset_num passed to the reader.
                            if (charset_id.equals(chapterList.get(i).id + "")) {
                                if (context != null && !context.isDestroyed()) {
                                    context.dismissDialog();
                                }
                                BookList mBookList = new BookList();
                                mBookList.setBookname(bookname);
                                mBookList.setBook_id(BookID);
                                mBookList.setCharset_id(Integer.parseInt(charset_id));
                                mBookList.setCharset_num(i);
                                BookReadNewActivity.openBook(mBookList, context);
                                return;
                            }
                        }
                        BookList mBookList = new BookList();
                        mBookList.setBookname(bookname);
                        mBookList.setBook_id(BookID);
                        BookReadNewActivity.openBook(mBookList, context);
                        return;
                    } else {
                        // A negative bookmark chapter becomes 0 and one past the end becomes the
                        // last index; for example, bookmark 250 with 200 chapters gives 199. With
                        // an empty chapterList, chap_cur ends at -1, the get below throws, and the
                        // catch opens the book without a position.
                        if (bookMarks.getChapter() < 0) {
                            chap_cur = 0;
                        } else {
                            chap_cur = bookMarks.getChapter();
                        }
                        //用于显示书籍列表的数目大于章节最大数目
                        if (chap_cur > chapterList.size() - 1) {
                            chap_cur =chapterList.size() - 1;
                        }
                    }

                    // The user is asked only when the cloud chapter id differs from the local
                    // chapter's id. The dialog shows the book name in 《》 marks, the local chapter
                    // title and the cloud title that was passed in.
                    if (!(charset_id + "").equals(chapterList.get(chap_cur).id + "")) {
                        new AlertDialoged("《" + bookname + "》",chapterList.get(chap_cur).title,title,context).setOnDialogListener(new AlertDialoged.OnDialogListener() {
                            @Override
                            public void onListener(boolean isSure) {
                                // A separate throttle, lastClickTimed, ignores a dialog answer
                                // within 2000 ms of the previous accepted answer, independently of
                                // the row-click throttle.
                                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                                if (currentTimeMillis - lastClickTimed > MIN_CLICK_DELAY_TIMEd) {
                                    lastClickTimed = currentTimeMillis;
                                    if (isSure) {   //同步云端
                                        // Yes: the same lookup as the no-bookmark case, opening at
                                        // the cloud chapter, or without a position if its id is
                                        // not in the catalogue.
                                        for (int i = 0; i < chapterList.size(); i++) {
                                            if (charset_id.equals(chapterList.get(i).id + "")) {
                                                if (context != null && !context.isDestroyed()) {
                                                    context.dismissDialog();
                                                }
                                                BookList mBookList = new BookList();
                                                mBookList.setBookname(bookname);
                                                mBookList.setBook_id(BookID);
                                                mBookList.setCharset_id(Integer.parseInt(charset_id));
                                                mBookList.setCharset_num(i);
                                                BookReadNewActivity.openBook(mBookList, context);
                                                return;
                                            }
                                        }
                                        BookList mBookList = new BookList();
                                        mBookList.setBookname(bookname);
                                        mBookList.setBook_id(BookID);
                                        BookReadNewActivity.openBook(mBookList, context);
                                    } else {    //保存本地
                                        // No: open at the local bookmark, passing that chapter's
                                        // id and its index chap_cur.
                                        if (context != null && !context.isDestroyed()) {
                                            context.dismissDialog();
                                        }
                                        BookList mBookList = new BookList();
                                        mBookList.setBookname(bookname);
                                        mBookList.setBook_id(BookID);
                                        mBookList.setCharset_id(chapterList.get(chap_cur).id);
                                        mBookList.setCharset_num(chap_cur);
                                        BookReadNewActivity.openBook(mBookList,context);
                                    }
                                }
                            }
                        }).setTitle("是否同步云端阅读历史记录").setSure("是").show();
                    } else {
                        //打开书籍
                        if (context != null && !context.isDestroyed()) {
                            context.dismissDialog();
                        }
                        // When the cloud and local chapter ids match, the reader is opened with
                        // only the name and id.
                        BookList mBookList = new BookList();
                        mBookList.setBookname(bookname);
                        mBookList.setBook_id(BookID);
                        BookReadNewActivity.openBook(mBookList, context);
                    }

                } catch (Exception e) {
                    // Any parse or index failure in this callback falls back to opening the book
                    // with no chapter position.
                    if (context != null && !context.isDestroyed()) {
                        context.dismissDialog();
                    }
                    BookList mBookList = new BookList();
                    mBookList.setBookname(bookname);
                    mBookList.setBook_id(BookID);
                    BookReadNewActivity.openBook(mBookList, context);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A failed catalogue request only dismisses the dialog; the reader is not opened.
                if (context != null && !context.isDestroyed()) {
                    context.dismissDialog();
                }
            }
        });
    }


    /**
     * Throttle state for the sync dialog's answers, kept apart from the row-click throttle.
     */
    private long lastClickTimed = 0;
    public static final int MIN_CLICK_DELAY_TIMEd = 2000;

    //书籍历史记录
    public void readHistory(int BookID, String BookName) {
        // Same request shape as getReaddir_in: UserID and BookID are signed, then sign is added.
        SortedMap<Object, Object> maps = new TreeMap<>();
        maps.clear();
        maps.put("UserID", PoisonousApplication.getUserId());
        maps.put("BookID", BookID + "");
        maps.put("sign", HttpBaseParamUtils.createSign(maps));
        // Shows the progress dialog unless one is already showing; getReaddir_in or the fallbacks
        // below dismiss it.
        if (context != null && !context.isDestroyed() && !context.isShow()) {
            context.showWithStatus();
        }
        ReaddirInterfaceSus.readHistory(context, "24", false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(maps)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    ReadHistory history = ParseUtils.parseJsonObject(new Gson().toJson(data), ReadHistory.class);
                    // A cloud position counts only if the record exists, isIsExit is true and its
                    // chapter id is non-zero; the id is forwarded as a string together with the
                    // chapter title.
                    if (history != null && history.isIsExit() && history.getChapterObj() != null && history.getChapterObj().getId() != 0) {
                        getReaddir_in(BookID, BookName + "", history.getChapterObj().getId() + "", history.getChapterObj().getTitle());
                    } else {
                        if (context != null && !context.isDestroyed()) {
                            context.dismissDialog();
                        }
                        BookList mBookList = new BookList();
                        mBookList.setBookname(BookName);
                        mBookList.setBook_id(BookID);
                        BookReadNewActivity.openBook(mBookList, context);
                    }
                } catch (Exception e) {
                    // Parse failures here and request errors below both open the book with name
                    // and id only, so the click still reaches the reader when the history cannot
                    // be read.
                    if (context != null && !context.isDestroyed()) {
                        context.dismissDialog();
                    }
                    BookList mBookList = new BookList();
                    mBookList.setBookname(BookName);
                    mBookList.setBook_id(BookID);
                    BookReadNewActivity.openBook(mBookList, context);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (context != null && !context.isDestroyed()) {
                    context.dismissDialog();
                }
                BookList mBookList = new BookList();
                mBookList.setBookname(BookName);
                mBookList.setBook_id(BookID);
                BookReadNewActivity.openBook(mBookList, context);
            }
        });
    }
}
