/*
 * Spinner listener that turns the chosen position into a name from the activity's profileNames
 * array, selects that profile by name and reloads the settings view. Clearing the selection does
 * nothing.
 */
package com.branovex.intervalcards;

import android.view.View;
import android.widget.AdapterView;

class SettingsItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final SettingsActivity activity;
	
	SettingsItemSelectedListener (SettingsActivity aActivity) {
		this.activity = aActivity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// position must be a valid index into profileNames, so that array has to match the
		// spinner's items.
		String selectedProfileName = this.activity.profileNames[position];
		ProfileManager.getInstance().selectProfile(selectedProfileName);
		activity.reloadProfile();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {


	}

}
