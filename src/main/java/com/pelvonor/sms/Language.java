/*
 * Holds one language row, with its id, its name and a selection flag that starts false; toString
 * returns the name, which list widgets display.
 */
package com.pelvonor.sms;

public class Language {

	public int languageId;
	public String languageName;
	public boolean selected;
	
	public Language(int languageId, String languageName) {
		
		this.languageId = languageId;
		this.languageName = languageName;
		selected = false;
	}
	
	public int getLanguageId()
	{
		return this.languageId;
	}
	
	public String getLanguageName()
	{
		return this.languageName;
	}
	
	@Override
	public String toString() {
		return languageName;
	}
}
