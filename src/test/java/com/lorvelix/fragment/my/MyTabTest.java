/*
 * Robolectric tests of the My tab for the seed reader, run against the stub server, which starts
 * once and is reset before each test. myTab() logs in, launches MainActivity, switches to the tab
 * and waits until the user's name is shown, which marks the overview as loaded. The first test
 * checks the shown level and counts, and the unread dot, which must clear once the counts stored
 * on the device match the server's. It then checks sign-in and that each entry starts its
 * activity. The second test checks that cancelling the log-out dialog keeps the session and that
 * confirming it ends the session.
 */
package com.lorvelix.fragment.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.MessageList;
import com.google.gson.JsonObject;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.ElsevierActivity;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.MessageCentersActivity;
import com.lorvelix.activity.ReadNotesActivity;
import com.lorvelix.activity.SnvitationActivity;
import com.lorvelix.activity.account.MyAccountActivity;
import com.lorvelix.activity.feedback.FeedbackActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.setup.SetUpActivity;
import com.lorvelix.activity.web.WebUrlActivity;
import com.lorvelix.home.HomeTest;
import com.lorvelix.stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The My tab: the user's overview, the unread-message dot, sign-in, the entries it opens, log out. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // Each test starts from the seed data, so the sign-in tap below meets a user who has not
        // yet signed in today.
        StubServer.reset();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static MainActivity myTab() {
        TestApp.logInAsSeedUser();
        MainActivity main = TestApp.launch();
        TestApp.tap(main.findViewById(R.id.tab_My));
        // The name arrives from the server after the tab shows. Waiting for it keeps the later
        // reads of level and counts from seeing empty views.
        assertTrue(TestApp.waitFor(() -> "Reader One".equals(text(main, R.id.mTvUserInfoName))));
        return main;
    }

    @Test
    public void myTabShowsTheUserTheUnreadDotAndItsEntries() {
        MainActivity main = myTab();
        assertEquals("Lv3", text(main, R.id.dengjiTex));
        assertEquals("500", text(main, R.id.sanTex));
        assertEquals("50", text(main, R.id.sanTexLin));
        // One notice, likes and a reply the user has not seen yet.
        assertTrue(TestApp.waitFor(() -> main.findViewById(R.id.vRedDotin).getVisibility() == View.VISIBLE));

        // Once the message centre has stored them as seen, the next load hides the dot.
        JsonObject counts = TestApp.call("User/getUserMsgIndex").getAsJsonObject("data");
        // Finds, through LitePal, the locally stored MessageList rows for the current user and
        // takes the first; with none, get(0) throws. Its fields hold what the app treats as
        // already seen.
        MessageList seen = org.litepal.crud.DataSupport.where("user_id = ?", PoisonousApplication.getUserId() + "").find(MessageList.class).get(0);
        // The server's current like, reply and follow counts and notice id 1 are stored as seen.
        // The save must come before the refresh, because the dot is only recomputed when the tab
        // loads again.
        seen.setShouchang_id(counts.get("msgAgreeCount").getAsInt());
        seen.setPinglun_id(counts.get("msgReplyCount").getAsInt());
        seen.setGuanzhu_id(counts.get("msgFollowCount").getAsInt());
        seen.setMess_id(new ArrayList<>(Arrays.asList(1)));
        seen.save();
        // A 400 px downward drag on the refresh layout makes the tab load again.
        HomeTest.drag(main.findViewById(R.id.smartRefreshLayout), 400);
        assertTrue(TestApp.waitFor(() -> main.findViewById(R.id.vRedDotin).getVisibility() == View.GONE));

        TestApp.tap(main.findViewById(R.id.llSignIn));
        assertTrue(TestApp.waitFor(() -> "已签到".equals(text(main, R.id.tv_sgin))));

        // Each pair is an entry and the activity its tap must start. The next started intent is
        // read after every tap, so each tap is matched to its own intent.
        Object[][] entries = {{R.id.mLinSetUp, SetUpActivity.class}, {R.id.mLinFeedback, FeedbackActivity.class},
                {R.id.mLinMyAccount, MyAccountActivity.class}, {R.id.mLookLin, ElsevierActivity.class},
                {R.id.mLinLiu, ReadNotesActivity.class}, {R.id.mLinMessage, MessageCentersActivity.class},
                {R.id.mLinMyPost, SnvitationActivity.class}, {R.id.helpLin, WebUrlActivity.class}};
        for (Object[] e : entries) {
            TestApp.tap(main.findViewById((Integer) e[0]));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void logOutAsksThenEndsTheSession() {
        MainActivity main = myTab();
        TestApp.tap(main.findViewById(R.id.mTvLoginOut));
        // Takes the latest dialog Robolectric recorded. The negative button cancels, and the
        // session must remain.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        TestApp.tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(PoisonousApplication.isLogin());

        TestApp.tap(main.findViewById(R.id.mTvLoginOut));
        // The second tap shows a new dialog; confirming it ends the session and starts
        // LoginActivity.
        TestApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(PoisonousApplication.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
