/*
 * Caches a category row's name and count TextViews and is kept as that row's tag.
 */
package com.pelvonor.sms;

import android.widget.TextView;

class CategoryViewHolder {
	public static int instances =0;
	TextView nameView;
	TextView countView;
}
