/*
 * Binds read-note rows (book title, formatted add time, cover and an add-to-shelf button styled by
 * isFavo) and decides where to open a book when its row is tapped. A tap runs readHistory, which
 * fetches the cloud reading history. With a cloud chapter it chains to getReaddir_in, which
 * fetches the chapter directory and reconciles that chapter with the user's local BookMarks entry.
 * Otherwise it opens the reader from the local bookmark or falls back to the book details screen.
 * The fields bookMarks, chapterList, chap_cur and book carry state from one callback to the next
 * and are shared by all rows.
 */
package com.lorvelix.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.entity.BookSectionEntityModel;
import com.example.ydcomment.entity.read.ReadHistory;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.AlertDialoged;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.ReadNotesActivity;
import com.lorvelix.activity.Response.ReadNotes;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.litepal.crud.DataSupport;

public class ReadLicAdapter extends BaseQuickAdapter<ReadNotes, BaseViewHolder> {

    /**
     * Cast to ReadNotesActivity in every request path and callback, so the constructor must
     * receive that activity or a tap fails with a ClassCastException.
     */
    private Activity mContext;
    /**
     * Callback for this adapter instance only.
     */
    private mBookClickCallback listener;
    public ReadLicAdapter(Activity context) {
        super(R.layout.item_read_note);
        this.mContext=context;
    }
    /**
     * Replaces any earlier callback. The shelf button calls it without a check, so set it before
     * rows can be tapped.
     */
    public void setListener(mBookClickCallback listeners) {
        listener = listeners;
    }
    /**
     * Time of the last accepted row tap in milliseconds. It is shared by all rows, so a tap on any
     * row blocks taps on every row for the window.
     */
    private long lastClickTimed=0;
    /**
     * Separate time stamp for choices in the sync dialog, so row taps and dialog choices do not
     * block each other.
     */
    private long lastClickTimedp=0;
    /**
     * Window in milliseconds for both throttles. With a last accepted tap at 10000, a tap at 11500
     * differs by 1500 and is dropped, while one at 12001 is accepted.
     */
    public static final int MIN_CLICK_DELAY_TIMEd = 2000;
    /**
     * The argument is not used; the call only redraws every bound row.
     */
    public void setData(Activity mContext) {
        notifyDataSetChanged();
    }
    /**
     * The current user's local bookmark for the book being opened. It is reset in readHistory,
     * filled in its success callback and read later by getReaddir_in.
     */
    BookMarks bookMarks;

    @Override
    protected void convert(BaseViewHolder helper, ReadNotes item) {
        // addTime is turned into a string before it is formatted into the date shown under the
        // title.
        String createTime = TimeUtil.getyyyyddmmCreateTime(item.getAddTime() + "");
        helper.setText(R.id.book_names,item.getBookObj().getTitle());
        helper.setText(R.id.book_cover_name, createTime);
        TextView linearLayout = helper.getView(R.id.add_lin);
        // isFavo 0 means the book is not on the shelf and gets the pink add label; any other value
        // shows the gray added label. Both branches set background, color and text, so a recycled
        // row never keeps the other look.
        if (item.getIsFavo() == 0) {
            linearLayout.setBackgroundResource(R.drawable.round_rect_color_f8eff2_100);
            linearLayout.setTextColor(mContext.getResources().getColor(R.color.color_FF437B));
            linearLayout.setText("加入书架");
        } else {
            linearLayout.setBackgroundResource(R.drawable.round_rect_color_f5f6fb_100);
            linearLayout.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            linearLayout.setText("已加入");
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the row was bound, so it
                // matches the row's current place after inserts or removals.
                listener.mBookItemsClick(item, helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.dealLin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.mBookItemClick(item, helper.getLayoutPosition());
                }
            }
        });

        helper.getView(R.id.item_reads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                // The check is strictly greater than the window, and the stamp moves only when a
                // tap is accepted, so repeated fast taps do not extend the block.
                if (currentTimeMillis - lastClickTimed > MIN_CLICK_DELAY_TIMEd) {
                    lastClickTimed = currentTimeMillis;
                    readHistory(item.getBookID(),item.getBookObj().getTitle());
                }
            }
        });

        // The cover path goes to the image loader as is, with no host prefix added.
        GlideUtil.displayImage(mContext, (ImageView) helper.getView(R.id.mImgItemPic), item.getBookObj().getPicture());
    }


    /*
     * 获取阅读历史记录
     * */
    public void readHistory(int bookID,String bookName) {
        // TreeMap keeps keys sorted, so createSign sees UserID and BookID in a fixed order. The
        // sign entry is added only after it is computed and is not part of its own input.
        SortedMap parameters = new TreeMap<>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId());
        parameters.put("BookID", "" + bookID);
        String sign = HttpBaseParamUtils.createSign(parameters);
        parameters.put("sign", sign);
        // 书签只属于本次打开的书，避免沿用上一本书的书签
        bookMarks = null;
        // The loading dialog is shown only if the activity is alive and not already showing one.
        // The branch that chains to getReaddir_in leaves it open for that request to close.
        if (mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()&&!((ReadNotesActivity)mContext).isShow()) {
            ((ReadNotesActivity)mContext).showWithStatus();
        }
        ReaddirInterfaceSus.readHistory(((ReadNotesActivity)mContext), "24", false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(parameters)), new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object response, String msg) {
                try {
                    // The untyped response is written back to JSON with Gson and re-read as
                    // ReadHistory.
                    String data = new Gson().toJson(response);
                    ReadHistory history = ParseUtils.parseJsonObject(data,ReadHistory.class);
                    // Only a history marked as existing with a chapter whose id is not 0 counts as
                    // cloud progress. Anything else, including a null parse result, takes the
                    // local path below.
                    if (history!=null&&history.isIsExit()&&history.getChapterObj()!=null&&history.getChapterObj().getId()!=0){
                        // If several bookmarks for this book belong to the user, the last one in
                        // the result list wins.
                        List<BookMarks> marksList = DataSupport.where("bookId = ?", "" + bookID).find(BookMarks.class);
                        for (int i = 0; i < marksList.size(); i++) {
                            if (marksList.get(i).getUserId() == PoisonousApplication.getUserId()) {
                                bookMarks = marksList.get(i);
                            }
                        }

                        getReaddir_in(bookID,"" + bookName,""+history.getChapterObj().getId(),history.getChapterObj().getTitle());
                    }else {
                        if ((ReadNotesActivity)mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()) {
                            ((ReadNotesActivity)mContext).dismissDialog();
                        }
                        List<BookMarks> marksList = DataSupport.where("bookId = ?", "" + bookID).find(BookMarks.class);
                        for (int i = 0; i < marksList.size(); i++) {
                            if (marksList.get(i).getUserId() == PoisonousApplication.getUserId()) {
                                bookMarks = marksList.get(i);
                            }
                        }

                        // With a local bookmark the reader opens with just the book name and id;
                        // without one the book details screen opens instead.
                        if (bookMarks != null) {
                            BookList book = new BookList();
                            book.setBookname(bookName);
                            book.setBook_id(bookID);
                            BookReadNewActivity.openBook(book, ((ReadNotesActivity)mContext));
                        } else {
                            StartRouterYd.startBookDetails(mContext, bookID);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while parsing or querying closes the dialog and falls back to
                    // opening the reader with just name and id.
                    if ((ReadNotesActivity)mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()) {
                        ((ReadNotesActivity)mContext).dismissDialog();
                    }
                    BookList book = new BookList();
                    book.setBookname(bookName);
                    book.setBook_id(bookID);
                    BookReadNewActivity.openBook(book, ((ReadNotesActivity)mContext));
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a request error the dialog is closed and nothing is opened.
                if ((ReadNotesActivity)mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()) {
                    ((ReadNotesActivity)mContext).dismissDialog();
                }
            }

        });
    }

    /**
     * Filled by the directory request: first the raw sections, then all their chapters flattened
     * in section order. chap_cur is the local bookmark's index into that flat list.
     */
    private List<BookSectionEntityModel> bookSections;
    private List<BookSectionEntityModel.ChapterListBean> chapterList;

    private int chap_cur=0;

    /**
     * Raw JSON object of the last directory response, kept after the callback returns.
     */
    public JSONObject book;

    /**
     * Fetches the chapter directory with the same signed parameters as readHistory, then compares
     * the cloud chapter chapterId, named by title, with the local bookmark in bookMarks. It
     * therefore depends on readHistory having set that field first.
     */
    public void getReaddir_in(int bookID,String bookName,String chapterId,String title) {
        SortedMap parameters = new TreeMap<>();
        parameters.clear();
        parameters.put("UserID", PoisonousApplication.getUserId());
        parameters.put("BookID", "" + bookID);
        String sign = HttpBaseParamUtils.createSign(parameters);
        parameters.put("sign", sign);
        ReaddirInterfaceSus.readDir(((ReadNotesActivity)mContext), "23", false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.objectToJson(parameters)), new ReaddirInterfaceSus.ReadDirModelRequest() {

            @Override
            public void onSuccess(Object response, String msg) {
                try {
                    if ((ReadNotesActivity)mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()) {
                        ((ReadNotesActivity)mContext).dismissDialog();
                    }
                    String data = new Gson().toJson(response);
                    book = JSON.parseObject(data);
                    // The response's chapterList array is parsed into sections, each of which may
                    // hold its own chapter list.
                    bookSections = ParseUtils.parseJsonArray(book.getString("chapterList"), BookSectionEntityModel.class);
                    chapterList = new ArrayList<>();
                    for (BookSectionEntityModel section : bookSections) {
                        // Sections with no chapters are skipped, so they take no index in the flat
                        // list.
                        if (section.chapterList == null) {
                            continue;
                        }
                        for (BookSectionEntityModel.ChapterListBean chapterListBean : section.chapterList) {
                            // Each chapter is stamped with its section's BookID and the section
                            // title as chapterTitle before it is appended.
                            chapterListBean.BookID = section.BookID;
                            chapterListBean.chapterTitle = section.title;
                        }
                        chapterList.addAll(section.chapterList);
                    }

                    // With no local bookmark, the reader opens at the cloud chapter, with
                    // charset_num set to that chapter's index in the flat list. For example,
                    // sections of 3 and 5 chapters with the cloud chapter second in the second
                    // section give index 4.
                    if (bookMarks == null) {
                        chap_cur = 0;
                        for (int i = 0; i < chapterList.size(); i++) {
                            if (chapterId.equals("" + chapterList.get(i).id)) {
                                if ((ReadNotesActivity)mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()) {
                                    ((ReadNotesActivity)mContext).dismissDialog();
                                }
                                BookList book = new BookList();
                                book.setBookname(bookName);
                                book.setBook_id(bookID);
                                book.setCharset_id(Integer.parseInt(chapterId));
                                book.setCharset_num(i);
                                BookReadNewActivity.openBook(book, ((ReadNotesActivity)mContext));
                            }
                        }
                    } else {
                        // The bookmark's chapter index is clamped into the list: a negative value
                        // becomes 0, and 12 with 10 chapters becomes 9. With an empty list it
                        // becomes -1, the lookup below throws, and the catch only closes the
                        // dialog.
                        if (bookMarks.getChapter() < 0) {
                            chap_cur = 0;
                        } else {
                            chap_cur = bookMarks.getChapter();
                        }

                        if (chap_cur > chapterList.size() - 1) {
                            chap_cur = chapterList.size() - 1;
                        }

                        // Ids are compared as strings. When the local and cloud chapters differ, a
                        // dialog built from the book name, the local chapter's title and the cloud
                        // chapter's title asks whether to sync to the cloud history.
                        if (!("" + chapterId).equals("" + chapterList.get(chap_cur).id)) {
                            new AlertDialoged("《" + bookName + "》",
                                    chapterList.get(chap_cur).title,
                                    title,
                                    ((ReadNotesActivity)mContext)).setOnDialogListener(new AlertDialoged.OnDialogListener() {
                                @Override
                                public void onListener(boolean isSync) {
                                    long CurrentTimeMillis = Calendar.getInstance().getTimeInMillis();
                                    // Uses its own time stamp so a double tap in the dialog does
                                    // not open the reader twice.
                                    if (CurrentTimeMillis - lastClickTimedp > MIN_CLICK_DELAY_TIMEd) {
                                        lastClickTimedp = CurrentTimeMillis;
                                        // true opens at the cloud chapter, found by id as in the
                                        // no-bookmark case. false opens at the local index
                                        // chap_cur with that chapter's id.
                                        if (isSync) {
                                            //以云端进度为主
                                            for (int i = 0; i < chapterList.size(); i++) {
                                                if (chapterId.equals("" + chapterList.get(i).id)) {
                                                    if ((ReadNotesActivity)mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()) {
                                                        ((ReadNotesActivity)mContext).dismissDialog();
                                                    }
                                                    BookList book = new BookList();
                                                    book.setBookname(bookName);
                                                    book.setBook_id(bookID);
                                                    book.setCharset_id(Integer.parseInt(chapterId));
                                                    book.setCharset_num(i);
                                                    BookReadNewActivity.openBook(book, ((ReadNotesActivity)mContext));
                                                }
                                            }

                                        } else {
                                            //以本地进度为主
                                            if ((ReadNotesActivity)mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()) {
                                                ((ReadNotesActivity)mContext).dismissDialog();
                                            }
                                            BookList book = new BookList();
                                            book.setBookname(bookName);
                                            book.setBook_id(bookID);
                                            book.setCharset_id(chapterList.get(chap_cur).id);
                                            book.setCharset_num(chap_cur);
                                            BookReadNewActivity.openBook(book, ((ReadNotesActivity)mContext));
                                        }
                                    }
                                }
                            }).setTitle("是否同步云端阅读历史记录").setSure("是").show();
                        } else {
                            // The local and cloud chapters agree, so the reader opens with only
                            // name and id, as in the local-bookmark path of readHistory.
                            if ((ReadNotesActivity)mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()) {
                                ((ReadNotesActivity)mContext).dismissDialog();
                            }
                            BookList book = new BookList();
                            book.setBookname(bookName);
                            book.setBook_id(bookID);
                            BookReadNewActivity.openBook(book, ((ReadNotesActivity)mContext));
                        }
                    }

                } catch (Exception e) {
                    // Any failure here, such as the out-of-range lookup on an empty list, only
                    // closes the dialog, and no screen opens.
                    if ((ReadNotesActivity)mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()) {
                        ((ReadNotesActivity)mContext).dismissDialog();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a request error the dialog is closed and nothing opens.
                if ((ReadNotesActivity)mContext != null&&!((ReadNotesActivity)mContext).isDestroyed()) {
                    ((ReadNotesActivity)mContext).dismissDialog();
                }
            }

        });
    }

    //回调
    public interface mBookClickCallback {
        /**
         * Called when the shelf button is tapped, with the note and its current layout position.
         */
        void mBookItemsClick(ReadNotes newBook, int position);
        /**
         * Called when the dealLin view is tapped; unlike the shelf call, it is skipped when no
         * listener is set.
         */
        void mBookItemClick(ReadNotes newBook, int position);
    }

}
