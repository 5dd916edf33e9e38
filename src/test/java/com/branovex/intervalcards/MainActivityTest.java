/*
 * Robolectric tests for MainActivity: the profile spinner, the Start and Profiles buttons, and the
 * store dialogs. The @Before method writes the "intervalcards" preferences with one saved profile,
 * "Piano", and selectedProfileIndex 1 before the activity is built, so the profile list is loaded
 * from them at startup. The click helper is also used by SettingsActivityTest.
 */
package com.branovex.intervalcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void saveAProfileAndStart() {
		// Only non-Default profiles go into the "profiles" array. Index 1 means Piano because
		// Default takes index 0. commit() writes at once, so the values are there when the
		// activity reads them.
		RuntimeEnvironment.getApplication().getSharedPreferences("intervalcards", Context.MODE_PRIVATE).edit()
				.putString("profiles", new JSONArray().put(new Profile("Piano").toJson()).toString())
				.putInt("selectedProfileIndex", 1).commit();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks the layout's button with this label, through its android:onClick. */
	static void click(View root, String label) {
		ArrayList<View> found = new ArrayList<>();
		// Matches views by their text. Exactly one match is required, with the label as the
		// failure message, so an ambiguous label fails instead of clicking the wrong view.
		// performClick runs the layout's android:onClick handler.
		root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		assertEquals(label, 1, found.size());
		found.get(0).performClick();
	}

	@Test
	public void listsDefaultAndTheSavedProfilesWithTheSavedSelection() {
		Spinner spinner = (Spinner) activity.findViewById(ViewIds.profile_spinner);
		// The spinner lists Default and then Piano, and the saved index 1 is restored both in the
		// spinner and in ProfileManager.
		assertEquals(2, spinner.getCount());
		assertEquals("Default", spinner.getItemAtPosition(0));
		assertEquals("Piano", spinner.getItemAtPosition(1));
		assertEquals(1, spinner.getSelectedItemPosition());
		assertEquals("Piano", ProfileManager.getInstance().getSelectedProfile().getName());
	}

	@Test
	public void choosingAProfileAndLeavingSavesTheIndex() {
		((Spinner) activity.findViewById(ViewIds.profile_spinner)).setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		// The chosen index is written to preferences on pause. The -1 default catches a missing
		// write.
		controller.pause();
		assertEquals(0, activity.getSharedPreferences("intervalcards", Context.MODE_PRIVATE).getInt("selectedProfileIndex", -1));
	}

	@Test
	public void startSendsTheChosenGameAndMode() {
		View root = activity.getWindow().getDecorView();
		// With the default radio choices, Start opens GameActivity in mode 0. Choosing the
		// advanced and time-trial radios switches to AdvancedGameActivity with mode 1.
		click(root, "Start");
		Intent classic = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), classic.getComponent().getClassName());
		assertEquals(0, classic.getIntExtra("mode", -1));

		((RadioButton) activity.findViewById(ViewIds.advancedModeRadio)).setChecked(true);
		((RadioButton) activity.findViewById(ViewIds.timeTrialModeButton)).setChecked(true);
		click(root, "Start");
		Intent advanced = shadowOf(activity).getNextStartedActivity();
		assertEquals(AdvancedGameActivity.class.getName(), advanced.getComponent().getClassName());
		assertEquals(1, advanced.getIntExtra("mode", -1));
	}

	@Test
	public void profilesButtonOpensTheEditor() {
		click(activity.getWindow().getDecorView(), "Profiles");
		assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void storeDialogOpensTheMarketOnOkAndClosesOnCancel() {
		View root = activity.getWindow().getDecorView();
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.removeAdsButton).getVisibility());
		click(root, "Remove ads");
		// Remove ads opens a dialog with the gotostorelong message. Its positive button opens an
		// ACTION_VIEW intent whose URI starts with "market:".
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(StringIds.gotostorelong), shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("market:"));

		click(root, "More apps");
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button of the More apps dialog only closes it; no activity is started.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}
}
