/*
 * Hosts the writer-detail screen: it inflates the layout through data binding, binds the annotated
 * view fields, and hands the binding to WriterDetailsActivityModel, which fills the header and
 * tabs. It sizes the header image from the screen width, routes the back and search buttons to one
 * click handler, and, when a MyDetailBe event is delivered, posts two WritersChange events with
 * notices 0 then 1.
 */
package com.lorvelix.activity.writerdetails;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.MyDetailBe;
import com.example.ydcomment.entity.LoginIn.WritersChange;
import com.flyco.tablayout.SlidingTabLayout;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityWriterDetailsBinding;
import com.lorvelix.fragment.homedata.homesearch.HomeSearchActivity;
import com.lorvelix.utils.ScreenSizeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WriterDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.zoomView)
    ImageView zoomView;

    @BindView(R.id.img_Return)
    ImageView imgReturn;
    @BindView(R.id.search_imag)
    ImageView searchImag;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mTvWriterDetailsName)
    TextView mTvWriterDetailsName;
    @BindView(R.id.mTvWriterDetailsTitle)
    TextView mTvWriterDetailsTitle;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.mSlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    private ActivityWriterDetailsBinding mWriterDetailsBinding;//绑定
    private WriterDetailsActivityModel mWriterDetailsActivityModel;//业务  逻辑

    @Override
    protected void initViews(Bundle inState) {
        // The content view must be set before ButterKnife.bind so the annotated views can be found
        // in it.
        mWriterDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_writer_details);
        ButterKnife.bind(this);
        mWriterDetailsActivityModel = new WriterDetailsActivityModel(this, mWriterDetailsBinding);
        // The cast requires zoomView's parent to be a RelativeLayout; any other parent type would
        // throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) mWriterDetailsBinding.zoomView.getLayoutParams();
        layoutParams.width = ScreenSizeUtil.getScreenWidth(mContext);
        // Height is width times 300/225, a 3:4 portrait box; a 1080-pixel-wide screen gives
        // 1080*300/225 = 1440 pixels.
        layoutParams.height = (int) (layoutParams.width * 300*1.0f/225);
        mWriterDetailsBinding.zoomView.setLayoutParams(layoutParams);
    }

    @Override
    protected void setListener() {
        mWriterDetailsBinding.imgReturn.setOnClickListener(this);
        // The return button is reached through the binding and search through the bound field;
        // both are views of the inflated layout.
        searchImag.setOnClickListener(this);

    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Return://返回
                finish();
                break;
            case R.id.search_imag://点击搜索
                startActivity(new Intent(this, HomeSearchActivity.class));
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyDetailBe(MyDetailBe mNotice) {
        WritersChange writersChange=new WritersChange();
        // Both events are posted in order on the main thread, notice 0 first and notice 1 second.
        writersChange.setmNotice(0);
        EventBus.getDefault().post(writersChange);
        WritersChange writersChangeda=new WritersChange();
        writersChangeda.setmNotice(1);
        EventBus.getDefault().post(writersChangeda);
    }

}
