package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/** Stand-in for the old AdMob SDK's banner view (not served): an empty view that logs requests. */
public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "banner requested, testing " + request.testing + ", test device " + request.testDevice);
	}
}
