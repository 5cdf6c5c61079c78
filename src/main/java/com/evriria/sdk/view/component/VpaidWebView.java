/*
 * Plays a VPAID creative inside an Android WebView and turns its JavaScript events into VAST
 * tracking calls and player-listener callbacks. load() builds a page that writes the creative's
 * script into an iframe and registers this object as the JavaScript bridge "evriria_android". Once
 * the creative's script has run, the page calls handshakeVersionCallback, which leads to initAd;
 * initAd subscribes the bridge methods to the creative's events and calls its initAd. onAdLoaded
 * fires impressions and calls play(), which starts the ad and a background timer thread. That
 * thread polls duration and remaining time each second, fires progress events and shows the close
 * button until stop() sets the killed flag.
 */
package com.evriria.sdk.view.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.evriria.sdk.controller.command.FireEventCommand;
import com.evriria.sdk.controller.command.LaunchBrowserCommand;
import com.evriria.sdk.model.ad.VASTProviderAd;
import com.evriria.sdk.model.vast.EventType;
import com.evriria.sdk.model.vast.TrackingEvent;
import com.evriria.sdk.model.vast.TrackingEvents;
import com.evriria.sdk.utils.EvriRiaLog;
import com.evriria.sdk.utils.DisplayUtils;
import com.evriria.sdk.utils.VASTUtils;
import com.evriria.sdk.utils.WebViewJSRunner;
import com.evriria.sdk.view.vastplayer.VpaidPlayer;
import com.evriria.sdk.view.vastplayer.VpaidPlayerListener;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VpaidWebView extends WebView implements VpaidPlayer {
    private boolean isLoaded;
    private VASTProviderAd ad;
    private VpaidPlayerListener vpaidPlayerListener;
    private boolean handShook = false;
    /**
     * Lock shared by onGetAdRemainingTimeCallback, which writes currentTime on a bridge thread,
     * and the timer thread, which reads it.
     */
    private Object currentTimeMonitor = new Object();
    /**
     * Lock for the killed flag, which stop() sets and the timer loop checks at the top of each
     * pass.
     */
    private Object killedMonitor = new Object();

    /**
     * Progress events from the inline creative and all wrappers together; the timer loop removes
     * each event once it fires, so each one fires at most once.
     */
    private TrackingEvents allProgressEvents;
    /**
     * Impression URIs from the inline ad and its wrappers; onAdLoaded and onAdImpression empty it
     * as they fire.
     */
    private List<String> allImpressionEvents;
    /**
     * Seconds of the ad already played, computed as duration minus the remaining time the creative
     * reports.
     */
    private volatile float currentTime;
    private volatile boolean killed;

    /**
     * Ad length in seconds as last reported by the creative; stays 0 until the first numeric
     * duration callback arrives.
     */
    private float duration;
    /**
     * Set once the close offset has been passed, so onShowClose is sent only once.
     */
    private boolean hasPassedCloseOffset;
    /**
     * Guarded by the synchronized reportComplete, so the listener hears onComplete once even when
     * both AdVideoComplete and AdStopped arrive.
     */
    private boolean completeReported;

    public boolean getIsLoaded() {
        return isLoaded;
    }

    private static String escapeJsString(Object value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Replaces the five HTML-special characters with entities so the value fits in a double-quoted
     * attribute; for example, a"b&c becomes a&quot;b&amp;c.
     */
    private static String escapeHtmlAttribute(Object value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * When the ad has no VPAID part or no creative, the constructor returns after the view setup
     * and leaves both tracking collections null; load() checks the same condition and reports
     * failure before those collections are touched.
     */
    public VpaidWebView(Context context, VpaidPlayerListener vpaidPlayerListener, VASTProviderAd ad) {
        super(context);

        this.vpaidPlayerListener = vpaidPlayerListener;
        this.ad = ad;

        getSettings().setJavaScriptEnabled(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setBackgroundColor(Color.BLACK);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        if (ad.getVpaid() == null || ad.getVpaid().getCreative() == null) {
            return; // load() reports the bad ad
        }

        // Creative and wrapper PROGRESS events are merged so that a single offset check in the
        // timer covers both.
        allProgressEvents = new TrackingEvents();
        allProgressEvents.addAll(ad.getVpaid().getCreative().getTrackingEventsByEventType(EventType.PROGRESS));
        allProgressEvents.addAll(ad.getAllWrapperLinearCreativeTrackingEventsByType(EventType.PROGRESS));

        allImpressionEvents = new ArrayList<String>();
        allImpressionEvents.addAll(ad.getVpaid().getAd().getImpressionUris());
        allImpressionEvents.addAll(ad.getAllWrapperImpressionUris());
    }

    @Override
    public void load() {
        if (ad.getVpaid() == null || ad.getVpaid().getCreative() == null || ad.getVpaid().getMediaFile() == null || ad.getVpaid().getMediaFile().getMediaUri() == null) {
            EvriRiaLog.e(getClass().getName(), "There was an issue with the vpaid ad.  could not continue.");
            vpaidPlayerListener.onFailure();
            return;
        }

        // The bridge has to be registered before loadData, because the page script calls
        // evriria_android.handshakeVersionCallback as soon as the creative is ready.
        addJavascriptInterface(this, "evriria_android");

        // The page holds the slot div and video element that initAd hands to the creative, plus a
        // script that adds an iframe. In the iframe it writes a document that loads the media URI
        // as a script and then calls the parent's evririaVpaidReady. The URI is escaped for an
        // HTML attribute first, because it ends up in src, and then for JS, because that markup
        // sits inside a single-quoted JS string. The closing tags are split as '</scr'+'ipt>' so
        // the outer script element does not end early.
        StringBuilder sbHtml = new StringBuilder();
        sbHtml.append("<html>")
            .append("<head></head>")
            .append("<body style=\"margin:0px;\">")
            .append("<div id=\"evririaVpaidSlot\"><video id=\"evririaVpaidVideoSlot\" style=\"width: 100%; height: 100%;\"></video></div>")
            .append("<script type=\"text/javascript\">")
            .append("iframe = document.createElement('iframe');")
            .append("iframe.id = \"adloaderframe\";")
            .append("iframe.frameBorder=\"0\";")
            .append("document.body.appendChild(iframe);")
            .append("iframe.contentWindow.document.write('<html><head><script type=\"text/javascript\" src=\"").append(escapeJsString(escapeHtmlAttribute(ad.getVpaid().getMediaFile().getMediaUri()))).append("\"></scr'+'ipt></head><body><script type=\"text/javascript\">window.parent.evririaVpaidReady();</scr'+'ipt></body></html>');")
            .append("function evririaVpaidReady() {")
            .append("var fn = iframe.contentWindow['getVPAIDAd'];")
            .append("if (!fn || typeof fn != 'function') {")
            .append("evriria_android.onAdError('the creative has no getVPAIDAd');")
            .append("return;")
            .append("}")
            .append("evriria_android.handshakeVersionCallback(fn().handshakeVersion('2.1.05'))")
            .append("}")
            .append("</script>")
            .append("</body>")
            .append("</html>");

        // Base64 keeps percent signs, escapes, queries and fragments of the page and its media address as written.
        loadData(Base64.encodeToString(sbHtml.toString().getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP), "text/html", "base64");
    }

    /**
     * Called by the page once getVPAIDAd exists; the version string is only logged, and
     * initialization goes ahead whatever it is.
     */
    @JavascriptInterface
    public void handshakeVersionCallback(String version) {
        EvriRiaLog.d(this.getClass().getName(), "Vpaid version is: " + version);
        initAd();
    }

    /**
     * Bridge methods run off the UI thread, so the script is posted to the view's thread before it
     * touches the WebView. The JS stores the creative in a variable named ad, and play, pause,
     * resume, stop, resize and the timer all refer to it by that name. Each subscribe passes
     * evriria_android as the listener context. The activity size becomes the width and height
     * given to the creative.
     */
    @Override
    public void initAd() {
        this.post(new Runnable() {
            @Override
            public void run() {
                Point activitySize = DisplayUtils.getActivitySize(getContext());
                EvriRiaLog.d(getClass().getName(), String.format("Size is %dx%d", activitySize.x, activitySize.y));

                StringBuilder sbJs = new StringBuilder();
                // AdParameters is escaped to stay inside the single-quoted literal it is placed
                // in.
                sbJs.append("var ad = iframe.contentWindow['getVPAIDAd']();")
                    .append("var creativeData=new Object();")
                    .append("creativeData.AdParameters='").append(escapeJsString(ad.getVpaid().getCreative().getAdParameters())).append("';")
                    .append("var environmentVars=new Object();")
                    .append("environmentVars.slot=document.getElementById('evririaVpaidSlot');")
                    .append("environmentVars.videoSlot=document.getElementById('evririaVpaidVideoSlot');")
                    .append("environmentVars.videoSlotCanAutoPlay=true;")
                    .append("ad.subscribe(evriria_android.onAdLoaded, 'AdLoaded', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdImpression, 'AdImpression', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdError, 'AdError', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdStarted, 'AdStarted', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdVideoStart, 'AdVideoStart', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdVideoFirstQuartile, 'AdVideoFirstQuartile', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdVideoMidpoint, 'AdVideoMidpoint', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdVideoThirdQuartile, 'AdVideoThirdQuartile', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdVideoComplete, 'AdVideoComplete', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdClickThru, 'AdClickThru', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdStopped, 'AdStopped', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdPaused, 'AdPaused', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdPlaying, 'AdPlaying', evriria_android);")
                    .append("ad.subscribe(evriria_android.onAdUserAcceptInvitation, 'AdUserAcceptInvitation', evriria_android);")
                    .append("ad.initAd(").append(activitySize.x).append(", ").append(activitySize.y).append(", 'normal', 1000000, creativeData, environmentVars);");

                WebViewJSRunner.runIt(VpaidWebView.this, sbJs.toString());
            }
        });
    }

    /**
     * Impressions fire before play(). Removing each URI while firing means a later AdImpression
     * event finds the list empty and does not send the same URIs again.
     */
    @Override
    @JavascriptInterface
    public void onAdLoaded() {
        EvriRiaLog.d(this.getClass().getName(), "ad loaded!");

        for (Iterator<String> it = allImpressionEvents.iterator(); it.hasNext();) {
            String nextImpression = it.next();
            new FireEventCommand(nextImpression).execute();
            it.remove();
        }

        play();
    }

    /**
     * Starts the creative, then the polling thread that drives progress, close-button and time
     * tracking.
     */
    @Override
    public void play() {
        WebViewJSRunner.runIt(this, "ad.startAd();");
        startVideoTimer();
    }

    /**
     * Same drain loop as onAdLoaded; whichever of the two events comes first sends the
     * impressions, and the other sends nothing.
     */
    @Override
    @JavascriptInterface
    public void onAdImpression() {
        EvriRiaLog.d(this.getClass().getName(), "ad impression!");

        for (Iterator<String> it = allImpressionEvents.iterator(); it.hasNext();) {
            String nextImpression = it.next();
            new FireEventCommand(nextImpression).execute();
            it.remove();
        }
    }

    /**
     * Also reached from the page script when the iframe exposes no getVPAIDAd function.
     */
    @Override
    @JavascriptInterface
    public void onAdError(String message) {
        EvriRiaLog.d(this.getClass().getName(), "error message from vpaid: " + message);
        vpaidPlayerListener.onFailure();
    }

    /**
     * This handler and the tracking handlers after it fire the creative's own events of one type,
     * then the matching events from every wrapper.
     */
    @Override
    @JavascriptInterface
    public void onAdStarted() {
        EvriRiaLog.d(this.getClass().getName(), "ad started!");

        new FireEventCommand(ad.getVpaid().getCreative().getTrackingEventsByEventType(EventType.CREATIVE_VIEW)).execute();
        new FireEventCommand(ad.getAllWrapperLinearCreativeTrackingEventsByType(EventType.CREATIVE_VIEW)).execute();
    }

    @Override
    @JavascriptInterface
    public void onAdVideoStart() {
        EvriRiaLog.d(this.getClass().getName(), "ad video started!");

        new FireEventCommand(ad.getVpaid().getCreative().getTrackingEventsByEventType(EventType.START)).execute();
        new FireEventCommand(ad.getAllWrapperLinearCreativeTrackingEventsByType(EventType.START)).execute();
    }

    @Override
    @JavascriptInterface
    public void onAdVideoFirstQuartile() {
        EvriRiaLog.d(this.getClass().getName(), "first quartile!");

        new FireEventCommand(ad.getVpaid().getCreative().getTrackingEventsByEventType(EventType.FIRST_QUARTILE)).execute();
        new FireEventCommand(ad.getAllWrapperLinearCreativeTrackingEventsByType(EventType.FIRST_QUARTILE)).execute();
    }

    @Override
    @JavascriptInterface
    public void onAdVideoMidpoint() {
        EvriRiaLog.d(this.getClass().getName(), "midpoint!");

        new FireEventCommand(ad.getVpaid().getCreative().getTrackingEventsByEventType(EventType.MID_POINT)).execute();
        new FireEventCommand(ad.getAllWrapperLinearCreativeTrackingEventsByType(EventType.MID_POINT)).execute();
    }

    @Override
    @JavascriptInterface
    public void onAdVideoThirdQuartile() {
        EvriRiaLog.d(this.getClass().getName(), "third quartile!");

        new FireEventCommand(ad.getVpaid().getCreative().getTrackingEventsByEventType(EventType.THIRD_QUARTILE)).execute();
        new FireEventCommand(ad.getAllWrapperLinearCreativeTrackingEventsByType(EventType.THIRD_QUARTILE)).execute();
    }

    @Override
    @JavascriptInterface
    public void onAdVideoComplete() {
        EvriRiaLog.d(this.getClass().getName(), "ad complete!");

        new FireEventCommand(ad.getVpaid().getCreative().getTrackingEventsByEventType(EventType.COMPLETE)).execute();
        new FireEventCommand(ad.getAllWrapperLinearCreativeTrackingEventsByType(EventType.COMPLETE)).execute();
        reportComplete();
    }

    /**
     * Synchronized so that completion callbacks arriving on different bridge threads cannot both
     * see the flag as false.
     */
    private synchronized void reportComplete() {
        if (!completeReported) {
            completeReported = true;
            vpaidPlayerListener.onComplete();
        }
    }

    /**
     * Click-tracking URIs always fire. The browser opens only when playerHandles reads as true;
     * Boolean.valueOf accepts just "true" in any letter case, so "TRUE" opens it and "1" or null
     * does not.
     */
    @Override
    @JavascriptInterface
    public void onAdClickThru(String url, String id, String playerHandles) {
        EvriRiaLog.d(this.getClass().getName(), "ad click thru!");

        new FireEventCommand(ad.getVpaid().getCreative().getClickTrackingUris()).execute();
        new FireEventCommand(ad.getAllWrapperLinearClickTrackingUris()).execute();
        try {
            if (Boolean.valueOf(playerHandles)) {
                new LaunchBrowserCommand(getContext(), url).execute();
            }
        } catch (Exception e) {
            EvriRiaLog.e(getClass().getName(), "could not parse playerHandles to boolean");
        }
    }

    @Override
    @JavascriptInterface
    public void onAdPaused() {
        EvriRiaLog.d(this.getClass().getName(), "ad paused");

        new FireEventCommand(ad.getVpaid().getCreative().getTrackingEventsByEventType(EventType.PAUSE)).execute();
        new FireEventCommand(ad.getAllWrapperLinearCreativeTrackingEventsByType(EventType.PAUSE)).execute();
    }

    @Override
    @JavascriptInterface
    public void onAdPlaying() {
        EvriRiaLog.d(this.getClass().getName(), "ad resume");

        new FireEventCommand(ad.getVpaid().getCreative().getTrackingEventsByEventType(EventType.RESUME)).execute();
        new FireEventCommand(ad.getAllWrapperLinearCreativeTrackingEventsByType(EventType.RESUME)).execute();
    }

    @Override
    @JavascriptInterface
    public void onAdUserAcceptInvitation() {
        EvriRiaLog.d(this.getClass().getName(), "ad accept invitation");

        new FireEventCommand(ad.getVpaid().getCreative().getTrackingEventsByEventType(EventType.ACCEPT_INVITATION)).execute();
        new FireEventCommand(ad.getAllWrapperLinearCreativeTrackingEventsByType(EventType.ACCEPT_INVITATION)).execute();
    }

    /**
     * The creative's number arrives as a string; if it does not parse, the earlier duration is
     * kept.
     */
    @JavascriptInterface
    public void onGetAdDurationCallback(String duration) {
        try {
            this.duration = Float.valueOf(duration);
        } catch (NumberFormatException e) {
            EvriRiaLog.e(this.getClass().getName(), "duration that was returned back from vpaid creative was not a number");
        }
    }

    @JavascriptInterface
    public void onGetAdRemainingTimeCallback(String remainingTime) {
        // Example: duration 30 and remaining 12.5 give a currentTime of 17.5 seconds. If no
        // duration has arrived yet, duration is 0 and the result comes out negative.
        try {
            synchronized (currentTimeMonitor) {
                // the value returned by the video player is the amount of video left remaining to be played
                // what we want to do is the flip that and come up with a relative number, so value x means the video has been played x seconds
                this.currentTime = duration - Float.valueOf(remainingTime);
            }
        } catch (NumberFormatException e) {
            EvriRiaLog.e(this.getClass().getName(), "remaining time that was returned back from vpaid creative was not a number");
        }
    }

    @Override
    @JavascriptInterface
    public void onAdStopped() {
        EvriRiaLog.d(this.getClass().getName(), "ad stopped!");

        // Stopping is reported to the listener as completion, once with AdVideoComplete.
        reportComplete();
    }

    /**
     * Switches the view to wrap_content and passes the current activity size to the creative's
     * resizeAd.
     */
    @Override
    public void onResize() {
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        Point activitySize = DisplayUtils
                .getActivitySize(getContext());

        EvriRiaLog.d(getClass().getName(), String.format("Size is %dx%d",
                activitySize.x, activitySize.y));
        WebViewJSRunner.runIt(this, String.format(
                "ad.resizeAd(%s, %s, 'normal');", activitySize.x,
                activitySize.y));
    }

    /**
     * Forwards to the creative held in the page's ad variable; it has effect only after initAd has
     * created that variable.
     */
    @Override
    public void resume() {
        EvriRiaLog.d(this.getClass().getName(), "vpaid resumed!");
        WebViewJSRunner.runIt(this, "ad.resumeAd();");
    }

    @Override
    public void pause() {
        EvriRiaLog.d(this.getClass().getName(),"vpaid paused!");
        WebViewJSRunner.runIt(this, "ad.pauseAd();");
    }

    /**
     * Setting killed ends the timer thread at its next check, which can be up to about one sleep
     * period (one second) later.
     */
    @Override
    public void stop() {
        EvriRiaLog.d(this.getClass().getName(), "vpaid stopped!");
        WebViewJSRunner.runIt(this, "ad.stopAd();");
        synchronized (killedMonitor) {
            killed = true;
        }
    }

    /**
     * Duration and remaining time are requested before the thread starts, so the values may
     * already be there on an early pass; the replies come back through the bridge callbacks.
     */
    private void startVideoTimer() {
        final VpaidWebView self = this;
        WebViewJSRunner.runIt(this, "evriria_android.onGetAdDurationCallback(ad.getAdDuration());");
        WebViewJSRunner.runIt(this, "evriria_android.onGetAdRemainingTimeCallback(ad.getAdRemainingTime());");
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (;;) {
                    // exit the thread loop if the webview has been stopped
                    synchronized (killedMonitor) {
                        if (killed) {
                            EvriRiaLog.d(self.getClass().getName(), "exiting video timer loop");
                            break;
                        }
                    }

                    // Seconds are converted to milliseconds so they can be compared with the close
                    // offset and the event offsets; 17.5 becomes 17500.
                    float currentMillis;
                    synchronized (currentTimeMonitor) {
                        // this variable is read and set in the addJavascriptInterface object.  lock and release right away
                        currentMillis = self.currentTime * 1000;
                    }

                    // Computed each pass, from the duration known by then, truncated to whole
                    // seconds. A null result means the close button is never shown from this loop.
                    // The hasPassedCloseOffset flag makes onShowClose fire at most once.
                    Integer closeButtonOffset = VASTUtils.calculateMillisecondsBeforeClosable(ad, (int)duration);
                    // Example: an offset of 5000 shows the close button on the first pass where
                    // more than 5 seconds have played.
                    if (closeButtonOffset != null && !hasPassedCloseOffset && currentMillis > closeButtonOffset) {
                        hasPassedCloseOffset = true;
                        vpaidPlayerListener.onShowClose();
                    }

                    // An event fires once playback has passed its offset and is then removed;
                    // events with no offset are skipped and stay in the list without ever firing.
                    for (Iterator<TrackingEvent> it = allProgressEvents.iterator(); it.hasNext();) {
                        TrackingEvent progressEvent = it.next();
                        if (progressEvent.getOffset() == null) {
                            continue;
                        }

                        if (currentMillis > progressEvent.getOffset().getTotalMilliseconds()) {
                            new FireEventCommand(progressEvent).execute();
                            it.remove();
                        }
                    }

                    // An interrupt is only logged; the loop goes on, and only the killed flag ends
                    // it.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        EvriRiaLog.e(getClass().getName(), "the video timer thread was interrupted");
                    }

                    // ask the creative again for duration and remaining time for the next pass
                    WebViewJSRunner.runIt(self, "evriria_android.onGetAdDurationCallback(ad.getAdDuration());");
                    WebViewJSRunner.runIt(self, "evriria_android.onGetAdRemainingTimeCallback(ad.getAdRemainingTime());");
                }
            }
        }).start();
    }
}
