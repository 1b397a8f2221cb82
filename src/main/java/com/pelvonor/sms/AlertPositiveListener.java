package com.pelvonor.sms;

public interface AlertPositiveListener {
	
	/**
	 * Receives a language id, not a list position, despite the parameter name.
	 */
	public void onPositiveClick(int position);
}
