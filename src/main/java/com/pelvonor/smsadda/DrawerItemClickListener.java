/*
 * Forwards a tap on a drawer row to Dashboard.selectDrawerItem with the row position, which
 * chooses between the about screen and the store listing.
 */
package com.pelvonor.smsadda;

import android.view.View;
import android.widget.AdapterView;

public class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final Dashboard owner;
    public DrawerItemClickListener(Dashboard dashboard) {
        owner=dashboard;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.selectDrawerItem(position);
    }
}
