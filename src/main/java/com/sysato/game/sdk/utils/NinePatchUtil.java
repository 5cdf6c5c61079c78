/*
 * Turns an image carrying nine-patch border marks into a bitmap with a nine-patch chunk. The top
 * and left one-pixel borders give the stretch divisions, and the bottom and right borders give the
 * padding, all packed little-endian into a byte array. decodeNinePatch strips the border and sets
 * that array on the bitmap's private mNinePatchChunk field by reflection.
 */
package com.sysato.game.sdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

public class NinePatchUtil {

	public static Bitmap decodeNinePatch(InputStream in) throws IOException {
		Bitmap b = BitmapFactory.decodeStream(in);// 图片的解码
		// The chunk is built from the uncropped bitmap, since the borders are stripped just after.
		byte[] chunk = buildNinePatchChunk(b);// 解析Ninepath图片的规则
		Bitmap temp = b;
		if (NinePatch.isNinePatchChunk(chunk)) {
			// 如果是ninepath图片  
			// 裁剪上下左右各一个像素  
			b = Bitmap.createBitmap(temp, 1, 1, temp.getWidth() - 2,
					temp.getHeight() - 2);
			temp.recycle();
			temp = null;
				
				// 利用反射找到图片的私有成员mNinePatchChunk并给他赋值  
				Class<?> bitmapClass = b.getClass();
				Field mChunk;
				try {
					mChunk = bitmapClass.getDeclaredField("mNinePatchChunk");
					mChunk.setAccessible(true);
					mChunk.set(b, chunk);
				} catch (NoSuchFieldException e) {
					return null;
				} catch (IllegalAccessException e) {
					return null;
				}
				
			
		}
		// When NinePatch does not recognise the chunk, the decoded bitmap is returned with its
		// border intact.
		return b;
	}

	/**
	 * Reads the padding that writePadding stored at offsets 12 to 24, in left, right, top, bottom
	 * order.
	 */
	public static void readPaddingInto(byte[] chunk, Rect out) {

		out.left = readIntAt(chunk, 12);
		out.right = readIntAt(chunk, 16);
		out.top = readIntAt(chunk, 20);
		out.bottom = readIntAt(chunk, 24);

	}

	public static byte[] buildNinePatchChunk(Bitmap b) throws IOException {

		final int width = b.getWidth();
		final int height = b.getHeight();

		int xdivs = 0;
		int ydivs = 0;
		int padLeft = 0;
		int padRight = 0;

		ByteArrayOutputStream result = new ByteArrayOutputStream();

		for (int i = 0; i < 32; i++) {
			result.write(0);
		}

		// The border arrays skip the two corner pixels, so the bitmap must be at least 3 pixels
		// wide and tall, or reading index 0 fails.
		final int[] topBorder = new int[width - 2];
		b.getPixels(topBorder, 0, width, 1, 0, width - 2, 1);

		boolean startsBlack = topBorder[0] == Color.BLACK;
		boolean endsBlack = topBorder[topBorder.length - 1] == Color.BLACK ? true
				: false;

		int lastPix = 0;
		final int length = topBorder.length;
		for (int i = 0; i < length; i++) {
			// Records each index where the colour changes, starting from transparent: with 10
			// border pixels black at 3 to 6, the divs are 3 and 7.
			if (lastPix != topBorder[i]) {
				xdivs++;
				writeInt(result, i);
				lastPix = topBorder[i];
			}
		}
		if (endsBlack) {
			xdivs++;
			writeInt(result, topBorder.length);
		}
		// Regions across equal divs plus one, less one for each black end; the example above gives
		// 3.
		int ycol = xdivs + 1;
		if (startsBlack)
			ycol--;
		if (endsBlack)
			ycol--;

		final int[] leftBorder = new int[height - 2];
		b.getPixels(leftBorder, 0, 1, 0, 1, 1, height - 2);

		startsBlack = (leftBorder[0] == Color.BLACK);
		endsBlack = leftBorder[leftBorder.length - 1] == Color.BLACK;

		lastPix = 0;
		final int length2 = leftBorder.length;
		for (int i = 0; i < length2; i++) {
			if (lastPix != leftBorder[i]) {
				ydivs++;
				writeInt(result, i);
				lastPix = leftBorder[i];
			}
		}
		if (endsBlack) {
			ydivs++;
			writeInt(result, leftBorder.length);
		}
		int yrow = ydivs + 1;
		if (startsBlack)
			yrow--;
		if (endsBlack)
			yrow--;

		// Each of the ycol times yrow regions gets the colour value 1.
		for (int i = 0; i < ycol * yrow; i++) {
			writeInt(result, 1);
		}

		byte[] chunks = result.toByteArray();
		chunks[0] = 0x01;
		chunks[1] = (byte) xdivs;
		chunks[2] = (byte) ydivs;
		chunks[3] = (byte) (ycol * yrow);
		writePadding(b, chunks);
		return chunks;
	}

	private static void writePadding(Bitmap b, byte[] chunks) {

		final int[] bottomBorder = new int[b.getWidth() - 2];
		b.getPixels(bottomBorder, 0, bottomBorder.length, 1, b.getHeight() - 1,
				bottomBorder.length, 1);
		// The first black pixel from the left gives the left padding. A bottom border of 10 that
		// is black at 2 to 7 gives left 2 and right 10 - 7 - 1 = 2; with no black pixel, the value
		// stays zero.
		for (int i = 0; i < bottomBorder.length; i++) {
			if (Color.BLACK == bottomBorder[i]) {
				writeIntAt(chunks, 12, i);
				break;
			}
		}

		for (int i = bottomBorder.length - 1; i >= 0; i--) {
			if (Color.BLACK == bottomBorder[i]) {
				writeIntAt(chunks, 16, bottomBorder.length - i - 1);
				break;
			}
		}

		// The right border gives the top and bottom padding in the same way.
		final int[] rightBorder = new int[b.getHeight() - 2];
		b.getPixels(rightBorder, 0, 1, b.getWidth() - 1, 1, 1, rightBorder.length);

		for (int i = 0; i < rightBorder.length; i++) {
			if (Color.BLACK == rightBorder[i]) {
				writeIntAt(chunks, 20, i);
				break;
			}
		}

		for (int i = rightBorder.length - 1; i >= 0; i--) {
			if (Color.BLACK == rightBorder[i]) {
				writeIntAt(chunks, 24, rightBorder.length - i - 1);
				break;
			}
		}

	}

	/**
	 * Little-endian: 258 is written as the bytes 02 01 00 00, the order readIntAt reads back.
	 */
	private static void writeInt(OutputStream s, int n) throws IOException {
		s.write((n >> 0) & 0xFF);
		s.write((n >> 8) & 0xFF);
		s.write((n >> 16) & 0xFF);
		s.write((n >> 24) & 0xFF);
	}

	private static void writeIntAt(byte[] data, int offset, int value) {
		data[offset + 0] = (byte) (value >> 0);
		data[offset + 1] = (byte) (value >> 8);
		data[offset + 2] = (byte) (value >> 16);
		data[offset + 3] = (byte) (value >> 24);
	}

	private static int readIntAt(byte[] data, int offset) {
		return ((data[offset + 0] & 0xFF) << 0)
				| ((data[offset + 1] & 0xFF) << 8)
				| ((data[offset + 2] & 0xFF) << 16)
				| ((data[offset + 3] & 0xFF) << 24);
	}

}
