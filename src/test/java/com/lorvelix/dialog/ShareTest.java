/*
 * Logs in, opens book 101's page and its share sheet, and taps the WeChat icon. It then checks the
 * server's daily-task record and the task screen. The server starts once and is reset before each
 * test.
 */
package com.lorvelix.dialog;

import static com.lorvelix.activity.account.MyTab.click;
import static com.lorvelix.activity.account.MyTab.tap;
import static com.lorvelix.activity.account.MyTab.text;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.activity.task.MyMissionActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing a book from its page: the share sheet hands it to WeChat and reports it, which completes the day's share task. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void sharingABookCountsForTheShareTask() {
        TestApp.logInAsSeedUser();
        BookDetailsActivity page = BookDetailsTest.open(101);
        // MyTab.tap taps the share button and returns the started screen, built as a ShareDialog.
        ShareDialog sheet = tap(page, R.id.imageNewLin, ShareDialog.class);
        click(sheet, R.id.iv_wechats);
        // The sheet finishes on the tap itself, with no wait.
        assertTrue(sheet.isFinishing());
        // The share is reported in the background, so the server's task record is polled until
        // taskShare reads 1.
        assertTrue(TestApp.waitFor(() -> TestApp.call("Userdailytasks/myTask").getAsJsonObject("data").get("taskShare").getAsInt() == 1));

        MyMissionActivity tasks = Robolectric.buildActivity(MyMissionActivity.class, new Intent(page, MyMissionActivity.class)).setup().get();
        // A fresh task screen shows the claim-reward label 領取奖励 for sharing.
        assertTrue(TestApp.waitFor(() -> "领取奖励".equals(text(tasks, R.id.mTvFenXiangStart))));
    }
}
