package com.lorvelix.activity.redpackage;

import static com.lorvelix.activity.account.MyTab.click;
import static com.lorvelix.activity.account.MyTab.row;
import static com.lorvelix.activity.account.MyTab.tap;
import static com.lorvelix.activity.account.MyTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.activity.redpackage.myredpackage.MyRedPackageActivity;
import com.lorvelix.activity.redpackage.reddetails.RedDetailsActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A book's red packets: grab one (or be refused its condition), see who took it, and my received and sent ones. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
        MyTab.forgetLastTap();
    }

    /** Taps a packet of the square and the grab button of the popup it opens. */
    private static Dialog grab(View packet) {
        click(packet.findViewById(R.id.cl_main));
        Dialog popup = ShadowDialog.getLatestDialog();
        click(popup.findViewById(R.id.iv_btn));
        return popup;
    }

    @Test
    public void grabAPacketThenSeeItsTakersAndMine() {
        TestApp.logInAsSeedUser();
        BookDetailsActivity page = BookDetailsTest.open(101);
        RedPackageSquareActivity square = tap(page, R.id.mLinRedPackage, RedPackageSquareActivity.class);
        View coins = row(square, R.id.mRecyclerViewRedPackage, 2, 0);
        assertEquals("书币红包", text(coins.findViewById(R.id.tv_type)));
        assertEquals("抢红包", text(coins.findViewById(R.id.tv_red)));

        // The chapter packet asks for a monthly ticket for the book first.
        Dialog refused = grab(row(square, R.id.mRecyclerViewRedPackage, 2, 1));
        assertTrue(TestApp.waitFor(() -> "为本书投递1张月票后才能领取".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(refused.isShowing());
        refused.dismiss();

        Dialog taken = grab(coins);
        assertTrue(TestApp.waitFor(() -> "抢到20萌币".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!taken.isShowing());
        assertEquals(70, TestApp.userInfo().giveMoney);

        // Opened again, the packet is marked taken and leads to its details.
        square = tap(page, R.id.mLinRedPackage, RedPackageSquareActivity.class);
        View mine = row(square, R.id.mRecyclerViewRedPackage, 2, 0);
        assertEquals("已领取", text(mine.findViewById(R.id.tv_red)));
        click(mine.findViewById(R.id.cl_main));
        RedDetailsActivity details = TestApp.next(square, RedDetailsActivity.class);
        assertTrue(TestApp.waitFor(() -> "1/3".equals(text(details, R.id.tv_num))));
        View taker = row(details, R.id.mRecyclerViewRed, 1, 0);
        assertEquals("Reader One", text(taker.findViewById(R.id.tv_name)));
        assertEquals("20萌币", text(taker.findViewById(R.id.tv_money)));

        MyRedPackageActivity my = tap(details, R.id.mTvMore, MyRedPackageActivity.class);
        View received = header(my, 0);
        assertTrue(TestApp.waitFor(() -> "共1个红包".equals(text(received.findViewById(R.id.tv_num)))));
        assertEquals("20", text(received.findViewById(R.id.tv_money)));
        ((ViewPager) my.findViewById(R.id.vp_choose_type)).setCurrentItem(1); // swipe to the sent ones
        View sent = header(my, 1);
        assertTrue(TestApp.waitFor(() -> "30".equals(text(sent.findViewById(R.id.tv_money)))));
    }

    /** The totals header of tab i of my red packets, once its list has loaded its one row. */
    private static View header(MyRedPackageActivity my, int i) {
        RecyclerView list = my.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.mBaseRecyclerView);
        row(list, 1, 0);
        return list.getChildAt(0);
    }
}
