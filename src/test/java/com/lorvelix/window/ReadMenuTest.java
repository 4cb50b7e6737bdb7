package com.lorvelix.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.fragment.bookshelf.ShelfTest;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reader's overflow menu, opened on a shelf book: auto-subscribe and whole-book purchase. */
@RunWith(RobolectricTestRunner.class)
public class ReadMenuTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void probe() {
        MainActivity main = ShelfTest.shelf();
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewOnt);
        TestApp.tap(grid.getChildAt(2).findViewById(R.id.mLinBookShelfLayout));
        Intent read = shadowOf(main).getNextStartedActivity();
        BookReadNewActivity reader = Robolectric.buildActivity(BookReadNewActivity.class, read).setup().get();
        TestApp.waitFor(() -> false);
        TestApp.tap(reader.findViewById(R.id.read_tv_brief));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("DBG menu=" + menu);
    }
}
