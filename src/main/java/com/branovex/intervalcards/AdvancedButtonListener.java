/*
 * Click handler that asks AdvancedGameActivity to check the answer currently picked on the staff.
 */
package com.branovex.intervalcards;

import android.view.View;

class AdvancedButtonListener implements View.OnClickListener
{
	@Override
	public void onClick(View v)
	{
		activity.checkAnswer();
	}
	final AdvancedGameActivity activity;
	AdvancedButtonListener(AdvancedGameActivity a){activity = a;}
}
