/*
 * Supplies ViewPager pages that show one message each, inflating the page layout and writing the
 * message text into text2. The page count comes from titles while the text comes from messages at
 * the same index, so messages needs at least as many entries as titles. The typeface is picked
 * once, in the constructor, from the stored "lang" preference.
 */
package com.pelvonor.sms;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelvonor.smsadda.R;

import java.util.ArrayList;

public class MessagePagerAdapter extends PagerAdapter {

	Context context;
	String[] titles;
	ArrayList messages = new ArrayList();
	SharedPreferences preferences;
	int language;
	Typeface typeface;
	
	public MessagePagerAdapter(Context context, String[] titles, ArrayList messages) {
		this.context = context;
		this.titles = titles;
		this.messages = messages;
		
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		language = preferences.getInt("lang", 0);
		
		// A stored value of 3 loads gujarati.ttf from the assets. Any other value, including the
		// default 0 when the key is missing, leaves the typeface null.
		switch(language)
		{
			case 3:
				typeface = Typeface.createFromAsset(context.getAssets(), "gujarati.ttf");
			case 0:
				break;
				
		}
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	LayoutInflater inflater;
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.page, container,
				false);
		TextView tv= (TextView) itemView.findViewById(R.id.text2);
		tv.setTypeface(typeface);
		Message m = (Message) messages.get(position);
		tv.setText(m.getMessageText());
		container.addView(itemView);

		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ScrollView) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((ScrollView) object);
	}
}
