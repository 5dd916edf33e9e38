/*
 * Wraps one banner AdView. loadAd must run before the other methods, because it looks up the view
 * and stores it. resumeAds, pauseAds and destroyAds then pass the matching lifecycle call to that
 * view. When the boolean ad resource is false, the banner is hidden and no request is made.
 */
package com.branovex.intervalcards;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdsController
{
	private AdView adView;
	private boolean adsEnabled = true;

	public void resumeAds()
	{
		adView.resume();
	}

	public void loadAd(int bannerId, Activity activity)
	{
		//Ads
		adsEnabled = activity.getResources().getBoolean(AdIds.enableAds);
		adView = (AdView) activity.findViewById(bannerId);
		if(!adsEnabled)
		{
			adView.setVisibility(View.GONE);
		}else
		{
			// The emulator is registered as a test device, so requests made from it are marked as
			// test requests.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
					.build();
			adView.loadAd(adRequest);
		}
	}

	public void pauseAds()
	{
		adView.pause();
	}

	public void destroyAds()
	{
		adView.destroy();
	}
}
