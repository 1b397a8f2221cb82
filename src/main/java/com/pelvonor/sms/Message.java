/*
 * Holds one message row, with its id, its text and a selection flag that starts false; toString
 * returns the text.
 */
package com.pelvonor.sms;

public class Message {

	public int messageId;
	public String messageText;
	public boolean selected;
	
	public Message(int messageId, String messageText) {
		
		this.messageId = messageId;
		this.messageText = messageText;
		selected = false;
	}
	
	public int getMessageId()
	{
		return this.messageId;
	}
	
	public String getMessageText()
	{
		return this.messageText;
	}
	
	@Override
	public String toString() {
		return messageText;
	}

}
