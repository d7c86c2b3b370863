package com.google.ads;

/** Stand-in for the old AdMob SDK's ad listener (not served): told when an ad has loaded. */
public interface AdListener {
	void onReceiveAd(InterstitialAd ad);
}
