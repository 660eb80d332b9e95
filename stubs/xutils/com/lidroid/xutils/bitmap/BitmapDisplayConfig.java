// A small stand-in for xUtils 2's BitmapDisplayConfig, written for this app. BitmapUtils decodes
// with BitmapFactory's defaults, so these settings are kept but not applied.
package com.lidroid.xutils.bitmap;

import android.graphics.Bitmap;

import com.lidroid.xutils.bitmap.core.BitmapSize;

/**
 * Has no getters for these settings, unlike xUtils 2's.
 */
public class BitmapDisplayConfig {

	private Bitmap.Config bitmapConfig;
	private BitmapSize bitmapMaxSize;

	public void setBitmapConfig(Bitmap.Config bitmapConfig) {
		this.bitmapConfig = bitmapConfig;
	}

	public void setBitmapMaxSize(BitmapSize bitmapMaxSize) {
		this.bitmapMaxSize = bitmapMaxSize;
	}
}
