package com.bravovio.imagecache;

import com.bravovio.util.AppConfig;

public class CacheDir {
	private static String sInternalCacheDir = AppConfig.storageDir
			+ "cache/";
	private static String sExternalCacheDir = AppConfig.dataDir
			+ "cache/";
	private static String sOverrideDir = null;

	/**
	 * An override, when set, wins over both storage-based paths.
	 */
	public static String getDir() {
		if (sOverrideDir != null) {
			return sOverrideDir;
		}
		// Picks the storageDir path when external storage is available, the dataDir path
		// otherwise.
		if (AppConfig.externalStorageAvailable) {
			return sInternalCacheDir;
		} else {
			return sExternalCacheDir;
		}
	}
}
