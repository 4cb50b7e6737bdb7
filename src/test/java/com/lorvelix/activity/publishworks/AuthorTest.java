/*
 * Drives the author's screens end to end under Robolectric against the StubServer. The server is
 * started once for the class and reset before every test, so each test begins from the same seeded
 * books, drafts and users. Most tests enter through publishRow, move from screen to screen with
 * TestApp.next or open, and then check the outcome through the server's own endpoints as well as
 * on screen. Shared helpers cover screens that hand back a result (pick), the app's confirm
 * prompts and edit dialogs, and lookups in the author's and the reader's catalogues. Tests that
 * need the book screen go through openBook, which waits until its volumes and book info have
 * loaded.
 */
package com.lorvelix.activity.publishworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.widget.AlertDialog;
import com.example.ydcomment.utils.DataKeeper;
import com.google.gson.JsonObject;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.account.MyTab;
import com.lorvelix.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

/** The author's side, from the My tab's "publish works" row. */
@RunWith(RobolectricTestRunner.class)
public class AuthorTest {

    /**
     * Phone number of the seeded author account; each use below pairs it with the password
     * author123.
     */
    static final String AUTHOR = "13800000002";

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void seed() {
        // Runs before each test, so data one test writes, such as a created book or a deleted
        // draft, is not seen by the next.
        StubServer.reset();
    }

    /** Logs the user in, starts the app and taps the My tab's publish row. */
    static MainActivity publishRow(String phone, String password) {
        // Done before logging in, so the tab and row clicks below are not measured against a tap
        // left over from an earlier test.
        MyTab.forgetLastTap();
        TestApp.logIn(phone, password);
        MainActivity main = TestApp.launch();
        // The tab must be shown before its publish row can be clicked. The tests expect the row to
        // open the works list for the author and the pen-name form for a reader.
        MyTab.click(main, R.id.tab_My);
        MyTab.click(main, R.id.mLinPublishWorks);
        return main;
    }

    /** The screen from started last, created and shown, with its lifecycle controller. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // Rebuilds the screen from the intent recorded last, so the new activity gets the extras
        // the app sent. The assertion fails at once if the app opened a different screen, and
        // returning the controller lets a test pause and resume it later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Confirms the app's AlertDialog the activity shows. */
    static void confirm(FragmentActivity a) {
        // Only a fragment whose view exists has been shown. The first such AlertDialog is
        // confirmed and any others are ignored; with none, the test fails with "no prompt" instead
        // of going on unconfirmed.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialog && f.getView() != null) {
                MyTab.click(f.getView().findViewById(R.id.alert_sure));
                return;
            }
        }
        throw new AssertionError("no prompt");
    }

    /** Taps a row of the book form, acts on the picker it opens and hands the picker's result back. */
    static <T extends Activity> void pick(Activity form, int row, Class<T> type, java.util.function.Consumer<T> act) {
        MyTab.click(form, row);
        // The row must start its picker with startActivityForResult, because the recorded request
        // carries the intent that routes the result back to the form below.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(type.getName(), asked.intent.getComponent().getClassName());
        T picker = Robolectric.buildActivity(type, asked.intent).setup().get();
        act.accept(picker);
        // The picker's confirm button is expected to set its result and finish, so the result code
        // and intent are read only after this click.
        MyTab.click(picker, R.id.mTvMore);
        assertTrue(picker.isFinishing());
        // Hands the result to the form by hand, because activities built separately with
        // buildActivity do not pass results to each other.
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Finds the book by title on the first page of user 2's managed books, then fetches its full
     * record by id. Returns null when no book on that page has the title, so a caller's next get
     * throws.
     */
    static JsonObject book(String title) {
        for (com.google.gson.JsonElement e : TestApp.call("Author/managerbooks", "UserID", "2", "page", "1").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                return TestApp.call("Author/BookInfo", "UserID", "2", "BookID", e.getAsJsonObject().get("id").getAsString()).getAsJsonObject("data");
            }
        }
        return null;
    }

    @Test
    public void aNewBookIsMadeWithThePickersAndListedInMyWorks() {
        // Opened with open rather than TestApp.next, so the controller can pause and resume the
        // list at the end.
        ActivityController<PublicationManageActivity> c = open(publishRow(AUTHOR, "author123"), PublicationManageActivity.class);
        PublicationManageActivity works = c.get();
        // Waits for the works list to show its 2 seeded books before the add button is pressed.
        MyTab.row(works, R.id.recyclerView_fabu, 2, 0);
        MyTab.click(works, R.id.mTvMore);
        PublicationActivity form = TestApp.next(works, PublicationActivity.class);
        // The form fills the editor field by itself once it loads, so the pickers are used only
        // after that default has appeared.
        assertTrue(TestApp.waitFor(() -> "Editor Lin".equals(MyTab.text(form, R.id.tv_fabu_choose))));

        pick(form, R.id.rl_fabu_name, PublicationNameActivity.class, a -> TestApp.type(a, R.id.et_book_name, "Harbor Lights"));
        pick(form, R.id.rl_fabu_jianjie, PublicationIntroductionActivity.class, a -> TestApp.type(a, R.id.et_book_introduction, "A ferry that only sails at night."));
        // An empty action accepts the picker's preselected value. Then the book type picker takes
        // row 2 of its 4, the tag picker its first chip, and the editor picker row 1 of 2, which
        // the server later reports as Editor Mo.
        pick(form, R.id.rl_fabu_type1, PublicationTypeActivity.class, a -> { });
        pick(form, R.id.rl_fabu_type2, PublicationBookTypeActivity.class, a -> MyTab.click(MyTab.row(a, R.id.recyclerView_book_type, 4, 2)));
        pick(form, R.id.rl_fabu_tag, PublicationTagActivity.class, a -> MyTab.click(((android.view.ViewGroup) a.findViewById(R.id.flow_tags)).getChildAt(0)));
        pick(form, R.id.rl_fabu_choose, PublicationChooseEditorActivity.class, a -> MyTab.click(MyTab.row(a, R.id.recyclerView_editor, 2, 1)));
        pick(form, R.id.rl_fabu_process, PublicationProcessActivity.class, a -> { });
        assertEquals("Harbor Lights", MyTab.text(form, R.id.tv_fabu_name));
        // Submits the form; the test waits for it to finish before it reads anything from the
        // server.
        MyTab.click(form, R.id.mTvMore);
        assertTrue(TestApp.waitFor(form::isFinishing));

        // Reads the book back from the server by title, so each picker's choice is checked as
        // stored and not only as shown on the form.
        JsonObject made = book("Harbor Lights");
        assertEquals("A ferry that only sails at night.", made.get("jianjie").getAsString());
        assertEquals("Mystery", made.get("sortName").getAsString());
        assertEquals("magic", made.get("booklabel").getAsString());
        assertEquals("Editor Mo", made.getAsJsonObject("editorObj").get("nickname").getAsString());
        // Pausing and resuming the works screen makes it show the list again; the new book is
        // expected first of 3 rows.
        c.pause().resume();
        View first = MyTab.row(works, R.id.recyclerView_fabu, 3, 0);
        assertEquals("Harbor Lights", MyTab.text(first.findViewById(R.id.tv_book_name)));
    }

    @Test
    public void myWorksReloadWhenTheListIsPulledDown() {
        PublicationManageActivity works = TestApp.next(publishRow(AUTHOR, "author123"), PublicationManageActivity.class);
        MyTab.row(works, R.id.recyclerView_fabu, 2, 0);
        // The new book takes its category from a seeded book. It is created through the API behind
        // the screen, so only a reload can show it.
        String sort = book("Salt and Starlight").get("sort").getAsString();
        TestApp.call("Author/createBook", "title", "Night Ferry", "jianjie", "A boat between two towns.", "sort", sort);

        // A finger pulls down on the list itself, where the user sees the books.
        View list = works.findViewById(R.id.recyclerView_fabu);
        // The touch starts 20 px right of and 10 px below the list's top-left corner in window
        // coordinates, so it lands on the list.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        View window = works.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        float x = at[0] + 20, y = at[1] + 10;
        // Events go to the decor view, so they pass down the whole view tree as a real touch
        // would. The finger moves 150 px and then 300 px down within 60 ms and lifts at y + 300.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, x, y + 150, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_MOVE, x, y + 300, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y + 300, 0));

        // After the reload the list has 3 rows, with the book created through the API first.
        View first = MyTab.row(works, R.id.recyclerView_fabu, 3, 0);
        assertEquals("Night Ferry", MyTab.text(first.findViewById(R.id.tv_book_name)));
    }

    @Test
    public void aBooksIntroductionIsChangedInItsSettings() {
        PublicationManageActivity works = TestApp.next(publishRow(AUTHOR, "author123"), PublicationManageActivity.class);
        // Row 1 of the 2 works is Salt and Starlight, the same book that openBook uses.
        MyTab.click(MyTab.row(works, R.id.recyclerView_fabu, 2, 1));
        AddChapterActivity book = TestApp.next(works, AddChapterActivity.class);
        MyTab.click(book, R.id.ll_book_setting);
        // The settings open the same form that creates a book. Here it loads the existing book, so
        // the test waits for its title before changing anything.
        PublicationActivity form = TestApp.next(book, PublicationActivity.class);
        assertTrue(TestApp.waitFor(() -> "Salt and Starlight".equals(MyTab.text(form, R.id.tv_fabu_name))));
        pick(form, R.id.rl_fabu_jianjie, PublicationIntroductionActivity.class, a -> TestApp.type(a, R.id.et_book_introduction, "Letters between two lighthouses."));
        MyTab.click(form, R.id.mTvMore);
        assertTrue(TestApp.waitFor(form::isFinishing));
        // The new introduction is checked in the book's server record.
        assertEquals("Letters between two lighthouses.", book("Salt and Starlight").get("jianjie").getAsString());
    }

    @Test
    public void myWorksShowTheMailboxDotAndTakeASigningRequest() {
        MainActivity main = publishRow(AUTHOR, "author123");
        // The controller is kept so the works screen can be paused and resumed after the mailbox
        // visit.
        ActivityController<PublicationManageActivity> c = open(main, PublicationManageActivity.class);
        PublicationManageActivity works = c.get();
        View row = MyTab.row(works, R.id.recyclerView_fabu, 2, 1);
        assertEquals("Salt and Starlight", MyTab.text(row.findViewById(R.id.tv_book_name)));
        // Before the mailbox is opened, the red dot is visible.
        assertEquals(View.VISIBLE, works.findViewById(R.id.vRedDot).getVisibility());

        // The mailbox shows the message; coming back, the dot is gone.
        MyTab.click(works, R.id.ll_email);
        EmailActivity mail = TestApp.next(works, EmailActivity.class);
        assertEquals("Signing guide", MyTab.text(MyTab.row(mail, R.id.recycleview, 1, 0).findViewById(R.id.tv_title)));
        // Pause and resume stand for coming back to the works screen. The dot is hidden only after
        // that, so the check waits for it.
        c.pause().resume();
        assertTrue(TestApp.waitFor(() -> works.findViewById(R.id.vRedDot).getVisibility() == View.GONE));

        // The unsigned book with enough words asks for a contract and waits for review.
        assertEquals("未签约", MyTab.text(row.findViewById(R.id.tv_book_status)));
        // The row's apply control raises a prompt, which must be confirmed before the request is
        // made.
        MyTab.click(row.findViewById(R.id.tv_apply_sign));
        confirm(works);
        // The row is looked up again inside the wait, so the check reads whatever view shows row 1
        // at that moment rather than the one captured before.
        assertTrue(TestApp.waitFor(() -> "签约待审核".equals(MyTab.text(MyTab.row(works, R.id.recyclerView_fabu, 2, 1).findViewById(R.id.tv_book_status)))));
    }

    @Test
    public void readerBecomesAnAuthorWithAPenName() {
        // A reader account is taken to the pen-name form instead of the works list.
        MainActivity main = publishRow(TestApp.READER_PHONE, TestApp.READER_PASSWORD);
        SetPenNameActivity form = TestApp.next(main, SetPenNameActivity.class);
        TestApp.type(form, R.id.et_pen_name, "Night Owl");
        TestApp.type(form, R.id.et_real_name, "Li Lei");
        TestApp.type(form, R.id.et_card, "11010519900101123X");
        TestApp.type(form, R.id.et_qq, "123456");
        MyTab.click(form, R.id.mTvMore);

        // After the form finishes, the works list opens from it. The new pen name must be in the
        // login record kept on the device and on the server alike.
        assertTrue(TestApp.waitFor(form::isFinishing));
        TestApp.next(form, PublicationManageActivity.class);
        UserLoginInfoModel kept = (UserLoginInfoModel) DataKeeper.get(RuntimeEnvironment.getApplication(), "UserLoginInfoModel");
        assertEquals("Night Owl", kept.penName);
        JsonObject me = TestApp.call("User/getUserInfo").getAsJsonObject("data");
        assertEquals("Night Owl", me.get("penName").getAsString());
    }

    @Test
    public void aPenNameInUseIsRefusedWithTheServersMessage() {
        // Quill is a pen name already in use in the seeded data.
        SetPenNameActivity form = TestApp.next(publishRow(TestApp.READER_PHONE, TestApp.READER_PASSWORD), SetPenNameActivity.class);
        TestApp.type(form, R.id.et_pen_name, "Quill");
        TestApp.type(form, R.id.et_real_name, "Li Lei");
        TestApp.type(form, R.id.et_card, "11010519900101123X");
        TestApp.type(form, R.id.et_qq, "123456");
        MyTab.click(form, R.id.mTvMore);
        // The refusal appears as a toast with the server's message, so the wait polls the latest
        // toast text.
        assertTrue(TestApp.waitFor(() -> "该笔名已被使用".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(!form.isFinishing());
        assertEquals("", TestApp.call("User/getUserInfo").getAsJsonObject("data").get("penName").getAsString());
    }

    /** The author's "Salt and Starlight" (book 102) opened from my works, its volumes loaded. */
    static ActivityController<AddChapterActivity> openBook() {
        PublicationManageActivity works = TestApp.next(publishRow(AUTHOR, "author123"), PublicationManageActivity.class);
        // Row 1 of the works list is book 102.
        MyTab.click(MyTab.row(works, R.id.recyclerView_fabu, 2, 1));
        ActivityController<AddChapterActivity> c = open(works, AddChapterActivity.class);
        ExpandableListView list = c.get().findViewById(R.id.expandableListView);
        // The list's adapter and the activity's bookInfo are both filled after loading, so callers
        // can read volumes and book details at once.
        assertTrue(TestApp.waitFor(() -> list.getExpandableListAdapter() != null && c.get().bookInfo != null));
        return c;
    }

    /** Types into the EditDialog shown last and confirms it. */
    static void answer(String text) {
        // Uses the dialog shown most recently, so it must be called right after the tap that opens
        // the edit dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_content)).setText(text);
        MyTab.click(d.findViewById(R.id.mTvConfirm));
    }

    static JsonObject readdir() {
        // The author's catalogue of book 102 as stored on the server; it lets edits be checked
        // without the UI.
        return TestApp.call("Author/readdir", "UserID", "2", "BookID", "102").getAsJsonObject("data");
    }

    @Test
    public void volumesAreAddedAndRenamed() {
        AddChapterActivity book = openBook().get();
        ExpandableListView list = book.findViewById(R.id.expandableListView);
        // Group 0 is the first volume, with its 2 seeded chapters.
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        MyTab.click(book, R.id.tv_add_xinjuan);
        answer("Volume Two");
        // The list reaches 2 groups once the new volume has loaded.
        assertTrue(TestApp.waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2));

        // With no view to reuse, the adapter builds a row bound to group 1, the new volume, and
        // the test clicks that row's rename control.
        View group = list.getExpandableListAdapter().getGroupView(1, false, null, list);
        MyTab.click(group.findViewById(R.id.tv_change_group_name));
        answer("Winter Letters");
        // The rename is checked at index 1 of the server catalogue's volumes.
        assertTrue(TestApp.waitFor(() -> "Winter Letters".equals(readdir().getAsJsonArray("readdir").get(1).getAsJsonObject().get("title").getAsString())));
    }

    /**
     * Chapter body used by the writing tests; readerText must give it back unchanged.
     */
    static final String TEXT = "The third letter came by the morning boat, soaked at one corner. She dried it by the lamp and read it twice "
            + "before she let herself answer: the gulls had come back, and so had the fog.";

    /** The chapter as the reader loads it (Booklibrary/readchapter), its first paragraph decoded. */
    static String readerText(int chapter) {
        // The reader endpoint returns the body as Base64 in the first show_content entry. It is
        // decoded as UTF-8 so it can be compared with TEXT.
        JsonObject ch = TestApp.call("Booklibrary/readchapter", "BookID", "102", "chapter_id", String.valueOf(chapter)).getAsJsonObject("data");
        return new String(java.util.Base64.getDecoder().decode(ch.getAsJsonArray("show_content").get(0).getAsJsonObject().get("content").getAsString()),
                java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The id of the book's chapter with this title in the reader's catalogue (Booklibrary/readdir), or 0. */
    static int inReader(String title) {
        // Walks the volumes in order and, inside each, its own chapterList. The 0 returned on no
        // match is what callers assert to show that a chapter is not public.
        for (com.google.gson.JsonElement v : TestApp.call("Booklibrary/readdir", "BookID", "102").getAsJsonObject("data").getAsJsonArray("chapterList")) {
            for (com.google.gson.JsonElement ch : v.getAsJsonObject().getAsJsonArray("chapterList")) {
                if (ch.getAsJsonObject().get("title").getAsString().equals(title)) {
                    return ch.getAsJsonObject().get("id").getAsInt();
                }
            }
        }
        return 0;
    }

    @Test
    public void aChapterWrittenWithANoteIsKeptOnPauseAndPublishedToTheReader() {
        AddChapterActivity book = openBook().get();
        MyTab.click(book, R.id.tv_add_zhangjie);
        // The intent is kept so the editor can be rebuilt from it after the first instance is
        // destroyed.
        Intent write = shadowOf(book).getNextStartedActivity();
        ActivityController<AddChapterEditActivity> first = Robolectric.buildActivity(AddChapterEditActivity.class, write).setup();
        // A new chapter starts in the first volume.
        assertEquals("Volume One", MyTab.text(first.get(), R.id.tv_book_juan));
        TestApp.type(first.get(), R.id.et_book_title, "Chapter 3 The Third Letter");
        TestApp.type(first.get(), R.id.et_book_content, TEXT);
        // The editor is paused, stopped and destroyed without sending, which the unsent chapter
        // has to survive.
        first.pause().stop().destroy();

        // Opened again, the editor has the unsent chapter back.
        AddChapterEditActivity editor = Robolectric.buildActivity(AddChapterEditActivity.class, write).setup().get();
        assertEquals("Chapter 3 The Third Letter", MyTab.text(editor, R.id.et_book_title));
        MyTab.click(editor, R.id.tv_author);
        // The author's note screen is started for a result, and that result is handed to the
        // editor by hand below.
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        AuthorSayActivity say = Robolectric.buildActivity(AuthorSayActivity.class, asked.intent).setup().get();
        TestApp.type(say, R.id.et_book_content, "Thank you for waiting.");
        MyTab.click(say, R.id.mTvMore);
        shadowOf(editor).receiveResult(asked.intent, shadowOf(say).getResultCode(), shadowOf(say).getResultIntent());
        // Publishes the chapter with its note.
        MyTab.click(editor, R.id.tv_right);
        assertTrue(TestApp.waitFor(editor::isFinishing));
        // Once the chapter is published, the draft kept on the device under this key for book 102
        // is gone.
        assertEquals(null, DataKeeper.get(editor, "ChapterDetailBean102"));

        // A positive id means the reader's catalogue lists the chapter, and miaoshu carries the
        // author's note.
        int id = inReader("Chapter 3 The Third Letter");
        assertTrue(id > 0);
        assertEquals(TEXT, readerText(id));
        assertEquals("Thank you for waiting.", TestApp.call("Booklibrary/readchapter", "BookID", "102", "chapter_id", String.valueOf(id))
                .getAsJsonObject("data").get("miaoshu").getAsString());
    }

    @Test
    public void aPublishedChapterIsEditedAndTheReaderGetsTheNewText() {
        AddChapterActivity book = openBook().get();
        ExpandableListView list = book.findViewById(R.id.expandableListView);
        // Child 1 of group 0 is the second chapter of the first volume; the adapter builds its row
        // with no view to reuse.
        View row = list.getExpandableListAdapter().getChildView(0, 1, true, null, list);
        MyTab.click(row.findViewById(R.id.child));
        AddChapterEditActivity editor = TestApp.next(book, AddChapterEditActivity.class);
        // The editor loads the chapter after it opens, so the content is typed only after the
        // loaded title has appeared.
        assertTrue(TestApp.waitFor(() -> "Chapter 2 Last Letter".equals(MyTab.text(editor, R.id.et_book_title))));
        TestApp.type(editor, R.id.et_book_content, TEXT);
        MyTab.click(editor, R.id.tv_right);
        assertTrue(TestApp.waitFor(editor::isFinishing));
        // The reader endpoint must now serve TEXT as the body of chapter id 1012.
        assertEquals(TEXT, readerText(1012));
    }

    @Test
    public void aChapterSetForLaterWaitsOutsideTheReader() {
        AddChapterActivity book = openBook().get();
        MyTab.click(book, R.id.tv_add_zhangjie);
        AddChapterEditActivity editor = TestApp.next(book, AddChapterEditActivity.class);
        TestApp.type(editor, R.id.et_book_title, "Chapter 3 Fog");
        TestApp.type(editor, R.id.et_book_content, TEXT);
        MyTab.click(editor, R.id.tv_timing);
        // A year on in the time picker, then confirm.
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // wheels gathers the dialog's NumberPickers depth-first, and the first one found is used
        // as the year.
        android.widget.NumberPicker year = wheels(picker.getWindow().getDecorView()).get(0);
        year.setValue(year.getValue() + 1);
        MyTab.click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        MyTab.click(editor, R.id.tv_right);
        assertTrue(TestApp.waitFor(editor::isFinishing));

        // A timed chapter is missing from the reader's catalogue but heads the author's tmpchapter
        // list, with its release flag set to 1.
        assertEquals(0, inReader("Chapter 3 Fog"));
        JsonObject waiting = TestApp.call("Author/tmpchapter", "UserID", "2", "BookID", "102").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Chapter 3 Fog", waiting.get("title").getAsString());
        assertEquals(1, waiting.get("is_release_time").getAsInt());
        // release_time_now is in seconds, so it is scaled to milliseconds. The bound is 300 days,
        // less than the year added: 300 × 24 × 3600 × 1000 = 25,920,000,000 ms. That product fits
        // only because 300L makes it a long; as an int it would overflow.
        assertTrue(waiting.get("release_time_now").getAsLong() * 1000 > System.currentTimeMillis() + 300L * 24 * 3600 * 1000);
    }

    @Test
    public void aSavedDraftIsPublishedFromTheDraftsBox() {
        AddChapterActivity book = openBook().get();
        MyTab.click(book, R.id.tv_add_zhangjie);
        AddChapterEditActivity editor = TestApp.next(book, AddChapterEditActivity.class);
        TestApp.type(editor, R.id.et_book_title, "Chapter 3 Draft Letter");
        TestApp.type(editor, R.id.et_book_content, TEXT);
        // tv_left saves the chapter as a draft instead of publishing it, so it must not reach the
        // reader.
        MyTab.click(editor, R.id.tv_left);
        assertTrue(TestApp.waitFor(editor::isFinishing));
        assertEquals(0, inReader("Chapter 3 Draft Letter"));

        // After saving, the drafts box is the screen started from the editor.
        DraftsActivity drafts = TestApp.next(editor, DraftsActivity.class);
        MyTab.click(MyTab.row(drafts, R.id.recyclerView, 1, 0));
        // The draft editor is started for a result, and the test builds it from the recorded
        // intent.
        ShadowActivity.IntentForResult asked = shadowOf(drafts).getNextStartedActivityForResult();
        DraftsAddChapterEditActivity draft = Robolectric.buildActivity(DraftsAddChapterEditActivity.class, asked.intent).setup().get();
        // The draft editor loads the saved chapter, so the test waits for its title before
        // publishing.
        assertTrue(TestApp.waitFor(() -> "Chapter 3 Draft Letter".equals(MyTab.text(draft, R.id.et_book_title))));
        MyTab.click(draft, R.id.tv_right);
        assertTrue(TestApp.waitFor(draft::isFinishing));
        // Once the result reaches the drafts box, the list is expected to have no rows.
        shadowOf(drafts).receiveResult(asked.intent, shadowOf(draft).getResultCode(), shadowOf(draft).getResultIntent());
        MyTab.row(drafts, R.id.recyclerView, 0, 0);
        assertEquals(TEXT, readerText(inReader("Chapter 3 Draft Letter")));
    }

    /** Taps the menu of row i of a drafts or recycle list and then the menu's button. */
    static void menu(Activity list, int rows, int i, int button) {
        // Clicks the row's more control, then finds the button in the most recently shown dialog,
        // so that menu must be the last dialog opened.
        MyTab.click(MyTab.row(list, R.id.recyclerView, rows, i).findViewById(R.id.fl_dialog));
        MyTab.click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    @Test
    public void deletedDraftsGoToTheBinToBeRestoredOrDeletedForGood() {
        AddChapterActivity book = openBook().get();
        // Two drafts are added through the API with release_status 0 into volume 2 of book 102,
        // after the book screen has loaded.
        for (String title : new String[]{"Draft A", "Draft B"}) {
            TestApp.call("Author/addChapter", "UserID", "2", "BookID", "102", "VolumeID", "2", "title", title, "theContent", TEXT,
                    "release_status", "0", "isFree", "0", "is_release_time", "0");
        }
        MyTab.click(book, R.id.tv_caogaoxiang);
        DraftsActivity drafts = TestApp.next(book, DraftsActivity.class);
        // Row 0 is deleted twice: after the first delete 1 row is left, and after the second the
        // list is empty.
        menu(drafts, 2, 0, R.id.tv_delete);
        menu(drafts, 1, 0, R.id.tv_delete);
        MyTab.row(drafts, R.id.recyclerView, 0, 0);

        MyTab.click(book, R.id.tv_recycle);
        RecycleActivity bin = TestApp.next(book, RecycleActivity.class);
        // The bin holds both deleted drafts, with Draft A first.
        View first = MyTab.row(bin, R.id.recyclerView, 2, 0);
        assertEquals("Draft A", MyTab.text(first.findViewById(R.id.tv_title)));
        // Restoring row 0 brings Draft A back, and deleting the one remaining row removes Draft B
        // for good, so the bin ends empty.
        menu(bin, 2, 0, R.id.tv_recover);
        menu(bin, 1, 0, R.id.tv_delete);
        MyTab.row(bin, R.id.recyclerView, 0, 0);
        // The book's tmpchapter list then holds only the restored Draft A.
        com.google.gson.JsonArray left = TestApp.call("Author/tmpchapter", "UserID", "2", "BookID", "102").getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals("Draft A", left.get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    public void theDataBoxShowsSupportIncomeAndReviewsThatCanBeLiked() {
        DataBoxActivity box = dataBox();
        // The summaries load after the screen opens, so the first check waits and the other two
        // are read after it.
        assertTrue(TestApp.waitFor(() -> "Reader One 萌币打赏 100".equals(MyTab.text(box, R.id.tv_dashang))));
        assertEquals("1收藏", MyTab.text(box, R.id.tv_collect_num));
        assertEquals("暂无记录", MyTab.text(box, R.id.tv_yuepiao));

        // The support row opens the list of supporters.
        MyTab.click(box, R.id.ll_dashang);
        IncomeListActivity income = TestApp.next(box, IncomeListActivity.class);
        assertEquals("Reader One", MyTab.text(MyTab.row(income, R.id.recycleview, 1, 0).findViewById(R.id.tv_fans_name)));

        MyTab.click(box, R.id.ll_shuping);
        ShupingActivity reviews = TestApp.next(box, ShupingActivity.class);
        View review = MyTab.row(reviews, R.id.recycleview_shuping, 1, 0);
        assertEquals("The toll keeper scene is wonderful.", MyTab.text(review.findViewById(R.id.mTvTheContent)));
        // The like is checked on the server: book 101's comment list must contain an agreeCount of
        // 4, matched in its JSON text.
        MyTab.click(review.findViewById(R.id.mLinAddBookCommentsAgree));
        assertTrue(TestApp.waitFor(() -> TestApp.call("Bookcomments/getBooksCommentsList", "BookID", "101", "pid", "0", "page", "1")
                .getAsJsonObject("data").toString().contains("\"agreeCount\":4")));
    }

    @Test
    public void aRefreshedIncomeListKeepsTheDividerUnderEveryRowButTheLast() {
        DataBoxActivity box = dataBox();
        // One support of 10 is added before the list opens, so it shows 2 rows. A second one of 20
        // is added while it is open, so only the pull to refresh can bring the list to 3.
        TestApp.call("Booklibrary/detailShangAction", "BookID", "101", "wsCount", "10");
        MyTab.click(box, R.id.ll_dashang);
        IncomeListActivity income = TestApp.next(box, IncomeListActivity.class);
        MyTab.row(income, R.id.recycleview, 2, 0);

        TestApp.call("Booklibrary/detailShangAction", "BookID", "101", "wsCount", "20");
        com.lorvelix.activity.bookdetails.BookDetailsTest.pullToRefresh(income.findViewById(R.id.swipeToRefreshLayout));
        // Traced over the 3 rows: i = 0 and i = 1 keep a visible divider, and i = 2, the last, has
        // it INVISIBLE, which still takes its space.
        for (int i = 0; i < 3; i++) {
            View divider = MyTab.row(income, R.id.recycleview, 3, i).findViewById(R.id.view_item_shu_dan_fans_dongtai_view);
            assertEquals(i < 2 ? View.VISIBLE : View.INVISIBLE, divider.getVisibility());
        }
    }

    @Test
    public void reviewsPulledAfterTheLastOneIsDeletedListNone() {
        DataBoxActivity box = dataBox();
        MyTab.click(box, R.id.ll_shuping);
        ShupingActivity reviews = TestApp.next(box, ShupingActivity.class);
        // The list starts with exactly one review.
        MyTab.row(reviews, R.id.recycleview_shuping, 1, 0);
        // Its reader deletes the only review, then the author pulls the list down.
        TestApp.logInAsSeedUser();
        String id = TestApp.call("Bookcomments/getBooksCommentsList", "BookID", "101", "pid", "0", "page", "1")
                .getAsJsonObject("data").getAsJsonArray("commentsList").get(0).getAsJsonObject().get("id").getAsString();
        TestApp.call("User/delComments", "UserID", "1", "CommentsID", id);
        TestApp.logIn(AUTHOR, "author123");
        // A 400 px drag on the refresh layout reloads the reviews, after which the list must have
        // 0 rows.
        com.lorvelix.home.HomeTest.drag(reviews.findViewById(R.id.swipeToRefreshLayout), 400);
        MyTab.row(reviews, R.id.recycleview_shuping, 0, 0);
    }

    /** The author's first book's data box, opened from the works list. */
    static DataBoxActivity dataBox() {
        PublicationManageActivity works = TestApp.next(publishRow(AUTHOR, "author123"), PublicationManageActivity.class);
        // Row 0 is the author's first book, whose reviews and supports the tests check through
        // book 101's endpoints.
        MyTab.click(MyTab.row(works, R.id.recyclerView_fabu, 2, 0));
        AddChapterActivity book = TestApp.next(works, AddChapterActivity.class);
        MyTab.click(book, R.id.ll_box);
        return TestApp.next(book, DataBoxActivity.class);
    }

    /**
     * Walks the view tree depth-first in child order and returns every NumberPicker found, without
     * looking inside a picker. Any other view that is not a ViewGroup adds nothing.
     */
    static java.util.List<android.widget.NumberPicker> wheels(View v) {
        java.util.List<android.widget.NumberPicker> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.NumberPicker) {
            out.add((android.widget.NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(wheels(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
