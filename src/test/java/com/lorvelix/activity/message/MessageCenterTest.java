/*
 * Opens the message centre the way a user does, through the centre helper shared by all three
 * tests. The helper logs in, launches MainActivity and goes through the My tab and the messages
 * screen to system messages. A reader's centre has one page holding the seeded system message, and
 * opening that message writes a read mark to the local LitePal table for the user. An author's
 * centre has a second page, whose list fills from the server once the page is selected. A centre
 * rebuilt with recreate from the same intent still lists the system message.
 */
package com.lorvelix.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.MessageList;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.MessageCentersActivity;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.stubserver.StubServer;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The message centre 消息通知 opens from the My tab: system messages (read marks kept on the phone) and, for an author, the author's messages. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /**
     * Logs in as the given user on every call, so a test that needs an author passes the author's
     * credentials; it returns the system-message screen started from MessageCentersActivity.
     */
    static MessageCenterActivity centre(String phone, String password) {
        MyTab.forgetLastTap();
        TestApp.logIn(phone, password);
        MainActivity main = TestApp.launch();
        MyTab.click(main, R.id.tab_My);
        MyTab.click(main, R.id.mLinMessage);
        MessageCentersActivity messages = TestApp.next(main, MessageCentersActivity.class);
        MyTab.click(messages, R.id.sysLin);
        return TestApp.next(messages, MessageCenterActivity.class);
    }

    @Test
    public void aSystemMessageIsOpenedAndMarkedRead() {
        MessageCenterActivity centre = centre(TestApp.READER_PHONE, TestApp.READER_PASSWORD);
        // A reader's centre has exactly one page.
        assertEquals(1, ((ViewPager) centre.findViewById(R.id.mViewPager)).getAdapter().getCount());
        View row = MyTab.row(centre, R.id.mBaseRecyclerView, 1, 0);
        assertEquals("Welcome", MyTab.text(row.findViewById(R.id.mTvAppName)));
        // Clicking the row's header view is what opens the message and records it as read.
        MyTab.click(row.findViewById(R.id.mLimHeadMsg));

        // Read marks are stored per user in the MessageList table, and the stored list holds the
        // ids of opened messages; a list of just 1 means only message 1 was marked.
        List<MessageList> marks = DataSupport.where("user_id = ?", PoisonousApplication.getUserId() + "").find(MessageList.class);
        assertEquals(Collections.singletonList(1), marks.get(0).getMess_id());
    }

    @Test
    public void anAuthorAlsoGetsTheAuthorMessages() {
        MessageCenterActivity centre = centre("13800000002", "author123");
        ViewPager pages = centre.findViewById(R.id.mViewPager);
        assertEquals("作者消息", pages.getAdapter().getPageTitle(1));
        // Selecting page 1 and then waiting for a second fragment makes sure its view exists
        // before it is searched.
        pages.setCurrentItem(1);
        assertTrue(TestApp.waitFor(() -> centre.getSupportFragmentManager().getFragments().size() == 2));
        View tab = centre.getSupportFragmentManager().getFragments().get(1).getView();
        // The author list fills from the server after the view exists, so the poll waits for an
        // adapter with at least one item.
        assertTrue(TestApp.waitFor(() -> {
            android.support.v7.widget.RecyclerView list = tab.findViewById(R.id.mBaseRecyclerView);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }));
    }

    @Test
    public void systemMessagesStayAfterTheScreenTurns() {
        Intent intent = centre(TestApp.READER_PHONE, TestApp.READER_PASSWORD).getIntent();
        ActivityController<MessageCenterActivity> turn = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup();
        // recreate destroys and rebuilds the activity as a configuration change does, so the row
        // checked below comes from the rebuilt instance.
        turn.recreate();
        assertEquals("Welcome", MyTab.text(MyTab.row(turn.get(), R.id.mBaseRecyclerView, 1, 0).findViewById(R.id.mTvAppName)));
    }
}
