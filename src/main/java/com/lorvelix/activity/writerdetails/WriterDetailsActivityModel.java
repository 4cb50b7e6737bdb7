/*
 * Loads a book's comment data and builds the writer-detail screen from it. initView requests page
 * 1 for the BookID extra, shows the BookUrl extra image in two views, and reads emoji text on a
 * background thread if the shared list is still empty. A successful comment response fills the
 * title and counts and calls setTabTitleData, which builds three tab fragments, attaches them to
 * the ViewPager and tab layout, and posts WritersChange or CommentChange events as pages are
 * selected. A BookReviewIn event repeats the page-1 request, which rebuilds the tabs from the new
 * data.
 */
package com.lorvelix.activity.writerdetails;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.ydcomment.Interface.WriterInterfaceSus;
import com.example.ydcomment.base.BaseActivityViewModel;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.BookReviewIn;
import com.example.ydcomment.entity.LoginIn.CommentChange;
import com.example.ydcomment.entity.LoginIn.WritersChange;
import com.example.ydcomment.entity.bookcomment.CommentsListBeanEntityModel;
import com.example.ydcomment.entity.writer.WriterDetailsEntityModel;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.google.gson.Gson;
import com.lorvelix.activity.writerdetails.reviewfragment.BookReviewFragment;
import com.lorvelix.activity.writerdetails.reviewfragment.TucaoCommentFragment;
import com.lorvelix.activity.writerdetails.writerssay.WritersSayFragment;
import com.lorvelix.databinding.ActivityWriterDetailsBinding;
import com.lorvelix.zchat.FaceConversionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class  WriterDetailsActivityModel extends BaseActivityViewModel<WriterDetailsActivity, ActivityWriterDetailsBinding> {

    public WriterDetailsActivityModel(WriterDetailsActivity activity, ActivityWriterDetailsBinding binding) {
        super(activity, binding);
    }

    @Override
    protected void initView() {

        // BookID defaults to 0 when the extra is absent; the tabs are only created after this
        // request succeeds.
        getBooksCommentsList(getActivity().getIntent().getIntExtra("BookID", 0),1);
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("BookUrl"))) {

            GlideUtil.displayImage(getActivity(), getActivity().getIntent().getStringExtra("BookUrl"), getBinding().zoomView);
            GlideUtil.displayImaged(getActivity(), getBinding().ivFengmian, getActivity().getIntent().getStringExtra("BookUrl"));
        }
        // The file is read only while the shared emoji list is empty; the thread checks the
        // activity is still alive before using it as context.
        if (FaceConversionUtil.getInstace().emojiLists.size()==0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isDestroyed()) {
                        FaceConversionUtil.getInstace().getFileText(getActivity());
                    }
                }
            }).start();
        }

    }

    public void setTabTitleData(List<CommentsListBeanEntityModel> isTopCommentsList,List<CommentsListBeanEntityModel> BookComment){
        // mData and mFragmentList are filled in step, so the title at index i labels the fragment
        // at the same index.
        List<String> mData = new ArrayList<>();
        ArrayList<Fragment> mFragmentList = new ArrayList<>();

        mData.add("作家说");
        mFragmentList.add(WritersSayFragment.getWritersSayFragment(getActivity().getIntent().getIntExtra("BookID", 0)));
        mData.add("书评区");
        // Only the book-review tab receives the pinned and regular comment lists from the
        // response; the other two fragments get just the BookID.
        mFragmentList.add(BookReviewFragment.getBookReviewFragment(getActivity().getIntent().getIntExtra("BookID", 0), isTopCommentsList,BookComment));
        mData.add("精华区");
        mFragmentList.add(TucaoCommentFragment.getTucaoCommentFragment(getActivity().getIntent().getIntExtra("BookID", 0)));
        ViewPageAdapter viewPagerAdapter = new ViewPageAdapter(getActivity().getSupportFragmentManager(), mFragmentList, mData);
        // With three pages, a limit of 3 keeps every fragment alive while the user swipes.
        getBinding().mViewPager.setOffscreenPageLimit(3);
        getBinding().mViewPager.setAdapter(viewPagerAdapter);
        getBinding().mSlidingTabLayout.setViewPager(getBinding().mViewPager);
        // The starting tab comes from the mIndex extra, default 0, and is set only after the
        // adapter and tab layout are attached so the pager has pages to select.
        getBinding().mViewPager.setCurrentItem(getActivity().getIntent().getIntExtra("mIndex", 0));
        getBinding().mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 posts a WritersChange with notice 0, page 1 the same notice plus a
                // CommentChange with "s", page 2 a WritersChange with notice 1; other indices post
                // nothing.
                switch (i){
                    case 0:
                        WritersChange writersChange=new WritersChange();
                        writersChange.setmNotice(0);
                        EventBus.getDefault().post(writersChange);
                        break;
                    case 1:
                        WritersChange writersChangeda=new WritersChange();
                        writersChangeda.setmNotice(0);
                        EventBus.getDefault().post(writersChangeda); CommentChange commentChange=new CommentChange();
                        commentChange.setmNotice("s");
                        EventBus.getDefault().post(commentChange);
                        break;   case 2:
                        WritersChange aa=new WritersChange();
                        aa.setmNotice(1);
                        EventBus.getDefault().post(aa);
                        break;
                }



            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 作家区
     *
     */
    public void getBooksCommentsList(int mBookID,int mIndex) {
        SortedMap<String, Object> mMap = new TreeMap<>();
        mMap.clear();
        // Every value is sent as a string; pid is fixed at 0 and count at 10 per page, and sign is
        // computed last over the other five sorted entries.
        mMap.put("UserID", PoisonousApplication.getUserId()+"");
        mMap.put("BookID", mBookID+"");
        mMap.put("pid", "0");
        mMap.put("page", mIndex+"");
        mMap.put("count","10");

        mMap.put("sign", HttpBaseParamUtils.createSign(mMap));

        WriterInterfaceSus.getBooksCommentsList(getActivity(), getActivity().Tag, true, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(mMap)), new WriterInterfaceSus.WriterModelRequest() {
            @Override
            public void onSuccess(Object response, String msg) {
                try {
                    // Any exception while parsing or filling views is printed and the header and
                    // tabs are left as they were.
                    WriterDetailsEntityModel writerDetailsEntityModel = ParseUtils.parseJsonObject(new Gson().toJson(response), WriterDetailsEntityModel.class);


                    getBinding().mTvWriterDetailsName.setText(writerDetailsEntityModel.title);
                    getBinding().tvFan.setText(writerDetailsEntityModel.fansCount+"");
                    getBinding().tvPost.setText(writerDetailsEntityModel.CommentsCount+"");
                    // Each successful response calls setTabTitleData again, creating new fragments
                    // and a new adapter.
                    setTabTitleData(writerDetailsEntityModel.isTopCommentsList,writerDetailsEntityModel.commentsList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
    public static void displayImaged(Context context, ImageView imageView, String url) {

        // The url argument is appended to a fixed image host prefix, and the loaded drawable
        // becomes the view's background, not its image source.
        Glide.with(context).load("http://images.example/"+url).transition(new DrawableTransitionOptions().dontTransition()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setBackground(resource);

            }
        });
    }



    /**
     * 书评区刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BookReviewIn(BookReviewIn messageEvent) {
        // Any non-null event triggers a reload of page 1 for the same BookID.
        if(messageEvent!=null)

        {
            getBooksCommentsList(getActivity().getIntent().getIntExtra("BookID", 0),1);
        }
    }

}
