package com.lorvelix.dialog;

import static com.lorvelix.activity.bookdetails.BookDetailsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.ydcomment.entity.LoginIn.LoginBeanIned;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.Response.PublicationBean;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.publishworks.PublicationTagActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The "login expired" notice over the main screen, and the name-input sheet where a caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class FinishAndEditDialogTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Test
    public void loginExpiredNoticeLeadsToLogin() {
        TestApp.logInAsSeedUser();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity.class.getName())).setup().get();
        shadowOf(main).clearNextStartedActivities();

        // The notice the app's RxObserver posts when the server reports the session expired.
        EventBus.getDefault().post(new LoginBeanIned());
        shadowOf(Looper.getMainLooper()).idle();
        FinishDialog notice = Robolectric.buildActivity(FinishDialog.class, started(main, FinishDialog.class)).setup().get();
        notice.findViewById(R.id.finish_sure_imag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notice.isFinishing());
        started(main, LoginActivity.class);
    }

    @Test
    public void nameSheetAddsATag() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PublicationTagActivity.class)
                .putExtra("tag", new ArrayList<String>()).putExtra("data", new PublicationBean());
        PublicationTagActivity tags = Robolectric.buildActivity(PublicationTagActivity.class, intent).setup().get();
        tags.findViewById(R.id.btn_diy_tag).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("请输入标签名", ((TextView) sheet.findViewById(R.id.mTvTitle)).getText().toString());

        sheet.findViewById(R.id.mTvConfirm).performClick();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.edt_content)).setText("  slow burn ");
        sheet.findViewById(R.id.mTvConfirm).performClick();
        assertTrue(!sheet.isShowing());
        ViewGroup chosen = tags.findViewById(R.id.flow_choose_tags);
        assertEquals("slow burn", ((TextView) chosen.getChildAt(0).findViewById(R.id.item_tv_flowlayout)).getText().toString());
    }
}
