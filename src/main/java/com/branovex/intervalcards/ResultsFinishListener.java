/*
 * Click handler that closes the results activity it was built with by calling its finish method.
 */
package com.branovex.intervalcards;

import android.view.View;

class ResultsFinishListener implements View.OnClickListener {
	final ResultsActivity activity;
	
	ResultsFinishListener (ResultsActivity aActivity) {
		this.activity = aActivity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.finish();
		
	}

}
