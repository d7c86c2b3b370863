/*
 * Supplies a Gallery with 100 by 100 thumbnails of drawable resources, padded so the strip appears
 * to loop. getCount adds the activity's padding count to the list size. getView folds each padded
 * position back onto a real list index and tags the view with it.
 */
package com.miritro.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import zendaRix.SexyGirls.Wallpaper.NewHomeActivity;
import zendaRix.SexyGirls.Wallpaper.R;

import java.util.List;

public class GridImageAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	// Drawable resource ids of the images
	public List<Integer> imageUrls;

	public GridImageAdapter(Context context, List<Integer> imgDetails) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		imageUrls = imgDetails;
	}

	// Three extra items on each side let the gallery wrap around
	public int getCount() {
		return imageUrls.size() + NewHomeActivity.ADDED_EXTRA;
	}

	public Object getItem(int position) {
		return imageUrls.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * With 70 images, p 0 to 2 become 67 to 69, p 3 to 72 become 0 to 69, and p 73 to 75 become 0
	 * to 2; the tag stores that real index as a string for the selection listener to read back.
	 */
	public View getView(int p, View convertView, ViewGroup parent) {
		int position;
		if (p < 3) {
			position = imageUrls.size() - (3 - p);
		} else if (p >= imageUrls.size() + 3) {
			position = p - (imageUrls.size() + 3);
		} else {
			position = p - 3;
		}
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.gridimage, parent, false);
		}
		ImageView imageView = (ImageView) convertView.findViewById(R.id.gridview_image);
		try {
			imageView.setImageBitmap(parseImage(imageUrls.get(position)));
			imageView.setTag("" + position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * Returns null if decoding fails, which leaves the view without an image; the full-size decode
	 * is recycled once the scaled copy exists.
	 */
	public Bitmap parseImage(int url) {
		Bitmap result = null;
		try {
			Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), url);
			result = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
			bitmap.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
