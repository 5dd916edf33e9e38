/*
 * Handles the Cancel button of the new-profile dialog by cancelling the dialog, so no profile is
 * added.
 */
package com.branovex.intervalcards;

import android.content.DialogInterface;

class AddProfileCancelListener implements DialogInterface.OnClickListener
{
final SettingsActivity activity;
AddProfileCancelListener(SettingsActivity a){activity = a;}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
        dialog.cancel();
	}
}
