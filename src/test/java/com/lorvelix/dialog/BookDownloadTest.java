/*
 * Tests the bulk-download sheet on the book page and its chapter picker against the stub server.
 * Each test opens the sheet for book 103 through openSheet and buys chapters. It then checks the
 * server's balance through balance and the chapter text saved to the offline cache through
 * offline. Before each test the server is reset and the whole cache directory is deleted, so a
 * chapter found on disk can only come from the test now running. The third test logs in as a
 * different account with a small balance to reach the recharge prompt.
 */
package com.lorvelix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.widget.AlertDialog;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.download.CustomDownloadActivity;
import com.lorvelix.activity.recharge.RechargeActivity;
import com.lorvelix.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lorvelix.activity.bookdetails.BookDetailsTest.click;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.open;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.started;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.text;
import static com.lorvelix.activity.bookdetails.BookDetailsTest.waitLaidOut;

/** Buying and downloading chapters from the book page: the bulk sheet, the chapter picker, a short balance. */
@RunWith(RobolectricTestRunner.class)
public class BookDownloadTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() throws Exception {
        StubServer.reset();
        File cache = new File(TestReadUtils.basePath);
        // Skipped when no cache exists yet, since walking a missing path throws.
        if (cache.exists()) {
            try (Stream<Path> all = Files.walk(cache.toPath())) {
                // Files.walk lists a directory before its contents. Sorting in reverse puts each
                // child path ahead of its parent, so every directory is already empty when
                // File.delete reaches it.
                all.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
    }

    private static int balance() {
        // The balance as the server holds it, read fresh on each call rather than from a screen.
        return TestApp.call("User/getUserInfo").getAsJsonObject("data").get("wsMoney").getAsInt();
    }

    /** A downloaded chapter's paragraphs, read back from the offline cache. */
    private static String offline(int book, int chapter) {
        String json = TestReadUtils.readChapTxtFile(book, chapter);
        // A chapter that was never downloaded reads back as null or empty and maps to "", so tests
        // can assert that it is absent. Otherwise the first show_content entry holds the chapter's
        // opening text.
        return json == null || json.isEmpty() ? "" : JSON.parseObject(json).getJSONArray("show_content").getJSONObject(0).getString("content");
    }

    /** The app's AlertDialog an activity shows, or null. */
    private static AlertDialog prompt(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A fragment whose view is not yet created, or already torn down, is skipped.
            if (f instanceof AlertDialog && f.getView() != null) {
                return (AlertDialog) f;
            }
        }
        return null;
    }

    private static BookDetailsDownloadDialog openSheet(int book) {
        BookDetailsActivity page = open(book);
        click(page, R.id.mLinBookDetailsDownload);
        Intent intent = started(page, BookDetailsDownloadDialog.class);
        // The sheet must receive the same book id the page was opened with.
        assertEquals(book, intent.getIntExtra("BookID", 0));
        BookDetailsDownloadDialog sheet = Robolectric.buildActivity(BookDetailsDownloadDialog.class, intent).setup().get();
        // The price label contains the coin unit 萌币 only after the sheet's data has loaded.
        assertTrue(TestApp.waitFor(() -> text(sheet, R.id.tv_btn_32).contains("萌币")));
        return sheet;
    }

    @Test
    public void allRemainingChaptersAreBoughtAndDownloaded() {
        TestApp.logInAsSeedUser();
        BookDetailsDownloadDialog sheet = openSheet(103);
        // Two remaining chapters cost 24 coins in total, against a balance of 500.
        assertEquals("2章 · 24 萌币", text(sheet, R.id.tv_btn_32));
        assertEquals("500", text(sheet, R.id.tv_balance));
        click(sheet, R.id.ll_btn_3);
        // ll_btn_3 selects every remaining chapter, and down_str starts the purchase; the sheet
        // closes when it is done.
        click(sheet, R.id.down_str);
        assertTrue(TestApp.waitFor(sheet::isFinishing));
        // 500 - 24 = 476, so both chapters were charged.
        assertEquals(476, balance());
        assertTrue(offline(103, 1023).startsWith("The old man poured two cups of tea"));
        assertTrue(offline(103, 1022).startsWith("The ink came from a shop"));
    }

    @Test
    public void pickedChaptersAreBoughtAndDownloaded() {
        TestApp.logInAsSeedUser();
        BookDetailsDownloadDialog sheet = openSheet(103);
        click(sheet, R.id.ll_btn_4);
        Intent intent = started(sheet, CustomDownloadActivity.class);
        CustomDownloadActivity picker = Robolectric.buildActivity(CustomDownloadActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.mRecyclerViewDownload);
        // The picker lists three chapters for this book.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("500", text(picker, R.id.tvBalance));

        list.scrollToPosition(2);
        // Position 2 has a view only after the list scrolls there and lays out again, so the test
        // waits before tapping it.
        assertTrue(waitLaidOut(() -> list.getLayoutManager().findViewByPosition(2) != null));
        list.getLayoutManager().findViewByPosition(2).performClick();
        // Picking that one chapter sets the total to 12.
        assertEquals("12", text(picker, R.id.tvMoney));
        click(picker, R.id.tvConfirm);
        // 500 - 12 = 488, shown on the picker once the purchase completes.
        assertTrue(TestApp.waitFor(() -> "488".equals(text(picker, R.id.tvBalance))));
        assertEquals(488, balance());
        assertTrue(TestApp.waitFor(() -> offline(103, 1023).startsWith("The old man poured")));
        // Only the picked chapter, 1023, is cached; 1022 stays absent.
        assertEquals("", offline(103, 1022));
    }

    @Test
    public void aShortBalanceBuysNothingAndOffersRecharge() {
        // This account holds only 5 coins.
        TestApp.logIn("13800000005", "penny123");
        BookDetailsDownloadDialog sheet = openSheet(103);
        click(sheet, R.id.ll_btn_3);
        click(sheet, R.id.down_str);
        // The refusal appears as the app's AlertDialog fragment, not as a toast.
        assertTrue(TestApp.waitFor(() -> prompt(sheet) != null));
        // Nothing was charged and nothing was cached.
        assertEquals(5, balance());
        assertEquals("", offline(103, 1022));
        View prompt = prompt(sheet).getView();
        assertEquals("萌币不够去充值？", ((TextView) prompt.findViewById(R.id.alert_message)).getText().toString());
        // Confirming the prompt leads to the recharge screen.
        prompt.findViewById(R.id.alert_sure).performClick();
        started(sheet, RechargeActivity.class);
    }
}
