/*
 * Updates the viewer's page label on each page selection, showing a 1-based index over the message
 * count. For the third of ten messages, position 2 shows 3/10. The scroll callbacks are empty.
 */
package com.pelvonor.smsadda;

import android.support.v4.view.ViewPager;

class MessageAreaPageListener implements ViewPager.OnPageChangeListener {
    final MessageAreaShare owner;
    MessageAreaPageListener(MessageAreaShare share) {
        owner=share;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                             int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        owner.pageNumber.setText(String.valueOf(position+1)+"/"+owner.msgIds.length);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
