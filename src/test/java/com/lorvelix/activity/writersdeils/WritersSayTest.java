/*
 * Drives the author's notes tab of a book's discussion area against a stub server reset before
 * each test, reusing the helpers from the book page and reviews tests. It opens the one seed note
 * from the tab, then builds the note screen from the captured intent. The test checks the note's
 * text and likes after a pull, likes it, adds a reply through the publish box, and finally
 * re-sorts the replies. Each step is checked both on screen and through the server's note detail.
 */
package com.lorvelix.activity.writersdeils;

import static com.lorvelix.activity.bookdetails.BookDetailsTest.pullToRefresh;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.started;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.text;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.waitLaidOut;
import static com.lorvelix.activity.writerdetails.WriterDetailsTest.fragmentView;
import static com.lorvelix.activity.writerdetails.WriterDetailsTest.openDiscussion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.writerdetails.WriterDetailsActivity;
import com.lorvelix.activity.writerdetails.writerssay.WritersSayFragment;
import com.lorvelix.adapter.comment.ReplyDetailAdapter;
import com.lorvelix.dialog.commentDiag.PublishDialogActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The author's notes tab of a book's discussion area: a note with its replies, a like, a new reply. */
@RunWith(RobolectricTestRunner.class)
public class WritersSayTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // The like and the new reply change server data, so the seed is restored before each test.
        StubServer.reset();
    }

    private static JsonObject note() {
        // Fetches note 1 with the first page of up to 10 replies, so the test can check the
        // server's stored like and reply.
        return TestApp.call("Authorsayscomments/commentsDetail", "commentsID", "1", "page", "1", "count", "10").getAsJsonObject("data");
    }

    @Test
    public void authorNoteIsLikedAndAnswered() {
        TestApp.logInAsSeedUser();
        WriterDetailsActivity area = openDiscussion(101);
        ((ViewPager) area.findViewById(R.id.mViewPager)).setCurrentItem(0);
        RecyclerView notes = fragmentView(area, WritersSayFragment.class).findViewById(R.id.mRecyclerViewGold);
        assertTrue(waitLaidOut(() -> notes.getChildCount() == 1));
        notes.getChildAt(0).findViewById(R.id.mLinBaseComment).performClick();
        Intent intent = started(area, WritersSayActivity.class);
        // The note screen is told which note to load through the "commentsID" extra.
        assertEquals(1, intent.getIntExtra("commentsID", 0));
        WritersSayActivity post = Robolectric.buildActivity(WritersSayActivity.class, intent).setup().get();
        RecyclerView replies = post.findViewById(R.id.mRecyclerViewComment);
        // Waits both for the two adapter items and for the head view to exist, since the text
        // checks below read views inside it.
        assertTrue(waitLaidOut(() -> replies.getAdapter().getItemCount() == 2 && post.findViewById(R.id.mTvmPostCount) != null));
        // The first reply can come before the list has built its head; a pull reloads it.
        pullToRefresh(post.findViewById(R.id.swipeToRefreshLayout));
        assertTrue(TestApp.waitFor(() -> !text(post, R.id.mTvmPostCount).isEmpty()));
        // The head shows the note's text; the like count starts at 2 in the seed.
        assertEquals("Chapter 3 took me a month. Thank you for waiting!", text(post, R.id.mTvmPostCount));
        assertEquals("2", text(post, R.id.mTvPostArgCount));

        post.findViewById(R.id.mLinHeadCommentsAgree).performClick();
        assertTrue(TestApp.waitFor(() -> "3".equals(text(post, R.id.mTvPostArgCount))));
        // The server records that this user liked the note, not only the higher count on screen.
        assertEquals(1, note().getAsJsonObject("CommentsObj").get("isAgree").getAsInt());

        post.findViewById(R.id.mLinBean).performClick();
        // The publish box is built from the intent that the note screen started.
        PublishDialogActivity box = Robolectric.buildActivity(PublishDialogActivity.class, started(post, PublishDialogActivity.class)).setup().get();
        ((EditText) box.findViewById(R.id.et_sendmessage)).setText("Chapter 4 soon, please!");
        box.findViewById(R.id.mTvCommentBut).performClick();
        assertTrue(TestApp.waitFor(box::isFinishing));
        // The new reply sits at index 1 of the server's reply list, after the seed reply.
        assertEquals("Chapter 4 soon, please!", note().getAsJsonArray("replyList").get(1).getAsJsonObject().get("theContent").getAsString());
        // After the box finishes the list reloads, and the adapter goes from 2 items to 3.
        assertTrue(waitLaidOut(() -> replies.getAdapter().getItemCount() == 3));

        // The sort icon reloads the replies newest first.
        post.findViewById(R.id.paixu).performClick();
        // After the reload, item 0 of the adapter is the reply just written, which is the newest.
        assertTrue(TestApp.waitFor(() -> "Chapter 4 soon, please!".equals(((ReplyDetailAdapter) replies.getAdapter()).getItem(0).theContent)));
    }
}
