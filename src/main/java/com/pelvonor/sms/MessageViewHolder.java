package com.pelvonor.sms;

import android.widget.TextView;

/**
 * Caches a message row's text and id views. It is stored as the row's tag.
 */
class MessageViewHolder {

	TextView messageTextView;
	TextView messageIdView;
}
