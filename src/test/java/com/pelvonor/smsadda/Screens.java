/*
 * Test helpers that build activities with Robolectric and chain them the way navigation does.
 * dashboard() builds a fresh Dashboard. tapRow clicks a list row and returns the intent that click
 * started. messageList and viewer feed that intent into the next activity. Each helper builds a
 * new Dashboard, so every call follows whatever language the preferences hold at that moment.
 */
package com.pelvonor.smsadda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Reaches each screen the way a user does: the Dashboard first, then a tapped row opens the next.
 */
class Screens {

    static Dashboard dashboard() {
        return Robolectric.buildActivity(Dashboard.class).setup().get();
    }

    /** Each row of a list as the screen shows it: its two texts, then ";". */
    static String rows(Activity screen, int listId, int firstTextId, int secondTextId) {
        ListView list = (ListView) screen.findViewById(listId);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate every row, so rows that would be off
            // screen are read too.
            View row = list.getAdapter().getView(i, null, list);
            rows.append(((TextView) row.findViewById(firstTextId)).getText()).append(" ")
                    .append(((TextView) row.findViewById(secondTextId)).getText()).append(";");
        }
        return rows.toString();
    }

    static Intent tapRow(Activity screen, int listId, int position) {
        // performItemClick runs the list's item listener for that position. getNextStartedActivity
        // then returns and consumes the intent it started, or null if it started none.
        shadowOf((ListView) screen.findViewById(listId)).performItemClick(position);
        return shadowOf(screen).getNextStartedActivity();
    }

    static MessageList messageList(int categoryPosition) {
        Intent intent = tapRow(dashboard(), R.id.listView1, categoryPosition);
        return Robolectric.buildActivity(MessageList.class, intent).setup().get();
    }

    /**
     * Both arguments are list positions, not ids: viewer(1, 1) taps the second category, then its
     * second message.
     */
    static MessageAreaShare viewer(int categoryPosition, int messagePosition) {
        Intent intent = tapRow(messageList(categoryPosition), R.id.listView2, messagePosition);
        return Robolectric.buildActivity(MessageAreaShare.class, intent).setup().get();
    }
}
