/*
 * Tests a topic page and the threads under its posts, with the stub server reset before each test.
 * topic() opens topic 1 through the same IntentUtils call the app's lists use and waits for its
 * name to show. post() and posts() read the page's ListView through its adapter. send() types into
 * a composer and waits for it to finish. post1() fetches post 1's stored detail so that counts on
 * screen can be checked against the server. The last test swaps in an enlarged seed through
 * useSeed and restores the default in a finally block.
 */
package com.lorvelix.activity.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lorvelix.activity.comments.Threads.list;
import static com.lorvelix.activity.comments.Threads.shows;
import static com.lorvelix.activity.comments.Threads.tap;
import static com.lorvelix.activity.comments.Threads.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.CommentDetailsSpecialActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.activity.essence.EssenceNewDetailsActivity;
import com.lorvelix.activity.essence.essencedata.EssenceNewestActivity;
import com.lorvelix.activity.specialcomdetails.SpecialCommentDetailsActivity;
import com.lorvelix.activity.specialcomdetails.spDialog.SpecialPublishDialogActivity;
import com.lorvelix.activity.specialpost.SpecialPostCommentDetailsActivity;
import com.lorvelix.stubserver.StubServer;
import com.lorvelix.utils.IntentUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 5 and 6: a topic page, its posts, and the threads under a post. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /**
     * Topic 1, opened with the Intent the home and find lists' rows build (IntentUtils.startIntentSpecial).
     */
    private static EssenceNewDetailsActivity topic() {
        // A plain Activity hosts the startIntentSpecial call, and TestApp.next then builds the
        // topic page from the Intent that call started.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.startIntentSpecial(home, 1);
        EssenceNewDetailsActivity page = TestApp.next(home, EssenceNewDetailsActivity.class);
        // Waiting for the topic name means the topic detail has loaded before any caller reads the
        // post list.
        shows(page, R.id.mTvEssenceName, "Best first lines");
        return page;
    }

    /** Post row i of the topic page's list, as the list shows it. */
    private static View post(Activity page, int i) {
        ListView posts = page.findViewById(R.id.mRecyclerBaseView);
        // getView with a null convertView inflates a fresh row on each call. A row read after a
        // change therefore shows the adapter's current data, not a recycled view.
        return posts.getAdapter().getView(i, null, posts);
    }

    private static int posts(Activity page) {
        return ((ListView) page.findViewById(R.id.mRecyclerBaseView)).getAdapter().getCount();
    }

    private static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void send(Activity composer, String text) {
        TestApp.type(composer, R.id.et_sendmessage, text);
        BookDetailsTest.click(composer, R.id.mTvCommentBut);
        // If the composer stays open, for example after a refused or failed send, waitFor
        // eventually returns false and the assertion fails.
        assertTrue(TestApp.waitFor(composer::isFinishing));
    }

    private static JsonObject post1() {
        return TestApp.call("Specialsubject/commentsDetail", "commentsID", "1").getAsJsonObject("data");
    }

    @Test
    public void aTopicIsFollowedItsPostsLikedAndANewPostShows() {
        TestApp.logInAsSeedUser();
        EssenceNewDetailsActivity page = topic();
        // The post list loads asynchronously. The seeded topic has a single post, and that post is
        // also the pinned one shown in viewFlipper.
        assertTrue(TestApp.waitFor(() -> posts(page) == 1));
        assertEquals("The first line of The Lantern Road still gets me.", label(post(page, 0), R.id.mTvSpecialCommentMiaoShu));
        assertEquals(View.VISIBLE, page.findViewById(R.id.viewFlipper).getVisibility()); // pinned

        // The mTvEssenceTj label changes on each click between the two texts. Clicking twice shows
        // the change works in both directions.
        shows(page, R.id.mTvEssenceTj, "关注");
        BookDetailsTest.click(page, R.id.mTvEssenceTj);
        shows(page, R.id.mTvEssenceTj, "已关注");
        BookDetailsTest.click(page, R.id.mTvEssenceTj);
        shows(page, R.id.mTvEssenceTj, "关注");

        post(page, 0).findViewById(R.id.zanLin).performClick();
        // post() builds a new view on every poll, so the count is read fresh each time. The
        // server's CommentsObj.agreeCount must then match the 3 shown on screen.
        assertTrue(TestApp.waitFor(() -> "3".equals(label(post(page, 0), R.id.mTvSpecialCommentZanCount))));
        assertEquals(3, post1().getAsJsonObject("CommentsObj").get("agreeCount").getAsInt());

        // A new post is not a digest one: the digest tab keeps only the seed post.
        page.findViewById(R.id.jiaZhuan).performClick();
        send(TestApp.next(page, SpecialPublishDialogActivity.class), "Call me Ishmael, said the lamp.");
        assertTrue(TestApp.waitFor(() -> posts(page) == 2));
        assertEquals("Call me Ishmael, said the lamp.", label(post(page, 1), R.id.mTvSpecialCommentMiaoShu)); // after the pinned one
        // Switching to the jhLin tab reloads the list with digest posts only. The count drops back
        // to 1 because the newly sent post lacks the digest mark.
        page.findViewById(R.id.jhLin).performClick();
        assertTrue(TestApp.waitFor(() -> posts(page) == 1));
    }

    @Test
    public void thePinnedPostShowsOnceAfterTheTabsAreSwitched() {
        EssenceNewDetailsActivity page = topic();
        assertTrue(TestApp.waitFor(() -> posts(page) == 1));
        // Switching away to the jhLin tab and back reloads the list. The flipper's child count of
        // 1 catches the pinned post being added again on each load.
        page.findViewById(R.id.jhLin).performClick();
        page.findViewById(R.id.zxLin).performClick();
        assertTrue(TestApp.waitFor(() -> posts(page) == 1));
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.viewFlipper)).getChildCount());
    }

    @Test
    public void aPostsRepliesAreLikedAndAnsweredDownToAReplyToAReader() {
        TestApp.logInAsSeedUser();
        EssenceNewDetailsActivity page = topic();
        assertTrue(TestApp.waitFor(() -> posts(page) == 1));
        // Tapping mLinHeadEssence on the post row starts SpecialPostCommentDetailsActivity, which
        // Threads.open checks and lays out.
        post(page, 0).findViewById(R.id.mLinHeadEssence).performClick();
        SpecialPostCommentDetailsActivity post = Threads.open(page, SpecialPostCommentDetailsActivity.class, R.id.mRecyclerViewComment);
        // Two items: the post as the header and its single seeded reply.
        RecyclerView thread = list(post, R.id.mRecyclerViewComment, 2);
        assertEquals("The first line of The Lantern Road still gets me.", text(thread, 0, R.id.mTvmPostCount));
        assertEquals("Mine too. It took three drafts.", text(thread, 1, R.id.mTvTheContent));

        tap(thread, 0, R.id.mLinHeadCommentsAgree);
        // Like counts update asynchronously, so each one is polled for. The reply's new count is
        // also read back from post1's replyList.
        assertTrue(TestApp.waitFor(() -> "3".equals(text(thread, 0, R.id.mTvPostArgCount))));
        tap(thread, 1, R.id.mLinAddBookCommentsAgree);
        assertTrue(TestApp.waitFor(() -> "1".equals(text(thread, 1, R.id.mTvAgreeCount))));
        assertEquals(1, post1().getAsJsonArray("replyList").get(0).getAsJsonObject().get("agreeCount").getAsInt());

        // mLinBean opens a composer for a reply to the post. The new reply lands at row 1, pushing
        // the seeded reply down to row 2.
        BookDetailsTest.click(post, R.id.mLinBean);
        send(TestApp.next(post, SpecialPublishDialogActivity.class), "Three is a good number.");
        assertEquals("Three is a good number.", text(list(post, R.id.mRecyclerViewComment, 3), 1, R.id.mTvTheContent));

        // The seed reply's own thread: answered, then its new reply answered in turn.
        tap(thread, 2, R.id.mLinBaseComment);
        SpecialCommentDetailsActivity reply = Threads.open(post, SpecialCommentDetailsActivity.class, R.id.mRecyclerComment);
        RecyclerView subs = list(reply, R.id.mRecyclerComment, 1);
        assertEquals("Mine too. It took three drafts.", text(subs, 0, R.id.mTvmPostCount));
        // mTvStartComment answers the reply this screen shows. Tapping a sub-reply's body instead
        // opens CommentDetailsSpecialActivity to answer that reader.
        BookDetailsTest.click(reply, R.id.mTvStartComment);
        send(TestApp.next(reply, SpecialPublishDialogActivity.class), "Which draft was best?");
        // Waiting for the list count after each send ensures subs, the same RecyclerView, has been
        // rebound before the next tap reads a row from it.
        list(reply, R.id.mRecyclerComment, 2);
        tap(subs, 1, R.id.mLinBaseComment);
        send(TestApp.next(reply, CommentDetailsSpecialActivity.class), "The third.");
        list(reply, R.id.mRecyclerComment, 3);
        // The check uses endsWith because a reply to a reader is shown with a prefix before the
        // typed text.
        assertTrue(text(subs, 2, R.id.mTvTheContent).endsWith("The third."));
    }

    @Test
    public void theDigestTabsNextPageHoldsOnlyDigestPosts() {
        // useSeed edits the seed before the page opens. Post 1 is deep-copied so changing id and
        // flags leaves the original untouched. Each copy gets a distinct addTime that rises with
        // its id.
        TestApp.useSeed(seed -> {
            JsonArray posts = seed.getAsJsonArray("posts");
            for (int id = 2; id <= 12; id++) { // eleven newer posts, none of them digest
                JsonObject p = posts.get(0).getAsJsonObject().deepCopy();
                p.addProperty("id", id);
                p.addProperty("isTop", 0);
                p.addProperty("addDigest", 0);
                p.addProperty("addTime", 1702200000 + id);
                posts.add(p);
            }
        });
        try {
            EssenceNewestActivity page = Robolectric.buildActivity(EssenceNewestActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    EssenceNewestActivity.class).putExtra("specialsubjectID", 1)).setup().get();
            ((ViewPager) page.findViewById(R.id.vpChooseType)).setCurrentItem(1);
            RecyclerView digest = page.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.mRecyclerBaseView);
            RecyclerArrayAdapter<?> rows = (RecyclerArrayAdapter<?>) digest.getAdapter();
            // One adapter row and two child views (the post and the footer) mean the first page
            // has loaded. With twelve posts in the seed, the newer non-digest ones must not appear
            // once the next page loads.
            assertTrue(BookDetailsTest.waitLaidOut(() -> rows.getCount() == 1 && digest.getChildCount() == 2)); // the post and the more footer
            // Advancing the paused main looper by 1100 ms runs any delayed load-more work. settle
            // then drains whatever that work queued, so the final count includes the next page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            TestApp.settle();
            assertEquals(1, rows.getCount());
        } finally {
            // Restoring the default seed in finally keeps the extra posts out of later tests, even
            // when an assertion above fails.
            TestApp.useSeed(null);
        }
    }
}
