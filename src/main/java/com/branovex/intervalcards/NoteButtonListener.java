package com.branovex.intervalcards;

import android.view.View;

import com.branovex.intervalcards.views.GameButton;

/**
 * Sends the interval number of its answer button; v must be a GameButton.
 */
class NoteButtonListener implements View.OnClickListener
{
final GameActivity activity;
	private int interval = -1;

	public NoteButtonListener(GameActivity a, int i)
	{
		activity = a;
		interval = i;
	}

	@Override
	public void onClick(View v)
	{
		// A false result disables the pressed button.
		if (!activity.submitAnswer(interval)) {
			GameButton button = (GameButton)v;
			button.disable();
		}
	}
}
