/*
 * One lazily made shared tracker, whose start and stop calls only log lines.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's usage tracker, which no registry serves: one tracker for the
 * app that logs each screen's start and stop and sends nothing.
 */
public class EasyTracker {

    private static EasyTracker tracker;

    public static EasyTracker getInstance(Context context) {
        if (tracker == null) {
            tracker = new EasyTracker();
        }
        return tracker;
    }

    /** A screen starts. */
    public void activityStart(Activity activity) {
        Log.i("Tracker", "start " + activity.getClass().getSimpleName());
    }

    /** A screen stops. */
    public void activityStop(Activity activity) {
        Log.i("Tracker", "stop " + activity.getClass().getSimpleName());
    }
}
