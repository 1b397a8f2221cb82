/*
 * Robolectric tests of the message viewer MessageAreaShare. Each test opens the viewer through
 * Screens.viewer, so it gets the extras a tapped message row sends. The tests cover paging with
 * the previous and next buttons and the page counter, launching the SMS composer and the toast
 * when that fails, the share chooser, and the font used for Gujarati pages. They read the viewer's
 * pager straight from its field, so that field must stay visible to the package.
 */
package com.pelvonor.smsadda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageAreaShareTest {

    /**
     * The counter is "current/total", counted from one, so pager item 1 of 3 shows "2/3".
     */
    static String pageNumber(MessageAreaShare viewer) {
        return ((TextView) viewer.findViewById(R.id.textpagenumber)).getText().toString();
    }

    @Test
    public void opensOnTheTappedMessageAndPagesWithTheButtons() {
        MessageAreaShare viewer = Screens.viewer(1, 1);
        // The second message of the second category carries msgID 5 but opens at pager index 1, so
        // the id is not the page index.
        assertEquals(5, viewer.getIntent().getIntExtra("msgID", -1));
        assertEquals(1, viewer.pager.getCurrentItem());
        assertEquals("2/3", pageNumber(viewer));

        viewer.findViewById(R.id.nextbtn).performClick();
        assertEquals("3/3", pageNumber(viewer));
        // Next on the last page stays at 3/3 and does not wrap round.
        viewer.findViewById(R.id.nextbtn).performClick();
        assertEquals("3/3", pageNumber(viewer));

        viewer.findViewById(R.id.prebtn).performClick();
        viewer.findViewById(R.id.prebtn).performClick();
        assertEquals("1/3", pageNumber(viewer));
        // Previous on the first page likewise stays at 1/3.
        viewer.findViewById(R.id.prebtn).performClick();
        assertEquals("1/3", pageNumber(viewer));

        shadowOf(viewer).clickMenuItem(android.R.id.home);
        // The home button finishes the viewer instead of starting another screen.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void sendStartsTheSmsComposerWithThePageShown() {
        MessageAreaShare viewer = Screens.viewer(1, 0);
        // Paging first shows that Send takes the page now shown (message 1 of Friendship), not the
        // one tapped.
        viewer.findViewById(R.id.nextbtn).performClick();
        viewer.findViewById(R.id.sendbtn).performClick();

        Intent sms = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        // A VIEW intent with this MIME type and an "sms_body" extra opens the platform SMS
        // composer with the text filled in.
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("Friends like you make every day better.", sms.getStringExtra("sms_body"));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void sendWithoutAnSmsAppToastsAndStays() {
        MessageAreaShare viewer = Screens.viewer(1, 0);
        // With activity checking on and no handler for the SMS intent, startActivity throws. The
        // viewer must catch that, toast, and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        viewer.findViewById(R.id.sendbtn).performClick();

        assertEquals("SMS faild, please try again later.", ShadowToast.getTextOfLatestToast());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void shareOffersThePageShownToOtherApps() {
        MessageAreaShare viewer = Screens.viewer(0, 2);
        viewer.findViewById(R.id.sharebtn).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser wraps the share intent in the EXTRA_INTENT of an ACTION_CHOOSER intent, so
        // the real content is read from there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("A fresh morning, a fresh start. Have a great day!", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    static Typeface pageTypeface(MessageAreaShare viewer) {
        // Reads the body TextView of the pager's first child page.
        return ((TextView) viewer.pager.getChildAt(0).findViewById(R.id.text2)).getTypeface();
    }

    @Test
    public void gujaratiPagesUseTheBundledFont() {
        // With no language saved, English pages set no typeface, so the TextView reports null.
        assertNull(pageTypeface(Screens.viewer(0, 0)));

        // 3 is Gujarati's position. The preference is written before the viewer is built so that
        // the viewer sees it at creation.
        DashboardTest.prefs().edit().putInt("lang", 3).commit();
        Typeface gujarati = pageTypeface(Screens.viewer(0, 0));
        assertNotNull(gujarati);
        // A typeface that is neither null nor the default shows that the bundled font was applied.
        assertNotEquals(Typeface.DEFAULT, gujarati);
    }
}
