/*
 * Handles OK in the new-profile dialog by trying to add a profile named after the typed text. If
 * ProfileManager returns null, the profileExists message is shown as a toast. Otherwise the new
 * profile is selected and the spinner and controls are rebuilt, spinner first, so the new name is
 * listed.
 */
package com.branovex.intervalcards;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class ProfileCreateListener implements DialogInterface.OnClickListener
{
final SettingsActivity activity;
	private final EditText input;
	private final CharSequence profileExists;

	ProfileCreateListener(SettingsActivity a, EditText in, CharSequence exists) {
		activity = a;
		input = in;
		profileExists = exists;
	}

	@Override
		public void onClick (DialogInterface dialog,int which)
		{
			String name = input.getText().toString();
			if (ProfileManager.getInstance().addProfile(name) == null) {
				Toast toast = Toast.makeText(activity.getApplicationContext(), profileExists, Toast.LENGTH_LONG);
				toast.show();
			} else {
				ProfileManager.getInstance().selectProfile(name);
				activity.refreshProfiles();
				activity.reloadProfile();
			}
		}
}
