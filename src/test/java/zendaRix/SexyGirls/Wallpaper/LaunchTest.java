/*
 * Starts the app through its manifest launch intent and checks the first screen: the gallery's
 * size and initial selection, the full image for that selection, and the order of AdMob log lines.
 * WallpaperJobsTest reuses launch and shownImage.
 */
package zendaRix.SexyGirls.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as its launcher does; the README's start command runs this. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	/** Resolves the package's launch intent from the manifest and brings that activity to resumed. */
	static NewHomeActivity launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		NewHomeActivity activity = Robolectric.buildActivity(NewHomeActivity.class, intent).setup().get();
		// Runs main-thread work posted during startup, such as the interstitial load answer,
		// before the test reads the logs.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/**
	 * Reads the resource id the full image was created from, so tests compare ids rather than
	 * pixels.
	 */
	static int shownImage(NewHomeActivity activity) {
		ImageView full = (ImageView) activity.findViewById(R.id.full_image1);
		return shadowOf(full.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launcherStartsTheGalleryAndTheAds() {
		NewHomeActivity activity = launch();

		Gallery gallery = (Gallery) activity.findViewById(R.id.gallary1);
		assertEquals(76, gallery.getCount());
		int position = gallery.getSelectedItemPosition();
		// Of the 76 positions, 3 through 72 hold images, and position p is image index p - 3; the
		// next lines check this through the selected view's tag.
		assertTrue("selection on a real image: " + position, position >= 3 && position <= 72);
		int index = Integer.parseInt("" + gallery.getSelectedView().getTag());
		assertEquals(position - 3, index);
		assertEquals((int) NewHomeActivity.imagesUrl.get(index), shownImage(activity));

		List<String> ads = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdMob")) {
			// Cuts each message at its first colon or comma, so "interstitial loaded: unit"
			// becomes "interstitial loaded".
			ads.add(item.msg.replaceAll("[:,].*", ""));
		}
		assertEquals("[banner requested, interstitial loaded, interstitial shown]", ads.toString());
	}
}
