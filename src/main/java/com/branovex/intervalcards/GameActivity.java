package com.branovex.intervalcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branovex.intervalcards.interval.IntervalPicker;
import com.branovex.intervalcards.staff.Note;
import com.branovex.intervalcards.staff.StaffFactory;
import com.branovex.intervalcards.staff.StaffView;
import com.branovex.intervalcards.views.GameButton;

import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Interval practice activity. This activity allows the user to perform practice
 * drills. In timed mode, a results screen is displayed when time expires.
 * 
 */
// graded and practice mode
public class GameActivity extends Activity {

	private IntervalPicker questions;
	// holds answered intervals so we don't do them more than once
	private LinkedList<Integer> answeredIntervals;

	private StaffView staffView;
	private FrameLayout staffPlaceholder;

	private GameButton secondButton;
	private GameButton thirdButton;
	private GameButton fourthButton;
	private GameButton fifthButton;
	private GameButton sixthButton;
	private GameButton seventhButton;
	private GameButton octaveButton;
	
	private TextView scoreText;
	private TextView attemptsText;
	private TextView percentText;

	TextView timeText;
	
	ViewGroup buttonParent;
	ViewGroup startButtonParent;
	private GameButton startButton;
	
	private AdsController adManager;
	
	private int score = 0;
	/**
	 * One-minute round. It is also sent to the results screen as "totalTime".
	 */
	private int totalTimeMs = 60000;
	private int attemptCount = 0;
	private int correctCount = 0;

	/**
	 * Show or hide the appropriate interval selection buttons when the game
	 * starts
	 */
	private void updateChoiceButtons() {
		// TODO This works, but feels totally hacky. Needs rework for maintain-ability
		setButtonPairVisible(secondButton, profile.hasSecond());
		setButtonPairVisible(thirdButton, profile.hasThird());
		setButtonPairVisible(fourthButton, profile.hasFourth());
		setButtonPairVisible(fifthButton, profile.hasFifth());
		setButtonPairVisible(sixthButton, profile.hasSixth());
		setButtonPairVisible(seventhButton, profile.hasSeventh());
		setButtonPairVisible(octaveButton, profile.hasOctave());

		// hide tap to start button in practice mode
		if (this.gameMode == 0)
		{
			// Practice shows the answer buttons at once and has no clock.
			startButtonParent.setVisibility(View.GONE);
			buttonParent.setVisibility(View.VISIBLE);
			this.timeText.setVisibility(View.GONE);
		}
		else
		{
			// Any other mode shows only the start button until the round begins.
			startButtonParent.setVisibility(View.VISIBLE);
			buttonParent.setVisibility(View.GONE);
			this.timeText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Assumes each answer button's label is the very next sibling in the same parent. Reordering
	 * the layout, or making the button the last child (getChildAt then returns null), breaks this.
	 */
	private void setButtonPairVisible(GameButton button, boolean vis) {
		ViewGroup parent = (ViewGroup) button.getParent();
		int childIndex = parent.indexOfChild(button);
		View textView = parent.getChildAt(childIndex + 1);

		if (!vis) {
			button.setVisibility(View.GONE);
			textView.setVisibility(View.GONE);
		} else
		{
			button.setVisibility(View.VISIBLE);
			textView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Saves a question/answer record
	 * @param correct True if correct, false if incorrect
	 */
	private void recordAttempt(boolean correct) {
		// Updates "correct/attempts" and the percent. For example, 7 right of 10 gives "7/10" and
		// "(70%)". attemptCount rises before the division, so the divisor is never zero.
		if (correct)
			correctCount++;
		
		attemptCount++;
		
		attemptsText.setText(correctCount + "/" + attemptCount);
		
		String percentString = NumberFormat.getPercentInstance(Locale.US).format(((double)correctCount/attemptCount));
		percentText.setText("(" + percentString + ")");

	}

	/**
	 * Checks whether a user's answer was correct or not
	 * 
	 * @param interval
	 *            The interval the user selected
	 */
	boolean submitAnswer(int interval) {

		// Add the interval to the list if it's not already on it, otherwise
		// do nothing.
		if (answeredIntervals.contains(interval))
			return false;

		// Check answer.
		answeredIntervals.add(interval);
		// A repeat tap on an interval already tried for this question returns false without
		// counting. Each distinct wrong interval counts one attempt per question.
		boolean correct = false;
		// getInterval() is compared with the button's number, 2 to 8, as wired in onCreate.
		if (questions.getInterval() == interval) {
			// Cleared so every interval can be answered again on the next question. Buttons are
			// re-enabled only here, after a correct answer.
			answeredIntervals.clear();
			addScore(20);
			correct = true;
			recordAttempt(true);
			nextQuestion();
			resetChoiceButtons();
			staffView.invalidate();
		} else {
			recordAttempt(false);
		}
		return correct;
	}

	// set up game mode
	private Profile profile = null;
	
	private int gameMode;
	private boolean timerStarted = false;
	/**
	 * Starts at the full round length. onResume restarts the countdown from this value.
	 */
	long remainingTime = totalTimeMs;

	/**
	 * Initializes a new level/test/round of questions, depending on the game
	 * mode.
	 */
	// called when the start button is clicked
	// or in practice mode in the onCreate event
	final void startQuestion()
	{
		nextQuestion();
		
		// if timed mode start the timer
		if (gameMode == 1) {
			timer.start();
			timerStarted = true;
		}
	}
	
	/**
	 * Changes the user's score by points.
	 * 
	 * @param points
	 *            The number of points to add to score. Use a negative number to
	 *            remove points.
	 */
	private void addScore(int points) {
		score += points;
		scoreText.setText(Integer.toString(score));
	}

	/**
	 * Created when the activity object is built, before onCreate, and started only by
	 * startQuestion in timed mode.
	 */
	private CountDownTimer timer = new GameCountDownTimer(this, totalTimeMs, 1000);
	private View.OnClickListener startClickListener = new GameRevealListener(this);
	
	/**
	 * Builds a new question for the level/round. This involves selecting a new
	 * set of notes, clearing the old notes and recording a new pair in the
	 * staffView.
	 * 
	 */
	private void nextQuestion() {
		// Both notes of the pair are drawn. answeredIntervals is cleared by submitAnswer before
		// this runs, not here.
		staffView.clearNotes();
		String[] notesWanted = questions.pickInterval();
		staffView.addNote(notesWanted[0]);
		staffView.addNote(notesWanted[1]);
		staffView.invalidate();
	}

	/**
	 * Shows the results to the user.
	 */
	final void endTest() {

		// Sends the full round length, not the time used. finish() keeps Back from returning here.
		timeText.setText("0:00");
		buttonParent.setVisibility(View.GONE);

		Intent resultsIntent = new Intent(this, ResultsActivity.class);

		resultsIntent.putExtra("attemptsTotal", attemptCount);
		resultsIntent.putExtra("attemptsCorrect", correctCount);
		resultsIntent.putExtra("totalTime", totalTimeMs);
		
		this.startActivity(resultsIntent);
		
		finish();
	}
	
	/**
	 * Resets the interval buttons to their selectable state.
	 */
	private void resetChoiceButtons() {
		secondButton.enable();
		thirdButton.enable();
		fourthButton.enable();
		fifthButton.enable();
		sixthButton.enable();
		seventhButton.enable();
		octaveButton.enable();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// no title for this activity
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(LayoutIds.activity_game);

		// get current profile
		profile = ProfileManager.getInstance().getSelectedProfile();

		// Get the note list based on the profile
		String[] notes = Note.rangeBetween(profile.getStartNote(), profile.getEndNote());

		// Get the interval selection based on the profile
		int[] intervals = profile.getIntervals();

		// answered intervals for the round
		answeredIntervals = new LinkedList<>();

		// Choose the note pairs
		questions = new IntervalPicker(intervals, notes);

		// set up output entities
		staffPlaceholder = (FrameLayout) findViewById(ViewIds.staffViewPlaceholder);

		// set up control capture
		secondButton = (GameButton) findViewById(ViewIds.secondButton);
		thirdButton = (GameButton) findViewById(ViewIds.thirdButton);
		fourthButton = (GameButton) findViewById(ViewIds.fourthButton);
		fifthButton = (GameButton) findViewById(ViewIds.fifthButton);
		sixthButton = (GameButton) findViewById(ViewIds.sixthButton);
		seventhButton = (GameButton) findViewById(ViewIds.seventhButton);
		octaveButton = (GameButton) findViewById(ViewIds.octaveButton);

		/* Set references to output components from the layout */
		scoreText = (TextView) findViewById(ViewIds.scoreText);
		attemptsText = (TextView) findViewById(ViewIds.attemptsText);
		percentText = (TextView) findViewById(ViewIds.percentText);

		timeText = (TextView) findViewById(ViewIds.timeText);

		buttonParent = (ViewGroup) findViewById(ViewIds.buttonParent);
		startButtonParent = (ViewGroup)findViewById(ViewIds.startButtonParent);
		startButton = (GameButton) findViewById(ViewIds.startButton);

		/* Set listeners to the buttons */
		secondButton.setOnClickListener(new NoteButtonListener(this, 2));
		// These numbers must match the interval numbers returned by questions.getInterval(). 8 is the
		// octave.
		thirdButton.setOnClickListener(new NoteButtonListener(this, 3));
		fourthButton.setOnClickListener(new NoteButtonListener(this, 4));
		fifthButton.setOnClickListener(new NoteButtonListener(this, 5));
		sixthButton.setOnClickListener(new NoteButtonListener(this, 6));
		seventhButton.setOnClickListener(new NoteButtonListener(this, 7));
		octaveButton.setOnClickListener(new NoteButtonListener(this, 8));

		startButton.setOnClickListener(startClickListener);
		
		// output component that actually does the notes and lines drawing for us
		staffView = StaffFactory.create(profile.getStaffType(), this);

		// add staffView to the placeholder
		staffPlaceholder.addView(staffView);

		
		adManager = new AdsController();
		adManager.loadAd(ViewIds.adView, this);
		
		
		this.gameMode = this.getIntent().getExtras().getInt("mode");
		
		updateChoiceButtons();
		// practice mode has no delay
		if(gameMode == 0)
		{
			startQuestion();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(MenuIds.main, menu);
		return true;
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
		
		// timerStarted is only set in mode 1, so this has the same effect as checking the mode.
		if(timerStarted)
			timer.cancel();
		
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		if(timerStarted)
		{
			// CountDownTimer cannot be resumed, so a fresh one counts down from remainingTime.
			timer = new GameCountDownTimer(this, remainingTime, 1000);
			timer.start();
		}
		
		adManager.resumeAds();
	}
	
}
