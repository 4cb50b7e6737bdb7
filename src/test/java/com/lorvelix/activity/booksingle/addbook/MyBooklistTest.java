/*
 * Walks from the home tab through the booklist screens into the page of the user's first booklist,
 * then checks each action against the stub server by calling its API through TestApp.call. onShelf
 * and details read the shelf and booklist 1 from the server, so the asserts check what the app
 * sent and not only what it shows. Row indices count the list head as row 0, so each tap on a book
 * row first waits for the expected child count. The test runs on a 1000dp-high screen.
 */
package com.lorvelix.activity.booksingle.addbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.booksingle.BookSingleActivity;
import com.lorvelix.activity.booksingle.mybooksingle.MyBookSingleActivity;
import com.lorvelix.home.HomeTest;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** One of my booklists from the home tab: its books, shelving one, removing one, deleting the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MyBooklistTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /**
     * Scans only page 1 of the favourites list, with a count of 10, so a shelved book past the
     * first ten reads as false; an empty list also gives false.
     */
    private static boolean onShelf(int bookId) {
        for (com.google.gson.JsonElement e : TestApp.call("Bookcase/favolist", "page", "1", "count", "10").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("BookID").getAsInt() == bookId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the data object of booklist 1's detail; the test counts its BookList array to see
     * how many books remain.
     */
    private static JsonObject details() {
        return TestApp.call("Booklisting/detail", "booklistingID", "1", "page", "1", "count", "10").getAsJsonObject("data");
    }

    @Test
    public void myBooklistIsManagedFromItsPage() {
        TestApp.logInAsSeedUser();
        MainActivity main = TestApp.launch();
        TestApp.tap(main.findViewById(R.id.tab_home));
        TestApp.tap(main.findViewById(R.id.mLinBookSingle));
        BookSingleActivity lists = TestApp.next(main, BookSingleActivity.class);
        TestApp.tap(lists.findViewById(R.id.mTvMore));
        MyBookSingleActivity mine = TestApp.next(lists, MyBookSingleActivity.class);
        RecyclerView myLists = mine.findViewById(R.id.mBaseRecyclerView);
        assertTrue(TestApp.waitFor(() -> myLists.getChildCount() > 0));
        TestApp.tap(myLists.getChildAt(0).findViewById(R.id.mLinIntentBookDetails));
        // The booklist page is opened for a result, so its intent is taken from the
        // started-for-result record and the activity is built from it by hand.
        android.content.Intent open = org.robolectric.Shadows.shadowOf(mine).getNextStartedActivityForResult().intent;
        BookshelvesPlusBooksActivity page = org.robolectric.Robolectric.buildActivity(BookshelvesPlusBooksActivity.class, open).setup().get();
        RecyclerView books = page.findViewById(R.id.mRecyclerView);
        // The list's head is made at its first frame; the stand-in answers before that frame, so pull once.
        HomeTest.drag(page.findViewById(R.id.swipeToRefreshLayout), 400);
        assertTrue(TestApp.waitFor(() -> books.getChildCount() == 3)); // the head and two books
        // Child 0 is the head with the list title; children 1 and 2 are the books, the second
        // being book 102.
        assertEquals("Books for a long night", ((TextView) books.getChildAt(0).findViewById(R.id.mTvBookSingleTitle)).getText().toString());
        assertEquals("Salt and Starlight", ((TextView) books.getChildAt(2).findViewById(R.id.mTvBookName)).getText().toString());

        // The heart takes a shelved book off the shelf, and puts it back.
        TestApp.tap(books.getChildAt(2).findViewById(R.id.bookSc));
        // The shelf is polled on the server; waiting again for three children lets the list redraw
        // before the same heart is tapped, because the row view may have been replaced.
        assertTrue(TestApp.waitFor(() -> !onShelf(102)));
        assertTrue(TestApp.waitFor(() -> books.getChildCount() == 3));
        TestApp.tap(books.getChildAt(2).findViewById(R.id.bookSc));
        assertTrue(TestApp.waitFor(() -> onShelf(102)));

        // Remove a book from the list, then delete the whole list.
        assertTrue(TestApp.waitFor(() -> books.getChildCount() == 3));
        // Child 1 is the first book; removing it leaves one book on the server and two children on
        // screen, the head plus one book.
        TestApp.tap(books.getChildAt(1).findViewById(R.id.mLinDelBook));
        assertTrue(TestApp.waitFor(() -> details().getAsJsonArray("BookList").size() == 1));
        assertTrue(TestApp.waitFor(() -> books.getChildCount() == 2));
        // The more button shows the single_lin menu; its single_sc item deletes the list, the page
        // then finishes, and the server's myBooklisting array is empty.
        TestApp.tap(page.findViewById(R.id.mImgMore));
        assertEquals(View.VISIBLE, page.findViewById(R.id.single_lin).getVisibility());
        TestApp.tap(page.findViewById(R.id.single_sc));
        assertTrue(TestApp.waitFor(page::isFinishing));
        assertEquals(0, TestApp.call("Booklisting/myBooklisting").getAsJsonObject("data").getAsJsonArray("myBooklisting").size());
    }
}
