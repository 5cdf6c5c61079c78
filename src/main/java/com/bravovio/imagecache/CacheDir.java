package com.bravovio.imagecache;

import com.bravovio.util.AppConfig;

public class CacheDir {
	private static String sExternalCacheDir = AppConfig.sysatoDir
			+ "cache/";
	private static String sInternalCacheDir = AppConfig.cacheDir
			+ "cache/";
	private static String sOverrideDir = null;

	/**
	 * An override, when set, wins over both storage-based paths.
	 */
	public static String getDir() {
		if (sOverrideDir != null) {
			return sOverrideDir;
		}
		// Picks the sysatoDir path when external storage is available, the cacheDir path
		// otherwise.
		if (AppConfig.externalStorageAvailable) {
			return sExternalCacheDir;
		} else {
			return sInternalCacheDir;
		}
	}
}
