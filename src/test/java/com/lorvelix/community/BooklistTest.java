/*
 * Drives the booklist screens through the UI against a stub server, then checks both the rows on
 * screen and what the server stored. The server starts once per class, and StubServer.reset() runs
 * before each test, so a follow, shelf entry or comment made in one test is not seen by the next.
 * openFromFind and head are also used by other test classes. openFromFind reaches the booklist
 * screen with the same taps a user makes. head reads list 1's detail record from the server, so a
 * UI change can be confirmed as stored and not only drawn.
 */
package com.lorvelix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.stubserver.StubServer;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.booksingle.BookListDetailsActivity;
import com.lorvelix.activity.booksingle.BookSingleActivity;
import com.lorvelix.dialog.commentDiag.PublishDialogActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Booklists from the Find tab: browse and follow, a list's books and comments. */
@RunWith(RobolectricTestRunner.class)
public class BooklistTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // Runs before every test, so the 0 follower counts asserted here hold even after another
        // test has followed list 1.
        StubServer.reset();
    }

    /**
     * Reads a booklist's head record through Booklisting/detail and unwraps data.BooklistingObj;
     * the tests read isFollow and follow from it.
     */
    static JsonObject head(int id) {
        return TestApp.call("Booklisting/detail", "booklistingID", String.valueOf(id)).getAsJsonObject("data").getAsJsonObject("BooklistingObj");
    }

    /** The booklists screen as the Find tab opens it. */
    static BookSingleActivity openFromFind() {
        MainActivity main = TestApp.launch();
        // The Find tab is the view with id tab_Recharge. Its content is built after the click, so
        // the test waits for the booklist entry to exist before tapping it.
        main.findViewById(R.id.tab_Recharge).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.mLinShuDanTJ) != null);
        main.findViewById(R.id.mLinShuDanTJ).performClick();
        return TestApp.next(main, BookSingleActivity.class);
    }

    @Test
    public void browseAndFollow() {
        TestApp.logIn("13800000002", "author123");
        BookSingleActivity lists = openFromFind();
        // Rows.count checks that page 0's list holds exactly one row and returns that RecyclerView
        // for the row lookups below.
        RecyclerView week = Rows.count(Rows.in(lists, 0, R.id.mBaseRecyclerView), 1);
        assertEquals("Books for a long night", Rows.text(week, 0, R.id.mTvBookSingleName));
        assertEquals("共2本", Rows.text(week, 0, R.id.mTvBookSingleList));
        assertEquals("0关注", Rows.text(week, 0, R.id.mTvBookSingleFollow));

        Rows.tap(week, 0, R.id.mlinSingleFollow);
        // The counter changes only after the follow request returns, so the text is polled, not
        // read once; isFollow on the server then shows the follow was stored.
        assertTrue(TestApp.waitFor(() -> Rows.text(week, 0, R.id.mTvBookSingleFollow).equals("1关注")));
        assertEquals(1, head(1).get("isFollow").getAsInt());
        // Tapping again unfollows.
        Rows.tap(week, 0, R.id.mlinSingleFollow);
        assertTrue(TestApp.waitFor(() -> Rows.text(week, 0, R.id.mTvBookSingleFollow).equals("0关注")));
        assertEquals(0, head(1).get("isFollow").getAsInt());
    }

    @Test
    public void myOwnListCannotBeFollowed() {
        TestApp.logInAsSeedUser(); // who made the seed list
        RecyclerView week = Rows.count(Rows.in(openFromFind(), 0, R.id.mBaseRecyclerView), 1);
        Rows.tap(week, 0, R.id.mlinSingleFollow);
        // The refusal comes back as a toast. The server's follow count is checked too, so a
        // refusal that only hid the change on screen would fail.
        assertTrue(TestApp.waitFor(() -> "不能关注自己的书单".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0关注", Rows.text(week, 0, R.id.mTvBookSingleFollow));
        assertEquals(0, head(1).get("follow").getAsInt());
    }

    @Test
    public void detailsShelveABookAndComment() {
        TestApp.logIn("13800000002", "author123");
        BookSingleActivity lists = openFromFind();
        // Tapping the row's head area, not its follow button, opens the list's details.
        Rows.tap(Rows.count(Rows.in(lists, 0, R.id.mBaseRecyclerView), 1), 0, R.id.mLinBookSingleHead);
        BookListDetailsActivity details = TestApp.next(lists, BookListDetailsActivity.class);

        // The list's head and books; a book goes onto the shelf from its row.
        RecyclerView books = Rows.count(Rows.in(details, 0, R.id.mRecyclerView), 2);
        Rows.shows(details, R.id.mTvBookSingleTitle, "Books for a long night");
        assertEquals("The Lantern Road", Rows.text(books, 0, R.id.mTvBookName));
        // The shelf button's label is its state: 加入书架 before, and 已加入 once the add succeeds. The
        // server's shelf then leads with book 101.
        assertEquals("加入书架", Rows.text(books, 0, R.id.mImgBookPic));
        Rows.tap(books, 0, R.id.mImgBookPic);
        assertTrue(TestApp.waitFor(() -> Rows.text(books, 0, R.id.mImgBookPic).equals("已加入")));
        assertEquals(101, TestApp.call("Bookcase/favolist").getAsJsonArray("data").get(0).getAsJsonObject().get("BookID").getAsInt());

        // The comments button turns to the comments tab; a comment written there shows in it.
        Rows.tap(details, R.id.mLinSingleComment);
        // Index 1 of the details pager is the comments page, and its view is taken as fragment 1
        // of the fragment manager.
        assertEquals(1, ((ViewPager) details.findViewById(R.id.mViewPager)).getCurrentItem());
        View comments = details.getSupportFragmentManager().getFragments().get(1).getView();
        // The seeded list has no comments, so the nodata view must show first, and the comment
        // written below becomes the only row.
        assertTrue(TestApp.waitFor(() -> comments.findViewById(R.id.nodata).getVisibility() == View.VISIBLE));
        comments.findViewById(R.id.mTvPullComment).performClick();
        PublishDialogActivity composer = TestApp.next(details, PublishDialogActivity.class);
        TestApp.type(composer, R.id.et_sendmessage, "A fine list for winter.");
        Rows.tap(composer, R.id.mTvCommentBut);
        // Publishing finishes the composer. The comment list then holds one row by the logged-in
        // writer, and the header count reads 1.
        assertTrue(TestApp.waitFor(composer::isFinishing));
        RecyclerView list = Rows.count(comments.findViewById(R.id.mBaseRecyclerView), 1);
        assertEquals("Quill Writer", Rows.text(list, 0, R.id.userName));
        Rows.shows(details, R.id.tvCommentNum, "1");
    }
}
