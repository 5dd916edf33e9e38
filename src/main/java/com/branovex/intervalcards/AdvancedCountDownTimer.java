/*
 * Counts down a timed AdvancedGameActivity round. Each tick stores the remaining milliseconds on
 * the activity and shows them as m:ss, and the test ends when time runs out.
 */
package com.branovex.intervalcards;

import android.os.CountDownTimer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

class AdvancedCountDownTimer extends CountDownTimer
{
	public AdvancedCountDownTimer(AdvancedGameActivity a, long startTime, long interval)
	{
		super(startTime, interval);
		activity = a;
	}

	final AdvancedGameActivity activity;
	@Override
	public void onTick(long millisUntilFinished)
	{
		// Seconds are total seconds minus whole minutes converted back, e.g. 125000 ms gives 2
		// minutes and 125 - 120 = 5 seconds, shown as 2:05.
		String timeString = String.format(Locale.US, "%d:%02d",
				TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
				TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
						TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
		activity.remainingTime = millisUntilFinished;
		activity.timeText.setText(timeString);
	}

	@Override
	public void onFinish()
	{
		activity.endTest();
	}
}
