// A small stand-in for xUtils 2's BitmapUtils, written for this app: shows the loading image,
// fetches over HTTP on a background thread, and sets the decoded bitmap on the main thread.
package com.lidroid.xutils;

import java.util.Map;
import java.util.WeakHashMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

/**
 * Bitmaps are cached in memory only, in one cache shared by every instance, where xUtils 2 also
 * keeps a disk cache; each uncached load starts its own thread.
 */
public class BitmapUtils {

	/**
	 * The uri each view was last asked to show, shared by all instances; a load whose uri no
	 * longer matches is dropped. Only touched on the main thread.
	 */
	private static final Map<View, String> BOUND = new WeakHashMap<View, String>();
	private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String uri, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};

	private int loadingImage;
	private int loadFailedImage;

	/**
	 * The context is ignored here; xUtils 2 uses it to find its disk cache directory.
	 */
	public BitmapUtils(Context context) {
	}

	public BitmapUtils configDefaultLoadingImage(int resId) {
		loadingImage = resId;
		return this;
	}

	public BitmapUtils configDefaultLoadFailedImage(int resId) {
		loadFailedImage = resId;
		return this;
	}

	public <T extends View> void display(T container, String uri) {
		display(container, uri, null);
	}

	/**
	 * The default images are the ones configured at the time of this call. The config is not
	 * applied.
	 */
	public <T extends View> void display(T container, String uri, BitmapDisplayConfig config) {
		int failedImage = loadFailedImage;
		BOUND.put(container, uri);
		if (TextUtils.isEmpty(uri)) {
			show(container, null, failedImage);
			return;
		}
		Bitmap cached = CACHE.get(uri);
		if (cached != null) {
			show(container, cached, 0);
			return;
		}
		show(container, null, loadingImage);
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			Bitmap bitmap = null;
			try {
				byte[] data = HttpUtils.fetch("GET", uri, null);
				bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			} catch (Exception e) {
				Log.w("BitmapUtils", "load failed: " + uri, e);
			}
			Bitmap loaded = bitmap;
			main.post(() -> {
				if (loaded != null) {
					CACHE.put(uri, loaded);
				}
				if (uri.equals(BOUND.get(container))) {
					show(container, loaded, failedImage);
				}
			});
		}).start();
	}

	/**
	 * Shows the bitmap, or the resource when there is none: as the image of an ImageView, or
	 * as the background of any other view.
	 */
	private static void show(View view, Bitmap bitmap, int resId) {
		if (view instanceof ImageView) {
			if (bitmap != null) {
				((ImageView) view).setImageBitmap(bitmap);
			} else {
				((ImageView) view).setImageResource(resId);
			}
		} else if (bitmap != null) {
			view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
		} else {
			view.setBackgroundResource(resId);
		}
	}
}
