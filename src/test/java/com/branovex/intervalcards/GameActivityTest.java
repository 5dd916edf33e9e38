/*
 * Robolectric tests for GameActivity, where each card is answered with one of seven interval
 * buttons, plus static helpers shared by the other activity tests. start builds any activity with
 * a "mode" extra and drains the main looper. text reads a TextView. assertResultsStarted checks
 * the hand-off to ResultsActivity at the end of a time trial. The @Before method leaves
 * ProfileManager holding only Default, selected at index 0, so each test starts on the full
 * default range.
 */
package com.branovex.intervalcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovex.intervalcards.staff.Note;
import com.branovex.intervalcards.staff.StaffView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	/**
	 * The buttons are ordered from second to octave, so the index is the interval size minus 2;
	 * for example a third (3) is ANSWER_BUTTONS[1].
	 */
	private static final int[] ANSWER_BUTTONS = {ViewIds.secondButton, ViewIds.thirdButton, ViewIds.fourthButton,
			ViewIds.fifthButton, ViewIds.sixthButton, ViewIds.seventhButton, ViewIds.octaveButton};

	@Before
	public void selectDefault() {
		ProfileManager.getInstance().loadFromJson("[]");
		ProfileManager.getInstance().setSelectedIndex(0);
	}

	static <T extends android.app.Activity> ActivityController<T> start(Class<T> game, int mode) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), game).putExtra("mode", mode);
		// setup() takes the activity through create, start and resume. Idling the looper then runs
		// posted tasks, so the first card is on screen when the controller is returned.
		ActivityController<T> controller = Robolectric.buildActivity(game, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The interval between the two notes drawn on the staff, 2 for a second. */
	@SuppressWarnings("unchecked")
	private static int shownInterval(GameActivity activity) throws Exception {
		// notes is private in StaffView, so it is read by reflection from the staff view, which is
		// the first child of staffViewPlaceholder.
		Field notes = StaffView.class.getDeclaredField("notes");
		notes.setAccessible(true);
		TreeSet<Note> shown = (TreeSet<Note>) notes.get(((ViewGroup) activity.findViewById(ViewIds.staffViewPlaceholder)).getChildAt(0));
		assertEquals(2, shown.size());
		// The interval counts both ends: C4 and E4 differ by 2 in pitchIndex, giving 3, a third.
		return shown.last().pitchIndex() - shown.first().pitchIndex() + 1;
	}

	@Test
	public void practiceScoresRightAnswersAndCrossesOutWrongOnes() throws Exception {
		GameActivity activity = start(GameActivity.class, 0).get();
		assertEquals(View.GONE, activity.findViewById(ViewIds.startButtonParent).getVisibility());
		// Clicking the matching button scores 20 points and gives 1/1 and 100%.
		activity.findViewById(ANSWER_BUTTONS[shownInterval(activity) - 2]).performClick();
		assertEquals("20", text(activity, ViewIds.scoreText));
		assertEquals("1/1", text(activity, ViewIds.attemptsText));
		assertEquals("(100%)", text(activity, ViewIds.percentText));

		int interval = shownInterval(activity);
		// Picks a surely wrong button: the third button if the card is a second, otherwise the
		// second button.
		View wrong = activity.findViewById(ANSWER_BUTTONS[interval == 2 ? 1 : 0]);
		wrong.performClick();
		assertEquals("1/2", text(activity, ViewIds.attemptsText));
		assertEquals("(50%)", text(activity, ViewIds.percentText));
		// A wrong button is disabled after the miss, so clicking it again adds no attempt.
		assertFalse(wrong.isEnabled());
		wrong.performClick();
		assertEquals("1/2", text(activity, ViewIds.attemptsText));

		// The right answer moves to the next card: score 40, 2/3 attempts, and the crossed-out
		// button is enabled again.
		activity.findViewById(ANSWER_BUTTONS[interval - 2]).performClick();
		assertEquals("40", text(activity, ViewIds.scoreText));
		assertEquals("2/3", text(activity, ViewIds.attemptsText));
		assertTrue(wrong.isEnabled());
	}

	@Test
	public void profileIntervalsChooseTheAnswerButtonsAndTheirLabels() throws Exception {
		Profile narrow = ProfileManager.getInstance().addProfile("Narrow");
		narrow.setStartNote("C4");
		narrow.setEndNote("E4");
		ProfileManager.getInstance().selectProfile("Narrow");
		GameActivity activity = start(GameActivity.class, 0).get();
		// With C4 to E4 only a second or a third fits. The label is taken as the sibling just
		// after each button, and only the first two button and label pairs are visible.
		for (int i = 0; i < ANSWER_BUTTONS.length; i++) {
			View button = activity.findViewById(ANSWER_BUTTONS[i]);
			View label = ((ViewGroup) button.getParent()).getChildAt(((ViewGroup) button.getParent()).indexOfChild(button) + 1);
			int expected = i < 2 ? View.VISIBLE : View.GONE;
			assertEquals(expected, button.getVisibility());
			assertEquals(expected, label.getVisibility());
		}
		// The drawn card also keeps within the range, so it is at most a third.
		assertTrue(shownInterval(activity) <= 3);
	}

	@Test
	public void timeTrialStartsOnTapAndOpensResultsAfterOneMinute() {
		GameActivity activity = start(GameActivity.class, 1).get();
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.startButtonParent).getVisibility());
		assertEquals(View.GONE, activity.findViewById(ViewIds.buttonParent).getVisibility());

		activity.findViewById(ViewIds.startButton).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.buttonParent).getVisibility());
		assertEquals(View.GONE, activity.findViewById(ViewIds.startButtonParent).getVisibility());
		// After 30 seconds the trial is still running. A further 31 seconds passes the one-minute
		// mark.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertFalse(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

		assertResultsStarted(activity);
	}

	/**
	 * A -1 default makes a missing extra fail the test. With no answers given, both counts are 0,
	 * totalTime is 60000 ms, the clock shows 0:00 and the game is finishing.
	 */
	static void assertResultsStarted(android.app.Activity game) {
		Intent results = shadowOf(game).getNextStartedActivity();
		assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
		assertEquals(0, results.getIntExtra("attemptsTotal", -1));
		assertEquals(0, results.getIntExtra("attemptsCorrect", -1));
		assertEquals(60000, results.getIntExtra("totalTime", -1));
		assertEquals("0:00", text(game, ViewIds.timeText));
		assertTrue(game.isFinishing());
	}

	@Test
	public void bannerLoadsAndLastsUntilTheScreenIsDestroyed() {
		// The banner is visible after setup and stays visible through pause and resume. It is gone
		// only once the activity is destroyed.
		ActivityController<GameActivity> controller = start(GameActivity.class, 0);
		View banner = controller.get().findViewById(ViewIds.adView);
		assertEquals(View.VISIBLE, banner.getVisibility());
		controller.pause().resume();
		assertEquals(View.VISIBLE, banner.getVisibility());
		controller.pause().stop().destroy();
		assertEquals(View.GONE, banner.getVisibility());
	}
}
