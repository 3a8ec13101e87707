/*
 * Keeps one process-wide list of live activities in an eagerly created singleton. BaseActivity
 * adds each screen in onCreate and removes it in onDestroy, and killAllActivity finishes every
 * screen still listed.
 */
package com.telbelio.mvplibrary.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens so that they can all be closed at once.
 */
public class AppManager {
    private static final AppManager sInstance = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getInstance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // List.remove drops only the first equal entry, so an activity added twice would stay
        // listed once.
        mActivities.remove(activity);
    }

    public void killAllActivity() {
        // Iterates over a copy so the loop keeps working even if mActivities changes while it
        // runs.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
