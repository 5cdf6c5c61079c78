/*
 * Extends the file cache with a download. A cached file is returned at once; otherwise the URL is
 * fetched and the body is streamed into the cache file, then decoded from that file. When the
 * cache directory or file can't be used, the stream is decoded directly without caching. Any
 * exception gives null.
 */
package com.bravovio.imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bravovio.web.HttpConnectUtils;
import com.bravovio.web.HttpRequest;
import com.bravovio.web.HttpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class WebBitmapLoader extends FileBitmapLoader {
	private static final String TAG = WebBitmapLoader.class.getName();

	private static WebBitmapLoader sWebInstance;

	public static WebBitmapLoader getWebInstance() {
		if (sWebInstance == null) {
			sWebInstance = new WebBitmapLoader();
		}
		return sWebInstance;
	}

	protected WebBitmapLoader() {
	}

	@Override
	public Bitmap load(String url) {
		Bitmap bitmap = super.load(url);
		if (bitmap != null) {
			return bitmap;
		}
		boolean useCache = ensureCacheDir();
		InputStream is = null;
		OutputStream os = null;
		String cachePath = null;
		boolean saved = false;

		try {
			HttpResponse resp = HttpConnectUtils.open(new HttpRequest(url));
			is = resp.stream;
			if (useCache) {
				cachePath = getCachePath(url);
				File file = new File(cachePath);
				// A path that isn't a file, such as a directory, is written only if it could be
				// deleted.
				if (!file.exists() || file.isFile() || file.delete()) {
					os = new FileOutputStream(cachePath);
				}
			}
			if (os == null) {
				Bitmap b = BitmapFactory.decodeStream(is);
				is.close();
				return b;
			}
			int n;
			byte[] buf = new byte[8 * 1024];
			// read returns -1 at end of stream; empty reads are skipped.
			do {
				n = is.read(buf);
				if (n > 0) {
					os.write(buf, 0, n);
				}
			} while (n != -1);
			os.close();
			// Set only after the whole body is written and closed, so finally keeps this file.
			saved = true;
			is.close();
			return BitmapFactory.decodeFile(cachePath);
		} catch (IOException e) {
		} catch (Exception e) {
		} finally {
			// On a failure the streams are closed here, and a cache file left incomplete is
			// removed so that a later load downloads the image again.
			try {
				if (is != null) is.close();
				if (os != null) os.close();
			} catch (IOException e) {
			}
			if (os != null && !saved) {
				new File(cachePath).delete();
			}
		}
		return null;
	}
}
