package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Umeng analytics SDK (not served): logs the start and end of each screen's session. */
public class MobclickAgent {
	public static void onResume(Context context) {
		Log.i("MobclickAgent", "session start: " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i("MobclickAgent", "session end: " + context.getClass().getName());
	}
}
