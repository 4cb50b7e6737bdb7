/*
 * Drives the screen for one special subject: it requests the subject's header, follow state and
 * comment lists through SpecialInterfaceSus and writes the results into the data-bound views and
 * adapters. initView calls setSpecialData, which creates the book adapter and the comment adapter.
 * That has to happen before any response arrives, because the success callbacks write into those
 * adapters. Every request builds a SortedMap of parameters, adds a "sign" computed over the
 * entries already present, and posts the map as a JSON body; a failure only reaches an empty
 * onError. The comment loaders replace the list on page 1 and append on later pages, and on page 1
 * they also rebuild the two ViewFlippers of top and official comments. Follow and like requests
 * change server state: following then re-requests the subject detail, and liking edits the liked
 * row in a copy of the adapter data.
 */
package com.lorvelix.activity.essence;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.SpecialInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.special.SpecialBeanBeanEntityModel;
import com.example.ydcomment.entity.special.SpecialBeanEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.activity.essence.essfrag.EssenceSpecialContentAdapter;
import com.lorvelix.activity.specialpost.SpecialPostCommentDetailsActivity;
import com.lorvelix.adapter.EssenceSpecialAdapters;
import com.lorvelix.databinding.ActivityEssenceNewDetailsBinding;
import com.lorvelix.utils.LinListener;
import com.lorvelix.zchat.MyTextViewEx;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EssenceNewDetailsActivityModel extends BaseActivityViewModel<EssenceNewDetailsActivity, ActivityEssenceNewDetailsBinding> {


    /**
     * Page counter; it starts at 1 and a page-1 load in detailNewCommentsList sets it back to 1.
     */
    public int pages;
    /**
     * Latest parsed subject detail, replaced on each successful subjectDetail response.
     */
    public SpecialBeanEntityModel mSpecialBeanEntityModel;
    /**
     * Feeds the horizontal book row; subjectDetail clears and refills it.
     */
    public SpecialBookAdapter mSpecialBookAdapter;
    public EssenceSpecialContentAdapter mEssenceSpecialContentAdapter;
    public EssenceSpecialAdapters mEssenceSpecialContentAdapters;

    /**
     * Rebuilt on each successful like request as a copy of the comment adapter's items, then
     * handed back to that adapter.
     */
    public ArrayList<SpecialBeanBeanEntityModel.CommentsListBean> CommentsList;
    public ArrayList<String> mList;

    public EssenceNewDetailsActivityModel(EssenceNewDetailsActivity activity, ActivityEssenceNewDetailsBinding binding) {
        super(activity, binding);
        pages = 1;

    }

    /**
     * Only sets up the adapters; none of the requests is sent from here.
     */
    @Override
    protected void initView() {

        setSpecialData();

    }

    public void setSpecialData() {

        // Created here and filled only by subjectDetail, so subjectDetail must not be answered
        // before this runs.
        mSpecialBookAdapter = new SpecialBookAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ///设置禁止滚动
        getBinding().mRecyclerViewRecommend.setNestedScrollingEnabled(false);
        getBinding().mRecyclerViewRecommend.setLayoutManager(manager);
        getBinding().mRecyclerViewRecommend.setAdapter(mSpecialBookAdapter);




        // This adapter is read and written by both comment loaders and by getZhuanTiAgree, so any
        // request that touches comments must come after initView.
        mEssenceSpecialContentAdapters = new EssenceSpecialAdapters(getActivity(), new LinListener() {


            @Override
            public void clickAupdata(int  positions, int contentID, String type){


                // The subject id comes from the activity's intent extra, 0 if it is missing. The
                // row position is passed along so the success callback can update that row.
                getZhuanTiAgree( positions, getActivity().getIntent().getIntExtra("specialsubjectID",0),contentID,type);

            }

            @Override
            public void clickBupdata(int  positions, int contentID, String type) {

            }




        }
        );
        getBinding().mRecyclerBaseView.setAdapter(mEssenceSpecialContentAdapters);


    }


    /**
     * Loads the subject header. On success, isFollow equal to 1 gives the grey style with the
     * followed label; any other value gives the plain follow style. The title, description,
     * background image and book row are then filled in.
     */
    public void subjectDetail(int specialsubjectID) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("specialsubjectID", specialsubjectID);
        // The sign is computed before it is put into the map, so it covers UserID and
        // specialsubjectID but not itself. The TreeMap hands createSign the keys in ascending
        // order. The other request methods build their maps the same way.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        SpecialInterfaceSus.subjectDetail(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new SpecialInterfaceSus.SpecialModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // The response data is written back to JSON with Gson and parsed into
                    // SpecialBeanEntityModel. An exception here or below, such as a null
                    // BooklistingFollowObj, lands in the catch and leaves the remaining views as
                    // they were.
                    mSpecialBeanEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), SpecialBeanEntityModel.class);
                    if(mSpecialBeanEntityModel.BooklistingFollowObj.isFollow==1){

                        getBinding().mTvEssenceTj.setBackgroundResource(R.drawable.book_dialog_huise_style);
                        getBinding().mTvEssenceTj.setText("已关注");

                    }else{

                        getBinding().mTvEssenceTj.setBackgroundResource(R.drawable.book_dialog_but_style);
                        getBinding().mTvEssenceTj.setText("关注");
                    }



                    getBinding().expandTv1.setText(mSpecialBeanEntityModel.BooklistingFollowObj.describe);

                    getBinding().actionbar.setTitle( mSpecialBeanEntityModel.BooklistingFollowObj.title);
                    getBinding().mTvEssenceName.setText(mSpecialBeanEntityModel.BooklistingFollowObj.title);

                    // The response can arrive after the activity is gone, so the image load is
                    // skipped for a null or destroyed activity.
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        GlideUtil.displayImage(getActivity(), getBinding().mImgBg, mSpecialBeanEntityModel.BooklistingFollowObj.maxPicture);
                    }

                    // Clearing first makes the row show only this response's books, not books from
                    // an earlier load.
                    mSpecialBookAdapter.clear();
                    mSpecialBookAdapter.addAll(mSpecialBeanEntityModel.BooklistingFollowObj.Booklist);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {


            }
        });
    }




    /**
     * The boolean type is sent as the string "true" or "false". Nothing is changed locally; on
     * success the detail is requested again, so the button shows the follow state the server
     * returns.
     */
    public void specialsubjectFollow(boolean type, int specialsubjectID) {
        SortedMap map = new TreeMap<>();
        map.clear();
        map.put("type", type+"");
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("specialsubjectID", specialsubjectID);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        SpecialInterfaceSus.specialsubjectFollow(getActivity(), getActivity().Tag, false, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new SpecialInterfaceSus.SpecialModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    // The refresh reads the subject id from the intent (0 if missing), not from
                    // the specialsubjectID argument.
                    subjectDetail(getActivity().getIntent().getIntExtra("specialsubjectID",0));


                    // Any message other than "10000" is shown to the user as a toast.
                    if(!"10000".equals(msg)){
                        ToastUtil.showTextToasNew(getActivity(),msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {


            }
        });
    }




    /**
     * Requests one page of comments with count 10. The page number decides whether the list is
     * replaced or extended.
     */
    public void detailNewCommentsList(int specialsubjectID, int page) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("specialsubjectID", specialsubjectID);
        map.put("page", page);
        map.put("count", 10);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        SpecialInterfaceSus.detailNewCommentsList(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new SpecialInterfaceSus.SpecialModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    SpecialBeanBeanEntityModel mSpecialBeanBeanEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), SpecialBeanBeanEntityModel.class);





                    // Flippers are rebuilt only on page 1, so later pages keep the top and
                    // official rows from the first load. Visibility here goes by list size alone.
                    // For example, 0 top and 2 official entries hide viewFlipper and show
                    // viewFlippers and fliView; fliView is hidden only when both lists are empty.
                    if (mSpecialBeanBeanEntityModel != null && page == 1) {
                        if(mSpecialBeanBeanEntityModel.isTopCommentsList.size()==0){
                            getBinding().viewFlipper.setVisibility(View.GONE);
                        }else{
                            getBinding().viewFlipper.setVisibility(View.VISIBLE);
                        }
                        if(mSpecialBeanBeanEntityModel.isOfficialCommentsList.size()==0){
                            getBinding().viewFlippers.setVisibility(View.GONE);
                        }else{
                            getBinding().viewFlippers.setVisibility(View.VISIBLE);
                        }

                        if(mSpecialBeanBeanEntityModel.isTopCommentsList.size()==0&&mSpecialBeanBeanEntityModel.isOfficialCommentsList.size()==0){
                            getBinding().fliView.setVisibility(View.GONE);
                        }else{
                            getBinding().fliView.setVisibility(View.VISIBLE);
                        }

                           // setViews and setViewd replace the children of their flippers.
                           setViews(mSpecialBeanBeanEntityModel.isTopCommentsList);
                        setViewd(mSpecialBeanBeanEntityModel.isOfficialCommentsList);
                }
                   // A page-1 load replaces the adapter contents. A null or empty CommentsList
                   // clears the list and shows noDatas instead.
                   if (page == 1) {
                        pages = 1;

                        if (mSpecialBeanBeanEntityModel.CommentsList != null && mSpecialBeanBeanEntityModel.CommentsList.size() > 0) {
                            getBinding().noDatas.setVisibility(View.GONE);

                            mEssenceSpecialContentAdapters.clearData();
                            mEssenceSpecialContentAdapters.addAllData(mSpecialBeanBeanEntityModel.CommentsList);
                            mEssenceSpecialContentAdapters.notifyDataSetChanged();


                        } else {
                            mEssenceSpecialContentAdapters.clearData();
                            getBinding().noDatas.setVisibility(View.VISIBLE);
                            mEssenceSpecialContentAdapters.notifyDataSetChanged();

                        }
                    } else {

                        // Later pages append without clearing, so pages 1 and 2 with 10 comments
                        // each leave 20 rows. noDatas is not touched on these pages.
                        if (mSpecialBeanBeanEntityModel.CommentsList.size() > 0 || mEssenceSpecialContentAdapters.getData().size() > 0) {


                            mEssenceSpecialContentAdapters.addAllData(mSpecialBeanBeanEntityModel.CommentsList);
                            mEssenceSpecialContentAdapters.notifyDataSetChanged();


                        }
                    }




                    if(mSpecialBeanBeanEntityModel.CommentsList.size()>0){

                    }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {


            }
        });
    }




    /**
     * Same request shape, page size and replace-or-append handling as detailNewCommentsList, but
     * sent to the detailaddDigestCommentsList endpoint, and a page-1 load here does not reset
     * pages.
     */
    public void detailaddDigestCommentsList(int specialsubjectID, int page) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("specialsubjectID", specialsubjectID);
        map.put("page", page);
        map.put("count", 10);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        SpecialInterfaceSus.detailaddDigestCommentsList(getActivity(), getActivity().Tag, page == 1, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new SpecialInterfaceSus.SpecialModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    SpecialBeanBeanEntityModel mSpecialBeanBeanEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(data), SpecialBeanBeanEntityModel.class);




                    // The null check guards only the flipper updates; the comment list below still
                    // reads CommentsList from the parsed result.
                    if (page == 1) {
                        if (mSpecialBeanBeanEntityModel != null ) {
                            if(mSpecialBeanBeanEntityModel.isTopCommentsList.size()==0){
                                getBinding().viewFlipper.setVisibility(View.GONE);
                            }else{
                                getBinding().viewFlipper.setVisibility(View.VISIBLE);
                            }
                            if(mSpecialBeanBeanEntityModel.isOfficialCommentsList.size()==0){
                                getBinding().viewFlippers.setVisibility(View.GONE);
                            }else{
                                getBinding().viewFlippers.setVisibility(View.VISIBLE);
                            }

                            if(mSpecialBeanBeanEntityModel.isTopCommentsList.size()==0&&mSpecialBeanBeanEntityModel.isOfficialCommentsList.size()==0){
                                getBinding().fliView.setVisibility(View.GONE);
                            }else{
                                getBinding().fliView.setVisibility(View.VISIBLE);
                            }

                            setViews(mSpecialBeanBeanEntityModel.isTopCommentsList);
                            setViewd(mSpecialBeanBeanEntityModel.isOfficialCommentsList);
                        }

                        if (mSpecialBeanBeanEntityModel.CommentsList != null && mSpecialBeanBeanEntityModel.CommentsList.size() > 0) {

                            getBinding().noDatas.setVisibility(View.GONE);
                            mEssenceSpecialContentAdapters.clearData();
                            mEssenceSpecialContentAdapters.addAllData(mSpecialBeanBeanEntityModel.CommentsList);
                            mEssenceSpecialContentAdapters.notifyDataSetChanged();


                        } else {
                            getBinding().noDatas.setVisibility(View.VISIBLE);
                            mEssenceSpecialContentAdapters.clearData();

                            mEssenceSpecialContentAdapters.notifyDataSetChanged();

                        }
                    } else {
                        if (mSpecialBeanBeanEntityModel.CommentsList.size()>0||mEssenceSpecialContentAdapters.getData().size()>0){
                            mEssenceSpecialContentAdapters.addAllData(mSpecialBeanBeanEntityModel.CommentsList);
                            mEssenceSpecialContentAdapters.notifyDataSetChanged();


                        }


                    }




                    if (mSpecialBeanBeanEntityModel.CommentsList.size()>0){


                    }else{

                        pages ++;

                    }




                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {


            }
        });
    }













    /**
     * Sends a like or unlike for one comment and, on success, updates that comment's row locally
     * instead of reloading the list. Both ids are sent as strings here.
     */
    public void getZhuanTiAgree(int  positions, int specialsubjectID, int contentID, String type) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("specialsubjectID", specialsubjectID+"");
        map.put("type", type);
        map.put("commentsID", contentID+"");
        map.put("sign", HttpBaseParamUtils.createSign(map));
        SpecialInterfaceSus.getZhuanTiAgree(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new SpecialInterfaceSus.SpecialModelRequest() {
            @Override
            public void onSuccess(Object data, String msg) {
                try {
                    if(!"10000".equals(msg)){
                        ToastUtil.showTextToasNew(getActivity(),msg);
                    }

                    // The new list holds the same item references returned by getData. A positions
                    // value outside it throws IndexOutOfBoundsException, which the catch prints,
                    // leaving the counts unchanged.
                    CommentsList = new ArrayList<>();
                    CommentsList.addAll(mEssenceSpecialContentAdapters.getData());

                    // Only the exact string "false" removes the like: agreeCount 5 becomes 4 and
                    // isAgree becomes 0. Any other type, such as "true", turns 5 into 6 and sets
                    // isAgree to 1.
                    if(type.equals("false")){

                        CommentsList.get(positions).isAgree = 0;
                        CommentsList.get(positions).agreeCount -= 1;
                        mEssenceSpecialContentAdapters.setData(CommentsList);
                    }else{


                        CommentsList.get(positions).isAgree= 1;
                        CommentsList.get(positions).agreeCount += 1;
                        mEssenceSpecialContentAdapters.setData(CommentsList);


                    }
                    // One notify after setData redraws the updated row whichever branch ran.
                    mEssenceSpecialContentAdapters.notifyDataSetChanged();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {


            }
        });
    }

    /**
     * Only entries with isTop == 1 become flipper pages. Tapping a page opens
     * SpecialPostCommentDetailsActivity with that comment's id as "commentsID". Pages from an
     * earlier call are removed first. Pages change every 3000 ms.
     */
    private void setViews(List<SpecialBeanBeanEntityModel.isTopCommentsListBean> LsWitchBean) {
        getBinding().viewFlipper.removeAllViews();
        // With an empty list only removeAllViews runs, and visibility stays as the caller set it;
        // both callers hide this flipper for an empty list.
        if (LsWitchBean.size() > 0) {
            for (int i = 0; i < LsWitchBean.size(); i++) {

                // Entries whose isTop is not 1 are skipped, so a list of three entries with one
                // marked gives a one-page flipper.
                if(LsWitchBean.get(i).isTop==1){
                    View viewes = View.inflate(getActivity(), R.layout.zhiding_lin, null);
                    MyTextViewEx textView = viewes.findViewById(R.id.mTvVerticalViewNew);

                    textView.insertGif(LsWitchBean.get(i).theContent);

                    // Copying the id into a local per pass makes each listener carry its own
                    // entry's id; the anonymous class cannot read the changing loop index.
                    int change_id = LsWitchBean.get(i).id;

                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            getActivity().startActivity(new Intent(getActivity(), SpecialPostCommentDetailsActivity.class)
                                    .putExtra("commentsID",change_id) );

                        }
                    });
                    getBinding().viewFlipper.addView(viewes);
                }




            }


            // No page with isTop == 1 hides the flipper.
            if (getBinding().viewFlipper.getChildCount() == 0) {
                getBinding().viewFlipper.setVisibility(View.GONE);
                return;
            }
            getBinding().viewFlipper.setVisibility(View.VISIBLE);

            getBinding().viewFlipper.setInAnimation(getActivity(), R.anim.news_in);
            getBinding().viewFlipper.setOutAnimation(getActivity(), R.anim.news_out);

            // With auto start on, the flipper also starts flipping whenever it is attached to a
            // window. startFlipping starts it at once for a flipper already on screen.
            getBinding().viewFlipper.setAutoStart(true);

            getBinding().viewFlipper.setFlipInterval(3000);

            getBinding().viewFlipper.startFlipping();


        }

    }

    /**
     * Builds the official-comment flipper the way setViews builds the top one, but uses the
     * guanfang_lin layout and the isOfficial flag. A tapped page opens
     * SpecialPostCommentDetailsActivity with that comment's id, and pages change every 3000 ms.
     */
    private void setViewd(List<SpecialBeanBeanEntityModel.isOfficialCommentsList> LsWitchBeans) {
        getBinding().viewFlippers.removeAllViews();

        if (LsWitchBeans.size() > 0) {
            for (int i = 0; i < LsWitchBeans.size(); i++) {

                if(LsWitchBeans.get(i).isOfficial==1){

                    View viewes = View.inflate(getActivity(), R.layout.guanfang_lin, null);
                    MyTextViewEx textView = viewes.findViewById(R.id.mTvVerticalViewNew);

                    textView.insertGif(LsWitchBeans.get(i).theContent);

                    // Captured per entry for the click listener, for the same reason as in
                    // setViews.
                    int change_id = LsWitchBeans.get(i).id;

                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            getActivity().startActivity(new Intent(getActivity(), SpecialPostCommentDetailsActivity.class)
                                    .putExtra("commentsID",change_id) );

                        }
                    });
                    getBinding().viewFlippers.addView(viewes);
                }




            }


            // No page with isOfficial == 1 hides the flipper, as in setViews.
            if (getBinding().viewFlippers.getChildCount() == 0) {
                getBinding().viewFlippers.setVisibility(View.GONE);
                return;
            }
            getBinding().viewFlippers.setVisibility(View.VISIBLE);

            getBinding().viewFlippers.setInAnimation(getActivity(), R.anim.news_in);
            getBinding().viewFlippers.setOutAnimation(getActivity(), R.anim.news_out);

            // Set together with startFlipping, as in setViews, so flipping runs whether or not the
            // flipper is already attached.
            getBinding().viewFlippers.setAutoStart(true);

            getBinding().viewFlippers.setFlipInterval(3000);

            getBinding().viewFlippers.startFlipping();


        }
    }
}
