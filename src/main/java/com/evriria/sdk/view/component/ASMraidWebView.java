/*
 * Wraps ad creative HTML in a WebView that hosts an MRAID-style JavaScript object named mraid.
 * That object is backed by a Java object registered as mraidBridge. Incoming markup passes through
 * processData, which blanks a quoted mraid.js reference and puts the inline script into the page
 * head. When the page finishes loading, the client sends the supported-feature flags, samples the
 * default position, reports the first state, fires ready, and then tells the listener about
 * impression and readiness. Later state, viewability and event changes go to the page as
 * javascript: URLs run through Activity.runOnUiThread, so the view's context must be an Activity.
 */
package com.evriria.sdk.view.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.evriria.sdk.EvriRiaEvent;
import com.evriria.sdk.adapter.asaerserv.mraid.MraidEvent;
import com.evriria.sdk.adapter.asaerserv.mraid.MraidState;
import com.evriria.sdk.controller.command.LaunchBrowserCommand;
import com.evriria.sdk.controller.listener.MraidBannerJavascriptInterfaceListener;
import com.evriria.sdk.controller.listener.MraidJavascriptInterfaceListener;
import com.evriria.sdk.controller.listener.OnSetOrientationPropertiesListener;
import com.evriria.sdk.utils.EvriRiaLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ASMraidWebView extends ASWebView {
    /**
     * Starts as LOADING until onPageFinished moves it to DEFAULT or EXPANDED. Only
     * updateMraidState writes it.
     */
    private MraidState mraidState = MraidState.LOADING;
    public static final String MRAID_BANNER_VIEW_ID_KEY = "mraidBannerViewId";
    /**
     * Defaults match the script's orientationProperties defaults (true, 'none').
     * setOrientationProperties overwrites them, and they are replayed to any listener set later.
     */
    private boolean allowOrientationChange = true;
    private String forceOrientation = "none";
    /**
     * Set once by setIsExpandedBannerWithUrl and never cleared. It makes onPageFinished report
     * EXPANDED instead of DEFAULT as the first state.
     */
    private boolean isExpandedBannerWithUrl = false;
    private OnSetOrientationPropertiesListener onSetOrientationPropertiesListener;
    private MraidJavascriptInterfaceListener mraidJavascriptInterfaceListener;

    /**
     * Used in js to determine the ability for certain actions on the MRAID side
     */
    private final boolean supportsSms = true;
    private final boolean supportsTel = true;
    /**
     * Calendar support is reported only on API 14 or later.
     */
    private final boolean supportsCalendar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    /**
     * Evaluated once per instance. Field initializers run after super(context), so getContext()
     * already returns the constructor's context here.
     */
    private final boolean supportsStorePicture = getContext().checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    private final boolean supportsInlineVideo = true;
    /**
     * Built once from the flags above. For example, without the storage permission it is
     * "mraid.setSupports(true,true,true,false,true);" on API 14 or later. It runs before
     * stateChange, so mraid.supports() already reflects the device when ready fires.
     */
    private final String SET_SUPPORTS = "mraid.setSupports(" + supportsSms + "," + supportsTel + "," + supportsCalendar + "," + supportsStorePicture + "," + supportsInlineVideo + ");";
    /**
     * Calling getCurrentPosition in the page caches the first result as defaultPosition. That lets
     * getDefaultPosition return a value once ready has fired.
     */
    private final String SET_DEFAULT_POSITION = "mraid.getCurrentPosition();";
    /**
     * fireReady sets viewable to true before dispatching ready to listeners.
     */
    private final String FIRE_READY = "mraid.fireReady();";
    /**
     * In this script, addEventListener ignores a listener already registered for that event, and
     * removeEventListener with no listener clears the event. fireEvent passes the extra arguments
     * to each listener and stores the first argument of viewableChange as viewable. The setters
     * copy only defined fields, and setResizeProperties turns any unrecognised customClosePosition
     * into 'top-right'. setOrientationProperties merges its input and forwards the whole object as
     * JSON through mraidBridge.
     */
    private static final String MRAID = "<script>var mraid = {\n" +
            "\teventsListeners: {\n" +
            "\t\tready: [],\n" +
            "    error: [],\n" +
            "    stateChange: [],\n" +
            "\t\tviewableChange: [],\n" +
            "\t\tsizeChange: []\n" +
            "  },\n" +
            "\n" +
            "\tviewable: false,\n" +
            "\n" +
            "  defaultPosition: undefined,\n" +
            "\n" +
            "\tresizeProperties: {\n" +
            "\t\twidth: undefined,\n" +
            "\t\theight: undefined,\n" +
            "\t\toffsetX: undefined,\n" +
            "\t\toffsetY: undefined,\n" +
            "\t\tcustomClosePosition: 'top-right',\n" +
            "\t\tallowOffscreen: true\n" +
            "\t},\n" +
            "\n" +
            "\texpandProperties: {\n" +
            "    width: undefined,\n" +
            "\t\theight: undefined,\n" +
            "\t\tuseCustomClose: false,\n" +
            "\t\tisModal: true\n" +
            "\t},\n" +
            "\n" +
            "\torientationProperties: {\n" +
            "    allowOrientationChange: true,\n" +
            "\t\tforceOrientation: 'none'\n" +
            "  },\n" +
            "\n" +
            "\tsupportedFeatures: {\n" +
            "    sms: false,\n" +
            "    tel: false,\n" +
            "    calendar: false,\n" +
            "    storePicture: true,\n" +
            "    inlineVideo: false\n" +
            "  },\n" +
            "\n" +
            "  getState: function() { return mraidBridge.getState(); }, \n" +
            "\n" +
            "  getVersion: function() { return mraidBridge.getVersion(); },\n" +
            "\n" +
            "  addEventListener: function(event, listener) { \n" +
            "    if (!this.eventsListeners[event]) this.eventsListeners[event] = [];\n" +
            "    if (this.eventsListeners[event].indexOf(listener) !== -1) return;\n" +
            "    this.eventsListeners[event].push(listener);\n" +
            "\t\tconsole.log('adding ' + event + ' listener');\n" +
            "  },\n" +
            "\n" +
            "  removeEventListener: function(event, listener) {\n" +
            "\t\tif(listener == undefined)\n" +
            "\t\t\tthis.eventsListeners[event] = [];\n" +
            "\t\telse {\n" +
            "      var eventListeners = this.eventsListeners[event]\n" +
            "      var i = eventListeners.indexOf(listener)\n" +
            "      if (i !== -1) {\n" +
            "        eventListeners.splice(i,1);\n" +
            "      }\n" +
            "\t\t}\n" +
            "  },\n" +
            "\n" +
            "  fireEvent: function(event) {\n" +
            "    console.log('firing event: ' + event);\n" +
            "    var eventListeners = this.eventsListeners[event];\n" +
            "    var args = Array.prototype.slice.call(arguments);\n" +
            "    args.shift();\n" +
            "\t\tif(event == 'viewableChange')\n" +
            "\t\t\tthis.viewable = args[0];\n" +
            "\n" +
            "    if(eventListeners) {\n" +
            "      for (var i = 0; i < eventListeners.length; i++) {\n" +
            "        eventListeners[i].apply(null, args);\n" +
            "      }\n" +
            "    }\n" +
            "  }, \n" +
            "\n" +
            "  createCalendarEvent: function(calendarEvent) { mraidBridge.createCalendarEvent(JSON.stringify(calendarEvent)); },\n" +
            "\n" +
            "  getPlacementType: function() { return mraidBridge.getPlacementType(); },\n" +
            "\n" +
            "  storePicture: function(url) { mraidBridge.storePicture(url); },\n" +
            "\n" +
            "  supports: function(feature) { \n" +
            "    return this.supportedFeatures[feature];\n" +
            "  },\n" +
            "\n" +
            "  setSupports: function(sms, tel, calendar, storePicture, inlineVideo) {\n" +
            "    this.supportedFeatures.sms = sms;\n" +
            "    this.supportedFeatures.tel = tel;\n" +
            "    this.supportedFeatures.calendar = calendar;\n" +
            "    this.supportedFeatures.storePicture = storePicture;\n" +
            "    this.supportedFeatures.inlineVideo = inlineVideo;\n" +
            "  },\n" +
            "\n" +
            "  fireReady: function() {\n" +
            "    this.viewable = true;\n" +
            "    this.fireEvent('ready');\n" +
            "  },\n" +
            "\n" +
            "  isViewable: function() { return this.viewable; },\n" +
            "\n" +
            "  close: function() { mraidBridge.close(); },\n" +
            "\n" +
            "  getScreenSize: function() { return JSON.parse(mraidBridge.getScreenSize()); },\n" +
            "\n" +
            "  getMaxSize: function() { return JSON.parse(mraidBridge.getMaxSize()); },\n" +
            "\n" +
            "  getCurrentPosition: function() { \n" +
            "\t\tvar position = JSON.parse(mraidBridge.getCurrentPosition());\n" +
            "    if(this.defaultPosition == undefined)\n" +
            "\t\t\tthis.defaultPosition = position;\n" +
            "\t\treturn position;\n" +
            "\t},\n" +
            "\n" +
            "  getDefaultPosition: function() { return this.defaultPosition; },\t\n" +
            "\n" +
            "\tgetResizeProperties: function() { return this.resizeProperties; },\n" +
            "\n" +
            "\tsetResizeProperties: function(properties) {\n" +
            "    if(properties.width != undefined)\tthis.resizeProperties.width = properties.width;\n" +
            "    if(properties.height != undefined)\tthis.resizeProperties.height = properties.height;\n" +
            "    if(properties.offsetX != undefined)\tthis.resizeProperties.offsetX = properties.offsetX;\n" +
            "    if(properties.offsetY != undefined)\tthis.resizeProperties.offsetY = properties.offsetY;\n" +
            "    if(properties.customClosePosition != undefined)\t{\n" +
            "\t\t\tif(properties.customClosePosition == 'top-left' ||\n" +
            "\t\t\t  properties.customClosePosition == 'center' ||\n" +
            "\t\t\t  properties.customClosePosition == 'bottom-left' ||\n" +
            "\t\t\t  properties.customClosePosition == 'bottom-right' ||\n" +
            "\t\t\t  properties.customClosePosition == 'top-center' ||\n" +
            "\t\t\t  properties.customClosePosition == 'bottom-center')\n" +
            "\t\t\t  this.resizeProperties.customClosePosition = properties.customClosePosition;\n" +
            "\t\t\telse\n" +
            "\t\t\t\tthis.resizeProperties.customClosePosition = 'top-right';\n" +
            "\t\t}\n" +
            "    if(properties.allowOffscreen != undefined)\tthis.resizeProperties.allowOffscreen = properties.allowOffscreen;\n" +
            "\t},\n" +
            "\n" +
            "\tresize: function() { mraidBridge.resize(JSON.stringify(this.resizeProperties)); },\n" +
            "\n" +
            "\tgetExpandProperties: function() { return this.expandProperties; }, \n" +
            "\n" +
            "\tsetExpandProperties: function(properties) {\n" +
            "    if(properties.width != undefined)\tthis.expandProperties.width = properties.width;\n" +
            "    if(properties.height != undefined)\tthis.expandProperties.height = properties.height;\n" +
            "    if(properties.useCustomClose != undefined)\tthis.expandProperties.useCustomClose = properties.useCustomClose;\n" +
            "  },\n" +
            "\n" +
            "\texpand: function(url) { \n" +
            "\t  mraidBridge.expand(JSON.stringify(this.expandProperties), url);\n" +
            "\t},\n" +
            "\n" +
            "\topen: function(url) { mraidBridge.open(url); },\n" +
            "\n" +
            "\tuseCustomClose: function(b) { \n" +
            "\t\tthis.expandProperties.useCustomClose = b;\n" +
            "\t  mraidBridge.useCustomClose(b);\n" +
            "\t},\n" +
            "\n" +
            "\tplayVideo: function(url) { mraidBridge.playVideo(url); },\n" +
            "\n" +
            "\tgetOrientationProperties: function() { return this.orientationProperties; },\n" +
            "\n" +
            "\tsetOrientationProperties: function(properties) {\n" +
            "\t\tif(properties.allowOrientationChange != undefined) this.orientationProperties.allowOrientationChange = properties.allowOrientationChange;\n" +
            "\t\tif(properties.forceOrientation != undefined) this.orientationProperties.forceOrientation = properties.forceOrientation;\n" +
            "\t\tmraidBridge.setOrientationProperties(JSON.stringify(this.orientationProperties));\n" +
            "\t}\n" +
            "\n\t\t\t\t\t\t\n};\n</script>";

    /**
     * The prefix makes loadUrl evaluate the script inside the current page instead of navigating.
     */
    private String javascript(String script) {
        return "javascript:" + script;
    }

    /**
     * The listener receives this view before the bridge is built. It is also the target of the
     * impression, ready and size-change notifications below.
     */
    public ASMraidWebView(Context context, MraidJavascriptInterfaceListener mraidJavascriptInterfaceListener) {
        super(context);
        this.mraidJavascriptInterfaceListener = mraidJavascriptInterfaceListener;

        // Inject javascript bridge
        mraidJavascriptInterfaceListener.setAdView(this);
        // The registration name must match the mraidBridge identifier the injected script calls.
        // Every mraid method that delegates to the bridge depends on it.
        MraidJavascriptInterface mraidJavascriptInterface = new MraidJavascriptInterface(context, mraidJavascriptInterfaceListener);
        addJavascriptInterface(mraidJavascriptInterface, "mraidBridge");

        // Fills the parent in both directions whenever the parent is a RelativeLayout.
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Handle state changes after loading
        setWebViewClient(new WebViewClient() {
            // Runs on every page finish. Order matters: supports and default position are set
            // before the stateChange event, and fireReady comes last, so ready listeners see the
            // final state and feature flags.
            public void onPageFinished(WebView view, String url) {
                // Report the initial state, then fire mraid.fireReady()
                if (isExpandedBannerWithUrl) {
                    updateMraidState(MraidState.EXPANDED, SET_SUPPORTS + SET_DEFAULT_POSITION, FIRE_READY);
                } else {
                    updateMraidState(MraidState.DEFAULT, SET_SUPPORTS + SET_DEFAULT_POSITION, FIRE_READY);
                }

                // Fire AD_IMPRESSION
                ASMraidWebView.this.mraidJavascriptInterfaceListener.fireMraidEvent(EvriRiaEvent.AD_IMPRESSION);
                // Fire MRAID_READY
                ASMraidWebView.this.mraidJavascriptInterfaceListener.fireMraidEvent(EvriRiaEvent.MRAID_READY);
            }

            // Only logs each resource and keeps the default behaviour.
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                EvriRiaLog.d(getClass().getName(), "Loading resource: " + url);
            }

            // Every navigation the page requests is opened through LaunchBrowserCommand. Returning
            // true keeps the WebView itself on the creative.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                EvriRiaLog.d(getClass().getName(), "Loading URL: " + url);
                new LaunchBrowserCommand(getContext(), url).execute();
                return true;
            }
        });
    }


    /**
     * Markup handed to this hook is returned with the mraid script built in. Creatives therefore
     * never need to fetch mraid.js themselves.
     */
    @Override
    protected String processData(String data) {
        return stripMraidJs(data);
    }

    /**
     * Matching is literal and case-sensitive on bare tags, so "<html lang='en'>" or "<HEAD>" fall
     * through to the wrapping branch. For example, "<script src='mraid.js'></script><div/>" has no
     * <html>, so the src becomes '' and the result is the script head followed by a body holding
     * both original tags.
     */
    private String stripMraidJs(String data) {
        // Only the first mraid.js in single or double quotes is replaced, with an empty quoted
        // string. The tag that loaded it stays in place but fetches nothing named mraid.js.
        String jsStripped = data.replaceFirst("['\"]mraid\\.js['\"]", "''");

        // Only the first <html> or <head> occurrence is used for insertion.
        if (jsStripped.contains("<html>")) {
            if (jsStripped.contains("<head>")) {
                // The script is placed at the very start of the existing head, ahead of the
                // creative's own scripts, so mraid exists before they run.
                return jsStripped.replaceFirst("<head>", "<head>" + MRAID);
            } else {
                // With <html> but no <head>, a new head holding only the script is added right
                // after <html>.
                return jsStripped.replaceFirst("<html>", "<html><head>" + MRAID + "</head>");
            }
        }
        // Fragments without an <html> tag are wrapped in a full document whose body has zero
        // margin and padding.
        return "<html><head>" + MRAID + "</head><body style='margin:0;padding:0;position:relative;'>" + jsStripped + "</body></html>";
    }

    public void setIsExpandedBannerWithUrl() {
        this.isExpandedBannerWithUrl = true;
    }

    public MraidJavascriptInterfaceListener getMraidJavascriptInterfaceListener() {
        return mraidJavascriptInterfaceListener;
    }

    /**
     * The current orientation values are pushed to the new listener at once, so it learns the
     * starting orientation. Passing null stops later notifications.
     */
    public void setOnSetOrientationPropertiesListener(OnSetOrientationPropertiesListener onSetOrientationPropertiesListener) {
        this.onSetOrientationPropertiesListener = onSetOrientationPropertiesListener;
        //Initialize the starting orientation in the banner
        if (onSetOrientationPropertiesListener != null) {
            onSetOrientationPropertiesListener.onSetOrientationProperties(allowOrientationChange, forceOrientation);
        }
    }

    public MraidState getMraidState() {
        return mraidState;
    }

    /**
     * Reports the state with no extra script before or after the stateChange event.
     */
    public void updateMraidState(MraidState mraidState) {
        updateMraidState(mraidState, "", "");
    }

    /**
     * The field changes at once, but the script runs later on the UI thread. For DEFAULT with
     * preJs "A;" and postJs "B;", the URL is "javascript:A;mraid.fireEvent('<state name>');B;",
     * with the state name quoted by formatArg.
     */
    public void updateMraidState(final MraidState mraidState, String preJs, String postJs) {
        // Notify the creative that we're at the state they requested
        this.mraidState = mraidState;
        String stateJs = eventJs(MraidEvent.STATE_CHANGE, new Object[]{mraidState.getName()});
        final String js = javascript(preJs + stateJs + postJs);

        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ASMraidWebView.this.loadUrl(js);
            }
        });

        // onSizeChange is called on the calling thread, possibly before the queued script has run.
        // LOADING and any other state skip it.
        if (mraidState == MraidState.RESIZED || mraidState == MraidState.EXPANDED || mraidState == MraidState.DEFAULT) {
            mraidJavascriptInterfaceListener.onSizeChange();
        }
    }

    /**
     * The listener must be a MraidBannerJavascriptInterfaceListener, or this cast throws
     * ClassCastException.
     */
    public void onExpandedBannerClose() {
        ((MraidBannerJavascriptInterfaceListener) mraidJavascriptInterfaceListener).closeResizedBanner();
    }

    /**
     * Both keys are required. If forceOrientation is missing or has the wrong type, the
     * JSONException comes after allowOrientationChange has already changed. The injected script
     * always serializes both keys because it sends its whole orientationProperties object.
     */
    public void setOrientationProperties(JSONObject properties) throws JSONException {
        this.allowOrientationChange = properties.getBoolean("allowOrientationChange");
        this.forceOrientation = properties.getString("forceOrientation");
        if (onSetOrientationPropertiesListener != null) {
            onSetOrientationPropertiesListener.onSetOrientationProperties(allowOrientationChange, forceOrientation);
        }
    }

    /**
     * For true the page runs "mraid.fireEvent('<event name>',true);". The script then stores true
     * as mraid.viewable before calling the listeners.
     */
    public void fireViewableChange(boolean viewable) {
        final String js = javascript(eventJs(MraidEvent.VIEWABLE_CHANGE, new Object[]{viewable}));
        ((Activity) getContext()).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ASMraidWebView.this.loadUrl(js);
            }

        });
    }

    /**
     * The script is built inside run on the UI thread. The args array is read then, not when
     * fireEvent is called.
     */
    public void fireEvent(final MraidEvent event, final Object[] args) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ASMraidWebView.this.loadUrl(javascript(eventJs(event, args)));
            }
        });

    }

    /**
     * For an event named x with args {320, 50}, this gives "mraid.fireEvent('x',320,50);". An
     * empty array gives no arguments after the name.
     */
    private static String eventJs(MraidEvent event, Object[] args) {
        return "mraid.fireEvent('" + event.getName() + "'" + formatArgs(args) + ");";
    }

    /**
     * Each argument adds a leading comma, so the result joins directly after the quoted event
     * name. A null array throws NullPointerException.
     */
    private static String formatArgs(Object[] args) {
        String result = "";
        for (Object o : args) {
            result += "," + formatArg(o);
        }
        return result;
    }

    /**
     * Only Boolean and Integer are left unquoted. Long, Double and every other type become quoted
     * strings, and a null element throws NullPointerException. Backslashes are escaped first so
     * the later escapes are not doubled, so "it's" becomes 'it\'s'.
     */
    private static String formatArg(Object o) {
        if (o instanceof Boolean ||
                o instanceof Integer) {
            return o.toString();
        } else {
            // Escape so the value stays inside the single-quoted js string, on one line
            return "'" + o.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r") + "'";
        }
    }
}
