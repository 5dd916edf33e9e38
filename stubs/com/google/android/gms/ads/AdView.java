// Stand-in for the ad service's banner view (not the real SDK): it fetches and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads a request: the stand-in has nothing to fetch. */
	public void a(b_2 adRequest) {
	}

	/** Pause. */
	public void a() {
	}

	/** Resume. */
	public void b() {
	}

	/** Destroy: the banner no longer shows. */
	public void c() {
		setVisibility(View.GONE);
	}
}
