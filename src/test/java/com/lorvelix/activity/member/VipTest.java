/*
 * Checks that a VIP payment left unpaid never makes the user VIP, on both the newer
 * MembershipCenterActivity and the older MemberCenterActivity paths. The local is_vip preference
 * is set to 1 before opening and again after paying. The test expects the centre to overwrite it
 * with the server's 0. Before each test, StubServer.reset and MyTab.forgetLastTap run, so seeded
 * data and the My tab helper start the same way.
 */
package com.lorvelix.activity.member;

import static com.lorvelix.activity.account.MyTab.click;
import static com.lorvelix.activity.account.MyTab.row;
import static com.lorvelix.activity.account.MyTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.MemberCenterVip;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.activity.member.center.MembershipCenterActivity;
import com.lorvelix.activity.member.payment.PaymentCenterActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** VIP: the state comes from the stand-in, and an order the pay SDK leaves unpaid makes no one VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /**
     * The toast both payment screens show after the pay attempt; the tests wait for it to know
     * that the attempt is over.
     */
    private static final String UNPAID = "如果您支付成功后,发现没有到账，请及时联系我们的客服!";

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
        MyTab.forgetLastTap();
    }

    @Test
    public void vipCentreOrderLeftUnpaidGrantsNothing() {
        MainActivity main = MyTab.open();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.saveData(app, "is_vip", "1"); // a stale local flag
        click(main, R.id.vipinL);
        // The VIP row only starts the centre; the test builds the activity from the intent
        // Robolectric recorded.
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<MembershipCenterActivity> c = Robolectric.buildActivity(MembershipCenterActivity.class, open).setup();
        MembershipCenterActivity vip = c.get();
        // Fetching the first of the 3 tier rows lets the centre load before its status text and
        // the preference are checked.
        row(vip, R.id.rv_vip, 3, 0);
        assertEquals("您还不是VIP会员", text(vip, R.id.tvVipName));
        assertEquals("0", SharedPreferencesUtils.getData(app, "is_vip"));

        click(row(vip, R.id.rv_vip, 3, 1));
        assertEquals("(3)", text(vip, R.id.fenzuTex));
        click(vip, R.id.mLinAlp);
        click(vip, R.id.mTvConfirmPayment);
        assertTrue(TestApp.waitFor(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast())));
        // Set back to 1 after the failed payment, so the check below can pass only if resuming
        // reloads the status from the server.
        SharedPreferencesUtils.saveData(app, "is_vip", "1");
        c.pause().resume(); // back from the pay sheet the centre asks the server again
        assertTrue(TestApp.waitFor(() -> "0".equals(SharedPreferencesUtils.getData(app, "is_vip"))));
        // Also checks the server side, where the user's info still reports isVip 0.
        assertEquals(0, TestApp.userInfo().isVip);
    }

    @Test
    public void olderCentreTierPageAndPaymentStayUnpaid() {
        // The older centre is opened directly, not from the My tab, so only a logged-in session is
        // set up.
        TestApp.logInAsSeedUser();
        Application app = RuntimeEnvironment.getApplication();
        MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class, new Intent(app, MemberCenterActivity.class)).setup().get();
        // The third tier row's payRel opens the tier page, and its quanyibgt button leads on to
        // the payment screen.
        click(row(centre, R.id.mRecyclerViewin, 3, 2).findViewById(R.id.payRel));
        MemberCenterVip tier = TestApp.next(centre, MemberCenterVip.class);
        click(tier, R.id.quanyibgt);
        PaymentCenterActivity pay = TestApp.next(tier, PaymentCenterActivity.class);
        click(pay, R.id.mLinAlp);
        assertTrue(TestApp.waitFor(() -> UNPAID.equals(ShadowToast.getTextOfLatestToast())));
        // Reads the VIP flag straight from the server to show that no order was credited.
        assertEquals(0, TestApp.call("User/Uservipstatus").getAsJsonObject("data").get("isVip").getAsInt());
    }
}
