/*
 * Drives the settings screen reached from the My tab, and the update offer the main screen shows
 * at start, against the stub server. The helpers read a TextView's text and open settings through
 * the two taps the user makes. One test walks version check, About, switch account and log out in
 * order, because log out ends the session that switch account must still have. Another writes a
 * chapter file into the cache folder and clears it. The last swaps in a seed with a newer forced
 * version, then checks the offer dialog, the download and the installer intent. An after-hook puts
 * the plain seed back.
 */
package com.lorvelix.activity.setup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.ydcomment.base.PoisonousApplication;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.WeLinActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.stubserver.StubServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings from the My tab: version check, About, clear cache, log out and switch account; the update offer at start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @After
    public void plainSeed() {
        // The forced-update test replaces the seed; passing null restores the default so later
        // tests do not see version 1.1.
        TestApp.useSeed(null);
    }

    private static String text(android.app.Activity a, int id) {
        // Casts to TextView, so any id passed here must name a text view on the given activity.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static SetUpActivity openSettings(MainActivity main) {
        TestApp.tap(main.findViewById(R.id.tab_My));
        TestApp.tap(main.findViewById(R.id.mLinSetUp));
        // TestApp.next takes the activity that main started after the taps and returns it as a
        // SetUpActivity.
        return TestApp.next(main, SetUpActivity.class);
    }

    @Test
    public void settingsCheckTheVersionShowAboutAndLogOut() {
        TestApp.logInAsSeedUser();
        MainActivity main = TestApp.launch();
        SetUpActivity setUp = openSettings(main);
        assertEquals("1.0", text(setUp, R.id.version));
        // The version check runs against the server asynchronously, so the label is polled until
        // it shows the up-to-date text.
        assertTrue(TestApp.waitFor(() -> "已是最新版本".equals(text(setUp, R.id.checkUpText))));

        TestApp.tap(setUp.findViewById(R.id.mLinAboutThisSoftware));
        WeLinActivity about = TestApp.next(setUp, WeLinActivity.class);
        assertEquals("版本号：1.0", text(about, R.id.banTex));
        assertTrue(TestApp.waitFor(() -> "已是最新版本".equals(text(about, R.id.checkUpText))));

        // Switch account opens the login screen and keeps the session until another login.
        TestApp.tap(setUp.findViewById(R.id.outLin));
        // getNextStartedActivity is Robolectric's queue of started intents; the login screen
        // appears there while isLogin stays true.
        assertEquals(LoginActivity.class.getName(), shadowOf(setUp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PoisonousApplication.isLogin());

        // Log out ends the session, closes settings, opens the login screen and sends the shell home.
        TestApp.tap(setUp.findViewById(R.id.tuiLin));
        assertFalse(PoisonousApplication.isLogin());
        assertTrue(setUp.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setUp).getNextStartedActivity().getComponent().getClassName());
        // After log out the main screen's pager is back on its first page, the shelf.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        // The shelf drops the user's books and groups and holds the logged-out picks instead.
        RecyclerView groups = main.findViewById(R.id.mRecyclerViewOnt);
        RecyclerView picks = main.findViewById(R.id.mRecyclerViewFather);
        // The shelf reloads asynchronously: zero group rows and two picks are the logged-out shelf
        // the seed produces.
        assertTrue(TestApp.waitFor(() -> groups.getAdapter().getItemCount() == 0 && picks.getAdapter().getItemCount() == 2));
    }

    @Test
    public void clearCacheEmptiesTheBookFolder() throws Exception {
        TestApp.logInAsSeedUser();
        SetUpActivity setUp = openSettings(TestApp.launch());
        // The file sits one folder deep, so the clear has to remove nested content, not only files
        // at the top of the cache folder.
        File book = new File(ClearCacheActivity.cachedPath, "101/1001.txt");
        book.getParentFile().mkdirs();
        Files.write(book.toPath(), "chapter".getBytes("UTF-8"));
        TestApp.tap(setUp.findViewById(R.id.mLinClearAllCache));
        ClearCacheActivity clear = TestApp.next(setUp, ClearCacheActivity.class);
        TestApp.tap(clear.findViewById(R.id.mLinClearAllCache));
        // The toast is checked right after the tap with no wait, so the clear runs synchronously
        // on the tap.
        assertEquals("垃圾文件清理成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(book.exists());
    }

    @Test
    public void aForcedNewerVersionIsOfferedAtStartAndDownloaded() throws Exception {
        // Edits the seed's app object before launch, so the start-up version check sees version
        // 1.1 with force set to 1.
        TestApp.useSeed(seed -> {
            seed.getAsJsonObject("app").addProperty("version", "1.1");
            seed.getAsJsonObject("app").addProperty("content", "Faster shelf.");
            seed.getAsJsonObject("app").addProperty("force", 1);
        });
        // Grants the phone-state and storage permissions up front, so no runtime permission prompt
        // stands between launch and the update offer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = TestApp.launch();
        // The dialog is added asynchronously once the version check returns, so it is found by its
        // tag after a wait.
        assertTrue(TestApp.waitFor(() -> main.getFragmentManager().findFragmentByTag("AppUpDataDialog") != null));
        DialogFragment offer = (DialogFragment) main.getFragmentManager().findFragmentByTag("AppUpDataDialog");
        // The dialog shows the server's version with a "V" prefix: "1.1" becomes "V1.1".
        assertEquals("V1.1", ((TextView) offer.getDialog().findViewById(R.id.tv_version)).getText().toString());
        assertEquals("Faster shelf.", ((TextView) offer.getDialog().findViewById(R.id.tv_content)).getText().toString());

        // Update downloads the package the server names and hands it to the installer.
        TestApp.tap(offer.getDialog().findViewById(R.id.tv_updata));
        // A one-slot array lets the waitFor lambda keep the intent, since a lambda cannot assign a
        // local variable.
        Intent[] install = new Intent[1];
        // Each getNextStartedActivity call takes an intent off Robolectric's queue, so the first
        // non-null one must be kept rather than fetched again.
        assertTrue(TestApp.waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The download is looked for in the external cache folder, or the internal one when there
        // is none, under the file name the app writes.
        File apk = new File(main.getExternalCacheDir() != null ? main.getExternalCacheDir() : main.getCacheDir(), "upldate_temp.apk");
        // Reads the package straight from the stub server and compares it with the saved file byte
        // for byte.
        try (InputStream served = new URL(StubServer.url() + "uploads/app.apk").openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
    }
}
