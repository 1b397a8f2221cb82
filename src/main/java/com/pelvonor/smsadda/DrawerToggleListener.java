/*
 * Ties the dashboard's drawer to the action bar home button through the support
 * ActionBarDrawerToggle. Each time the drawer opens or closes, it sets a fixed literal title on
 * the action bar and asks the activity to rebuild its options menu. The closed-state title is that
 * literal, not the title Dashboard stores.
 */
package com.pelvonor.smsadda;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

class DrawerToggleListener extends android.support.v4.app.ActionBarDrawerToggle {
    final Dashboard owner;

    DrawerToggleListener(Dashboard dashboard, Activity activity,
                         DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes,
                         int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        owner=dashboard;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        owner.getSupportActionBar().setTitle("Close");
        owner.supportInvalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        owner.getSupportActionBar().setTitle("Sms Adda");
        owner.supportInvalidateOptionsMenu();
    }
}
