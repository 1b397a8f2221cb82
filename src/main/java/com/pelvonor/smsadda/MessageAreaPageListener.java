package com.pelvonor.smsadda;

import android.support.v4.view.cs;

class MessageAreaPageListener implements cs {
    final MessageAreaShare owner;
    MessageAreaPageListener(MessageAreaShare share) {
        owner=share;
    }

    @Override
    public void a(int position, float positionOffset,
                             int positionOffsetPixels) {
    }

    /**
     * Shows the new page one-based against the total, e.g. position 0 of 5 shows "1/5".
     */
    @Override
    public void a(int position) {
        owner.pageNumber.setText(String.valueOf(String.valueOf(position+1))+"/"+owner.msgIds.length);
    }

    @Override
    public void b(int state) {
    }
}
