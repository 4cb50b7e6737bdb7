/*
 * Walks one account through deletion. The test logs in, opens LogOutActivity, enters the code
 * StubServer issued for the phone and confirms, which lands on LoginActivity logged out. Logging
 * in there while the deletion is pending shows an AlertDialogZhu instead of storing a session.
 * Confirming that dialog opens LogOutAbanActivity, whose confirm button withdraws the request, and
 * the same credentials then log in as user 4. Both login attempts go through logInOnScreen on the
 * same screen.
 */
package com.lorvelix.activity.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.widget.AlertDialogZhu;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.LogOutAbanActivity;
import com.lorvelix.activity.LogOutActivity;
import com.lorvelix.activity.LogOutApplyActivity;
import com.lorvelix.activity.LogOutBeanActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Account deletion from the settings: apply with the code sent to the account's phone; a later
 * login answers 10013 and offers to give the deletion up, after which the login goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {

    /**
     * The seeded account this test works on; later checks expect its nickname to be Ink Author and
     * its user id to be 4.
     */
    private static final String PHONE = "13800000004";

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    private static void logInOnScreen(LoginActivity login) {
        ((EditText) login.findViewById(R.id.mEditLoginPhone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.mEditLoginPas)).setText("ink123");
        // The second attempt reuses the screen with the box already checked, so the row is clicked
        // only while the box is unchecked.
        if (!((android.widget.CheckBox) login.findViewById(R.id.mCheckBoxRegister)).isChecked()) {
            login.findViewById(R.id.mCheckBoxRegisterLin).performClick();
        }
        login.findViewById(R.id.mBut_Login).performClick();
    }

    @Test
    public void applyThenGiveUpAtTheNextLogin() {
        TestApp.logIn(PHONE, "ink123");
        Application app = RuntimeEnvironment.getApplication();
        LogOutActivity intro = Robolectric.buildActivity(LogOutActivity.class, new Intent(app, LogOutActivity.class)).setup().get();
        intro.findViewById(R.id.outInLin).performClick();
        LogOutBeanActivity apply = TestApp.next(intro, LogOutBeanActivity.class);
        // The apply screen fills in the logged-in account's phone by itself, and the code is
        // requested for that number.
        assertEquals(PHONE, ((EditText) apply.findViewById(R.id.mEditRegisterPhone)).getText().toString());
        apply.findViewById(R.id.mTimerBut).performClick();
        // Waits until the server has recorded a code for this phone, then reads that code back to
        // type it in.
        assertTrue(TestApp.waitFor(() -> !StubServer.issuedCode(PHONE).isEmpty()));
        TestApp.type(apply, R.id.mEditRegisterCode, StubServer.issuedCode(PHONE));
        apply.findViewById(R.id.mButSure).performClick();
        assertTrue(TestApp.waitFor(apply::isFinishing));
        assertTrue(intro.isFinishing()); // LogOutRefresh closes the intro too
        LogOutApplyActivity submitted = TestApp.next(apply, LogOutApplyActivity.class);
        submitted.findViewById(R.id.knowInLin).performClick();
        // Once knowInLin is clicked, the local session is already gone before the login screen is
        // opened.
        assertFalse(PoisonousApplication.isLogin());
        LoginActivity login = TestApp.next(submitted, LoginActivity.class);

        // In deletion review: the login offers to give the deletion up instead.
        logInOnScreen(login);
        // The login answer arrives asynchronously; a fragment appearing shows the dialog went up,
        // while still no session is stored.
        assertTrue(TestApp.waitFor(() -> !login.getSupportFragmentManager().getFragments().isEmpty()));
        assertFalse(PoisonousApplication.isLogin());
        Fragment dialog = login.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof AlertDialogZhu);
        ((DialogFragment) dialog).getDialog().findViewById(R.id.alert_sure).performClick();
        LogOutAbanActivity abandon = TestApp.next(login, LogOutAbanActivity.class);
        // The nickname reaches the withdrawal screen as an intent extra from the refused login.
        assertEquals("Ink Author", abandon.getIntent().getStringExtra("nickname"));
        abandon.findViewById(R.id.mButSure).performClick();
        // A direct login call is polled until it answers status 1, which shows the withdrawal has
        // been applied, before the screen is tried again.
        assertTrue(TestApp.waitFor(() -> TestApp.call("Login/login", "phone", PHONE, "password", "ink123").get("status").getAsInt() == 1));

        logInOnScreen(login);
        assertTrue(TestApp.waitFor(PoisonousApplication::isLogin));
        assertEquals(4, PoisonousApplication.getUserId());
    }
}
