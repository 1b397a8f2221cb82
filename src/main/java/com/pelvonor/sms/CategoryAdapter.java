/*
 * Renders Category objects into category_row views, putting the name in textView2 and the message
 * count, followed by " Msg", in textView1. A new row gets a CategoryViewHolder stored as its tag,
 * so reused rows skip the view lookups.
 */
package com.pelvonor.sms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvonor.smsadda.R;

import java.util.List;

public class CategoryAdapter extends ArrayAdapter {
	Context context;

	public CategoryAdapter(Context context, int resource, List categories) {
		super(context, resource, categories);
		this.context = context;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The list passed to the constructor must hold Category objects, since each item is cast.
		Category cat = (Category) getItem(position);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		CategoryViewHolder categoryViewHolder = null;
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.category_row, null);
			categoryViewHolder = new CategoryViewHolder();
			categoryViewHolder.nameView = (TextView) convertView
					.findViewById(R.id.textView2);
			categoryViewHolder.countView = (TextView) convertView
					.findViewById(R.id.textView1);
			convertView.setTag(categoryViewHolder);
		} else {
			categoryViewHolder = (CategoryViewHolder) convertView.getTag();
		}
		categoryViewHolder.nameView.setText(cat.getCategoryName());
		// A count of 12 is shown as "12 Msg".
		categoryViewHolder.countView.setText(String.valueOf(cat.getMessageCount()) + " Msg");

		return convertView;
	}
}
