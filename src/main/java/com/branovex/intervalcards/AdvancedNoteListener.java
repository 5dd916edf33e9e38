/*
 * Reacts to a note tapped on the staff by clearing it, redrawing the note from
 * getAnswerForDirection plus the tapped note in blue, and keeping the tapped note as the pending
 * answer.
 */
package com.branovex.intervalcards;

import android.graphics.Color;

import com.branovex.intervalcards.staff.OnStaffClickListener;

class AdvancedNoteListener implements OnStaffClickListener
{
	@Override
	public void onNoteSelected(String note)
	{
		activity.staffView.clearNotes();
		activity.staffView.addNote(activity.getAnswerForDirection());
		activity.pendingAnswer = note;
		activity.staffView.addNote(note, Color.BLUE);
		activity.staffView.invalidate();
	}

	final AdvancedGameActivity activity;
	AdvancedNoteListener(AdvancedGameActivity a)
	{
		activity = a;
	}
}
