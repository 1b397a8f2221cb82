package com.pelvonor.sms;

public interface AlertPositiveListener {
	
	/**
	 * Receives the chosen language's id.
	 */
	public void onPositiveClick(int languageId);
}
