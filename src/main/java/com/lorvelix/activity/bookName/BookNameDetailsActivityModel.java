/*
 * Builds the two four-column grids on the detail screen, one for fans and one for similar books,
 * then loads the book's details with a signed JSON request. On success it parses the response,
 * fills the title, pen name, description, author avatar and both grids, and stores the entity for
 * the activity's click handlers. If the request fails while a network is present and the error
 * code is 1, it fills the avatar and grids from a bundled asset file. If no network is present, it
 * shows the no-network view instead. The fans grid treats its last cell as a link to the full fan
 * list, and the load pads short fan lists with one blank entry to fill that cell.
 */
package com.lorvelix.activity.bookName;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.ReaddirInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.BookNameDetailsEntityModel;
import com.example.ydcomment.entity.FanListBean;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.bookdetails.bookfans.BookDetailsFansActivity;
import com.lorvelix.adapter.BookFanListAdapter;
import com.lorvelix.adapter.HomeItemBeLikeAdapter;
import com.lorvelix.databinding.ActivityBookNameDetailsBinding;
import com.lorvelix.utils.IntentUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookNameDetailsActivityModel
        extends BaseActivityViewModel<BookNameDetailsActivity, ActivityBookNameDetailsBinding> {

    public HomeItemBeLikeAdapter mItemLikeAdapter;

    public BookFanListAdapter mBookFanListAdapter;
    /**
     * Holds the launching Intent's data URI. The activity reads the BookID query parameter from it
     * for every load and for the tip dialog.
     */
    public  Uri uri;
    /**
     * This stays null until the first successful response. The error fallback parses into a local
     * variable and never assigns this field, so click handlers that test it do nothing on fallback
     * data.
     */
    BookNameDetailsEntityModel bookNameDetailsEntityModel;

    public BookNameDetailsActivityModel(BookNameDetailsActivity activity, ActivityBookNameDetailsBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        // This is set during view setup, before either grid is built.
        uri = getActivity().getIntent().getData();
        setFansData();
        setZtLikeData();
    }

    public void setFansData() {

        mBookFanListAdapter = new BookFanListAdapter();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        getBinding().mRecyclerViewFans.setLayoutManager(gridLayoutManager);
        getBinding().mRecyclerViewFans.setAdapter(mBookFanListAdapter);
        mBookFanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last cell opens the full fan list. For example, with 2 fans the load appends
                // a blank entry, and tapping index 2 opens BookDetailsFansActivity. With more than
                // four fans the list is cut to four, so the fourth real fan sits at index 3, and
                // tapping it also opens the list rather than that fan's page.
                if (position == mBookFanListAdapter.getItemCount() - 1) {
                    if (!Network.isConnected(getActivity())) {
                        ToastUtil.showTextToasNew(getActivity(), "请检查网络后再试");
                        return;
                    }
                    // Before the first successful load there is no book id to pass, so the tap is
                    // ignored.
                    if (bookNameDetailsEntityModel == null) {
                        return;
                    }

                    getActivity().startActivity(new Intent(getActivity(), BookDetailsFansActivity.class)
                            .putExtra("BookId", bookNameDetailsEntityModel.id)
                    );
                } else {
                    // The fan's user value is passed as the author id for the author detail page.
                    IntentUtils.startIntentAuthorDetails(getActivity(), mBookFanListAdapter.getItem(position).getTheUser());

                }
            }
        });


    }


    public void setZtLikeData() {

        mItemLikeAdapter = new HomeItemBeLikeAdapter(getActivity());
        mItemLikeAdapter.setListener(new HomeItemBeLikeAdapter.mItemCallback() {
            @Override
            public void mOnItemClick(BookDetailsEntityModel.SimilarBooksBean it, int position) {
                // Note the lowercase key "bookId", unlike the "BookId" key used for the fan list.
                // CLEAR_TOP reuses an existing BookDetailsActivity in the task and closes what
                // lies above it.
                getActivity().startActivity(new Intent(getActivity(), BookDetailsActivity.class)
                        .putExtra("bookId", it.id)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);

        // The grid scrolls with the page's outer scroll view instead of scrolling on its own.
        getBinding().mRecyclerLike.setNestedScrollingEnabled(false);
        getBinding().mRecyclerLike.setLayoutManager(gridLayoutManager);
        getBinding().mRecyclerLike.setAdapter(mItemLikeAdapter);

    }


    /**
     * The sorted map keeps keys in String order, so the fields are always signed and serialized as
     * BookID then UserID. The sign is computed over those two entries before it is added, so it
     * never covers itself.
     */
    public void chapterCover(int bookId) {

        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", bookId);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        // The whole map, sign included, becomes the JSON request body.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        ReaddirInterfaceSus.chapterCover(getActivity(), getActivity().Tag, true, requestBody, new ReaddirInterfaceSus.ReadDirModelRequest() {
            @Override
            public void onSuccess(Object o, String msg) {
                try {
                    getBinding().noWangluo.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    // The callback's generic object is written back to JSON and re-read as the
                    // typed entity. The result replaces the stored entity on each load.
                    String json = gson.toJson(o);
                    bookNameDetailsEntityModel = ParseUtils.parseJsonObject(json, BookNameDetailsEntityModel.class);
                    getBinding().titleBar.txtTitle.setText(bookNameDetailsEntityModel.title);
                    getBinding().mBookName.setText(bookNameDetailsEntityModel.AuthorObj.penName);
                    getBinding().mBookNameCount.setText(bookNameDetailsEntityModel.miaoshu);
                    // Glide is not started for an activity that has already been destroyed.
                    if (getActivity() != null && !getActivity().isDestroyed())
                        GlideUtil.displayImageRound(getActivity(), getBinding().mBookNamePic, bookNameDetailsEntityModel.AuthorObj.theFace);
                    mItemLikeAdapter.clear();
                    // At most four similar books are shown. For example, 7 books give indexes 0 to
                    // 3, and 3 books are shown in full.
                    if (bookNameDetailsEntityModel.SimilarBooks.size() > 4) {
                        mItemLikeAdapter.addAll(bookNameDetailsEntityModel.SimilarBooks.subList(0, 4));
                    } else {
                        mItemLikeAdapter.addAll(bookNameDetailsEntityModel.SimilarBooks);
                    }
                    if (bookNameDetailsEntityModel.fans != null) {
                        if (bookNameDetailsEntityModel.fans.size() > 4) {
                            mBookFanListAdapter.replaceData(bookNameDetailsEntityModel.fans.subList(0, 4));
                        } else {
                            // With four or fewer fans, a blank FanListBean is appended so the
                            // grid's last cell can act as the "more" link. This adds it to the
                            // stored entity's own list, so 3 fans become 4 entries.
                            bookNameDetailsEntityModel.fans.add(new FanListBean());
                            mBookFanListAdapter.replaceData(bookNameDetailsEntityModel.fans);
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {

                if (Network.isConnected(getActivity())) {
                    try {
                        getBinding().noWangluo.setVisibility(View.GONE);
                        // Only code 1 loads the bundled data. Other codes just hide the no-network
                        // view and leave the page as it was.
                        if (code == 1) {

                            String s = getFromAssets("bookname.txt");
                            BookNameDetailsEntityModel bookNameDetailsEntityModel = new Gson().fromJson(s, BookNameDetailsEntityModel.class);

                            // The fallback sets only the avatar and the two grids. Title, pen name
                            // and description are left unchanged.
                            if (getActivity() != null && !getActivity().isDestroyed())
                                GlideUtil.displayImageRound(getActivity(), getBinding().mBookNamePic, bookNameDetailsEntityModel.AuthorObj.theFace);

                            mItemLikeAdapter.clear();
                            if (bookNameDetailsEntityModel.SimilarBooks.size() > 4) {
                                // The existing comment means "take 4". The similar-books list is
                                // cleared first, so these books replace whatever was already
                                // shown.
                                mItemLikeAdapter.addAll(bookNameDetailsEntityModel.SimilarBooks.subList(0, 4));    //取4个
                            } else {
                                mItemLikeAdapter.addAll(bookNameDetailsEntityModel.SimilarBooks);
                            }

                            if (bookNameDetailsEntityModel.fans != null) {
                                if (bookNameDetailsEntityModel.fans.size() > 4) {
                                    mBookFanListAdapter.replaceData(bookNameDetailsEntityModel.fans.subList(0, 4));
                                } else {
                                    bookNameDetailsEntityModel.fans.add(new FanListBean());
                                    mBookFanListAdapter.replaceData(bookNameDetailsEntityModel.fans);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                } else {
                    // Without a network the no-network view is shown, and tapping its image in the
                    // activity retries the load.
                    getBinding().noWangluo.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * Reads a UTF-8 asset line by line and returns the joined text. If it cannot be opened or
     * read, it returns null. The reader is closed in the finally block on both paths.
     */
    public String getFromAssets(String fileName) {

        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader =
                    new InputStreamReader(getActivity().getResources().getAssets().open(fileName), "UTF-8");
            bufReader = new BufferedReader(inputReader);
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null) {
                // readLine drops line terminators, so the lines are joined with no separator. For
                // example, "{" and "}" become "{}", which is still valid JSON.
                Result += line;
            }
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }


}
