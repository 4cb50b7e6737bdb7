/*
 * Adds one draft to book 102 through the API, opens the drafts box and checks the single row's
 * title, its size text and its menu control. The menu control must be at least 48dp in both width
 * and height, and tapping it must show a dialog with a visible delete button. The server starts
 * once for the class and is reset before each test.
 */
package com.lorvelix.activity.publishworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A draft's row in the drafts box shows its title, its size and a 更多 control a finger can hit, which opens its actions. */
@RunWith(RobolectricTestRunner.class)
public class DraftRowTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    @Test
    public void aDraftRowShowsItsMenuAtAFingersSize() {
        AddChapterActivity book = AuthorTest.openBook().get();
        // Added after openBook has loaded the book screen; the drafts box shows the new draft when
        // it opens.
        TestApp.call("Author/addChapter", "UserID", "2", "BookID", "102", "VolumeID", "2", "title", "Draft A",
                "theContent", "Draft text", "release_status", "0", "isFree", "0", "is_release_time", "0");
        MyTab.click(book, R.id.tv_caogaoxiang);
        DraftsActivity drafts = TestApp.next(book, DraftsActivity.class);
        View row = MyTab.row(drafts, R.id.recyclerView, 1, 0);
        assertEquals("Draft A", MyTab.text(row.findViewById(R.id.tv_title)));
        assertTrue(MyTab.text(row.findViewById(R.id.tv_world_num)).endsWith("字"));

        TextView menu = row.findViewById(R.id.fl_dialog);
        // 48dp is turned into pixels through the density, for example 48 × 3 = 144 px at density
        // 3, and both width and height must reach it.
        float dp = drafts.getResources().getDisplayMetrics().density;
        assertEquals("更多", menu.getText().toString());
        assertTrue(menu.getWidth() >= 48 * dp && menu.getHeight() >= 48 * dp);
        MyTab.click(menu);
        // The delete action is found in the dialog the tap opened last.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).getVisibility());
    }
}
