/*
 * Singleton DisplayTarget that treats the key as an ImageView, setting the loaded bitmap or the
 * placeholder resource on it. displayImage passes it with the view as the key.
 */
package com.bravovio.imagecache;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewDisplayer implements SplashImageLoader.DisplayTarget {
	private static ImageViewDisplayer sInstance;

	public static ImageViewDisplayer getInstance() {
		if (sInstance == null) {
			sInstance = new ImageViewDisplayer();
		}
		return sInstance;
	}

	protected ImageViewDisplayer() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.bravovio.imagecache.SplashImageLoader.DisplayTarget#onBitmap(java
	 * .lang.Object, android.graphics.Bitmap)
	 */
	@Override
	public void onBitmap(Object target, Bitmap b) {
		// Null bitmaps, which failed loads deliver, and keys that aren't ImageViews are ignored.
		if (b != null && target != null && (target instanceof ImageView)) {
			((ImageView) target).setImageBitmap(b);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.bravovio.imagecache.SplashImageLoader.DisplayTarget#onPlaceholder(
	 * java.lang.Object, int)
	 */
	@Override
	public void onPlaceholder(Object target, int placeholderResid) {
		// A resource id of zero or less means there is no placeholder to show.
		if (placeholderResid > 0 && target != null
				&& (target instanceof ImageView)) {
			((ImageView) target).setImageResource(placeholderResid);
		}
	}

}
