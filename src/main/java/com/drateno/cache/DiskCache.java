package com.drateno.cache;

import android.content.Context;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * File-per-key cache under one directory, capped by total bytes and file count; when a cap is hit,
 * the file with the oldest recorded use time is deleted first. Instances are shared per directory
 * and process.
 */
public class DiskCache {
    // 缓存文件最大容量 50M
	private static final long CACHE_MAX_BYTES = 50 * 1000 * 1000;
	// 缓存文件最大数量
	private static final int CACHE_MAX_FILES = Integer.MAX_VALUE;
	private static final String CACHE_DEFAULT_DIR_NAME = "Yodo1Cache";
	// 文件存储FileStore类，用于管理缓存文件(创建，删除缓存等操作)
	private FileStore fileStore;
    /**
     * Keys are the absolute directory path plus "_" and the process id, e.g.
     * ".../Yodo1Cache_1234". Plain HashMap with no locking.
     */
    private static Map<String, DiskCache> instances = new HashMap<String, DiskCache>();
    
    /**  
     * 获取默认的DiskCache实例
     *  
     * @param context
     *      context for DiskCache asking for instance
     * @return DiskCache with default cache directory and capacity  
     */
    public static DiskCache getInstance(Context context) {
        return getNamedInstance(context, CACHE_DEFAULT_DIR_NAME);
    }  
    
    /**  
     * 根据指定的文件存储名称获取DiskCache实例
     *  
     * @param context
     *            context for DiskCache asking for instance  
     * @param cacheDirName
     *            cache directory name
     * @return DiskCache with specified cache directory and default capacity  
     */
    public static DiskCache getNamedInstance(Context context, String cacheDirName) {
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), cacheDirName);
        return openInstance(cacheDir, CACHE_MAX_BYTES, CACHE_MAX_FILES);
    } 
    
    /**  
     * 根据指定的文件目录，缓存大小，缓存文件数量对返回DiskCache实例
     *  
     * @param cacheDir
     *            cache root directory
     * @param maxBytes
     *            max bytes capacity
     * @param maxFiles
     *            max cache files
     * @return DiskCache with specified cache root directory, max bytes and max files  
     */
    public static DiskCache openInstance(File cacheDir, long maxBytes, int maxFiles) {
        // A File concatenated to a String uses its path, so this key equals the getAbsolutePath()
        // key used by put below.
        DiskCache diskCache = instances.get(cacheDir.getAbsoluteFile() + processSuffix());
        if (diskCache == null) {
            diskCache = new DiskCache(cacheDir, maxBytes, maxFiles);
            instances.put(cacheDir.getAbsolutePath() + processSuffix(), diskCache);
        }
        return diskCache;
    }
    
    private static String processSuffix() {
        return "_" + Process.myPid();
    }
    
    private DiskCache(File cacheDir, long maxBytes, int maxFiles) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        this.fileStore = new FileStore(cacheDir, maxBytes, maxFiles);
    }
    
    /**
     * Stores the given string as a file
     * 
     * @param filename
     *            the filename to use for the cache file
     * @param value
     *            the string value
     */
    public void putString(String filename, String value) {
        putBytes(filename, value.getBytes());
    }
    
    /**
     * Loads and returns the string value for the given filename, otherwise returns null if not found
     * 
     * @param filename
     *            a filename
     * @return the string
     */
    public String getString(String filename) {
        byte[] b = getBytes(filename);
        // An empty file is reported the same as a missing one.
        if (b == null || b.length == 0) {
            return null;
        }
        // Decoded with the platform default charset, matching the getBytes() call in putString.
        return new String(b);
    }
 
    /**
     * Stores the data to the given filename
     * 
     * @param filename
     *            the destination data filename
     * @param data
     *            the data to save to the given filename (may be overwritten)
     */
    public void putBytes(String filename, byte[] data) {
        // An old value is dropped first, so its size is not counted twice.
        remove(filename);
        File file = fileStore.fileFor(filename);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs in finally, so the file is counted and stamped even when the write threw; its
            // size is read back from disk.
            fileStore.admitFile(file);
        }
    }
 
    /**
     * Loads and returns the data for the given filename
     * 
     * @param filename
     *            the filename
     * @return the file data
     */
    public byte[] getBytes(String filename) {  
    	
        // Set only after the whole file is read; the finally block deletes an expired entry after
        // the file handle is closed.
        boolean removeEntry = false;
        RandomAccessFile raf = null;
        try {
            // Reading stamps the file as just used, which moves it to the back of the eviction order.
            File file = fileStore.touchFile(filename);
            if (!file.exists()) {
                return null;
            }
            raf = new RandomAccessFile(file,  "r");
            // The whole file is read into memory in one read call; the length is cast to int.
            byte[] data = new byte[(int)raf.length()];
            raf.read(data);
            // Data without a valid header never expires. A header whose fields are not numbers
            // throws, and the catch below returns null.
            removeEntry = CacheHeader.isExpired(data);
            if (removeEntry) {
                return null;
            } else {
            	// strip header
                return CacheHeader.stripHeader(data);            	
            }          
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (removeEntry) {
                remove(filename);
            }
        }
    }
    
    /**
     * Removes the cached value for the given filename
     * 
     * @param filename
     *            the filename
     * @return true if the cached value was removed, false if no value was found
     */
    public boolean remove(String filename) {
        return fileStore.deleteEntry(filename);
    }
 
    /**
     * Removes all items from the cache
     */
    public void clear() {
        fileStore.clearAll();
    }

	/**
	 * Reads the optional expiry header in front of cached data:
	 * 13-digit creation time, '-', ttl in seconds, ' '.
	 */
	private static class CacheHeader {
		
		private static byte[] stripHeader(byte[] data){
			if (hasHeader(data)){
				// Everything after the first space is the payload, e.g. "1500000000000-60 hello"
				// gives "hello".
				return copyRange(data,indexOfSpace(data,' ')+1,data.length);
			}
			return data;
		}
	    
	    private static boolean isExpired(byte[] data) {
	    	String[] timeAndttl = parseHeader(data);
	    	if (timeAndttl != null && timeAndttl.length == 2) {
	    		String cachedTimeStr = timeAndttl[0];
	    		while (cachedTimeStr.startsWith("0")) {
	    			cachedTimeStr = cachedTimeStr.substring(1, cachedTimeStr.length());
	    		}
	    		long cachedTime = Long.valueOf(cachedTimeStr);
	    		long ttl = Long.valueOf(timeAndttl[1]);
	    		// Example: created at 1,500,000,000,000 ms with ttl 60 s expires once the clock
	    		// passes 1,500,000,060,000 ms.
	    		if (System.currentTimeMillis() > (cachedTime + (ttl * 1000))) {
	    			return true;
	    		}
	    	}
	    	return false;
	    }
		
		/**
		 * Requires '-' at index 13 and the first space after index 14, so the ttl has at least one
		 * character. Digits are not checked here.
		 */
		private static boolean hasHeader(byte[] data){
			return data != null &&
				   data.length > 15 && data[13] == (byte)'-' &&
				   indexOfSpace(data,' ')>14;
		}
		
		/**
		 * Compares each byte with the char, so only single-byte characters such as ' ' match.
		 */
		private static int indexOfSpace(byte[] data,char c){
			for (int i = 0; i < data.length; i++) {
				if (data[i] == c) return i;
			}
			return -1;
		}
		
		/**
		 * Like Arrays.copyOfRange: throws when from > to.
		 */
		private static byte[] copyRange(byte[] original, int from, int to) {
			int newLength = to - from;
			if (newLength < 0) throw new IllegalArgumentException(from + " > " + to);
			byte[] copy = new byte[newLength];
			System.arraycopy(original, from, copy, 0,
						Math.min(original.length - from, newLength));
			return copy;
		}
		
		private static String[] parseHeader(byte[] data){
			if (hasHeader(data)){
				String createdTime = new String(copyRange(data,0,13));
				String ttl = new String(copyRange(data,14,indexOfSpace(data,' ')));
				return new String[]{createdTime,ttl};
			}
			return null;
		}
	}

    /**
     * Handles caching file to disk and maintaining information about cache size and available file.
     */
    public class FileStore {
 
        /**
         * Last-use time per file; the smallest value is the next eviction victim.
         */
        private final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<File,Long>());
        protected File directory;
        private final AtomicLong totalBytes;
        private final AtomicInteger fileCount;
        private final long maxBytes;
        private final int maxFiles;
 
        private FileStore(File directory, long maxBytes, int maxFiles) {
            this.directory = directory;
            this.maxBytes = maxBytes;
            this.maxFiles = maxFiles;
            this.totalBytes = new AtomicLong();
            this.fileCount = new AtomicInteger();
            initStats();
        }
 
        /**
         * Scans on a background thread, so byte and file totals stay zero until the scan finishes.
         */
        private void initStats() {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    int size = 0;
                    int fileCount = 0;
                    File[] files = directory.listFiles();
                    if (files != null) {
                        for (File f : files) {
                            size += fileSize(f);
                            fileCount++;
                            fileTimes.put(f, f.lastModified());
                        }
                        totalBytes.set(size);
                        FileStore.this.fileCount.set(fileCount);
                    }
                }
            });
            thread.start();
        }
 
        /**
         * First evict until one more file fits under maxFiles, then until the new size fits under
         * maxBytes.
         */
        private void admitFile(File file) {
        	int curOfFileCount = this.fileCount.get();
        	while (curOfFileCount + 1 > this.maxFiles) {
        		this.totalBytes.addAndGet(-evictOldest());
        		curOfFileCount = this.fileCount.addAndGet(-1);
        	}
        	this.fileCount.addAndGet(1);
 
            long fileSize = fileSize(file);
            long totalSize = this.totalBytes.get();
            while (totalSize + fileSize > this.maxBytes && !this.fileTimes.isEmpty()) {
                long sizeFreed = evictOldest();
                totalSize = this.totalBytes.addAndGet(-sizeFreed);
                this.fileCount.addAndGet(-1);
            }
            totalSize = this.totalBytes.addAndGet(fileSize);
            
            Long lastModified = System.currentTimeMillis();
            file.setLastModified(lastModified);
            this.fileTimes.put(file, lastModified);
        }
        
        private File touchFile(String filename) {
        	File file = this.fileFor(filename);
            if (file.exists()) {
                Long lastModified = System.currentTimeMillis();
                file.setLastModified(lastModified);
                this.fileTimes.put(file, lastModified);
            }
            return file;
        }
 
        /**
         * Return the desired File for the filename.
         * 
         * @param filename
         *            the filename to be saved
         * @return the file
         */
        private File fileFor(String filename) {
            // Names are mapped by String.hashCode(), so two names with equal hash codes share one
            // file; negative codes give names like "-123".
            return new File(directory, filename.hashCode()+"");
        }
 
        private boolean deleteEntry(String filename) {
            File file = fileFor(filename);
            this.fileTimes.remove(file);
            long size = fileSize(file);
            if (!file.delete()) {
                return false;
            }
            this.totalBytes.addAndGet(-size);
            this.fileCount.addAndGet(-1);
            return true;
        }
 
        private void clearAll() {
            // The map and byte total are cleared before the files are deleted.
            this.fileTimes.clear();
            this.totalBytes.set(0);
            this.fileCount.set(0);
            File[] deleteList = directory.listFiles();
            if (deleteList != null) {
            	for (File fileToDelete : deleteList) {
                    fileToDelete.delete();
                }
            }
        }
 
        /**
         * Returns the size of the chosen file, or 0 when nothing is tracked. The entry is dropped
         * even if the file is already gone.
         */
        private long evictOldest() {
            if (fileTimes.isEmpty()) {
                return 0;
            }
            File oldestFile = null;
            Long oldestTimestamp = null;
            Set<Map.Entry<File, Long>> es = this.fileTimes.entrySet();
            // Iterating a synchronizedMap's entry set must hold the map's own lock.
            synchronized(this.fileTimes){
                for (Map.Entry<File, Long> entry : es) {
                    if (oldestFile == null) {
                        oldestFile = entry.getKey();
                        oldestTimestamp = entry.getValue();
                    } else {
                        Long nextTimeStamp = entry.getValue();
                        if (nextTimeStamp < oldestTimestamp) {
                            oldestTimestamp = nextTimeStamp;
                            oldestFile = entry.getKey();
                        }
                    }
                }
            }
 
            long fileSize = fileSize(oldestFile);
            this.fileTimes.remove(oldestFile);
            oldestFile.delete();
            return fileSize;
        }
 
        private long fileSize(File file) {
            return file.length();
        }
 
    }
    
}
