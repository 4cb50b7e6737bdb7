/*
 * Starts MainActivity from the Intent that the manifest's MAIN/LAUNCHER filter resolves to, then
 * drives its bottom tabs. Logged out, home lists the books of the seed's zhongbangList section,
 * the shelf and My tabs start the login screen with sourceType 1 and 2 while the pager stays on
 * page 0, and Find moves to page 2. Logged in as the seed reader, the app opens on page 1, and My
 * moves to page 3 without starting any screen.
 */
package com.lorvelix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.stubserver.StubServer;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher opens MainActivity; home shows the stand-in's Index/original; the tabs switch. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() {
        TestApp.startServer();
    }

    /** MainActivity started from the launcher Intent that the manifest's MAIN/LAUNCHER filter resolves to. */
    private static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Fails if the manifest gains a second launcher activity or points it elsewhere.
        assertEquals(1, found.size());
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
        return Robolectric.buildActivity(MainActivity.class, launch.setClassName(app, found.get(0).activityInfo.name)).setup().get();
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted, so the page change or started Intent is in place before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loggedOutHomeLoadsAndTabsSwitch() throws Exception {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());

        // Home: the first section lists the books the stand-in's seed puts in zhongbangList.
        RecyclerView recommend = activity.findViewById(R.id.rv_recommend);
        assertTrue(TestApp.waitFor(() -> recommend.getAdapter() != null && recommend.getAdapter().getItemCount() > 0));
        List<String> shown = new ArrayList<>();
        // Reads only the rows laid out as children, so the comparison holds only while every book
        // of the section fits on screen.
        for (int i = 0; i < recommend.getChildCount(); i++) {
            shown.add(((TextView) recommend.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        assertEquals(seedTitles("zhongbangList"), shown);

        // Logged out, the shelf and My tabs open the login screen and home stays checked.
        click(activity, R.id.tab_broadcast);
        // getNextStartedActivity removes the Intent it returns, so the later call for My sees My's
        // Intent and not this one.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("sourceType", 0));
        assertEquals(R.id.tab_home, ((RadioGroup) activity.findViewById(R.id.rgMainTab)).getCheckedRadioButtonId());
        click(activity, R.id.tab_My);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("sourceType", 0));
        assertEquals(0, pager.getCurrentItem());

        // Find switches the page and clears its red dot; home switches back.
        click(activity, R.id.tab_Recharge);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.vRedDotf).getVisibility());
        click(activity, R.id.tab_home);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(recommend.isShown());
    }

    @Test
    public void loggedInOpensOnShelfAndReachesMy() {
        // The session goes into DataKeeper before launch, so MainActivity sees a logged-in user
        // when it is created.
        TestApp.logInAsSeedUser();
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        click(activity, R.id.tab_My);
        assertEquals(3, pager.getCurrentItem());
        // Null means My switched the page and did not start the login screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        click(activity, R.id.tab_broadcast);
        assertEquals(1, pager.getCurrentItem());
    }

    /** Titles of a home section's books in stubs/server/seed.json. */
    private static List<String> seedTitles(String key) throws Exception {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        Map<Integer, String> titles = new HashMap<>();
        for (JsonElement b : seed.getAsJsonArray("books")) {
            titles.put(b.getAsJsonObject().get("id").getAsInt(), b.getAsJsonObject().get("title").getAsString());
        }
        List<String> out = new ArrayList<>();
        for (JsonElement s : seed.getAsJsonObject("home").getAsJsonArray("sections")) {
            if (key.equals(s.getAsJsonObject().get("key").getAsString())) {
                for (JsonElement id : s.getAsJsonObject().getAsJsonArray("books")) {
                    // An id missing from books maps to null here, and the list would then differ
                    // from the shown titles.
                    out.add(titles.get(id.getAsInt()));
                }
            }
        }
        return out;
    }
}
