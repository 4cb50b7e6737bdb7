/*
 * Checks the wallet reached from the logged-in app's My tab: its balances, bill tabs and ticket
 * income against the server's records. Each test starts from MyTab.open. It moves on with tap,
 * which clicks and returns the newly built screen, and reads lists with row, which waits for an
 * exact row count first. Bills come from server actions called straight through TestApp.call
 * before the wallet opens, so the bill screens find them on their first load.
 */
package com.lorvelix.activity.account;

import static com.lorvelix.activity.account.MyTab.click;
import static com.lorvelix.activity.account.MyTab.row;
import static com.lorvelix.activity.account.MyTab.tap;
import static com.lorvelix.activity.account.MyTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.prop.PropPagActivity;
import com.lorvelix.activity.record.RechargeRecordActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The wallet the My tab opens: balances, the four bill tabs and ticket income, as the stand-in keeps them. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // Runs before every test, so each begins from the data StubServer.reset sets up; exact
        // counts asserted below, such as a single bill row, rest on that.
        StubServer.reset();
    }

    @Test
    public void walletShowsTheServersBalances() {
        MainActivity main = MyTab.open();
        // tap returns the wallet already created and shown, so its text can be read at once;
        // values are matched as exact strings, unit suffixes included.
        MyAccountActivity wallet = tap(main, R.id.mLinMyAccount, MyAccountActivity.class);
        assertEquals("500", text(wallet, R.id.mTvAccountCount));
        assertEquals("50", text(wallet, R.id.mTvLinShiData));
        assertEquals("1张", text(wallet, R.id.mTvAccountDaoPian));
        assertEquals("2张", text(wallet, R.id.mTvAccountYuePiao));
        assertEquals("3个", text(wallet, R.id.mTvAccountTuijian));
    }

    @Test
    public void billsListWhatWasSpentAndTicketsReceived() {
        MainActivity main = MyTab.open();
        // A tip and a coin vote, as the vote popup sends them.
        TestApp.call("Booklibrary/detailShangAction", "UserID", "1", "BookID", "101", "wsCount", "100");
        // Num 2 comes back later as -2 on the prop tab and +2 in ticket income; wsCount 100 comes
        // back as -100 on the first bill tab.
        TestApp.call("Booklibrary/addBookRecommendedVotes", "UserID", "1", "BookID", "101", "ChapterID", "0", "Num", "2");
        MyAccountActivity wallet = tap(main, R.id.mLinMyAccount, MyAccountActivity.class);

        RechargeRecordActivity bills = tap(wallet, R.id.mLinRecordsOfConsumption, RechargeRecordActivity.class);
        View spent = row(bills, R.id.r_list, 1, 0);
        assertEquals("The Lantern Road", text(spent.findViewById(R.id.tv_title)));
        assertEquals("-100", text(spent.findViewById(R.id.tv_money)));

        // The tabs share r_list, so row waits again for exactly one row before reading the new
        // tab's entry.
        click(bills, R.id.mLinProp);
        View used = row(bills, R.id.r_list, 1, 0);
        assertEquals("硬币", text(used.findViewById(R.id.tv_title)));
        assertEquals("-2", text(used.findViewById(R.id.tv_money)));

        // This tab has no rows for the account, so the empty view is awaited instead of a row.
        click(bills, R.id.mLinRecharge);
        assertTrue(TestApp.waitFor(() -> bills.findViewById(R.id.noDatas).getVisibility() == View.VISIBLE));

        PropPagActivity tickets = tap(wallet, R.id.mLinIntentYuePiao, PropPagActivity.class);
        assertEquals("+2", text(row(tickets, R.id.r_list, 1, 0).findViewById(R.id.tv_money)));
    }

    @Test
    public void aMonthPickedOnTheCoinTabStillListsCoins() {
        MainActivity main = MyTab.open();
        MyAccountActivity wallet = tap(main, R.id.mLinMyAccount, MyAccountActivity.class);
        PropPagActivity tickets = tap(wallet, R.id.mLinIntentYuePiao, PropPagActivity.class);
        click(tickets, R.id.mLinProp);
        assertEquals("+1", text(row(tickets, R.id.r_list, 1, 0).findViewById(R.id.tv_money)));

        // The dialog's positive button accepts its preset choice; settle lets the reload finish
        // before the coin row is checked again.
        click(tickets, R.id.mImgMore);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        TestApp.settle();
        assertEquals("+1", text(row(tickets, R.id.r_list, 1, 0).findViewById(R.id.tv_money)));
    }
}
