package com.lorvelix.activity.bookdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.ydcomment.db.BookList;
import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.adapter.HomeRecommendAdapter;
import com.lorvelix.dialog.commentDiag.PublishDialogActivity;
import com.lorvelix.stubserver.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The book page: details, stats, reviews and recommendations; adding to the shelf; reading and reviewing hand-offs. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailsTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /**
     * The book page as a user reaches it from the app's start: the launcher opens the home tab, a
     * tap on the book in its first list goes through StartRouterYd's implicit intent, resolved by
     * the manifest's filter. Returned once the page has loaded.
     */
    public static BookDetailsActivity open(int bookId) {
        resetClickGuard();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = launch();
        if (((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem() != 0) {
            click(main, R.id.tab_home); // a logged-in user starts on the shelf
        }
        RecyclerView home = main.findViewById(R.id.rv_recommend);
        assertTrue(TestApp.waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0));
        HomeRecommendAdapter books = (HomeRecommendAdapter) home.getAdapter();
        int row = 0;
        while (books.getItem(row).getBook_id() != bookId) {
            row++;
        }
        final int at = row;
        home.scrollToPosition(at);
        assertTrue(waitLaidOut(() -> home.getLayoutManager().findViewByPosition(at) != null));
        home.getLayoutManager().findViewByPosition(at).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(main).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(BookDetailsActivity.class.getName(), target.activityInfo.name);
        BookDetailsActivity page = Robolectric.buildActivity(BookDetailsActivity.class, intent.setClassName(app, target.activityInfo.name)).setup().get();
        assertTrue(TestApp.waitFor(() -> !text(page, R.id.mTvBookDetailsTitle).isEmpty()
                && ((RecyclerView) page.findViewById(R.id.mRecyclerViewSeen)).getAdapter().getItemCount() > 0));
        return page;
    }

    /** The app as the launcher starts it. */
    public static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo start = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        return Robolectric.buildActivity(MainActivity.class, launch.setClassName(app, start.activityInfo.name)).setup().get();
    }

    /**
     * Each test's SystemClock starts at the same time, so the app's static double-click guard
     * would still hold an earlier test's last tap: forget it.
     */
    private static void resetClickGuard() {
        try {
            Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Like TestApp.waitFor, also letting frames pass, so that lists lay their rows out. */
    public static boolean waitLaidOut(BooleanSupplier cond) {
        return TestApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return cond.getAsBoolean();
        });
    }

    /** Pulls a SmartRefreshLayout down with a finger, as a user refreshes a list. */
    public static void pullToRefresh(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view once the app's shared double-click guard (SystemClock based) has let time pass. */
    public static void click(Activity a, int id) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(2100));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the given one started last, checked to be of the given class. */
    public static Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Whether the shelf tab of the app, opened again, lists the book (in its grid or its list). */
    private static boolean onShelf(int bookId) {
        MainActivity main = launch();
        return TestApp.waitFor(() -> {
            for (int id : new int[]{R.id.mRecyclerViewOnt, R.id.mRecyclerViewFather}) {
                RecyclerArrayAdapter<?> books = (RecyclerArrayAdapter<?>) ((RecyclerView) main.findViewById(id)).getAdapter();
                for (int i = 0; books != null && i < books.getCount(); i++) {
                    JsonObject book = new Gson().toJsonTree(books.getItem(i)).getAsJsonObject();
                    if (book.has("BookID") && book.get("BookID").getAsInt() == bookId) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Test
    public void detailsShowAndTheBookGoesOnTheShelf() {
        TestApp.logIn("13800000002", "author123");
        BookDetailsActivity page = open(101);
        assertEquals("The Lantern Road", text(page, R.id.mTvBookDetailsTitle));
        assertEquals("Quill  著", text(page, R.id.mTvBookDetailsStats));
        assertEquals("40", text(page, R.id.mTvRecommendeds));
        assertEquals("Chapter 3 Toll of Shadows", text(page, R.id.mTvChapterName));
        assertTrue(TestApp.waitFor(() -> ((RecyclerView) page.findViewById(R.id.mRecyclerViewComment)).getAdapter().getItemCount() == 1));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.mRecyclerViewSeen)).getAdapter().getItemCount());

        assertEquals("加入书架", text(page, R.id.mTvAddFavoBook));
        click(page, R.id.mLinJoinBookshelves);
        assertTrue(TestApp.waitFor(() -> "已加入书架".equals(text(page, R.id.mTvAddFavoBook))));
        assertTrue(onShelf(101));

        // Read hands the reader this book, starting at its first chapter.
        click(page, R.id.mTvBookRead);
        BookList book = (BookList) started(page, BookReadNewActivity.class).getSerializableExtra("bookList");
        assertEquals(101, book.getBook_id());
        assertEquals(1001, book.getFirst_charset_id());

        // The review box is opened for this book (it used to get book id 0).
        click(page, R.id.mTvCommentCont);
        Intent review = started(page, PublishDialogActivity.class);
        assertEquals(101, review.getIntExtra("BookID", 0));
    }

    @Test
    public void aReviewIsLikedFromTheBookPage() {
        TestApp.logInAsSeedUser();
        BookDetailsActivity page = open(101);
        RecyclerView reviews = page.findViewById(R.id.mRecyclerViewComment);
        assertTrue(waitLaidOut(() -> reviews.getChildCount() == 1));
        assertEquals("3", ((TextView) reviews.getChildAt(0).findViewById(R.id.mTvAgreeCount)).getText().toString());
        reviews.getChildAt(0).findViewById(R.id.zan_imag).performClick();
        assertTrue(waitLaidOut(() -> "4".equals(((TextView) reviews.getChildAt(0).findViewById(R.id.mTvAgreeCount)).getText().toString())));
    }

    @Test
    public void aLinkWithoutANumericBookIdClosesThePage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent("activity_bookdetails_BookDetailsActivity", Uri.parse("shop://yd001/jumpParams?bookId=abc"));
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        BookDetailsActivity page = Robolectric.buildActivity(BookDetailsActivity.class, link.setClassName(app, target.activityInfo.name)).setup().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aGuestIsSentToLogInInsteadOfAddingToTheShelf() {
        BookDetailsActivity page = open(104);
        click(page, R.id.mLinJoinBookshelves);
        started(page, LoginActivity.class);
        assertEquals("加入书架", text(page, R.id.mTvAddFavoBook));
        assertEquals(View.GONE, page.findViewById(R.id.wangluoRel).getVisibility());
    }
}
