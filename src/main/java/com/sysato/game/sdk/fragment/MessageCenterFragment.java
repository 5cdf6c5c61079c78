/*
 * Shows a web page inside a dialog-style view with a close button; the page's URL arrives in the
 * message_center_url argument. onCreateView builds the view through initView and then calls
 * loadPage, which sets up the WebView and loads the URL. The WebViewClient sends some links out to
 * other apps, asks the user before handling certificate errors, and drives the loading bar.
 * Without that argument no view is built and null is returned.
 */
package com.sysato.game.sdk.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysato.game.sdk.ui.WebDialogView;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;

public class MessageCenterFragment extends BaseFragment{

    private String messageCenterUrl;
    private int loginStatus;
    private Context appContext;

    private WebDialogView binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String url = bundle.getString("message_center_url");

        if (url != null){
            messageCenterUrl = url;
            // initView must run before loadPage, because loadPage sets up the WebView held in
            // binding.
            initView();
            loadPage(messageCenterUrl);
        }

        appContext = getActivity().getApplicationContext();

        return binding;
    }

    private void initView(){
        binding = new WebDialogView(getActivity().getApplicationContext());
        // The close button finishes the host activity rather than only removing this fragment.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    public void loadPage(String url) {


        // The clients are attached before loadUrl, so the first page's finish already hides the
        // loading bar.
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setDrawingCacheEnabled(false);
        // Page scripts can reach a JsBridge instance under the name kankan.
        binding.webView.addJavascriptInterface(new JsBridge(), "kankan");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage is off and the cache is bypassed, so every load fetches the page from the
        // network.
        binding.webView.getSettings().setDomStorageEnabled(false);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.loadUrl(url);
    }

    protected WebViewClient webViewClient = new WebViewClient() {

        // Returning true stops the WebView from loading the link itself; returning false lets it
        // load here.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                Uri uri = Uri.parse(url);

                String scheme = uri.getScheme();
                String newUrl = uri.toString();
                if ("outhttp".equals(scheme) || "outhttps".equals(scheme)) {
                    uri = Uri.parse(newUrl.substring(3));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                    return true;
                }
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    // use external browser
                    if (url.substring(url.length() - 4, url.length()).equals(
                            ".apk")) {
                        uri = Uri.parse(newUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        return true;
                    }
                } else if (url.startsWith("market")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                        return true;
                    } catch (Exception ex) {
                        return false;
                    }
                }
            }
            // Only a link that loads in this view shows the loading bar.
            binding.loadingBar.setVisibility(View.VISIBLE);
            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
        }

        // The load stays paused on handler until the dialog is answered; the negative button and
        // the back key cancel it the same way as the positive button.
        @Override
        public void onReceivedSslError(WebView view,
                                       final SslErrorHandler handler, SslError error) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(ResourceUtils.getString(getActivity(),"ssl_error_msg"));
            builder.setPositiveButton(ResourceUtils.getString(getActivity(),"positive"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A page whose certificate does not check out is not loaded.
                            handler.cancel();
                        }
                    });
            builder.setNegativeButton(ResourceUtils.getString(getActivity(),"negative"),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();

                        }
                    });
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Reacts only on key release, so one back press cancels once; returning true
                    // consumes the key, so the dialog has to be dismissed here.
                    if ((event.getAction() == KeyEvent.ACTION_UP)
                            && (keyCode == KeyEvent.KEYCODE_BACK)) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }


        @Override
        public void onPageFinished(WebView view, final String url) {
            // Hides the loading bar at the end of every page load, whether or not
            // shouldOverrideUrlLoading showed it.
            binding.loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
    };

    protected WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Calls the page's login_completed function with loginStatus, the stored token and the user
     * JSON; it does nothing when no token is stored.
     */
    private Runnable loginCompletedTask = new Runnable() {

        @Override
        public void run() {
            String userToken = PreferenceUtils.getString(getActivity(),
                    "user_token", null);
            if (TextUtils.isEmpty(userToken)) {
                return;
            }
            String userJson = AppConfig
                    .getUserJson(getActivity());
            // Uri.encode escapes the JSON's double quotes, braces and spaces before it goes into
            // the single-quoted argument; the token is inserted as it is.
            binding.webView.loadUrl(String.format(
                    "javascript: login_completed(%d, '%s', '%s');", loginStatus,
                    userToken, Uri.encode(userJson)));
        }
    };

    public class JsBridge {

    }


}
