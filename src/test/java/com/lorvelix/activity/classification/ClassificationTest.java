/*
 * Covers two category flows. In both, the filtering happens on the stub server and the test checks
 * it through the items in the list adapter. The first flow opens the category grid from the home
 * feed, enters Mystery and drives two popups, the state list from ll_genxin and the filter sheet
 * from ll_shaixuan; every choice reloads the list and the test polls the new count. The second
 * flow opens the library from the Find tab and taps chips in recycler views inside the list head.
 * popup() returns whichever popup opened last, so each call must follow the click that opens it;
 * setup also calls TestApp.forgetLastTap.
 */
package com.lorvelix.activity.classification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.ydcomment.entity.stackroom.StackRoomEntityModel;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Categories from the home feed and the library from Find: books filtered on the stand-in, opened from the list. */
@RunWith(RobolectricTestRunner.class)
public class ClassificationTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
        TestApp.forgetLastTap();
    }

    /**
     * The content list's adapter is cast to a RecyclerArrayAdapter of StackRoomEntityModel;
     * erasure means the element type is not checked at runtime, only where getItem's result is
     * used.
     */
    @SuppressWarnings("unchecked")
    private static RecyclerArrayAdapter<StackRoomEntityModel> books(Activity a) {
        return (RecyclerArrayAdapter<StackRoomEntityModel>) ((RecyclerView) a.findViewById(R.id.mRecyclerViewContent)).getAdapter();
    }

    /**
     * True only when exactly one book is listed and its title matches; an empty list gives false,
     * so waits for emptiness test getCount() == 0 instead.
     */
    private static boolean only(Activity a, String title) {
        return books(a).getCount() == 1 && title.equals(books(a).getItem(0).title);
    }

    /** Taps row i of a list in the latest popup (or view). */
    private static void tap(View root, int list, int i) {
        // Waits until more than i rows are laid out, so getChildAt(i) has a view to click.
        TestApp.waitFor(() -> ((RecyclerView) root.findViewById(list)).getChildCount() > i);
        ((RecyclerView) root.findViewById(list)).getChildAt(i).performClick();
    }

    /**
     * Returns the content view of the most recent popup recorded by the application shadow; once a
     * newer popup is shown, an earlier one cannot be reached here.
     */
    private static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView();
    }

    @Test
    public void categoryBooksWithFiltersOpenABook() {
        MainActivity main = TestApp.launch();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100)); // past the app's double-tap guard
        main.findViewById(R.id.mLinFenlei).performClick();
        ClassificationActivity grid = TestApp.next(main, ClassificationActivity.class);
        RecyclerView cells = grid.findViewById(R.id.mRecyclerView);
        // Four category cells; cell 2 is Mystery, showing a count of 1.
        assertTrue(TestApp.waitFor(() -> cells.getChildCount() == 4));
        assertEquals("Mystery", ((TextView) cells.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) cells.getChildAt(2).findViewById(R.id.tv_number)).getText().toString());
        cells.getChildAt(2).performClick();
        ClassificationDetailsActivity d = TestApp.next(grid, ClassificationDetailsActivity.class);
        assertEquals("Mystery", ((TextView) d.findViewById(R.id.txt_Title)).getText().toString());
        // The detail list is filtered by the chosen category, so the one mystery is the only book.
        assertTrue(TestApp.waitFor(() -> only(d, "The Quiet Ledger")));

        d.findViewById(R.id.ll_genxin).performClick(); // state: 已完本 - the mystery is still being written
        // Row 2 of the state popup's list; the mystery is not in that state, so the list empties
        // and no_data shows.
        tap(popup(), R.id.mRecyclerView, 2);
        assertTrue(TestApp.waitFor(() -> books(d).getCount() == 0 && d.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
        d.findViewById(R.id.ll_shaixuan).performClick(); // 免费作品 picked, then the sheet is left unconfirmed
        tap(popup(), R.id.rv_leixing, 2);
        // Tapping view_top leaves the sheet unconfirmed; picking state row 0 afterwards brings the
        // mystery back, which shows that the unconfirmed free-works choice was not applied.
        popup().findViewById(R.id.view_top).performClick();
        d.findViewById(R.id.ll_genxin).performClick();
        tap(popup(), R.id.mRecyclerView, 0);
        assertTrue(TestApp.waitFor(() -> only(d, "The Quiet Ledger")));

        d.findViewById(R.id.ll_shaixuan).performClick(); // filter sheet: 免费作品 - the mystery is a VIP book
        View sheet = popup();
        tap(sheet, R.id.rv_leixing, 2);
        // Confirming with tv_quedin applies the free filter, which leaves the list empty.
        sheet.findViewById(R.id.tv_quedin).performClick();
        assertTrue(TestApp.waitFor(() -> books(d).getCount() == 0));
        d.findViewById(R.id.ll_shaixuan).performClick();
        // tv_chongzhi resets the sheet and the list reloads with the mystery again.
        popup().findViewById(R.id.tv_chongzhi).performClick();
        assertTrue(TestApp.waitFor(() -> only(d, "The Quiet Ledger")));

        RecyclerView list = d.findViewById(R.id.mRecyclerViewContent);
        assertTrue(TestApp.waitFor(() -> list.getChildCount() == 1));
        // The clock is moved past the guard again so the row click is not swallowed.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        list.getChildAt(0).performClick();
        Intent open = shadowOf(d).getNextStartedActivity();
        // The book page is opened by an intent whose action names the details activity, with the
        // book id as a bookId query parameter in its data URI.
        assertEquals("activity_bookdetails_BookDetailsActivity", open.getAction());
        assertEquals("103", open.getData().getQueryParameter("bookId"));
    }

    @Test
    public void libraryFromFindFilteredByStateAndCategory() {
        MainActivity main = TestApp.launch();
        main.findViewById(R.id.tab_Recharge).performClick();
        // Idling the main looper runs the posted work of the tab switch so the Find page's
        // shukuLin view can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestApp.waitFor(() -> main.findViewById(R.id.shukuLin) != null));
        main.findViewById(R.id.shukuLin).performClick();
        FullClassificationActivity f = TestApp.next(main, FullClassificationActivity.class);
        // With no filters the library lists four books.
        assertTrue(TestApp.waitFor(() -> books(f).getCount() == 4));

        // Child 0 of the content list is its head, which holds the state and category rows tapped
        // below.
        View head = ((RecyclerView) f.findViewById(R.id.mRecyclerViewContent)).getChildAt(0);
        tap(head, R.id.mRecyclerViewClassSix, 2); // state: 已完本
        assertTrue(TestApp.waitFor(() -> only(f, "Salt and Starlight")));
        tap(head, R.id.mRecyclerViewClassOnt, 3); // category row: 全部, Fantasy, Romance, Mystery, ...
        // The finished state together with category index 3 matches no book.
        assertTrue(TestApp.waitFor(() -> books(f).getCount() == 0 && f.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
        tap(head, R.id.mRecyclerViewClassSix, 0); // state: 全部
        // Clearing the state keeps the category choice, which leaves only the mystery.
        assertTrue(TestApp.waitFor(() -> only(f, "The Quiet Ledger")));
    }
}
