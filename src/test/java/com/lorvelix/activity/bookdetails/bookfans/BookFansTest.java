/*
 * Opens book 101's page under Robolectric with the seeded user logged in, then waits for the fan
 * strip to show two cells and taps the second. It checks that the started intent carries the book
 * id and builds the fans activity from that intent by hand. The header texts are polled until they
 * arrive, and the view pager is turned to its second page to check the one feed row. The stub
 * server is started once per class and reset before each test, so every test starts from the same
 * seeded data.
 */
package com.lorvelix.activity.bookdetails.bookfans;

import static com.lorvelix.activity.bookdetails.BookDetailsTest.open;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.started;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.text;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.waitLaidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A book's fans from its page: the fan ranking with the reader's own standing, and the fan feed. */
@RunWith(RobolectricTestRunner.class)
public class BookFansTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /**
     * Finds the row by adapter position through the layout manager, not by child index;
     * findViewByPosition gives no view for a row that is not laid out, so callers wait for layout
     * before reading.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        View v = list.getLayoutManager().findViewByPosition(row);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void fanRankingAndFeed() {
        TestApp.logInAsSeedUser();
        BookDetailsActivity page = open(101);
        RecyclerView cells = page.findViewById(R.id.rv_fensi);
        // Exactly two cells must be laid out before child 1 is clicked, or getChildAt(1) would
        // have no view to click.
        assertTrue(waitLaidOut(() -> cells.getChildCount() == 2));
        cells.getChildAt(1).performClick();
        Intent intent = started(page, BookDetailsFansActivity.class);
        assertEquals(101, intent.getIntExtra("BookId", 0));
        // started only hands back the recorded intent; nothing launches the activity, so it is
        // built and set up here from that same intent.
        BookDetailsFansActivity fans = Robolectric.buildActivity(BookDetailsFansActivity.class, intent).setup().get();

        // Only the name is polled; the next two texts are read without waiting, so they must be
        // set no later than the name.
        assertTrue(TestApp.waitFor(() -> "Reader One".equals(text(fans, R.id.zhongName))));
        assertEquals("100粉丝值", text(fans, R.id.zhongFensi));
        assertEquals("Reader", text(fans, R.id.tvFansName1));
        assertTrue(TestApp.waitFor(() -> "距Follower还差400粉丝值".equals(text(fans, R.id.bottomsan))));

        ((ViewPager) fans.findViewById(R.id.mFansViewPage)).setCurrentItem(1);
        // The pager's child 1 is taken as the feed page, which depends on the pager having laid
        // that page out after setCurrentItem(1).
        View feedPage = ((ViewPager) fans.findViewById(R.id.mFansViewPage)).getChildAt(1);
        RecyclerView feed = feedPage.findViewById(R.id.mRecyclerViewGold);
        // Both the adapter count and the laid-out child count are awaited, because rowText needs
        // the row view itself and not just the data.
        assertTrue(waitLaidOut(() -> feed.getAdapter().getItemCount() == 1 && feed.getChildCount() == 1));
        assertEquals("消费100萌币打赏", rowText(feed, 0, R.id.mTvBookFansDynamicCount));
    }
}
