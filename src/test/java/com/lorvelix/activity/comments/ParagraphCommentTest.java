/*
 * Opens the comment sheet for paragraph 1 of chapter 1001 of book 101 the way the reader does,
 * through StartRouterYd. The implicit intent is resolved with the package manager to prove it
 * reaches CommentDialogActivity before that activity is built. The test toggles a like on the one
 * seeded comment and checks each step both on screen and in the server's paragraph comment list.
 * It then writes a comment and opens a new sheet to find it in the top row.
 */
package com.lorvelix.activity.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.lorvelix.activity.comments.Threads.list;
import static com.lorvelix.activity.comments.Threads.tap;
import static com.lorvelix.activity.comments.Threads.text;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;

import com.example.ydcomment.router.StartRouterYd;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.CommentDetailsChangeActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.dialog.commentDiag.CommentDialogActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: a paragraph's comments from the reader: read, like, write. */
@RunWith(RobolectricTestRunner.class)
public class ParagraphCommentTest {

    /**
     * Sent to the sheet as the paragraph text and expected again in the composer header after a
     * fixed prefix, so both uses must stay the same string.
     */
    private static final String PARAGRAPH = "Mira climbed the ladder to the last lamp on Canal Street and found it cold.";

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /** The comment sheet of paragraph 1 of chapter 1001, opened through the reader's intent action. */
    private static CommentDialogActivity sheet() {
        Application app = RuntimeEnvironment.getApplication();
        Activity reader = Robolectric.buildActivity(Activity.class).setup().get();
        StartRouterYd.startReadBookComment(reader, 101, 1001, "Chapter 1 The Last Lamp", PARAGRAPH, "1");
        Intent intent = shadowOf(reader).getNextStartedActivity();
        // resolveActivity matches the intent against the app's declared activities; the class name
        // is then set on the intent so the activity built is the one resolved.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(CommentDialogActivity.class.getName(), target.activityInfo.name);
        return Threads.open(CommentDialogActivity.class, intent.setClassName(app, target.activityInfo.name), R.id.mRecyclerViewDialogComment);
    }

    /**
     * Reads like_amount of entry 0 in the server's comment list for this paragraph, the entry the
     * test expects to be shown in row 0.
     */
    private static int likes() {
        return TestApp.call("Booklibrarytsukkomi/getBooksParagraphTsukkomiList", "BookID", "101", "ChapterID", "1001",
                "paragraph_index", "1").getAsJsonObject("data").getAsJsonArray("tsukkomiList").get(0).getAsJsonObject().get("like_amount").getAsInt();
    }

    @Test
    public void aParagraphsCommentsAreLikedAndWritten() {
        TestApp.logInAsSeedUser();
        CommentDialogActivity sheet = sheet();
        RecyclerView rows = list(sheet, R.id.mRecyclerViewDialogComment, 1);
        assertEquals("Cold lamps are never a good sign.", text(rows, 0, R.id.mTvCount));
        assertEquals("1条评论", text(sheet, R.id.mTvTitle));

        // The seeded comment starts with one like; the first tap makes it 2 and the second takes
        // it back to 1, so the button toggles instead of adding.
        tap(rows, 0, R.id.mLinZan);
        assertTrue(TestApp.waitFor(() -> "2".equals(text(rows, 0, R.id.mZanUnt))));
        assertEquals(2, likes());
        tap(rows, 0, R.id.mLinZan);
        assertTrue(TestApp.waitFor(() -> "1".equals(text(rows, 0, R.id.mZanUnt))));
        assertEquals(1, likes());

        BookDetailsTest.click(sheet, R.id.mTvPuComment);
        CommentDetailsChangeActivity composer = TestApp.next(sheet, CommentDetailsChangeActivity.class);
        // The composer header shows the paragraph after a fixed prefix.
        assertEquals("原文:" + PARAGRAPH, text(composer, R.id.mTvCommentHeades));
        TestApp.type(composer, R.id.et_sendmessage, "The bell is a clue.");
        BookDetailsTest.click(composer, R.id.mTvCommentBut);
        assertTrue(TestApp.waitFor(composer::isFinishing));

        // A fresh sheet is opened rather than reusing the old one, and is asked for two rows; the
        // new comment is row 0, ahead of the seeded one.
        RecyclerView again = list(sheet(), R.id.mRecyclerViewDialogComment, 2);
        assertEquals("The bell is a clue.", text(again, 0, R.id.mTvCount));
    }
}
