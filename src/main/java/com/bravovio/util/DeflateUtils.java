/*
 * Compresses a string's default-charset bytes into a zlib-wrapped deflate stream, returning null
 * for null or empty input or on an I/O error.
 */
package com.bravovio.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;

public class DeflateUtils {
    public static byte[] compress(String str) {
        if (str == null || str.length() <= 0) {
            return null;
        }
        byte[] output = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DeflaterOutputStream deflater = new DeflaterOutputStream(out);
            deflater.write(str.getBytes());
            // close finishes the deflate stream; reading the buffer before it would give truncated
            // output.
            deflater.close();
            output = out.toByteArray();
        } catch (IOException ignored) { }
        return output;
    }
}
