/*
 * Loads remote images into ImageViews through one lazily built, process-wide BitmapUtils and one
 * display config. display builds both on first use and reuses them afterwards, so the Context
 * passed on the first call sets them up.
 */
package com.example.happ.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.example.happ.R;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapCommonUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

public class ImageLoader {

	private static BitmapUtils bitmapUtils;
	private static BitmapDisplayConfig displayConfig;

	private ImageLoader() {
	}

	/**
	 * 获取BitmapUtils
	 */
	public static BitmapUtils getBitmapUtils(Context context) {
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(context);
			// The same drawable is shown while a download is pending and when it fails.
			bitmapUtils.configDefaultLoadingImage(R.drawable.test);
			bitmapUtils.configDefaultLoadFailedImage(R.drawable.test);
		}
		return bitmapUtils;
	}

	/**
	 * 在ImageView中显示Bitmap
	 */
	public static void display(Context context, ImageView imageView,
			String url) {
		getBitmapUtils(context).display(imageView, url,
				getDisplayConfig(context));
	}

	/**
	 * 获取BitmapDisplayConfig
	 */
	public static BitmapDisplayConfig getDisplayConfig(Context context) {
		if (displayConfig == null) {
			displayConfig = new BitmapDisplayConfig();
			// RGB_565 stores two bytes per pixel, and decoded sizes are capped at the screen size.
			displayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
			displayConfig.setBitmapMaxSize(BitmapCommonUtils
					.getScreenSize(context));
		}
		return displayConfig;
	}

}
