/*
 * Start handler that swaps the start button for the direction arrow, interval text and check
 * button, then asks the activity to start a question.
 */
package com.branovex.intervalcards;

import android.view.View;

class AdvancedRevealListener implements View.OnClickListener
{
	@Override
	public void onClick(View v)
	{
		activity.startButton.setVisibility(View.GONE);
		activity.directionArrow.setVisibility(View.VISIBLE);
		activity.intervalText.setVisibility(View.VISIBLE);
		activity.checkAnswerButton.setVisibility(View.VISIBLE);
		activity.startQuestion();
	}
	final AdvancedGameActivity activity;
	AdvancedRevealListener(AdvancedGameActivity a){activity = a;}
}
