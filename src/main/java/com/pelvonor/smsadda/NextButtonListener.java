/*
 * Moves the viewer's pager one page forward; ViewPager clamps the index, so a tap on the last page
 * changes nothing.
 */
package com.pelvonor.smsadda;

import android.view.View;

class NextButtonListener implements View.OnClickListener {
    final MessageAreaShare owner;
    NextButtonListener(MessageAreaShare share) {
        owner=share;
    }

    @Override
    public void onClick(View v) {
        owner.pager.setCurrentItem(owner.pager.getCurrentItem()+1);
    }
}
