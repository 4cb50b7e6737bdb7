/*
 * Checks the web info pages: each one asks the stub server for its address and loads it into its
 * web view. One test reaches the agreement and privacy pages from About, through the My tab and
 * settings, then opens three more pages directly by their "num" extra. Each page is checked by its
 * title and the address its web view loaded, and the privacy page's served content is fetched as
 * well. The last page's more icon is checked to start the share screen.
 */
package com.lorvelix.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.WeLinActivity;
import com.lorvelix.activity.setup.SetUpActivity;
import com.lorvelix.dialog.ShareDialog;
import com.lorvelix.stubserver.StubServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The info pages: each asks its Onepage endpoint (or the home feed) for its address and loads it. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /** The page's title and the address its web view loaded, once loaded. */
    private static String loaded(Activity page) {
        WebView web = page.findViewById(R.id.mWebPayment);
        assertTrue(TestApp.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        // Joins title and address with one space, so a single assert checks both, for example the
        // privacy page's title followed by base + "page/privacy".
        return ((TextView) page.findViewById(R.id.txt_Title)).getText() + " " + shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Builds the page straight from an intent with the "num" extra, the way other screens open it,
     * without going through About.
     */
    private static WebUrlActivity open(int num) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebUrlActivity.class).putExtra("num", num);
        return Robolectric.buildActivity(WebUrlActivity.class, intent).setup().get();
    }

    @Test
    public void infoPagesLoadTheAddressesTheServerGives() throws Exception {
        TestApp.logInAsSeedUser();
        MainActivity main = TestApp.launch();
        TestApp.tap(main.findViewById(R.id.tab_My));
        TestApp.tap(main.findViewById(R.id.mLinSetUp));
        SetUpActivity setUp = TestApp.next(main, SetUpActivity.class);
        TestApp.tap(setUp.findViewById(R.id.mLinAboutThisSoftware));
        WeLinActivity about = TestApp.next(setUp, WeLinActivity.class);
        String base = StubServer.url();

        TestApp.tap(about.findViewById(R.id.yonghuTex));
        assertEquals("用户协议 " + base + "page/useragreement", loaded(TestApp.next(about, WebUrlActivity.class)));
        TestApp.tap(about.findViewById(R.id.yinshiText));
        assertEquals("隐私条款 " + base + "page/privacy", loaded(TestApp.next(about, WebUrlActivity.class)));
        try (InputStream page = new URL(base + "page/privacy").openStream()) {
            // Fetches the address directly to show the stub server serves real content there, not
            // only an address string.
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy policy"));
        }

        // The pages other parts open (code help at login, fan levels, author welfare) by their Intents.
        assertEquals("验证码说明 " + base + "page/verificationcodereceived", loaded(open(5)));
        assertEquals("粉丝说明 " + base + "page/fansdescription", loaded(open(6)));
        WebUrlActivity welfare = open(8);
        assertEquals("作者福利 " + base + "page/authorwelfare", loaded(welfare));
        TestApp.tap(welfare.findViewById(R.id.mImgMore));
        // The more icon starts the share screen as an activity, so it shows up as the next started
        // intent.
        Intent share = shadowOf(welfare).getNextStartedActivity();
        assertEquals(ShareDialog.class.getName(), share.getComponent().getClassName());
    }
}
