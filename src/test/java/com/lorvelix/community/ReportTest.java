/*
 * Reports a post and a comment through JubaoActivity, each from the menu of the screen that shows
 * it. A second report of the same item must then be refused by the server. The report screen is
 * built twice from one recorded Intent, so the rejected short attempt and the accepted one each
 * start from an empty form. The duplicate check calls the report endpoint directly with the ids of
 * post 1 and comment 1 and reads the msg field.
 */
package com.lorvelix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.AnswersActivity;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.JubaoActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reporting another's post or comment from its menu: a reason and at least 10 characters. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void reportAPostWithAReason() {
        TestApp.logInAsSeedUser();
        InvitationActivity post = ThreadTest.openPost(); // the author's post
        Rows.tap(post, R.id.mImgMore);
        PostTest.pick(0); // 举报
        Intent open = shadowOf(post).getNextStartedActivity();
        JubaoActivity tooShort = Robolectric.buildActivity(JubaoActivity.class, open).setup().get();
        // Three reasons are offered; the short text is tried without choosing one.
        Rows.count(tooShort.findViewById(R.id.mBaseRecyclerView), 3);

        // Too short: refused on the screen, nothing is sent.
        TestApp.type(tooShort, R.id.mEdtSubmitFeedbackContent, "Spam!");
        Rows.tap(tooShort, R.id.mTvMore);
        // Spam! has 5 characters, under the 10 character minimum, so the toast shows and the
        // screen stays open.
        assertEquals("举报内容不能少于10个字！", ShadowToast.getTextOfLatestToast());
        assertFalse(tooShort.isFinishing());

        JubaoActivity report = Robolectric.buildActivity(JubaoActivity.class, open).setup().get();
        RecyclerView reasons = Rows.count(report.findViewById(R.id.mBaseRecyclerView), 3);
        // Reason 0 is chosen by tapping its row, then text longer than 10 characters is typed.
        Rows.tap(reasons, 0, 0);
        TestApp.type(report, R.id.mEdtSubmitFeedbackContent, "This post only links to an advert.");
        Rows.tap(report, R.id.mTvMore);
        assertTrue(TestApp.waitFor(report::isFinishing));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // A second report of article 1 by the same user comes back with the already-reported
        // message.
        JsonObject kept = TestApp.call("Community/addArticleReport", "articleID", "1", "theType", "0", "theContent", "The same report once more.");
        assertEquals("您已经举报过了", kept.get("msg").getAsString());
    }

    @Test
    public void reportAnotherReadersCommentFromItsPage() {
        // A third account, so the comment it reports belongs to another reader.
        TestApp.logIn("13800000004", "ink123");
        InvitationActivity post = ThreadTest.openPost();
        // Tapping the comment row opens its answers page, which has its own menu.
        Rows.tap(Rows.count(post.findViewById(R.id.mRecyclerInvation), 1), 0, R.id.invitaLin); // Reader One's comment
        AnswersActivity answers = TestApp.next(post, AnswersActivity.class);
        Rows.count(answers.findViewById(R.id.mRecyclerInvation), 1);
        Rows.tap(answers, R.id.mImgMore);
        PostTest.pick(0); // 举报
        JubaoActivity report = TestApp.next(answers, JubaoActivity.class);
        Rows.tap(Rows.count(report.findViewById(R.id.mBaseRecyclerView), 3), 0, 0);
        TestApp.type(report, R.id.mEdtSubmitFeedbackContent, "This comment only links to an advert.");
        Rows.tap(report, R.id.mTvMore);
        assertTrue(TestApp.waitFor(report::isFinishing));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The duplicate check names both the post id and the comment id.
        JsonObject kept = TestApp.call("Community/addCommentsReport", "articleID", "1", "commentsID", "1", "theType", "0", "theContent", "The same report once more.");
        assertEquals("您已经举报过了", kept.get("msg").getAsString());
    }
}
