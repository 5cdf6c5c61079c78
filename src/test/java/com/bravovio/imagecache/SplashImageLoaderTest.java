package com.bravovio.imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bravovio.util.AppConfig;
import com.sysato.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class SplashImageLoaderTest {

    @Test
    public void splashImageIsFetchedOnceCachedOnDiskAndShown() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AppConfig.init(activity);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // The 6-pixel width is what both views are later checked against; the height of 4 is
            // never asserted.
            ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", png);
            server.route("/images/splash.png", r -> new StandInServer.Reply(200, "image/png", png.toByteArray()));
            String url = "http://203.0.113.10/images/splash.png";

            ImageView first = new ImageView(activity);
            SplashImageLoader.displayImage(url, first, 0);
            // Waits at most 1000 rounds of 10 ms, about 10 seconds, idling the main looper each
            // round so a drawable posted from a background load gets applied.
            for (int i = 0; i < 1000 && first.getDrawable() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ImageView second = new ImageView(activity);
            // No waiting follows this call, so the second view must get its drawable during
            // displayImage itself. The single recorded request shows it came without another
            // download.
            SplashImageLoader.displayImage(url, second, 0);

            assertEquals(6, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
            assertEquals(6, ((BitmapDrawable) second.getDrawable()).getBitmap().getWidth());
            assertEquals(1, server.requests().size());
            assertEquals("203.0.113.10", server.requests().get(0).host);
            assertTrue(new File(FileBitmapLoader.getCachePath(url)).length() > 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aDownloadBrokenOffLeavesNothingInTheCache() throws Exception {
        AppConfig.init(Robolectric.buildActivity(Activity.class).setup().get());
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The image host sends the first part of the image, then the connection drops.
            Thread host = new Thread(() -> {
                try (Socket client = socket.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    // Reads and discards header lines up to the blank line that ends the request
                    // head, so the answer is written only after the whole request has arrived.
                    for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
                        // the request's head
                    }
                    // The body declares one 8-byte chunk, written by ISO-8859-1 as exactly 8
                    // bytes, and the closing zero-length chunk is never sent. Leaving the try
                    // block then closes the connection mid-body.
                    client.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\n"
                            + "Transfer-Encoding: chunked\r\n\r\n8\r\n\u0089PNG\r\n\u001a\n\r\n").getBytes("ISO-8859-1"));
                } catch (IOException ignored) {
                    // the test fails on the loader's side
                }
            });
            host.start();
            String url = "http://127.0.0.1:" + socket.getLocalPort() + "/images/broken.png";

            assertNull(WebBitmapLoader.getWebInstance().load(url));
            assertFalse(new File(FileBitmapLoader.getCachePath(url)).exists());
        }
    }
}
