/*
 * Robolectric test of the Find tab and the screens it opens, run against the local stub server,
 * which starts once for the class with no reset between tests. The single test logs in, launches
 * MainActivity, switches tabs and finds the CommunityFragment's view. It compares the articles
 * shown with a direct call to the same endpoint. It then follows a topic row into its page, adds a
 * post through the composer helper send(), opens that post's thread with a hand-built activity
 * controller and adds a reply there. Last, the More entry must list the topic.
 */
package com.lorvelix.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.Response.CommunityBeans;
import com.lorvelix.activity.essence.EssenceNewDetailsActivity;
import com.lorvelix.activity.specialcomdetails.spDialog.SpecialPublishDialogActivity;
import com.lorvelix.activity.specialpost.SpecialPostCommentDetailsActivity;
import com.lorvelix.adapter.CommunityInAdapter;
import com.lorvelix.fragment.homedata.homemore.HomeMoreActivity;
import com.lorvelix.fragment.my.CommunityFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The Find tab: community tiles and the newest articles, and the recommendation rows with the topics. */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    private static int count(RecyclerView list) {
        // A list with no adapter counts as 0, so a wait can poll before the list has loaded
        // without a null check.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Types the text, taps send and waits for the composer to finish. The caller then waits for
     * the new item to appear in the list it returns to.
     */
    private static void send(Activity composer, String text) {
        TestApp.type(composer, R.id.et_sendmessage, text);
        TestApp.tap(composer.findViewById(R.id.mTvCommentBut));
        assertTrue(TestApp.waitFor(composer::isFinishing));
    }

    private static void layOut(RecyclerView list) {
        // Measures 1080 px wide and at most 20000 px tall, then lays the list out at its measured
        // height. This lets a list in an activity that was only resumed get child views and view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void findShowsTheCommunityAndTheRecommendations() {
        TestApp.logInAsSeedUser();
        MainActivity main = TestApp.launch();
        TestApp.tap(main.findViewById(R.id.tab_Recharge));
        View community = null;
        // Keeps the view of the last CommunityFragment found. If there is none, community stays
        // null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            community = f instanceof CommunityFragment ? f.getView() : community;
        }
        RecyclerView tiles = community.findViewById(R.id.mRecyclerViewRecharge);
        RecyclerView articles = community.findViewById(R.id.mRecyList);
        // The tiles and the article rows load separately, so the wait covers both.
        assertTrue(TestApp.waitFor(() -> count(tiles) > 0 && articles.getChildCount() > 0));
        List<String> expected = new ArrayList<>();
        // Page 1 with 10 per page is requested straight from the server, and the adapter's full
        // data must match it title for title, in the same order.
        for (JsonElement a : TestApp.call("Community/indexArticleList", "page", "1", "count", "10")
                .getAsJsonObject("data").getAsJsonArray("articleList")) {
            expected.add(a.getAsJsonObject().get("title").getAsString());
        }
        List<String> shown = new ArrayList<>();
        for (CommunityBeans.ArticleListBean a : ((CommunityInAdapter) articles.getAdapter()).getAllData()) {
            shown.add(a.getTitle());
        }
        assertEquals(expected, shown);
        // Tapping the first article's root must start InvitationActivity; only the recorded intent
        // is checked.
        TestApp.tap(articles.getChildAt(0).findViewById(R.id.ll_root));
        assertEquals(InvitationActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Showing the Find page loaded its recommendation rows from the stand-in.
        RecyclerView topics = main.findViewById(R.id.mRecyclerViewFindRecommend);
        // Only the single topic row is waited for. The book and activity counts are read without
        // waiting, so they must already be filled by then.
        assertTrue(TestApp.waitFor(() -> topics.getChildCount() == 1));
        assertEquals(1, count(main.findViewById(R.id.mRecyclerViewFindBook)));
        assertEquals(2, count(main.findViewById(R.id.mRecyclerViewActivities)));

        // A topic row opens its page; a new post shows in its list, and a reply in the post's thread.
        TestApp.tap(topics.getChildAt(0).findViewById(R.id.findTheLin));
        EssenceNewDetailsActivity page = TestApp.next(main, EssenceNewDetailsActivity.class);
        ListView posts = page.findViewById(R.id.mRecyclerBaseView);
        // The topic page starts with one post. After sending, the count must reach 2, with the new
        // post at position 1.
        assertTrue(TestApp.waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getCount() == 1));
        TestApp.tap(page.findViewById(R.id.jiaZhuan));
        send(TestApp.next(page, SpecialPublishDialogActivity.class), "A lamp that reads.");
        assertTrue(TestApp.waitFor(() -> posts.getAdapter().getCount() == 2));
        // getView builds the row straight from the adapter, so this check does not need the
        // ListView to be laid out.
        View post = posts.getAdapter().getView(1, null, posts);
        assertEquals("A lamp that reads.", ((TextView) post.findViewById(R.id.mTvSpecialCommentMiaoShu)).getText().toString());
        post.findViewById(R.id.mLinHeadEssence).performClick();
        // The activity is built from the intent recorded by the post click and taken only as far
        // as resume, not visible. That leaves room to lay out the thread by hand before visible()
        // is called.
        ActivityController<SpecialPostCommentDetailsActivity> opened = Robolectric.buildActivity(SpecialPostCommentDetailsActivity.class,
                Shadows.shadowOf(page).getNextStartedActivity()).create().start().postCreate(null).resume();
        RecyclerView thread = opened.get().findViewById(R.id.mRecyclerViewComment);
        layOut(thread); // as a phone's first frame does, before the post's reply arrives
        SpecialPostCommentDetailsActivity details = opened.visible().get();
        // The thread starts with one reply and must hold 2 after sending.
        assertTrue(TestApp.waitFor(() -> count(thread) == 1));
        TestApp.tap(details.findViewById(R.id.mLinBean));
        send(TestApp.next(details, SpecialPublishDialogActivity.class), "It reads aloud too.");
        assertTrue(TestApp.waitFor(() -> count(thread) == 2));
        // Laid out again so that position 1 gets a view holder; findViewHolderForAdapterPosition
        // returns null for a position with no laid-out view.
        layOut(thread);
        assertEquals("It reads aloud too.", ((TextView) thread.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.mTvTheContent)).getText().toString());

        // "More" lists every topic.
        TestApp.tap(main.findViewById(R.id.mLinMoreSelectedTopics));
        HomeMoreActivity more = TestApp.next(main, HomeMoreActivity.class);
        RecyclerView all = more.findViewById(R.id.mRecyclerViewMore);
        assertTrue(TestApp.waitFor(() -> all.getChildCount() == 1));
        // The single row must be the topic titled Best first lines.
        assertEquals("Best first lines", ((TextView) all.getChildAt(0).findViewById(R.id.tv_book_name)).getText().toString());
    }
}
