/*
 * Shows a looping thumbnail strip of 70 built-in wallpapers above a full-size preview, and saves,
 * shares or hands the selected one to the system as a wallpaper. populateList must fill the static
 * list before the adapter is built, and the selection listener records the chosen real index in
 * presentSelectedWallpaper. The button and menu handlers decode that resource into the shared
 * bitmap field and start a saveEditedImage task. The task writes a JPEG off the UI thread, then on
 * the UI thread reports the path and, by its flags, starts a share chooser or an attach-data
 * intent.
 */
package zendaRix.SexyGirls.Wallpaper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.airdemon.Myin;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.miritro.service.GridImageAdapter;
import com.miritro.service.InterstitialListner;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class NewHomeActivity extends FragmentActivity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {
	/**
	 * Three padding items before the real list and three after it, matching the fixed offset of 3
	 * used by the adapter and by onItemSelected.
	 */
	public static final int ADDED_EXTRA = 6;

	ImageView fullImage;

	Gallery gallery;

	Button btn_setAsWallpaper;
	/**
	 * Static and handed to the adapter by reference, so it is rebuilt on every onCreate and the
	 * adapter counts whatever it holds.
	 */
	public static List<Integer> imagesUrl;
	private GridImageAdapter adapter;
	/**
	 * Real index into imagesUrl of the image in the preview; it is 0 until a selection arrives.
	 */
	private int presentSelectedWallpaper = 0;
	/**
	 * Set right before each saveEditedImage is constructed, which copies it into its own field at
	 * that moment.
	 */
	private Bitmap bitmap;

	@Override
	public void onResume() {
		super.onResume();
		// Reports the resume to the Umeng analytics agent, paired with the pause report in
		// onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Myin.All(NewHomeActivity.this);
		setContentView(R.layout.newhome);
		// Must run before the adapter is created, since the adapter keeps this list and counts it.
		populateList();
		gallery = (Gallery) findViewById(R.id.gallary1);
		adapter = new GridImageAdapter(NewHomeActivity.this, imagesUrl);
		gallery.setAdapter(adapter);
		gallery.setOnItemSelectedListener(this);
		fullImage = (ImageView) findViewById(R.id.full_image1);
		btn_setAsWallpaper = (Button) findViewById(R.id.btn_setaswallpaper);
		btn_setAsWallpaper.setOnClickListener(this);
		AdView ad = (AdView) findViewById(R.id.ad1);
		// The same test-mode request, with the emulator as a test device, is used for both the
		// banner and the interstitial.
		AdRequest adRequest = new AdRequest();
		adRequest.setTesting(true);
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		ad.loadAd(adRequest);
		InterstitialAd interstitial = new InterstitialAd(this, getResources().getString(R.string.admob_id));
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new InterstitialListner(interstitial));
	}

	public void populateList() {
		imagesUrl = new ArrayList<Integer>();
		imagesUrl.add(R.drawable.image_1);
		imagesUrl.add(R.drawable.image_2);
		imagesUrl.add(R.drawable.image_3);
		imagesUrl.add(R.drawable.image_4);
		imagesUrl.add(R.drawable.image_5);
		imagesUrl.add(R.drawable.image_6);
		imagesUrl.add(R.drawable.image_7);
		imagesUrl.add(R.drawable.image_8);
		imagesUrl.add(R.drawable.image_9);
		imagesUrl.add(R.drawable.image_10);
		imagesUrl.add(R.drawable.image_11);
		imagesUrl.add(R.drawable.image_12);
		imagesUrl.add(R.drawable.image_13);
		imagesUrl.add(R.drawable.image_14);
		imagesUrl.add(R.drawable.image_15);
		imagesUrl.add(R.drawable.image_16);
		imagesUrl.add(R.drawable.image_17);
		imagesUrl.add(R.drawable.image_18);
		imagesUrl.add(R.drawable.image_19);
		imagesUrl.add(R.drawable.image_20);
		imagesUrl.add(R.drawable.image_21);
		imagesUrl.add(R.drawable.image_22);
		imagesUrl.add(R.drawable.image_23);
		imagesUrl.add(R.drawable.image_24);
		imagesUrl.add(R.drawable.image_25);
		imagesUrl.add(R.drawable.image_26);
		imagesUrl.add(R.drawable.image_27);
		imagesUrl.add(R.drawable.image_28);
		imagesUrl.add(R.drawable.image_29);
		imagesUrl.add(R.drawable.image_30);
		imagesUrl.add(R.drawable.image_31);
		imagesUrl.add(R.drawable.image_32);
		imagesUrl.add(R.drawable.image_33);
		imagesUrl.add(R.drawable.image_34);
		imagesUrl.add(R.drawable.image_35);
		imagesUrl.add(R.drawable.image_36);
		imagesUrl.add(R.drawable.image_37);
		imagesUrl.add(R.drawable.image_38);
		imagesUrl.add(R.drawable.image_39);
		imagesUrl.add(R.drawable.image_40);
		imagesUrl.add(R.drawable.image_41);
		imagesUrl.add(R.drawable.image_42);
		imagesUrl.add(R.drawable.image_43);
		imagesUrl.add(R.drawable.image_44);
		imagesUrl.add(R.drawable.image_45);
		imagesUrl.add(R.drawable.image_46);
		imagesUrl.add(R.drawable.image_47);
		imagesUrl.add(R.drawable.image_48);
		imagesUrl.add(R.drawable.image_49);
		imagesUrl.add(R.drawable.image_50);
		imagesUrl.add(R.drawable.image_51);
		imagesUrl.add(R.drawable.image_52);
		imagesUrl.add(R.drawable.image_53);
		imagesUrl.add(R.drawable.image_54);
		imagesUrl.add(R.drawable.image_55);
		imagesUrl.add(R.drawable.image_56);
		imagesUrl.add(R.drawable.image_57);
		imagesUrl.add(R.drawable.image_58);
		imagesUrl.add(R.drawable.image_59);
		imagesUrl.add(R.drawable.image_60);
		imagesUrl.add(R.drawable.image_61);
		imagesUrl.add(R.drawable.image_62);
		imagesUrl.add(R.drawable.image_63);
		imagesUrl.add(R.drawable.image_64);
		imagesUrl.add(R.drawable.image_65);
		imagesUrl.add(R.drawable.image_66);
		imagesUrl.add(R.drawable.image_67);
		imagesUrl.add(R.drawable.image_68);
		imagesUrl.add(R.drawable.image_69);
		imagesUrl.add(R.drawable.image_70);
	}

	/**
	 * With 70 images, pos 2 jumps to 72 and pos 74 jumps to 4, and each pair shows the same image
	 * (69, and 1), so the jump is not visible. The preview index is then read from the tag that
	 * getView set, not from pos.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Jump back into the real range when the padding items are reached
		if (pos < 3) {
			gallery.setSelection(imagesUrl.size() + 2, false);
		}

		if (pos > (imagesUrl.size() + 3)) {
			gallery.setSelection(4, false);
		}
		ImageView img = (ImageView) gallery.getSelectedView().findViewById(R.id.gridview_image);
		// Parses the real index stored as the tag; this relies on getView having tagged the
		// selected view.
		int position = Integer.parseInt("" + img.getTag());
		fullImage.setImageDrawable(getResources().getDrawable(imagesUrl.get(position)));
		presentSelectedWallpaper = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Position 3 is the first real item, image 0.
		gallery.setSelection(3, false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_setaswallpaper:
			// The full-size decode runs here on the UI thread. The task keeps the bitmap that the
			// shared field holds when it is made.
			bitmap = BitmapFactory.decodeResource(getResources(), imagesUrl.get(presentSelectedWallpaper));
			new saveEditedImage(false, true).execute();
			break;
		}
	}

	// Saves the current bitmap, then optionally shares it or sets it as wallpaper
	class saveEditedImage extends AsyncTask<Void, Void, String> {
		boolean isShare, _setWall;
		Bitmap image;

		public saveEditedImage(boolean isShare, boolean setWall) {
			this.isShare = isShare;
			this._setWall = setWall;
			this.image = bitmap;
		}

		/**
		 * Returns the saved path, or null if the folder could not be made (the null file's getPath
		 * throws and is caught) or the write failed.
		 */
		@Override
		protected String doInBackground(Void... params) {
			String savedMediaPath = null;
			FileOutputStream out = null;
			try {
				savedMediaPath = getOutputMediaFile().getPath();
				out = new FileOutputStream(new File(savedMediaPath));
				// Writes the JPEG at quality 90; if compress or flush throws, the close in the
				// finally block still runs.
				image.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.flush();
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
				savedMediaPath = null;
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			return savedMediaPath;
		}

		/**
		 * Runs on the UI thread; a null result skips the toast and both follow-up intents.
		 */
		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				Toast.makeText(getBaseContext(), "Wallpaper Saved @\n" + result, Toast.LENGTH_LONG).show();
				if (isShare) {
					Uri imageUri = Uri.parse("file://" + result);
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/jpeg");
					intent.putExtra(Intent.EXTRA_STREAM, imageUri);
					startActivity(Intent.createChooser(intent, "Share"));
				}

				if (_setWall) {
					createSetAsIntent(result);
				}
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Builds the path under an external-storage folder named after the app_name string, creating
	 * the folder if needed and returning null if that fails. The name has one-second resolution,
	 * so two saves within the same second get the same file, and the later write replaces the
	 * earlier one.
	 */
	public File getOutputMediaFile() {
		File mediaFile = null;
		File mediaStorageDir = new File(Environment.getExternalStorageDirectory(),
				getResources().getString(R.string.app_name));
		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				Log.d("Christmas Wallpaper", "failed to create directory");
				return null;
			}
		}
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
		Log.i("Christmas Wallpaper", mediaFile.getPath());
		return mediaFile;
	}

	/**
	 * Asks the system, through ACTION_ATTACH_DATA, for an app to use the saved JPEG, for example
	 * as wallpaper; the mimeType extra repeats the data type.
	 */
	public void createSetAsIntent(String image) {
		Uri u = Uri.parse("file://" + image);
		final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
		intent.setDataAndType(u, "image/jpeg");
		intent.putExtra("mimeType", "image/jpeg");
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Save only writes the file, while share writes it and then opens a share chooser. Both
		// decode the full-size resource on the UI thread first, as the wallpaper button does.
		switch (item.getItemId()) {
		case R.id.btn_save:
			bitmap = BitmapFactory.decodeResource(getResources(), imagesUrl.get(presentSelectedWallpaper));
			new saveEditedImage(false, false).execute();
			break;
		case R.id.btn_share:
			bitmap = BitmapFactory.decodeResource(getResources(), imagesUrl.get(presentSelectedWallpaper));
			new saveEditedImage(true, false).execute();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
 }
