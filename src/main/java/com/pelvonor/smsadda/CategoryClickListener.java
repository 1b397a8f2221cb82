/*
 * Opens the message list for a tapped category. It reads the Category at the tapped position from
 * the dashboard's categoryItems and passes its id and name as the extras cateID and catename. It
 * also passes the dashboard's static selectedLanguage as langid.
 */
package com.pelvonor.smsadda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelvonor.sms.Category;

class CategoryClickListener implements AdapterView.OnItemClickListener {
    final Dashboard owner;
    CategoryClickListener(Dashboard dashboard) {
        owner=dashboard;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
     int position, long id) {
        Intent i=new Intent(owner.getApplicationContext(),MessageList.class);
        i.putExtra("langid", Dashboard.selectedLanguage);
        i.putExtra("cateID", ((Category)owner.categoryItems.get(position)).getCategoryId());
        i.putExtra("catename", ((Category)owner.categoryItems.get(position)).getCategoryName());
        owner.startActivity(i);
    }
}
