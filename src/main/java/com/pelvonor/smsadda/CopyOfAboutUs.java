/*
 * Shows the about screen as a swipeable pager, with page bodies and titles taken from two
 * string-array resources and pages built by AboutPagerAdapter. A circle indicator follows the
 * current page. The title label is set for the starting page here, and CopyOfAboutUsPageListener
 * updates it from titles on every later page change, so the two arrays must line up index by
 * index. Analytics tracking starts in onStart and stops in onStop.
 */
package com.pelvonor.smsadda;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.pelvonor.sms.AboutPagerAdapter;
import com.viewpagerindicator.CirclePageIndicator;

public class CopyOfAboutUs  extends android.support.v7.app.ActionBarActivity {

    ViewPager pager;

    TextView pageTitle;
    String[] bodies;
    String[] titles;


	android.support.v7.app.ActionBar actionBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutpage);

		actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);

        pager=(ViewPager)findViewById(R.id.pager);

        pageTitle=(TextView)findViewById(R.id.textView1);

        bodies=getResources().getStringArray(R.array.aboutus_matter);
        titles=getResources().getStringArray(R.array.aboutus_title);

        pager.setAdapter(new AboutPagerAdapter(CopyOfAboutUs.this,bodies,titles));
        pageTitle.setText(titles[pager.getCurrentItem()]);

        //Bind the circle indicator to the pager
        CirclePageIndicator circlePageIndicator = (CirclePageIndicator)findViewById(R.id.indicator);
        circlePageIndicator.setViewPager(pager);
        circlePageIndicator.setOnPageChangeListener(new CopyOfAboutUsPageListener(CopyOfAboutUs.this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
