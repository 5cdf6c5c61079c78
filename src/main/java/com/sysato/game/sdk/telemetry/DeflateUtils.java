/*
 * Compresses a string's bytes, taken in the platform default charset, into zlib-format deflate
 * data.
 */
package com.sysato.game.sdk.telemetry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;

public class DeflateUtils {
	
	public static byte[] compress(String str){
		// Null or empty input, and any IOException, yield null rather than an empty array.
		if (str == null || str.length() <= 0)
			return null;

		byte[] compressed;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DeflaterOutputStream zout = new DeflaterOutputStream(out);
			zout.write(str.getBytes());
			zout.close();
			compressed = out.toByteArray();
		} catch (IOException e) {
			compressed = null;
		}
		return compressed;
	}

}
