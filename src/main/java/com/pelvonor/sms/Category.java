/*
 * Holds one category row: its id, its name, how many messages it has, and a selection flag that
 * starts false.
 */
package com.pelvonor.sms;

public class Category {

	public int categoryId;
	public String categoryName;
	public int messageCount;
	public boolean selected;
	
	public Category(int categoryId, String categoryName, int messageCount) {
		
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.messageCount = messageCount;
		selected = false;
	}
	
	public int getCategoryId()
	{
		return this.categoryId;
	}
	
	public String getCategoryName()
	{
		return this.categoryName;
	}
	
	public int getMessageCount()
	{
		return this.messageCount;
	}
	
	/**
	 * Returns the name, so an adapter that shows items by toString lists the category name.
	 */
	@Override
	public String toString() {
		return categoryName;
	}
}
