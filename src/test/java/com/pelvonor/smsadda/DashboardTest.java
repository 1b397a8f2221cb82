/*
 * Robolectric tests of the splash screen and the Dashboard. The splash hands over to the Dashboard
 * of the saved language. The language dialog saves the choice and reloads the categories on OK
 * only. The navigation drawer opens from the home button and launches About and the store listing.
 * Robolectric resets preferences between tests, so each test starts with no 'lang' key, which
 * means English at position 0. The helpers read the category list as text and drive the main
 * looper, so dialogs and drawer slides finish before anything is asserted.
 */
package com.pelvonor.smsadda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The language is stored as an int under 'lang' in the app's default preferences. Tests set
     * and inspect it here.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Category rows as "name count;", for example "सुप्रभात 2 Msg;". textView2 holds the name and
     * textView1 the count.
     */
    static String rows(Dashboard dashboard) {
        return Screens.rows(dashboard, R.id.listView1, R.id.textView2, R.id.textView1);
    }

    @Test
    public void splashOpensTheDashboardOfTheSavedLanguage() throws InterruptedException {
        // commit writes the value before the splash reads it. Position 1 in [English, Hindi,
        // Marathi, Gujarati] is Hindi.
        prefs().edit().putInt("lang", 1).commit();
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(splash.get().getSupportActionBar().isShowing());

        Intent next = null;
        // The hand-over is awaited by real sleeping, not by idling the main looper. The loop polls
        // up to 100 times at 100 ms, about ten seconds in all.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(6, ((ProgressBar) splash.get().findViewById(R.id.progressHS)).getProgress());
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        // The flags must match exactly, so one extra flag makes this fail.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(splash.get().isFinishing());
        splash.destroy();

        // The Dashboard is built from the splash's own intent, so whatever the splash put in it
        // reaches the Dashboard at creation.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class, next).setup().get();
        assertEquals("Hindi", dashboard.getSupportActionBar().getSubtitle());
        assertEquals("सुप्रभात 2 Msg;दोस्ती 2 Msg;", rows(dashboard));
    }

    /**
     * Idling the main looper runs whatever the menu click queued, so the dialog is showing when
     * the latest one is fetched.
     */
    static AlertDialog openLanguageDialog(Dashboard dashboard) {
        shadowOf(dashboard).clickMenuItem(R.id.lang_selection_id);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void languageChoiceSavesOnOkAndReloadsTheCategories() {
        Dashboard dashboard = Screens.dashboard();
        assertEquals("English", dashboard.getSupportActionBar().getSubtitle());

        AlertDialog dialog = openLanguageDialog(dashboard);
        assertEquals("Choose your Language", shadowOf(dialog).getTitle());
        assertEquals(4, dialog.getListView().getCount());
        // The saved language is checked, and with nothing saved that is English at 0.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // Checking a row saves nothing by itself. Only OK writes 'lang', as the cancel test below
        // shows.
        dialog.getListView().setItemChecked(3, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, prefs().getInt("lang", -1));
        assertEquals("Gujarati", dashboard.getSupportActionBar().getSubtitle());
        assertEquals("સુપ્રભાત 2 Msg;મિત્રતા 2 Msg;", rows(dashboard));
        // Reopening shows that the dialog's checked row comes from the saved value and not from a
        // fixed default.
        assertEquals(3, openLanguageDialog(dashboard).getListView().getCheckedItemPosition());
    }

    @Test
    public void languageChoiceCancelChangesNothing() {
        Dashboard dashboard = Screens.dashboard();
        String before = rows(dashboard);

        AlertDialog dialog = openLanguageDialog(dashboard);
        dialog.getListView().setItemChecked(2, true);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // contains is false only if Cancel never wrote the key, because each test starts with
        // empty preferences.
        assertFalse(prefs().contains("lang"));
        assertEquals("English", dashboard.getSupportActionBar().getSubtitle());
        assertEquals(before, rows(dashboard));
    }

    /** Robolectric draws no frames: this runs the one in which the drawer's slide ends. */
    static void settle(DrawerLayout drawer) {
        // idleFor advances the clock a second, past the slide's length. computeScroll performs the
        // final step, and idle runs anything left queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawerOpensAndClosesFromHomeAndShowsTwoRows() {
        Dashboard dashboard = Screens.dashboard();
        DrawerLayout drawer = (DrawerLayout) dashboard.findViewById(R.id.drawer_layout);
        ListView rows = (ListView) dashboard.findViewById(R.id.list_slidermenu);
        // Exactly two drawer rows. Each is built with a null convertView so the adapter inflates
        // it from scratch.
        assertEquals(2, rows.getAdapter().getCount());
        int[] icons = {R.drawable.aboutus_icon, R.drawable.more_msg};
        String[] titles = {"About Us", "More Apps"};
        for (int i = 0; i < 2; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText());
            ImageView icon = (ImageView) row.findViewById(R.id.icon);
            // getCreatedFromResId tells which drawable resource the icon was loaded from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertTrue(row.isEnabled());
        }

        // Each home press toggles the drawer. The title reads 'Close' while the drawer is open and
        // 'Sms Adda' once it is closed.
        shadowOf(dashboard).clickMenuItem(android.R.id.home);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        assertEquals("Close", dashboard.getSupportActionBar().getTitle());

        shadowOf(dashboard).clickMenuItem(android.R.id.home);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertEquals("Sms Adda", dashboard.getSupportActionBar().getTitle());
    }

    @Test
    public void drawerRowsOpenAboutAndTheStoreListing() {
        Dashboard dashboard = Screens.dashboard();
        DrawerLayout drawer = (DrawerLayout) dashboard.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.LEFT);
        settle(drawer);

        // The About tap also closes the drawer, hence the second settle before the closed check.
        Intent about = Screens.tapRow(dashboard, R.id.list_slidermenu, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        assertEquals(CopyOfAboutUs.class.getName(), about.getComponent().getClassName());

        String listing = "details?id=com.example.expensesplit";
        assertEquals("market://" + listing, Screens.tapRow(dashboard, R.id.list_slidermenu, 1).getDataString());

        // No app takes the market link: the store's web page opens instead.
        String web = "http://play.google.com/store/apps/" + listing;
        // A registered resolver for the web address only, with activity checking switched on,
        // makes starting the market intent fail while the web intent succeeds.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(dashboard.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Without checkActivities(true), Robolectric lets startActivity succeed for any intent, so
        // the fallback would never run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web, Screens.tapRow(dashboard, R.id.list_slidermenu, 1).getDataString());
    }
}
