/*
 * Robolectric tests for SettingsActivity, the profile editor. They check that Default is
 * read-only, that new profiles are added through a name dialog, and that the editing controls
 * write straight into the selected profile. They also cover the delete confirmation and the saved
 * selection that MainActivity reads back. Each test starts on Default after ProfileManager is
 * reset, and the addProfile and answerDelete helpers drive the dialogs through their button
 * labels.
 */
package com.branovex.intervalcards;

import static com.branovex.intervalcards.GameActivityTest.text;
import static com.branovex.intervalcards.MainActivityTest.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.branovex.intervalcards.staff.ClefType;
import com.branovex.intervalcards.staff.Note;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	/**
	 * Every control that edits a profile: the seven interval checkboxes, three clef radio buttons,
	 * the start and end seek bars, and button1. In these tests button1 is enabled only while a
	 * non-Default profile is selected.
	 */
	private static final int[] EDITING_CONTROLS = {ViewIds.secondChecbox, ViewIds.thirdCheckbox, ViewIds.fourthCheckbox,
			ViewIds.fifthCheckbox, ViewIds.sixthCheckbox, ViewIds.seventhCheckbox, ViewIds.octaveCheckbox,
			ViewIds.radioButton1, ViewIds.radioButton2, ViewIds.radioButton3, ViewIds.seekBar1, ViewIds.seekBar2, ViewIds.button1};

	private ActivityController<SettingsActivity> controller;
	private SettingsActivity activity;

	@Before
	public void openEditorOnDefault() {
		ProfileManager.getInstance().loadFromJson("[]");
		ProfileManager.getInstance().setSelectedIndex(0);
		controller = Robolectric.buildActivity(SettingsActivity.class).setup();
		activity = controller.get();
		idle();
	}

	private static void idle() {
		// Runs the tasks queued on the main looper, so clicks and selections have taken effect
		// before the next assert.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void addProfile(String name) {
		click(activity.getWindow().getDecorView(), "Add");
		// The Add dialog is titled enter_profile_name, and its view is the EditText that takes the
		// name. The positive button confirms it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(StringIds.enter_profile_name), shadowOf(dialog).getTitle().toString());
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	private void answerDelete(int button) {
		click(activity.getWindow().getDecorView(), "Delete");
		// button is BUTTON_POSITIVE or BUTTON_NEGATIVE in the Delete confirmation.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	private Profile selected() {
		return ProfileManager.getInstance().getSelectedProfile();
	}

	@Test
	public void defaultIsReadOnlyAndOtherProfilesAreShownForEditing() {
		Spinner spinner = (Spinner) activity.findViewById(ViewIds.spinner1);
		assertEquals("Default", spinner.getSelectedItem());
		for (int id : EDITING_CONTROLS) {
			assertFalse(activity.findViewById(id).isEnabled());
		}
		SeekBar start = (SeekBar) activity.findViewById(ViewIds.seekBar1);
		// Default spans the whole E2 to A6 range: the start bar sits at 0 and the end bar at the
		// last index.
		assertEquals(0, start.getProgress());
		assertEquals(Note.rangeBetween("E2", "A6").length - 1, ((SeekBar) activity.findViewById(ViewIds.seekBar2)).getProgress());

		Profile narrow = ProfileManager.getInstance().addProfile("Narrow");
		narrow.setStartNote("C4");
		narrow.setEndNote("F4");
		// The profile was added to the manager directly, so the spinner is refreshed before the
		// new entry is selected.
		activity.refreshProfiles();
		spinner.setSelection(1);
		idle();
		assertEquals("Narrow", selected().getName());
		// C4 to F4 allows intervals up to a fourth. The fifth checkbox is disabled and unchecked,
		// while the matching controls are enabled.
		for (int id : new int[] {ViewIds.secondChecbox, ViewIds.fourthCheckbox, ViewIds.radioButton1, ViewIds.seekBar1, ViewIds.button1}) {
			assertTrue(activity.findViewById(id).isEnabled());
		}
		assertFalse(activity.findViewById(ViewIds.fifthCheckbox).isEnabled());
		assertFalse(((CheckBox) activity.findViewById(ViewIds.fifthCheckbox)).isChecked());
		assertEquals("C4", text(activity, ViewIds.startNote));
		assertEquals("F4", text(activity, ViewIds.endNote));
		assertTrue(((RadioButton) activity.findViewById(ViewIds.radioButton3)).isChecked());
	}

	@Test
	public void addSelectsTheNewProfileAndRefusesAnExistingName() {
		addProfile("Alto");
		assertEquals("Alto", selected().getName());
		assertEquals("Alto", ((Spinner) activity.findViewById(ViewIds.spinner1)).getSelectedItem());
		assertTrue(activity.findViewById(ViewIds.button1).isEnabled());

		addProfile("Alto");
		assertEquals(activity.getString(StringIds.profile_exists), ShadowToast.getTextOfLatestToast());
		assertArrayEquals(new String[] {"Default", "Alto"}, ProfileManager.getInstance().getProfileNames());
	}

	@Test
	public void editingChangesTheSelectedProfile() {
		addProfile("Alto");
		((SeekBar) activity.findViewById(ViewIds.seekBar1)).setProgress(5);
		assertEquals("C3", selected().getStartNote());
		assertEquals("C3", text(activity, ViewIds.startNote));

		((RadioButton) activity.findViewById(ViewIds.radioButton1)).setChecked(true);
		assertEquals(ClefType.TREBLE, selected().getStaffType());
		assertEquals("C4", selected().getStartNote());
		assertEquals("C4", text(activity, ViewIds.startNote));

		((CheckBox) activity.findViewById(ViewIds.thirdCheckbox)).setChecked(false);
		assertFalse(selected().hasThird());
		assertTrue(selected().hasSecond());
	}

	@Test
	public void deleteRemovesTheProfileOnlyOnYes() {
		addProfile("Alto");
		// No keeps Alto selected. Yes removes it, returns the selection to Default at index 0 and
		// disables button1.
		answerDelete(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Alto", selected().getName());

		answerDelete(DialogInterface.BUTTON_POSITIVE);
		assertArrayEquals(new String[] {"Default"}, ProfileManager.getInstance().getProfileNames());
		assertEquals(0, ProfileManager.getInstance().getSelectedIndex());
		assertFalse(activity.findViewById(ViewIds.button1).isEnabled());
	}

	@Test
	public void savedProfilesComeBackOnTheNextStart() {
		addProfile("Alto");
		// Save finishes the screen, and the selection index 1 is written on pause.
		click(activity.getWindow().getDecorView(), "Save");
		assertTrue(activity.isFinishing());
		controller.pause();
		assertEquals(1, activity.getSharedPreferences("intervalcards", Context.MODE_PRIVATE).getInt("selectedProfileIndex", -1));

		// Clearing the in-memory profiles first shows that the new MainActivity gets Alto back
		// from preferences.
		ProfileManager.getInstance().loadFromJson("[]");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		Spinner profiles = (Spinner) main.findViewById(ViewIds.profile_spinner);
		assertEquals("Alto", profiles.getSelectedItem());
		assertEquals(2, profiles.getCount());
	}
}
