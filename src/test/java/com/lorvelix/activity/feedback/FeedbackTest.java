/*
 * Covers the feedback screens reached from the My tab. myFeedback() logs in, launches the main
 * screen, and opens the My tab and its feedback entry, returning the started FeedbackActivity. The
 * tests read the seeded feedback and its reply, and submit new feedback with a category and three
 * pictures fed in through the picture picker's result. They also check that unsent text survives
 * leaving with the back key. addPictures answers the form's picker request directly, so no picker
 * screen is ever shown.
 */
package com.lorvelix.activity.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.activity.feedback.feeddetails.FeedbackDetailsActivity;
import com.lorvelix.activity.feedback.submit.SubmitFeedbackActivity;
import com.lorvelix.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the My tab: the user's feedback with the team's replies, and new feedback with pictures. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    static FeedbackActivity myFeedback() {
        MyTab.forgetLastTap();
        TestApp.logInAsSeedUser();
        MainActivity main = TestApp.launch();
        MyTab.click(main, R.id.tab_My);
        MyTab.click(main, R.id.mLinFeedback);
        return TestApp.next(main, FeedbackActivity.class);
    }

    @Test
    public void myFeedbackShowsTheTeamsReply() {
        FeedbackActivity list = myFeedback();
        View row = MyTab.row(list, R.id.mRecyclerViewFeedBack, 1, 0);
        assertEquals("已回复", MyTab.text(row.findViewById(R.id.mTvFeedbackStart)));
        MyTab.click(row);
        FeedbackDetailsActivity details = TestApp.next(list, FeedbackDetailsActivity.class);
        // The details load asynchronously, so the reply line is polled for. The content line is
        // read only after the reply has appeared.
        assertTrue(TestApp.waitFor(() -> "回复内容：Thanks, fixed in the next release.".equals(MyTab.text(details, R.id.feekTx))));
        assertEquals("反馈内容：The page jumps back after a phone call.", MyTab.text(details, R.id.mTvFeedbackDetailsCount));
    }

    /** Taps the form's add-picture tile and answers the picker with n new pictures. */
    static void addPictures(SubmitFeedbackActivity form, int shown, int n) throws Exception {
        // The add tile sits after the pictures already shown. With shown pictures it is at
        // position shown in a list of shown + 1 items; for example, after two pictures it is
        // position 2 of 3.
        MyTab.click(MyTab.row(form, R.id.mRecyclerViewFeed, shown + 1, shown));
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each picture is a real temporary file whose last byte is i, so the picked files
            // differ in content.
            File f = File.createTempFile("shot", ".png");
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            picked.add(m);
        }
        // The captured picker request is answered with RESULT_OK and PictureSelector's result
        // extras, which the form receives as its activity result.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Waiting for shown + n + 1 items (the pictures plus the add tile) confirms that the form
        // took all n pictures.
        MyTab.row(form, R.id.mRecyclerViewFeed, shown + n + 1, 0);
    }

    @Test
    public void newFeedbackIsSentWithItsCategoryAndPictures() throws Exception {
        FeedbackActivity list = myFeedback();
        MyTab.row(list, R.id.mRecyclerViewFeedBack, 1, 0);
        MyTab.click(list, R.id.mButWantFeedback);
        SubmitFeedbackActivity form = TestApp.next(list, SubmitFeedbackActivity.class);

        // An empty text is refused before anything is sent.
        MyTab.click(form, R.id.tv_feedback_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // The second of three category rows is picked, and the submitted feedback is later checked
        // to carry sort 2.
        MyTab.click(MyTab.row(form, R.id.mBaseRecyclerView, 3, 1));
        TestApp.type(form, R.id.et_feedback_content, "Paying by card fails at the last step.");
        // Two pictures, then one more starting from the two already shown, give the three entries
        // expected in imgList.
        addPictures(form, 0, 2);
        addPictures(form, 2, 1);
        MyTab.click(form, R.id.tv_feedback_submit);
        assertTrue(TestApp.waitFor(form::isFinishing));

        // The list now holds two items with the new feedback first, still marked as unreplied.
        View first = MyTab.row(list, R.id.mRecyclerViewFeedBack, 2, 0);
        assertEquals("未回复", MyTab.text(first.findViewById(R.id.mTvFeedbackStart)));
        // The new feedback is read back from the server as feedback 2, next to the single seeded
        // one.
        JsonObject sent = TestApp.call("Feedback/getFeedbackdetail", "feedbackID", "2").getAsJsonObject("data");
        assertEquals("Paying by card fails at the last step.", sent.get("theContent").getAsString());
        assertEquals(2, sent.get("sort").getAsInt());
        assertEquals(3, sent.getAsJsonArray("imgList").size());
    }

    @Test
    public void textLeftWithTheBackKeyIsThereOnReturn() {
        FeedbackActivity list = myFeedback();
        MyTab.click(list, R.id.mButWantFeedback);
        // The form is built by hand from the started Intent so the test holds its controller and
        // can run pause, stop and destroy after the back press.
        ActivityController<SubmitFeedbackActivity> c = Robolectric.buildActivity(SubmitFeedbackActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        TestApp.type(c.get(), R.id.et_feedback_content, "The night theme resets after a restart.");
        c.get().onBackPressed();
        c.pause().stop().destroy();

        MyTab.click(list, R.id.mButWantFeedback);
        SubmitFeedbackActivity again = TestApp.next(list, SubmitFeedbackActivity.class);
        // A form opened later shows the typed text again, so the draft outlives the destroyed
        // activity.
        assertEquals("The night theme resets after a restart.", MyTab.text(again, R.id.et_feedback_content));
    }
}
