/*
 * Downloads ad media into a local cache directory in the background and keeps that directory
 * small. prefetch records the URL in a shared set so the same URL is not queued twice, then a
 * DownloadTask on the "other" queue checks the cached copy, downloads through a _tmp file when it
 * is missing or its MD5 differs, and removes the URL from the set when done. Before each download
 * only the ten most recently modified media files are kept.
 */
package com.bravovio.ad.adqxun;

import android.text.TextUtils;

import com.bravovio.task.BackgroundTask;
import com.bravovio.task.TaskExecutor;
import com.bravovio.util.AppConfig;
import com.bravovio.util.Md5Utils;
import com.bravovio.web.HttpConnectUtils;
import com.bravovio.web.HttpRequest;

import java.io.File;
import java.util.HashSet;

public class AdMediaCache {
	/**
	 * URLs queued or downloading; accessed under the class lock through the synchronized prefetch
	 * and unsetExist.
	 */
	private static HashSet<String> downloadingUrls = new HashSet<String>();
	
	private static boolean isExist(String url) {
		return url != null && downloadingUrls.contains(url);
	}
	
	private static void setExist(String url) {
		downloadingUrls.add(url);
	}
	
	private static synchronized void unsetExist(String url) {
		downloadingUrls.remove(url);
	}
	
	public static synchronized void prefetch(String url, String md5) {
		if (url == null) return;
		if (isExist(url)) return;
		setExist(url);
		TaskExecutor.submit("other", new DownloadTask(url, md5));
	}
	
	private static class DownloadTask extends BackgroundTask {
		private String url;
		private String md5;
		
		public DownloadTask(String url, String md5) {
			this.url = url;
			this.md5 = md5;
		}
		
		@Override
		protected void execute() {
			final String dirName = mediaDir();
			if (!ensureDir(dirName)) {
				return;
			}
			
			String cacheFileName = buildCachePath(dirName, url);
			File target = new File(cacheFileName);
			// A download happens when the file is missing, not a regular file, or an MD5 was given
			// and does not match; otherwise the hit only refreshes its modification time so
			// cleanup counts it as recent.
			if (!target.exists() || !target.isFile() || (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(Md5Utils.md5File(target)))) {
				cleanupOldFiles();
				File tmp = new File(cacheFileName + "_tmp");
				
				HttpRequest request = new HttpRequest(url);
				int try_count = 0;
				
				// Up to two attempts; a finished file with the wrong MD5 is deleted and retried.
				// try_count reaches 2 only when neither attempt succeeded.
				for (try_count = 0; try_count < 2; try_count++) {
					if (HttpConnectUtils.download(request, target, tmp)) {
						if (TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(Md5Utils.md5File(target))) break;
						target.delete();
					}
				}
				
				if (try_count == 2) {
					// A leftover _tmp file is removed before two more attempts.
					if (tmp.exists() && tmp.isFile()) {
						if (tmp.delete()) {
							for (try_count = 0; try_count < 2; try_count++) {
								if (HttpConnectUtils.download(request, target, tmp)) {
									if (TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(Md5Utils.md5File(target))) break;
									target.delete();
								}
							}
						}
					}
				}
			} else {
				target.setLastModified(System.currentTimeMillis());
			}
			
			// Lets a later prefetch of the same URL queue it again.
			unsetExist(url);
		}
	}
	
	private static void cleanupOldFiles() {
		File file = new File(AppConfig.externalCacheDir + "adpixel");
		if (file.exists()) file.delete();
		
		file = new File(AppConfig.cacheDir + "adpixel");
		if (file.exists()) file.delete();
		
		file = new File(mediaDir());
		if (!file.exists() || !file.isDirectory()) return;
		
		File[] files = file.listFiles();
		files = filterMediaFiles(files);
		
		if (files == null || files.length <= 10) return;
		
		int START_KEEP = 10;
		
		int length = files.length;
		// Partially orders files newest first so indexes 0 to 9 hold the ten newest; with 15
		// files, the 5 at indexes 10 to 14 are deleted.
		quickSort(files, 0, length, START_KEEP);
		
		for (int i = START_KEEP; i < length; i++) {
			files[i].delete();
		}
	}
	
	/**
	 * Quickselect on lastModified in descending order: newer files move left of the pivot, older
	 * ones right, and only the side holding index keeps is recursed into, so the array is split at
	 * keeps without a full sort. Returns early when keeps lies outside start to end, end
	 * exclusive.
	 */
	private static void quickSort(File[] files, int start, int end, int keeps) {
		if (start >= end || keeps <= start || keeps >= end) return;
		
		int i = start, j = end - 1;
		File pivot = files[start];
		long pivotTime = pivot.lastModified();
		
		while (i < j) {
			while (i < j && files[j].lastModified() < pivotTime) j--;
			
			if (i >= j) break;
			files[i++] = files[j];
			
			while (i < j && files[i].lastModified() > pivotTime) i++;
			
			if (i >= j) break;
			files[j--] = files[i];
		}
		
		// i and j have met here, so the pivot lands at its final index.
		files[i] = pivot;
		
		if (i > keeps) {
			quickSort(files, start, i, keeps);
		} else if (j < keeps) {
			quickSort(files, j + 1, end, keeps);
		}
	}
	
	private static File[] filterMediaFiles(File[] files) {
		if (files == null || files.length <= 0) return files;
		
		int count = 0;
		for (File f : files) {
			if (f.isFile() && !f.getName().endsWith("_tmp")) {
				count++;
			}
		}
		
		// Returns the input array when every entry qualifies and null when none does; directories
		// and _tmp partial downloads are excluded.
		if (count == files.length) return files;
		if (count == 0) return null;
		
		File[] mediaFiles = new File[count];
		int i = 0;
		
		for (File f : files) {
			if (f.isFile() && !f.getName().endsWith("_tmp")) {
				mediaFiles[i++] = f;
			}
		}
		return mediaFiles;
	}
	
	private static boolean ensureDir(String dirName) {
		File dir = new File(dirName);
		return (dir.exists() && dir.isDirectory()) || dir.mkdirs();
	}
	
	private static String mediaDir() {
		// The external cache is used whenever AppConfig reports it available.
		if (AppConfig.externalStorageAvailable) {
			return AppConfig.externalCacheDir + "admedia/";
		}
		return AppConfig.cacheDir + "admedia/";
	}
	
	private static String buildCachePath(String dirName, String url) {
		StringBuilder sb = new StringBuilder(dirName);
		int index = url.indexOf('/', 8);
		if (index < 0) {
			sb.append(Md5Utils.md5(url));
		} else {
			sb.append(Md5Utils.md5(url.substring(index + 1)));
		}
		return sb.toString();
	}
}
