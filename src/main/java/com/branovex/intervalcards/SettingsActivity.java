/*
 * Settings screen for the practice profiles kept by ProfileManager. A spinner picks the profile,
 * two seek bars set the start and end notes, check boxes toggle the intervals, radio buttons pick
 * the clef, and a staff preview shows the two range notes. Control handlers such as
 * StaffTypeCheckListener change the selected Profile and then call reloadProfile. reloadProfile
 * redraws every control from the profile with the listeners detached. Profile index 0 is shown
 * read-only and can't be deleted. On pause, all profiles and the selected index are written as
 * JSON to a private preferences file.
 */
package com.branovex.intervalcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.branovex.intervalcards.staff.BassStaffView;
import com.branovex.intervalcards.staff.ClefType;
import com.branovex.intervalcards.staff.GrandStaffView;
import com.branovex.intervalcards.staff.Note;
import com.branovex.intervalcards.staff.StaffView;
import com.branovex.intervalcards.staff.TrebleStaffView;

import java.util.concurrent.Semaphore;

public class SettingsActivity extends Activity
{
	SeekBar startSeekBar = null;
	SeekBar endSeekBar = null;
	TextView startNoteLabel = null;
	TextView endNoteLabel = null;
	/**
	 * Every selectable note name, from startNoteName to endNoteName; a seek bar's progress is an
	 * index into this array.
	 */
	String[] noteNames = null;
	/**
	 * Profile names in spinner order, package-visible so listeners can map a position to a name.
	 */
	String[] profileNames = null;
	private RadioButton trebleRadio, bassRadio, grandRadio;
	private StaffView staffView;
	/**
	 * A fair single-permit semaphore that lets only one reloadProfile run at a time; the permit is
	 * given back in its finally block.
	 */
	private Semaphore lock = new Semaphore(1, true);
	private FrameLayout staffHolder;
	/**
	 * Bounds of the whole selectable note span, read from string resources in onCreate, not the
	 * selected profile's range.
	 */
	private String startNoteName, endNoteName;
	private Spinner profileSpinner;
	CheckBox secondBox, thirdBox, fourthBox, fifthBox, sixthBox, seventhBox, octaveBox;
	private Button deleteButton;

	/**
	 * Built once here and re-attached each time setListenersEnabled(true) runs.
	 */
	private CompoundButton.OnCheckedChangeListener checkListener = new IntervalCheckListener(this);

	private SeekBar.OnSeekBarChangeListener startSeekListener = new StartNoteSeekListener(this);

	private SeekBar.OnSeekBarChangeListener endSeekListener = new EndNoteSeekListener(this);

	private AdapterView.OnItemSelectedListener profileSelectListener = new SettingsItemSelectedListener(this);

	/**
	 * Attaches every control listener, or sets all of them to null. reloadProfile calls it with
	 * false before setting the controls and with true afterwards, so programmatic changes don't
	 * reach the profile.
	 */
	private void setListenersEnabled(boolean enabled)
	{
		if(enabled)
		{
			startSeekBar.setOnSeekBarChangeListener(startSeekListener);
			endSeekBar.setOnSeekBarChangeListener(endSeekListener);
			// A new StaffTypeCheckListener is made for each clef on every enable, each bound to
			// its own ClefType.
			trebleRadio.setOnCheckedChangeListener(new StaffTypeCheckListener(this, ClefType.TREBLE));
			bassRadio.setOnCheckedChangeListener(new StaffTypeCheckListener(this, ClefType.BASS));
			grandRadio.setOnCheckedChangeListener(new StaffTypeCheckListener(this, ClefType.GRAND));
			profileSpinner.setOnItemSelectedListener(profileSelectListener);
			secondBox.setOnCheckedChangeListener(checkListener);
			thirdBox.setOnCheckedChangeListener(checkListener);
			fourthBox.setOnCheckedChangeListener(checkListener);
			fifthBox.setOnCheckedChangeListener(checkListener);
			sixthBox.setOnCheckedChangeListener(checkListener);
			seventhBox.setOnCheckedChangeListener(checkListener);
			octaveBox.setOnCheckedChangeListener(checkListener);
		}else
		{
			startSeekBar.setOnSeekBarChangeListener(null);
			endSeekBar.setOnSeekBarChangeListener(null);
			trebleRadio.setOnCheckedChangeListener(null);
			bassRadio.setOnCheckedChangeListener(null);
			grandRadio.setOnCheckedChangeListener(null);
			profileSpinner.setOnItemSelectedListener(null);
			secondBox.setOnCheckedChangeListener(null);
			thirdBox.setOnCheckedChangeListener(null);
			fourthBox.setOnCheckedChangeListener(null);
			fifthBox.setOnCheckedChangeListener(null);
			sixthBox.setOnCheckedChangeListener(null);
			seventhBox.setOnCheckedChangeListener(null);
			octaveBox.setOnCheckedChangeListener(null);
		}
	}

	/**
	 * Rebuilds the spinner adapter from ProfileManager's current names and selects the current
	 * profile. It runs on create and after a profile is added, before reloadProfile.
	 */
	final void refreshProfiles()
	{
		int selectedIndex = ProfileManager.getInstance().getSelectedIndex();
		profileNames = ProfileManager.getInstance().getProfileNames();
		ArrayAdapter<String> profileAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, profileNames);
		profileSpinner.setAdapter(profileAdapter);
		profileSpinner.setSelection(selectedIndex);
	}

	final void reloadProfile()
	{
		try{
			lock.acquire();
			// Listeners are detached so that updating the controls doesn't trigger them
			setListenersEnabled(false);

			// Both bars span the whole note list, so progress i maps to noteNames[i], e.g. 30
			// names give progress 0 to 29.
			noteNames = Note.rangeBetween(startNoteName, endNoteName);
			startSeekBar.setMax(noteNames.length - 1);
			endSeekBar.setMax(noteNames.length - 1);

			Profile selectedProfile = ProfileManager.getInstance().getSelectedProfile();

			// The first profile is locked, and every edit control below is disabled for it.
			boolean profileLocked = ProfileManager.getInstance().getSelectedIndex() == 0;
			int range = Note.noteIndex(selectedProfile.getEndNote()) - Note.noteIndex(selectedProfile.getStartNote());

			deleteButton.setEnabled(!profileLocked);

			secondBox.setChecked(selectedProfile.hasSecond());
			thirdBox.setChecked(selectedProfile.hasThird());
			fourthBox.setChecked(selectedProfile.hasFourth());
			fifthBox.setChecked(selectedProfile.hasFifth());
			sixthBox.setChecked(selectedProfile.hasSixth());
			seventhBox.setChecked(selectedProfile.hasSeventh());
			octaveBox.setChecked(selectedProfile.hasOctave());

			// Uses the same thresholds as Profile.clampIntervals, e.g. range 4 enables second
			// through fifth and leaves sixth, seventh and octave disabled.
			secondBox.setEnabled(!profileLocked && range >= 1);
			thirdBox.setEnabled(!profileLocked && range >= 2);
			fourthBox.setEnabled(!profileLocked && range >= 3);
			fifthBox.setEnabled(!profileLocked && range >= 4);
			sixthBox.setEnabled(!profileLocked && range >= 5);
			seventhBox.setEnabled(!profileLocked && range >= 6);
			octaveBox.setEnabled(!profileLocked && range >= 7);

			// The old staff preview is removed before a new one for the profile's clef is added.
			staffHolder.removeAllViews();

			switch(selectedProfile.getStaffType())
			{
				case TREBLE:
					staffView = new TrebleStaffView(this);
					trebleRadio.setChecked(true);
					break;
				case BASS:
					staffView = new BassStaffView(this);
					bassRadio.setChecked(true);
					break;
				case GRAND:
					staffView = new GrandStaffView(this);
					grandRadio.setChecked(true);
					break;
				default:
					break;
			}
			staffHolder.addView(staffView);

			trebleRadio.setEnabled(!profileLocked);
			bassRadio.setEnabled(!profileLocked);
			grandRadio.setEnabled(!profileLocked);

			// Start and end are found by exact name match. Each match sets its seek bar, its label
			// and a note on the staff. A name not in noteNames leaves its bar and label as they
			// were.
			for(int i = 0; i < noteNames.length; i ++)
			{
				if(selectedProfile.getStartNote().compareTo(noteNames[i]) == 0)
				{
					startSeekBar.setProgress(i);
					startNoteLabel.setText(noteNames[i]);
					staffView.addNote(noteNames[i]);
				}
				if(selectedProfile.getEndNote().compareTo(noteNames[i]) == 0)
				{
					endSeekBar.setProgress(i);
					endNoteLabel.setText(noteNames[i]);
					staffView.addNote(noteNames[i]);
				}
			}
			staffView.invalidate();
			startSeekBar.setEnabled(!profileLocked);
			endSeekBar.setEnabled(!profileLocked);
			setListenersEnabled(true);
		}catch(InterruptedException ignored){
		}finally
		{
			lock.release();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, so the title is removed
		// before the layout is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.activity_settings);

		startSeekBar = (SeekBar) findViewById(ViewIds.seekBar1);
		endSeekBar = (SeekBar) findViewById(ViewIds.seekBar2);
		startNoteLabel = (TextView) findViewById(ViewIds.startNote);
		endNoteLabel = (TextView) findViewById(ViewIds.endNote);
		secondBox = (CheckBox) findViewById(ViewIds.secondChecbox);
		thirdBox = (CheckBox) findViewById(ViewIds.thirdCheckbox);
		fourthBox = (CheckBox) findViewById(ViewIds.fourthCheckbox);
		fifthBox = (CheckBox) findViewById(ViewIds.fifthCheckbox);
		sixthBox = (CheckBox) findViewById(ViewIds.sixthCheckbox);
		seventhBox = (CheckBox) findViewById(ViewIds.seventhCheckbox);
		octaveBox = (CheckBox) findViewById(ViewIds.octaveCheckbox);
		profileSpinner = (Spinner) findViewById(ViewIds.spinner1);
		trebleRadio = (RadioButton) findViewById(ViewIds.radioButton1);
		bassRadio = (RadioButton) findViewById(ViewIds.radioButton2);
		grandRadio = (RadioButton) findViewById(ViewIds.radioButton3);
		deleteButton = (Button) findViewById(ViewIds.button1);
		staffHolder = (FrameLayout) findViewById(ViewIds.staffHolder);
		startNoteName = getResources().getString(StringIds.startNote);
		endNoteName = getResources().getString(StringIds.endNote);

		// The spinner is filled from ProfileManager before the other controls are loaded from the
		// selected profile.
		refreshProfiles();
		reloadProfile();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(MenuIds.main, menu);
		return true;
	}

	/**
	 * Asks for confirmation; only "Yes" reaches DeleteProfileListener.
	 */
	public void onDeleteButtonClicked(View view)
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Are you sure you want to delete this profile?");
		builder.setPositiveButton("Yes", new DeleteProfileListener(this));
		builder.setNegativeButton("No", new DeleteProfileCancelListener(this));

		builder.show();
	}

	/**
	 * Shows a dialog with a single-line text field. OK hands the field and the duplicate-name
	 * message to ProfileCreateListener, which reads the text only when OK is pressed.
	 */
	public void onAddButtonClicked(View view)
	{
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(getResources().getString(StringIds.enter_profile_name));
		String profileExists = getResources().getString(StringIds.profile_exists);

		final EditText input = new EditText(this);
		input.setInputType(InputType.TYPE_CLASS_TEXT);
		builder.setView(input);

		builder.setPositiveButton("OK", new ProfileCreateListener(this, input, profileExists));
		builder.setNegativeButton("Cancel", new AddProfileCancelListener(this));

		builder.show();
	}

	@Override
	protected void onPause()
	{
		// Runs on every pause, so edits are stored even if the Save button isn't used. commit
		// writes the profiles and the selected index right away.
		super.onPause();
		String profiles = ProfileManager.getInstance().toJson();
		int selectedIndex = ProfileManager.getInstance().getSelectedIndex();

		SharedPreferences.Editor editor = getSharedPreferences("intervalcards", Context.MODE_PRIVATE).edit();
		editor.putInt("selectedProfileIndex", selectedIndex);
		editor.putString("profiles", profiles);
		editor.commit();
	}

	/**
	 * Only closes the screen; the profiles are stored by onPause, which runs as the activity
	 * finishes.
	 */
	public void onSaveButton(View view)
	{
		this.finish();
	}
}
