/*
 * Copies each interval checkbox change onto the selected profile by matching the changed button
 * against the activity's seven checkbox fields.
 */
package com.branovex.intervalcards;

import android.widget.CompoundButton;

class IntervalCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsActivity activity;
	
	IntervalCheckListener (SettingsActivity aActivity) {
		this.activity = aActivity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The selected profile is fetched on every event, so a change goes to whichever profile is
		// selected at click time.
		Profile selectedProfile = ProfileManager.getInstance().getSelectedProfile();
		// Reference comparison lets one listener serve all seven boxes. A button matching none of
		// them falls through and changes nothing.
		if (buttonView == this.activity.secondBox) {
			selectedProfile.setHasSecond(isChecked);
		} else if (buttonView == this.activity.thirdBox) {
			selectedProfile.setHasThird(isChecked);
		} else if (buttonView == this.activity.fourthBox) {
			selectedProfile.setHasFourth(isChecked);
		} else if (buttonView == this.activity.fifthBox) {
			selectedProfile.setHasFifth(isChecked);
		} else if (buttonView == this.activity.sixthBox) {
			selectedProfile.setHasSixth(isChecked);	
		} else if (buttonView == this.activity.seventhBox) {
			selectedProfile.setHasSeventh(isChecked);
		} else if (buttonView == this.activity.octaveBox) {
			selectedProfile.setHasOctave(isChecked);
		}
	}
}
