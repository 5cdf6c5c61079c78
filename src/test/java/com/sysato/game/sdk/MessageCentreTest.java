/*
 * Opens the message centre as screen 10, with a page address in the message_center_url extra, and
 * tests its WebDialogView. It checks the loaded address, how the WebViewClient routes links, the
 * close button, and the answer to a certificate error. Both tests get the client through the
 * WebView shadow and call it directly, as the WebView would.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysato.game.sdk.ui.WebDialogView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J16: the message centre page (screen 10). */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    @Rule
    public final FloatScreens sdk = new FloatScreens();

    @Test
    public void thePageLoadsAndOutsideLinksGoToTheBrowser() {
        SysatoActivity screen = sdk.open(new Intent(sdk.game, SysatoActivity.class).putExtra("auto_action", 10)
                .putExtra("message_center_url", "https://portal.provider.example/news/2"));
        WebView web = ((WebDialogView) screen.currentFragment.getView()).webView;
        assertEquals("https://portal.provider.example/news/2", shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // The client takes a link with the "out" prefix itself, strips the prefix and opens the
        // rest in a browser with ACTION_VIEW.
        assertTrue(client.shouldOverrideUrlLoading(web, "outhttp://shop.provider.example/sale"));
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://shop.provider.example/sale", browser.getDataString());
        // The .apk link is handed to the browser too, with its address unchanged, while an
        // ordinary page link returns false and stays in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://portal.provider.example/game.apk"));
        assertEquals("https://portal.provider.example/game.apk", shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(web, "https://portal.provider.example/news/1"));

        ((WebDialogView) screen.currentFragment.getView()).closeButton.performClick();
        // Close finishes the whole activity, not only the view.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPageWhoseCertificateFailsIsNotLoadedEvenOnOk() {
        SysatoActivity screen = sdk.open(new Intent(sdk.game, SysatoActivity.class).putExtra("auto_action", 10)
                .putExtra("message_center_url", "https://portal.provider.example/news/2"));
        WebView web = ((WebDialogView) screen.currentFragment.getView()).webView;
        List<String> answers = new ArrayList<>();
        // The handler records which answer the client gives, so the test sees proceed or cancel.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { answers.add("proceed"); }
            @Override public void cancel() { answers.add("cancel"); }
        };
        shadowOf(web).getWebViewClient().onReceivedSslError(web, handler,
                new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://portal.provider.example/news/2"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("cancel"), answers);
    }
}
