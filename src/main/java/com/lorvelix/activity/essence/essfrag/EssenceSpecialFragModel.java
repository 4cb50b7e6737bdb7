/*
 * Drives one tab of a special subject's comment list. setEssenceSpecialData prepares a vertical
 * title ticker and a paged RecyclerView, and two request methods fetch ten comments per page from
 * either the newest or the digest list. The adapter's more footer drives paging: when it appears,
 * the shared page counter is advanced and the chosen list's request is sent one second later. Each
 * response is parsed into SpecialBeanBeanEntityModel, pinned comment titles feed the ticker, page
 * 1 replaces the rows and later pages append. setEssenceSpecialData must run before any request,
 * because both callbacks use the mList and adapter it creates.
 */
package com.lorvelix.activity.essence.essfrag;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.example.ydcomment.Interface.SpecialInterfaceSus;
import com.example.ydcomment.base.BaseFragmentViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.bookcomment.CommentReplyEntityModel;
import com.example.ydcomment.entity.special.SpecialBeanBeanEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.activity.specialpost.SpecialPostCommentDetailsActivity;
import com.lorvelix.databinding.FragmentEssenceSpecialBinding;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EssenceSpecialFragModel extends BaseFragmentViewModel<EssenceSpecialFragment, FragmentEssenceSpecialBinding> {
    public EssenceSpecialFragModel(EssenceSpecialFragment fragment, FragmentEssenceSpecialBinding binding) {
        super(fragment, binding);
    }

    /**
     * Created by setEssenceSpecialData and null until then.
     */
    public EssenceSpecialContentAdapter mEssenceSpecialContentAdapter;
    /**
     * Page counter shared by both lists: it is raised before each more-load and lowered again when
     * a later page fails, so the retry asks for the same page.
     */
    public int page = 1;
    /**
     * Titles of pinned comments shown by the ticker, rebuilt from each response that carries them.
     */
    public ArrayList<String> mList;

    @Override
    protected void initView() {

    }

    /**
     * Resets to page 1 and wires up the ticker, the list and its more, error and no-more footers;
     * it sends no request itself. type 1 pages the newest comments, any other the digest ones.
     */
    public void setEssenceSpecialData(int specialsubjectID, int type) {
        page = 1;
        mList = new ArrayList<>();
        mList.clear();
        // The ticker holds each title for 3000 ms and animates the change over 300 ms; it starts
        // scrolling before any titles arrive, since they only come with a response.
        getBinding().mTvVerticalViewNew.setTextStillTime(3000);
        getBinding().mTvVerticalViewNew.setAnimTime(300);
        getBinding().mTvVerticalViewNew.startAutoScroll();
        mEssenceSpecialContentAdapter = new EssenceSpecialContentAdapter(getContexts());
        getBinding().mRecyclerBaseView.addItemDecoration(PoisonousApplication.getRecyclerViewDivider(R.drawable.inset_recyclerview_divider));
        getBinding().mRecyclerBaseView.setLayoutManager(new LinearLayoutManager(getContexts()));
        getBinding().mRecyclerBaseView.setAdapter(mEssenceSpecialContentAdapter);
        // A special-comment click opens the detail screen with the subject id, the model's pid and
        // id, and mCommentType 1.
        mEssenceSpecialContentAdapter.setListener(new EssenceSpecialContentAdapter.mBookCommentClickCallback() {
            @Override
            public void mSpecialCommentItemClick(CommentReplyEntityModel model, int poi) {
                getContexts().startActivity(new Intent(getContexts(), SpecialPostCommentDetailsActivity.class).putExtra("specialsubjectID", specialsubjectID).putExtra("pid", model.pid).putExtra("commentsID", model.id).putExtra("mCommentType", 1));

            }

            @Override
            public void mBookCommentItemClick(CommentReplyEntityModel model, int poi) {

            }
        });
        mEssenceSpecialContentAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The load starts 1000 ms after the footer shows, and page is raised inside the
                // runnable; for example, the first footer show requests page 2.
                getBinding().mRecyclerBaseView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        // type 1 pages the newest list; any other value pages the digest list.
                        if (type == 1) {
                            detailNewCommentsList(specialsubjectID, page);
                        } else {
                            detailaddDigestCommentsList(specialsubjectID, page);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onMoreClick() {
            }
        });
        mEssenceSpecialContentAdapter.setError(R.layout.view_error_foot, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
            }

            @Override
            public void onErrorClick() {
                // resumeMore brings the more footer back so it loads again, and it asks for the
                // same page because onError already rolled the counter back.
                mEssenceSpecialContentAdapter.resumeMore();
            }
        });
        // The no-more footer appears once stopMore is called or an empty page arrives.
        mEssenceSpecialContentAdapter.setNoMore(R.layout.view_nomore);
    }

    /**
     * Sends one signed request for a page of newest comments and merges the reply into the ticker
     * and the adapter. The page parameter shadows the field: the request and the page-1 checks use
     * the value passed in, while onError changes the field.
     */
    public void detailNewCommentsList(int specialsubjectID, int page) {
        // A TreeMap keeps the keys sorted, so createSign sees UserID, count, page and
        // specialsubjectID in a fixed order; sign is added only after it is computed, so it is not
        // part of its own input.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("specialsubjectID", specialsubjectID);
        map.put("page", page);
        // Ten comments are asked for per page.
        map.put("count", 10);
        map.put("sign", HttpBaseParamUtils.createSign(map));

        SpecialInterfaceSus.detailNewCommentsList(getFragments().getActivity(),
                getFragments().getTags(), false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new SpecialInterfaceSus.SpecialModelRequest() {
                    @Override
                    public void onSuccess(Object o, String message) {
                        try {
                            // The untyped result is turned back into JSON with Gson and parsed
                            // again into the typed model.
                            SpecialBeanBeanEntityModel specialBeanBeanEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(o),SpecialBeanBeanEntityModel.class);
                            // On page 1, the pinned titles replace mList, and the whole list is
                            // then handed to the ticker.
                            if (page == 1 && specialBeanBeanEntityModel.isTopCommentsList != null && specialBeanBeanEntityModel.isTopCommentsList.size() > 0) {
                                mList.clear();
                                for (int i = 0; i < specialBeanBeanEntityModel.isTopCommentsList.size(); i++) {
                                    mList.add(specialBeanBeanEntityModel.isTopCommentsList.get(i).title);
                                }
                                getBinding().mTvVerticalViewNew.setTextList(mList);
                            }
                            if (page == 1) {
                                if (specialBeanBeanEntityModel.CommentsList != null && specialBeanBeanEntityModel.CommentsList.size() > 0) {
                                    // On page 1 the rows are cleared even when the result is
                                    // empty, so a subject with no comments shows an empty list.
                                    mEssenceSpecialContentAdapter.clear();
                                    mEssenceSpecialContentAdapter.addAll(specialBeanBeanEntityModel.CommentsList);
                                } else {
                                    mEssenceSpecialContentAdapter.clear();
                                }
                            } else {
                                if (specialBeanBeanEntityModel.CommentsList == null || specialBeanBeanEntityModel.CommentsList.size() <= 0) {
                                    // An empty later page, for example page 3 returning nothing,
                                    // stops paging and shows the no-more footer.
                                    mEssenceSpecialContentAdapter.stopMore();
                                } else {
                                    mEssenceSpecialContentAdapter.addAll(specialBeanBeanEntityModel.CommentsList);
                                }
                            }
                        } catch (Exception e) {
                            // A parse error is only printed, and the list and footer stay as they
                            // were.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Only later pages roll back: if page 3 fails, the counter returns to 2
                        // and the error footer replaces the more footer. A failed page 1 leaves
                        // both the counter and the rows unchanged.
                        if (page > 1) {
                            EssenceSpecialFragModel.this.page--;
                            mEssenceSpecialContentAdapter.pauseMore();
                        }
                    }
                });
    }

    /**
     * Same request shape as detailNewCommentsList but against the digest list. Page 1 replaces
     * the list and later pages append; an empty page shows the no-more footer.
     */
    public void detailaddDigestCommentsList(int specialsubjectID, int page) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("specialsubjectID", specialsubjectID);
        map.put("page", page);
        map.put("count", 10);
        map.put("sign", HttpBaseParamUtils.createSign(map));

        SpecialInterfaceSus.detailaddDigestCommentsList(getFragments().getActivity(),
                getFragments().getTags(), false,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)),
                new SpecialInterfaceSus.SpecialModelRequest() {
                    @Override
                    public void onSuccess(Object o, String message) {
                        try {
                            SpecialBeanBeanEntityModel specialBeanBeanEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(o), SpecialBeanBeanEntityModel.class);
                                // Unlike the newest list, pinned titles replace the ticker text on
                                // any page whose response carries them, not only page 1.
                                if (specialBeanBeanEntityModel.isTopCommentsList != null && specialBeanBeanEntityModel.isTopCommentsList.size() > 0) {
                                    mList.clear();
                                    for (int i = 0; i < specialBeanBeanEntityModel.isTopCommentsList.size(); i++) {
                                        mList.add(specialBeanBeanEntityModel.isTopCommentsList.get(i).title);
                                    }
                                    getBinding().mTvVerticalViewNew.setTextList(mList);
                                }
                                // Page 1 clears the rows first, so its comments replace the list
                                // while later pages append.
                                if (page == 1) {
                                    mEssenceSpecialContentAdapter.clear();
                                }
                                mEssenceSpecialContentAdapter.addAll(specialBeanBeanEntityModel.CommentsList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The rollback matches the newest list: only a failed later page lowers
                        // the counter and pauses the footer.
                        if (page > 1) {
                            EssenceSpecialFragModel.this.page--;
                            mEssenceSpecialContentAdapter.pauseMore();
                        }
                    }
                });
    }

}
