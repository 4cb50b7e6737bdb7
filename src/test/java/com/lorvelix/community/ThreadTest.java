/*
 * Drives a post's comment thread end to end under Robolectric against the stub server. Each test
 * reaches the post through the board screen with openPost, posts through the PostInvitation
 * composer with send, and reads the comment and reply lists through the Rows helpers. The server
 * starts once for the class and is reset before every test, so comments posted in one test never
 * appear in the next. A test that edits the seed data has the plain seed put back after it. Every
 * test that posts logs in as the seed user first.
 */
package com.lorvelix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.AnswersActivity;
import com.lorvelix.activity.DiscussActivity;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.PostInvitation;
import com.lorvelix.home.HomeTest;
import com.lorvelix.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A post's comments: comment on it, open a comment's replies, like, reply, delete my reply and my comment. */
@RunWith(RobolectricTestRunner.class)
public class ThreadTest {

    @BeforeClass
    public static void server() {
        // Started once for the whole class; each test only resets the data.
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // Reset before every test so the counts asserted below, one comment and one reply, hold no
        // matter what an earlier test posted.
        StubServer.reset();
    }

    @After
    public void plainSeed() {
        // Clears a seed edit such as the one in pullingForMoreRepliesShowsTheRest, so the next
        // test loads the plain seed.
        TestApp.useSeed(null);
    }

    /** The seed's digest post, as its board row opens it. */
    static InvitationActivity openPost() {
        DiscussActivity board = BoardTest.openBoard();
        // Page 0 of the board holds the post list. Tapping the dissLins view of its single row
        // starts the post screen, but Robolectric only records that intent.
        Rows.tap(Rows.count(Rows.in(board, 0, R.id.mBaseRecyclerView), 1), 0, R.id.dissLins);
        Intent open = shadowOf(board).getNextStartedActivity();
        // The recorded intent carries the post's extras, such as the articleID read back in a
        // test, into a screen built here by hand.
        InvitationActivity post = Robolectric.buildActivity(InvitationActivity.class, open).setup().get();
        // Waiting for the post's body text means callers get a screen whose data has loaded.
        Rows.shows(post, R.id.jianTex, "Tell me about the one light you would keep burning.");
        return post;
    }

    static void send(PostInvitation composer, String text) {
        TestApp.type(composer, R.id.et_sendmessage, text);
        Rows.tap(composer, R.id.mTvCommentBut);
        // The composer finishing shows that the post went through. On a time-out, the latest
        // toast's text becomes the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), TestApp.waitFor(composer::isFinishing));
    }

    @Test
    public void afterCommentingLoadMoreBringsTheSecondPage() {
        TestApp.logInAsSeedUser();
        InvitationActivity post = openPost();
        RecyclerView comments = Rows.count(post.findViewById(R.id.mRecyclerInvation), 1);
        // The post's id as the screen received it, or 0 if the extra is absent; it is used to add
        // comments straight through the server API.
        String id = String.valueOf(post.getIntent().getIntExtra("articleID", 0));
        // Ten comments added behind the screen's back, plus the one seed comment and the one typed
        // below, make 12, more than a first page of 10.
        for (int i = 1; i <= 10; i++) {
            TestApp.call("Community/addComments", "UserID", "1", "articleID", id, "theContent", "Lamp " + i);
        }
        Rows.tap(post, R.id.mLinBean);
        send(TestApp.next(post, PostInvitation.class), "So bright it hurts.");
        // After sending, the list reloads only its first page, so it holds 10 although 12 exist.
        Rows.count(comments, 10);
        // Pulling up asks for more only at the end of the scroll view; the large offset takes it
        // there.
        post.findViewById(R.id.mestedScrollView).scrollTo(0, 100000); // at the end of the comments, pull up
        // A drag of -400 is an upward pull that loads the next page, bringing the last two
        // comments for a total of 12.
        HomeTest.drag(post.findViewById(R.id.swipeToRefreshLayout), -400);
        Rows.count(comments, 12);
    }

    @Test
    public void commentReplyLikeAndDelete() {
        TestApp.logInAsSeedUser();
        InvitationActivity post = openPost();
        RecyclerView comments = Rows.count(post.findViewById(R.id.mRecyclerInvation), 1);
        Rows.tap(post, R.id.mLinBean);
        send(TestApp.next(post, PostInvitation.class), "So bright it hurts.");
        // The new comment is inserted at position 0, ahead of the seed comment.
        Rows.count(comments, 2);
        assertEquals("So bright it hurts.", Rows.text(comments, 0, R.id.neirong));

        // The older comment (mine, with one reply) and its replies.
        Rows.tap(comments, 1, R.id.invitaLin);
        AnswersActivity answers = TestApp.next(post, AnswersActivity.class);
        RecyclerView replies = Rows.count(answers.findViewById(R.id.mRecyclerInvation), 1);
        // A reply reads as the prefix 回复@, then the name of the user replied to, joined to the
        // body with no separator.
        assertEquals("回复@Reader OneGood choice.", Rows.text(replies, 0, R.id.neirong));
        Rows.tap(replies, 0, R.id.zan_imag);
        // The like count is polled until it shows 1, once the server has answered.
        assertTrue(TestApp.waitFor(() -> Rows.text(replies, 0, R.id.mTvAgreeCount).equals("1")));

        // A reply of mine joins them, and goes again on delete.
        Rows.tap(answers, R.id.mLinBean);
        send(TestApp.next(answers, PostInvitation.class), "Thanks, Quill.");
        Rows.count(replies, 2);
        // The newest reply leads the list and carries the same prefix.
        assertEquals("回复@Reader OneThanks, Quill.", Rows.text(replies, 0, R.id.neirong));
        // A long press opens the row's options, and pick(0) chooses the first of them, which takes
        // the reply off the list.
        Rows.row(replies, 0).findViewById(R.id.invitaLin).performLongClick();
        PostTest.pick(0);
        Rows.count(replies, 1);

        // Deleting the comment closes its page and takes it off the post.
        Rows.tap(answers, R.id.mImgMore);
        // The second option of the more menu deletes the comment itself.
        PostTest.pick(1);
        assertTrue(TestApp.waitFor(answers::isFinishing));
        // Back on the post, only the comment typed earlier is left.
        Rows.count(comments, 1);
        assertEquals("So bright it hurts.", Rows.text(comments, 0, R.id.neirong));
    }

    @Test
    public void pullingForMoreRepliesShowsTheRest() {
        // The seed is edited before anything loads. Eleven copies of the first reply are added
        // with ids 2 to 12, each one second later than the previous, making 12 replies.
        TestApp.useSeed(seed -> {
            JsonArray replies = seed.getAsJsonArray("articleReplies");
            for (int id = 2; id <= 12; id++) {
                // A fresh copy is made on each pass; changing and re-adding one shared object
                // would leave every entry with the last id.
                JsonObject r = replies.get(0).getAsJsonObject().deepCopy();
                r.addProperty("id", id);
                r.addProperty("addTime", 1702320000 + id);
                replies.add(r);
            }
        });
        InvitationActivity post = openPost();
        Rows.tap(Rows.count(post.findViewById(R.id.mRecyclerInvation), 1), 0, R.id.invitaLin);
        AnswersActivity answers = TestApp.next(post, AnswersActivity.class);
        // The first page of the replies screen shows 10 of the 12.
        RecyclerView replies = Rows.count(answers.findViewById(R.id.mRecyclerInvation), 10);
        // This test uses scrollBy where the comment test uses scrollTo; either offset is large
        // enough to reach the end.
        answers.findViewById(R.id.mestedScrollView).scrollBy(0, 100_000); // to the end, where pulling up asks for more
        HomeTest.drag(answers.findViewById(R.id.swipeToRefreshLayout), -400);
        Rows.count(replies, 12);
    }

    @Test
    public void keyboardSendPostsTheComment() {
        TestApp.logInAsSeedUser();
        InvitationActivity post = openPost();
        RecyclerView comments = Rows.count(post.findViewById(R.id.mRecyclerInvation), 1);
        Rows.tap(post, R.id.mLinBean);
        PostInvitation composer = TestApp.next(post, PostInvitation.class);
        TestApp.type(composer, R.id.et_sendmessage, "Sent from the keyboard.");
        ((EditText) composer.findViewById(R.id.et_sendmessage)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(ShadowToast.getTextOfLatestToast(), TestApp.waitFor(composer::isFinishing));
        Rows.count(comments, 2);
        assertEquals("Sent from the keyboard.", Rows.text(comments, 0, R.id.neirong));
    }
}
