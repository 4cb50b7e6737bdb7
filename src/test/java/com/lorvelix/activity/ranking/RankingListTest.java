/*
 * Opens the rankings page from the home feed and checks its week page: the kind list on the left,
 * the category tabs and the ranked list. weekPage launches the app, returns the page's view and
 * hands the activity back through a one-element array. tap moves the clock forward before each
 * click so the app's double-tap guard lets it through, and seed forgets the last tap for the same
 * reason. shows passes only when the list holds exactly one book, so waiting on it also waits for
 * a reload. One test follows a ranking to a book's detail intent, and the other cuts the network
 * and brings it back through the retry view.
 */
package com.lorvelix.activity.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.ydcomment.entity.classifcation.RankListEntityModel;
import com.example.ydcomment.widget.ViewPageAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.home.HomeTest;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The rankings page the home feed opens: lists by kind, category and period, counted on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RankingListTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
        TestApp.forgetLastTap();
    }

    /** The week tab's page of the rankings, opened from the home feed's ranking entry. */
    private static View weekPage(RankingListActivity[] out) {
        MainActivity main = TestApp.launch();
        main.findViewById(R.id.tab_home).performClick();
        // Idling the main looper runs the work the home tab click posted, so the ranking entry is
        // ready before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(R.id.mLinRanking));
        out[0] = TestApp.next(main, RankingListActivity.class);
        ViewPager pager = out[0].findViewById(R.id.mRankViewPager);
        // Item 0 of the pager's adapter is the week page; the view of its fragment is returned for
        // lookups.
        return ((ViewPageAdapter) pager.getAdapter()).getItem(0).getView();
    }

    /** A tap a second after the last one: the app drops taps closer than that (NoDoubleClickUtils). */
    private static void tap(View v) {
        // 1100 ms is 100 ms more than the one-second gap.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        v.performClick();
    }

    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<RankListEntityModel> rows(View page) {
        return (RecyclerArrayAdapter<RankListEntityModel>) ((RecyclerView) page.findViewById(R.id.mEasyRecyclerViewRank)).getAdapter();
    }

    private static boolean shows(View page, String title, String value) {
        RecyclerView list = page.findViewById(R.id.mEasyRecyclerViewRank);
        // Returns false while the adapter holds other than one row or no child has been laid out,
        // so callers can poll it.
        if (rows(page).getCount() != 1 || list.getChildCount() == 0) return false;
        View row = list.getChildAt(0);
        return title.equals(((TextView) row.findViewById(R.id.tv_rank_title)).getText().toString())
                && value.equals(((TextView) row.findViewById(R.id.tv_rank_value)).getText().toString());
    }

    @Test
    public void rankingsByKindAndCategoryOpenABook() {
        TestApp.logInAsSeedUser();
        // Status 1 confirms the favourite was stored before the page loads.
        assertEquals(1, TestApp.call("Bookcase/addFavoBook", "BookID", "104").get("status").getAsInt());

        RankingListActivity[] a = new RankingListActivity[1];
        View page = weekPage(a);
        XTabLayout categories = page.findViewById(R.id.mTabLayout);
        // The first category (Fantasy) is selected once the categories arrive; its one book has no favourite this week.
        assertTrue(TestApp.waitFor(() -> categories.getTabAt(3) != null && shows(page, "The Lantern Road", "0")));

        categories.getTabAt(3).select(); // Science fiction: the favourite just added counts this week
        assertTrue(TestApp.waitFor(() -> shows(page, "Orbit of Glass", "1")));
        HomeTest.loadMore(page.findViewById(R.id.mEasyRecyclerViewRank)); // page 2 of a one-book category is empty

        RecyclerView kinds = page.findViewById(R.id.mRecyclerViewLeft);
        // Row 3 of the kind list is checked by its label before it is clicked; the same book then
        // shows a value of 640.
        assertEquals("人气榜", ((TextView) kinds.getChildAt(3).findViewById(R.id.tv_rank_name)).getText().toString());
        kinds.getChildAt(3).performClick();
        assertTrue(TestApp.waitFor(() -> shows(page, "Orbit of Glass", "640")));

        // The tapped row must start the book detail screen through an action string, with bookId
        // 104 in the intent's data.
        tap(((RecyclerView) page.findViewById(R.id.mEasyRecyclerViewRank)).getChildAt(0));
        Intent open = shadowOf(a[0]).getNextStartedActivity();
        assertEquals("activity_bookdetails_BookDetailsActivity", open.getAction());
        assertEquals("104", open.getData().getQueryParameter("bookId"));
    }

    @Test
    public void offlineTapShowsTheRetryViewThatReloads() {
        RankingListActivity[] a = new RankingListActivity[1];
        View page = weekPage(a);
        assertTrue(TestApp.waitFor(() -> shows(page, "The Lantern Road", "0")));
        // The active network is saved so the same object can be put back later.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the app treats itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        ((RecyclerView) page.findViewById(R.id.mRecyclerViewLeft)).getChildAt(1).performClick();
        assertTrue(TestApp.waitFor(() -> a[0].findViewById(R.id.no_wangluo).getVisibility() == View.VISIBLE));
        assertEquals("请检查网络后再试", ShadowToast.getTextOfLatestToast());

        // Retry once online: the offline view goes and the week's ranking of all categories is asked again.
        shadowOf(cm).setActiveNetworkInfo(online);
        tap(a[0].findViewById(R.id.wangluoImg));
        // The offline view is hidden right after the tap, before the reload arrives. Then the
        // week's 4 books come back with The Lantern Road first.
        assertEquals(View.GONE, a[0].findViewById(R.id.no_wangluo).getVisibility());
        assertTrue(TestApp.waitFor(() -> rows(page).getCount() == 4));
        assertEquals("The Lantern Road", rows(page).getItem(0).title);
    }
}
