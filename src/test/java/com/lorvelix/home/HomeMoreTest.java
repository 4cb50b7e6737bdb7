package com.lorvelix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.classification.FullClassificationAdapter;
import com.lorvelix.fragment.homedata.homemore.HomeMoreActivity;
import com.lorvelix.utils.IntentUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import android.support.v7.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A home section's "more" list, opened as the home tab opens it, with paging. */
@RunWith(RobolectricTestRunner.class)
public class HomeMoreTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /** Drags the view by dy (negative: up, which loads more). */
    static void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 400 + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 400 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 400 + dy, 0));
    }

    @Test
    public void sectionMoreListsItsBooksAndPages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.startIntentMore(host, "本周强推", "1", "2", 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        HomeMoreActivity more = Robolectric.buildActivity(HomeMoreActivity.class, intent).setup().get();
        RecyclerView list = more.findViewById(R.id.mRecyclerViewMore);
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
        assertTrue(TestApp.waitFor(() -> adapter.getCount() == 3));
        drag(more.findViewById(R.id.swipeToRefreshLayout), -400);
        TestApp.waitFor(() -> false);
        assertEquals(3, adapter.getCount());
    }
}
