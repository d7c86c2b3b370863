/*
 * Drives the wallpaper actions of a launched activity: gallery selection, the set-as-wallpaper
 * button and the Save and Share menu items. After each action, finishSave lets the background save
 * and its posted result run. assertSaved then checks the one JPEG in the app-named folder on
 * external storage, along with its colour and toast, and the test checks which intent was started,
 * if any.
 */
package zendaRix.SexyGirls.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zendaRix.SexyGirls.Wallpaper.LaunchTest.launch;
import static zendaRix.SexyGirls.Wallpaper.LaunchTest.shownImage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.Menu;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {
	/**
	 * Field initializers run for each test instance, so every test gets a freshly launched
	 * activity.
	 */
	private NewHomeActivity activity = launch();
	private Gallery gallery = (Gallery) activity.findViewById(R.id.gallary1);

	private void select(int position) {
		gallery.setSelection(position);
		// Runs main-thread work queued by the selection change before the test reads the shown
		// image.
		ShadowLooper.idleMainLooper();
	}

	/** Waits for the save task on AsyncTask's serial executor, then runs what it posted. */
	private void finishSave() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// The serial executor runs tasks in submission order, so this count-down runs only after
		// the earlier-queued save task ends.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue(done.await(10, TimeUnit.SECONDS));
		ShadowLooper.idleMainLooper();
	}

	private File folder() {
		return new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
	}

	/** Checks the one saved file, its toast and that it shows the given image; returns its path. */
	private String assertSaved(int drawable) throws IOException {
		File[] files = folder().listFiles();
		// Exactly one file is expected, so the folder must start empty in each test.
		assertEquals(1, files.length);
		String path = files[0].getPath();
		// The name must be IMG_, eight digits, an underscore, six digits and .jpg, for example
		// IMG_12345678_123456.jpg.
		assertTrue(path, files[0].getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
		byte[] jpeg = Files.readAllBytes(files[0].toPath());
		Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		int expected = BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
		int actual = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
		for (int shift = 0; shift <= 16; shift += 8) {
			// Shifts 0, 8 and 16 pick the blue, green and red bytes of the packed ARGB pixel; each
			// may differ by up to 4 because JPEG compression is lossy.
			assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 4);
		}
		assertEquals("Wallpaper Saved @\n" + path, ShadowToast.getTextOfLatestToast());
		return path;
	}

	private Menu menu() {
		return shadowOf(activity).getOptionsMenu();
	}

	@Test
	public void selectingAPositionShowsItsImage() {
		select(10);
		assertEquals(R.drawable.image_8, shownImage(activity));
	}

	@Test
	public void theGalleryWrapsAroundAtBothEnds() {
		select(1);
		// Position 1, below the image range 3 to 72, lands on 72, the last image.
		assertEquals(72, gallery.getSelectedItemPosition());
		assertEquals(R.drawable.image_70, shownImage(activity));

		select(73);
		// Position 73 stays selected yet shows image_1, while 74 moves to 4 and shows image_2, so
		// going past the end continues from the first images.
		assertEquals(73, gallery.getSelectedItemPosition());
		assertEquals(R.drawable.image_1, shownImage(activity));

		select(74);
		assertEquals(4, gallery.getSelectedItemPosition());
		assertEquals(R.drawable.image_2, shownImage(activity));

		gallery.getOnItemSelectedListener().onNothingSelected(gallery);
		ShadowLooper.idleMainLooper();
		// With nothing selected, the activity returns to position 3, the first image.
		assertEquals(3, gallery.getSelectedItemPosition());
		assertEquals(R.drawable.image_1, shownImage(activity));
	}

	@Test
	public void setAsWallpaperSavesTheImageAndOffersIt() throws Exception {
		select(20);
		activity.findViewById(R.id.btn_setaswallpaper).performClick();
		finishSave();

		String path = assertSaved(R.drawable.image_18);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_ATTACH_DATA, intent.getAction());
		assertEquals(Uri.parse("file://" + path), intent.getData());
		assertEquals("image/jpeg", intent.getType());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void menuSaveOnlySaves() throws Exception {
		select(40);
		menu().performIdentifierAction(R.id.btn_save, 0);
		finishSave();

		assertSaved(R.drawable.image_38);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void menuShareSavesAndOffersAChooser() throws Exception {
		select(5);
		menu().performIdentifierAction(R.id.btn_share, 0);
		finishSave();

		String path = assertSaved(R.drawable.image_3);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.parse("file://" + path), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void nothingFollowsWhenTheFolderCannotBeMade() throws Exception {
		// A plain file at the folder's path keeps the folder from being made as a directory, so
		// the save fails; no toast or intent should follow, and the file stays in place.
		assertTrue(folder().createNewFile());
		activity.findViewById(R.id.btn_setaswallpaper).performClick();
		finishSave();

		assertTrue(folder().isFile());
		assertEquals(0, ShadowToast.shownToastCount());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void theOptionsMenuHoldsSaveAndShare() {
		Menu menu = menu();
		assertEquals(2, menu.size());
		assertEquals("Save", menu.findItem(R.id.btn_save).getTitle().toString());
		assertEquals("Share", menu.findItem(R.id.btn_share).getTitle().toString());
	}
}
