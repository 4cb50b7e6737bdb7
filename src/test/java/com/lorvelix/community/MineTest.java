/*
 * Exercises the My tab screens: published items grouped by book with delete, followed booklists
 * and users, and reading history. fromMyTab reaches each screen: it launches the main screen, taps
 * tab_My and then the given entry, and returns the screen that entry started. After each delete in
 * the UI, the test uses size to confirm the server's list shrank, so a row removed only from the
 * adapter would fail. The seed user owns the published items and the history. The second account
 * follows booklist 1.
 */
package com.lorvelix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.ElsevierActivity;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.ReadNotesActivity;
import com.lorvelix.activity.ShuPingActivity;
import com.lorvelix.activity.SnvitationActivity;
import com.lorvelix.activity.TuCaoActivity;
import com.lorvelix.activity.booksingle.BookListDetailsActivity;
import com.lorvelix.home.HomeTest;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My tab's lists: what I published (with delete), whom and which booklists I follow, what I read. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /** The My tab's entry with this id, tapped, and the screen it opens. */
    static <T extends android.app.Activity> T fromMyTab(int entry, Class<T> type) {
        // A fresh MainActivity is built on every call, so a second call after a change of login
        // builds the tab again.
        MainActivity main = TestApp.launch();
        TestApp.tap(main.findViewById(R.id.tab_My));
        TestApp.tap(main.findViewById(entry));
        return TestApp.next(main, type);
    }

    /**
     * Counts the entries of the data array a server path returns; an empty list gives 0.
     */
    static int size(String path) {
        return TestApp.call(path).getAsJsonArray("data").size();
    }

    @Test
    public void myPublishedItemsByKindWithDelete() {
        TestApp.logInAsSeedUser();
        SnvitationActivity mine = fromMyTab(R.id.mLinMyPost, SnvitationActivity.class);
        // Paragraph comments, by book: one on The Lantern Road; deleting it empties the book's list.
        RecyclerView books = Rows.count(Rows.in(mine, 0, R.id.pinlist), 1);
        assertEquals("The Lantern Road", Rows.text(books, 0, R.id.pin_tite));
        // The third argument is 0 here, not a view id as in the other taps; this tap opens the
        // book's paragraph comments.
        Rows.tap(books, 0, 0);
        TuCaoActivity tucao = TestApp.next(mine, TuCaoActivity.class);
        RecyclerView notes = Rows.count(tucao.findViewById(R.id.pinlist), 1);
        assertEquals("Cold lamps are never a good sign.", Rows.text(notes, 0, R.id.tex_nr));
        Rows.tap(notes, 0, R.id.delShow);
        Rows.count(notes, 0);
        assertEquals(0, size("User/getTsukkomiBooksList"));
        // The list on the page behind is checked as well. Its only book had one comment, so
        // deleting that comment removes the book, and this list must update without being
        // reopened.
        Rows.count(books, 0); // the book leaves my list behind the page

        // Reviews, by book, the same way.
        ((ViewPager) mine.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // The same pattern on page 1: the one book row opens its reviews, and deleting the only
        // review empties the server's list.
        Rows.tap(Rows.count(Rows.in(mine, 1, R.id.pinlist), 1), 0, 0);
        ShuPingActivity reviews = TestApp.next(mine, ShuPingActivity.class);
        RecyclerView texts = Rows.count(reviews.findViewById(R.id.pinlist), 1);
        assertEquals("The toll keeper scene is wonderful.", Rows.text(texts, 0, R.id.tex_nr));
        Rows.tap(texts, 0, R.id.delShow);
        Rows.count(texts, 0);
        assertEquals(0, size("User/getCommentsBooksList"));

        // My booklists open their page.
        ((ViewPager) mine.findViewById(R.id.mViewPager)).setCurrentItem(2);
        RecyclerView lists = Rows.count(Rows.in(mine, 2, R.id.pinlist), 1);
        assertEquals("Books for a long night", Rows.text(lists, 0, R.id.pin_tite));
        Rows.tap(lists, 0, 0);
        // The details screen gets the list's id as the booklistingID extra. The fallback is 0, so
        // a missing extra fails the check against 1.
        assertEquals(1, TestApp.next(mine, BookListDetailsActivity.class).getIntent().getIntExtra("booklistingID", 0));
    }

    @Test
    public void myFollowsListBooklistsAndUsers() {
        TestApp.logIn("13800000002", "author123");
        // Follows list 1 through the server directly, so the follows screen has a row without
        // driving the booklist UI.
        TestApp.call("Booklisting/booklistingFollow", "type", "true", "booklistingID", "1");
        ElsevierActivity follows = fromMyTab(R.id.mLookLin, ElsevierActivity.class);
        RecyclerView lists = Rows.count(Rows.in(follows, 0, R.id.pinlist), 1);
        assertEquals("Books for a long night", Rows.text(lists, 0, R.id.pin_tite));
        // Its delete button unfollows the list.
        Rows.tap(lists, 0, R.id.ll_delect);
        Rows.count(lists, 0);
        assertEquals(0, BooklistTest.head(1).get("isFollow").getAsInt());

        // Switching user and reopening builds the follows screen anew; page 1 lists followed
        // users.
        TestApp.logInAsSeedUser(); // who follows the author
        follows = fromMyTab(R.id.mLookLin, ElsevierActivity.class);
        ((ViewPager) follows.findViewById(R.id.mViewPager)).setCurrentItem(1);
        RecyclerView users = Rows.count(Rows.in(follows, 1, R.id.mRecyclerView), 1);
        assertEquals("Quill Writer", Rows.text(users, 0, R.id.user_name));
    }

    @Test
    public void readingHistoryReshelveDeleteAndClear() {
        TestApp.logInAsSeedUser();
        // Reading a chapter of book 104 through the server puts it into the history before the
        // screen opens. It shows first, ahead of the seeded entry that is already shelved.
        TestApp.call("Booklibrary/readchapter", "BookID", "104", "chapter_id", "1031"); // a book not on the shelf
        ReadNotesActivity history = fromMyTab(R.id.mLinLiu, ReadNotesActivity.class);
        RecyclerView read = Rows.count(history.findViewById(R.id.mBaseRecyclerView), 2);
        assertEquals("Orbit of Glass", Rows.text(read, 0, R.id.book_names));
        assertEquals("加入书架", Rows.text(read, 0, R.id.add_lin));
        assertEquals("已加入", Rows.text(read, 1, R.id.add_lin));

        Rows.tap(read, 0, R.id.add_lin);
        assertTrue(TestApp.waitFor(() -> Rows.text(read, 0, R.id.add_lin).equals("已加入")));
        // The check looks for the BookID in the raw JSON text, so the entry's position on the
        // shelf does not matter.
        assertTrue(TestApp.call("Bookcase/favolist", "count", "20").toString().contains("\"BookID\":104"));

        // dealLin deletes a single history entry, here the second row. The server then holds one
        // entry, which mTvMore clears below.
        Rows.tap(read, 1, R.id.dealLin);
        Rows.count(read, 1);
        assertEquals(1, size("User/getUserBrowsingHistory"));
        Rows.tap(history, R.id.mTvMore); // 清空
        Rows.count(read, 0);
        assertEquals(0, size("User/getUserBrowsingHistory"));
    }

    @Test
    public void readingHistoryReloadsWhenPulledByTheList() {
        TestApp.logInAsSeedUser();
        ReadNotesActivity history = fromMyTab(R.id.mLinLiu, ReadNotesActivity.class);
        RecyclerView read = Rows.count(history.findViewById(R.id.mBaseRecyclerView), 1);
        TestApp.call("Booklibrary/readchapter", "BookID", "104", "chapter_id", "1031"); // read on another device
        // A finger on the list, pulled down, as a reader reloads it.
        HomeTest.drag(history.getWindow().getDecorView(), 300);
        Rows.count(read, 2);
        assertEquals("Orbit of Glass", Rows.text(read, 0, R.id.book_names));
    }
}
