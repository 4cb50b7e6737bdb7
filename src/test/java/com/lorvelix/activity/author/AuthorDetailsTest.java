/*
 * Checks the author page reached from a book page: profile, following and unfollowing, the works
 * tab and the all-works screen. It also checks that a tab's comments survive recreation, and that
 * an answer arriving after the page is destroyed raises no RxJava error. Helpers come from
 * BookDetailsTest. Started intents are taken from the shadow and built by hand with
 * Robolectric.buildActivity, because Robolectric does not launch them itself. followers reads the
 * fan count straight from the server, so each follow change is checked on the server as well as on
 * screen.
 */
package com.lorvelix.activity.author;

import static com.lorvelix.activity.bookdetails.BookDetailsTest.click;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.open;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.started;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.text;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.waitLaidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.author.authormore.AuthorMoreActivity;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.moreshelves.AuthorToFragment;
import com.lorvelix.stubserver.StubServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The author's page from a book: profile, unfollow and follow again, the works tab and all their works. */
@RunWith(RobolectricTestRunner.class)
public class AuthorDetailsTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /**
     * Asks User/userIndex for page 1 of the given user and returns data.fans as an int, read
     * directly from the server rather than from any screen.
     */
    private static int followers(int user) {
        return TestApp.call("User/userIndex", "toUserID", String.valueOf(user), "page", "1", "count", "10")
                .getAsJsonObject("data").get("fans").getAsInt();
    }

    @Test
    public void authorPageFollowAndWorks() {
        // Logged in so the page shows follow state; the seed user already follows author 2, as the
        // first label check shows.
        TestApp.logInAsSeedUser();
        BookDetailsActivity page = open(101);
        click(page, R.id.mLinFansDynamic);
        Intent intent = started(page, AuthorDetailsActivity.class);
        assertEquals(2, intent.getIntExtra("authorId", 0));
        // Built from the captured intent so the page receives the same authorId extra the book
        // page sent.
        AuthorDetailsActivity author = Robolectric.buildActivity(AuthorDetailsActivity.class, intent).setup().get();
        assertTrue(TestApp.waitFor(() -> "Quill Writer".equals(text(author, R.id.nameTex))));
        assertEquals("签约作家", text(author, R.id.tv_zuojia));
        assertEquals("已关注", text(author, R.id.guanzhuImag));
        // This count moves with following: 1 while followed, 0 after the unfollow below.
        assertEquals("1", text(author, R.id.mTvPushTickets));

        // The first click unfollows (fans 1 to 0 on the server), the second follows again (back to
        // 1); each waits for the label to change before asserting.
        click(author, R.id.guanzhuImag);
        assertTrue(TestApp.waitFor(() -> "关注".equals(text(author, R.id.guanzhuImag))));
        assertEquals("0", text(author, R.id.mTvPushTickets));
        assertEquals(0, followers(2));
        click(author, R.id.guanzhuImag);
        assertTrue(TestApp.waitFor(() -> "已关注".equals(text(author, R.id.guanzhuImag))));
        assertEquals(1, followers(2));

        // The works tab lists the author's books; "more" opens all of them.
        RecyclerView works = ((ViewPager) author.findViewById(R.id.mViewPager)).getChildAt(0).findViewById(R.id.mBaseRecyclerView);
        // Child 0 of the pager is the works tab's page; waitLaidOut lets frames pass so the list
        // actually has row views to count.
        assertTrue(waitLaidOut(() -> works.getChildCount() == 2));
        click(author, R.id.mLinMoreSelectedTopics);
        AuthorMoreActivity more = Robolectric.buildActivity(AuthorMoreActivity.class, started(author, AuthorMoreActivity.class)).setup().get();
        RecyclerView all = more.findViewById(R.id.mRecyclerViewMore);
        assertTrue(waitLaidOut(() -> all.getChildCount() == 2));
        assertEquals("The Lantern Road", ((TextView) all.getChildAt(0).findViewById(R.id.tv_book_name)).getText().toString());
    }

    /**
     * Scans the attached fragments for the first AuthorToFragment and compares its list's item
     * count; false when no such fragment or adapter exists yet, so waitFor keeps polling.
     */
    private static boolean tsukkomiShown(AuthorDetailsActivity page, int rows) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof AuthorToFragment) {
                RecyclerView list = f.getView().findViewById(R.id.mRecyclerBaseView);
                return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
            }
        }
        return false;
    }

    @Test
    public void aReadersCommentsStayAfterTheScreenTurns() {
        TestApp.logInAsSeedUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorDetailsActivity.class).putExtra("authorId", 1);
        ActivityController<AuthorDetailsActivity> turn = Robolectric.buildActivity(AuthorDetailsActivity.class, intent).setup();
        assertTrue(TestApp.waitFor(() -> tsukkomiShown(turn.get(), 1)));
        // recreate destroys and rebuilds the activity as a configuration change does; turn.get()
        // then returns the new instance, which the lambda re-reads on each poll.
        turn.recreate();
        assertTrue(TestApp.waitFor(() -> tsukkomiShown(turn.get(), 1)));
    }

    @Test
    public void leavingBeforeTheWorksAnswerDropsTheAnswer() throws InterruptedException {
        // The works tab's first page is asked for as the page opens; its answer is held until the
        // reader has left.
        ExecutorService io = Executors.newSingleThreadExecutor();
        // The single IO thread is first blocked on the latch, so work scheduled on Rx's io
        // scheduler queues behind it and cannot run until countDown.
        CountDownLatch left = new CountDownLatch(1);
        io.execute(() -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
        // Errors Rx cannot deliver, such as those after disposal, are collected here instead of
        // being thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorDetailsActivity.class)
                    .putExtra("authorId", 2).putExtra("flagin", 2);
            // The whole lifecycle runs to destroy while the works request is still held on the IO
            // thread.
            Robolectric.buildActivity(AuthorDetailsActivity.class, intent).setup().pause().stop().destroy();
            left.countDown();
            io.shutdown();
            assertTrue(io.awaitTermination(15, TimeUnit.SECONDS));
            // Lets anything the finished request posted to the main thread run before the error
            // list is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.emptyList(), errors);
        } finally {
            // Reset in finally so later tests get Rx's default handlers even when an assertion
            // fails.
            RxJavaPlugins.setErrorHandler(null);
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
