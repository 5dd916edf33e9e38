package com.branovex.intervalcards;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

public class AdsController
{
	private AdView adView;
	private boolean adsEnabled = true;

	/**
	 * adView is set only in loadAd, so loadAd must run before resume, pause or destroy.
	 */
	public void resumeAds()
	{
		adView.b();
	}

	public void loadAd(int bannerId, Activity activity)
	{
		//Ads
		adsEnabled = activity.getResources().getBoolean(AdIds.enableAds);
		adView = (AdView) activity.findViewById(bannerId);
		// When the enableAds resource is false the banner is hidden and no request is built.
		if(!adsEnabled)
		{
			adView.setVisibility(View.GONE);
		}else
		{
			com.google.android.gms.ads.b_2 adRequest = new d_2()
					.b(com.google.android.gms.ads.b_2.a)
					.a();
			adView.a(adRequest);
		}
	}

	public void pauseAds()
	{
		adView.a();
	}

	public void destroyAds()
	{
		adView.c();
	}
}
