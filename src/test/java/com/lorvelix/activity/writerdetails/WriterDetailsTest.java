/*
 * Drives a book's discussion area opened from the book page, focusing on the reviews tab, against
 * a stub server reset before each test. The static helpers openDiscussion and fragmentView are
 * also used by the author's notes test. openDiscussion captures the intent the book page starts
 * and builds the area from it. The test likes the one seed review, then writes a new review
 * through the publish box, checking the screen and the server's review list each time.
 */
package com.lorvelix.activity.writerdetails;

import static com.lorvelix.activity.bookdetails.BookDetailsTest.click;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.open;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.started;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.waitLaidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.writerdetails.reviewfragment.BookReviewFragment;
import com.lorvelix.dialog.commentDiag.PublishDialogActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A book's discussion area from its page: the reviews tab, liking a review, writing a new one. */
@RunWith(RobolectricTestRunner.class)
public class WriterDetailsTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // The like and the new review change server data, so the seed is restored before each
        // test.
        StubServer.reset();
    }

    /** The discussion area of a book, as its page opens it. */
    public static WriterDetailsActivity openDiscussion(int bookId) {
        BookDetailsActivity page = open(bookId);
        click(page, R.id.mTvEssenceDetails);
        Intent intent = started(page, WriterDetailsActivity.class);
        WriterDetailsActivity area = Robolectric.buildActivity(WriterDetailsActivity.class, intent).setup().get();
        ViewPager pager = area.findViewById(R.id.mViewPager);
        // The pager's adapter is set asynchronously, so callers receive the area only once its
        // tabs exist.
        assertTrue(TestApp.waitFor(() -> pager.getAdapter() != null));
        return area;
    }

    /** The view of the activity's fragment of the given class. */
    public static View fragmentView(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static JsonArray reviews() {
        // Asks the server for book 101's comments with pid 0, first page, up to 10, so the tests
        // can check what the server stored.
        return TestApp.call("Bookcomments/getBooksCommentsList", "BookID", "101", "pid", "0", "page", "1", "count", "10")
                .getAsJsonObject("data").getAsJsonArray("commentsList");
    }

    @Test
    public void reviewsAreLikedAndWritten() {
        TestApp.logInAsSeedUser();
        WriterDetailsActivity area = openDiscussion(101);
        // The area opens on page 1, the reviews tab, not on its first page.
        assertEquals(1, ((ViewPager) area.findViewById(R.id.mViewPager)).getCurrentItem());
        View tab = fragmentView(area, BookReviewFragment.class);
        RecyclerView list = tab.findViewById(R.id.mRecyclerViewTwo);
        assertTrue(waitLaidOut(() -> list.getChildCount() == 1));
        View row = list.getChildAt(0);
        // The seed review starts with 3 likes, so a single like must show 4.
        assertEquals("3", ((TextView) row.findViewById(R.id.mTvAgreeCount)).getText().toString());

        row.findViewById(R.id.mLinAddBookCommentsAgree).performClick();
        assertTrue(waitLaidOut(() -> "4".equals(((TextView) list.getChildAt(0).findViewById(R.id.mTvAgreeCount)).getText().toString())));
        // The server's count is checked too, so a change made only on screen would not pass.
        assertEquals(4, reviews().get(0).getAsJsonObject().get("agreeCount").getAsInt());

        tab.findViewById(R.id.mLinBean).performClick();
        Intent intent = started(area, PublishDialogActivity.class);
        // The publish box gets the book through the intent's "BookID" extra; 0 is the default for
        // a missing extra.
        assertEquals(101, intent.getIntExtra("BookID", 0));
        PublishDialogActivity box = Robolectric.buildActivity(PublishDialogActivity.class, intent).setup().get();
        ((EditText) box.findViewById(R.id.et_sendmessage)).setText("A slow start, then I could not stop.");
        box.findViewById(R.id.mTvCommentBut).performClick();
        assertTrue(TestApp.waitFor(box::isFinishing));
        // The new review comes first in the server's list, ahead of the seed review.
        assertEquals("A slow start, then I could not stop.", reviews().get(0).getAsJsonObject().get("theContent").getAsString());
        // The tab reloads after the box finishes, going from one row to two.
        assertTrue(waitLaidOut(() -> list.getChildCount() == 2));
    }
}
