package com.android.airdemon;

import android.content.Context;
import android.util.Log;

/** Stand-in for an ad SDK (not served): it only logs that it was started. */
public class Myin {
	public static void All(Context context) {
		Log.i("Myin", "started for " + context.getPackageName());
	}
}
