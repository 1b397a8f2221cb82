/*
 * Checks the hand-over from a Dashboard category row to MessageList: the extras in the intent,
 * then the list's title, subtitle and message rows.
 */
package com.pelvonor.smsadda;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageListTest {

    /**
     * Message rows as "textView3 textView4;".
     */
    static String rows(MessageList screen) {
        return Screens.rows(screen, R.id.listView2, R.id.textView3, R.id.textView4);
    }

    @Test
    public void tappingACategoryListsItsMessages() {
        // Row 2 of the English list is Birthday, whose cateID is 3, so category ids are not list
        // positions.
        Intent intent = Screens.tapRow(Screens.dashboard(), R.id.listView1, 2);
        assertEquals(MessageList.class.getName(), intent.getComponent().getClassName());
        // langid is 0 because no language is saved, so the Dashboard uses English.
        assertEquals(0, intent.getIntExtra("langid", -1));
        assertEquals(3, intent.getIntExtra("cateID", -1));
        assertEquals("Birthday", intent.getStringExtra("catename"));

        MessageList screen = Robolectric.buildActivity(MessageList.class, intent).setup().get();
        assertEquals("Message List", screen.getSupportActionBar().getTitle());
        // The subtitle joins "Category:" and the catename extra with no space.
        assertEquals("Category:Birthday", screen.getSupportActionBar().getSubtitle());
        assertEquals("7 Happy birthday! Wishing you joy all year long.;8 Many happy returns of the day!;",
                rows(screen));
    }
}
