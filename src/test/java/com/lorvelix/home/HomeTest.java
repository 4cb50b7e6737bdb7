/*
 * Robolectric tests of the home tab, run against the stub server. Per-test seed changes go through
 * TestApp.useSeed and are cleared after each test. homeLoaded() launches MainActivity and waits
 * for the weekly picks list. The static drag() and loadMore() helpers fake touch gestures; drag()
 * is also used by the My tab and search tests. The tests cover the banner and weekly picks opening
 * book details, paging a section's more list, and the change button after a refresh shrinks the
 * section. They also cover closing the app before a delayed prompt fires.
 */
package com.lorvelix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.fragment.homedata.homemore.HomeMoreActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab: banner and sections from Index/original, a book's details, a section's paged "more" list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @After
    public void plainSeed() {
        // Clears any change made by weekPicksUpTo so the next test sees the plain seed; an @After
        // method runs even when the test fails.
        TestApp.useSeed(null);
    }

    /** Scrolls the list to its end and pulls it up there, as a reader asks for the next page. */
    public static void loadMore(RecyclerView list) {
        // Idles the main looper so the scroll takes effect before the drag. The drag goes to the
        // list's parent, which must handle the pull-up. With no items the target position would be
        // -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        drag((View) list.getParent(), -400);
    }

    /** Drags a view by dy pixels (negative: up, which loads more in a refresh layout). */
    public static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        // Y runs from 400 to halfway to the full offset, and the up event repeats the last point.
        // For dy = -400 that is 400, 200, 0, 0, with x fixed at 10.
        float[] ys = {400, 400 + dy / 2, 400 + dy, 400 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // Every event shares the down time t and is 10 ms after the previous one, so together
            // they read as one gesture.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 10, ys[i], 0));
        }
        // Idles the main looper so that any refresh or load the gesture starts runs before this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity homeLoaded() {
        MainActivity main = TestApp.launch();
        RecyclerView week = main.findViewById(R.id.rv_benzhouqiangtui);
        assertTrue(TestApp.waitFor(() -> week.getAdapter() != null && week.getAdapter().getItemCount() > 0));
        return main;
    }

    private static int bookIdOf(Intent details) {
        // Details open through an implicit intent. Its action is checked, and the package manager
        // must resolve it to BookDetailsActivity. The id comes from the bookId query parameter of
        // the data URI, and parseInt throws if that parameter is missing.
        assertEquals("activity_bookdetails_BookDetailsActivity", details.getAction());
        assertEquals(BookDetailsActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(details, 0).activityInfo.name);
        return Integer.parseInt(details.getData().getQueryParameter("bookId"));
    }

    @Test
    public void feedShowsBannerAndSectionsAndOpensDetails() {
        MainActivity main = homeLoaded();
        // The banner's first child is the ViewPager, which must hold two pages.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.convenientBanner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        banner.getChildAt(0).performClick();
        assertEquals(101, bookIdOf(shadowOf(main).getNextStartedActivity()));

        // This week's picks: the seed's benzhouList, 101, 103 and 104; a row opens its book.
        RecyclerView week = main.findViewById(R.id.rv_benzhouqiangtui);
        // Row 0 is book 101, The Lantern Road; row 1 must open 103.
        assertEquals("The Lantern Road", ((TextView) week.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        week.getChildAt(1).performClick();
        assertEquals(103, bookIdOf(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void sectionMoreListPagesThroughTheSection() {
        // A section longer than one page (the list asks for 10 a page): the seed's benzhouList plus 9 more books.
        weekPicksUpTo(210);
        MainActivity main = homeLoaded();
        main.findViewById(R.id.ll_benzhou_more).performClick();
        HomeMoreActivity more = TestApp.next(main, HomeMoreActivity.class);
        assertEquals("本周强推", ((TextView) more.findViewById(R.id.txt_Title)).getText().toString());
        RecyclerView list = more.findViewById(R.id.mRecyclerViewMore);
        // The first page holds 10 of the 12 picks (the 3 seeded plus 201 to 209), and one pull-up
        // adds the last 2.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 10));
        loadMore(list);
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 12));
        // Past the end: nothing more is added.
        loadMore(list);
        // There is no count change to wait for, so settle() runs before checking that nothing was
        // added.
        TestApp.settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** Adds books 201 onwards, up to (not including) end, to this week's picks. */
    private static void weekPicksUpTo(int end) {
        TestApp.useSeed(seed -> {
            JsonArray books = seed.getAsJsonArray("books");
            // The second entry of home.sections is the weekly picks section. Its books list holds
            // ids into the seed's books array.
            JsonArray week = seed.getAsJsonObject("home").getAsJsonArray("sections").get(1).getAsJsonObject().getAsJsonArray("books");
            for (int id = 201; id < end; id++) {
                // Each extra book is a deep copy of the first seed book with a new id and title,
                // so it has the same fields; week.add then puts it in the section.
                JsonObject b = books.get(0).getAsJsonObject().deepCopy();
                b.addProperty("id", id);
                b.addProperty("title", "Extra " + id);
                books.add(b);
                week.add(id);
            }
        });
    }

    @Test
    public void changeAfterARefreshWithAShorterSectionStartsOver() {
        weekPicksUpTo(210); // 12 picks: "change" pages 3-5, then 6-8
        MainActivity main = homeLoaded();
        TestApp.tap(main.findViewById(R.id.ll_benzhou_change));
        TestApp.tap(main.findViewById(R.id.ll_benzhou_change));
        // With end 206 the section has 3 seeded books plus 201 to 205, 8 in all, while the screen
        // still shows the page of picks 6 to 8.
        weekPicksUpTo(206); // 8 picks now
        View refresh = main.findViewById(R.id.rv_benzhouqiangtui);
        // Walks up from the picks list to the enclosing SmartRefreshLayout. Without one, the cast
        // fails at the root of the view tree.
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        // Pulling down 400 px reloads the home data from the shorter seed.
        drag(refresh, 400);
        TestApp.settle();
        TestApp.tap(main.findViewById(R.id.ll_benzhou_change));
        // After the refresh, change must start over and show a full page of 3, rather than a short
        // or empty page past the end of the 8 picks.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_benzhouqiangtui)).getAdapter().getItemCount());
    }

    @Test
    public void closingTheAppSoonAfterItOpensIsQuiet() {
        // The push prompt is due 3 s after the home page shows; the app is closed before that.
        Application app = RuntimeEnvironment.getApplication();
        // Launches from the package's launch intent, runs setup up to resume, then pauses, stops
        // and destroys straight away.
        Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().pause().stop().destroy();
        // Advances 4 s, past the 3 s delay. The test passes as long as nothing throws while the
        // delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }
}
