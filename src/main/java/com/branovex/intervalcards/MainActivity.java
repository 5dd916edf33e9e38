/*
 * Start screen that restores the profile list and the selected profile index from the app's
 * private preferences, fills the profile spinner from ProfileManager, and launches a game chosen
 * by radio buttons. The classic radio picks GameActivity, otherwise AdvancedGameActivity, and the
 * practice or time-trial radio adds mode 0 or 1 as the extra those activities read. Pausing writes
 * the selected index back, and resuming rebuilds the spinner. Store buttons open a confirm dialog
 * whose OK hands two links to LinkClickListener.
 */
package com.branovex.intervalcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;

public class MainActivity extends Activity {

	private AdapterView.OnItemSelectedListener profileSelectedListener = new ProfileSelectListener(this);

	String [] profileNames;
	private Spinner profileSpinner;

	private RadioButton practiceModeButton;
	private RadioButton timeTrialModeButton;
	private RadioButton classicModeRadio;

	private Button removeAdsButton;
	
	// restore selected profile from last run
	private void loadProfiles() {
		// Profiles are kept as a JSON string under "profiles" and the index under
		// "selectedProfileIndex", which defaults to 0. This must run before refreshProfileSpinner,
		// which selects the stored index.
		SharedPreferences settings = this.getSharedPreferences("intervalcards", MODE_PRIVATE);
		
		// restore the previously selected profile
		int selectedProfile = settings.getInt("selectedProfileIndex", 0);
		
		String profileJson = settings.getString("profiles", "");
		ProfileManager.getInstance().loadFromJson(profileJson);
		ProfileManager.getInstance().setSelectedIndex(selectedProfile);
	}
	
	/**
	 * OK passes both links to LinkClickListener. Cancel has no listener, so it only dismisses the
	 * dialog.
	 */
	private void showGoToStoreDialog(final String intentLink, final String fallbackLink)
	{
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setTitle(getResources().getString(StringIds.gotostore));
		alertBuilder.setMessage(getResources().getString(StringIds.gotostorelong));
		
		alertBuilder.setPositiveButton(getResources().getString(android.R.string.ok), new LinkClickListener(this, intentLink, fallbackLink));
			
		alertBuilder.setNegativeButton(getResources().getString(android.R.string.cancel), null);
		alertBuilder.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // no title for this activity
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
		setContentView(LayoutIds.activity_main);

		loadProfiles();

		// set up UI components & event handlers
		profileSpinner = (Spinner) findViewById(ViewIds.profile_spinner);

		// Needs the profiles loaded first. onResume rebuilds the spinner again right after
		// onCreate.
		refreshProfileSpinner();

		// set up game type parameter settings
		practiceModeButton = (RadioButton)findViewById(ViewIds.practiceModeButton);
		timeTrialModeButton = (RadioButton)findViewById(ViewIds.timeTrialModeButton);
		classicModeRadio = (RadioButton)findViewById(ViewIds.classicModeRadio);

		this.removeAdsButton = (Button)findViewById(ViewIds.removeAdsButton);
		// The enableAds resource decides whether the remove-ads button is shown at all.
		boolean adsEnabled = this.getResources().getBoolean(AdIds.enableAds);

		
		if(!adsEnabled)
			this.removeAdsButton.setVisibility(View.GONE);
	}

	public void onMoreAppsButtonClicked(View v)
	{
		showGoToStoreDialog("market://search?q=pub:ExampleDeveloper", "http://play.google.com/store/search?q=pub:ExampleDeveloper");
	}
	
	public void onNewAppButtonClicked(View v)
	{
		showGoToStoreDialog("market://details?id=com.example.rhythmtap.android", "http://play.google.com/store/apps/details?id=com.example.rhythmtap.android");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
	    // save selected profile 
	    SharedPreferences settings = this.getSharedPreferences("intervalcards", MODE_PRIVATE);

		// Only the selected index is saved here; the profile JSON is not rewritten by this
		// activity. commit writes synchronously before the pause completes.
		int selectedIndex = ProfileManager.getInstance().getSelectedIndex();
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("selectedProfileIndex", selectedIndex);
		editor.commit();
	}
	
	// OnResume() called when the activity is restarted (after a previous OnPause>OnStop) 
	// as well as whenever the activity returns from some other activity/dialog/intent
	@Override
	protected void onResume() {
	    super.onResume();
	    
	    // refresh profile spinner in case it's been changed
	    refreshProfileSpinner();
	}

	/**
	 * Rebuilds the adapter from the current profile names on every call, so profiles changed
	 * elsewhere show up. The listener is attached before setSelection restores the stored index.
	 */
	private void refreshProfileSpinner() {
		profileNames = ProfileManager.getInstance().getProfileNames();

		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, profileNames);
		profileSpinner.setAdapter(spinnerArrayAdapter);

		profileSpinner.setOnItemSelectedListener(profileSelectedListener);
		
		int index = ProfileManager.getInstance().getSelectedIndex();
		profileSpinner.setSelection(index);
	}
	
	
	// User has clicked play button
	public void onStartButtonClicked(View v)
	{
		Intent gameIntent;
		
		// The classic radio uses GameActivity; any other choice goes to the single-note
		// AdvancedGameActivity.
		if(this.classicModeRadio.isChecked())
			gameIntent = new Intent(MainActivity.this, GameActivity.class);
		else
			gameIntent = new Intent(this, AdvancedGameActivity.class);
		
		// These values are the gameMode numbers both game activities test: 0 is practice and 1 is
		// timed.
		if(this.practiceModeButton.isChecked())
		{
			gameIntent.putExtra("mode", 0);
		}
		else if(this.timeTrialModeButton.isChecked())
		{
			gameIntent.putExtra("mode", 1);
		}
		
		this.startActivity(gameIntent);
	}
	
	// User has clicked the profile manager button
	public void onProfilesButtonClicked(View v)
	{
		Intent settingsIntent = new Intent(this, SettingsActivity.class);
		
		this.startActivity(settingsIntent);
	}
	
	public void onRemoveAdsClicked(View v)
	{
		showGoToStoreDialog("market://details?id=com.example.intervalcardspaid", "http://play.google.com/store/apps/details?id=com.example.intervalcardspaid");		
	}
}
