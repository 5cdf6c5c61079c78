/*
 * Computes uppercase hexadecimal MD5 digests of strings or of files, where a directory is hashed
 * recursively as the concatenation of its files' contents. Both public methods return null rather
 * than throwing on bad input or errors.
 */
package com.bravovio.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    private final static char[] HEX_CHARS = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * Each byte becomes two uppercase hex digits, high nibble first. Example: byte 0xAB (-85)
     * gives (0xF0 & -85) >>> 4 = 10 → 'A' and 0x0F & -85 = 11 → 'B'. A 16-byte MD5 gives 32
     * characters.
     */
    private static String toHex(byte[] data) {
        final int l = data.length;
        final StringBuilder out = new StringBuilder(l << 1);
        for (int i = 0; i < l; i++) {
            out.append(HEX_CHARS[(0xF0 & data[i]) >>> 4]);
            out.append(HEX_CHARS[0x0F & data[i]]);
        }
        return out.toString();
    }

    /**
     * Only file contents enter the digest, not names. Children are fed in the order listFiles
     * returns them, depth first, into one shared digest.
     */
    private static void updateDigest(MessageDigest digest, File file) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // A directory that cannot be listed cannot be hashed.
            if (children == null) {
                throw new IOException("Cannot list " + file);
            }
            for (File child : children) {
                updateDigest(digest, child);
            }
        }
        else {
            byte[] buffer = new byte[1024];
            InputStream in = new FileInputStream(file);
            int bytesRead;

            try {
                // read returns -1 at end of file; with a non-empty buffer it never returns 0, so
                // the loop ends only at end of file.
                while ((bytesRead = in.read(buffer)) > 0) {
                    digest.update(buffer, 0, bytesRead);
                }
            } finally {
                in.close();
            }
        }
    }

    /**
     * Returns null for a null or missing path, or when any file cannot be read or any directory
     * cannot be listed.
     */
    public static String md5File(File file) {
        if (file == null || ! file.exists()) {
            return null;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            updateDigest(digest, file);
            return toHex(digest.digest());
        }
        catch (NoSuchAlgorithmException ignored) { }
        catch (IOException ignored) {         }
        return null;
    }

    public static String md5(String s) {
        if (s == null) {
            return null;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Hashes the string's bytes in the platform default charset.
            byte[] data = s.getBytes();
            digest.update(data, 0, data.length);
            return toHex(digest.digest());
        }
        catch (NoSuchAlgorithmException ignored) {}
        return null;
    }
}
