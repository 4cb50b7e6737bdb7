package com.lorvelix.activity.bookdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookDetailsTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /** The book page the home feed opens for the first book of its first list, reached through the manifest's filter. */
    static BookDetailsActivity openFromHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_recommend);
        assertTrue(TestApp.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(BookDetailsActivity.class.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(BookDetailsActivity.class, intent.setClassName(app, target.activityInfo.name)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static BookDetailsActivity open(int bookId) {
        Application app = RuntimeEnvironment.getApplication();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.example.ydcomment.router.StartRouterYd.startBookDetailsNoDoubleClick(from, bookId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(BookDetailsActivity.class.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(BookDetailsActivity.class, intent.setClassName(app, target.activityInfo.name)).setup().get();
    }

    @Test
    public void explore() {
        BookDetailsActivity d = open(101);
        assertTrue(TestApp.waitFor(() -> !text(d, R.id.mTvBookDetailsTitle).isEmpty()));
        System.out.println("TITLE " + text(d, R.id.mTvBookDetailsTitle) + " id " + d.getBookId());
    }
}
