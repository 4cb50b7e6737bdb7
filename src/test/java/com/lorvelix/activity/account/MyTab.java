package com.lorvelix.activity.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.example.ydcomment.utils.NoDoubleClickUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Test support for the wallet and reward screens: the app started logged in on its My tab, taps, rows. */
public final class MyTab {

    private MyTab() {
    }

    /** Logs the seed reader in, starts the app from its launcher and opens the My tab once it shows the user's coins. */
    public static MainActivity open() {
        forgetLastTap();
        TestApp.logInAsSeedUser();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        click(main, R.id.tab_My);
        String coins = String.valueOf(TestApp.userInfo().wsMoney);
        assertTrue(TestApp.waitFor(() -> coins.equals(text(main, R.id.sanTex))));
        return main;
    }

    /**
     * Double-tap guards keep their state in static fields that outlive a test: the app's last tap
     * time (while each test's clock starts again, so a first tap could land "just after" an
     * earlier test's last) and ButterKnife's click gate (re-opened by a posted runnable that a
     * test ending right after a click never runs). Both are set back as at the app's start.
     */
    public static void forgetLastTap() {
        try {
            Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE);
            Field open = DebouncingOnClickListener.class.getDeclaredField("enabled");
            open.setAccessible(true);
            open.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a view after the app's double-tap guard has passed. */
    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(2100));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and returns the screen it started, created and shown. */
    public static <T extends Activity> T tap(Activity a, int id, Class<T> type) {
        click(a, id);
        return TestApp.next(a, type);
    }

    public static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Waits for the list to hold n data rows and returns data row i, laid out (headers and footers aside). */
    public static View row(Activity a, int listId, int n, int i) {
        return row(a.findViewById(listId), n, i);
    }

    public static View row(RecyclerView list, int n, int i) {
        assertTrue(TestApp.waitFor(() -> rows(list.getAdapter()) == n));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        return list.getChildAt(i + (adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter<?>) adapter).getHeaderCount() : 0));
    }

    private static int rows(RecyclerView.Adapter<?> adapter) {
        return adapter == null ? -1 : adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter<?>) adapter).getCount() : adapter.getItemCount();
    }
}
