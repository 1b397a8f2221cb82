/*
 * Robolectric tests of behaviour that every screen shares. The dashboard, a message list and a
 * viewer must each have a loaded ad in both banners, and a click on either banner must open a
 * fixed site. Each activity, taken through its full lifecycle, must log exactly one start line and
 * one stop line under the Tracker tag. Screens are reached through the Screens helper, so each one
 * gets the extras a real tap would send.
 */
package com.pelvonor.smsadda;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsAndTrackingTest {

    @Test
    public void bothBannersLoadAndOpenTheStudioSite() {
        // Position 0 everywhere is the first row, so this needs at least one category with at
        // least one message.
        Activity[] screens = {Screens.dashboard(), Screens.messageList(0), Screens.viewer(0, 0)};
        for (Activity screen : screens) {
            for (int id : new int[] {R.id.adView_11, R.id.adView_12}) {
                AdView banner = (AdView) screen.findViewById(id);
                // The ad SDK puts its ad frame into the banner when a request is loaded.
                assertEquals(1, banner.getChildCount());
                banner.performClick();
                // getNextStartedActivity consumes the intent, so each banner's click is checked
                // against its own intent and not a leftover one.
                Intent opened = shadowOf(screen).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                assertEquals("http://www.appstudio.example", opened.getDataString());
            }
        }
    }

    @Test
    public void everyScreenReportsItsStartAndStop() {
        // The intents come from real taps so that each screen finds the extras it reads when
        // created. Row 0 of list_slidermenu is the About row.
        Intent toList = Screens.tapRow(Screens.dashboard(), R.id.listView1, 0);
        Intent toViewer = Screens.tapRow(Screens.messageList(0), R.id.listView2, 0);
        Intent toAbout = Screens.tapRow(Screens.dashboard(), R.id.list_slidermenu, 0);
        List<ActivityController<?>> screens = new ArrayList<>();
        screens.add(Robolectric.buildActivity(MainActivity.class));
        screens.add(Robolectric.buildActivity(Dashboard.class));
        screens.add(Robolectric.buildActivity(MessageList.class, toList));
        screens.add(Robolectric.buildActivity(MessageAreaShare.class, toViewer));
        screens.add(Robolectric.buildActivity(CopyOfAboutUs.class, toAbout));
        for (ActivityController<?> screen : screens) {
            // ShadowLog keeps entries for the whole test, so clearing here limits the check to the
            // screen built next.
            ShadowLog.clear();
            // setup runs create, start and resume. The chain then drives the rest, so both the
            // start and the stop reports have fired.
            screen.setup().pause().stop().destroy();
            String name = screen.get().getClass().getSimpleName();
            List<String> reports = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
                reports.add(item.msg);
            }
            // For Dashboard this expects "[start Dashboard, stop Dashboard]". A missing, repeated
            // or out-of-order report fails.
            assertEquals("[start " + name + ", stop " + name + "]", reports.toString());
        }
    }
}
