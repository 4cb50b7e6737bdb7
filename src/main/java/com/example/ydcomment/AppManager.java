package com.example.ydcomment;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, fed by PoisonousApplication's lifecycle callbacks.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Activity topActivity;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /** Forgets every activity (a new application starts with none). */
    public void clear() {
        activities.clear();
        topActivity = null;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
        topActivity = activity;
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        if (topActivity == activity) {
            topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public void setTopActivity(Activity activity) {
        topActivity = activity;
    }

    /** The activity last resumed (or created), null when none is open. */
    public Activity getTopActivity() {
        return topActivity;
    }

    /** Whether an activity of the given class name is open. */
    public boolean existActivity(String className) {
        return getActivityByName(className) != null;
    }

    public Activity getActivityByName(String className) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every open activity but the given one. */
    public void killOthersActivity(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
            }
        }
    }
}
