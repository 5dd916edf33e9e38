/*
 * Radio-button handler bound to one clef. When its button becomes checked, it sets that clef on
 * the selected profile, which may move the note range, then redraws the settings controls. Uncheck
 * events are ignored.
 */
package com.branovex.intervalcards;

import android.widget.CompoundButton;

import com.branovex.intervalcards.staff.ClefType;

class StaffTypeCheckListener implements CompoundButton.OnCheckedChangeListener
{
final SettingsActivity activity;
private ClefType staffType;

public StaffTypeCheckListener(SettingsActivity a, ClefType t)
	{
	activity = a;
	staffType = t;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
        if(isChecked)
		{
			ProfileManager.getInstance().getSelectedProfile().setStaffType(staffType);
			activity.reloadProfile();
		}
	}
}
