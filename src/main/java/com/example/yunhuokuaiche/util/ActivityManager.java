package com.example.yunhuokuaiche.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, kept by MyApp's lifecycle callbacks.
 */
public class ActivityManager {

    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every live activity, which quits the app.
     */
    public static void closeAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
