/*
 * Opens the author's note for book 101 through the IntentUtils call that starts the note screen,
 * then follows a reply into its thread using the shared Threads helpers. The like is checked both
 * on screen and in the server's reply detail, and new replies are checked by row count and text.
 * The second half shows that a reply form closed with text is sent from its next opening and that
 * the form after that starts empty. The second test builds the reply screen by hand and stops
 * short of making it visible, so the like can be tapped before the reply data is handled.
 */
package com.lorvelix.activity.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lorvelix.activity.comments.Threads.list;
import static com.lorvelix.activity.comments.Threads.tap;
import static com.lorvelix.activity.comments.Threads.text;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.CommentDetailsChangeActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.activity.replyDetail.ReplyDetailActivity;
import com.lorvelix.activity.writersdeils.WritersSayActivity;
import com.lorvelix.dialog.commentDiag.PublishDialogActivity;
import com.lorvelix.stubserver.StubServer;
import com.lorvelix.utils.IntentUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Job 3: a reply to an author's note, read with its replies, liked and replied to. */
@RunWith(RobolectricTestRunner.class)
public class AuthorNoteReplyTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void aNoteReplyIsLikedAndAnsweredInItsThread() {
        TestApp.logInAsSeedUser();
        // The author's note (seed note 1 on book 101) as the book's note list opens it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.startIntentWritersDetails(from, 101, 1, 0);
        Intent intent = shadowOf(from).getNextStartedActivity();
        WritersSayActivity note = Threads.open(WritersSayActivity.class, intent, R.id.mRecyclerViewComment);
        // The note's list is asked for two rows; tapping row 1's comment area opens the reply
        // detail.
        tap(list(note, R.id.mRecyclerViewComment, 2), 1, R.id.mLinBaseComment);

        ReplyDetailActivity reply = Threads.open(note, ReplyDetailActivity.class, R.id.mRecyclerComment);
        RecyclerView thread = list(reply, R.id.mRecyclerComment, 1);
        assertTrue(TestApp.waitFor(() -> "Worth the wait.".equals(text(thread, 0, R.id.mTvmPostCount))));

        // The tap raises the shown count from 0 to 1, and the server's agreeCount for reply 1
        // becomes 1.
        tap(thread, 0, R.id.mLinHeadCommentsAgree);
        assertTrue(TestApp.waitFor(() -> "1".equals(text(thread, 0, R.id.mTvPostArgCount))));
        assertEquals(1, TestApp.call("Authorsayscomments/replyDetail", "replyID", "1").getAsJsonObject("data")
                .getAsJsonObject("replyObj").get("agreeCount").getAsInt());

        BookDetailsTest.click(reply, R.id.mTvStartComment);
        PublishDialogActivity composer = TestApp.next(reply, PublishDialogActivity.class);
        TestApp.type(composer, R.id.et_sendmessage, "Same here.");
        BookDetailsTest.click(composer, R.id.mTvCommentBut);
        assertTrue(TestApp.waitFor(composer::isFinishing));
        // After the composer finishes, the reply list is asked for a second row; its text is
        // matched only by its ending.
        assertTrue(text(list(reply, R.id.mRecyclerComment, 2), 1, R.id.mTvTheContent).endsWith("Same here."));

        // A reply to that reply, closed half-written, comes back and is sent; the next one starts empty.
        TestApp.tap(Threads.row(reply.findViewById(R.id.mRecyclerComment), 1).findViewById(R.id.mLinBaseComment));
        CommentDetailsChangeActivity form = TestApp.next(reply, CommentDetailsChangeActivity.class);
        TestApp.type(form, R.id.et_sendmessage, "Me too.");
        // mImgClos closes the form without sending, with the typed text still in it.
        BookDetailsTest.click(form, R.id.mImgClos);
        TestApp.tap(Threads.row(reply.findViewById(R.id.mRecyclerComment), 1).findViewById(R.id.mLinBaseComment));
        CommentDetailsChangeActivity again = TestApp.next(reply, CommentDetailsChangeActivity.class);
        // The reopened form is sent without typing again; the thread then shows a third row.
        BookDetailsTest.click(again, R.id.mTvCommentBut);
        assertTrue(TestApp.waitFor(again::isFinishing));
        TestApp.tap(Threads.row(list(reply, R.id.mRecyclerComment, 3), 1).findViewById(R.id.mLinBaseComment));
        // After a send, opening the form on the same row gives an empty text box.
        assertEquals("", Threads.text(TestApp.next(reply, CommentDetailsChangeActivity.class), R.id.et_sendmessage));
    }

    @Test
    public void aLikeTappedBeforeTheReplyLoadsIsIgnored() {
        TestApp.logInAsSeedUser();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The reply screen gets commentsID 1 directly, without going through the note screen.
        Intent intent = new Intent(from, ReplyDetailActivity.class).putExtra("commentsID", 1);
        // create, start, postCreate and resume are called one by one, stopping short of visible().
        ActivityController<ReplyDetailActivity> c = Robolectric.buildActivity(ReplyDetailActivity.class, intent)
                .create().start().postCreate(null).resume();
        // The header is laid out and tapped before the reply has been handled.
        Threads.row(c.get().findViewById(R.id.mRecyclerComment), 0).findViewById(R.id.mLinHeadCommentsAgree).performClick();

        RecyclerView thread = list(c.visible().get(), R.id.mRecyclerComment, 1);
        assertTrue(TestApp.waitFor(() -> "Worth the wait.".equals(text(thread, 0, R.id.mTvmPostCount))));
        // Once the reply is shown the count is still 0, so the early tap had no effect.
        assertEquals("0", text(thread, 0, R.id.mTvPostArgCount));
    }
}
