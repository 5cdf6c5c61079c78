/*
 * Default BitmapSource for SplashImageLoader. It reads a bitmap from the disk cache file whose
 * name is the MD5 of the URL with the scheme and host removed, and it returns null when that file
 * is missing or cannot be decoded.
 */
package com.bravovio.imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bravovio.util.Md5Utils;

import java.io.File;

public class FileBitmapLoader implements SplashImageLoader.BitmapSource {
	private static final String TAG = FileBitmapLoader.class.getName();

	private static FileBitmapLoader sInstance;

	public static FileBitmapLoader getInstance() {
		if (sInstance == null) {
			sInstance = new FileBitmapLoader();
		}
		return sInstance;
	}

	protected FileBitmapLoader() {
	}

	@Override
	public Bitmap load(String url) {
		String name = getCachePath(url);
		File file = new File(name);
		if (file.exists()) {
			Bitmap b = BitmapFactory.decodeFile(name);
			if (b != null) {
				return b;
			}
			// A file that fails to decode is deleted, so later loads don't read it again.
			if (!file.delete()) {
				
			}
		}
		return null;
	}

	protected boolean ensureCacheDir() {
		File f = new File(CacheDir.getDir());
		// True when the directory already exists or could be created.
		return (f.exists() && f.isDirectory()) || f.mkdirs();
	}

	public static String getCachePath(String url) {
		StringBuilder sb = new StringBuilder(CacheDir.getDir());
		// Skip past the scheme and host part of the URL
		int index = url.indexOf('/', 8);
		String name;
		if (index < 0) {
			name = url;
		} else {
			name = url.substring(index + 1);
		}
		sb.append(Md5Utils.md5(name));
		return sb.toString();
	}
}
