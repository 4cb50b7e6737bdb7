package com.lorvelix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.activity.author.AuthorDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.activity.message.MessageCenterActivity;
import com.lorvelix.activity.post.BookPostDetailsActivity;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My → 消息通知: likes, replies, follows and notices, each list opened and read; the dot on My clears. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /** The screen from's last started Intent opens, shown (checked to be type), with its controller. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The reader's app from the launcher, on the My tab, and its 消息通知 screen. */
    private static ActivityController<MessageCentersActivity> messages(ActivityController<MainActivity> main) {
        MyTab.click(main.get(), R.id.tab_My);
        MyTab.click(main.get(), R.id.mLinMessage);
        return open(main.get(), MessageCentersActivity.class);
    }

    private static ActivityController<MainActivity> launch(String phone, String password) {
        MyTab.forgetLastTap();
        TestApp.logIn(phone, password);
        TestApp.freshEventBus();
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    /** Row pos of a list (adapter position, headers included), laid out as on a phone. */
    private static View row(RecyclerView list, int pos) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Taps the row's target and comes back to the list, which is shown again. */
    private static Intent openRow(ActivityController<?> list, View row) {
        MyTab.click(row);
        Intent opened = shadowOf(list.get()).getNextStartedActivity();
        list.pause().resume();
        return opened;
    }

    @Test
    public void theReaderReadsEachKindOfMessageAndTheDotOnMyClears() {
        // Another user likes the reader's review from its thread.
        TestApp.logIn("13800000002", "author123");
        BookDetailsActivity book = BookDetailsTest.open(101);
        RecyclerView reviews = book.findViewById(R.id.mRecyclerViewComment);
        assertTrue(TestApp.waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() == 1));
        MyTab.click(row(reviews, 0));
        Intent toThread = shadowOf(book).getNextStartedActivity();
        ActivityController<BookPostDetailsActivity> c = Robolectric.buildActivity(BookPostDetailsActivity.class, toThread).create().start().postCreate(null).resume();
        RecyclerView thread = c.get().findViewById(R.id.mRecyclerViewComment);
        layOut(thread); // before the reply comes, as a phone's first frame lays it out
        c.visible().topActivityResumed(true);
        assertTrue(TestApp.waitFor(() -> thread.getAdapter().getItemCount() == 2));
        MyTab.click(row(thread, 0).findViewById(R.id.mLinHeadCommentsAgree));
        assertTrue(TestApp.waitFor(() -> "4".equals(MyTab.text(row(thread, 0).findViewById(R.id.mTvPostArgCount)))));

        // The reader sees the dot on My and the four kinds with their counts.
        ActivityController<MainActivity> main = launch(TestApp.READER_PHONE, TestApp.READER_PASSWORD);
        ActivityController<MessageCentersActivity> centre = messages(main);
        MessageCentersActivity screen = centre.get();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.vRedDotin).getVisibility());
        assertTrue(TestApp.waitFor(() -> "3".equals(MyTab.text(screen, R.id.vRedDot))));
        assertEquals("2", MyTab.text(screen, R.id.vRedDot1));
        assertEquals("2", MyTab.text(screen, R.id.vRedDot2));
        View notices = MyTab.row(screen, R.id.pinlist, 1, 0);
        assertEquals("Welcome", MyTab.text(notices.findViewById(R.id.messname)));

        // Likes: the newest is the one just made, and it opens the liked review.
        MyTab.click(screen, R.id.zanLin);
        ActivityController<MessageZan> likes = open(screen, MessageZan.class);
        View like = MyTab.row(likes.get(), R.id.mBaseRecyclerView, 3, 0);
        assertEquals("Quill Writer", MyTab.text(like.findViewById(R.id.userName)));
        Intent review = openRow(likes, like);
        assertEquals(BookPostDetailsActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(1, review.getIntExtra("commentsID", 0));
        likes.pause().stop().destroy();

        // Replies: the newest answers the reader's comment on a community post.
        MyTab.click(screen, R.id.pingLin);
        ActivityController<PingInActivity> replies = open(screen, PingInActivity.class);
        View reply = MyTab.row(replies.get(), R.id.mBaseRecyclerView, 2, 0);
        assertEquals("Good choice.", MyTab.text(reply.findViewById(R.id.neirong)));
        Intent answers = openRow(replies, reply);
        assertEquals(AnswersActivity.class.getName(), answers.getComponent().getClassName());
        assertEquals(1, answers.getIntExtra("commentsID", 0));
        replies.pause().stop().destroy();

        // Follows: each follower opens their page.
        MyTab.click(screen, R.id.chouLin);
        ActivityController<MessageGuanZhu> follows = open(screen, MessageGuanZhu.class);
        View follower = MyTab.row(follows.get(), R.id.mBaseRecyclerView, 2, 0);
        assertEquals("Penny Reader", MyTab.text(follower.findViewById(R.id.nameTex)));
        MyTab.click(follower);
        AuthorDetailsActivity page = TestApp.next(follows.get(), AuthorDetailsActivity.class);
        assertEquals(5, page.getIntent().getIntExtra("authorId", 0));
        follows.pause().stop().destroy();

        // Notices: the notice opens as a page.
        MyTab.click(notices.findViewById(R.id.messageinLin));
        ActivityController<MessageOutActivity> out = open(screen, MessageOutActivity.class);
        View notice = MyTab.row(out.get(), R.id.mBaseRecyclerView, 1, 0);
        assertEquals("Welcome", MyTab.text(notice.findViewById(R.id.tv_title)));
        Intent web = openRow(out, notice);
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("urls").endsWith("page/notices1"));
        out.pause().stop().destroy();

        // Back on 消息通知 nothing is unread; the system and author messages are one row away.
        centre.pause().resume();
        assertTrue(TestApp.waitFor(() -> screen.findViewById(R.id.vRedDot).getVisibility() == View.GONE));
        assertEquals(View.GONE, screen.findViewById(R.id.vRedDot1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.vRedDot2).getVisibility());
        MyTab.click(screen, R.id.sysLin);
        open(screen, MessageCenterActivity.class);
        centre.pause().stop().destroy();

        // Back on My, the dot is gone.
        main.pause().resume();
        assertTrue(TestApp.waitFor(() -> main.get().findViewById(R.id.vRedDotin).getVisibility() == View.GONE));
    }

    @Test
    public void anEmptyListShowsItsEmptyView() {
        ActivityController<MessageCentersActivity> centre = messages(launch("13800000005", "penny123"));
        TestApp.settle();
        MyTab.click(centre.get(), R.id.zanLin);
        MessageZan likes = open(centre.get(), MessageZan.class).get();
        assertTrue(TestApp.waitFor(() -> likes.findViewById(R.id.messNodata).getVisibility() == View.VISIBLE));
        assertEquals(0, likes.adapter.getCount());
    }
}
