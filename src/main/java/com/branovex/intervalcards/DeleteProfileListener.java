/*
 * Dialog click handler that deletes the selected profile through the ProfileManager singleton,
 * then has the settings activity refresh its profile list and reload the current profile.
 * ProfileManager ignores the delete when index 0 is selected, but the refresh and reload still
 * run.
 */
package com.branovex.intervalcards;

import android.content.DialogInterface;

class DeleteProfileListener implements DialogInterface.OnClickListener {
	final SettingsActivity activity;
	
	DeleteProfileListener (SettingsActivity aActivity) {
		this.activity = aActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		ProfileManager.getInstance().deleteSelectedProfile();
		this.activity.refreshProfiles();
		activity.reloadProfile();		
	}

}
