/*
 * Drives the splash until it starts an activity, then builds a Dashboard from that exact intent.
 * It prints the action-bar title and subtitle, then one "name | count" line per category row, to
 * standard output. The language shown is whatever the default preferences hold, English when none
 * is saved.
 */
package com.pelvonor.smsadda;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, not a test (the README runs it by name): Robolectric stands for the phone. It
 * launches the splash, lets it open the Dashboard, starts that Dashboard and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next;
        // There is no upper bound here, unlike the splash test, so if the splash never starts
        // anything, this loop never ends.
        while ((next = shadowOf(splash.get()).getNextStartedActivity()) == null) {
            Thread.sleep(100);
        }
        // Takes the splash through the rest of its lifecycle, which logs its stop under the
        // Tracker tag, before the Dashboard is built.
        splash.pause().stop().destroy();

        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, next).setup().get();
        System.out.println("Title:    " + dashboard.getSupportActionBar().getTitle());
        System.out.println("Subtitle: " + dashboard.getSupportActionBar().getSubtitle());
        ListView list = (ListView) dashboard.findViewById(R.id.listView1);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            // textView2 holds the category name and textView1 its message count, the same pair
            // DashboardTest reads.
            System.out.println("  " + ((TextView) row.findViewById(R.id.textView2)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.textView1)).getText());
        }
    }
}
