/*
 * Supplies the pages of a ViewPager, one for each entry in texts, each an inflated
 * fragment_aboutus layout whose textView2 shows that entry. instantiateItem adds the page to the
 * container and returns the view itself as the page key, which isViewFromObject and destroyItem
 * rely on.
 */
package com.pelvonor.sms;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvonor.smsadda.R;

public class AboutPagerAdapter extends PagerAdapter {

	Context context;
	String[] texts;
	String[] subtexts;
	
	public AboutPagerAdapter(Context context, String[] texts, String[] subtexts) {
		this.context = context;
		this.texts = texts;
		this.subtexts = subtexts;
	}

	@Override
	public int getCount() {
		return texts.length;
	}

	LayoutInflater inflater;
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.fragment_aboutus, container,
				false);
		TextView tv = (TextView) itemView.findViewById(R.id.textView2);
		tv.setText(texts[position]);
		container.addView(itemView);

		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The cast requires the root of fragment_aboutus to be a LinearLayout, or removal throws
		// ClassCastException.
		container.removeView((LinearLayout) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((LinearLayout) object);
	}
}
