/*
 * Drives the seed user's own booklists: creating a list, adding books from the shelf and from a
 * search, editing a book's recommendation, and renaming and deleting a list. openMine logs in,
 * opens the booklists through BooklistTest.openFromFind and taps mTvMore to reach the user's
 * lists. books reads a list's book array from the server, so additions and edits are checked as
 * stored. Every book added passes through BookSingleAddWorksActivity, where recommend types the
 * text and waits for the screen to finish. The created list is read as list 2, after the seeded
 * list 1.
 */
package com.lorvelix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.stubserver.StubServer;
import com.lorvelix.activity.ShudanBianJiActivity;
import com.lorvelix.activity.addworks.BookSingleAddWorksActivity;
import com.lorvelix.activity.addworks.choice.ChooseBooksActivity;
import com.lorvelix.activity.booksingle.addbook.BookshelvesPlusBooksActivity;
import com.lorvelix.activity.booksingle.establishsingle.EstablishBookSingleActivity;
import com.lorvelix.activity.booksingle.mybooksingle.MyBookSingleActivity;
import com.lorvelix.activity.booksingle.searchsingle.SearchBookSingleActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** My booklists: create one and fill it from the shelf and a search, edit a recommendation, rename and delete a list. */
@RunWith(RobolectricTestRunner.class)
public class MyBooklistTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    static MyBookSingleActivity openMine() {
        TestApp.logInAsSeedUser();
        // Written fully qualified because this class does not import BookSingleActivity.
        com.lorvelix.activity.booksingle.BookSingleActivity lists = BooklistTest.openFromFind();
        Rows.tap(lists, R.id.mTvMore);
        return TestApp.next(lists, MyBookSingleActivity.class);
    }

    /**
     * Returns data.BookList from a list's detail, in list order; the tests read BookID and
     * describe from its entries.
     */
    static JsonArray books(int list) {
        return TestApp.call("Booklisting/detail", "booklistingID", String.valueOf(list)).getAsJsonObject("data").getAsJsonArray("BookList");
    }

    /** Writes a recommendation in the add-works screen and confirms it. */
    static void recommend(BookSingleAddWorksActivity works, String text) {
        TestApp.type(works, R.id.mEdtEstablishContent, text);
        Rows.tap(works, R.id.baseLin);
        // The latest toast is the assertion message, so a refused save reports why the screen did
        // not finish.
        assertTrue(ShadowToast.getTextOfLatestToast(), TestApp.waitFor(works::isFinishing));
    }

    @Test
    public void createAListAndAddBooksFromShelfAndSearch() {
        MyBookSingleActivity mine = openMine();
        Rows.count(mine.findViewById(R.id.mBaseRecyclerView), 1);
        Rows.tap(mine, R.id.tv_chuangjian);
        EstablishBookSingleActivity create = TestApp.next(mine, EstablishBookSingleActivity.class);
        TestApp.type(create, R.id.mEdtEstablishTitle, "Rainy day reads");
        TestApp.type(create, R.id.mEdtEstablishContent, "Short books for grey afternoons.");
        Rows.tap(create, R.id.mTvMore);
        assertTrue(TestApp.waitFor(create::isFinishing));
        // Saving the new list finishes the create screen and starts the add-books screen. The My
        // lists screen behind now shows two lists.
        BookshelvesPlusBooksActivity list = TestApp.next(create, BookshelvesPlusBooksActivity.class);
        Rows.count(mine.findViewById(R.id.mBaseRecyclerView), 2);

        // From the shelf: the pinned book comes first.
        Rows.tap(list, R.id.mLinAddBook);
        ChooseBooksActivity shelf = TestApp.next(list, ChooseBooksActivity.class);
        // Row 0 of the two shelf books is the pinned one. The books(2) check below shows it is
        // book 102.
        Rows.tap(Rows.count(shelf.findViewById(R.id.mBaseRecyclerView), 2), 0, R.id.mLinItemHotSeries);
        recommend(TestApp.next(shelf, BookSingleAddWorksActivity.class), "Salt air and slow chapters.");
        // The list's rows follow its head row.
        RecyclerView added = Rows.count(list.findViewById(R.id.mRecyclerView), 2);
        assertTrue(shelf.isFinishing());

        // From a search.
        Rows.tap(list, R.id.mLinSearchAddBook);
        SearchBookSingleActivity search = TestApp.next(list, SearchBookSingleActivity.class);
        EditText words = search.findViewById(R.id.mEdtSearchBookSingle);
        words.setText("Quiet");
        // Firing the search action on the field runs the query, as the keyboard's search key
        // would; one result is expected for Quiet.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Rows.tap(Rows.count(search.findViewById(R.id.mRecyclerViewSearch), 1), 0, R.id.mLinItemHotSeries);
        recommend(TestApp.next(search, BookSingleAddWorksActivity.class), "A ledger of small secrets.");
        // The head row plus two books. On the server the shelf book stays first, and the searched
        // book's recommendation is stored as entry 1's describe.
        Rows.count(added, 3);
        JsonArray books = books(2);
        assertEquals(102, books.get(0).getAsJsonObject().get("BookID").getAsInt());
        assertEquals("A ledger of small secrets.", books.get(1).getAsJsonObject().get("describe").getAsString());

        // The first book's recommendation, edited.
        Rows.tap(added, 1, R.id.mLinEditingBooks);
        BookSingleAddWorksActivity edit = TestApp.next(list, BookSingleAddWorksActivity.class);
        assertEquals("Salt air and slow chapters.", Rows.text(edit, R.id.mEdtEstablishContent));
        recommend(edit, "Salt air, starlight and slow chapters.");
        assertEquals("Salt air, starlight and slow chapters.", books(2).get(0).getAsJsonObject().get("describe").getAsString());
    }

    @Test
    public void renameAndDeleteMyList() {
        MyBookSingleActivity mine = openMine();
        RecyclerView own = Rows.count(mine.findViewById(R.id.mBaseRecyclerView), 1);
        // change_sd_lin shows the row's action strip single_lin, which holds the edit button
        // single_bj and the delete button single_sc.
        Rows.tap(own, 0, R.id.change_sd_lin);
        assertEquals(View.VISIBLE, Rows.row(own, 0).findViewById(R.id.single_lin).getVisibility());
        Rows.tap(own, 0, R.id.single_bj);
        ShudanBianJiActivity edit = TestApp.next(mine, ShudanBianJiActivity.class);
        assertEquals("Books for a long night", Rows.text(edit, R.id.shuddanName));
        TestApp.type(edit, R.id.shuddanName, "Books for a longer night");
        Rows.tap(edit, R.id.mTvMore);
        assertTrue(TestApp.waitFor(edit::isFinishing));
        // The rename screen was started for a result, and the test delivers that result by hand:
        // it passes the starting intent and the edit screen's result code back to mine, whose row
        // then shows the new name.
        shadowOf(mine).receiveResult(shadowOf(mine).getNextStartedActivityForResult().intent, shadowOf(edit).getResultCode(), null);
        assertTrue(TestApp.waitFor(() -> Rows.text(own, 0, R.id.mTvName).equals("Books for a longer night")));

        Rows.tap(own, 0, R.id.change_sd_lin);
        Rows.tap(own, 0, R.id.single_sc);
        // Deleting the only list empties both the screen and the server's myBooklisting array.
        Rows.count(own, 0);
        assertEquals(0, TestApp.call("Booklisting/myBooklisting").getAsJsonObject("data").getAsJsonArray("myBooklisting").size());
    }
}
