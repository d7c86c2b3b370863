package com.miritro.service;

import com.google.ads.AdListener;
import com.google.ads.InterstitialAd;

/** Listens to one interstitial and shows it once it has loaded. */
public class InterstitialListner implements AdListener {
	private InterstitialAd interstitial;

	public InterstitialListner(InterstitialAd interstitial) {
		this.interstitial = interstitial;
	}

	public void onReceiveAd(InterstitialAd ad) {
		interstitial.show();
	}
}
