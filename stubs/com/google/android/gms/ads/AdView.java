// Stand-in for the ad service's banner view (not the real SDK): it fetches and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The stand-in has nothing to fetch. */
	public void loadAd(AdRequest adRequest) {
	}

	public void pause() {
	}

	public void resume() {
	}

	/** The banner no longer shows. */
	public void destroy() {
		setVisibility(View.GONE);
	}
}
