package com.lorvelix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.JubaoActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reporting another's post from its menu: a reason and at least 10 characters. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void reportAPostWithAReason() {
        TestApp.logInAsSeedUser();
        InvitationActivity post = ThreadTest.openPost(); // the author's post
        Rows.tap(post, R.id.mImgMore);
        PostTest.pick(0); // 举报
        JubaoActivity report = TestApp.next(post, JubaoActivity.class);
        RecyclerView reasons = Rows.count(report.findViewById(R.id.mBaseRecyclerView), 3);

        // Too short: refused on the screen, nothing is sent.
        TestApp.type(report, R.id.mEdtSubmitFeedbackContent, "Spam!");
        Rows.tap(report, R.id.mTvMore);
        assertEquals("举报内容不能少于10个字！", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        Rows.tap(reasons, 0, 0);
        TestApp.type(report, R.id.mEdtSubmitFeedbackContent, "This post only links to an advert.");
        Rows.forgetLastTap();
        report.findViewById(R.id.mTvMore).performClick();
        assertTrue(TestApp.waitFor(report::isFinishing));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }
}
