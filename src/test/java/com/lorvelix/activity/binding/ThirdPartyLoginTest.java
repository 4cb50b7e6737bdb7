package com.lorvelix.activity.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.utils.DataKeeper;
import com.google.gson.Gson;
import com.lorvelix.R;
import com.lorvelix.Request.WXRequest;
import com.lorvelix.TestApp;
import com.lorvelix.activity.Response.WxPesponse;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.activity.login.LoginActivityModel;
import com.lorvelix.stubserver.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat and QQ sign-in. Neither service is reachable here (no WeChat app, the QQ stand-in
 * cancels), so the buttons end in the code's own messages and phone login stays; the server side
 * (partiesLogin, binding a phone to a new open id) runs through the app's own model and screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Test
    public void unreachableServicesFallBackToPhoneLogin() {
        LoginActivity login = TestApp.openLoginFromShelf();
        login.findViewById(R.id.mImgLoginWeixin).performClick();
        assertEquals(login.getString(R.string.not_install_wx_client), ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.mImgLoginQQ).performClick();
        TestApp.waitFor(() -> login.getString(R.string.cancel_login_text).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(login.getString(R.string.cancel_login_text), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(PoisonousApplication.isLogin());
    }

    @Test
    public void newWeChatAccountBindsAPhoneThenLogsIn() throws Exception {
        LoginActivity login = TestApp.openLoginFromShelf();
        Field f = LoginActivity.class.getDeclaredField("mLoginActivityModel");
        f.setAccessible(true);
        LoginActivityModel model = (LoginActivityModel) f.get(login);
        WXRequest request = new WXRequest();
        request.setOpenid("wx-open-7");
        request.setUnionid("wx-union-7");
        WxPesponse user = new Gson().fromJson("{\"openid\":\"wx-open-7\",\"unionid\":\"wx-union-7\",\"nickname\":\"Lamp\"}", WxPesponse.class);

        // An open id no account holds yet: the server answers 10004 and the app asks for a phone.
        model.getUserInfoForWX(request, user);
        TestApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        assertEquals(1, bindIntent.getIntExtra("flag", 0));
        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class, bindIntent).setup().get();
        TestApp.type(bind, R.id.mEdtBingPhone, "13955550009");
        bind.findViewById(R.id.mTimerBut).performClick();
        assertTrue(TestApp.waitFor(() -> !StubServer.issuedCode("13955550009").isEmpty()));
        TestApp.type(bind, R.id.mEdtBingCode, StubServer.issuedCode("13955550009"));
        TestApp.type(bind, R.id.mEditRegisterPaw, "lamp1234");
        bind.findViewById(R.id.mCheckBoxRegisterLin).performClick();
        bind.findViewById(R.id.mButSure).performClick();
        assertTrue(TestApp.waitFor(PoisonousApplication::isLogin));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // it closes a second later
        assertTrue(bind.isFinishing());
        assertEquals("Lamp", TestApp.userInfo().nickname);

        // The same WeChat account now logs straight in. (The session is dropped once the screens'
        // reloads are answered: one sent without it would be answered "log in first", which
        // drops the new session.)
        TestApp.settle();
        DataKeeper.remove(login, "UserLoginInfoModel");
        model.getUserInfoForWX(request, user);
        assertTrue(TestApp.waitFor(PoisonousApplication::isLogin));
        assertEquals("13955550009", TestApp.userInfo().phone);
        assertTrue(login.isFinishing());
    }
}
