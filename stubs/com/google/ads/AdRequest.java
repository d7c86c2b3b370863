package com.google.ads;

/** Stand-in for the old AdMob SDK's ad request (not served): it only keeps the test settings. */
public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	boolean testing;
	String testDevice;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}

	public void addTestDevice(String device) {
		testDevice = device;
	}
}
