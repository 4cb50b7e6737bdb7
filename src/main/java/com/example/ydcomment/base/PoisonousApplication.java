package com.example.ydcomment.base;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.example.ydcomment.AppManager;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.retrofit.YouDuBaseUrl;
import com.example.ydcomment.utils.readUtuls.TestPageFactory;
import com.example.ydcomment.utils.DataKeeper;

import org.litepal.LitePal;

import cn.jpush.android.api.JPushInterface;

/**
 * The application's shared state: the running Application (newInstance(), set first in
 * App.onCreate, since static fields of other classes read it) and the logged-in user, the
 * "UserLoginInfoModel" kept by DataKeeper.
 * <p>
 * The Application itself is the nested class App (the manifest names
 * com.example.ydcomment.base.PoisonousApplication$App): an Application subclass cannot declare the
 * static getUserId() its callers use, since the platform's ContextWrapper has an instance
 * getUserId().
 */
public class PoisonousApplication {

    /** System property that points the app at another backend (e.g. the local server stand-in). */
    public static final String API_URL_PROPERTY = "lorvelix.api.url";

    private static Application instance;

    public static Application newInstance() {
        return instance;
    }

    /** The application class named in the manifest. */
    public static class App extends Application {

        @Override
        public void onCreate() {
            super.onCreate();
            instance = this;
            String apiUrl = System.getProperty(API_URL_PROPERTY);
            if (apiUrl != null && !apiUrl.trim().isEmpty()) {
                apiUrl = apiUrl.trim();
                YouDuBaseUrl.V1_FORMAL_HTTP = apiUrl.endsWith("/") ? apiUrl : apiUrl + "/";
            }
            LitePal.initialize(this);
            JPushInterface.init(this);
            AppManager.getInstance().clear();
            registerActivityLifecycleCallbacks(new ActivityTracker());
            TestPageFactory.createPageFactory(this);
        }
    }

    /** Feeds AppManager with the open activities. */
    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppManager.getInstance().setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getInstance().removeActivity(activity);
        }
    }

    private static UserLoginInfoModel loggedInUser() {
        if (instance == null) {
            return null;
        }
        Object user = DataKeeper.get(instance, "UserLoginInfoModel");
        return user instanceof UserLoginInfoModel ? (UserLoginInfoModel) user : null;
    }

    /** The logged-in user's id, -1 when logged out (a guest's bookmarks are stored under -1). */
    public static int getUserId() {
        UserLoginInfoModel user = loggedInUser();
        return user == null ? -1 : user.id;
    }

    /** The logged-in user's token, "" when logged out. */
    public static String getUserToken() {
        UserLoginInfoModel user = loggedInUser();
        return user == null || user.logintoken == null ? "" : user.logintoken;
    }

    public static boolean isLogin() {
        return !"".equals(getUserToken());
    }

    /** A vertical list divider drawn with the given drawable. */
    public static RecyclerView.ItemDecoration getRecyclerViewDivider(int drawableId) {
        DividerItemDecoration divider = new DividerItemDecoration(instance, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(instance, drawableId);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        return divider;
    }
}
