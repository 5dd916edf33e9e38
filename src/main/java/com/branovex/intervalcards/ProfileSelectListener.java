/*
 * Main-screen spinner handler that selects the profile whose name sits at the chosen position of
 * activity.profileNames. Clearing the selection changes nothing.
 */
package com.branovex.intervalcards;

import android.view.View;
import android.widget.AdapterView;

class ProfileSelectListener implements AdapterView.OnItemSelectedListener
{
final MainActivity activity;
ProfileSelectListener(MainActivity a)
	{
	activity = a;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		ProfileManager.getInstance().selectProfile(activity.profileNames[position]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}
}
