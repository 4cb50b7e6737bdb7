/*
 * Checks the per-book sheet opened from the bookshelf grid. Its three switches and its remove
 * action are checked both by the toast shown and by the caller's shelf entry, which entry reads
 * back from Bookcase/favolist; sharing is checked through the daily-task record. ShelfTest.shelf
 * supplies the main screen showing the shelf, and sheetOf opens the sheet for a grid row by
 * tapping its cover. One test cuts the network and checks that the switch falls back to off.
 * Another opens the logged-out sheet directly and checks that it sends the user to login. The
 * server is reset before each test.
 */
package com.lorvelix.fragment.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.stubserver.StubServer;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.dialog.BottomBookDialogIn;
import com.lorvelix.dialog.BottomBooksDialog;
import com.suke.widget.SwitchButton;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A shelf book's sheet: pin, update reminder, auto-subscribe and remove, kept by the server; share reported. */
@RunWith(RobolectricTestRunner.class)
public class ShelfBookSheetTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    /** The caller's shelf entry for a book, as Bookcase/favolist gives it. */
    private static JsonObject entry(int bookId) {
        // Only the first page of up to 10 entries is searched. A null result means the book is not
        // on that page, which is how removal is checked.
        for (JsonElement e : TestApp.call("Bookcase/favolist", "page", "1", "count", "10").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("BookID").getAsInt() == bookId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static BottomBooksDialog sheetOf(MainActivity main, int row) {
        RecyclerView grid = main.findViewById(R.id.mRecyclerViewOnt);
        // getChildAt counts laid-out children, so row is a position among the covers on screen.
        TestApp.tap(grid.getChildAt(row).findViewById(R.id.mImgBookShow));
        return TestApp.next(main, BottomBooksDialog.class);
    }

    @Test
    public void sheetSwitchesAreKeptAndRemoveTakesTheBookOff() {
        MainActivity main = ShelfTest.shelf();
        // Row 2 holds The Lantern Road, book 101.
        BottomBooksDialog sheet = sheetOf(main, 2);
        assertEquals("The Lantern Road", ((TextView) sheet.findViewById(R.id.mTvMoreTitle)).getText().toString());

        ((SwitchButton) sheet.findViewById(R.id.mSwitchButtonVoice)).toggle(false);
        // Each toast appears only after the server answers. waitFor's result is ignored, and the
        // assertion after it reports the toast text actually seen.
        TestApp.waitFor(() -> "已置顶".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已置顶", ShadowToast.getTextOfLatestToast());
        ((SwitchButton) sheet.findViewById(R.id.mSwitchButtonVoiceTwo)).toggle(false);
        TestApp.waitFor(() -> "已开启更新提醒".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已开启更新提醒", ShadowToast.getTextOfLatestToast());
        ((SwitchButton) sheet.findViewById(R.id.mSwitchButtonVoiceFor)).toggle(false);
        TestApp.waitFor(() -> "已开启自动订阅".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已开启自动订阅", ShadowToast.getTextOfLatestToast());
        // All three switches are stored as 1 in the server's shelf entry.
        JsonObject kept = entry(101);
        assertEquals(1, kept.get("isTop").getAsInt());
        assertEquals(1, kept.get("isRemind").getAsInt());
        assertEquals(1, kept.get("isAuto").getAsInt());
        // Pinned books come first; both are pinned now and the newer one leads.
        assertTrue(TestApp.waitFor(() -> ShelfTest.titles(main).equals(Arrays.asList("Mysteries", "The Lantern Road", "Salt and Starlight"))));

        // Share reports the book to the server (the Share daily task counts it).
        TestApp.tap(sheet.findViewById(R.id.mLinSharingHappiness));
        // The share row reveals the share options.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.share_all).getVisibility());
        TestApp.tap(sheet.findViewById(R.id.iv_qq));
        // Sharing to QQ is reported to the server, which sets taskShare to 1.
        assertTrue(TestApp.waitFor(() -> TestApp.call("Userdailytasks/myTask").getAsJsonObject("data").get("taskShare").getAsInt() == 1));

        // Remove: the sheet closes and the book leaves the shelf.
        BottomBooksDialog again = sheetOf(main, 1);
        TestApp.tap(again.findViewById(R.id.mLinDelete));
        assertTrue(TestApp.waitFor(again::isFinishing));
        // The book is gone from the server's shelf.
        assertEquals(null, entry(101));
        assertTrue(TestApp.waitFor(() -> ShelfTest.titles(main).equals(Arrays.asList("Mysteries", "Salt and Starlight"))));
    }

    @Test
    public void aSwitchTurnedOfflineGoesBack() {
        MainActivity main = ShelfTest.shelf();
        BottomBooksDialog sheet = sheetOf(main, 2);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the sheet should refuse the change. The earlier network info is
        // kept so it can be put back.
        shadowOf(cm).setActiveNetworkInfo(null);
        SwitchButton pin = sheet.findViewById(R.id.mSwitchButtonVoice);
        pin.toggle(false);
        // After pending work runs, the switch has flipped back to off with a toast, and the server
        // entry stays unpinned.
        TestApp.settle();
        assertEquals("请检查网络后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(pin.isChecked());
        // The network is restored before the server entry is read below.
        shadowOf(cm).setActiveNetworkInfo(online);
        assertEquals(0, entry(101).get("isTop").getAsInt());
    }

    @Test
    public void theLoggedOutSheetSendsEveryActionToLogin() {
        // The first pick from the logged-out shelf index becomes the sheet's book, parsed with
        // Gson into the model the sheet expects.
        JsonArray picks = TestApp.call("Index/BookCaseIndex").getAsJsonArray("data");
        com.example.ydcomment.entity.book.BookCaseIndexEntityModel pick = new com.google.gson.Gson().fromJson(picks.get(0),
                com.example.ydcomment.entity.book.BookCaseIndexEntityModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomBookDialogIn.class)
                .putExtra("bookCaseIndexEntityModel", pick).putExtra("flaged", 2);
        BottomBookDialogIn sheet = Robolectric.buildActivity(BottomBookDialogIn.class, intent).setup().get();
        TestApp.tap(sheet.findViewById(R.id.mLinDelete));
        // Remove only starts the login screen, since no one is logged in.
        assertEquals(LoginActivity.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
    }
}
