package com.sysato.game.sdk.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * 显示Gif图
 */
public class GifView extends View {

	/**
	 * The mode be set
	 */
	private int playMode;
	private String filePath;
	private int resourceId;

	private Bitmap staticBitmap;
	/** 0: not decoded yet, 1: decoding failed, 2: decoding succeeded */
	public int decodeResult = 0;

	private Rect bounds = new Rect();
	
	private long lastFrameTime; // The time of let last frame show

	private GifDecoder gifDecoder;
	private int frameIndex;

	/**
	 * Is playing gif file
	 */
	private boolean playing = false;
	private InputStream inputStream;

	public GifView(Context context) {
		this(context, null);
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Sources are tried in order: file path, then raw resource, then the stream from
	 * setGif(InputStream). A missing file falls through to the next source, and the result is null
	 * if none is set.
	 */
	private InputStream getInputStream() {
		if (filePath != null) {
			try {
				return new FileInputStream(filePath);
			} catch (FileNotFoundException e) {
			}
		}
		if (resourceId > 0) {
			return getContext().getResources().openRawResource(resourceId);
		}
		if (inputStream != null) {
			return inputStream;
		}
		return null;
	}

	public int getImageWidth(){
		if(staticBitmap != null){			
			return staticBitmap.getWidth();
		}
		return 0;
	}

	public int getImageHeight(){
		if(staticBitmap != null){
			return staticBitmap.getHeight();
		}
		return 0;
	}

	/**
	 * Set gif file name
	 * 
	 * @param fileName
	 *            gif file name
	 */
	public void setGif(String fileName) {
		// The bitmap decoded from the file is drawn as a still image until animated frames are
		// ready.
		showFile(fileName, BitmapFactory.decodeFile(fileName));
	}

	public void setGif(InputStream is){
		this.inputStream = is;
	}

	/**
	 * Resets the state so that the next onDraw with playing set starts a fresh decode of this
	 * file.
	 */
	public synchronized void showFile(String fileName, Bitmap bitmap) {
		this.resourceId = 0;
		this.filePath = fileName;

		this.decodeResult = 0;
		this.status = 0;
		this.playing = false;

		this.staticBitmap = bitmap;
		requestLayout();
		invalidate();
	}

	/**
	 * Set gif resource to the view
	 * 
	 * @param resId
	 *            gif file resource id
	 */
	public void setGif(int resId) {
		showResource(resId, BitmapFactory.decodeResource(getResources(), resId));
	}

	/**
	 * Unlike showFile, this does not request layout or invalidate, so nothing redraws until
	 * something else triggers a draw.
	 */
	public synchronized void showResource(int resId, Bitmap bitmap) {
		this.filePath = null;
		this.resourceId = resId;

		this.decodeResult = 0;
		this.status = 0;

		this.playing = false;

		this.staticBitmap = bitmap;
	}

	/**
	 * Set mode
	 * 
	 * @param mode
	 *            the mode will be set
	 */
	public void setMode(int mode) {
		this.playMode = mode;
	}

	/** 0: decoding not started, 1: decoding, 2: decoding finished */
	public volatile int status = 0;

	/**
	 * Decoding runs on a background thread. status moves 0 -> 1 here and 1 -> 2 on that thread,
	 * and onDraw branches on this value. Each decode fills its own decoder; a decode that a newer
	 * gif replaced (another decoder started, or status reset by showFile or showResource) is
	 * dropped when it ends.
	 */
	private synchronized void startDecoding() {
		reset();
		frameIndex = 0;

		this.status = 1;
		final GifDecoder decoder = gifDecoder = new GifDecoder();

		new Thread() {
			@Override
			public void run() {
				decoder.read(getInputStream());
				synchronized (GifView.this) {
					if (gifDecoder != decoder || status != 1) {
						return;
					}
					// A zero width or height is treated as a failed decode, and onDraw then falls
					// back to the static bitmap.
					if (decoder.width == 0 || decoder.height == 0) {
						decodeResult = 1;
					} else {
						decodeResult = 2;
					}
					postInvalidate();
					// The frame clock starts when decoding ends, so the first frame gets its full
					// delay.
					lastFrameTime = System.currentTimeMillis();
					// status is set last, and is volatile, so that gifDecoder and decodeResult are
					// already assigned and seen when onDraw sees 2.
					status = 2;
				}
			}

		}.start();
	}

	public void reset() {
		gifDecoder = null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the sizes from the specs as given, ignoring the mode and the image size. Every
		// frame is stretched to fill this box.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		
		bounds.set(0, 0, width, height);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (status == 0) {
			if (staticBitmap != null) {				 
				canvas.drawBitmap(staticBitmap, null, bounds, null);
			}
			if (playing) {
				// Decoding starts lazily, on the first draw after start.
				startDecoding();
				invalidate();
			}
		} else if (status == 1) {
			if (staticBitmap != null) {
				canvas.drawBitmap(staticBitmap, null, bounds, null);
			}
			// Keeps redrawing while decoding so the status change to 2 is seen.
			invalidate();
		} else if (status == 2) {
			if (decodeResult == 2) {
				if (playing) {
					long now = System.currentTimeMillis();
					// Advances at most one frame per draw. lastFrameTime moves by the delay rather
					// than being set to now, so timing does not drift. For example, delay 100 ms,
					// last 1000, now 1150: last becomes 1100 and the frame advances.
					if (lastFrameTime + gifDecoder.getDelay(frameIndex) < now) {
						lastFrameTime += gifDecoder.getDelay(frameIndex);
						advanceFrame();
					}
					Bitmap frameBitmap = gifDecoder.getFrame(frameIndex);
					if (frameBitmap != null) {
						canvas.drawBitmap(frameBitmap, null, bounds, null);
					}
					invalidate();
				} else {
					canvas.drawBitmap(gifDecoder.getFrame(frameIndex), null,
							bounds, null);
				}
			} else if (staticBitmap != null) {
				canvas.drawBitmap(staticBitmap, null, bounds, null);
			}
		}
	}

	/**
	 * On the last frame, mode 1 wraps to frame 0. Any other mode stays on the last frame.
	 */
	private void advanceFrame() {
		if (frameIndex >= gifDecoder.getFrameCount() - 1) {
			// mode 1 loops back to the first frame
			if (playMode == 1) {
				frameIndex = 0;
			} else {
				return;
			}
		} else {
			frameIndex++;
		}

	}

	/**
	 * Start to play gif file
	 */
	public void start() {
		lastFrameTime = System.currentTimeMillis();
		playing = true;
		invalidate();
	}
	
}
