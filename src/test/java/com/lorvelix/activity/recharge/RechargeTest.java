/*
 * Buys coins from the My tab's recharge screen under Robolectric, with the app's test server
 * started once per class and reset before each test. One test picks an amount, pays with the
 * default payment option and then the second one, and checks that each leaves an unpaid order in
 * the bills while the balance stays at 500. The other reopens the screen and checks that the cell
 * it highlights matches the amount on its confirm button.
 */
package com.lorvelix.activity.recharge;

import static com.lorvelix.activity.account.MyTab.click;
import static com.lorvelix.activity.account.MyTab.row;
import static com.lorvelix.activity.account.MyTab.tap;
import static com.lorvelix.activity.account.MyTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.activity.record.RechargeRecordActivity;
import com.lorvelix.stubserver.StubServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying coins from the My tab: the order is made on the stand-in, neither pay SDK pays it, no coins arrive. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // The reset keeps the balance at 500 and clears earlier orders, so the record count at the
        // end sees only this test's two orders.
        StubServer.reset();
    }

    @Test
    public void unpaidOrdersBringNoCoins() {
        RechargeActivity recharge = tap(MyTab.open(), R.id.chongzhiImag, RechargeActivity.class);
        // The balance text appearing confirms that the screen has loaded the user.
        assertTrue(TestApp.waitFor(() -> "500".equals(text(recharge, R.id.zhTex))));
        // Picks the second amount cell; the confirm button then shows its price.
        click(row(recharge, R.id.mRecyclerViewRecharge, 4, 1));
        assertEquals("立即充值：30元", text(recharge, R.id.mTvConfirmPayment));

        // Alipay (checked by default) answers "not paid": the app opens the recharge bills.
        click(recharge, R.id.mTvConfirmPayment);
        // Each poll advances the main looper by 200 ms until the payment result opens the bills
        // screen.
        assertTrue(TestApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(recharge).peekNextStartedActivity() != null;
        }));
        RechargeRecordActivity bills = TestApp.next(recharge, RechargeRecordActivity.class);
        View order = row(bills, R.id.r_list, 1, 0);
        // The 30 on the confirm button appears in the bills as an order of +3000 coins.
        assertEquals("+3000", text(order.findViewById(R.id.tv_money)));
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_status).getVisibility());

        // WeChat isn't installed here, so its order stays unpaid too.
        click(recharge, R.id.mLinWeiXin);
        click(recharge, R.id.mTvConfirmPayment);
        assertTrue(TestApp.waitFor(() -> "您的手机还没有安装微信".equals(ShadowToast.getTextOfLatestToast())));
        // One order per payment attempt, both unpaid, so the coin balance is unchanged.
        assertEquals(2, TestApp.call("User/prepaidrecords", "page", "1", "count", "10").getAsJsonArray("data").size());
        assertEquals(500, TestApp.userInfo().wsMoney);
    }

    @Test
    public void reopenedScreenHighlightsTheAmountItCharges() {
        MainActivity main = MyTab.open();
        RechargeActivity first = tap(main, R.id.chongzhiImag, RechargeActivity.class);
        click(row(first, R.id.mRecyclerViewRecharge, 4, 1));
        // The first screen is finished before the second opens, so only the new one is checked.
        first.finish();

        RechargeActivity again = tap(main, R.id.chongzhiImag, RechargeActivity.class);
        View cell = row(again, R.id.mRecyclerViewRecharge, 4, 0);
        // Built from cell 0's own amount, so it holds whatever amount that cell shows.
        assertEquals("立即充值：" + text(cell.findViewById(R.id.mTvMoney)) + "元", text(again, R.id.mTvConfirmPayment));
        assertEquals(R.drawable.round_border_color_ff437b_30,
                shadowOf(cell.findViewById(R.id.mLinRecharge).getBackground()).getCreatedFromResId());
    }
}
