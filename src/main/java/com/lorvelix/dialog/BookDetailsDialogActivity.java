/*
 * Activity shown as a dialog with a book header and a tabbed pager for coins, monthly tickets,
 * urge tickets and rewards. initViews binds the layout and sends a signed request for the book's
 * delivery info. On success, the response becomes a DeliveryInfoEntityModel, which fills the
 * header, and only then does setData build the tabs chosen by the "mDialogType" extra. The details
 * button opens the book page, but only once that model has loaded.
 */
package com.lorvelix.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.example.ydcomment.Interface.BookShelfInterfaceSus;
import com.example.ydcomment.base.BaseActivity;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.vote.DeliveryInfoEntityModel;
import com.example.ydcomment.router.StartRouterYd;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.Network;
import com.example.ydcomment.utils.ParseUtils;
import com.example.ydcomment.utils.ToastUtil;
import com.example.ydcomment.utils.glide.GlideUtil;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.example.ydcomment.widget.TabFragmentPagerAdapter;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.databinding.DlgBookdetailsBinding;
import com.lorvelix.dialogfragment.TicketItemFragment;
import com.lorvelix.dialogfragment.blade.BladeTicketFragment;
import com.lorvelix.dialogfragment.bookDialog.BookBaseDialogFragment;
import com.lorvelix.dialogfragment.bookDialog.bladedel.BladeTicketDetailsFragment;
import com.lorvelix.dialogfragment.bookDialog.monthlydel.MonthlyTicketDetailsFragment;
import com.lorvelix.dialogfragment.bookDialog.rewarddel.RewardTicketDetailsFragment;
import com.lorvelix.dialogfragment.monthly.MonthlyTicketFragment;
import com.lorvelix.dialogfragment.reward.RewardTicketFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookDetailsDialogActivity extends BaseActivity {
    private DlgBookdetailsBinding mDlgBookdetailsBinding;
    /**
     * mTitles and fragments are parallel lists: the title at index i labels the fragment at index
     * i.
     */
    private final List<String> mTitles = new ArrayList<>();
    private DeliveryInfoEntityModel mDeliveryInfoEntityModels;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    protected void initViews(Bundle savedInstanceState) {

        mDlgBookdetailsBinding = DataBindingUtil.setContentView(this, R.layout.dlg_bookdetails);
        // A missing "BookID" extra becomes 0 and is sent as is.
        getBookDeliveryInfo(getIntent().getIntExtra("BookID", 0));
    }

    /**
     * Runs only after the model is loaded, because the type-1 detail fragments take it as an
     * argument.
     */
    private void setData() {
        try {
            // mDialogType 决定显示哪一组标签页
            int mDialogType = getIntent().getIntExtra("mDialogType", 0);
            switch (mDialogType) {
                case 1:
                    // Both lists are cleared first, so a repeated call does not duplicate tabs.
                    mTitles.clear();
                    fragments.clear();
                    mTitles.add("投硬币");
                    fragments.add(
                            BookBaseDialogFragment.getBookBaseDialogFragment(1, getIntent().getIntExtra("BookID", 0), mDeliveryInfoEntityModels));
                    mTitles.add("投月票");
                    fragments.add(MonthlyTicketDetailsFragment.getMonthlyTicketDetailsFragment(getIntent().getIntExtra("BookID", 0),mDeliveryInfoEntityModels));
                    mTitles.add("投催更票");
                    fragments.add(BladeTicketDetailsFragment.getBladeTicketDetailsFragment(getIntent().getIntExtra("BookID", 0),mDeliveryInfoEntityModels));
                    mTitles.add("打赏");
                    fragments.add(RewardTicketDetailsFragment.getRewardTicketDetailsFragment(getIntent().getIntExtra("BookID", 0),mDeliveryInfoEntityModels));
                    break;
                case 2:
                    mTitles.clear();
                    fragments.clear();
                    mTitles.add("投硬币");
                    fragments.add(TicketItemFragment.getTicketItemFragment(1, getIntent().getIntExtra("BookID", 0)));
                    mTitles.add("投月票");
                    fragments.add(MonthlyTicketFragment.getMonthlyTicketFragment( getIntent().getIntExtra("BookID", 0)));
                    mTitles.add("投催更票");
                    fragments.add(BladeTicketFragment.getBladeTicketFragment( getIntent().getIntExtra("BookID", 0)));
                    mTitles.add("打赏");
                    fragments.add(RewardTicketFragment.getRewardTicketFragment( getIntent().getIntExtra("BookID", 0)));
                    // Only type 2 narrows the tab indicator to 35.
                    mDlgBookdetailsBinding.stllayyoutType.setIndicatorWidth(35);
                    break;
                case 3:
                    mTitles.clear();
                    fragments.clear();
                    // Here all titles are added before the fragments, but the order still matches
                    // index for index.
                    mTitles.add("硬币");
                    mTitles.add("月票");
                    mTitles.add("催更票");
                    fragments.add(TicketItemFragment.getTicketItemFragment(1, getIntent().getIntExtra("BookID", 0)));
                    fragments.add(TicketItemFragment.getTicketItemFragment(2, getIntent().getIntExtra("BookID", 0)));

                    fragments.add(TicketItemFragment.getTicketItemFragment(3, getIntent().getIntExtra("BookID", 0)));

                    break;
            }
            TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
            // The limit equals the page count, for example 4 for four tabs, so no page is
            // destroyed while swiping.
            mDlgBookdetailsBinding.vpChooseType.setOffscreenPageLimit(mTitles.size());
            mDlgBookdetailsBinding.vpChooseType.setAdapter(pagerAdapter);
            mDlgBookdetailsBinding.stllayyoutType .setViewPager(mDlgBookdetailsBinding.vpChooseType);
            // The "position" extra picks the starting tab and defaults to 0. ViewPager clamps a
            // larger value to the last page.
            mDlgBookdetailsBinding.vpChooseType.setCurrentItem(getIntent().getIntExtra("position", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        // Tapping this view closes the activity.
        mDlgBookdetailsBinding.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDlgBookdetailsBinding.mTvStartDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check comes first. A null model means the response has not arrived
                // or failed, and then the tap does nothing.
                if (!Network.isConnected(mContext)) {
                    ToastUtil.showTextToasNew(mContext, "请检查网络后再试");
                    return;
                }
                if (mDeliveryInfoEntityModels==null){
                    return;
                }
                // Closes this activity, then opens the book details page using the id from the
                // loaded model.
                finish();
                StartRouterYd.startBookDetails(BookDetailsDialogActivity.this, mDeliveryInfoEntityModels.BookObj.id);
            }
        });
    }

    public void getBookDeliveryInfo(int bookID) {
        // A TreeMap keeps the keys in natural String order. "BookID" and "UserID" sort before
        // "sign", because uppercase letters come before lowercase, so the parameters are always
        // serialized in a fixed order.
        SortedMap<String, Object> map = new TreeMap<>();
        map.clear();
        map.put("UserID", PoisonousApplication.getUserId());
        map.put("BookID", bookID );
        // The sign is computed before it is added to the map, so it covers only UserID and BookID.
        map.put("sign",  HttpBaseParamUtils.createSign(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
        BookShelfInterfaceSus.getBookDeliveryInfo(this, Tag, false, body, new BookShelfInterfaceSus.BookShelfModelRequest() {
            @Override
            public void onSuccess(Object object, String msg) {
                try {
                    // The callback gives a plain Object, so it is turned back into JSON and then
                    // parsed into the typed model.
                    Gson gson = new Gson();
                    String objectToJson = gson.toJson(object);
                    mDeliveryInfoEntityModels = ParseUtils.parseJsonObject(objectToJson, DeliveryInfoEntityModel.class);
                    mDlgBookdetailsBinding.mTvMoreTitle.setText(mDeliveryInfoEntityModels.BookObj.title);
                    mDlgBookdetailsBinding.mTvMoreName.setText(mDeliveryInfoEntityModels.BookObj.penName);
                    // Only the image load is skipped after destruction. The text setters above run
                    // either way.
                    if (!BookDetailsDialogActivity.this.isDestroyed()) {
                        GlideUtil.displayImage(BookDetailsDialogActivity.this, mDlgBookdetailsBinding.ivHead, mDeliveryInfoEntityModels.BookObj.picture);
                    }
                    setData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
