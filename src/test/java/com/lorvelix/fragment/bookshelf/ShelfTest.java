/*
 * Robolectric tests of the bookshelf tab for the logged-in seed reader, run against the local stub
 * server. The server starts once for the class, and its data is reset before each test so every
 * test begins from the same seed. Each test goes through shelf(), which logs in, launches
 * MainActivity and waits until the top shelf list has rows. titles() then reads the rows of both
 * shelf lists in on-screen order. The tests check what the shelf shows, then tap through sign-in,
 * the layout toggle and a book, checking the server's sign-in count and the intent each tap
 * starts.
 */
package com.lorvelix.fragment.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.ydcomment.db.BookList;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.stubserver.StubServer;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.readnew.BookReadNewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shelf tab when logged in: groups and books, counts, the pick of the day, sign-in, layout toggle, reading. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // The first test asserts the sign-in count is exactly 1, which holds only if no earlier
        // test's sign-in survives this reset.
        StubServer.reset();
    }

    /** The app started logged in as the seed reader, on its shelf, once the shelf has loaded. */
    public static MainActivity shelf() {
        TestApp.logInAsSeedUser();
        MainActivity main = TestApp.launch();
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewOnt);
        // The shelf loads asynchronously, so this polls until the top list has an adapter with at
        // least one item; asserting right after launch would see an empty list.
        assertTrue(TestApp.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0));
        return main;
    }

    /** The titles the shelf shows: groups, the books that fill their row, then the other books. */
    public static List<String> titles(MainActivity main) {
        List<String> out = new ArrayList<>();
        // mRecyclerViewOnt is read before mRecyclerViewFather, so the result keeps that order.
        // Only rows currently laid out as children are read, not every adapter item.
        for (int id : new int[]{R.id.mRecyclerViewOnt, R.id.mRecyclerViewFather}) {
            RecyclerView list = main.findViewById(id);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The two kinds of row use different title views: mTvBookShelfTitle when the row
                // has one, otherwise mTvTitleShow. A row with neither leaves title null and
                // throws.
                TextView title = row.findViewById(R.id.mTvBookShelfTitle) != null ? row.findViewById(R.id.mTvBookShelfTitle) : row.findViewById(R.id.mTvTitleShow);
                out.add(title.getText().toString());
            }
        }
        return out;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void shelfShowsGroupsBooksCountsAndSignsIn() {
        MainActivity main = shelf();
        // The group first, then the books outside groups, the pinned one first.
        assertEquals(Arrays.asList("Mysteries", "Salt and Starlight", "The Lantern Road"), titles(main));
        // The count text is filled in separately from the rows, so it is waited for as well.
        assertTrue(TestApp.waitFor(() -> "已读1本,藏书3本".equals(text(main, R.id.tv_collect_number))));
        // Either heading is accepted, so the test does not depend on which one mTvJinRe shows.
        assertTrue(Arrays.asList("Popular this week", "New on the shelves").contains(text(main, R.id.mTvJinRe)));

        assertEquals("签到", text(main, R.id.mTvSignIntent));
        // The label changes only once the server answers the tap. After that, the server-side
        // count must be 1 and the sign icon must be hidden.
        TestApp.tap(main.findViewById(R.id.mTvSigninLin));
        assertTrue(TestApp.waitFor(() -> "已签到".equals(text(main, R.id.mTvSignIntent))));
        assertEquals(1, TestApp.userInfo().signinCount);
        assertEquals(View.GONE, main.findViewById(R.id.iv_sign).getVisibility());

        // The layout toggle switches the shelf to covers and is remembered.
        TestApp.tap(main.findViewById(R.id.mImgMore));
        // No wait is used here, so the test expects the layout manager to be swapped at the moment
        // of the tap.
        assertTrue(((RecyclerView) main.findViewById(R.id.mRecyclerViewOnt)).getLayoutManager() instanceof GridLayoutManager);
        // A second shelf() call logs in and launches a new MainActivity. A grid there shows that
        // the choice outlived the first activity.
        RecyclerView again = shelf().findViewById(R.id.mRecyclerViewOnt);
        assertTrue(again.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void aShelfBookOpensInTheReaderAtItsChapter() {
        MainActivity main = shelf();
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewOnt);
        // The third row (index 2) must be book 101, whose first chapter is 1001. Tapping its
        // layout starts the reader, not a details page.
        TestApp.tap(grid.getChildAt(2).findViewById(R.id.mLinBookShelfLayout));
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(BookReadNewActivity.class.getName(), read.getComponent().getClassName());
        // The reader gets the whole BookList as a serializable extra under the key bookList.
        BookList book = (BookList) read.getSerializableExtra("bookList");
        assertEquals(101, book.getBook_id());
        assertEquals(1001, book.getFirst_charset_id());
    }
}
