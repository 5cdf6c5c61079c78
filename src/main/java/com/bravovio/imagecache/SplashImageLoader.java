/*
 * Loads bitmaps off the main thread and hands each one to display targets or callbacks, caching
 * results in memory by URL, with a separate cache and task map for each BitmapTransform. A request
 * checks the soft-reference memory cache first. On a miss it binds a pooled TaskTarget and either
 * joins the pending ImageTask for the same URL and transform or submits a new one to "image_task".
 * A task without a source reads the file cache and, on a miss, moves its targets to a download
 * task on "web_image_task". Successful results reach targets on the main thread through
 * MainHandler; a failure reaches them on the worker thread with a null bitmap.
 */
package com.bravovio.imagecache;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.bravovio.task.BackgroundTask;
import com.bravovio.task.TaskExecutor;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

public class SplashImageLoader {
	/**
	 * Image loading callback
	 * 
	 */
	public interface BitmapCallback {
		void onBitmapLoaded(String url, Bitmap b);
	}

	/**
	 * Image source
	 * 
	 */
	public interface BitmapSource {
		Bitmap load(String url);
	}

	/**
	 * Image modifier. Caching for transformed bitmap will use an
	 * URL-transform pair as key.
	 */
	public interface BitmapTransform {
		Bitmap transform(Bitmap source);
	}

	/**
	 * Image display target
	 * 
	 */
	public interface DisplayTarget {
		void onBitmap(Object target, Bitmap b);

		void onPlaceholder(Object target, int placeholderResid);
	}

	/**
	 * Guards the target lists, task maps and pools. It must be reentrant because execute holds it
	 * while calling finishTask, which locks again.
	 */
	private static ReentrantLock sLock = new ReentrantLock();
	/**
	 * Pool of cleared targets that are reused instead of allocated.
	 */
	private static final LinkedList<TaskTarget> sFreeTargets = new LinkedList<TaskTarget>();
	/**
	 * Targets bound to a non-null key, searched by findTarget so that each key has at most one
	 * pending request.
	 */
	private static final LinkedList<TaskTarget> sTargets = new LinkedList<TaskTarget>();
	private static final LinkedList<ImageTask> sFreeTasks = new LinkedList<ImageTask>();
	/**
	 * Soft references let the collector reclaim bitmaps; an entry whose bitmap is gone is removed
	 * on its next lookup.
	 */
	private static final HashMap<String, SoftReference<Bitmap>> sMemoryCache = new HashMap<String, SoftReference<Bitmap>>();
	private static final HashMap<String, ImageTask> sTasks = new HashMap<String, ImageTask>();
	/**
	 * Keyed by the transform object, so two requests share a cache and a task only when their
	 * transforms are equal under equals and hashCode.
	 */
	private static final HashMap<BitmapTransform, HashMap<String, SoftReference<Bitmap>>> sMemoryCacheByGroup = new HashMap<BitmapTransform, HashMap<String, SoftReference<Bitmap>>>();
	private static final HashMap<BitmapTransform, HashMap<String, ImageTask>> sTasksByGroup = new HashMap<BitmapTransform, HashMap<String, ImageTask>>();
	private static final Handler sMainHandler = new MainHandler();

	static {
		// File reads run on "image_task" and downloads on "web_image_task".
		TaskExecutor.createQueue("image_task", 2);
		TaskExecutor.createQueue("web_image_task", 5);
	}

	public static Bitmap load(String url) {
		// With no callback, a miss only starts the load; a later call finds the bitmap in memory.
		return loadWithCallback(url, null, null, null);
	}

	/**
	 * Load image from specified source, then callback
	 * 
	 * @note If image can be load from memory cache, this method will
	 *       call callback and return image, otherwise return null and load
	 *       image asynchronous, then call callback
	 * @param url
	 *            Bitmap url
	 * @param source
	 *            Bitmap source, {@link FileBitmapLoader} will be applied if
	 *            null source
	 * @param transform
	 *            Bitmap bitmapModifier
	 * @param callback
	 *            Call back for task success
	 * @return Bitmap, including modified
	 */
	private static Bitmap loadWithCallback(String url, BitmapSource source,
			BitmapTransform transform, BitmapCallback callback) {
		Bitmap bitmap = getMemoryBitmap(url, transform);
		if (bitmap != null) {
			// On a hit the callback runs synchronously on the calling thread.
			if (callback != null) {
				callback.onBitmapLoaded(url, bitmap);
			}
			return bitmap;
		}
		enqueueCallback(url, source, transform, callback);
		return null;
	}

	public static Bitmap displayImage(String url, ImageView target,
			int placeholderResid) {
		return displayInternal(url, null, null,
				ImageViewDisplayer.getInstance(), target, placeholderResid);

	}

	public static Bitmap displayTarget(String url, DisplayTarget target,
			Object key, int placeholderResid) {
		return displayInternal(url, null, null, target, key, placeholderResid);
	}

	private static Bitmap displayInternal(String url, BitmapSource source,
			BitmapTransform transform, DisplayTarget target, Object key,
			int placeholderResid) {
		Bitmap bitmap = getMemoryBitmap(url, transform);
		if (bitmap != null) {
			// A hit drops any request still pending for this key, so a slower earlier load cannot
			// overwrite this bitmap later.
			cancelTarget(key);
			if (target != null) {
				target.onBitmap(key, bitmap);
			}
			return bitmap;
		}
		// The placeholder is shown only on a miss, and only for an id above zero.
		if (target != null && placeholderResid > 0) {
			target.onPlaceholder(key, placeholderResid);
		}
		enqueueTarget(url, source, transform, target, key);
		return null;
	}

	private static synchronized Bitmap getMemoryBitmap(String url,
			BitmapTransform transform) {
		HashMap<String, SoftReference<Bitmap>> cache = getMemoryCache(transform);
		if (cache.containsKey(url)) {
			SoftReference<Bitmap> sb = cache.get(url);
			Bitmap b = sb.get();
			if (b != null) {
				return b;
			} else {
				// A reference whose bitmap was collected is removed, so the caller reloads the
				// image.
				cache.remove(url);
				return null;
			}
		}
		return null;
	}

	/**
	 * Called from worker threads; synchronized, like getMemoryBitmap, because both reach the
	 * unsynchronized getMemoryCache.
	 */
	private static synchronized void putMemoryBitmap(String url, BitmapTransform transform,
			Bitmap b) {
		HashMap<String, SoftReference<Bitmap>> cache = getMemoryCache(transform);
		cache.put(url, new SoftReference<Bitmap>(b));
	}

	private static HashMap<String, SoftReference<Bitmap>> getMemoryCache(
			BitmapTransform transform) {
		if (transform == null) {
			return sMemoryCache;
		}
		HashMap<String, SoftReference<Bitmap>> cache = sMemoryCacheByGroup
				.get(transform);
		if (cache == null) {
			cache = new HashMap<String, SoftReference<Bitmap>>();
			sMemoryCacheByGroup.put(transform, cache);
		}
		return cache;
	}

	private static TaskTarget findTarget(Object key) {
		if (key == null) {
			return null;
		}
		Iterator<TaskTarget> it = sTargets.listIterator();
		while (it.hasNext()) {
			TaskTarget t = it.next();
			// Compares by identity with the weakly held key; a target whose key was collected
			// never matches.
			if (key == (t.ref != null ? t.ref.get() : null)) {
				return t;
			}
		}
		return null;
	}

	private static ImageTask obtainTask(String url, BitmapSource source,
			BitmapTransform transform, TaskTarget target) {
		// A pooled task is reused, and init overwrites its fields and first target.
		ImageTask t = sFreeTasks.poll();
		if (t != null) {
			t.init(url, source, transform, target);
			return t;
		}
		return new ImageTask(url, source, transform, target);
	}

	private static void recycleTask(ImageTask task) {
		if (task == null) {
			return;
		}
		task.reset();
		sFreeTasks.addLast(task);
	}

	private static ImageTask findTask(String url, BitmapTransform transform) {
		HashMap<String, ImageTask> tasks = getTaskMap(transform);
		return tasks.get(url);
	}

	private static void putTask(String url, BitmapTransform transform,
			ImageTask t) {
		HashMap<String, ImageTask> tasks = getTaskMap(transform);
		tasks.put(url, t);
	}

	private static void removeTask(String url, BitmapTransform transform) {
		HashMap<String, ImageTask> tasks = getTaskMap(transform);
		tasks.remove(url);
	}

	private static HashMap<String, ImageTask> getTaskMap(
			BitmapTransform transform) {
		if (transform == null) {
			return sTasks;
		} else {
			HashMap<String, ImageTask> tasks = sTasksByGroup.get(transform);
			if (tasks == null) {
				tasks = new HashMap<String, ImageTask>();
				sTasksByGroup.put(transform, tasks);
			}
			return tasks;
		}
	}

	private static void enqueueTarget(String url, BitmapSource source,
			BitmapTransform transform, DisplayTarget display, Object key) {
		sLock.lock();

		// An existing target for this key is unlinked from its old task and rebound, so only the
		// newest URL for a key gets displayed; it stays in sTargets.
		TaskTarget target = findTarget(key);
		if (target != null) {
			if (target.prev != null) {
				target.prev.next = target.next;
			}
			if (target.next != null) {
				target.next.prev = target.prev;
			}
			target.bind(key, display);
		} else {
			target = sFreeTargets.poll();
			if (target != null) {
				target.bind(key, display);
			} else {
				target = new TaskTarget(key, display);
			}
			// Keyless targets aren't tracked, so they can't be replaced or cancelled and are only
			// notified.
			if (key != null) {
				sTargets.addFirst(target);
			}
		}

		ImageTask task = findTask(url, transform);
		// A request for a URL and transform already loading joins that task, and its own source is
		// ignored.
		if (task != null) {
			task.addTarget(target);
		} else {
			task = obtainTask(url, source, transform, target);
			putTask(url, transform, task);
			TaskExecutor.submit("image_task", task);
		}

		sLock.unlock();
	}

	private static void enqueueCallback(String url, BitmapSource source,
			BitmapTransform transform, BitmapCallback callback) {
		sLock.lock();

		// Callback targets are never put in sTargets, so each call gets a new target even with the
		// same callback.
		TaskTarget target = sFreeTargets.poll();
		if (target != null) {
			target.bindCallback(callback);
		} else {
			target = new TaskTarget(callback);
		}

		ImageTask task = findTask(url, transform);
		if (task != null) {
			task.addTarget(target);
		} else {
			task = obtainTask(url, source, transform, target);
			putTask(url, transform, task);
			TaskExecutor.submit("image_task", task);
		}

		sLock.unlock();
	}

	private static void finishTask(ImageTask task) {
		if (task == null) {
			return;
		}
		sLock.lock();
		// Removing the map entry first means a request that follows starts a new task or hits the
		// memory cache instead of joining a finished one.
		removeTask(task.url, task.transform);
		TaskTarget t = task.targets.next;
		TaskTarget next;
		while (t != null) {
			// Saved before clear wipes the links.
			next = t.next;
			sTargets.remove(t);
			if (t.display != null) {
				// A collected key is passed as null; the display is still called.
				Object key = (t.ref != null ? t.ref.get() : null);
				t.display.onBitmap(key, task.bitmap);
			}
			if (t.callback != null) {
				t.callback.onBitmapLoaded(task.url, task.bitmap);
			}
			t.clear();
			sFreeTargets.addLast(t);
			t = next;
		}
		// Once recycled, the task may be reused by another request.
		recycleTask(task);
		sLock.unlock();
	}

	private static void cancelTarget(Object key) {
		if (key == null) {
			return;
		}
		sLock.lock();
		TaskTarget target = findTarget(key);
		// Unlinking keeps the target out of its task's notification list, so the cancelled key
		// receives nothing from that task.
		if (target != null) {
			if (target.prev != null) {
				target.prev.next = target.next;
			}
			if (target.next != null) {
				target.next.prev = target.prev;
			}
			target.clear();
			sFreeTargets.addLast(target);
			sTargets.remove(target);
		}
		sLock.unlock();
	}

	/**
	 * Targets form a doubly linked list behind the sentinel in targets. Every linked target
	 * therefore has a non-null prev, which is what unlinking relies on.
	 */
	private static class ImageTask extends BackgroundTask {
		public String url;
		public BitmapSource source;
		public BitmapTransform transform;
		public Bitmap bitmap;
		public TaskTarget targets = new TaskTarget();

		public ImageTask(String url, BitmapSource source,
				BitmapTransform transform, TaskTarget target) {
			init(url, source, transform, target);
		}

		public void init(String url, BitmapSource source,
				BitmapTransform transform, TaskTarget target) {
			this.url = url;
			this.source = source;
			this.transform = transform;
			targets.next = target;
			if (target != null) {
				target.prev = targets;
			}
		}

		public void addTarget(TaskTarget target) {
			if (target == null) {
				return;
			}
			// Inserted right after the sentinel, so the newest target is notified first.
			target.next = targets.next;
			targets.next = target;
			target.prev = targets;
			if (target.next != null) {
				target.next.prev = target;
			}
		}

		public void reset() {
			url = null;
			source = null;
			transform = null;
			bitmap = null;
			// Only the link is cleared; the sentinel itself is kept for reuse.
			targets.next = null;
		}

		@Override
		protected void execute() {
			// A null source means the file cache first and then the web.
			if (source == null) {
				bitmap = FileBitmapLoader.getInstance().load(url);
				if (bitmap == null) {
					// Not in the file cache: hand the targets over to a web download task. The lock
					// is held from the detach on, so a target added meanwhile moves with the rest.
					sLock.lock();
					// Copied out because finishTask resets this task and returns it to the pool.
					String u = url;
					BitmapTransform t = transform;
					TaskTarget first = targets.next;
					// With an empty list, finishTask only drops the map entry and recycles the
					// task, notifying no one.
					targets.next = null;
					finishTask(this);

					// init points the first target's prev at the new sentinel, and the rest of the
					// chain follows through next.
					ImageTask task = obtainTask(u,
							WebBitmapLoader.getWebInstance(), t, first);
					putTask(u, t, task);
					TaskExecutor.submit("web_image_task", task);
					sLock.unlock();
					return;
				}
			} else {
				bitmap = source.load(url);
			}

			if (bitmap != null && transform != null) {
				// The transformed bitmap is what gets cached, under that transform's map.
				bitmap = transform.transform(bitmap);
			}

			if (bitmap == null) {
				finishTask(this);
			} else {
				// Cached on the worker thread before the message is posted, so a new request can
				// hit the cache before the waiting targets are notified.
				putMemoryBitmap(url, transform, bitmap);
				Message msg = sMainHandler.obtainMessage(Messages.TASK_SUCCESS);
				msg.obj = this;
				sMainHandler.sendMessage(msg);
			}
		}
	}

	/**
	 * One pending request: either a display with a weakly held key, so a view can be collected
	 * while it waits, or a callback.
	 */
	private static class TaskTarget {
		public WeakReference<Object> ref;
		public DisplayTarget display;
		public BitmapCallback callback;

		public TaskTarget prev;
		public TaskTarget next;

		public TaskTarget() {
		}

		public TaskTarget(Object key, DisplayTarget display) {
			ref = new WeakReference<Object>(key);
			this.display = display;
		}

		public TaskTarget(BitmapCallback callback) {
			this.callback = callback;
		}

		/**
		 * Clears the links, so the caller must unlink the target from any task first.
		 */
		public void bind(Object key, DisplayTarget display) {
			ref = new WeakReference<Object>(key);
			this.display = display;
			this.callback = null;
			this.prev = null;
			this.next = null;
		}

		public void bindCallback(BitmapCallback callback) {
			this.ref = null;
			this.display = null;
			this.callback = callback;
			this.prev = null;
			this.next = null;
		}

		public void clear() {
			ref = null;
			display = null;
			callback = null;
			prev = null;
			next = null;
		}
	}

	private static class MainHandler extends Handler {
		public MainHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case Messages.TASK_SUCCESS:
				finishTask((ImageTask) msg.obj);
				break;
			}
		}
	}

	private static class Messages {
		public static final int TASK_SUCCESS = 0x10000;
	}
}
