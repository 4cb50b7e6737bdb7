/*
 * Shows a book's fan screen. It inflates the data-bound layout and hands the binding to
 * BookDetailsFansActivityModel, which builds the tabs and pages, and it closes when the return
 * icon is tapped. When a result comes back for request code 1, it posts a FansChan event with
 * notice "1" on the default EventBus for its subscribers.
 */
package com.lorvelix.activity.bookdetails.bookfans;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.entity.LoginIn.FansChan;
import com.lorvelix.R;
import com.lorvelix.databinding.ActivityBookDetailsFansBinding;

import org.greenrobot.eventbus.EventBus;

//书籍详情中的粉丝榜
public class BookDetailsFansActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBookDetailsFansBinding  mBookDetailsFansBinding;
    private BookDetailsFansActivityModel    mBookDetailsFansActivityModel;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBookDetailsFansBinding= DataBindingUtil.setContentView(this, R.layout.activity_book_details_fans);
        mBookDetailsFansActivityModel=new BookDetailsFansActivityModel(this, mBookDetailsFansBinding);
    }

    @Override
    protected void setListener() {
        // Relies on initViews having run first, since until then the binding field is still null
        // and this call would throw.
        mBookDetailsFansBinding.imgReturn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_Return:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the result code and data are ignored. The event is
        // also skipped once the activity is destroyed.
        if (requestCode == 1) {
            if(!isDestroyed()){
                FansChan mFansChan=new FansChan();
                mFansChan.setmNotice("1");
                EventBus.getDefault().post(mFansChan);
            }
        }
    }
}
