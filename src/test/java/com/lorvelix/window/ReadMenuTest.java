/*
 * Drives the reader end to end in Robolectric against the stub server. It opens a shelf book and
 * toggles auto-buy in the reader's popup menu, then checks the shelf list. It then buys the whole
 * book through the menu's dialog and checks the coin balance, the chapter cache and a local
 * database flag, and finally asks to buy again. Each step polls with TestApp.waitFor rather than
 * asserting at once, and the popup is reopened through menu before each use.
 */
package com.lorvelix.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.ydcomment.utils.TestReadUtils;
import com.google.gson.JsonElement;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.fragment.bookshelf.ShelfTest;
import com.lorvelix.stubserver.StubServer;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The reader's overflow menu on a shelf book: auto-subscribe, and buying the whole book, which the shell then downloads. */
@RunWith(RobolectricTestRunner.class)
public class ReadMenuTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // Runs before each test, after the class-wide server start above; the test changes the
        // coin balance and the shelf's auto flag, and its asserts read both back.
        StubServer.reset();
    }

    /** The overflow menu of the reader, opened with its "more" button. */
    private static View menu(BookReadNewActivity reader) {
        TestApp.tap(reader.findViewById(R.id.read_tv_brief));
        // Opens the popup by tapping read_tv_brief, then takes the content of the most recent
        // popup Robolectric recorded. That is why the test calls this again before each use
        // instead of keeping the view.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static int autoOnShelf(int bookId) {
        // Asks the server for the first shelf page of 10 entries and gives the isAuto of the entry
        // with this BookID. It gives -1 when no entry on that page matches, so a book past the
        // tenth makes the assert fail rather than throw.
        for (JsonElement e : TestApp.call("Bookcase/favolist", "page", "1", "count", "10").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("BookID").getAsInt() == bookId) {
                return e.getAsJsonObject().get("isAuto").getAsInt();
            }
        }
        return -1;
    }

    private static String text(Dialog d, int id) {
        // Throws NullPointerException when the dialog has no view with this id.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void theMenuSetsAutoSubscribeAndBuysTheWholeBook() {
        MainActivity main = ShelfTest.shelf();
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewOnt);
        // The third child of the grid; the later checks use book id 101 for it.
        TestApp.tap(grid.getChildAt(2).findViewById(R.id.mLinBookShelfLayout));
        // Robolectric records the intent that tapping the book fired instead of starting the
        // activity; the reader is built from that intent and taken through create, start and
        // resume.
        BookReadNewActivity reader = Robolectric.buildActivity(BookReadNewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The menu is used only after the reader's model holds the book.
        TestApp.waitFor(() -> reader.mBookReadNewActivityModel.book != null);

        ((SwitchButton) menu(reader).findViewById(R.id.sbtn_auto_buy)).toggle(false);
        // toggle(false) above flips the switch without animation; the menu answers with a success
        // toast, and the shelf list must then report isAuto 1 for book 101.
        assertTrue(TestApp.waitFor(() -> "设置成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, autoOnShelf(101));

        // The Lantern Road has one paid chapter (1003, 10 coins); the reader has 500.
        TestApp.tap(menu(reader).findViewById(R.id.tv_all_dingyue));
        // Waits for a shown dialog that holds tv_buy_zhangjie, so that no other dialog is taken
        // for the buy dialog.
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy_zhangjie) != null));
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("需购章节：1章", text(buy, R.id.tv_buy_zhangjie));
        assertEquals("需付总额：10", text(buy, R.id.tv_buy_pay));
        assertEquals("您的萌币：500", text(buy, R.id.tv_my_money));
        TestApp.tap(buy.findViewById(R.id.tv_buy_submit));
        assertTrue(TestApp.waitFor(() -> !buy.isShowing()));
        // Balance after buying: 500 - 10 = 490.
        assertEquals(490, TestApp.userInfo().wsMoney);
        // The shell downloads the whole book in the background, the bought chapter with it.
        assertTrue(TestApp.waitFor(() -> TestReadUtils.isCharterCache("101", "1003") && TestReadUtils.isCharterCache("101", "1002")));
        // Waits until the first BookChange row stored for book 101 has mianfei 1.
        assertTrue(TestApp.waitFor(() -> org.litepal.crud.DataSupport.where("bookId = ?", "101")
                .find(com.example.ydcomment.db.BookChange.class).get(0).getMianfei() == 1));

        // Nothing is left to buy.
        TestApp.tap(menu(reader).findViewById(R.id.tv_all_dingyue));
        // After the purchase, asking to buy the whole book again gives this toast.
        assertTrue(TestApp.waitFor(() -> "书籍已订阅，请勿重复订阅！".equals(ShadowToast.getTextOfLatestToast())));
    }
}
