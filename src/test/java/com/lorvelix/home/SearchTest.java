/*
 * Robolectric test of searching from the home tab, run against the stub server, which starts once
 * for the class. search() puts text in a screen's search box and fires the search action. texts()
 * reads one text view from each laid-out row of a list. The single test goes from the home search
 * entry through blank input, a title search, a pen-name search, a refresh and a search with no
 * result. It then checks the history on the first search screen and on a newly built one, which
 * shows that the history outlives the screen.
 */
package com.lorvelix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.fragment.homedata.homesearch.HomeSearchActivity;
import com.lorvelix.fragment.homedata.homesearch.searchdata.HomeSearchDataActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Search from the home tab: hot keywords, results from Booklibrary/index, the local history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    private static void search(android.app.Activity a, String text) {
        EditText box = a.findViewById(R.id.mEdtSearch);
        box.setText(text);
        // Calling onEditorAction with IME_ACTION_SEARCH runs the box's editor action listener, as
        // the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads only the rows currently laid out, in display order.
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void searchShowsResultsAndKeepsHistory() {
        MainActivity main = TestApp.launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.findViewById(R.id.mRelativeLayoutSearch).performClick();
        HomeSearchActivity start = TestApp.next(main, HomeSearchActivity.class);
        ViewGroup hot = start.findViewById(R.id.mShowBtnLayout);
        assertTrue(TestApp.waitFor(() -> hot.getChildCount() > 0));
        // The most read book is the hint; titles and labels are the hot keywords.
        assertEquals("The Quiet Ledger", ((EditText) start.findViewById(R.id.mEdtSearch)).getHint().toString());

        // Input of only spaces is refused with a toast, and no results screen is started.
        search(start, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(start).getNextStartedActivity());

        search(start, "lantern");
        HomeSearchDataActivity results = TestApp.next(start, HomeSearchDataActivity.class);
        RecyclerView found = results.findViewById(R.id.mSearchRecyclerView);
        assertTrue(TestApp.waitFor(() -> found.getChildCount() == 1));
        assertEquals("[The Lantern Road]", texts(found, R.id.tv_book_name).toString());

        // A pen name finds both of its author's books; the new words join the history.
        search(results, "Quill");
        assertTrue(TestApp.waitFor(() -> found.getChildCount() == 2));
        // A pull to refresh reloads the typed words, not the first ones.
        HomeTest.drag(results.findViewById(R.id.swipeToRefreshLayout), 400);
        // There is no change to wait for, so settle() lets the reload finish; the count must still
        // be 2.
        TestApp.settle();
        assertEquals(2, found.getChildCount());
        search(results, "no such book");
        // An empty result hides the list and shows the no-data view instead.
        assertTrue(TestApp.waitFor(() -> found.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, results.findViewById(R.id.no_data_include).getVisibility());

        RecyclerView history = start.findViewById(R.id.feeklist);
        // After idling, the first screen lists the three searches newest first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[no such book, Quill, lantern]", texts(history, R.id.sea_tex).toString());

        // The history is kept on the device: a new search screen shows it; one entry, then all, are removed.
        HomeSearchActivity again = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        RecyclerView kept = again.findViewById(R.id.feeklist);
        assertEquals(3, kept.getChildCount());
        // Closing row 0 removes the newest entry, no such book. homeLins then clears the two that
        // are left.
        kept.getChildAt(0).findViewById(R.id.close_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Quill, lantern]", texts(kept, R.id.sea_tex).toString());
        again.findViewById(R.id.homeLins).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, kept.getChildCount());
    }
}
