/*
 * Exercises writing at each level of a book's comments. A review is written from the book page, a
 * reply from the review's thread, then a reply to that reply and a reply to its reader. After each
 * send the test waits for the matching list to grow by one item. send() types into a composer,
 * taps send, and reports the latest toast if the composer stays open. The second test checks that
 * an empty review is refused with a toast and that the server still lists only the single seeded
 * review.
 */
package com.lorvelix.activity.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lorvelix.activity.comments.Threads.list;
import static com.lorvelix.activity.comments.Threads.tap;
import static com.lorvelix.activity.comments.Threads.text;

import android.support.v7.widget.RecyclerView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.CommentDetailsChangeActivity;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.activity.comdetails.CommentDetailsActivity;
import com.lorvelix.activity.post.BookPostDetailsActivity;
import com.lorvelix.dialog.commentDiag.PublishDialogActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 2: writing a review, a reply and a reply to a reader; each then shows in its thread. */
@RunWith(RobolectricTestRunner.class)
public class WriteReviewTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /** Types text into a composer and taps its send button; checks it closes. */
    private static void send(android.app.Activity composer, int editId, int sendId, String text) {
        TestApp.type(composer, editId, text);
        BookDetailsTest.click(composer, sendId);
        // Including the latest toast in the failure message shows why the send was refused when
        // the composer does not close.
        assertTrue("composer stayed open: " + ShadowToast.getTextOfLatestToast(), TestApp.waitFor(composer::isFinishing));
    }

    @Test
    public void aReviewAReplyAndAReplyToAReaderShowInTheirThreads() {
        TestApp.logInAsSeedUser();
        BookDetailsActivity book = BookDetailsTest.open(101);
        // Waiting for the single seeded review first means the later count of 2 reflects the new
        // review, not the initial load.
        list(book, R.id.mRecyclerViewComment, 1);

        // A new review, written from the book page, joins its reviews.
        BookDetailsTest.click(book, R.id.mTvCommentCont);
        send(TestApp.next(book, PublishDialogActivity.class), R.id.et_sendmessage, R.id.mTvCommentBut, "A lovely slow start.");
        list(book, R.id.mRecyclerViewComment, 2);

        // A reply from the new review's thread (newest first on the book page).
        tap(list(book, R.id.mRecyclerViewComment, 2), 0, 0);
        BookPostDetailsActivity post = Threads.open(book, BookPostDetailsActivity.class, R.id.mRecyclerViewComment);
        // A fresh review's thread holds only its header, so one item is enough to read the review
        // text.
        assertEquals("A lovely slow start.", text(list(post, R.id.mRecyclerViewComment, 1), 0, R.id.mTvmPostCount));
        BookDetailsTest.click(post, R.id.mLinBean);
        send(TestApp.next(post, PublishDialogActivity.class), R.id.et_sendmessage, R.id.mTvCommentBut, "Agreed, the lamp scene!");
        RecyclerView thread = list(post, R.id.mRecyclerViewComment, 2);
        assertEquals("Agreed, the lamp scene!", text(thread, 1, R.id.mTvTheContent));

        // A reply to that reply, then a reply to the reader who wrote it.
        tap(thread, 1, R.id.mLinBaseComment);
        CommentDetailsActivity reply = Threads.open(post, CommentDetailsActivity.class, R.id.mRecyclerComment);
        list(reply, R.id.mRecyclerComment, 1);
        // mTvStartComment answers the comment this screen shows. Tapping a sub-reply's body
        // instead opens CommentDetailsChangeActivity to answer that sub-reply's author.
        BookDetailsTest.click(reply, R.id.mTvStartComment);
        send(TestApp.next(reply, PublishDialogActivity.class), R.id.et_sendmessage, R.id.mTvCommentBut, "Me too.");
        RecyclerView subs = list(reply, R.id.mRecyclerComment, 2);
        tap(subs, 1, R.id.mLinBaseComment);
        send(TestApp.next(reply, CommentDetailsChangeActivity.class), R.id.et_sendmessage, R.id.mTvCommentBut, "Glad to hear.");
        // Once the third item arrives, row 1 holds the newest sub-reply. Its stored text carries
        // the reply prefix and the answered reader's name in front of the typed words.
        list(reply, R.id.mRecyclerComment, 3);
        assertEquals("回复@Reader OneGlad to hear.", text(subs, 1, R.id.mTvTheContent));
    }

    @Test
    public void anEmptyReviewIsRefusedAndNothingIsPosted() {
        TestApp.logInAsSeedUser();
        BookDetailsActivity book = BookDetailsTest.open(101);
        BookDetailsTest.click(book, R.id.mTvCommentCont);
        PublishDialogActivity composer = TestApp.next(book, PublishDialogActivity.class);
        // Sending with nothing typed must show the toast and leave the composer open.
        BookDetailsTest.click(composer, R.id.mTvCommentBut);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(composer.isFinishing());
        // The server's list for book 101 still holds only the seeded review, so the refused send
        // posted nothing.
        assertEquals(1, TestApp.call("Bookcomments/getBooksCommentsList", "BookID", "101").getAsJsonObject("data")
                .getAsJsonArray("commentsList").size());
    }
}
