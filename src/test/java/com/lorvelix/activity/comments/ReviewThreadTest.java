/*
 * Drives a book's review thread under Robolectric against the stub server. Two extra replies are
 * posted through the API. The book page is opened and review 1 is tapped into its thread. The test
 * then checks the reply order, the sort toggle, the like counts on screen and on the server, and a
 * reply's own sub-replies. The server is started once for the class and reset before each test, so
 * every run begins from the same seeded counts and replies. agreeCount reads the server's stored
 * value, so each on-screen count can be compared with what the server actually holds.
 */
package com.lorvelix.activity.comments;

import static org.junit.Assert.assertEquals;
import static com.lorvelix.activity.comments.Threads.list;
import static com.lorvelix.activity.comments.Threads.row;
import static com.lorvelix.activity.comments.Threads.tap;
import static com.lorvelix.activity.comments.Threads.text;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.activity.comdetails.CommentDetailsActivity;
import com.lorvelix.activity.post.BookPostDetailsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: from the book page, a review with its replies and a reply's sub-replies; sort and like. */
@RunWith(RobolectricTestRunner.class)
public class ReviewThreadTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        com.lorvelix.stubserver.StubServer.reset();
    }

    /**
     * Reads comment commentId's agreeCount from the getBooksReply response
     * (data.replyObj.agreeCount), bypassing the UI so the test can confirm that a tap reached the
     * server.
     */
    private static int agreeCount(int commentId) {
        return TestApp.call("Bookcomments/getBooksReply", "commentsID", "" + commentId)
                .getAsJsonObject("data").getAsJsonObject("replyObj").get("agreeCount").getAsInt();
    }

    @Test
    public void aReviewsThreadSortsAndLikesToggle() {
        TestApp.logInAsSeedUser();
        // A second reply to review 1 and a reply to that reply, posted as another reader would.
        TestApp.call("Bookcomments/addBooksComments", "BookID", "101", "pid", "1", "theContent", "Second reply");
        // pid 2 makes this a reply to comment 2, the seeded reply "Thank you for reading!", not to
        // the review, so it appears only in that reply's own thread at the end.
        TestApp.call("Bookcomments/addBooksComments", "BookID", "101", "pid", "2", "theContent", "A sub-reply");

        BookDetailsActivity book = BookDetailsTest.open(101);
        RecyclerView reviews = list(book, R.id.mRecyclerViewComment, 1);
        tap(reviews, 0, 0);
        // Threads.open checks that the tap started BookPostDetailsActivity and lays its list out
        // before the replies arrive.
        BookPostDetailsActivity post = Threads.open(book, BookPostDetailsActivity.class, R.id.mRecyclerViewComment);

        RecyclerView thread = list(post, R.id.mRecyclerViewComment, 3); // header + 2 replies
        assertEquals("The toll keeper scene is wonderful.", text(thread, 0, R.id.mTvmPostCount));
        assertEquals("Second reply", text(thread, 1, R.id.mTvTheContent)); // newest first
        assertEquals("Thank you for reading!", text(thread, 2, R.id.mTvTheContent));

        // The sort icon flips to oldest first.
        tap(thread, 0, R.id.paixu);
        // The re-sort reloads asynchronously, so the test polls until row 1 holds the older seeded
        // reply before asserting it.
        TestApp.waitFor(() -> "Thank you for reading!".equals(text(thread, 1, R.id.mTvTheContent)));
        assertEquals("Thank you for reading!", text(thread, 1, R.id.mTvTheContent));

        // The review's like toggles on the server and on screen.
        tap(thread, 0, R.id.mLinHeadCommentsAgree);
        // One tap on the review's like raises its count to 4 on screen and on the server. A second
        // tap must bring both back to 3, which shows the like toggles rather than only adding.
        TestApp.waitFor(() -> "4".equals(text(thread, 0, R.id.mTvPostArgCount)));
        assertEquals(4, agreeCount(1));
        tap(thread, 0, R.id.mLinHeadCommentsAgree);
        TestApp.waitFor(() -> "3".equals(text(thread, 0, R.id.mTvPostArgCount)));
        assertEquals(3, agreeCount(1));

        // A reply's like.
        tap(thread, 1, R.id.mLinAddBookCommentsAgree);
        // After the oldest-first sort, row 1 is comment 2, so its count reaching 1 on screen must
        // match agreeCount(2) on the server.
        TestApp.waitFor(() -> "1".equals(text(thread, 1, R.id.mTvAgreeCount)));
        assertEquals(1, agreeCount(2));

        // The reply opens with its own replies.
        tap(thread, 1, R.id.mLinBaseComment);
        // Tapping the reply's body opens CommentDetailsActivity. Its list holds the reply as a
        // header plus the sub-reply posted earlier with pid 2.
        CommentDetailsActivity reply = Threads.open(post, CommentDetailsActivity.class, R.id.mRecyclerComment);
        RecyclerView subs = list(reply, R.id.mRecyclerComment, 2);
        assertEquals("Thank you for reading!", text(subs, 0, R.id.mTvmPostCount));
        assertEquals("A sub-reply", text(subs, 1, R.id.mTvTheContent));
    }
}
