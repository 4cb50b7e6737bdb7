/*
 * Opens book 103's page, taps the catalogue entry, builds the catalogue activity from the recorded
 * intent and waits for its list to hold three chapter rows. In the first test a row tap starts the
 * reader with a serialized BookList that carries the book, chapter id and chapter number, and the
 * catalogue finishes with result code 3. The second test flips the order first and checks that row
 * 0 then gives the same last chapter that row 2 gives in ascending order.
 */
package com.lorvelix.activity.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.example.ydcomment.db.BookList;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The catalogue from the book page: every chapter of every volume, and a tap opens the reader there. */
@RunWith(RobolectricTestRunner.class)
public class BookCatalogTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void catalogListsTheChaptersAndJumpsToOne() {
        // open, click and started are shared helpers from BookDetailsTest; started gives back the
        // intent the page asked to start, and the catalogue is built from it here.
        BookDetailsActivity page = BookDetailsTest.open(103);
        BookDetailsTest.click(page, R.id.mLinCatalog);
        Intent intent = BookDetailsTest.started(page, BookCatalogActivity.class);
        BookCatalogActivity catalog = Robolectric.buildActivity(BookCatalogActivity.class, intent).setup().get();
        assertEquals("The Quiet Ledger", BookDetailsTest.text(catalog, R.id.txt_Title));
        ListView list = catalog.findViewById(R.id.provinceList);
        // The adapter count is polled because the chapters arrive after setup.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getCount() == 3));

        // With a null view, position 2 and id 2 select the third row; the asserts show it is
        // chapter number 2 with id 1023.
        list.performItemClick(null, 2, 2);
        BookList book = (BookList) BookDetailsTest.started(catalog, BookReadNewActivity.class).getSerializableExtra("bookList");
        assertEquals(103, book.getBook_id());
        assertEquals(1023, book.getCharset_id());
        assertEquals(2, book.getCharset_num());
        // One tap both starts the reader and makes the catalogue finish itself with result code 3.
        assertEquals(3, shadowOf(catalog).getResultCode());
        assertTrue(catalog.isFinishing());
    }

    @Test
    public void descendingOrderOpensTheTappedChapter() {
        BookDetailsActivity page = BookDetailsTest.open(103);
        BookDetailsTest.click(page, R.id.mLinCatalog);
        Intent intent = BookDetailsTest.started(page, BookCatalogActivity.class);
        BookCatalogActivity catalog = Robolectric.buildActivity(BookCatalogActivity.class, intent).setup().get();
        ListView list = catalog.findViewById(R.id.provinceList);
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getCount() == 3));

        // Newest first: the top row is the last chapter.
        catalog.findViewById(R.id.mImgMore).performClick();
        // After the order flips, position 0 gives chapter id 1023 and number 2, the same chapter
        // as position 2 in ascending order, so the click goes through the reversed list and not
        // the raw position.
        list.performItemClick(null, 0, 0);
        BookList book = (BookList) BookDetailsTest.started(catalog, BookReadNewActivity.class).getSerializableExtra("bookList");
        assertEquals(1023, book.getCharset_id());
        assertEquals(2, book.getCharset_num());
    }
}
