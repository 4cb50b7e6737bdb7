/*
 * Fills the experience-history list for ExperienceActivity and drives its paging. setExperiences
 * attaches the adapter and the pull-to-refresh and load-more listeners. getExperiences builds a
 * sorted, signed parameter map and posts it as JSON. It then replaces the list on page 1 or
 * appends to it on later pages. The public page field is shared with the activity, which resets it
 * to 1 before each fresh load. A failed load-more steps page back.
 */
package com.lorvelix.activity.experience;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.example.ydcomment.Interface.GradeInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvelix.activity.Response.GradeItemEntityInModel;
import com.lorvelix.activity.grade.MyGradeAdapter;
import com.lorvelix.databinding.ActBillBinding;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExperienceActivityModel extends BaseActivityViewModel<ExperienceActivity, ActBillBinding>
{
    /**
     * This is the last page requested. Load-more raises it by one, and refresh or a new month
     * filter resets it to 1.
     */
    public int page;
    public MyGradeAdapter mMyGradeAdapter;


    public ExperienceActivityModel(ExperienceActivity activity, ActBillBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setExperiences();
    }

    public void setExperiences()
    {
        page = 1;

        mMyGradeAdapter = new MyGradeAdapter(getActivity());
        getBinding().rList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rList.setAdapter( mMyGradeAdapter);
        getBinding().rList.setNestedScrollingEnabled(false);

        getBinding().swipeToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The refresh indicator is closed at once rather than when the response arrives.
                if (null != getBinding().swipeToRefreshLayout) {
                    getBinding().swipeToRefreshLayout.finishRefresh();
                }

                page = 1;
                getExperiences(page);
            }
        });

        getBinding().swipeToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (null != getBinding().swipeToRefreshLayout) {
                    getBinding().swipeToRefreshLayout.finishLoadMore();
                }

                // The page number is raised only when the delayed task runs, one second after the
                // load-more gesture.
                getBinding().rList.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        page = page + 1;
                        getExperiences(page);
                    }
                }, 1000);
            }
        });
    }

    public void getExperiences(final int page)
    {
        // A TreeMap keeps keys in sorted order for createSign. The sign is put in after every
        // other key, so it is not part of its own input.
        SortedMap<String, Object> beanParams = new TreeMap();
        beanParams.clear();
        beanParams.put("UserID", PoisonousApplication.getUserId());
        beanParams.put("page", page);
        beanParams.put("count", 10);

        // The month filter is sent only once the user has picked a month in the activity.
        if (getActivity().time_!=null && !"".equals(getActivity().time_)) {
            beanParams.put("nowdate", getActivity().time_);
        }

        beanParams.put("sign", HttpBaseParamUtils.createSign(beanParams));

        GradeInterfaceSus.getExperiences(getActivity(), getActivity().Tag, (page == 1),
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(beanParams)),
                new GradeInterfaceSus.GradeModelRequest()
                {
                    // Inside this callback, page is the final argument of the request, not the
                    // field, so a response always applies to the page it asked for.
                    @Override
                    public void onSuccess(Object result, String msg)
                    {
                        try {
                            GradeItemEntityInModel grades = ParseUtils.parseJsonObject(new Gson().toJson(result),
                                    GradeItemEntityInModel.class);
                            List<GradeItemEntityInModel.DataListBean> datalist = grades.getDataList();

                            // Page 1 clears the adapter first. When it is empty, load-more is
                            // switched off and the no-data view is shown instead.
                            if (page == 1) {

                                if(datalist != null && datalist.size()>0)
                                {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(true);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(true);
                                    // The user's current experience total is shown only when page
                                    // 1 has rows.
                                    getBinding().jyText.setText(grades.getNowExperience()+"点");
                                    mMyGradeAdapter.clear();
                                    getBinding().noDatas.setVisibility(View.GONE);
                                    mMyGradeAdapter.addAll(datalist);
                                }
                                else {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    mMyGradeAdapter.clear();
                                    getBinding().noDatas.setVisibility(View.VISIBLE);
                                }

                            } else{

                                // An empty later page turns off further loading and appends one
                                // null item after the existing rows. A null datalist throws here
                                // and is absorbed by the catch.
                                if (datalist.size()<=0) {
                                    getBinding().swipeToRefreshLayout.setEnableLoadMore(false);
                                    getBinding().swipeToRefreshLayout.setEnableAutoLoadMore(false);
                                    datalist.add(null);
                                    mMyGradeAdapter.addAll(datalist);
                                }else{

                                    getBinding().noDatas.setVisibility(View.GONE);
                                    mMyGradeAdapter.addAll(datalist);
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // On error a page advanced by load-more is stepped back, so the next
                    // load-more asks for it again.
                    @Override
                    public void onError(int code, String msg)
                    {
                        // The rollback applies only while the field still holds the failed page.
                        // For example, a failed request for page 3 moves the field back to 2, but
                        // if a refresh has already reset it to 1, it stays 1.
                        if (page > 1 && ExperienceActivityModel.this.page == page) {
                            ExperienceActivityModel.this.page = page - 1;
                        }

                    }
                }
        );

    }
}
