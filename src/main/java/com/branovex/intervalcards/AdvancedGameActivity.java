/*
 * Runs the advanced interval drill. Each question draws one note of a picked interval on the
 * staff, with an arrow and an interval name that tell the player which way and how far to find the
 * other note. nextQuestion gets the pair from an IntervalPicker, flips a coin for the direction
 * and clears pendingAnswer. checkAnswer then compares the chosen note with the note opposite the
 * one shown: a match scores and advances, and a miss redraws the wrong pick in red. Mode 0 starts
 * in onCreate, while mode 1 is left to the start button's listener and runs a one-minute countdown
 * that is cancelled on pause and rebuilt from remainingTime on resume.
 */
package com.branovex.intervalcards;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovex.intervalcards.interval.IntervalPicker;
import com.branovex.intervalcards.staff.Note;
import com.branovex.intervalcards.staff.OnStaffClickListener;
import com.branovex.intervalcards.staff.StaffFactory;
import com.branovex.intervalcards.staff.StaffView;
import com.branovex.intervalcards.views.GameButton;

import java.text.NumberFormat;
import java.util.Locale;

// Questions are prompted with a single note
// Selecting a wrong answer (where displayed interval doesn't match question)
// causes the answered note to turn red
public class AdvancedGameActivity extends Activity {

	StaffView staffView = null;
	private FrameLayout staffPlaceholder = null;

	/**
	 * Length of a timed round in milliseconds. It also seeds remainingTime and the first timer,
	 * and endTest reports this full length rather than the time actually used.
	 */
	private int totalTimeMs = 60000;
	
	private boolean timerStarted = false;
	/**
	 * onResume builds a new timer from this value, so a paused round resumes from whatever it
	 * holds rather than from the full minute.
	 */
	long remainingTime = totalTimeMs;

	private IntervalPicker questions;

	private int score;
	private int correctCount;
	private int attemptCount;

	private Profile profile = null;

	private Direction direction;
	
	private int gameMode;

	private AdsController adManager;

	private OnStaffClickListener staffClickListener = new AdvancedNoteListener(this);
	
	View.OnClickListener startClickListener = new AdvancedRevealListener(this);

	/**
	 * Ticks every 1000 ms over totalTimeMs. Only startQuestion starts it, and only in mode 1;
	 * onResume replaces it with a fresh instance.
	 */
	private CountDownTimer timer = new AdvancedCountDownTimer(this, totalTimeMs, 1000);

	/**
	 * Maps an interval number to its name string id: 2 through 7 give second through seventh and 8
	 * gives the octave. Any other value falls back to the second's id.
	 */
	private int getIntervalNameRes(int interval)
	{
		int res;
		switch (interval)
		{
		case 7:
			res = StringIds.seventh;
			break;
		case 6:
			res = StringIds.sixth;
			break;
		case 5:
			res = StringIds.fifth;
			break;
		case 4:
			res = StringIds.fourth;
			break;
		case 3:
			res = StringIds.third;
			break;
		case 2:
			res = StringIds.second;
			break;
		case 8:
			res = StringIds.oct;
			break;
		default:
			res = StringIds.second;
			break;
		}

		return res;
	}
	
	TextView timeText;
	
	private TextView attemptsText;
	private TextView percentText;

	GameButton checkAnswerButton;
	GameButton startButton;
	
	private TextView scoreText;
	
	ImageView directionArrow;

	TextView intervalText;
	
	private void recordAttempt(boolean correct)
	{
		if (correct)
			correctCount++;
		
		// Both counters are updated before the division, so attemptCount is at least 1 there. For
		// example, 3 correct of 4 shows "3/4" and "(75%)".
		attemptCount++;
		attemptsText.setText(correctCount + "/" + attemptCount);
		
		String percentString = NumberFormat.getPercentInstance(Locale.US).format(((double)correctCount/attemptCount));
		percentText.setText("(" + percentString + ")");
	}

	String pendingAnswer;
	
	final void startQuestion()
	{
		nextQuestion();
		
		// if timed mode start the timer
		if (gameMode == 1)
		{
			timer.start();
			// Tells onResume that a countdown exists and must be recreated after a pause.
			timerStarted = true;
		}
		
	}
	
	private void addScore(int points) {
		score += points;
		scoreText.setText(Integer.toString(score));
	}

	/**
	 * Practice keeps the answer controls and hides the start button and the clock. Timed mode
	 * instead hides the check button, the arrow and the interval name.
	 */
	private void updateControlVisibility()
	{
		// practice mode
		if(gameMode == 0)
		{
			startButton.setVisibility(View.GONE);
			timeText.setVisibility(View.GONE);
		}
		else
		{
			checkAnswerButton.setVisibility(View.GONE);
			directionArrow.setVisibility(View.GONE);
			intervalText.setVisibility(View.GONE);
		}
	}
	
	private void nextQuestion() {
		staffView.clearNotes();
		
		String[] notesWanted = questions.pickInterval();

		// flip coin for up or down
		int updown = (int) Math.round(Math.random());

		// Math.round of a value in [0,1) gives 0 below 0.5 and 1 from 0.5 up, so each direction
		// comes up about half the time. UP shows notesWanted[0] and DOWN shows notesWanted[1].
		if (updown == 0) {
			direction = Direction.UP;
			directionArrow.setImageResource(DrawableIds.uparrow);
			staffView.addNote(notesWanted[0]);
		} else {
			direction = Direction.DOWN;
			directionArrow.setImageResource(DrawableIds.downarrow);
			staffView.addNote(notesWanted[1]);
		}

		// The name comes from getInterval(), the same number getIntervalNameRes maps.
		intervalText.setText(getIntervalNameRes(questions.getInterval()));

		staffView.invalidate();
		
		// With the pick cleared, checkAnswer ignores presses until a note is chosen for this
		// question.
		pendingAnswer = null;
	}

	// returns the note representing the displayed interval, based on the direction
	final String getAnswerForDirection()
	{
		return direction == Direction.DOWN ? questions.getLastNote() : questions.getFirstNote();
	}

	// returns the note representing the opposite interval, based on the direction
	private String getOppositeAnswer()
	{
		// The note the player must find, which is the inverse of getAnswerForDirection. With UP it
		// is the last note, so a pick equal to getLastNote scores.
		return direction == Direction.UP ? questions.getLastNote() : questions.getFirstNote();
	}

	/**
	 * Sends the attempt counts and round length to ResultsActivity, then finishes so the finished
	 * round is not returned to.
	 */
	final void endTest() {
		timeText.setText("0:00");
		
		directionArrow.setVisibility(View.GONE);
		intervalText.setVisibility(View.GONE);
		checkAnswerButton.setVisibility(View.GONE);
		
		Intent resultsIntent = new Intent(this, ResultsActivity.class);

		resultsIntent.putExtra("attemptsTotal", attemptCount);
		resultsIntent.putExtra("attemptsCorrect", correctCount);
		resultsIntent.putExtra("totalTime", totalTimeMs);
		
		this.startActivity(resultsIntent);
		finish();
	}
	
	public void checkAnswer() {

		if(pendingAnswer == null)
			return;
		
		// A match adds 20 points and moves on. A miss still counts an attempt but keeps the same
		// question, redrawing the wrong pick in red beside the shown note.
		if (pendingAnswer.equals(getOppositeAnswer())) {
			// save result
			recordAttempt(true);
			addScore(20);
			nextQuestion();
		} else {
			// save result
			recordAttempt(false);

			staffView.clearNotes();
			staffView.addNote(pendingAnswer, Color.RED);
			staffView.addNote(getAnswerForDirection());
			staffView.invalidate();
		}
	}

	// ---------------------------------
	// Super methods
	// ---------------------------------

	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// no title for this activity
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must be called before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(LayoutIds.activity_advanced);

		// get references to controls
		staffPlaceholder = (FrameLayout) findViewById(ViewIds.staffViewPlaceholder);
		checkAnswerButton = (GameButton) findViewById(ViewIds.checkAnswerButton);
		directionArrow = (ImageView) findViewById(ViewIds.directionArrow);
		intervalText = (TextView) findViewById(ViewIds.intervalText);
		startButton = (GameButton) findViewById(ViewIds.startButton);
		
		timeText = (TextView) findViewById(ViewIds.timeText);
		attemptsText = (TextView) findViewById(ViewIds.attemptsText);
		percentText = (TextView) findViewById(ViewIds.percentText);
		scoreText = (TextView) findViewById(ViewIds.scoreText);

		// set up profile to get ranges and settings
		profile = ProfileManager.getInstance().getSelectedProfile();
		
		// setup staff view to use the specified staff
		staffView = StaffFactory.create(profile.getStaffType(), this);
		staffPlaceholder.addView(staffView);
		staffView.setOnStaffClickListener(staffClickListener);

		checkAnswerButton.setOnClickListener(new AdvancedButtonListener(this));
		startButton.setOnClickListener(startClickListener);
		
		// Get the note list based on the profile
		String[] notes = Note.rangeBetween(profile.getStartNote(), profile.getEndNote());

		// Get the interval selection based on the profile
		int[] intervals = profile.getIntervals();

		// Choose the note pairs
		questions = new IntervalPicker(intervals, notes);
		
		adManager = new AdsController();
		adManager.loadAd(ViewIds.adView, this);
		
		// Reads the mode extra put by MainActivity: 0 is practice and 1 is timed.
		gameMode = getIntent().getExtras().getInt("mode");
		updateControlVisibility();

		// if practice mode start immediately, otherwise wait for tap
		if(gameMode == 0)
		{
			startQuestion();
		}
	}
	
	@Override
	public void onDestroy()
	{
		adManager.destroyAds();
		
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		adManager.pauseAds();
		
		// Cancels the countdown while the activity is hidden; onResume recreates it from
		// remainingTime.
		if(this.gameMode == 1)
			timer.cancel();
		
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// timerStarted stays false until startQuestion runs in mode 1, so the onResume that
		// follows onCreate starts nothing.
		if(this.gameMode == 1 && timerStarted)
		{
			timer = new AdvancedCountDownTimer (this, remainingTime, 1000);
			timer.start();
		}
		
		adManager.resumeAds();
	}
	
}
