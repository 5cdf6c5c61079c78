/*
 * Decodes an image from a file descriptor, scaled down by a power-of-two sample size so the result
 * stays roughly no smaller than the requested width and height. A first pass reads only the
 * bounds, and a second pass decodes the pixels.
 */
package com.sysato.game.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.FileDescriptor;

public class BitmapDecoder {
	
	public static Bitmap decodeSampledBitmap(FileDescriptor fd, int reqWidth,int reqHeight){

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFileDescriptor(fd, null, options);
		
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFileDescriptor(fd, null, options);
	} 

	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,int reqHeight) {
		
		// Zero in either dimension, as displayImage passes, means decode at full size.
		if (reqWidth == 0 || reqHeight == 0) return 1;
		int w = options.outWidth;
		int h = options.outHeight;
		int	 sampleSize = 1;
		
		Log.d("ImageResizer", "origin,w=" + w + "h=" + h);
		
		if (h > reqHeight || w > reqWidth) {
			int halfH = h / 2;
			int halfW = w / 2;
			// Doubles while halving once more would still cover the request. For 1000x800 asked at
			// 200x200, sizes 1 and 2 pass, and 4 stops because 400 / 4 = 100 < 200, giving 4 and
			// about 250x200.
			while((halfH / sampleSize) >= reqHeight && (halfW / sampleSize) >= reqWidth ){
				sampleSize *= 2;
			}
		}
		Log.d("ImageResizer", "sampleSize:" + sampleSize);
		return sampleSize;
	} 
}
