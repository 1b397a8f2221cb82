/*
 * Opens the About screen from the drawer's first row and checks two things: the pager has one page
 * per aboutus_matter entry, and the heading shows the aboutus_title entry that has the current
 * page's index.
 */
package com.pelvonor.smsadda;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CopyOfAboutUsTest {

    @Test
    public void theHeadingFollowsThePageShown() {
        Intent intent = Screens.tapRow(Screens.dashboard(), R.id.list_slidermenu, 0);
        CopyOfAboutUs about = Robolectric.buildActivity(CopyOfAboutUs.class, intent).setup().get();
        String[] titles = about.getResources().getStringArray(R.array.aboutus_title);
        ViewPager pager = (ViewPager) about.findViewById(R.id.pager);
        TextView heading = (TextView) about.findViewById(R.id.textView1);

        // Titles are indexed by page number, so aboutus_title needs at least as many entries as
        // pages, and at least three for the loop below.
        assertEquals(about.getResources().getStringArray(R.array.aboutus_matter).length, pager.getAdapter().getCount());
        assertEquals(titles[0], heading.getText());
        // The heading's listener is registered on the indicator only: it hears page changes
        // because the indicator is bound to the pager.
        for (int page : new int[] {1, 2, 0}) {
            pager.setCurrentItem(page);
            assertEquals(titles[page], heading.getText());
        }
    }
}
