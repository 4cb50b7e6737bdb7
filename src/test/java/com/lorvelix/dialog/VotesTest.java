/*
 * Checks votes and tips cast from book 101's popup screen, checking each result on the server
 * through the user's info and the book details, not only on screen. popup taps one of the page's
 * buttons and takes the popup screen that starts. It returns the matching tab's view once that tab
 * shows the expected balance. pick lays the tab's grid out at phone width and taps one option, and
 * book reads the book's totals. One test recreates the popup before voting. The last test drives
 * the ticket adapter alone, with no server.
 */
package com.lorvelix.dialog;

import static com.lorvelix.activity.account.MyTab.click;
import static com.lorvelix.activity.account.MyTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.entity.vote.CommentVoteRelevantEntityModel;
import com.example.ydcomment.widget.AlertDialog;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.dialogfragment.TicketItemFragAdapter;
import com.lorvelix.dialogfragment.bookDialog.BookBaseDialogFragment;
import com.lorvelix.dialogfragment.bookDialog.bladedel.BladeTicketDetailsFragment;
import com.lorvelix.dialogfragment.bookDialog.monthlydel.MonthlyTicketDetailsFragment;
import com.lorvelix.dialogfragment.bookDialog.rewarddel.RewardTicketDetailsFragment;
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

/** Votes and tips from the book page's popup: they come off the user's balance on the stand-in, or are refused. */
@RunWith(RobolectricTestRunner.class)
public class VotesTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
        MyTab.forgetLastTap();
    }

    /** The book page's button opens the popup on its tab; returns that tab's view once it shows the balance. */
    private static View popup(BookDetailsActivity page, int button, Class<? extends Fragment> tab, String balance) {
        click(page, button);
        // TestApp.next turns the intent the page started into the running popup screen.
        BookDetailsDialogActivity host = TestApp.next(page, BookDetailsDialogActivity.class);
        // The tabs exist only once the pager has its adapter.
        assertTrue(TestApp.waitFor(() -> ((ViewPager) host.findViewById(R.id.vpChooseType)).getAdapter() != null));
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                // Waiting for the tab's count to equal balance also shows that the user's data has
                // reached the tab.
                assertTrue(TestApp.waitFor(() -> balance.equals(text(f.getView().findViewById(R.id.mTvTicketNum)))));
                return f.getView();
            }
        }
        // Reached only when no fragment of the given class is attached.
        throw new AssertionError(tab + " not shown");
    }

    private static void pick(View tab, int i) {
        RecyclerView grid = tab.findViewById(R.id.mRecyclerView);
        // The grid has no real window, so it is measured and laid out by hand at 1080 wide; its
        // child views exist only after that layout pass.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        // getChildAt counts laid-out children, which matches the option index here because the
        // grid is never scrolled.
        click(grid.getChildAt(i));
    }

    private static JsonObject book() {
        return TestApp.call("Booklibrary/bookdetail", "BookID", "101").getAsJsonObject("data");
    }

    @Test
    public void coinVotesAndMonthlyTicketsGoToTheBook() {
        TestApp.logInAsSeedUser();
        BookDetailsActivity page = BookDetailsTest.open(101);
        // The coin tab opens showing a balance of 3.
        View coins = popup(page, R.id.mLinDetailsTui, BookBaseDialogFragment.class, "3");
        pick(coins, 1);
        // Option 1 is a two-coin vote, as the button label shows.
        assertEquals("投2硬币", text(coins.findViewById(R.id.mTvVote)));
        click(coins.findViewById(R.id.mTvVote));
        // The user's recommendedVotes drops to 1 (3 - 2), and the book's total reads 42.
        assertTrue(TestApp.waitFor(() -> TestApp.userInfo().recommendedVotes == 1));
        assertEquals("42", book().get("Recommendeds").getAsString());

        // Three monthly tickets are more than the two the user has: the server refuses.
        View monthly = popup(page, R.id.mLinDetailsDaS, MonthlyTicketDetailsFragment.class, "2");
        // Option 2 asks for three tickets; the refusal arrives as the toast 月票不足.
        pick(monthly, 2);
        click(monthly.findViewById(R.id.mTvVote));
        assertTrue(TestApp.waitFor(() -> "月票不足".equals(ShadowToast.getTextOfLatestToast())));
        // Option 1, two tickets, goes through: the user is left with 0 and the book's total reads
        // 9.
        pick(monthly, 1);
        click(monthly.findViewById(R.id.mTvVote));
        assertTrue(TestApp.waitFor(() -> TestApp.userInfo().monthlyTickets == 0));
        assertEquals("9", book().get("monthlyTickets").getAsString());
    }

    @Test
    public void aMonthlyTicketCastAfterTheScreenTurnsGoesToTheBook() {
        TestApp.logInAsSeedUser();
        BookDetailsActivity page = BookDetailsTest.open(101);
        click(page, R.id.mLinDetailsDaS);
        Intent intent = shadowOf(page).getNextStartedActivity();
        // The controller is kept so the same screen can be recreated, as on rotation.
        ActivityController<BookDetailsDialogActivity> turn = Robolectric.buildActivity(BookDetailsDialogActivity.class, intent).setup();
        assertTrue(TestApp.waitFor(() -> ((ViewPager) turn.get().findViewById(R.id.vpChooseType)).getAdapter() != null));
        // After recreate the fragment manager restores the tabs as new objects, so the monthly tab
        // is looked up again in the new screen.
        turn.recreate();
        View monthly = null;
        for (Fragment f : turn.get().getSupportFragmentManager().getFragments()) {
            // The last matching fragment wins; if none matches, monthly stays null and the first
            // use below fails.
            monthly = f instanceof MonthlyTicketDetailsFragment ? f.getView() : monthly;
        }
        // Copied into an effectively final variable so the lambda can read it.
        View shown = monthly;
        assertTrue(TestApp.waitFor(() -> "2".equals(text(shown.findViewById(R.id.mTvTicketNum)))));
        pick(shown, 1);
        click(shown.findViewById(R.id.mTvVote));
        assertTrue(TestApp.waitFor(() -> TestApp.userInfo().monthlyTickets == 0));
        assertEquals("9", book().get("monthlyTickets").getAsString());
    }

    @Test
    public void urgeTicketsAndTipsAreBoughtWithCoins() {
        TestApp.logInAsSeedUser();
        BookDetailsActivity page = BookDetailsTest.open(101);
        // Three urge tickets with one in hand: two are paid with 300 coins, bonus coins first.
        View urge = popup(page, R.id.mLinDetailsDaoP, BladeTicketDetailsFragment.class, "1");
        // Voting for three urge tickets with one in hand asks for confirmation in an AlertDialog
        // fragment.
        click(urge.findViewById(R.id.mTvVote));
        // The tab's view context is the popup screen that hosts the confirmation.
        BookDetailsDialogActivity host = (BookDetailsDialogActivity) urge.getContext();
        AlertDialog ask = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            ask = f instanceof AlertDialog ? (AlertDialog) f : ask;
        }
        click(ask.getView().findViewById(R.id.alert_sure));
        // The popup closes once the purchase completes.
        assertTrue(TestApp.waitFor(host::isFinishing));
        UserInfoEntityModel me = TestApp.userInfo();
        assertEquals(0, me.blade);
        assertEquals(0, me.giveMoney);
        // Afterwards the urge tickets and bonus coins are both at 0, with 250 coins left.
        assertEquals(250, me.wsMoney);

        // A 500-coin tip is more than the 250 left: refused, nothing spent; 100 goes through.
        View tip = popup(page, R.id.mLinDetailsTouP, RewardTicketDetailsFragment.class, "250");
        // Option 1 is the 500-coin tip, more than the 250 available.
        pick(tip, 1);
        click(tip.findViewById(R.id.mTvVote));
        assertTrue(TestApp.waitFor(() -> "萌币余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast())));
        // A refused tip leaves the popup open.
        assertFalse(((BookDetailsDialogActivity) tip.getContext()).isFinishing());
        pick(tip, 0);
        click(tip.findViewById(R.id.mTvVote));
        // Option 0 is the 100-coin tip: 250 - 100 = 150.
        assertTrue(TestApp.waitFor(() -> TestApp.userInfo().wsMoney == 150));
        assertEquals("400", book().get("exceptionalSum").getAsString());
    }

    @Test
    public void aTappedTicketBoxTicksAndUnticks() {
        // The adapter gets one option; its view holder is created with view type 0 and bound by
        // hand, with no screen.
        TicketItemFragAdapter options = new TicketItemFragAdapter(RuntimeEnvironment.getApplication());
        options.add(new CommentVoteRelevantEntityModel(1, "", "One ticket"));
        BaseViewHolder row = options.OnCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        options.onBindViewHolder(row, 0);
        CheckBox box = row.itemView.findViewById(R.id.tv_1);
        // Each click flips the box, first on and then off.
        box.performClick();
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(box.isChecked());
    }
}
