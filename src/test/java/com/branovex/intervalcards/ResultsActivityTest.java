/*
 * Robolectric tests for ResultsActivity. They check that it shows the score, percentage and time
 * from its intent extras and closes on Done, and that the results, game and settings screens each
 * inflate a menu whose first item is action_settings.
 */
package com.branovex.intervalcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {
	private static ResultsActivity showResults() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class)
				.putExtra("attemptsTotal", 4).putExtra("attemptsCorrect", 3).putExtra("totalTime", 60000);
		return Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
	}

	@Test
	public void showsScorePercentAndTimeAndClosesOnDone() {
		ResultsActivity activity = showResults();
		assertEquals("3/4", GameActivityTest.text(activity, ViewIds.scoreText));
		assertEquals("75%", GameActivityTest.text(activity, ViewIds.scorePercentText));
		assertEquals("1:00", GameActivityTest.text(activity, ViewIds.scoreTime));
		activity.findViewById(ViewIds.doneButton).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void screensInflateTheMainMenu() {
		// The game and settings screens read the selected profile, so the manager is reset and
		// Default selected before they are built.
		ProfileManager.getInstance().loadFromJson("[]");
		ProfileManager.getInstance().setSelectedIndex(0);
		Activity[] screens = {showResults(), GameActivityTest.start(GameActivity.class, 0).get(),
				Robolectric.buildActivity(SettingsActivity.class).setup().get()};
		for (Activity screen : screens) {
			RoboMenu menu = new RoboMenu(screen);
			// onCreateOptionsMenu must return true for Android to show the menu.
			assertTrue(screen.onCreateOptionsMenu(menu));
			assertEquals(screen.getString(StringIds.action_settings), menu.getItem(0).getTitle().toString());
		}
	}
}
