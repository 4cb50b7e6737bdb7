package com.lorvelix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.entity.user.UserInfoEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.DataKeeper;
import com.example.ydcomment.utils.GsonUtils;
import com.example.ydcomment.utils.SharedPreferencesUtils;
import com.example.ydcomment.utils.httpUtils.HttpBaseParamUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvelix.activity.MainActivity;
import com.lorvelix.activity.login.LoginActivity;
import com.lorvelix.stubserver.StubServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared test support: the backend stand-in, waiting for the app's background calls, and a cheap
 * "log in as a seed user" for tests of logged-in screens.
 */
public final class TestApp {

    /** The seed reader account (stubs/server/seed.json). */
    public static final String READER_PHONE = "13800000001";
    public static final String READER_PASSWORD = "reader123";

    private TestApp() {
    }

    /**
     * Starts the backend stand-in (or finds the running one) and puts its state back to the seed.
     * Call it before the Application is created (from @BeforeClass): the Application reads the
     * stand-in's URL when it starts.
     */
    public static String startServer() {
        freshEventBus();
        System.clearProperty(SEED);
        String url = StubServer.start();
        StubServer.reset();
        return url;
    }

    private static final String SEED = "lorvelix.stub.seed";

    /**
     * Restarts the stand-in's state from a copy of seed.json changed by edit (more books, a newer
     * app version...). The next startServer() or useSeed(null) goes back to the plain seed.
     */
    public static void useSeed(java.util.function.Consumer<JsonObject> edit) {
        if (edit == null) {
            System.clearProperty(SEED);
        } else {
            try (java.io.Reader in = new java.io.InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
                JsonObject seed = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
                edit.accept(seed);
                java.io.File file = java.io.File.createTempFile("seed", ".json");
                file.deleteOnExit();
                java.nio.file.Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
                System.setProperty(SEED, file.getPath());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        StubServer.reset();
    }

    /**
     * Runs the main looper until cond holds and then until the app's calls under way have been
     * answered (see settle), for at most 15 s in all: true once cond has held. A user acts on what
     * a screen shows once it has loaded; a test that went on as soon as cond held would race the
     * app's other calls (a list's second reload, the reply that fills a list's header).
     */
    public static boolean waitFor(BooleanSupplier cond) {
        long end = System.nanoTime() + 15_000_000_000L;
        boolean held = false;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            held = held || cond.getAsBoolean();
            if (held && settled() || System.nanoTime() > end) {
                return held;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return held;
            }
        }
    }

    /**
     * Runs the main looper until the app's calls under way have been answered and their answers
     * handled (at most 15 s), as when nothing more is to come.
     */
    public static void settle() {
        waitFor(() -> true);
    }

    /**
     * No call of the app under way and nothing due on the main looper. The app's calls run on the
     * Rx io scheduler (counted by Calls, a task posting its answer to the main looper before it
     * ends) or on OkHttpUtils' client.
     */
    private static boolean settled() {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        return Calls.running.get() == 0
                && com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && main.isIdle();
    }

    /** The io scheduler, counting the work it runs now (not delayed work) while it is under way. */
    private static final class Calls extends io.reactivex.Scheduler {
        /** The count of this test's work (a new one each test: a cleared looper never runs the last test's). */
        static volatile java.util.concurrent.atomic.AtomicInteger running = new java.util.concurrent.atomic.AtomicInteger();
        private final io.reactivex.Scheduler real;

        Calls(io.reactivex.Scheduler real) {
            this.real = real;
        }

        @Override
        public Worker createWorker() {
            Worker w = real.createWorker();
            io.reactivex.disposables.CompositeDisposable ends = new io.reactivex.disposables.CompositeDisposable();
            return new Worker() {
                @Override
                public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, java.util.concurrent.TimeUnit unit) {
                    if (delay > 0) {
                        return w.schedule(run, delay, unit);
                    }
                    java.util.concurrent.atomic.AtomicInteger count = running;
                    count.incrementAndGet();
                    io.reactivex.disposables.Disposable end = io.reactivex.disposables.Disposables.fromRunnable(count::decrementAndGet);
                    ends.add(end);
                    io.reactivex.disposables.Disposable task = w.schedule(() -> {
                        try {
                            run.run();
                        } finally {
                            ends.delete(end);
                            end.dispose();
                        }
                    });
                    return new io.reactivex.disposables.CompositeDisposable(task, end);
                }

                @Override
                public void dispose() {
                    ends.dispose();
                    w.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return w.isDisposed();
                }
            };
        }
    }

    /**
     * Forgets the app's last accepted tap (NoDoubleClickUtils drops a tap within 1 s of it): every
     * test's SystemClock starts at the same time, so an earlier test's tap would block this one's.
     */
    public static void forgetLastTap() {
        setStatic(com.example.ydcomment.utils.NoDoubleClickUtils.class, "lastClickTime", Long.MIN_VALUE);
    }

    /**
     * Puts back the state a new app process starts with; the test Application
     * (com.example.ydcomment.base.TestPoisonousApplication.App) calls it before each test.
     * Robolectric gives each test a new Application and clears the main looper's queue, but keeps
     * every static field, and the threads, of the classes it has loaded; so without this an
     * earlier test's leftovers reach the next test:
     * <ul>
     * <li>its calls still under way (RxManager's, OkHttpUtils'): cancelled, so they neither change
     * the stand-in's state after its reset nor answer into this test;</li>
     * <li>the default EventBus: its screens stay subscribed (they are never destroyed) and answer
     * this test's events, and a main-thread delivery whose message the looper's clearing dropped
     * leaves the bus's main poster marked busy, so it delivers nothing on the main thread again;</li>
     * <li>the tap guards: NoDoubleClickUtils' last tap time (each test's clock starts again) and
     * ButterKnife's click gate, closed by a click and opened again by a posted runnable the
     * clearing may drop, after which every ButterKnife click is ignored;</li>
     * <li>Glide, bound to the first test's Application and its screens; the singletons made with
     * it (their preferences files, its TextToSpeech); DataKeeper's objects kept in memory only;
     * the page factory's static page state;</li>
     * <li>the stand-in's state (and a useSeed seed): back to the plain seed.</li>
     * </ul>
     */
    public static void freshProcess() {
        Object calls = getStatic(com.example.ydcomment.retrofit.RxManager.class, "rxManager");
        if (calls != null) {
            for (Object c : ((java.util.Map<?, ?>) getField(calls, "map")).values()) {
                ((io.reactivex.disposables.Disposable) c).dispose();
            }
            setStatic(com.example.ydcomment.retrofit.RxManager.class, "rxManager", null);
        }
        com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
        Calls.running = new java.util.concurrent.atomic.AtomicInteger();
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(Calls::new);
        freshEventBus();
        forgetLastTap();
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        com.bumptech.glide.Glide.tearDown();
        setStatic(com.example.ydcomment.entity.read.local.ReadSettingManager.class, "sInstance", null);
        setStatic(com.example.ydcomment.utils.readUtuls.ShareUserInfoUtil.class, "instance", null);
        setStatic(com.lorvelix.activity.views.SpeechUtils.class, "singleton", null);
        java.util.Map<?, ?> inMemory = (java.util.Map<?, ?>) getStatic(com.example.ydcomment.utils.DataKeeper.class, "UNSERIALIZABLE");
        synchronized (inMemory) {
            inMemory.clear();
        }
        setStatic(com.example.ydcomment.utils.readUtuls.TestPageFactory.class, "mStatus",
                com.example.ydcomment.utils.readUtuls.TestPageFactory.Status.OPENING);
        setStatic(com.example.ydcomment.utils.readUtuls.TestPageFactory.class, "isLongClickModule", false);
        System.clearProperty(SEED);
        StubServer.start();
        StubServer.reset();
    }

    private static Object getStatic(Class<?> c, String name) {
        return getField(c, name, null);
    }

    private static Object getField(Object o, String name) {
        return getField(o.getClass(), name, o);
    }

    private static Object getField(Class<?> c, String name, Object o) {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> c, String name, Object value) {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen the last started Intent of from names (asserted to be type), created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types text into the EditText with this id. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Launches the app from its launcher Intent and taps the shelf tab, which opens the login screen when logged out. */
    public static LoginActivity openLoginFromShelf() {
        MainActivity main = launch();
        main.findViewById(R.id.tab_broadcast).performClick();
        return next(main, LoginActivity.class);
    }

    /** Clicks a view 1.1 s after the last tap (past the app's double-tap guard) and runs what it posts. */
    public static void tap(android.view.View v) {
        forgetLastTap(); // the guard's last tap time is static: it outlives a test whose clock starts again
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drops the EventBus subscribers that screens of earlier tests left registered (they are never
     * destroyed, and the default bus is static), as a new app process would start with a new bus.
     */
    public static void freshEventBus() {
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    /** The app started from its launcher Intent (MainActivity), created and shown, on a fresh EventBus. */
    public static MainActivity launch() {
        freshEventBus();
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** Logs the seed reader in (see logIn). */
    public static UserLoginInfoModel logInAsSeedUser() {
        return logIn(READER_PHONE, READER_PASSWORD);
    }

    /**
     * Logs a user in with Login/login, signed as the app signs, and stores the session the way
     * LoginActivityModel does (DataKeeper "UserLoginInfoModel", SharedPreferences "is_vip").
     * Needs the Application (call it inside a Robolectric test).
     */
    public static UserLoginInfoModel logIn(String phone, String password) {
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("sign", HttpBaseParamUtils.createSign(map));
        JsonObject reply = post("Login/login", GsonUtils.objectToJson(map));
        if (reply.get("status").getAsInt() != 1) {
            throw new IllegalStateException("login failed: " + reply);
        }
        UserLoginInfoModel user = new Gson().fromJson(reply.get("data"), UserLoginInfoModel.class);
        Context app = PoisonousApplication.newInstance();
        SharedPreferencesUtils.saveData(app, "is_vip", user.isVip + "");
        DataKeeper.put(app, "UserLoginInfoModel", user);
        return user;
    }

    /**
     * A signed call to the stand-in as the stored session (or as a guest), for checking the
     * server's state: call("User/getUserInfo", "UserID", "1").
     */
    public static JsonObject call(String path, String... kv) {
        SortedMap<String, Object> map = new TreeMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        map.put("sign", HttpBaseParamUtils.createSign(map));
        return post(path, GsonUtils.objectToJson(map));
    }

    /** The logged-in user's User/getUserInfo, as the My tab hands it to the profile screens. */
    public static UserInfoEntityModel userInfo() {
        JsonObject reply = call("User/getUserInfo", "UserID", String.valueOf(PoisonousApplication.getUserId()));
        return new Gson().fromJson(reply.get("data"), UserInfoEntityModel.class);
    }

    private static JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.start() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (PoisonousApplication.newInstance() != null && PoisonousApplication.isLogin()) {
                c.setRequestProperty("logintoken", PoisonousApplication.getUserToken());
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return new Gson().fromJson(in.useDelimiter("\\A").next(), JsonObject.class);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
