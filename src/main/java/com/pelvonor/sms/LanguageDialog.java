/*
 * Builds a single-choice dialog listing every language read from the database, with OK and Cancel
 * buttons. onAttach must run first so the host activity is captured as the AlertPositiveListener.
 * The language list filled in onCreateDialog is later read by LanguageClickListener on OK to map
 * the checked row to a language id.
 */
package com.pelvonor.sms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.ArrayList;

public class LanguageDialog extends DialogFragment {

	DialogInterface.OnClickListener positiveListener = new LanguageClickListener(this);
	AlertPositiveListener listener;
	ArrayList languages;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host that does not implement AlertPositiveListener fails here with a
			// ClassCastException naming the activity.
			listener = (AlertPositiveListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement AlertPositiveListener");
		}
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		int languageId = getArguments().getInt("position");
		
		languages = (new SmsDatabaseHelper(getActivity())).getLanguages();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setTitle("Choose your Language");
		String[] finalLanguageNames = new String[languages.size()];
		for(int i=0; i<languages.size(); i++)
		{
			finalLanguageNames[i] = ((Language)languages.get(i)).getLanguageName();
		}
		builder.setSingleChoiceItems(finalLanguageNames, languageId, null);

		/* The OK click is handled by positiveListener, which notifies the AlertPositiveListener */
		builder.setPositiveButton("OK", positiveListener);
		builder.setNegativeButton("Cancel", null);
		
		return builder.create();
	}
}
