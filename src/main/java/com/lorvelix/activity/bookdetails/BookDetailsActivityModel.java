/*
 * Runs the book-details screen. It sets up the fan grid, the related book-list list, the comment
 * list and two four-column book grids. It then loads the book and its side lists with signed JSON
 * requests and writes the replies into the binding and those adapters. `initView` must run before
 * any reply arrives, because every callback writes into adapters it creates. Two parsed models are
 * shared: `mBookDetailsEntityModel` feeds click handlers, shelf changes and `updateTicket`, and
 * `mBookDetailCommentsEntityModel` feeds the comment and recommendation lists. Agree, shelf and
 * fan-list calls update only local views after a successful reply, with no full reload.
 */
package com.lorvelix.activity.bookdetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ydcomment.Interface.BookDetailsInterfaceSus;
import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.FanListBean;
import com.example.ydcomment.entity.LoginIn.BookInList;
import com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel;
import com.example.ydcomment.entity.bookdetails.BookDetailsEntityModel;
import com.example.ydcomment.entity.event.EventNoticeEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.NoDoubleClickListener;
import com.lorvelix.activity.bookdetails.bookfans.BookDetailsFansActivity;
import com.lorvelix.activity.booksingle.BookListDetailsActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.adapter.BookDetailsInvitationAdapter;
import com.lorvelix.adapter.BookFanListAdapter;
import com.lorvelix.adapter.HomeItemLikeAdapter;
import com.lorvelix.adapter.RelatedBookListAdapter;
import com.lorvelix.databinding.ActivityBookDetailsBinding;
import com.lorvelix.fragment.homedata.homesearch.searchdata.HomeSearchDataActivity;
import com.lorvelix.utils.IntentUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds this model to `BookDetailsActivity` and its generated layout binding, which every method
 * reaches through `getActivity()` and `getBinding()`.
 */
public class BookDetailsActivityModel extends BaseActivityViewModel<BookDetailsActivity, ActivityBookDetailsBinding> {

    /**
     * Null until the first successful `bookDetail` reply, then replaced by each later reply; the
     * other-book click, the fans "more" cell, `delFavoBook` and `updateTicket` all read it.
     */
    public BookDetailsEntityModel mBookDetailsEntityModel;
    /**
     * Parsed from the `bookDetailComments` reply into the same entity class, but only its
     * book-listing, comment, `GuessLike` and `SimilarBooks` parts are used.
     */
    public BookDetailsEntityModel mBookDetailCommentsEntityModel;
    public BookDetailsInvitationAdapter mBookDetailsCommentAdapter;
    public HomeItemLikeAdapter mItemArrivalAdapter;
    public HomeItemLikeAdapter mItemNewArrivalAdapter;
    /**
     * Set by `bookDetail` from `isSigning`: only value 1 gives non-empty text; 2, 3 and anything
     * else give an empty string.
     */
    public String mSigning;
    public String mNewSigning;
    /**
     * Holds "连载中" when `serialState` is 1 and "已完结" for every other value, 0 included.
     */
    public String mSerialState;
    private BookFanListAdapter bookFanListAdapter;
    private RelatedBookListAdapter relatedBookListAdapter;
    /**
     * Five label layouts; `initLabel` picks one at random for each tag, so the tag styling changes
     * from one render to the next.
     */
    private int[] labelLayouts = new int[]{com.lorvelix.R.layout.label_tv1, com.lorvelix.R.layout.label_tv2, com.lorvelix.R.layout.label_tv3, com.lorvelix.R.layout.label_tv4, com.lorvelix.R.layout.label_tv5};

    public BookDetailsActivityModel(BookDetailsActivity activity, ActivityBookDetailsBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        // Creates all five adapters first, so that later request callbacks find non-null adapters
        // to fill.
        setSeenData();
        setCommentData();
        setNewRecommendData();
        getBinding().mestedScrollView.setNestedScrollingEnabled(false);
        getBinding().swipeToRefreshLayout.setEnableLoadMore(false);

        // Pull-to-refresh repeats both loads with `isShow` false. `finishRefresh` runs at once, so
        // the spinner stops before either reply comes back.
        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                bookDetail(PoisonousApplication.getUserId(), getActivity().getBookId(), false);
                bookDetailComments(PoisonousApplication.getUserId(), getActivity().getBookId());
            }
        });

        getBinding().llOtherBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the first book in the author's list, which is the same entry whose cover
                // and title `bookDetail` shows in `llOtherBook`. The click does nothing until a
                // model with a non-empty list has loaded.
                if (mBookDetailsEntityModel != null && mBookDetailsEntityModel.AuthorObj.getBookList() != null &&
                        mBookDetailsEntityModel.AuthorObj.getBookList().size() > 0) {
                    StartRouterYd.startBookDetails(getActivity(), mBookDetailsEntityModel.AuthorObj.getBookList().get(0).getId());

                }


            }
        });
    }

    //数据加载
    public void setCommentData() {
        bookFanListAdapter = new BookFanListAdapter();
        // Four columns, so the three trimmed fans plus the trailing placeholder fill exactly one
        // row.
        getBinding().rvFensi.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        getBinding().rvFensi.setAdapter(bookFanListAdapter);
        bookFanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the last cell reacts to a tap. That cell is the empty `FanListBean` that
                // `bookDetail` and `getFansList` append, and it opens the full fan list; taps on
                // real fans are ignored.
                if (position == bookFanListAdapter.getItemCount() - 1) {
                    if (!Network.isConnected(getActivity())) {

                        ToastUtil.showTextToasNew(getActivity(), "请检查网络后再试");
                        return;
                    }
                    if (mBookDetailsEntityModel == null) {

                        return;
                    }

                    // Hands the book id to the fan-list screen under the extra key "BookId".
                    getActivity().startActivity(new Intent(getActivity(), BookDetailsFansActivity.class).putExtra("BookId", mBookDetailsEntityModel.id));
                }
            }
        });


        relatedBookListAdapter = new RelatedBookListAdapter();
        getBinding().mRecyclerViewxiangguan.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().mRecyclerViewxiangguan.setAdapter(relatedBookListAdapter);
        relatedBookListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // Passes the tapped book list's id under "booklistingID"; the adapter holds at
                // most three entries (see `bookDetailComments`).
                getActivity().startActivity(new Intent(getActivity(), BookListDetailsActivity.class)
                        .putExtra("booklistingID", relatedBookListAdapter.getItem(position).getId()));

            }
        });

        mBookDetailsCommentAdapter = new BookDetailsInvitationAdapter (getActivity());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        //设置RecyclerView 布局
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        getBinding().mRecyclerViewComment.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewComment.setLayoutManager(mLayoutManager);
        getBinding().mRecyclerViewComment.setAdapter(mBookDetailsCommentAdapter);

        mBookDetailsCommentAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


                // Opens the post-details screen for the tapped comment, passing its book id and
                // then its own id in both of the last two arguments.
                IntentUtils.startIntentBookPostDetails(getActivity(), mBookDetailsCommentAdapter.getItem(position).BookID, mBookDetailsCommentAdapter.getItem(position).id, mBookDetailsCommentAdapter.getItem(position).id);

            }
        });
        // The first callback is deliberately empty; only the second one, from the agree control,
        // does anything.
        mBookDetailsCommentAdapter.setListener(new BookDetailsInvitationAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(CommentsListBeanEntityModel entityModel, int positon) {
            }

            @Override
            public void mBookCommentItemClicks(CommentsListBeanEntityModel entityModel, int positon) {
                // A logged-out user is sent to login; otherwise the tap toggles the agree.
                if (!PoisonousApplication.isLogin()) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (entityModel.isAgree == 1) {
                    delBookCommentsAgree(positon, entityModel.BookID, entityModel.id);
                } else {
                    addBookCommentsAgree(positon, entityModel.BookID, entityModel.id);
                }
            }
        });

    }

    /**
     * Grid for `SimilarBooks`, filled by `bookDetailComments`; nested scrolling is off so the
     * outer scroll view handles all scrolling.
     */
    public void setNewRecommendData() {

        mItemNewArrivalAdapter = new HomeItemLikeAdapter (getActivity());

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
        getBinding().mRecyclerViewRecommend.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewRecommend.setLayoutManager(mLayoutManager);
        getBinding().mRecyclerViewRecommend.setAdapter(mItemNewArrivalAdapter);

    }


    /**
     * Grid for `GuessLike`, filled by `bookDetailComments`, set up the same way as the recommend
     * grid.
     */
    public void setSeenData() {
        mItemArrivalAdapter = new HomeItemLikeAdapter(getActivity());

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
        getBinding().mRecyclerViewSeen.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewSeen.setLayoutManager(mLayoutManager);
        getBinding().mRecyclerViewSeen.setAdapter(mItemArrivalAdapter);

    }

    //书籍详情
    public void bookDetail(int UserID, int BookID, boolean isShow) {
        // Every request here is built the same way. A `TreeMap` keeps the keys in natural string
        // order ("BookID" before "UserID"). The signature is computed over those pairs and added
        // afterwards, so "sign" is never part of its own input.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", UserID);
        params.put("BookID", BookID);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        // The map, now carrying its sign, is serialised to JSON and sent as the body with media
        // type application/json.
        BookDetailsInterfaceSus.bookDetail(getActivity(), getActivity().Tag, isShow, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookDetailsInterfaceSus.BookDetailsModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // Hides the network-error layout and back image that `onError` shows, so a
                    // successful refresh clears an earlier failure.
                    getBinding().wangluoRel.setVisibility(View.GONE);
                    getBinding().imgBack.setVisibility(View.GONE);


                    // The reply object is turned back into JSON with Gson and re-parsed into the
                    // typed entity; a failed parse leaves the model null and skips the view
                    // updates below.
                    mBookDetailsEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), BookDetailsEntityModel.class);
                    if (mBookDetailsEntityModel != null) {
                        BookDetailsEntityModel.fansObjBean mfansObjBean = mBookDetailsEntityModel.fansObj;
                        if (mBookDetailsEntityModel.AuthorObj != null) {
                            getBinding().mTvAuthorObjName.setText(mBookDetailsEntityModel.AuthorObj.penName);
                            getBinding().mTvmTvAuthorObjNum.setText(mBookDetailsEntityModel.AuthorObj.BookCount + "部作品");


                            // A reply can arrive after the screen has closed, so image loads are
                            // skipped once the activity is destroyed.
                            if (getActivity() != null && !getActivity().isDestroyed()) {
                                GlideUtil.displayImageRound(getActivity(), getBinding().mNiceImageViewPassenger, mBookDetailsEntityModel.AuthorObj.theFace);

                            }

                            // Only `isFollow` equal to 1 shows the followed label; any other value
                            // shows the follow prompt.
                            if(mBookDetailsEntityModel.AuthorObj.isFollow==1){
                                getBinding().tvFollow.setText("已关注");
                            }else{
                                getBinding().tvFollow.setText("关注作者");
                            }
                            // Shows the other-book card only when the author has at least one
                            // other book, and fills it from entry 0, which is the same entry the
                            // card's click opens.
                            if (mBookDetailsEntityModel.AuthorObj.getBookList() != null &&
                                    mBookDetailsEntityModel.AuthorObj.getBookList().size() > 0) {
                                getBinding().llOtherBook.setVisibility(View.VISIBLE);
                                GlideUtil.displayImage(getActivity(), mBookDetailsEntityModel.AuthorObj.getBookList().get(0).getPicture(), getBinding().ivOtherCover);
                                getBinding().tvOtherTitle.setText(mBookDetailsEntityModel.AuthorObj.getBookList().get(0).getTitle());
                                getBinding().tvOtherJianjie.setText(mBookDetailsEntityModel.AuthorObj.getBookList().get(0).getJianjie());
                            } else {
                                getBinding().llOtherBook.setVisibility(View.GONE);
                            }
                        }

                        // The same cover URL is loaded into both the header image and the zoom
                        // view.
                        if (getActivity() != null && !getActivity().isDestroyed()) {
                            GlideUtil.displayImage(getActivity(), mBookDetailsEntityModel.picture, getBinding().mImgPicBa);

                            GlideUtil.displayImage(getActivity(), mBookDetailsEntityModel.picture, getBinding().zoomView);
                        }
                        getBinding().mTvFontCount.setText(String.valueOf(mBookDetailsEntityModel.FontCount));
                        getBinding().mTvRenqi.setText(mBookDetailsEntityModel.hits);
                        getBinding().mTvBookDetailsTitle.setText(mBookDetailsEntityModel.title);
                        getBinding().tvTitles.setText(mBookDetailsEntityModel.title);
                        getBinding().actionbar.setTitle(mBookDetailsEntityModel.title);

                        // `isFavo` equal to 1 gives the added-to-shelf text, grey colour and check
                        // icon; any other value gives the add prompt.
                        if (mBookDetailsEntityModel.isFavo == 1) {
                            getBinding().mTvAddFavoBook.setText("已加入书架");
                            getBinding().mImgShuJiaPic.setImageResource(com.lorvelix.R.mipmap.xiangqinggou);
                            getBinding().mTvAddFavoBook.setTextColor(Color.parseColor("#979BA4"));
                        } else {
                            getBinding().mTvAddFavoBook.setText("加入书架");
                            getBinding().mTvAddFavoBook.setTextColor(getActivity().getResources().getColor(com.lorvelix.R.color.color_6184DF));
                            getBinding().mImgShuJiaPic.setImageResource(com.lorvelix.R.mipmap.ic_book_add2);
                        }


                        // The VIP flag takes precedence: a book with `isVip` 1 and `isSigning` 1
                        // shows the VIP tag, and the signing tag appears only for non-VIP books.
                        if (mBookDetailsEntityModel.isVip == 1) {
                            getBinding().ivBookTag.setImageResource(com.lorvelix.R.mipmap.ic_book_1shelves);
                        } else if (mBookDetailsEntityModel.isSigning == 1) {
                            getBinding().ivBookTag.setImageResource(com.lorvelix.R.mipmap.ic_book_signing);
                        } else {
                            getBinding().ivBookTag.setImageResource(com.lorvelix.R.mipmap.ic_book_2put_in);
                        }

                        switch (mBookDetailsEntityModel.isSigning) {
                            case 1:
                                mSigning = "·签约";
                                break;
                            case 2:
                                mSigning = "";

                                break;
                            case 3:

                                mSigning = "";
                                break;
                            default:

                                mSigning = "";
                                break;
                        }
                        if (mBookDetailsEntityModel.serialState == 1) {
                            mSerialState = "连载中";
                        } else {
                            mSerialState = "已完结";
                        }

                        getBinding().mTvstatus.setText(mSerialState);
                        getBinding().mTvleibie.setText(mBookDetailsEntityModel.sortName);

                        // Without an author object this label keeps whatever text it already had.
                        if (mBookDetailsEntityModel.AuthorObj != null) getBinding().mTvBookDetailsStats.setText(mBookDetailsEntityModel.AuthorObj.penName + "  著");
                        getBinding().mTvRecommendeds.setText(mBookDetailsEntityModel.Recommendeds);
                        getBinding().mTvExceptionalCount.setText(mBookDetailsEntityModel.exceptionalSum);
                        getBinding().mTvPushTickets.setText(mBookDetailsEntityModel.pushTickets);
                        getBinding().mTvMonthlyTickets.setText(mBookDetailsEntityModel.monthlyTickets);
                        getBinding().mTvChapterName.setText(mBookDetailsEntityModel.ChapterName + "");
                        getBinding().tvTime.setText(mBookDetailsEntityModel.ChapterAddTime);

                        getBinding().textIndicatorView.setContent(mBookDetailsEntityModel.jianjie);

                        // An empty or missing label list hides the label row; otherwise
                        // `initLabel` rebuilds it from scratch.
                        if (mBookDetailsEntityModel.labelList != null && mBookDetailsEntityModel.labelList.size() > 0) {
                            initLabel(mBookDetailsEntityModel.labelList);
                        } else {
                            getBinding().mLinLabel.setVisibility(View.GONE);
                        }
                    }


                    // Keeps at most three fans and appends an empty `FanListBean` as the "more"
                    // cell. For example, five fans become three plus the placeholder (four cells),
                    // and two fans become three cells. Because `subList` is a view, the add also
                    // inserts the placeholder into `fansList` at index 3. Each refresh parses a
                    // fresh model, so placeholders do not pile up.
                    if (mBookDetailsEntityModel.fansList != null) {
                        if (mBookDetailsEntityModel.fansList.size() > 3) {
                            List<FanListBean> list = mBookDetailsEntityModel.fansList.subList(0, 3);
                            list.add(new FanListBean());
                            bookFanListAdapter.replaceData(list);

                        } else {
                            mBookDetailsEntityModel.fansList.add(new FanListBean());
                            bookFanListAdapter.replaceData(mBookDetailsEntityModel.fansList);

                        }
                    }


                } catch (Exception e) {
                    // Any exception thrown while filling views is only printed, so the screen can
                    // be left partly updated.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errCode, String msg) {

                // Any failure shows the network-error layout and back image; the previously loaded
                // content stays underneath.
                getBinding().wangluoRel.setVisibility(View.VISIBLE);
                getBinding().imgBack.setVisibility(View.VISIBLE);


            }
        });
    }

    //评论书籍列表推荐
    public void bookDetailComments(int UserID, int BookID) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", UserID);
        params.put("BookID", BookID);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        // Always sent with `isShow` false, both on refresh and on any other call of this method.
        BookDetailsInterfaceSus.bookDetailComments(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookDetailsInterfaceSus.BookDetailsModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {


                    mBookDetailCommentsEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(object), BookDetailsEntityModel.class);
                    if (mBookDetailCommentsEntityModel != null) {
                        // Related book lists are capped at three entries; an empty or missing list
                        // hides the whole section.
                        if (mBookDetailCommentsEntityModel.getBooklistingList() != null && mBookDetailCommentsEntityModel.getBooklistingList().size() > 0) {
                            getBinding().mLinxiangguan.setVisibility(View.VISIBLE);
                            if (mBookDetailCommentsEntityModel.getBooklistingList().size() > 3) {
                                relatedBookListAdapter.replaceData(mBookDetailCommentsEntityModel.getBooklistingList().subList(0, 3));

                            } else {
                                relatedBookListAdapter.replaceData(mBookDetailCommentsEntityModel.getBooklistingList());


                            }

                        } else {
                            getBinding().mLinxiangguan.setVisibility(View.GONE);
                        }
                    }


                    // Comments are replaced only when the reply has at least one. An empty list
                    // leaves the previous comments and the `noData` view as they were.
                    if (mBookDetailsCommentAdapter != null && mBookDetailCommentsEntityModel != null && mBookDetailCommentsEntityModel.CommentsList != null && mBookDetailCommentsEntityModel.CommentsList.size() > 0) {
                        mBookDetailsCommentAdapter.clear();
                        mBookDetailsCommentAdapter.addAll(mBookDetailCommentsEntityModel.CommentsList);

                        getBinding().noData.setVisibility(View.GONE);


                    }
                    // `GuessLike` goes to the seen grid and `SimilarBooks` to the recommend grid;
                    // each adapter is cleared first so a refresh replaces its contents rather than
                    // appending.
                    if (mItemArrivalAdapter != null) {
                        mItemArrivalAdapter.clear();
                        mItemArrivalAdapter.addAll(mBookDetailCommentsEntityModel.GuessLike);
                        mItemArrivalAdapter.notifyDataSetChanged();
                    }
                    if (mItemNewArrivalAdapter != null) {
                        mItemNewArrivalAdapter.clear();
                        mItemNewArrivalAdapter.addAll(mBookDetailCommentsEntityModel.SimilarBooks);
                        mItemNewArrivalAdapter.notifyDataSetChanged();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    //点赞
    public void addBookCommentsAgree(final int position, int BookID, int commentsID) {
        // Uses the same signed-request pattern as `bookDetail`, with the logged-in user's id and
        // the comment id added.
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);
        params.put("commentsID", commentsID);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        // Captures the comment object before the request, so the callback updates that exact
        // object. The `position` captured at click time is used only to redraw its row.
        final CommentsListBeanEntityModel item = mBookDetailsCommentAdapter.getItem(position);
        PostDetailsInterfaceSus.addBookCommentsAgree(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                // On success the comment is marked as agreed and its count goes up by one locally.
                // For example, a count of 4 becomes 5 with no reload from the server. On error the
                // row is left as it was.
                try {

                    if (mBookDetailsCommentAdapter != null) {
                        // item is the comment at position when the click happened; the agree
                        // count is adjusted locally and not reloaded from the server.
                        item.isAgree = 1;
                        item.agreeCount = item.agreeCount + 1;
                        mBookDetailsCommentAdapter.notifyItemChanged(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    //取消点赞
    public void delBookCommentsAgree(final int position, int BookID, int commentsID) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);
        params.put("commentsID", commentsID);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        // Mirrors `addBookCommentsAgree`: the success callback sets `isAgree` to 0 and lowers the
        // captured item's count by one, for example 5 to 4.
        final CommentsListBeanEntityModel item = mBookDetailsCommentAdapter.getItem(position);
        PostDetailsInterfaceSus.delBookCommentsAgree(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new PostDetailsInterfaceSus.PostDetailsModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {

                    if (mBookDetailsCommentAdapter != null) {
                        item.isAgree = 0;
                        item.agreeCount = item.agreeCount - 1;
                        mBookDetailsCommentAdapter.notifyItemChanged(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }




    /**
     * Adds the book to the user's shelf. On success the button switches to its added state, and
     * `msg` is shown as a toast unless it is exactly "10000".
     */
    public void addFavoBook(int BookID) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        BookShelfInterfaceSus.addFavoBook(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {


                    getBinding().mTvAddFavoBook.setText("已加入书架");
                    getBinding().mImgShuJiaPic.setImageResource(com.lorvelix.R.mipmap.xiangqinggou);
                    getBinding().mTvAddFavoBook.setTextColor(Color.parseColor("#979BA4"));

                    if (!"10000".equals(msg)) {

                        ToastUtil.showTextToasNew(getActivity(), msg);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }

    /**
     * Removes the book from the shelf. On success it clears `isFavo` in the model, resets the
     * button to its add state and always toasts `msg`. It then posts an `EventNoticeEntityModel`
     * carrying the book id on the default EventBus, so subscribers elsewhere can react.
     */
    public void delFavoBook(int BookID) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        BookShelfInterfaceSus.delFavoBook(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    if (mBookDetailsEntityModel != null) {
                        mBookDetailsEntityModel.isFavo = 0;
                    }


                    getBinding().mTvAddFavoBook.setText("加入书架");
                    getBinding().mTvAddFavoBook.setTextColor(Color.parseColor("#373737"));
                    getBinding().mImgShuJiaPic.setImageResource(com.lorvelix.R.drawable.jia);
                    ToastUtil.showTextToasNew(getActivity(), msg);
                    EventBus.getDefault().post(new EventNoticeEntityModel("加入书架", "加入书架", BookID));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });


    }

    /**
     * Reloads only the fan grid, using the same trimming as `bookDetail`. For example, ten fans
     * become three plus the placeholder, and an empty reply becomes a single "more" cell.
     */
    public void getFansList(int BookID) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.clear();
        params.put("UserID", PoisonousApplication.getUserId());
        params.put("BookID", BookID);
        String sign = HttpBaseParamUtils.createSign(params);
        params.put("sign", sign);
        BookShelfInterfaceSus.getFansListBook(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(params)), new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {

                    List<FanListBean> list = ParseUtils.parseJsonArray(new Gson().toJson(object), FanListBean.class);

                    if (list != null) {
                        if (list.size() > 3) {
                            List<FanListBean> firstThree = list.subList(0, 3);
                            // `firstThree` is a view, so this add also inserts the placeholder
                            // into `list` at index 3 before the adapter receives the view.
                            firstThree.add(new FanListBean());
                            bookFanListAdapter.replaceData(firstThree);

                        } else {
                            list.add(new FanListBean());
                            bookFanListAdapter.replaceData(list);

                        }


                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int errCode, String msg) {

            }
        });
    }


    /**
     * `url` must be non-null, because it is checked with `startsWith` before anything else. Paths
     * that do not start with "http" get the fixed host prefix.
     */
    public static void displayImaged(Context context, final ImageView imageview, String url) {
        String urlTitle = url;

        if (!url.startsWith("http")) {
            urlTitle = "http://oss.images.example/" + url;
        }

        // Loads with the transition disabled and sets the result as the view's background rather
        // than its image source, so it is scaled by background rules.
        Glide.with(context).load(urlTitle).transition(new DrawableTransitionOptions().dontTransition()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                imageview.setBackground(resource);
            }
        });
    }


    /**
     * Removes the old tag views first, so calling this again on refresh does not duplicate tags.
     * Each tag is inflated from a randomly chosen layout; its root must be a `TextView`.
     */
    public void initLabel(List<String> labels) {

        getBinding().mShowBtnLayout.removeAllViews();
        Random rm = new Random();
        for (int i = 0, len = labels.size(); i < len; i++) {
            LayoutInflater mInflater = LayoutInflater.from(getActivity());
            // The view is inflated against the parent for its layout params but not attached, and
            // `addView` below attaches it.
            TextView view = (TextView) mInflater.inflate(labelLayouts[rm.nextInt(labelLayouts.length)], getBinding().mShowBtnLayout, false);
            view.setText(labels.get(i));
            // The tag stores the label text; the click handler reads it back as both the search
            // keywords and the hint.
            view.setTag(labels.get(i));
            view.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), HomeSearchDataActivity.class).putExtra("keywords", (String) view.getTag()).putExtra("hint", (String) view.getTag()));


                }
            });
            getBinding().mShowBtnLayout.addView(view);

        }
    }

    /**
     * Applies a ticket or gift change locally. Types 0–3 update recommendeds, monthly tickets,
     * push tickets and the exceptional sum; any other type is ignored. `mBookDetailsEntityModel`
     * must already be loaded, and the matching "old" field must parse as a number.
     */
    public void updateTicket(BookInList mBookInList) {
        switch (mBookInList.getType()) {
            case 0:
                // The new total is stored back as a double string, for example "120" plus 5 gives
                // "125.0". `parseDouble` accepts that form on the next update.
                double mRecommendeds = Double.parseDouble(mBookDetailsEntityModel.oldRecommendeds) + mBookInList.getNum();
                mBookDetailsEntityModel.oldRecommendeds = (mRecommendeds + "");
                getBinding().mTvRecommendeds.setText(convertNum(mRecommendeds));
                break;
            case 1:
                double mMonthlyTickets = Double.parseDouble(mBookDetailsEntityModel.oldMonthlyTickets) + mBookInList.getNum();
                mBookDetailsEntityModel.oldMonthlyTickets = (mMonthlyTickets + "");
                getBinding().mTvMonthlyTickets.setText(convertNum(mMonthlyTickets));
                break;
            case 2:
                double mPushTickets = Double.parseDouble(mBookDetailsEntityModel.oldPushTickets) + mBookInList.getNum();
                mBookDetailsEntityModel.oldPushTickets = (mPushTickets + "");
                getBinding().mTvPushTickets.setText(convertNum(mPushTickets));
                break;
            case 3:
                double mExceptionalSum = Double.parseDouble(mBookDetailsEntityModel.oldExceptionalSum) + mBookInList.getNum();
                mBookDetailsEntityModel.oldExceptionalSum = (mExceptionalSum + "");
                getBinding().mTvExceptionalCount.setText(convertNum(mExceptionalSum));
                break;
            default:
                break;
        }
    }

    /**
     * Values below 1000 are truncated to whole numbers, for example 999.7 gives "999". Larger
     * values are shown in units of 10000 with two decimals, rounded half-up: 15678 gives "1.57万"
     * and 1234 gives "0.12万".
     */
    private String convertNum(double number) {
        if (number < 1000) {
            return ((int) number) + "";
        } else {
            // Building the `BigDecimal` from the string avoids binary rounding errors. Dividing by
            // 10000, a power of ten, always terminates, so the unscaled `divide` cannot throw.
            BigDecimal bigDecimal = new BigDecimal("" + number);
            return bigDecimal.divide(new BigDecimal("10000")).setScale(2, BigDecimal.ROUND_HALF_UP).toString() + "万";
        }
    }
}
