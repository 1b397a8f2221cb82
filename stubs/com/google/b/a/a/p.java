package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's usage tracker, which no registry serves: one tracker for the
 * app that logs each screen's start and stop and sends nothing.
 */
public class p {

    private static p tracker;

    public static p a(Context context) {
        if (tracker == null) {
            tracker = new p();
        }
        return tracker;
    }

    /** A screen starts. */
    public void a(Activity activity) {
        Log.i("Tracker", "start " + activity.getClass().getSimpleName());
    }

    /** A screen stops. */
    public void b(Activity activity) {
        Log.i("Tracker", "stop " + activity.getClass().getSimpleName());
    }
}
