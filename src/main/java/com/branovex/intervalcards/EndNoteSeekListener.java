/*
 * Keeps the end-note seek bar strictly above the start-note bar. It then shows the chosen note
 * name in the end label, stores it on the selected profile and asks the activity to reload that
 * profile.
 */
package com.branovex.intervalcards;

import android.widget.SeekBar;

class EndNoteSeekListener implements SeekBar.OnSeekBarChangeListener {
	final SettingsActivity activity;
	
	EndNoteSeekListener (SettingsActivity aActivity) {
		this.activity = aActivity;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		int startNote = this.activity.startSeekBar.getProgress();
		// With start at 5, a move to 5 or below is reset to 6. SeekBar.setProgress reports the
		// change through this callback again, and that second call passes the check.
		if (seekBar.getProgress() <= startNote)
			seekBar.setProgress(startNote + 1);
		
		// Progress doubles as an index into activity.noteNames, so the bar's range has to fit that
		// array.
		this.activity.endNoteLabel.setText(this.activity.noteNames[seekBar.getProgress()]);
		ProfileManager.getInstance().getSelectedProfile().setEndNote(this.activity.noteNames[seekBar.getProgress()]);
		activity.reloadProfile();		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
		
	}

}
