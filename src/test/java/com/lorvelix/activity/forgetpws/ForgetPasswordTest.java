/*
 * Walks the forgotten-password flow from the login screen. A code is requested for a phone number,
 * the stub server's issued code is typed back, and the next screen takes a new password and
 * finishes with the user logged in. The code is read from StubServer.issuedCode rather than from
 * any message. A final direct login call then checks the server's response status for that phone
 * with another password.
 */
package com.lorvelix.activity.forgetpws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.ydcomment.base.PoisonousApplication;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.PassWordInActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgotten password from the login screen: code to the phone, new password, then logged in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Test
    public void resetThenLoggedInWithTheNewPassword() {
        LoginActivity login = TestApp.openLoginFromShelf();
        login.findViewById(R.id.mTvForgetPas).performClick();
        ForgetThePasswordActivity forget = TestApp.next(login, ForgetThePasswordActivity.class);
        TestApp.type(forget, R.id.mEditRegisterPhone, "13800000004");
        forget.findViewById(R.id.mTimerBut).performClick();
        // The code request is asynchronous. Polling until the server has issued a code keeps the
        // next step from typing an empty one.
        assertTrue(TestApp.waitFor(() -> !StubServer.issuedCode("13800000004").isEmpty()));
        TestApp.type(forget, R.id.mEditRegisterCode, StubServer.issuedCode("13800000004"));
        forget.findViewById(R.id.mButSure).performClick();
        PassWordInActivity password = TestApp.next(forget, PassWordInActivity.class);
        assertEquals(1, password.getIntent().getFlags());

        TestApp.type(password, R.id.mEditRegisterPhone, "fresh-ink9");
        password.findViewById(R.id.mBut_sure).performClick();
        assertTrue(TestApp.waitFor(password::isFinishing));
        // Finishing the password screen must leave the app logged in as user id 4.
        assertTrue(PoisonousApplication.isLogin());
        assertEquals(4, PoisonousApplication.getUserId());
        assertEquals(0, TestApp.call("Login/login", "phone", "13800000004", "password", "ink123").get("status").getAsInt());
    }
}
