package com.lorvelix.activity.redpackage;

import static com.lorvelix.activity.account.MyTab.click;
import static com.lorvelix.activity.account.MyTab.row;
import static com.lorvelix.activity.account.MyTab.tap;
import static com.lorvelix.activity.account.MyTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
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
        View[] tabs = new View[2];
        for (Fragment f : my.getSupportFragmentManager().getFragments()) {
            tabs[f instanceof com.lorvelix.activity.redpackage.myredpackage.fragment.MyRedPackageFragment ? 0 : 1] = f.getView();
        }
        assertTrue(TestApp.waitFor(() -> "共1个红包".equals(text(tabs[0].findViewById(R.id.tv_num)))));
        assertEquals("20", text(tabs[0].findViewById(R.id.tv_money)));
        assertTrue(TestApp.waitFor(() -> "30".equals(text(tabs[1].findViewById(R.id.tv_money)))));
    }
}
