/*
 * Drives LoginActivity under Robolectric against the server that TestApp.startServer brings up
 * once for the class. The three cases are a login opened from the shelf that succeeds, a login
 * refused for a wrong password, and a stored session with an unknown token that is dropped and
 * then replaced by a fresh login. Each test types the phone and password through typeLogin, clicks
 * the checkbox row and then the login button. Each polls with TestApp.waitFor, because the results
 * arrive after the click returns.
 */
package com.lorvelix.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.LoginIn.LoginRefresh;
import com.example.ydcomment.entity.LoginIn.SecondIn;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Phone and password login from the shelf tab: the session is stored as the app stores it, and its
 * events go out; a token the server doesn't know ends the session and opens the login screen,
 * and logging in again loads the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Records the login events the other screens listen for. */
    public static class Events {
        /**
         * A new LoginTest instance is made for each JUnit test, so this list starts empty in every
         * test, and the first test checks its order by index.
         */
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(SecondIn e) {
            got.add(e);
        }

        @Subscribe
        public void on(LoginRefresh e) {
            got.add(e);
        }
    }

    private final Events events = new Events();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /**
     * Runs after each test, so the subscriber is taken off the default bus even when an assertion
     * failed before the end.
     */
    @After
    public void off() {
        EventBus.getDefault().unregister(events);
    }

    /**
     * Sets only the two text fields and leaves the checkbox and button to the caller, so a test
     * can press login before the box row is clicked.
     */
    static void typeLogin(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.mEditLoginPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.mEditLoginPas)).setText(password);
    }

    @Test
    public void phoneLoginStoresTheSession() {
        LoginActivity login = TestApp.openLoginFromShelf();
        // Registered after the login screen is open, so only events posted by the login itself
        // reach the list.
        EventBus.getDefault().register(events);
        typeLogin(login, TestApp.READER_PHONE, TestApp.READER_PASSWORD);
        login.findViewById(R.id.mBut_Login).performClick();
        // The first click, with the box row not yet clicked, is refused with this toast; the
        // second click below goes through only after the row is clicked.
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.mCheckBoxRegisterLin).performClick();
        login.findViewById(R.id.mBut_Login).performClick();
        // The login screen finishing is the sign that the server's answer came back and was
        // handled.
        assertTrue(TestApp.waitFor(login::isFinishing));
        assertTrue(PoisonousApplication.isLogin());
        // Reads the session back under the same key the app writes it with; id 1 and this nickname
        // are the seeded reader's values.
        UserLoginInfoModel user = (UserLoginInfoModel) DataKeeper.get(login, "UserLoginInfoModel");
        assertEquals(1, user.id);
        assertEquals("Reader One", user.nickname);
        // sourceType 1 (the shelf) posts SecondIn, then every login posts LoginRefresh.
        assertEquals(2, events.got.size());
        assertTrue(events.got.get(0) instanceof SecondIn);
        assertTrue(events.got.get(1) instanceof LoginRefresh);
        assertEquals(1, TestApp.call("User/getUserInfo").get("status").getAsInt());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = TestApp.openLoginFromShelf();
        typeLogin(login, TestApp.READER_PHONE, "not-my-password");
        login.findViewById(R.id.mCheckBoxRegisterLin).performClick();
        login.findViewById(R.id.mBut_Login).performClick();
        // Polled because the server's message arrives after the click; the screen stays open and
        // no session is stored.
        assertTrue(TestApp.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertFalse(PoisonousApplication.isLogin());
    }

    @Test
    public void anUnknownTokenClearsTheSessionAndLoggingInAgainLoadsTheUser() {
        // Starts from a real seeded session and changes only its token, so everything else about
        // the stored user is valid.
        UserLoginInfoModel stale = TestApp.logInAsSeedUser();
        stale.logintoken = "a-token-the-server-never-gave";
        // Written back under the key the app reads before MainActivity is launched, so the My tab
        // asks the server with the bad token.
        DataKeeper.put(PoisonousApplication.newInstance(), "UserLoginInfoModel", stale);
        MainActivity main = TestApp.launch();
        TestApp.tap(main.findViewById(R.id.tab_My));
        // The server answers 10010: RxObserver drops the stored login, MainActivity opens the login screen.
        assertTrue(TestApp.waitFor(() -> !PoisonousApplication.isLogin()));
        // A one-element array lets the lambda keep the intent it polls for.
        Intent[] next = new Intent[1];
        assertTrue(TestApp.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());

        // Builds the login screen from the exact intent MainActivity started, so any extras it
        // passed are present.
        LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        typeLogin(login, TestApp.READER_PHONE, TestApp.READER_PASSWORD);
        login.findViewById(R.id.mCheckBoxRegisterLin).performClick();
        login.findViewById(R.id.mBut_Login).performClick();
        assertTrue(TestApp.waitFor(login::isFinishing));
        // main is still alive, so its name text changing shows that the new login reloaded the
        // user into the existing screen.
        assertTrue(TestApp.waitFor(() -> "Reader One".equals(
                ((android.widget.TextView) main.findViewById(R.id.mTvUserInfoName)).getText().toString())));
    }
}
