/*
 * Renders Message objects into msg_row views, showing the text in textView4 and the numeric id in
 * textView3. New rows get a MessageViewHolder as their tag, so reused rows skip the view lookups.
 * Every call rewrites both fields and the text typeface.
 */
package com.pelvonor.sms;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelvonor.smsadda.R;

import java.util.List;

public class MessageAdapter extends ArrayAdapter {
	Context context;
	int viewStyle;
	Typeface typeface;
	
	public MessageAdapter(Context context, int resource, List messageList, int viewStyle) {
		super(context, resource, messageList);
		this.context = context;
		this.viewStyle = viewStyle;
		
		switch(viewStyle)
		{
			default:
				break;
				
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The list handed to the constructor must hold Message objects, since each item is cast.
		Message msg = (Message) getItem(position);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MessageViewHolder messageViewHolder = null;
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.msg_row,null);
			messageViewHolder = new MessageViewHolder();
			messageViewHolder.messageTextView = (TextView) convertView.findViewById(R.id.textView4);			
			messageViewHolder.messageIdView = (TextView) convertView.findViewById(R.id.textView3);
			
			convertView.setTag(messageViewHolder);
		} 
		else {
			messageViewHolder = (MessageViewHolder) convertView.getTag();
		}
		messageViewHolder.messageTextView.setTypeface(typeface);
		messageViewHolder.messageTextView.setText(msg.getMessageText());	
		// The id is shown as its decimal string, so message 42 reads "42".
		messageViewHolder.messageIdView.setText(String.valueOf(msg.messageId));

		return convertView;
	}
}
