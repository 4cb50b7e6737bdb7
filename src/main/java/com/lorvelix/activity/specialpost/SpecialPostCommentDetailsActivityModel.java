/*
 * Drives a screen that shows one special-topic comment with its paged list of replies.
 * setCommentData, called from initView, builds the adapter and its header row, and wires the sort
 * toggle, the like buttons, reply clicks, pull-to-refresh and load-more. Each of those reloads
 * through specialCommentsDetail, using the "commentsID" intent extra. A page-1 response stores the
 * comment model, fills the header and replaces the list, while later pages append to it. The two
 * like methods update the stored model or adapter rows locally after a successful request instead
 * of reloading, and the "PaiXu" value in DataKeeper chooses the reply order for every request.
 */
package com.lorvelix.activity.specialpost;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ydcomment.Interface.PostDetailsInterfaceSus;
import com.example.ydcomment.Interface.SpecialInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.special.SpecialCommentBeanEntityModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.image.NiceImageView;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.R;
import com.lorvelix.activity.specialcomdetails.SpecialCommentDetailsActivity;
import com.lorvelix.databinding.ActivityBookPostDetailsBinding;
import com.lorvelix.utils.TimeUtil;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SpecialPostCommentDetailsActivityModel extends BaseActivityViewModel<SpecialPostCommentDetailsActivity, ActivityBookPostDetailsBinding> {

    /**
     * Set only by a page-1 response; later pages leave it alone. Until a page-1 request succeeds
     * it is null, and the header like click checks for that.
     */
    private SpecialCommentBeanEntityModel mSpecialCommentBeanEntityModels;

    public SpecialPostCommentAdapter mPostCommentAdapter;
    /**
     * Header image that toggles the stored "PaiXu" order value between 0 and 1.
     */
    public ImageView paixu;

    public TextView mPostName;
    public TextView mTvPostTime;
    public NiceImageView mPostNiceImageView;
    public TextView mTvItemType;
    private int num;
    /**
     * These header views are assigned in the header's onCreateView, so they stay null until the
     * adapter creates the header row.
     */
    public MyTextViewEx mTvmPostCount;

    public ImageView mImgHeadAgreePic;
    public TextView mTvPostArgCount;
    public LinearLayout mLinHeadCommentsAgree;
    public TextView mTvGrade;

    public SpecialPostCommentDetailsActivityModel(SpecialPostCommentDetailsActivity activity, ActivityBookPostDetailsBinding binding) {
        super(activity, binding);
    }

    /**
     * Current reply page. Refresh and the sort toggle reset it to 1, load-more increments it
     * before requesting, and onError steps it back when that later page fails.
     */
    public int page;

    @Override
    protected void initView() {

        // Only sets up the list and its listeners; no detail request is issued here.
        setCommentData();
    }





    /**
     * 加载评论列表适配器
     */
    public void setCommentData() {
        // Starting at 1 means the first load-more asks for page 2.
        page = 1;
        mPostCommentAdapter = new SpecialPostCommentAdapter(getActivity());
        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to
        // its parent.
        getBinding().mRecyclerViewComment.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewComment.setAdapter(mPostCommentAdapter);
        getBinding().mRecyclerViewComment.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The header is created once by the adapter. Everything it shows is written later through
        // the fields captured here, not in onBindView.
        mPostCommentAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view =View.inflate(getActivity(), R.layout.head_comment,null);
                mTvmPostCount = view.findViewById(R.id.mTvmPostCount);
                mPostName= view.findViewById(R.id.mPostName);
                mTvItemType= view.findViewById(R.id.mTvItemType);
                mImgHeadAgreePic= view.findViewById(R.id.mImgHeadAgreePic);
                mTvPostArgCount= view.findViewById(R.id.mTvPostArgCount);
                mTvPostTime= view.findViewById(R.id.mTvPostTime);
                mPostNiceImageView= view.findViewById(R.id.mPostNiceImageView);
                mLinHeadCommentsAgree=view.findViewById(R.id.mLinHeadCommentsAgree);
                mTvGrade=view.findViewById(R.id.mTvGrade);
                paixu=view.findViewById(R.id.paixu);
                // A stored value of 0, which is also the default when nothing is stored, shows
                // paixun and makes requests send "desc"; any other value shows paixun2 and sends
                // "asc".
                if (DataKeeper.get(getActivity(), "PaiXu",0)==0){
                    paixu.setImageResource(R.drawable.paixun);
                }else {
                    paixu.setImageResource(R.drawable.paixun2);
                }
                paixu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the stored order between 0 and 1, then reloads from page 1 so the
                        // list matches the new order. For example, stored 0 becomes 1, the icon
                        // switches to paixun2, and the next request sends order "asc".
                        if (DataKeeper.get(getActivity(), "PaiXu", 0) == 0) {
                            paixu.setImageResource(R.drawable.paixun2);
                            DataKeeper.put(getActivity(), "PaiXu", 1);
                        } else {
                            paixu.setImageResource(R.drawable.paixun);
                            DataKeeper.put(getActivity(), "PaiXu", 0);
                        }
                        page=1;
                        // If the intent has no "commentsID" extra, 0 is requested.
                        specialCommentsDetail(getActivity().getIntent().getIntExtra("commentsID",0),page);
                    }
                });
                mLinHeadCommentsAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Nothing can be liked until a page-1 response has supplied the comment.
                        if (mSpecialCommentBeanEntityModels!=null&&mSpecialCommentBeanEntityModels.getCommentsObj()!=null) {
                            // isAgree 1 means the user already likes the comment, so "false" is
                            // sent to remove the like; any other value sends "true". The position
                            // argument 0 is not read by getZhuanTiAgree.
                            if (mSpecialCommentBeanEntityModels.getCommentsObj().getIsAgree() == 1) {
                                getZhuanTiAgree("false", 0, mSpecialCommentBeanEntityModels.getCommentsObj().getSpecialsubjectID(), mSpecialCommentBeanEntityModels.getCommentsObj().getId());
                            } else {
                                getZhuanTiAgree("true", 0, mSpecialCommentBeanEntityModels.getCommentsObj().getSpecialsubjectID(), mSpecialCommentBeanEntityModels.getCommentsObj().getId());
                            }
                        }
                    }
                });
                return view;
            }

            // Left empty because the response handler writes the header views directly.
            @Override
            public void onBindView(View headerView) {

            }
        });

        // Reply rows report two actions: a like toggle, and opening the reply as its own detail
        // screen.
        mPostCommentAdapter.setListener(new SpecialPostCommentAdapter.mBookCommentClickCallback() {
            @Override
            public void mBookCommentItemClick(SpecialCommentBeanEntityModel.ReplyListBean ReplyListBean, int Position) {
                // Same toggle rule as the header: a reply with isAgree 1 sends "false". Position
                // is later used to index the adapter's data list.
                if (ReplyListBean.getIsAgree()==1){
                    delSpecialDetailAgree("false", Position, mSpecialCommentBeanEntityModels.getCommentsObj().getSpecialsubjectID(), ReplyListBean.getId());
                }else{
                    delSpecialDetailAgree("true", Position, mSpecialCommentBeanEntityModels.getCommentsObj().getSpecialsubjectID(), ReplyListBean.getId());
                }
            }

            @Override
            public void mSpecialCommentItemClick(SpecialCommentBeanEntityModel.ReplyListBean ReplyListBean, int Position) {
                // Opens the nested detail screen with the reply's id as "commentsID", the parent
                // comment's subject id and the reply's pid.
                getActivity().startActivity(new Intent(getActivity(), SpecialCommentDetailsActivity.class)
                        .putExtra("commentsID",ReplyListBean.getId())
                        .putExtra("specialsubjectID",mSpecialCommentBeanEntityModels.getCommentsObj().getSpecialsubjectID())
                        .putExtra("pid",ReplyListBean.getPid())
                );
            }
        });

        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is finished at once, before the request completes, rather
                // than in the response handler.
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }
                page = 1;
                specialCommentsDetail(getActivity().getIntent().getIntExtra("commentsID",0), page);
            }
        });
        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (getBinding().swipeToRefreshLayout != null) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }
                // The page advances before the request is made; if that request fails, onError
                // rolls it back.
                page++;
                specialCommentsDetail(getActivity().getIntent().getIntExtra("commentsID",0), page);
            }
        });
    }


    /**
     * 获取专题评论详情及回复列表
     */
    public void specialCommentsDetail(int commentsID, int pageNum) {
        // A TreeMap keeps keys sorted, so createSign sees the parameters in a fixed order. "sign"
        // is added after the signature is computed, so it is not part of its own input.
        SortedMap<String, Object> sPara = new TreeMap<String, Object>();
        sPara.clear();
        sPara.put("UserID", PoisonousApplication.getUserId());
        sPara.put("commentsID", commentsID);
        sPara.put("page", pageNum);
        // Replies are requested 10 per page.
        sPara.put("count",10);
        if (DataKeeper.get(getActivity(), "PaiXu",0)==0){
            sPara.put("order","desc");
        }else {
            sPara.put("order","asc");
        }
        sPara.put("sign", HttpBaseParamUtils.createSign(sPara));
        // The boolean argument is true only for page 1.
        SpecialInterfaceSus.specialCommentsDetail(
                getActivity(),
                getActivity().Tag,
                pageNum == 1,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sPara)),
                new SpecialInterfaceSus.SpecialModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            // The untyped response data is serialized back to JSON with Gson and
                            // then parsed into the comment model.
                            SpecialCommentBeanEntityModel model = ParseUtils.parseJsonObject(new Gson().toJson(data), SpecialCommentBeanEntityModel.class);
                            // Only a page-1 response replaces the stored comment and refreshes the
                            // header.
                            if (pageNum == 1) {
                                mSpecialCommentBeanEntityModels=model;
                                // The header views are only assigned once the header row has been
                                // created in onCreateView. Until then they are null, and the
                                // exception is caught at the end of this block, so the list is
                                // still filled.
                                try {
                                if (model.getCommentsObj().getIsAgree()==1){
                                    mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                                }else{
                                    mImgHeadAgreePic.setImageResource(R.drawable.zan);
                                }
                                if (model.getCommentsObj().getAddDigest()==1){
                                    mTvItemType.setVisibility(View.VISIBLE);
                                }else{
                                    mTvItemType.setVisibility(View.GONE);
                                }
                                mTvmPostCount.insertGif(model.getCommentsObj().getTheContent());
                                mPostName.setText(model.getCommentsObj().getUserObj().getNickname());
                                mTvPostArgCount.setText(String.valueOf(model.getCommentsObj().getAgreeCount()));
                                // addTime is turned into a string by concatenating it with ""
                                // before it is formatted.
                                String getyyyyddmmCreateTime = TimeUtil.getyyyyddmmCreateTime(model.getCommentsObj().getAddTime() + "");
                                mTvPostTime.setText(getyyyyddmmCreateTime);
                                // The avatar is loaded only while the activity is alive, since
                                // Glide is given the activity as its context.
                                if (getActivity() != null && !getActivity().isDestroyed()) {
                                    GlideUtil.displayImageRound(getActivity(), mPostNiceImageView, model.getCommentsObj().getUserObj().getTheFace());
                                }
                                // The fans name label is shown only for a non-null, non-empty
                                // name; otherwise it is hidden.
                                if (model.getCommentsObj().getFansName()!=null&&!"".equals(model.getCommentsObj().getFansName())) {
                                    mTvGrade.setVisibility(View.VISIBLE);
                                    mTvGrade.setText(model.getCommentsObj().getFansName());
                                }else{
                                    mTvGrade.setVisibility(View.GONE);
                                }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // A null model leaves the list and the empty-state view unchanged.
                            if (model != null) {
                                if (pageNum == 1) {
                                    // Page 1 always clears the list first, so a null or empty
                                    // reply list leaves the list empty and shows the empty-state
                                    // view below.
                                    if (model.getReplyList()==null){
                                        mPostCommentAdapter.clear();
                                    }else {
                                        if (model.getReplyList().size() <= 0) {
                                            mPostCommentAdapter.clear();
                                        } else {
                                            mPostCommentAdapter.clear();
                                            mPostCommentAdapter.addAll(model.getReplyList());
                                        }
                                    }
                                } else {
                                    // A later page with no replies adds nothing, and page keeps
                                    // its incremented value.
                                    if (model.getReplyList() == null || model.getReplyList().size() <= 0) {
                                    } else {
                                        mPostCommentAdapter.addAll(model.getReplyList());
                                    }
                                }
                                // The empty-state view follows the adapter's count after the page
                                // has been applied.
                                if (mPostCommentAdapter.getCount() == 0) {
                                    getBinding().noShujuLin.setVisibility(View.VISIBLE);
                                } else {
                                    getBinding().noShujuLin.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // Rolls back only when a later page failed and page still equals that page
                        // number. For example, if page 3 fails while page is 3, page becomes 2 and
                        // the next load-more asks for 3 again. If a refresh has reset page to 1 in
                        // the meantime, page is left alone.
                        if (pageNum > 1 && page == pageNum) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 评论帖子点赞
     */
    public void getZhuanTiAgree(String type, int position, int specialsubjectID, int commentsID) {
        // Here the subject and comment ids are sent as strings, while delSpecialDetailAgree sends
        // its ids as numbers.
        SortedMap<String, Object> sPara = new TreeMap<String, Object>();
        sPara.clear();
        sPara.put("UserID", PoisonousApplication.getUserId());
        sPara.put("specialsubjectID", specialsubjectID + "");
        sPara.put("type", type);
        sPara.put("commentsID", commentsID + "");
        sPara.put("sign", HttpBaseParamUtils.createSign(sPara));
        PostDetailsInterfaceSus.getZhuanTiAgree(
                getActivity(),
                getActivity().Tag,
                true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sPara)),
                new PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            // Any message other than "10000" is shown as a toast, and the local
                            // like state is still updated below.
                            if (!"10000".equals(msg)) {
                                ToastUtil.showTextToasNew(getActivity(),  msg);
                            }
                            // The stored model is adjusted locally instead of reloaded. For
                            // example, a comment liked with count 5 receives "false" and becomes
                            // isAgree 0, count 4, with the zan icon.
                            if ("false".equals(type)) {
                                mSpecialCommentBeanEntityModels.getCommentsObj().setIsAgree(0);
                                mSpecialCommentBeanEntityModels.getCommentsObj().setAgreeCount(mSpecialCommentBeanEntityModels.getCommentsObj().getAgreeCount()-1);
                                mTvPostArgCount.setText(mSpecialCommentBeanEntityModels.getCommentsObj().getAgreeCount()+"");
                                mImgHeadAgreePic.setImageResource(R.drawable.zan);
                            } else {
                                mSpecialCommentBeanEntityModels.getCommentsObj().setIsAgree(1);
                                mSpecialCommentBeanEntityModels.getCommentsObj().setAgreeCount(mSpecialCommentBeanEntityModels.getCommentsObj().getAgreeCount()+1);
                                mTvPostArgCount.setText(mSpecialCommentBeanEntityModels.getCommentsObj().getAgreeCount()+"");
                                mImgHeadAgreePic.setImageResource(R.drawable.zan2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // On failure, the like state and count stay as they were.
                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }
    /**
     * 给具体哪条回复点赞
     */
    public void delSpecialDetailAgree(String type, int position, int specialsubjectID, int delReplyID) {
        // Likes or unlikes one reply, identified by replyID under its subject. The result is
        // applied to the adapter row at position.
        SortedMap<String, Object> sPara = new TreeMap<String, Object>();
        sPara.clear();
        sPara.put("UserID", PoisonousApplication.getUserId());
        sPara.put("specialsubjectID", specialsubjectID);
        sPara.put("replyID", delReplyID);
        sPara.put("type", type);
        sPara.put("sign", HttpBaseParamUtils.createSign(sPara));
        PostDetailsInterfaceSus.delSpecialCommentsAgree(
                getActivity(),
                getActivity().Tag,
                true,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(sPara)),
                new PostDetailsInterfaceSus.PostDetailsModelRequest() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        try {
                            // The position is looked up in getAllData when the response arrives,
                            // so it indexes whatever the list holds at that moment. A "false"
                            // response lowers that row's count by 1 and sets isAgree 0; otherwise
                            // the count rises by 1 and isAgree becomes 1.
                            if ("false".equals(type)) {
                                mPostCommentAdapter.getAllData().get(position).setIsAgree(0);
                                mPostCommentAdapter.getAllData().get(position).setAgreeCount(mPostCommentAdapter.getAllData().get(position).getAgreeCount()-1);
                                // notifyDataSetChanged redraws every row, including the changed
                                // one.
                                mPostCommentAdapter.notifyDataSetChanged();
                            } else {
                                mPostCommentAdapter.getAllData().get(position).setIsAgree(1);
                                mPostCommentAdapter.getAllData().get(position).setAgreeCount(mPostCommentAdapter.getAllData().get(position).getAgreeCount()+1);
                                mPostCommentAdapter.notifyDataSetChanged();
                            }
                            // Unlike getZhuanTiAgree, the toast for a message other than "10000"
                            // comes after the row update.
                            if (!"10000".equals(msg)) {
                                ToastUtil.showTextToasNew(getActivity(),  msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // On failure, the reply's like state is left unchanged.
                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }

}
