/*
 * Opens the message viewer for a tapped row. The row position indexes the list's messages to get
 * the message id, which is sent as msgID together with the static MessageList.cateId as cateID.
 * The viewer uses these to load the same category and open at that message.
 */
package com.pelvonor.smsadda;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.pelvonor.sms.Message;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageList owner;
    MessageItemClickListener(MessageList list) {
        owner=list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
        Intent i=new Intent(owner.getApplicationContext(),MessageAreaShare.class);

        i.putExtra("cateID", MessageList.cateId);
        i.putExtra("msgID", ((Message)owner.messages.get(position)).getMessageId());

        owner.startActivity(i);
    }
}
