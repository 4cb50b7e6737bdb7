/*
 * Tests shelf groups through the main screen's shelf grid. moveSheet opens a book's sheet and then
 * its move-to-group list. newGroup types a name into the create screen and confirms it.
 * ShelfTest.titles gives the shelf's order for the checks. The seed shelf holds the group
 * Mysteries, which contains The Quiet Ledger, plus two loose books, and is reset before each test.
 * The last test binds YuanShelvesAdapter directly, outside the shelf.
 */
package com.lorvelix.activity.grouping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.ydcomment.db.BookList;
import com.example.ydcomment.entity.shelf.BookItemShelfEntityModel;
import com.example.ydcomment.widget.AlertDialog;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.stubserver.StubServer;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.member.MemberCenterActivity;
import com.lorvelix.activity.moreshelves.MoreShelvesActivity;
import com.lorvelix.activity.moreshelves.YuanShelvesAdapter;
import com.lorvelix.activity.readnew.BookReadNewActivity;
import com.lorvelix.dialog.BottomBooksDialog;
import com.lorvelix.dialog.BottomGroupingNameDialog;
import com.lorvelix.dialog.groupDialog.BottomGroupingDialog;
import com.lorvelix.fragment.bookshelf.ShelfTest;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Shelf groups: create one and move a book into it, open it and read, rename, dissolve; the name rules. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        StubServer.reset();
    }

    private static RecyclerView grid(MainActivity main) {
        return main.findViewById(R.id.mRecyclerViewOnt);
    }

    /** The "move to group" sheet of the shelf book in this row. */
    private static BottomGroupingDialog moveSheet(MainActivity main, int row) {
        // Tapping a book's mImgBookShow opens BottomBooksDialog, and its move item opens
        // BottomGroupingDialog. The group list is waited on so callers can read its rows at once.
        TestApp.tap(grid(main).getChildAt(row).findViewById(R.id.mImgBookShow));
        BottomBooksDialog sheet = TestApp.next(main, BottomBooksDialog.class);
        TestApp.tap(sheet.findViewById(R.id.mLinMoveToGrouping));
        BottomGroupingDialog move = TestApp.next(sheet, BottomGroupingDialog.class);
        RecyclerView groups = move.findViewById(R.id.mRecyclerViewGrouping);
        assertTrue(TestApp.waitFor(() -> groups.getChildCount() > 0));
        return move;
    }

    private static NewGroupingActivity newGroup(BottomGroupingDialog move, String name) {
        TestApp.tap(move.findViewById(R.id.mLinNewGrouping));
        NewGroupingActivity create = TestApp.next(move, NewGroupingActivity.class);
        TestApp.type(create, R.id.mEdtGroupingTxt, name);
        // Confirming through mImgMore is left without a wait, because the outcome may be a finish,
        // a toast or a dialog, and each caller waits for its own case.
        TestApp.tap(create.findViewById(R.id.mImgMore));
        return create;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewGroupTakesABookAndOpensIntoTheReader() {
        MainActivity main = ShelfTest.shelf();
        // Row 2 of the grid is The Lantern Road, after the group and Salt and Starlight.
        BottomGroupingDialog move = moveSheet(main, 2);
        NewGroupingActivity create = newGroup(move, "Favourites");
        assertTrue(TestApp.waitFor(create::isFinishing));
        // The new group joins the shelf and the sheet's list.
        assertTrue(TestApp.waitFor(() -> ShelfTest.titles(main).equals(Arrays.asList("Favourites", "Mysteries", "Salt and Starlight", "The Lantern Road"))));
        RecyclerView groups = move.findViewById(R.id.mRecyclerViewGrouping);
        // The sheet stays open and refreshes its list, and index 2 holds the new group.
        assertTrue(TestApp.waitFor(() -> groups.getChildCount() == 3));
        assertEquals("Favourites", ((TextView) groups.getChildAt(2).findViewById(R.id.mTvGroupingText)).getText().toString());
        TestApp.tap(groups.getChildAt(2));
        // Picking the group moves the book and closes the sheet. The book then drops out of the
        // loose titles.
        assertTrue(TestApp.waitFor(move::isFinishing));
        assertTrue(TestApp.waitFor(() -> ShelfTest.titles(main).equals(Arrays.asList("Favourites", "Mysteries", "Salt and Starlight"))));

        // The group's page lists its book; the book opens where the reader left it (chapter 1001).
        TestApp.tap(grid(main).getChildAt(0).findViewById(R.id.mFrameLayoutTwo));
        MoreShelvesActivity page = TestApp.next(main, MoreShelvesActivity.class);
        assertEquals("Favourites", text(page, R.id.txt_Title));
        RecyclerView books = page.findViewById(R.id.mBaseRecyclerView);
        assertTrue(TestApp.waitFor(() -> books.getChildCount() == 1));
        assertEquals("The Lantern Road", ((TextView) books.getChildAt(0).findViewById(R.id.tv_book_name)).getText().toString());
        TestApp.tap(books.getChildAt(0).findViewById(R.id.mLinItemHotSeries));
        Intent[] read = new Intent[1];
        // The one-element array lets the polling lambda keep the Intent it finds.
        assertTrue(TestApp.waitFor(() -> (read[0] = shadowOf(page).getNextStartedActivity()) != null));
        assertEquals(BookReadNewActivity.class.getName(), read[0].getComponent().getClassName());
        // The reader receives a BookList extra. Its charset id 1001 comes from the chapter the
        // shelf entry was left at.
        BookList book = (BookList) read[0].getSerializableExtra("bookList");
        assertEquals(101, book.getBook_id());
        assertEquals(1001, book.getCharset_id());
    }

    @Test
    public void aGroupIsRenamedAndDissolvedItsBooksReturning() {
        MainActivity main = ShelfTest.shelf();
        // Row 0 is a group, so the same tap on mImgBookShow opens BottomGroupingNameDialog instead
        // of the book sheet.
        TestApp.tap(grid(main).getChildAt(0).findViewById(R.id.mImgBookShow));
        BottomGroupingNameDialog menu = TestApp.next(main, BottomGroupingNameDialog.class);
        TestApp.tap(menu.findViewById(R.id.mTvRename));
        NewGroupingActivity rename = TestApp.next(menu, NewGroupingActivity.class);
        // Renaming reuses NewGroupingActivity, pre-filled with the group's current name.
        assertEquals("Mysteries", text(rename, R.id.mEdtGroupingTxt));
        TestApp.type(rename, R.id.mEdtGroupingTxt, "Crime");
        TestApp.tap(rename.findViewById(R.id.mImgMore));
        assertTrue(TestApp.waitFor(rename::isFinishing));
        assertTrue(TestApp.waitFor(() -> ShelfTest.titles(main).get(0).equals("Crime")));

        TestApp.tap(grid(main).getChildAt(0).findViewById(R.id.mImgBookShow));
        BottomGroupingNameDialog again = TestApp.next(main, BottomGroupingNameDialog.class);
        TestApp.tap(again.findViewById(R.id.mTvDissolution));
        assertTrue(TestApp.waitFor(again::isFinishing));
        // The group's book (The Quiet Ledger) is back among the shelf's books.
        assertTrue(TestApp.waitFor(() -> ShelfTest.titles(main).equals(Arrays.asList("Salt and Starlight", "The Lantern Road", "The Quiet Ledger"))));
    }

    @Test
    public void groupNamesFollowTheRulesAndMoreGroupsNeedVip() {
        MainActivity main = ShelfTest.shelf();
        BottomGroupingDialog move = moveSheet(main, 2);
        // A name of a single space is refused with a toast that is checked at once, without
        // waiting.
        NewGroupingActivity create = newGroup(move, " ");
        assertEquals("请输入分组名字", ShadowToast.getTextOfLatestToast());
        TestApp.type(create, R.id.mEdtGroupingTxt, "Mysteries");
        TestApp.tap(create.findViewById(R.id.mImgMore));
        // The duplicate-name and length refusals come as toasts that are polled for. "Elevenchars"
        // has 11 characters.
        assertTrue(TestApp.waitFor(() -> "已有相同名称分组!".equals(ShadowToast.getTextOfLatestToast())));
        TestApp.type(create, R.id.mEdtGroupingTxt, "Elevenchars");
        TestApp.tap(create.findViewById(R.id.mImgMore));
        assertTrue(TestApp.waitFor(() -> "分组标题最多10个字符!".equals(ShadowToast.getTextOfLatestToast())));
        // After three refusals the create screen is still open.
        assertTrue(!create.isFinishing());

        // Three groups are free; a fourth asks for VIP and offers the member centre.
        TestApp.call("Bookcase/addBookCase", "title", "Two");
        TestApp.call("Bookcase/addBookCase", "title", "Three");
        TestApp.type(create, R.id.mEdtGroupingTxt, "Four");
        TestApp.tap(create.findViewById(R.id.mImgMore));
        AlertDialog[] offer = new AlertDialog[1];
        // The VIP offer is an AlertDialog fragment on the create screen. The loop keeps the last
        // AlertDialog found in the fragment list.
        assertTrue(TestApp.waitFor(() -> {
            for (Fragment f : create.getSupportFragmentManager().getFragments()) {
                offer[0] = f instanceof AlertDialog ? (AlertDialog) f : offer[0];
            }
            return offer[0] != null;
        }));
        // Confirming with alert_sure must start MemberCenterActivity from the create screen.
        TestApp.tap(offer[0].getView().findViewById(R.id.alert_sure));
        assertEquals(MemberCenterActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedInTapOnAnOriginalsRowOpensTheReader() {
        TestApp.logInAsSeedUser();
        // The adapter is bound on a plain host activity with a logged-in user, so the row's tap
        // handler is exercised without the shelf.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YuanShelvesAdapter books = new YuanShelvesAdapter(host, 0);
        BookItemShelfEntityModel lantern = new BookItemShelfEntityModel();
        lantern.BookID = 101;
        lantern.BookName = "The Lantern Road";
        lantern.nowChapterID = 1001;
        books.add(lantern);
        // Creating a holder with view type 0 and binding position 0 gives a bound row without any
        // RecyclerView.
        BaseViewHolder row = books.OnCreateViewHolder(new FrameLayout(host), 0);
        books.onBindViewHolder(row, 0);
        TestApp.tap(row.itemView.findViewById(R.id.mLinItemHotSeries));
        Intent read = shadowOf(host).getNextStartedActivity();
        assertEquals(BookReadNewActivity.class.getName(), read.getComponent().getClassName());
        BookList book = (BookList) read.getSerializableExtra("bookList");
        assertEquals(101, book.getBook_id());
        // Here nowChapterID 1001 is checked as the first charset id, whereas the group page's tap
        // was checked through getCharset_id.
        assertEquals(1001, book.getFirst_charset_id());
    }
}
