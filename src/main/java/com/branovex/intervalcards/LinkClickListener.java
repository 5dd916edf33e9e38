package com.branovex.intervalcards;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class LinkClickListener implements DialogInterface.OnClickListener
{
final MainActivity activity;
	private final String webUrl;
	private final String packageUrl;
	LinkClickListener(MainActivity a, String web, String pack){
		activity = a;
		webUrl = web;
		packageUrl = pack;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		try{
			// Tries the web URL first; if no app handles it, opens packageUrl, and a failure there
			// is not caught.
			Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(webUrl));
			activity.startActivity(viewIntent);
		}catch(ActivityNotFoundException ignored){
			activity.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(packageUrl)));
		}
	}
}
