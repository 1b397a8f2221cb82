/*
 * Binds a list of drawer entries to rows of the drawer_list_item layout, setting each row's icon,
 * title and enabled state from a DrawerItem. Rows are reused through convertView, so getView
 * rewrites every field on each call. Item ids are simply the row positions.
 */
package com.pelvonor.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvonor.drawer.model.DrawerItem;
import com.pelvonor.smsadda.R;

import java.util.ArrayList;

/**
 * 
 * The base adapter for the drawer 
 *
 */
public class DrawerAdapter extends BaseAdapter {
 
    private Context context;
    /**
     * Raw list in which every element must be a DrawerItem, since getView casts each one.
     */
    private ArrayList items;
 
    public DrawerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }
 
    @Override
    public int getCount() {
        return items.size();
    }
 
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
 
    @Override
    public long getItemId(int position) {
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the root layout attributes of the XML are not applied
            // here.
            convertView = inflater.inflate(R.layout.drawer_list_item, null);
        }
 
        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
        TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
 
        imgIcon.setImageResource(((DrawerItem) items.get(position)).getIcon());        
        txtTitle.setText(((DrawerItem) items.get(position)).getName());
        
        // Both branches are needed because a recycled row may still carry the enabled state of the
        // item it showed before.
        if(!((DrawerItem) items.get(position)).isEnabled())
        	convertView.setEnabled(false);
        else
        	convertView.setEnabled(true);
        
        return convertView;
    }
 
}
