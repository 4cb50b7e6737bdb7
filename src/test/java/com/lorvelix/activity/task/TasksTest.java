/*
 * Drives daily sign-in, task rewards, level and experience history through the My tab against the
 * stub server, which is reset before each test. The first test signs in from the main screen,
 * reads the popup, opens the task centre from it, completes a vote task with a direct server call
 * and claims its reward. The second reads the seed level, signs in behind a stale task screen so
 * its tap is refused, then reads the sign-in row in the experience history. Both tests rely on
 * sign-in and experience state that the reset returns to the seed.
 */
package com.lorvelix.activity.task;

import static com.lorvelix.activity.account.MyTab.click;
import static com.lorvelix.activity.account.MyTab.row;
import static com.lorvelix.activity.account.MyTab.tap;
import static com.lorvelix.activity.account.MyTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.activity.experience.ExperienceActivity;
import com.lorvelix.activity.grade.MyGradeActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Daily sign-in (with the popup MainActivity shows), the task centre's reward claims, level and experience history. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // Each test signs in or claims rewards on the server, so resetting before each one lets
        // them run in any order.
        StubServer.reset();
    }

    @Test
    public void signInPopupThenClaimATaskReward() {
        MainActivity main = MyTab.open();
        click(main, R.id.llSignIn);
        assertTrue(TestApp.waitFor(() -> main.getFragmentManager().findFragmentByTag("SignDialog") != null));
        View popup = main.getFragmentManager().findFragmentByTag("SignDialog").getView();
        // With the reset seed this is the first sign-in, so the popup shows a one-day streak and a
        // coin reward of one.
        assertEquals("已连签1天", text(popup.findViewById(R.id.tv_sign_num)));
        assertEquals("硬币+1", text(popup.findViewById(R.id.tv_yingbi)));
        assertTrue(TestApp.waitFor(() -> "已签到".equals(text(main, R.id.tv_sgin))));

        click(popup.findViewById(R.id.tv_more));
        // The popup's tap only records an intent on the main screen; the test builds and runs the
        // task activity itself from that intent.
        ActivityController<MyMissionActivity> c = Robolectric.buildActivity(MyMissionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        MyMissionActivity tasks = c.get();
        assertTrue(TestApp.waitFor(() -> "已签到".equals(text(tasks, R.id.mTvSignIn))));
        assertFalse(tasks.findViewById(R.id.mTvSignIn).isEnabled());
        assertEquals("去完成", text(tasks, R.id.mTvTuiJianPiaoStart));

        // A coin vote for a book (as the vote popup sends it) completes that task.
        TestApp.call("Booklibrary/addBookRecommendedVotes", "BookID", "101", "ChapterID", "0", "Num", "1");
        // Pausing and resuming the activity is followed by a wait for the claim label, since the
        // task list shows the new state only after this cycle.
        c.pause().resume();
        assertTrue(TestApp.waitFor(() -> "领取奖励".equals(text(tasks, R.id.mTvTuiJianPiaoStart))));
        // Read from the server after sign-in, so the check below compares with the current total
        // rather than the seed value.
        int before = TestApp.userInfo().experience;
        click(tasks, R.id.mTvTuiJianPiaoStart);
        assertTrue(TestApp.waitFor(() -> "已完成".equals(text(tasks, R.id.mTvTuiJianPiaoStart))));
        assertEquals("领取成功，经验+5", ShadowToast.getTextOfLatestToast());
        // Claiming the vote task adds exactly 5 experience, matching the toast.
        assertEquals(before + 5, TestApp.userInfo().experience);
    }

    @Test
    public void levelAndExperienceHistory() {
        MainActivity main = MyTab.open();
        MyGradeActivity grade = tap(main, R.id.mLinGrade, MyGradeActivity.class);
        // The reset seed gives the user 120 experience, shown with level 3.
        assertTrue(TestApp.waitFor(() -> "我的经验值：120".equals(text(grade, R.id.mTvDJJingYan))));
        assertEquals("当前等级Lv3", text(grade, R.id.mTvLvDJ));

        // A sign-in from a screen that has gone stale is refused by the server.
        MyMissionActivity tasks = tap(grade, R.id.renwuimag, MyMissionActivity.class);
        assertTrue(TestApp.waitFor(() -> "签到".equals(text(tasks, R.id.mTvSignIn))));
        // Signs in on the server while the task screen still shows the sign-in button, so the
        // screen's own sign-in is refused.
        TestApp.call("Userdailytasks/setSign", "date", "today");
        click(tasks, R.id.mTvSignIn);
        assertTrue(TestApp.waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast())));

        ExperienceActivity history = tap(grade, R.id.mLinHistory, ExperienceActivity.class);
        View signIn = row(history, R.id.r_list, 1, 0);
        // The total is the seed's 120 plus the 10 that the direct sign-in call earned: 130.
        assertEquals("130点", text(history, R.id.jyText));
        assertEquals("签到", text(signIn.findViewById(R.id.tv_title)));
        assertEquals("+10", text(signIn.findViewById(R.id.tv_money)));
    }
}
