package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysato.game.sdk.ui.WebDialogView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(client.shouldOverrideUrlLoading(web, "outhttp://shop.provider.example/sale"));
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://shop.provider.example/sale", browser.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://portal.provider.example/game.apk"));
        assertEquals("https://portal.provider.example/game.apk", shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(web, "https://portal.provider.example/news/1"));

        ((WebDialogView) screen.currentFragment.getView()).closeButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
