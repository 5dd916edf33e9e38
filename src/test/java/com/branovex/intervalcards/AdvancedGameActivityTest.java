/*
 * Robolectric tests for AdvancedGameActivity, where a player answers by touching a note on the
 * staff and confirms it with a check button, in practice mode (mode 0) and time-trial mode (mode
 * 1). They reuse GameActivityTest's start, text and assertResultsStarted helpers. Each test first
 * resets the shared ProfileManager with loadFromJson("[]") and then selects a profile, so the
 * activity is built from a known range.
 */
package com.branovex.intervalcards;

import static com.branovex.intervalcards.GameActivityTest.assertResultsStarted;
import static com.branovex.intervalcards.GameActivityTest.start;
import static com.branovex.intervalcards.GameActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvancedGameActivityTest {
	/** Touches the staff from the top down until the touch lands on the note. */
	private static void touch(AdvancedGameActivity activity, String note) {
		// Scans one pixel row at a time from y = 0 down, sending an ACTION_DOWN at x = 10. It
		// stops once pendingAnswer equals the wanted note or the view height is reached, and the
		// assert below fails the test if no row picked that note.
		for (int y = 0; y < activity.staffView.getHeight() && !note.equals(activity.pendingAnswer); y++) {
			activity.staffView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
		}
		assertEquals(note, activity.pendingAnswer);
	}

	@Test
	public void practiceScoresTheTouchedNoteOnCheck() {
		// Two notes leave one question: a second between C4 and D4.
		ProfileManager.getInstance().loadFromJson("[]");
		Profile two = ProfileManager.getInstance().addProfile("Two");
		two.setStartNote("C4");
		two.setEndNote("D4");
		ProfileManager.getInstance().selectProfile("Two");
		// Mode 0 is practice, which shows the interval name and the banner and hides the start
		// button.
		AdvancedGameActivity activity = start(AdvancedGameActivity.class, 0).get();
		assertEquals(activity.getString(StringIds.second), text(activity, ViewIds.intervalText));
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.adView).getVisibility());
		assertEquals(View.GONE, activity.findViewById(ViewIds.startButton).getVisibility());
		// The note returned here is the one the touch below counts as a miss: 0/1 attempts and a
		// score of 0. Touching the other of C4 and D4 scores 20.
		String shown = activity.getAnswerForDirection();
		View check = activity.findViewById(ViewIds.checkAnswerButton);

		// A check with no note touched records no attempt, so the attempts text stays empty.
		check.performClick();
		assertEquals("", text(activity, ViewIds.attemptsText));

		touch(activity, shown);
		check.performClick();
		assertEquals("0/1", text(activity, ViewIds.attemptsText));
		assertEquals("0", text(activity, ViewIds.scoreText));

		touch(activity, shown.equals("C4") ? "D4" : "C4");
		check.performClick();
		assertEquals("20", text(activity, ViewIds.scoreText));
		assertEquals("1/2", text(activity, ViewIds.attemptsText));
		// A scored check clears pendingAnswer, so the next card starts with no note chosen.
		assertEquals(null, activity.pendingAnswer);
	}

	@Test
	public void timeTrialStartsOnTapAndOpensResultsAfterOneMinute() {
		ProfileManager.getInstance().loadFromJson("[]");
		ProfileManager.getInstance().setSelectedIndex(0);
		AdvancedGameActivity activity = start(AdvancedGameActivity.class, 1).get();
		// In time trial, the check button and the interval text stay hidden until the start button
		// is tapped.
		assertEquals(View.GONE, activity.findViewById(ViewIds.checkAnswerButton).getVisibility());
		assertEquals(View.GONE, activity.findViewById(ViewIds.intervalText).getVisibility());

		activity.findViewById(ViewIds.startButton).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.checkAnswerButton).getVisibility());
		assertEquals(View.GONE, activity.findViewById(ViewIds.startButton).getVisibility());
		// Idling 61 seconds runs past the one-minute limit, so the results screen is launched with
		// zero attempts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

		assertResultsStarted(activity);
	}
}
