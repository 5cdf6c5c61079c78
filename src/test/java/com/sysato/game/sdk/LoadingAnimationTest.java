/*
 * Checks the loading animation: the size of LoadingView's child, GifDecoder over a stream that
 * gives short reads, and GifView when a second GIF is set while the first is still decoding. The
 * last test uses two latches to hold the first decode's reading thread at its first byte until the
 * second GIF has been set and started. It then joins that thread and polls for the second decode
 * to finish.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.sysato.game.sdk.gif.GifDecoder;
import com.sysato.game.sdk.gif.GifView;
import com.sysato.game.sdk.ui.LoadingView;
import com.sysato.game.sdk.utils.ResourceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The loading animation of the SDK's loading dialog: the loading view and its GIF. */
@RunWith(RobolectricTestRunner.class)
public class LoadingAnimationTest {
    /** A GIF of one red pixel. */
    private static final byte[] PIXEL = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) 0xFF, 0, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theLoadingViewOfALayoutHoldsTheAnimation() {
        LoadingView view = new LoadingView(app, Robolectric.buildAttributeSet().build());
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Measured exactly at 1080 by 1920, the view's first child must come out 83 px wide.
        assertEquals(83, view.getChildAt(0).getMeasuredWidth());
    }

    @Test
    public void aStreamThatGivesAFewBytesAtATimeDecodes() {
        // Each read returns at most 8 bytes, so the decoder must keep reading until a block is
        // complete rather than take one read as the whole block.
        InputStream chunked = new FilterInputStream(ResourceUtils.openGifStream(app, "loading")) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, Math.min(len, 8));
            }
        };
        GifDecoder decoder = new GifDecoder();
        // A read result of 0 counts as success, and the decoded first frame is 24 px wide.
        assertEquals(0, decoder.read(chunked));
        assertEquals(24, decoder.getFrame(0).getWidth());
    }

    @Test
    public void aGifSetWhileTheLastOneDecodesIsTheOneShown() throws Exception {
        // The loading GIF comes slowly; the pixel's file is set and played before it has come.
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch come = new CountDownLatch(1);
        Thread[] reader = new Thread[1];
        InputStream slow = new FilterInputStream(ResourceUtils.openGifStream(app, "loading")) {
            @Override
            public int read() throws IOException {
                // Only the first call blocks: it records the decoding thread, signals asked and
                // waits on come.
                if (reader[0] == null) {
                    reader[0] = Thread.currentThread();
                    asked.countDown();
                    try {
                        come.await();
                    } catch (InterruptedException e) {
                        // An interrupted wait is reported as InterruptedIOException, the I/O form
                        // of an interruption.
                        throw new InterruptedIOException();
                    }
                }
                return super.read();
            }
        };
        File pixel = File.createTempFile("pixel", ".gif");
        pixel.deleteOnExit();
        Files.write(pixel.toPath(), PIXEL);
        Bitmap[] shown = new Bitmap[1];
        // The canvas keeps the last bitmap drawn, so the test can see which GIF's frame was shown.
        Canvas screen = new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                shown[0] = bitmap;
            }
        };
        GifView view = new GifView(app);
        view.measure(View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        view.setGif(slow);
        view.start();
        view.draw(screen);
        // After start and draw, the slow stream's decode has reached its first read on another
        // thread, as the asked latch confirms.
        assertTrue(asked.await(30, TimeUnit.SECONDS));
        // The pixel file is set and started while the old decode is still blocked; releasing come
        // afterwards lets that old decode finish late.
        view.setGif(pixel.getPath());
        view.start();
        come.countDown();
        // Joining the old reader ensures the late decode has ended before the result is checked.
        reader[0].join();

        view.draw(screen);
        // Polls for up to 3000 rounds of 10 ms, about 30 s, until status reaches 2.
        for (int i = 0; i < 3000 && view.status != 2; i++) {
            Thread.sleep(10);
        }
        view.draw(screen);
        assertEquals(2, view.decodeResult);
        // The drawn frame is 1 px wide, the pixel's, not the loading GIF's 24 px, so the late
        // decode did not replace the newer GIF.
        assertEquals(1, shown[0].getWidth());
    }
}
