/*
 * Shows a finished round's result from three intent extras: correct over total attempts, a
 * Locale.US percentage, and the round length as minutes:seconds.
 */
package com.branovex.intervalcards;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import com.branovex.intervalcards.views.GameButton;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

// shows results & score
public class ResultsActivity extends Activity {

	private GameButton doneButton;
	private TextView scoreText;
	private TextView scorePercentText;
	private TextView scoreTimeText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.acitivity_results);

		// These keys match the ones put by the game activities' endTest.
		int total = getIntent().getExtras().getInt("attemptsTotal");
		int correct = getIntent().getExtras().getInt("attemptsCorrect");
		int msTime = getIntent().getExtras().getInt("totalTime");
		
		scoreText = (TextView) findViewById(ViewIds.scoreText);
		scorePercentText = (TextView) findViewById(ViewIds.scorePercentText);
		scoreTimeText = (TextView) findViewById(ViewIds.scoreTime);

		// wire up button
		doneButton = (GameButton) findViewById(ViewIds.doneButton);

		// calculate percent
		String percentString = NumberFormat.getPercentInstance(Locale.US).format(((double)correct/total));

        // Seconds are the remainder after whole minutes. 60000 ms gives 1 minute and 60 - 60 = 0
        // seconds, shown as "1:00"; %02d pads 5 seconds to "05".
        String minuteSecond = String.format(Locale.US, "%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(msTime),
                TimeUnit.MILLISECONDS.toSeconds(msTime) - 
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(msTime)));
		

		// For example, 7 correct of 10 shows "7/10" and "70%".
		scoreText.setText(correct + "/" + total);
		scorePercentText.setText(percentString);
		scoreTimeText.setText(minuteSecond);
		
		
		doneButton.setOnClickListener(new ResultsFinishListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(MenuIds.main, menu);
		return true;
	}

}
