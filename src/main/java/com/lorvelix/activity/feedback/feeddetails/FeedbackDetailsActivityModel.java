/*
 * Loads one feedback entry from the server and shows its phone, time, content, reply and attached
 * images. setFeedbackDetailsData sets up a three-column image grid whose taps open an image
 * viewer. getFeedbackdetail posts a signed request for the id passed in the intent. On success the
 * handler fills the text views, puts the images in the grid and builds the matching viewer list,
 * so a grid position and a viewer index refer to the same image.
 */
package com.lorvelix.activity.feedback.feeddetails;

import android.support.v7.widget.GridLayoutManager;

import cc.shinichi.library.bean.ImageInfo;

import com.example.ydcomment.Interface.FeedbackInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.feedback.FeedbackDetailsEntityModel;
import com.example.ydcomment.utils.DateTimeUtils;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.utils.image.ImageUtils;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.activity.feedback.feedadapter.FeedbackDetailsAdapter;
import com.lorvelix.databinding.ActivityFeedbackDetailsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackDetailsActivityModel extends BaseActivityViewModel<FeedbackDetailsActivity, ActivityFeedbackDetailsBinding> {
    /**
     * Holds viewer entries in the same order as the grid's items and is filled by the success
     * handler.
     */
    public List<ImageInfo> imageInfoList = new ArrayList<>();//图片浏览器
    public FeedbackDetailsAdapter mFeedbackDetailsAdapter;//反馈详情适配器

    public FeedbackDetailsActivityModel(FeedbackDetailsActivity activity, ActivityFeedbackDetailsBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {
        setFeedbackDetailsData();
    }

    /**
     * 设置反馈列表数据
     */
    public void setFeedbackDetailsData() {
        imageInfoList = new ArrayList<>();
        mFeedbackDetailsAdapter = new FeedbackDetailsAdapter(getActivity());
        getBinding().mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        getBinding().mRecyclerView.setNestedScrollingEnabled(false);
        getBinding().mRecyclerView.setAdapter(mFeedbackDetailsAdapter);
        mFeedbackDetailsAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps before any image has loaded do nothing, because the viewer needs a
                // non-empty list.
                if (imageInfoList.size() > 0) {
                    ImageUtils.showListImgPic(getActivity(), position, imageInfoList);
                }
            }
        });
    }


    /**
     * 反馈详情
     */
    public void getFeedbackdetail() {
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        // A missing "feedbackID" extra is sent as 0.
        map.put("feedbackID", getActivity().getIntent().getIntExtra("feedbackID", 0));
        // The sign is computed over UserID and feedbackID only and then added, so the request body
        // carries all three keys.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        FeedbackInterfaceSus.getFeedbackdetail(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map)), new FeedbackInterfaceSus.FeedbackModelRequest() {
            @Override
            public void onSuccess(Object o, String message) {
                try {
                    FeedbackDetailsEntityModel data = ParseUtils.parseJsonObject(new Gson().toJson(o), FeedbackDetailsEntityModel.class);
                    if (data != null) {
                        getBinding().mTvFeedbackDetailsTitle.setText("反馈手机号：" + data.phone);
                        // addTime is turned into a string with String.valueOf before formatting,
                        // whatever its type.
                        getBinding().mTvFeedbackDetailsTime.setText("反馈时间：" + DateTimeUtils.time(String.valueOf(data.addTime)));
                        getBinding().mTvFeedbackDetailsCount.setText("反馈内容：" + data.theContent);
                        // Only an isReply value of 1 shows the reply text; any other value shows
                        // the placeholder.
                        if (data.isReply == 1) {
                            getBinding().feekTx.setText("回复内容：" + data.reply);
                        } else {
                            getBinding().feekTx.setText("回复内容：暂无回复");
                        }
                    }
                    // When there are no images, the grid keeps its previous items and the viewer
                    // list is left untouched.
                    if (data != null && data.imgList != null && data.imgList.size() > 0) {
                        mFeedbackDetailsAdapter.clear();
                        mFeedbackDetailsAdapter.addAll(data.imgList);
                        for (int i = 0; i < data.imgList.size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            // Both the full and the thumbnail URL are the stored relative path
                            // joined to the same image host, so the viewer loads the same file for
                            // both.
                            imageInfo.setOriginUrl("http://oss-images.example/" + data.imgList.get(i).url);
                            imageInfo.setThumbnailUrl("http://oss-images.example/" + data.imgList.get(i).url);
                            imageInfoList.add(imageInfo);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }
}
