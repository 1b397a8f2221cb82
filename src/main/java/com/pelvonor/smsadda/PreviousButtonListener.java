/*
 * Moves the viewer's pager one page back; ViewPager clamps the index, so a tap on the first page
 * changes nothing.
 */
package com.pelvonor.smsadda;

import android.view.View;

class PreviousButtonListener implements View.OnClickListener {
    final MessageAreaShare owner;

    PreviousButtonListener(MessageAreaShare shareContext) {
        owner=shareContext;
    }

    @Override
    public void onClick(View v) {
        owner.pager.setCurrentItem(owner.pager.getCurrentItem()-1);
    }
}
