/*
 * Checks two paths that start from the Find tab or from a post. The first is an event row that
 * starts a page screen with title and url extras. The second is a writer's profile, reached in two
 * ways. The event test does not launch the page; it reads the Intent Robolectric recorded, so only
 * the extras are checked. The profile test reuses ThreadTest.openPost to get a post by the author.
 */
package com.lorvelix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.author.AuthorDetailsActivity;
import com.lorvelix.stubserver.StubServer;
import com.lorvelix.utils.IntentUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Find tab's platform events, and a post writer's profile tabs (their books and reviews). */
@RunWith(RobolectricTestRunner.class)
public class FindAndAuthorTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void platformEventsOpenTheirPage() {
        MainActivity main = TestApp.launch();
        TestApp.tap(main.findViewById(R.id.tab_Recharge));
        ((ViewPager) main.findViewById(R.id.mFansViewPage)).setCurrentItem(0); // 活动
        RecyclerView events = Rows.count(main.findViewById(R.id.mRecyList), 1);
        assertEquals("Winter reading week", Rows.text(events, 0, R.id.huodongTex));
        // The seeded event has not started yet, shown as 未开始.
        assertEquals("未开始", Rows.text(events, 0, R.id.huoTex));
        Rows.tap(events, 0, R.id.huodongLin);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("Winter reading week", page.getStringExtra("title"));
        // Only the suffix is compared, so the check holds whatever base the url is built on.
        assertTrue(page.getStringExtra("url").endsWith("/page/event1"));
    }

    @Test
    public void aWritersProfileListsTheirReviewsAndBooks() {
        InvitationActivity post = ThreadTest.openPost(); // by the author
        TestApp.tap(post.findViewById(R.id.userImg));
        AuthorDetailsActivity author = TestApp.next(post, AuthorDetailsActivity.class);
        ((ViewPager) author.findViewById(R.id.mViewPager)).setCurrentItem(1); // 帖子: their reviews
        // Rows.in takes the pager page index, here 1, the page set just above.
        RecyclerView reviews = Rows.count(Rows.in(author, 1, R.id.mRecyclerBaseViewP), 1);
        assertEquals("I did not see the ending coming.", Rows.text(reviews, 0, R.id.mTvAuthorReplyContent));

        // The author's page as the author-notes screens open it starts with their books.
        IntentUtils.startIntentAuthorDetailsing(post, 2);
        AuthorDetailsActivity works = TestApp.next(post, AuthorDetailsActivity.class);
        RecyclerView books = Rows.count(Rows.in(works, 0, R.id.mBaseRecyclerView), 2);
        assertEquals("The Lantern Road", Rows.text(books, 0, R.id.tv_book_name));
    }
}
