/*
 * Drives the reader screen end to end under Robolectric against the app's test server, opening it
 * through the book page's Read button and reading the page factory's current page to check what is
 * shown. Before each test, seed() reseeds the server, drops leftover screens from the default
 * EventBus, fakes battery, Wi-Fi and mounted storage, and wipes cached chapters and LitePal
 * reading records. The tap helpers send touch events to the page view, and shown() first waits in
 * settle() until OkHttp's dispatcher is idle and the factory has finished, then reports
 * "chapterId:first body line". Tests cover page and chapter turns, catalog jumps, reopening at the
 * saved place, offline reading, settings, buying locked chapters, comment bubbles, listening and a
 * book's end.
 */
package com.lorvelix.activity.readnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.example.ydcomment.Config;
import com.example.ydcomment.base.Constants;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.db.BookMarks;
import com.example.ydcomment.db.ReaddirBean;
import com.example.ydcomment.retrofit.OkHttpClientModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.TestReadUtils;
import com.example.ydcomment.utils.readUtuls.NoneAnimation;
import com.example.ydcomment.utils.readUtuls.TRPage;
import com.example.ydcomment.utils.readUtuls.TestPageFactory;
import com.example.ydcomment.utils.readUtuls.TsukkomiXY;
import com.google.gson.JsonObject;
import com.lorvelix.R;
import com.lorvelix.TestApp;
import com.lorvelix.activity.bookName.BookNameDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsActivity;
import com.lorvelix.activity.bookdetails.BookDetailsTest;
import com.lorvelix.activity.catalog.BookCatalogActivity;
import com.lorvelix.activity.member.center.MembershipCenterActivity;
import com.lorvelix.activity.read.page.PageTurningReadActivity;
import com.lorvelix.activity.read.page.TypefaceActivity;
import com.lorvelix.activity.recharge.RechargeActivity;
import com.lorvelix.dialog.commentDiag.CommentDialogActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

/** The reader (BookReadNewActivity with TestPageFactory), opened from the book page's Read button. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    @BeforeClass
    public static void server() {
        // Started once for the whole class; each test then reseeds its data in seed().
        TestApp.startServer();
    }

    @Before
    public void seed() throws ReflectiveOperationException {
        // Passes no edit to the seed data; tooFewCoinsOpenTheRechargeScreen instead passes a
        // lambda that changes the first user before logging in.
        TestApp.useSeed(null);
        // Screens of earlier tests are never destroyed: take them off the app's event bus, or
        // they would go on answering the reader's events.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        // The field is private, so it must be made accessible; its map is keyed by subscriber
        // object.
        subscribers.setAccessible(true);
        // The keys are copied into a list first, because unregister removes entries from this same
        // map and iterating it directly would throw ConcurrentModificationException.
        for (Object old : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            // Only activities are removed; any other subscriber stays registered.
            if (old instanceof Activity) {
                EventBus.getDefault().unregister(old);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        // What a phone has and Robolectric lacks: the battery broadcast the page factory reads
        // when it is made, a fast network (on 2G the reader fetches no neighbour chapters) and a
        // mounted SD card (listening needs it).
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 80).putExtra("scale", 100));
        // Built after the sticky broadcast so the new factory finds a battery level of 80 out of a
        // scale of 100.
        TestPageFactory.createPageFactory(new ContextWrapper(app));
        online(true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A fresh install: no cached chapters and no local reading places.
        delete(new File(TestReadUtils.basePath));
        // Bookmarks, book lists and directory rows are all cleared, so no test starts at a place
        // another test saved.
        DataSupport.deleteAll(BookMarks.class);
        DataSupport.deleteAll(BookList.class);
        DataSupport.deleteAll(ReaddirBean.class);
        // MainActivity clears the bookmarks of an older version once, on a start that finds some:
        // here that start was long ago.
        DataKeeper.put(app, "CLEAR_BOOKMARKS_TAG", "1");
    }

    /**
     * On true the active network is a connected Wi-Fi one; on false there is no active network at
     * all, which readsCachedChaptersOffline uses partway through to cut the reader off.
     */
    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * Deletes depth-first: File.delete fails on a directory that still has entries, so children go
     * first. listFiles returns null for a plain file or a missing path, so a base path that does
     * not exist yet is simply skipped, and failed deletes are ignored.
     */
    private static void delete(File f) {
        File[] in = f.listFiles();
        if (in != null) {
            for (File c : in) {
                delete(c);
            }
        }
        f.delete();
    }

    /** The reader as the book page's Read button opens it, shown once its first page is drawn. */
    static ActivityController<BookReadNewActivity> read(int bookId) {
        // Robolectric does not launch started activities by itself, so the reader is built from
        // the intent the book page started.
        BookDetailsActivity page = BookDetailsTest.open(bookId);
        BookDetailsTest.click(page, R.id.mTvBookRead);
        return show(BookDetailsTest.started(page, BookReadNewActivity.class));
    }

    static ActivityController<BookReadNewActivity> show(Intent intent) {
        // setup() takes the activity through create, start, resume and becoming visible before the
        // factory is looked up.
        ActivityController<BookReadNewActivity> c = Robolectric.buildActivity(BookReadNewActivity.class, intent).setup();
        TestPageFactory f = factory(c.get());
        // Fails the test if the factory never reaches FINISH with a current page within
        // TestApp.waitFor's wait.
        assertTrue(TestApp.waitFor(() -> f.getStatus() == TestPageFactory.Status.FINISH && f.getCurrentPage() != null));
        // Lets neighbour-chapter prefetches finish, so a test's first turn does not race a request
        // still in flight.
        settle(f);
        return c;
    }

    static TestPageFactory factory(BookReadNewActivity reader) {
        return reader.mBookReadNewActivityModel.pageFactory;
    }

    /** Taps the page at this point (fractions of its width and height). */
    static void tap(BookReadNewActivity reader, float fx, float fy) {
        View v = reader.findViewById(R.id.bookpage);
        // Fractions scale to the view's pixel size: on a 400 by 800 view, (0.9, 0.85) becomes
        // (360, 680).
        tapAt(v, v.getWidth() * fx, v.getHeight() * fy);
    }

    static void tapAt(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // DOWN and UP come at the same point, 50 ms apart, so the page sees no movement between
        // them; both are dispatched synchronously.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** "chapterId:first body line" of the page shown once the reader has settled. */
    static String shown(BookReadNewActivity reader) {
        settle(factory(reader));
        TRPage p = factory(reader).getCurrentPage();
        // Lines before titleLines are the chapter title, so the first body line sits at index
        // titleLines. Ideographic spaces (U+3000) are removed and the result trimmed; a page with
        // no body line gives an empty text after the colon. For chapter 1001 this yields CH1.
        return p.chapterId + ":" + (p.lines != null && p.lines.size() > p.titleLines ? p.lines.get(p.titleLines).replace("\u3000", "").trim() : "");
    }

    /** Waits until the page is loaded and no request (chapter prefetch) has run for 0.3 s. */
    static void settle(TestPageFactory f) {
        // A one-element array, because the lambda cannot assign to a captured local variable.
        int[] quiet = {0};
        TestApp.waitFor(() -> {
            okhttp3.Dispatcher d = OkHttpClientModel.getOkHttpClient().dispatcher();
            // Idle only when OkHttp has no running or queued call and the factory has finished
            // loading.
            boolean idle = d.runningCallsCount() + d.queuedCallsCount() == 0 && f.getStatus() == TestPageFactory.Status.FINISH;
            // Needs 30 idle polls in a row; one busy poll resets the count to 0. waitFor's result
            // is ignored, so settle never fails a test by itself.
            quiet[0] = idle ? quiet[0] + 1 : 0;
            return quiet[0] >= 30;
        });
    }

    static String turn(BookReadNewActivity reader, boolean next) {
        // The right edge turns forward and the left edge back, both low on the page and away from
        // the middle, which opens the menu instead.
        tap(reader, next ? 0.9f : 0.1f, 0.85f);
        return shown(reader);
    }

    /** The areas the factory drew last for a list of its (paragraph bubbles, buy buttons). */
    @SuppressWarnings("unchecked")
    static List<TsukkomiXY> areas(BookReadNewActivity reader, String field) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on TestPageFactory itself; a wrong name
        // throws NoSuchFieldException out of the test.
        Field f = TestPageFactory.class.getDeclaredField(field);
        f.setAccessible(true);
        return (List<TsukkomiXY>) f.get(factory(reader));
    }

    static void tapArea(BookReadNewActivity reader, TsukkomiXY a) {
        // Taps the area's centre: left 100, right 300, top 50 and bottom 90 give (200, 70).
        tapAt(reader.findViewById(R.id.bookpage), (a.getLeftX() + a.getRightX()) / 2, (a.getTopY() + a.getBottomY()) / 2);
    }

    /**
     * Expected shown() values for the first two chapters of book 101.
     */
    static final String CH1 = "1001:The city of Vell had not seen a true night in a hundred years.";
    static final String CH2 = "1002:Her master's map showed a road that no one else could see.";

    @Test
    public void opensTurnsPagesAndChaptersAndReopensAtThePlace() {
        TestApp.logInAsSeedUser();
        ActivityController<BookReadNewActivity> c = read(101);
        BookReadNewActivity reader = c.get();
        // The reader opens on the cover, at chapter position -1, so the first forward turn lands
        // on chapter 1.
        assertEquals(-1, factory(reader).mCurChapterPos); // the book's cover page comes first
        assertEquals(CH1, turn(reader, true));
        assertEquals(CH2, turn(reader, true));
        assertEquals(CH1, turn(reader, false));
        // The menu's next-chapter button skips straight to chapter 2 from anywhere in chapter 1.
        BookDetailsTest.click(reader, R.id.read_tv_next_chapter);
        assertEquals(CH2, shown(reader));

        // The catalog, opened from the reader's menu, jumps back to chapter 1.
        reader.findViewById(R.id.read_tv_category).performClick();
        // The catalog is built from the intent the reader started, since Robolectric does not
        // start it.
        BookCatalogActivity catalog = Robolectric.buildActivity(
                BookCatalogActivity.class, shadowOf(reader).getNextStartedActivity()).setup().get();
        ListView list = catalog.findViewById(R.id.provinceList);
        // Waits for the catalog to load all three chapters of book 101; row 0 is chapter 1.
        assertTrue(TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        list.performItemClick(null, 0, 0);
        // The first reader is destroyed before the one the catalog starts is built, so only one
        // reader is live.
        c.pause().stop().destroy();
        ActivityController<BookReadNewActivity> jumped = show(shadowOf(catalog).getNextStartedActivity());
        assertEquals(CH1, shown(jumped.get()));
        assertEquals(CH2, turn(jumped.get(), true));
        jumped.pause().stop().destroy();

        // Reopened from the book page, the reader is back at chapter 2.
        assertEquals(CH2, shown(read(101).get()));
    }

    /** A guest's place is kept too: read on to chapter 2, leave, and the book opens there again. */
    @Test
    public void aGuestReopensAtThePlace() {
        ActivityController<BookReadNewActivity> c = read(101);
        assertEquals(CH1, turn(c.get(), true));
        assertEquals(CH2, turn(c.get(), true));
        // getBegin is kept to prove that the reopened reader returns to the same page within
        // chapter 2, not just to the chapter.
        long page = factory(c.get()).getCurrentPage().getBegin();
        c.pause().stop().destroy();

        BookReadNewActivity again = read(101).get();
        assertEquals(CH2, shown(again));
        assertEquals(page, factory(again).getCurrentPage().getBegin());
    }

    @Test
    public void readsCachedChaptersOffline() {
        BookReadNewActivity reader = read(101).get();
        assertEquals(CH1, turn(reader, true)); // chapter 1 is read, chapter 2 fetched ahead
        // Waits until chapter 1002 of book 101 is in the local cache, then lets all requests
        // finish before the network is cut.
        assertTrue(TestApp.waitFor(() -> TestReadUtils.isCharterCache("101", "1002")));
        settle(factory(reader));
        // With no network, both the forward turn to chapter 2 and the turn back to chapter 1 can
        // only come from the cache.
        online(false);
        assertEquals(CH2, turn(reader, true));
        assertEquals(CH1, turn(reader, false));
    }

    /** The menu's settings: font size, brightness, background, typeface, page mode and night mode. */
    @Test
    public void settingsStayAfterReopening() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookReadNewActivity> c = read(101);
        BookReadNewActivity reader = c.get();
        tap(reader, 0.5f, 0.5f); // the middle of the page shows the menu
        reader.findViewById(R.id.read_tv_setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        // Taken before the two plus clicks; the check only requires a larger size, not a
        // particular step.
        float size = Config.getInstance().getFontSize();
        settings.findViewById(R.id.tv_setting_font_plus).performClick();
        settings.findViewById(R.id.tv_setting_font_plus).performClick();
        assertTrue(factory(reader).getFontSize() > size);
        SeekBar light = settings.findViewById(R.id.sb_setting_brightness);
        shadowOf(light).getOnSeekBarChangeListener().onProgressChanged(light, 60, true);
        settings.findViewById(R.id.v_setting_bg_2).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.findViewById(R.id.tv_setting_typeface).performClick();
        // Row 1 of the typeface list is the one later checked as "font/simsun.ttf".
        pick(shadowOf(reader).getNextStartedActivity(), TypefaceActivity.class, 1);

        // The menu is tapped open again before each further menu action.
        tap(reader, 0.5f, 0.5f);
        reader.findViewById(R.id.read_tv_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_setting_page_mode).performClick();
        // Row 1 of the page-mode list is the one later checked as NoneAnimation.
        pick(shadowOf(reader).getNextStartedActivity(), PageTurningReadActivity.class, 1);
        tap(reader, 0.5f, 0.5f);
        reader.findViewById(R.id.read_tv_night_mode).performClick();
        // Read after every change, so it is the size the reopened reader must restore.
        float chosen = factory(reader).getFontSize();
        c.pause().stop().destroy();

        // As after a restart of the app: a new page factory, and the reader opened again.
        TestPageFactory.createPageFactory(new ContextWrapper(app));
        // The new reader reads its settings from storage and from the fresh factory, not from the
        // destroyed screen.
        BookReadNewActivity again = read(101).get();
        assertEquals(chosen, factory(again).getFontSize(), 0.01f);
        // 60 / 255 is about 0.235, checked within 0.01.
        assertEquals(60 / 255f, again.getWindow().getAttributes().screenBrightness, 0.01f);
        assertEquals("font/simsun.ttf", Config.getInstance().getTypefacePath());
        assertTrue(Config.getInstance().getDayOrNight());
        assertTrue(factory(again).getmBookPageWidget().getmAnimationProvider() instanceof NoneAnimation);
    }

    /** Opens a picker the reader started (typeface or page mode) and taps its row. */
    static void pick(Intent intent, Class<? extends Activity> type, int row) {
        // Checks that the intent names the expected picker before building it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.mRecyclerViewPage);
        // The wait's result is ignored; if the row never appears, getChildAt returns null and the
        // click fails.
        TestApp.waitFor(() -> list.getChildCount() > row);
        list.getChildAt(row).performClick();
        // Choosing a row must make the picker finish itself.
        assertTrue(picker.isFinishing());
        // Runs whatever the choice posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A locked chapter shows its first paragraph; buying it spends coins, and auto-subscribe buys the next. */
    @Test
    public void lockedChaptersAreBoughtWithCoinsAndAutomatically() throws Exception {
        TestApp.logInAsSeedUser();
        BookReadNewActivity reader = read(103).get();
        // Book 103's first chapter is 1021; the next turn lands on 1022, which is locked.
        assertEquals("1021", turn(reader, true).substring(0, 4));
        turn(reader, true);
        TRPage locked = factory(reader).getCurrentPage();
        assertEquals("1022", locked.chapterId);
        // lock is 2 on the locked page; after a purchase the test waits for it to become 1.
        assertEquals(2, locked.lock);
        // A locked page holds its title lines and exactly one body line, the first paragraph.
        assertEquals(locked.titleLines + 1, locked.lines.size());

        // shown() after the first tap lets the page redraw, so btnList holds the current buttons
        // before the second tap.
        tapArea(reader, areas(reader, "btnList").get(0)); // "subscribe the next chapters automatically"
        shown(reader);
        tapArea(reader, areas(reader, "btnList").get(1)); // "buy this chapter"
        assertTrue(TestApp.waitFor(() -> factory(reader).getCurrentPage().lock == 1));
        assertTrue(factory(reader).getCurrentPage().lines.size() > locked.lines.size());
        // Each purchase here costs 12 coins: 488 after this one, 476 after the automatic one.
        assertEquals(488, TestApp.userInfo().wsMoney);

        // Chapter 1023 is fetched ahead while still locked; turning onto it is what triggers the
        // automatic purchase.
        assertTrue(TestApp.waitFor(() -> TestReadUtils.isCharterCache("103", "1023"))); // fetched ahead, still locked
        settle(factory(reader));
        turn(reader, true);
        assertTrue(TestApp.waitFor(() -> "1023".equals(factory(reader).getCurrentPage().chapterId) && factory(reader).getCurrentPage().lock == 1));
        assertEquals(476, TestApp.userInfo().wsMoney);
    }

    @Test
    public void tooFewCoinsOpenTheRechargeScreen() throws Exception {
        // Leaves the first user 5 coins and none of the second balance, too few to buy a chapter.
        TestApp.useSeed(seed -> {
            JsonObject u = seed.getAsJsonArray("users").get(0).getAsJsonObject();
            u.addProperty("wsMoney", 5);
            u.addProperty("giveMoney", 0);
        });
        TestApp.logInAsSeedUser();
        BookReadNewActivity reader = read(101).get();
        turn(reader, true);
        turn(reader, true);
        // The third forward turn of book 101 reaches chapter 1003, a locked page with buy buttons.
        assertEquals("1003", turn(reader, true).substring(0, 4));
        tapArea(reader, areas(reader, "btnList").get(1));
        // Runs the posted work that shows the dialog whose confirm button is clicked next.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_sure).performClick();
        Intent recharge = shadowOf(reader).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(recharge, 0).activityInfo.name);
        // No coins are spent when the purchase is refused.
        assertEquals(5, TestApp.userInfo().wsMoney);
        }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "xxhdpi") // bubbles far enough apart to tap one
    public void paragraphBubbleOpensItsComments() throws Exception {
        BookReadNewActivity reader = read(101).get();
        turn(reader, true);
        TsukkomiXY bubble = null;
        // Keeps the last bubble of paragraph 1; if none exists, bubble stays null and tapArea
        // throws.
        for (TsukkomiXY b : areas(reader, "tsukkomiXYList")) {
            bubble = "1".equals(b.getParagraph_index()) ? b : bubble;
        }
        tapArea(reader, bubble);
        Intent comments = shadowOf(reader).getNextStartedActivity();
        assertEquals(CommentDialogActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(comments, 0).activityInfo.name);
        // The comments screen receives the chapter and paragraph in its data URI's query.
        assertEquals("1001", comments.getData().getQueryParameter("ChapterID"));
        assertEquals("1", comments.getData().getQueryParameter("paragraph_index"));
    }

    @Test
    public void listensWithTheFreeVoiceAndSendsOthersToMembership() throws Exception {
        TestApp.logInAsSeedUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BookReadNewActivity reader = read(101).get();
        turn(reader, true);
        tap(reader, 0.5f, 0.5f);
        // Opens the voice list; row 0 is the free voice and row 1 one that needs membership.
        BookDetailsTest.click(reader, R.id.mTvPageSelection);
        RecyclerView voices = reader.findViewById(R.id.rvShenyin);
        TestApp.waitFor(() -> voices.getChildCount() > 1);
        // A guest-level account choosing a member voice is sent to the membership centre.
        voices.getChildAt(1).performClick();
        assertEquals(MembershipCenterActivity.class.getName(),
                shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        for (int i = 0; i < 4; i++) { // the sound files the speech engine writes, as the player finds them
            // Registers temp0.mp3 to temp3.mp3 in storage as 1000 ms media, so ShadowMediaPlayer
            // can prepare and play them.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                    Environment.getExternalStorageDirectory() + "/temp" + i + ".mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        voices.getChildAt(0).performClick();
        // Choosing the free voice sets the factory's sure flag at once, before reading starts.
        assertTrue(factory(reader).sure);
        // Reading starts 3 s later: the paragraph is spoken into a file, and the file played.
        assertTrue(TestApp.waitFor(() -> {
            // Each poll advances the main looper by 100 ms, moving the 3 s delay along until the
            // player is playing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return factory(reader).player != null && factory(reader).player.isPlaying();
        }));
        assertTrue(ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        // A member switching voices clears the engine's sound files, and only those.
        SharedPreferencesUtils.saveData(reader, "is_vip", "1");
        for (String voice : new String[]{"common", "xiaoyan", "xiaofeng", "common_en"}) {
            // The non-short-circuit | makes both mkdirs and createNewFile run; the assertion holds
            // if either created something.
            File pack = new File(Constants.Directorys.RESOURCE + "xtts/" + voice + ".jet");
            assertTrue(pack.getParentFile().mkdirs() | pack.createNewFile());
        }
        // notes starts with "temp" too but is not a sound file, so it proves the cleanup matches
        // only the engine's files.
        File sound = new File(Environment.getExternalStorageDirectory(), "temp0.mp3");
        File notes = new File(Environment.getExternalStorageDirectory(), "template notes.txt");
        assertTrue(sound.createNewFile() | notes.createNewFile());
        voices.getChildAt(1).performClick();
        assertTrue(!sound.exists() && notes.exists());
    }

    @Test
    public void theLastChapterLeadsToTheEndOfBookPage() {
        BookReadNewActivity reader = read(102).get();
        turn(reader, true);
        // Book 102 has two chapters; 1012 is the last.
        assertEquals("1012", turn(reader, true).substring(0, 4));
        // One more forward tap past the last page.
        tap(reader, 0.9f, 0.85f);
        // peek leaves the intent in place for getNextStartedActivity below.
        assertTrue(TestApp.waitFor(() -> shadowOf(reader).peekNextStartedActivity() != null));
        Intent end = shadowOf(reader).getNextStartedActivity();
        assertEquals(BookNameDetailsActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(end, 0).activityInfo.name);
        assertEquals("102", end.getData().getQueryParameter("BookID"));
    }
}
