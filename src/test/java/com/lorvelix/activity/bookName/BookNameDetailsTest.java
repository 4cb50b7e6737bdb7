/*
 * Opens the end-of-book page the way the reader does, through StartRouterYd.startBookNameDetails,
 * and checks that the manifest resolves that intent to BookNameDetailsActivity. It then waits for
 * the author, title, recommended books and fans to load, and checks that their taps start the book
 * page and a reader's page with the right ids.
 */
package com.lorvelix.activity.bookName;

import static com.lorvelix.activity.bookdetails.BookDetailsTest.started;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.text;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.waitLaidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.ydcomment.router.StartRouterYd;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.author.AuthorDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The end-of-book page the reader opens after the last chapter: author, fans, more books to read. */
@RunWith(RobolectricTestRunner.class)
public class BookNameDetailsTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void endPageShowsTheAuthorFansAndMoreBooks() {
        Application app = RuntimeEnvironment.getApplication();
        // A bare activity, built only so the router has a context whose started intent its shadow
        // can capture.
        Activity reader = Robolectric.buildActivity(Activity.class).setup().get();
        StartRouterYd.startBookNameDetails(reader, 101);
        Intent intent = shadowOf(reader).getNextStartedActivity();
        // Resolving through the package manager checks the manifest entry the router's intent
        // depends on.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(BookNameDetailsActivity.class.getName(), target.activityInfo.name);
        // setClassName makes the intent explicit with the resolved name, so the page receives the
        // router's extras unchanged.
        BookNameDetailsActivity end = Robolectric.buildActivity(BookNameDetailsActivity.class,
                intent.setClassName(app, target.activityInfo.name)).setup().get();

        // mBookName holds the author's name here, while txt_Title holds the book's title.
        assertTrue(TestApp.waitFor(() -> "Quill".equals(text(end, R.id.mBookName))));
        assertEquals("The Lantern Road", text(end, R.id.txt_Title));
        RecyclerView more = end.findViewById(R.id.mRecyclerLike);
        assertTrue(waitLaidOut(() -> more.getChildCount() == 1));
        assertEquals("Salt and Starlight", ((TextView) more.getChildAt(0).findViewById(R.id.mTvItemTexT)).getText().toString());
        // The click goes to the row's inner view; the book page is started with bookId 102, the
        // recommended book.
        more.getChildAt(0).findViewById(R.id.mLinItemBookVerBos).performClick();
        assertEquals(102, started(end, BookDetailsActivity.class).getIntExtra("bookId", 0));

        // The first fan cell opens that reader's page.
        RecyclerView fans = end.findViewById(R.id.mRecyclerViewFans);
        // Two fan cells load; the first belongs to the reader with id 1.
        assertTrue(waitLaidOut(() -> fans.getChildCount() == 2));
        fans.getChildAt(0).performClick();
        assertEquals(1, started(end, AuthorDetailsActivity.class).getIntExtra("authorId", 0));
    }
}
