package com.branovex.intervalcards;

import android.view.View;

import com.branovex.intervalcards.views.GameButton;

/**
 * Sends the index of its answer button; v must be a GameButton.
 */
class NoteButtonListener implements View.OnClickListener
{
final GameActivity activity;
	private int index = -1;

	public NoteButtonListener(GameActivity a, int i)
	{
		activity = a;
		index = i;
	}

	@Override
	public void onClick(View v)
	{
		// A false result disables the pressed button.
		if (!activity.submitAnswer(index)) {
			GameButton button = (GameButton)v;
			button.disable();
		}
	}
}
