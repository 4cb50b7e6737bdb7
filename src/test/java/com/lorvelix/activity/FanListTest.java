package com.lorvelix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The platform's top fans, opened as the community page opens them: users by the coins they gave, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FanListTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void topFansAreListedByCoinsGiven() {
        TestApp.logIn("13800000002", "author123"); // the author buys two chapters of another's book: 24 coins
        assertEquals(1, TestApp.call("Booklibrary/SubscriptionFeeAction", "BookID", "103", "chapter_id", "1022,1023").get("status").getAsInt());
        // Find tab, then the community page's first tile.
        MainActivity main = TestApp.launch();
        main.findViewById(R.id.tab_Recharge).performClick();
        RecyclerView tiles = com.lorvelix.community.Rows.count(main.findViewById(R.id.mRecyclerViewRecharge), 3);
        // The app's double-tap guard keeps its last tap time in a static field, so an earlier
        // test's tap could make it drop this one.
        TestApp.forgetLastTap();
        com.lorvelix.community.Rows.tap(tiles, 0, 0);
        FanListActivity fans = TestApp.next(main, FanListActivity.class);
        assertEquals("土豪粉丝榜", ((TextView) fans.findViewById(R.id.txt_Title)).getText().toString());
        RecyclerView list = fans.findViewById(R.id.rv);
        // waitFor returns only once both rows exist and the app's other calls have been answered,
        // so the counts read below are final.
        assertTrue(TestApp.waitFor(() -> list.getChildCount() == 2));
        assertEquals("Reader One", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("100", text(list.getChildAt(0), R.id.tv_count));
        assertEquals("Quill Writer", text(list.getChildAt(1), R.id.tv_name));
        assertEquals("24", text(list.getChildAt(1), R.id.tv_count));
    }
}
