package com.pelvonor.sms;

import android.app.AlertDialog;
import android.content.DialogInterface;

class LanguageClickListener implements DialogInterface.OnClickListener {

	LanguageDialog dialog;
	
	LanguageClickListener(LanguageDialog dialog)
	{
		super();
		this.dialog = dialog;
		
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		
		// The row index matches the languages list, because the dialog items were built from it in
		// the same order.
		int position = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
		
		/* Pass the id of the checked language to the activity's onPositiveClick method */
		dialog.listener.onPositiveClick(((Language)dialog.languages.get(position)).getLanguageId());
	}
	
}
