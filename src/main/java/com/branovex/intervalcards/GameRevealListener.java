/*
 * Start handler that begins a question, then hides the start button's container and shows the
 * container of the answer buttons.
 */
package com.branovex.intervalcards;

import android.view.View;

class GameRevealListener implements View.OnClickListener
{
	@Override
	public void onClick(View v)
	{
		activity.startQuestion();
		activity.startButtonParent.setVisibility(View.GONE);
		activity.buttonParent.setVisibility(View.VISIBLE);
	}
	final GameActivity activity;
	GameRevealListener(GameActivity a){activity = a;}
}
