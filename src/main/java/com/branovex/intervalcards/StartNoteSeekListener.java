/*
 * Keeps the start-note seek bar strictly below the end-note bar. It then shows the chosen note
 * name in the start label, stores it on the selected profile and asks the activity to reload that
 * profile.
 */
package com.branovex.intervalcards;

import android.widget.SeekBar;

class StartNoteSeekListener implements SeekBar.OnSeekBarChangeListener {
	final SettingsActivity activity;
	
	StartNoteSeekListener (SettingsActivity aActivity) {
		this.activity = aActivity;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		int endNote = this.activity.endSeekBar.getProgress();
		// With end at 10, a move to 10 or above is reset to 9. setProgress reports the change
		// through this callback again, and that second call passes the check.
		if (seekBar.getProgress() >= endNote)
			seekBar.setProgress(endNote - 1);
		
		// Progress is used directly as an index into activity.noteNames, so the bar's range has to
		// fit that array.
		this.activity.startNoteLabel.setText(this.activity.noteNames[seekBar.getProgress()]);
		ProfileManager.getInstance().getSelectedProfile().setStartNote(this.activity.noteNames[seekBar.getProgress()]);
		activity.reloadProfile();		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
		
	}

}
