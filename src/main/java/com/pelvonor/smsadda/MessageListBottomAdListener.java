/*
 * Click handler for the message list's lower banner ad: every tap opens a fixed web address in
 * whichever app handles ACTION_VIEW for it.
 */
package com.pelvonor.smsadda;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MessageListBottomAdListener implements View.OnClickListener {
    final MessageList owner;
    MessageListBottomAdListener(MessageList list) {
        owner=list;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.appstudio.example")));
    }
}
