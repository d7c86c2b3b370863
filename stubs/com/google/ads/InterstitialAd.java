package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the old AdMob SDK's full-screen ad (not served). Like the service, a request is
 * answered later on the main thread: the ad counts as loaded and the listener is told. Showing
 * only logs.
 */
public class InterstitialAd {
	private final String adUnitId;
	private AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Log.i("AdMob", "interstitial loaded: " + adUnitId);
				if (listener != null) {
					listener.onReceiveAd(InterstitialAd.this);
				}
			}
		});
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void show() {
		Log.i("AdMob", "interstitial shown: " + adUnitId);
	}
}
