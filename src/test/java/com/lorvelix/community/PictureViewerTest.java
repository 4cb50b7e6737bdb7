/*
 * Checks that post and feedback pictures open in the library's ImagePreviewActivity at the picture
 * tapped, and turn to the next picture with a swipe. The viewer's views are not looked up by id.
 * find walks the view tree depth first, and pageNumber takes the first TextView as the page
 * counter, so a layout that places another TextView earlier would change what it reads. swipeLeft
 * turns the pager by sending touch events, not by calling setCurrentItem.
 */
package com.lorvelix.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.DiscussActivity;
import com.lorvelix.activity.InvitationActivity;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.activity.feedback.FeedbackActivity;
import com.lorvelix.activity.feedback.feeddetails.FeedbackDetailsActivity;
import com.lorvelix.stubserver.StubServer;

import cc.shinichi.library.ImagePreviewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a picture of a post or of a feedback opens it large, one picture a page, with its number. */
@RunWith(RobolectricTestRunner.class)
public class PictureViewerTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /** The first view under v of this type (depth first). */
    private static <T extends View> T find(View v, Class<T> type) {
        // The root itself counts, so a v that already matches is returned without searching its
        // children.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        // The loop guard tests instanceof before the cast, so a leaf view skips the loop and null
        // is returned.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String pageNumber(ImagePreviewActivity viewer) {
        return find(viewer.getWindow().getDecorView(), TextView.class).getText().toString();
    }

    /** A finger's swipe from right to left across the pager. */
    private static void swipeLeft(ImagePreviewActivity viewer) {
        ViewPager pager = find(viewer.getWindow().getDecorView(), ViewPager.class);
        // Example: on a pager 1000 wide, the finger goes down at 800, moves in ten steps of 60 to
        // 200 and lifts at 200, a drag of 60% of the width at half the height.
        int w = pager.getWidth();
        int y = pager.getHeight() / 2;
        // Every event shares the down time; each move comes 10 ms after the last, and the up comes
        // 110 ms after the down.
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, w * 0.8f, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, w * (0.8f - 0.06f * i), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, w * 0.2f, y, 0));
        // Runs after the lift, so the counter read next shows the new page.
        TestApp.settle();
    }

    @Test
    public void aPostsSecondPictureOpensLargeAndPagesOn() {
        DiscussActivity board = BoardTest.openBoard();
        ((ViewPager) board.findViewById(R.id.mViewPager)).setCurrentItem(1); // newest posts
        RecyclerView newest = Rows.count(Rows.in(board, 1, R.id.mBaseRecyclerView), 3);
        assertEquals("The harbour lamps at dusk, one after another.", Rows.text(newest, 0, R.id.neirong));
        Rows.tap(newest, 0, R.id.dissLins);
        InvitationActivity post = TestApp.next(board, InvitationActivity.class);

        RecyclerView pictures = Rows.count(post.findViewById(R.id.mRecyclerMasterpiece), 3);
        // Row 1 is the second of three pictures, so the viewer opens on 2/3, and one swipe left
        // turns it to 3/3.
        Rows.tap(pictures, 1, R.id.mImgItemPic);
        ImagePreviewActivity viewer = TestApp.next(post, ImagePreviewActivity.class);
        assertEquals("2/3", pageNumber(viewer));
        swipeLeft(viewer);
        assertEquals("3/3", pageNumber(viewer));
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aFeedbacksPicturesOpenTheSameWay() {
        // Gives the first seeded feedback two pictures, as one string with | between the paths.
        TestApp.useSeed(seed -> seed.getAsJsonArray("feedback").get(0).getAsJsonObject()
                .addProperty("picture", "img/fb1.png|img/fb2.png"));
        MyTab.forgetLastTap();
        TestApp.logInAsSeedUser();
        MainActivity main = TestApp.launch();
        MyTab.click(main, R.id.tab_My);
        FeedbackActivity list = MyTab.tap(main, R.id.mLinFeedback, FeedbackActivity.class);
        MyTab.click(MyTab.row(list, R.id.mRecyclerViewFeedBack, 1, 0));
        FeedbackDetailsActivity details = TestApp.next(list, FeedbackDetailsActivity.class);

        // The tapped picture opens the viewer at 2/2, the second of the two pictures set above.
        MyTab.click(MyTab.row(details, R.id.mRecyclerView, 2, 1));
        ImagePreviewActivity viewer = TestApp.next(details, ImagePreviewActivity.class);
        assertEquals("2/2", pageNumber(viewer));
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }
}
