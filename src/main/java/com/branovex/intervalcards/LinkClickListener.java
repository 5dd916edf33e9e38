package com.branovex.intervalcards;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class LinkClickListener implements DialogInterface.OnClickListener
{
final MainActivity activity;
	private final String intentLink;
	private final String fallbackLink;
	LinkClickListener(MainActivity a, String intent, String fallback){
		activity = a;
		intentLink = intent;
		fallbackLink = fallback;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		try{
			// Tries the market link first; if no app handles it, opens fallbackLink, and a failure
			// there is not caught.
			Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentLink));
			activity.startActivity(viewIntent);
		}catch(ActivityNotFoundException ignored){
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackLink)));
		}
	}
}
