/*
 * Checks the app's login and user-info calls end to end against a local stub server. The stub is
 * started once for the class. Each request goes through BaseUserSus with an Outcome callback, and
 * Outcome.await pumps the Robolectric main looper until the callback sets a status. The login
 * result is saved through DataKeeper so that PoisonousApplication reports a logged-in user, whose
 * id feeds the second request.
 */
package com.example.ydcomment.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.example.ydcomment.Interface.BaseUserSus;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.lorvelix.stubserver.StubServer;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's signed requests reach the backend named by the lorvelix.api.url setting; a bad sign is refused. */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** Outcome of one request: status is -1 until an answer arrives, 1 on success. */
    private static final class Outcome implements BaseUserSus.UserLoginModelRequest {
        /**
         * -1 marks that no answer has arrived yet. onError stores the server's code, so a refused
         * request leaves another value, such as 0.
         */
        int status = -1;
        Object data;

        @Override
        public void onError(int code, String msg) {
            status = code;
        }

        @Override
        public void onSuccess(Object data, String msg) {
            this.data = data;
            status = 1;
        }

        Outcome await() throws InterruptedException {
            // Polls at most 500 times at 10 ms, about 5 seconds, idling the main looper each time
            // so callbacks posted to it run. On timeout, status is still -1 and the caller's
            // assertion fails.
            for (int i = 0; i < 500 && status == -1; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return this;
        }
    }

    private static RequestBody body(SortedMap<String, Object> map) {
        // The TreeMap keeps keys sorted, so the JSON body lists fields in the same order every
        // time.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.objectToJson(map));
    }

    @Test
    public void loginThenTokenRequest() throws Exception {
        // Fails early if the app's base URL is not the stub's, since every later request would
        // then go elsewhere.
        assertEquals(StubServer.url(), YouDuBaseUrl.V1_FORMAL_HTTP);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SortedMap<String, Object> bad = new TreeMap<>();
        bad.put("phone", "13800000001");
        bad.put("password", "reader123");
        bad.put("sign", "0");
        // An invalid sign must be refused through onError with code 0, not by a timeout.
        assertEquals(0, login(activity, bad).status);

        SortedMap<String, Object> map = new TreeMap<>();
        map.put("phone", "13800000001");
        map.put("password", "reader123");
        // The sign is computed from the map before the sign key itself is added.
        map.put("sign", HttpBaseParamUtils.createSign(map));
        Outcome login = login(activity, map);
        assertEquals(1, login.status);
        Gson gson = new Gson();
        // Round-tripping through JSON turns the callback's untyped data into a UserLoginInfoModel.
        // Storing it under this key is what makes isLogin true below.
        DataKeeper.put(activity, "UserLoginInfoModel", gson.fromJson(gson.toJson(login.data), UserLoginInfoModel.class));
        assertTrue(PoisonousApplication.isLogin());
        assertTrue(PoisonousApplication.getUserId() > 0);

        SortedMap<String, Object> info = new TreeMap<>();
        info.put("UserID", PoisonousApplication.getUserId());
        info.put("sign", HttpBaseParamUtils.createSign(info));
        Outcome user = new Outcome();
        BaseUserSus.getUserInfo(activity, "test", false, body(info), user);
        assertEquals(1, user.await().status);
        assertFalse(String.valueOf(user.data).isEmpty());
    }

    private static Outcome login(Activity activity, SortedMap<String, Object> map) throws InterruptedException {
        Outcome outcome = new Outcome();
        BaseUserSus.loginWithoutCaptcha(activity, "test", false, body(map), outcome);
        return outcome.await();
    }
}
