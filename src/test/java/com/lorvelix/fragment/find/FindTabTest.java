package com.lorvelix.fragment.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.ydcomment.entity.LoginIn.FindChanges;
import com.google.gson.JsonElement;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.Response.CommunityBeans;
import com.lorvelix.adapter.CommunityInAdapter;
import com.lorvelix.fragment.homedata.homemore.HomeMoreActivity;
import com.lorvelix.fragment.my.CommunityFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Find tab: community tiles and the newest articles; the recommendation rows when asked for. */
@RunWith(RobolectricTestRunner.class)
public class FindTabTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void findShowsTheCommunityAndTheRecommendations() {
        MainActivity main = TestApp.launch();
        TestApp.tap(main.findViewById(R.id.tab_Recharge));
        View community = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            community = f instanceof CommunityFragment ? f.getView() : community;
        }
        RecyclerView tiles = community.findViewById(R.id.mRecyclerViewRecharge);
        RecyclerView articles = community.findViewById(R.id.mRecyList);
        assertTrue(TestApp.waitFor(() -> count(tiles) > 0 && articles.getChildCount() > 0));
        List<String> expected = new ArrayList<>();
        for (JsonElement a : TestApp.call("Community/indexArticleList", "page", "1", "count", "10")
                .getAsJsonObject("data").getAsJsonArray("articleList")) {
            expected.add(a.getAsJsonObject().get("title").getAsString());
        }
        List<String> shown = new ArrayList<>();
        for (CommunityBeans.ArticleListBean a : ((CommunityInAdapter) articles.getAdapter()).getAllData()) {
            shown.add(a.getTitle());
        }
        assertEquals(expected, shown);
        TestApp.tap(articles.getChildAt(0).findViewById(R.id.ll_root));
        assertEquals(InvitationActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The recommendation rows load on the FindChanges event (nothing in the app posts it yet).
        EventBus.getDefault().post(new FindChanges());
        RecyclerView topics = main.findViewById(R.id.mRecyclerViewFindRecommend);
        assertTrue(TestApp.waitFor(() -> count(topics) == 1));
        assertEquals(1, count(main.findViewById(R.id.mRecyclerViewFindBook)));
        assertEquals(2, count(main.findViewById(R.id.mRecyclerViewActivities)));
        // "More" lists every topic.
        TestApp.tap(main.findViewById(R.id.mLinMoreSelectedTopics));
        HomeMoreActivity more = TestApp.next(main, HomeMoreActivity.class);
        RecyclerView all = more.findViewById(R.id.mRecyclerViewMore);
        assertTrue(TestApp.waitFor(() -> all.getChildCount() == 1));
        assertEquals("Best first lines", ((TextView) all.getChildAt(0).findViewById(R.id.tv_book_name)).getText().toString());
    }
}
