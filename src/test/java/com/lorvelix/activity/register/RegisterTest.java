/*
 * Drives the register flow end to end on the Robolectric runner against the stub server that
 * TestApp starts once per class. Each test opens the login screen from the shelf, follows the
 * register link, and reads the code the stub server issued for the typed phone, so no real message
 * is needed. The first test also checks that a taken number is refused and that the chosen
 * password later logs in. The second test sends a code that cannot match, and the session stays
 * logged out.
 */
package com.lorvelix.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.ydcomment.base.PoisonousApplication;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.PassWordInActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register from the login screen: a code to the new phone, then a password, then logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Not the seed reader's number, so the server issues a code for it instead of refusing it as
     * taken.
     */
    private static final String PHONE = "13955550001";

    @BeforeClass
    public static void server() {
        // Started once for the class; both tests then talk to the same stub server.
        TestApp.startServer();
    }

    @Test
    public void registerWithTheCodeSentToThePhone() {
        LoginActivity login = TestApp.openLoginFromShelf();
        login.findViewById(R.id.mTxtRegister).performClick();
        RegisterActivity register = TestApp.next(login, RegisterActivity.class);

        TestApp.type(register, R.id.mEditRegisterPhone, TestApp.READER_PHONE); // taken: no code is sent
        register.findViewById(R.id.mTimerBut).performClick();
        // The toast is the only sign of the refusal on this screen, so the test waits for its text
        // rather than for a screen change.
        assertTrue(TestApp.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));

        TestApp.type(register, R.id.mEditRegisterPhone, PHONE);
        register.findViewById(R.id.mTimerBut).performClick();
        // The server fills issuedCode asynchronously after the tap, so the test waits for a
        // non-empty code before typing it.
        assertTrue(TestApp.waitFor(() -> !StubServer.issuedCode(PHONE).isEmpty()));
        TestApp.type(register, R.id.mEditRegisterCode, StubServer.issuedCode(PHONE));
        // The agreement box is ticked before the confirm tap, which the register screen needs
        // before it moves on.
        register.findViewById(R.id.mCheckBoxRegisterLin).performClick();
        register.findViewById(R.id.mButSure).performClick();
        PassWordInActivity password = TestApp.next(register, PassWordInActivity.class);
        // Pins the exact flag value the register screen sets on the intent that opens the password
        // screen.
        assertEquals(2, password.getIntent().getFlags());

        TestApp.type(password, R.id.mEditRegisterPhone, "newpass1");
        password.findViewById(R.id.mBut_sure).performClick();
        assertTrue(TestApp.waitFor(password::isFinishing));
        assertTrue(PoisonousApplication.isLogin());
        // The password screen finishes itself and starts the main screen as its next activity.
        assertEquals(MainActivity.class.getName(), shadowOf(password).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PHONE, TestApp.call("User/getUserInfo").getAsJsonObject("data").get("phone").getAsString());
        // A fresh login with the chosen password shows that the server stored it for the new
        // account.
        TestApp.logIn(PHONE, "newpass1");
    }

    @Test
    public void aWrongCodeIsRefused() {
        LoginActivity login = TestApp.openLoginFromShelf();
        login.findViewById(R.id.mTxtRegister).performClick();
        RegisterActivity register = TestApp.next(login, RegisterActivity.class);
        TestApp.type(register, R.id.mEditRegisterPhone, "13955550002");
        register.findViewById(R.id.mTimerBut).performClick();
        assertTrue(TestApp.waitFor(() -> !StubServer.issuedCode("13955550002").isEmpty()));
        // Picks a code that can never equal the issued one: if the server issued "000000" the test
        // sends "111111", and otherwise it sends "000000".
        String wrong = StubServer.issuedCode("13955550002").equals("000000") ? "111111" : "000000";
        TestApp.type(register, R.id.mEditRegisterCode, wrong);
        register.findViewById(R.id.mCheckBoxRegisterLin).performClick();
        register.findViewById(R.id.mButSure).performClick();
        PassWordInActivity password = TestApp.next(register, PassWordInActivity.class);
        TestApp.type(password, R.id.mEditRegisterPhone, "newpass1");
        password.findViewById(R.id.mBut_sure).performClick();
        // The wrong code is only rejected once the password is submitted, so the error toast comes
        // from the password screen.
        assertTrue(TestApp.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(PoisonousApplication.isLogin());
    }
}
