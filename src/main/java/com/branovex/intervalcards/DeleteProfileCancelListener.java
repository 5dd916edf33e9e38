/*
 * Handles the No button of the delete-profile dialog by cancelling the dialog, so the profile
 * stays.
 */
package com.branovex.intervalcards;

import android.content.DialogInterface;

class DeleteProfileCancelListener implements DialogInterface.OnClickListener
{
final SettingsActivity activity;
DeleteProfileCancelListener(SettingsActivity a){activity = a;}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
        dialog.cancel();
	}
}
