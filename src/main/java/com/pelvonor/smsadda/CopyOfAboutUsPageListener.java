/*
 * Keeps the about screen's title label in step with the pager by showing titles[position] of the
 * owning activity on each page selection; the scroll callbacks do nothing.
 */
package com.pelvonor.smsadda;

import android.support.v4.view.ViewPager;

class CopyOfAboutUsPageListener implements ViewPager.OnPageChangeListener {
    final CopyOfAboutUs owner;
    CopyOfAboutUsPageListener(CopyOfAboutUs copyOfAboutUs) {
        owner=copyOfAboutUs;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                             int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        owner.pageTitle.setText(owner.titles[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
