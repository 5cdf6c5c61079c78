/*
 * Loads images by URL into ImageViews through three levels: an in-memory LRU cache of bitmaps, a
 * 50 MB DiskLruCache on storage, and an HTTP download. displayImageWithSize sets a memory hit at
 * once. Otherwise a pooled worker thread runs loadBitmap, which checks disk, then downloads into
 * the disk cache and decodes from it, and hands the result to a main-thread Handler. Both caches
 * are keyed by the MD5 hex of the URL. A weak map from each view to its latest URL lets late
 * results for reused views be dropped.
 */
package com.sysato.game.sdk.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.widget.ImageView;

import com.bravovio.web.HttpConnectUtils;
import com.bravovio.web.HttpRequest;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoader {	
	private static final String TAG = "ImageLoader";
	public final static String IMAGE_CACHE_DIR = "bitmap";
	
	private static ImageLoader instance;
	
	private boolean diskCacheUnavailable = false;
	private BitmapDecoder bitmapDecoder = new BitmapDecoder();
	private LruCache<String, Bitmap> memoryCache;
	private Context appContext;
	private DiskLruCache diskCache;
	/**
	 * Last URL asked for each view; weak keys let views that are gone be collected.
	 */
	private final Map<ImageView, String> imageViewUrls = new WeakHashMap<ImageView, String>();
	
	/**
	 * Applies a worker's bitmap only if the view still wants that URL: a view asked for A and then
	 * B ignores A when it arrives.
	 */
	private Handler mainHandler = new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 1:
				BitmapTask task = (BitmapTask)msg.obj;
				ImageView targetiv = task.imageView;
				String url = imageViewUrls.get(targetiv);
				if (url == null){
					Log.w(ImageLoader.TAG, "reset uri is empty");
				}else if (url.equals(task.url)){
					targetiv.setImageBitmap(task.bitmap);
				}else{
					Log.w(ImageLoader.TAG, "set bitmap in imageView,but url has changed,ignored");
				}
				break;
			}
		}
	};
	
	public static ImageLoader getInstance(Context context){
		if (instance == null){
			instance = new ImageLoader(context);
		}
		return instance;
	}
	
	public ImageLoader(Context context){
		// The application context is kept rather than the caller's, so the shared instance holds
		// no Activity.
		this.appContext = context.getApplicationContext();
		
		// Budget is one eighth of max heap in KB; a 256 MB heap gives 262144 KB and a limit of
		// 32768. Each bitmap counts its size in KB toward this limit.
		int maxMemoryKb = (int)(Runtime.getRuntime().maxMemory() / 1024);  
		int cacheSize = maxMemoryKb / 8;	
		this.memoryCache = new LruCache<String,Bitmap>(cacheSize){
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getByteCount() / 1024;
			}
		};	
		
		File diskCacheDir = this.getDiskCacheFile(appContext, IMAGE_CACHE_DIR);
		if (diskCacheDir.exists() == false)	diskCacheDir.mkdirs();
		
		long availableSpace = this.getUsableSpace(diskCacheDir);
		// Without usable space, or if opening fails, diskCache stays null and the disk and network
		// steps return null. Each entry holds one value, and the cache is capped at 50 MB in
		// total.
		if (availableSpace > 0){
			try {
				diskCache = DiskLruCache.open(diskCacheDir, 1, 1, 50L * 1024 * 1024);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	private void putMemoryCache(String key,Bitmap value){
		// Keeps the first bitmap stored for a key rather than replacing it.
		if (this.getMemoryCache(key) == null){
			this.memoryCache.put(key, value);
		}
	}
	
	private Bitmap getMemoryCache(String key){
		return this.memoryCache.get(key);
	}
	
	public void displayImage(String url,ImageView iv){	
		this.displayImageWithSize(url, iv, 0, 0);
	}
	
	public void displayImageWithSize(final String url,final ImageView imageView,final int width,final int height){
		// Recorded before any lookup so that a later request for the same view supersedes this
		// one. Memory hits are set on the calling thread, which must be the main thread.
		imageViewUrls.put(imageView, url);
		
		final Bitmap bitmap = this.loadBitmapFromMemory(url);
		if (bitmap != null){
			imageView.setImageBitmap(bitmap);
		}else{
			Runnable task = new Runnable(){
				@Override
				public void run() {
					// A null result leaves the view unchanged, and no message is sent.
					Bitmap tempBitmap = loadBitmap(url,width,height);
					if (tempBitmap != null){
						BitmapTask bitmapTask = new BitmapTask(imageView,url,tempBitmap);
						mainHandler.obtainMessage(1, bitmapTask).sendToTarget();
					}
				}
			};
			ImageLoader.threadPool.execute(task);	
		}
	}
	
	private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int corePoolSize = cpuCount + 1;
    /**
     * With 4 cores this gives 5 core and 9 maximum threads. Because the queue is unbounded, work
     * waits in it once the core threads are busy, and the pool stays at core size.
     */
    private static final int maximumPoolSize = cpuCount * 2 + 1;

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger integer = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "ImageLoader#" + integer.getAndIncrement());
        }
    };
    
    public static final Executor threadPool = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 10,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
     
	/**
	 * Tries memory, then disk, then a download that fills the disk cache and reads back through
	 * it. Exceptions from these steps are printed and leave bitmap null.
	 */
	public Bitmap loadBitmap(String url,int width,int height){
		Bitmap bitmap = this.loadBitmapFromMemory(url);
		if (bitmap != null){
			Log.d(ImageLoader.TAG, "loadBitmapFromMemCache,uri=" + url);
			return bitmap;
		}
		
		try {
			bitmap = this.loadBitmapFromDisk(url,width,height);
			if (bitmap != null){
				Log.d(ImageLoader.TAG, "loadBitmapFromDiskCache,uri:" + url);
				return bitmap;
			}
			bitmap = this.loadBitmapFromNetwork(url,width,height);
			Log.d(ImageLoader.TAG, "loadBitmapFromHttp,uri:" + url);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Last resort: decodes straight from the network at full size, with nothing cached.
		if (bitmap == null && diskCacheUnavailable == false){
			Log.d(ImageLoader.TAG, "encounter error, DiskLruCache is not created.");
			bitmap = downloadBitmap(url);
		}
		return bitmap;
	}
	
	/**
	 * 从内存中读取
	 */
	private Bitmap loadBitmapFromMemory(String url){
		return this.getMemoryCache(this.hashKey(url));
	}
	
	/**
	 * 从DiskCache中读取
	 */
	private Bitmap loadBitmapFromDisk(String url,int width,int height) throws IOException{
		// Refuses the main thread; inside loadBitmap this exception is caught like any other.
		if (Looper.myLooper() == Looper.getMainLooper()){
			throw new RuntimeException("can not visit netWork from uiThread."); 
		} 
		
		if (this.diskCache == null) return null;
		Bitmap bitmap = null;
		
		String key = this.hashKey(url);
		DiskLruCache.Snapshot snapshot = this.diskCache.get(key);
		
		if(snapshot != null){
			FileInputStream fis = (FileInputStream)snapshot.getInputStream(0);
			FileDescriptor fd = fis.getFD();
			
			// Decoded from the entry file's descriptor with sampling, then cached in memory under
			// the same hashed key before the snapshot is closed.
			bitmap = this.bitmapDecoder.decodeSampledBitmap(fd, width, height);
			if (bitmap != null){
				this.putMemoryCache(key, bitmap); 
			}
			snapshot.close();
		}
		return bitmap;
	}
	
	/**
	 * http获取图片，并把图片存到DiskCache与MemCache
	 */
	private Bitmap loadBitmapFromNetwork(String url,int width,int height) throws IOException{
		if (Looper.myLooper() == Looper.getMainLooper()){
			throw new RuntimeException("can not visit netWork from uiThread."); 
		} 
		
		if (this.diskCache == null) return null;
		
		String key = this.hashKey(url);
		DiskLruCache.Editor editor = this.diskCache.edit(key);
		// edit returns null while another edit of the key is open; in that case nothing is
		// downloaded and only the disk read below runs.
		if (editor != null){
			OutputStream os = editor.newOutputStream(0);
			if (downloadToStream(url,os)){
				// Commit publishes the entry only after a full copy, abort discards a partial one,
				// and flush writes the journal.
				editor.commit();
			}else{
				editor.abort();
			}
			this.diskCache.flush();
		}
		// Reading back through the disk path applies sampling and memory caching in one place.
		return this.loadBitmapFromDisk(url,width,height);
	}
	
	private boolean downloadToStream(String urlString, OutputStream outputStream) {
        BufferedOutputStream out = null;
        BufferedInputStream in = null;

        try {
            in = new BufferedInputStream(HttpConnectUtils.open(new HttpRequest(urlString)).stream, 8 * 1024);
            out = new BufferedOutputStream(outputStream, 8 * 1024);

            int b;
            // Copies one byte at a time through 8 KB buffers. True is returned only when the whole
            // stream was copied, and closing out also closes the editor's stream.
            while ((b = in.read()) != -1) {
                out.write(b);
            }
            return true;
        } catch (final Exception e) {
            Log.e(TAG, "downloadBitmap failed." + e);
           
        } finally {
			try {
				if (in != null) in.close();	
				if (out != null) out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        return false;
    } 
	
	private Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        BufferedInputStream in = null;

        try { 
            in = new BufferedInputStream(HttpConnectUtils.open(new HttpRequest(url)).stream, 8 * 1024);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.d(TAG, "Error in downloadBitmap:" + e);   
        } finally {
			try {
				if (in != null) in.close();	
			} catch (IOException e) {
				e.printStackTrace();
			} 
        }
        return bitmap;
    }
	
	/**
	 * 使用MD5算法对传入的key进行加密并返回
	 */
	private String hashKey(String key) {
		String cacheKey;
		try {
			final MessageDigest mDigest = MessageDigest.getInstance("MD5");
			mDigest.update(key.getBytes());
			cacheKey = bytesToHexString(mDigest.digest());
		} catch (Exception e) {
			cacheKey = String.valueOf(key.hashCode());
		}
		return cacheKey;
	}
	
	private String bytesToHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// Masking turns a negative byte such as -1 into 255, written "ff"; a one-digit result
			// such as "a" is padded to "0a" so each byte takes two characters.
			String hex = Integer.toHexString(0xFF & bytes[i]);
			if (hex.length() == 1) {
				sb.append('0');
			}
			sb.append(hex);
		}
		return sb.toString();
	}
	
	/**
	 * 根据传入的uniqueName获取硬盘缓存的路径地址
	 */
	private File getDiskCacheFile(Context context, String uniqueName) {
		// Uses the external cache directory when storage is mounted, otherwise the internal cache.
		String cachePath;
		// 判断当前sdcard是否可用
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			cachePath = context.getExternalCacheDir().getPath();
		} else {
			cachePath = context.getCacheDir().getPath();
		}
		Log.d(TAG, "cache path = " + cachePath + File.separator + uniqueName);

		return new File(cachePath + File.separator + uniqueName);
	}
	
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private long getUsableSpace(File path) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {// 2.3以上可通过getUsableSpace获取剩余空间，若2.3以下调用此方法将报异常
			return path.getUsableSpace();
		} else {
			// 2.3以下通过状态获取剩余空间
			final StatFs stats = new StatFs(path.getPath());
			return stats.getBlockSize() * stats.getAvailableBlocks();
		}
	}
	
	/**
	 * Carries a view, its URL and the decoded bitmap from a worker to mainHandler in one message.
	 */
	private static class BitmapTask {
        public ImageView imageView;
        public String url;
        public Bitmap bitmap;

        public BitmapTask(ImageView imageView, String url, Bitmap bitmap) {
            this.imageView = imageView;
            this.url = url;
            this.bitmap = bitmap;
        }
    }
}
