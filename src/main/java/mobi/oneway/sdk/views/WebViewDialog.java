/*
 * Full-screen Dialog that loads a URL into a CustomWebView next to a bar holding a close button
 * and, when requested, a button that opens the store app. onCreate runs setupViews, which builds
 * the root, bar, buttons and web view, starts the load, then sets up the window and binds the
 * cancel and dismiss listeners. The store button reads the package name kept in port.Intent, which
 * cancel and dismiss both reset to an empty string. Back presses walk the web history before
 * closing the dialog.
 */
package mobi.oneway.sdk.views;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mobi.oneway.sdk.base.BaseAdShowActivity;
import mobi.oneway.sdk.bridge.CustomWebView;
import mobi.oneway.sdk.port.Unit;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.ViewUtil;

public class WebViewDialog extends Dialog
    implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, View.OnClickListener {
  private String url;
  private CustomWebView webView;
  private Button closeButton;
  private LinearLayout rootLayout;
  private RelativeLayout bottomBar;
  private Button playStoreButton;
  /**
   * Supplied by the caller and changed in place when the store button is pressed: its data and
   * component are overwritten.
   */
  private Intent playStoreIntent;
  private boolean showPlayStoreButton;
  private String adId;

  public WebViewDialog(
      Context context,
      String url,
      boolean showPlayStoreButton,
      String adId,
      Intent playStoreIntent) {
    super(context);
    this.url = url;
    this.adId = adId;
    this.showPlayStoreButton = showPlayStoreButton;
    this.playStoreIntent = playStoreIntent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupViews();
  }

  @Override
  public Bundle onSaveInstanceState() {
    return super.onSaveInstanceState();
  }

  private void setupViews() {
    // Children of the vertical root stack in the order added, so the bar is laid out above the web
    // view that loadWebContent adds later.
    createRootLayout();
    createBottomBar();
    addCloseButton();
    if (showPlayStoreButton) {
      addPlayStoreButton();
    }
    // Loading starts before setupLayout sets the root as the content view.
    loadWebContent();
    setupLayout();
    bindListeners();
  }

  private void setupLayout() {
    // Must come before setContentView; Android rejects window features requested after the content
    // is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setCancelable(true);
    setContentView(rootLayout);
    initWindow();
    // Slides the content up from 400 px below its place to 10 px below over 300 ms; without
    // fillAfter it snaps back to its place when the animation ends.
    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 400, 10);
    translateAnimation.setDuration(300);
    rootLayout.setAnimation(translateAnimation);
  }

  private void initWindow() {
    Window window = getWindow();
    if (window == null) {
      SdkLog.warn("error on OWDialog initWindow: window is null.");
      return;
    }
    WindowManager.LayoutParams wmlp = window.getAttributes();
    // Stretches the dialog window to the full screen in both directions instead of its default
    // wrapped size.
    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(wmlp);
  }

  private void createRootLayout() {
    rootLayout = new LinearLayout(getContext());
    rootLayout.setOrientation(LinearLayout.VERTICAL);
    rootLayout.setBackgroundColor(Color.WHITE);
    Window window = getWindow();
    if (window != null) {
      // A transparent window background leaves only the white root visible.
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }
    LinearLayout.LayoutParams llp =
        ViewUtil.linearParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);
    rootLayout.setLayoutParams(llp);
  }

  private void createBottomBar() {
    LinearLayout.LayoutParams llp =
        ViewUtil.linearParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    llp.gravity = Gravity.BOTTOM;
    bottomBar = new RelativeLayout(getContext());
    bottomBar.setBackgroundColor(Color.WHITE);
    bottomBar.setLayoutParams(llp);
    rootLayout.addView(bottomBar);
  }

  private void addCloseButton() {
    RelativeLayout.LayoutParams rlp =
        ViewUtil.relativeParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    closeButton = new Button(getContext());
    // The label text depends on whether the store button is shown.
    closeButton.setText(showPlayStoreButton ? " Cancel" : " 取消");
    closeButton.setTextColor(Color.parseColor("#4A94E0"));
    closeButton.setBackgroundDrawable(ViewUtil.stateDrawable("#ffffff", "#cccccc"));
    closeButton.setBackgroundColor(Color.WHITE);
    closeButton.setLayoutParams(rlp);
    closeButton.setOnClickListener(this);
    bottomBar.addView(closeButton);
  }

  private void addPlayStoreButton() {
    RelativeLayout.LayoutParams rlp =
        ViewUtil.relativeParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    playStoreButton = new Button(getContext());
    playStoreButton.setLayoutParams(rlp);
    playStoreButton.setText("Open Google Play Store ");
    playStoreButton.setBackgroundDrawable(ViewUtil.stateDrawable("#ffffff", "#cccccc"));
    playStoreButton.setBackgroundColor(Color.WHITE);
    playStoreButton.setTextColor(Color.parseColor("#4A94E0"));
    playStoreButton.setOnClickListener(this);
    bottomBar.addView(playStoreButton);
  }

  private void loadWebContent() {
    // Zero height with weight 1 gives the web view all the vertical space the bar leaves.
    LinearLayout.LayoutParams llp =
        ViewUtil.weightedLinearParams(LinearLayout.LayoutParams.MATCH_PARENT,
            0, 1);
    webView = new CustomWebView(getContext(), true);
    webView.setLayoutParams(llp);
    LinearLayout.LayoutParams llpProgress =
        ViewUtil.linearParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    llpProgress.gravity = Gravity.CENTER_HORIZONTAL;
    llpProgress.setMargins(0, 50, 0, 0);
    TextView loadingTextView = new TextView(getContext());
    loadingTextView.setText("Loading...");
    loadingTextView.setLayoutParams(llpProgress);
    loadingTextView.setTextColor(Color.parseColor("#333333"));
    loadingTextView.setGravity(Gravity.CENTER_HORIZONTAL);
    // The loading text sits inside the web view and is also handed to the chrome client below.
    webView.addView(loadingTextView);
    rootLayout.addView(webView);
    webView.setWebViewClient(new WebViewClientImpl(showPlayStoreButton, adId, playStoreIntent));
    webView.setWebChromeClient(new WebChromeClientImpl(loadingTextView));
    webView.loadUrl(url);
  }

  private void bindListeners() {
    setOnCancelListener(this);
    setOnDismissListener(this);
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    // Resetting the shared package name means a later store button press finds it empty until
    // something sets it again.
    mobi.oneway.sdk.port.Intent.setAppStorePackageName("");
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    mobi.oneway.sdk.port.Intent.setAppStorePackageName("");
  }

  @Override
  public void onClick(View view) {
    if (view == closeButton) {
      // Dismissing also fires onDismiss, which resets the package name, and onGooglePlatStoreClose
      // is then called on the ad activity if one is still held.
      dismiss();
      BaseAdShowActivity ad = Unit.getActAdShow();
      if (ad != null) {
        ad.onGooglePlatStoreClose();
      }
    } else if (view == playStoreButton) {
      try {
        // With a package name the intent is pointed at that app's store details page; without one
        // it keeps whatever data it came with.
        if (!TextUtils.isEmpty(mobi.oneway.sdk.port.Intent.getAppStorePackageName())) {
          playStoreIntent.setData(Uri.parse("market://details?id=" + mobi.oneway.sdk.port.Intent.getAppStorePackageName()));
        }
        ComponentName cn =
            new ComponentName("com.android.vending",
                "com.google.android.finsky.activities.LaunchUrlHandlerActivity");
        // Forcing the store app's component makes the launch throw ActivityNotFoundException when
        // that app is absent, instead of opening another handler.
        playStoreIntent.setComponent(cn);
        getContext().startActivity(playStoreIntent);
      } catch (ActivityNotFoundException e) {
        e.printStackTrace();
        // Without a package name there is no web page to fall back to, so the press does nothing.
        if (TextUtils.isEmpty(mobi.oneway.sdk.port.Intent.getAppStorePackageName())) {
          return;
        }
        // Otherwise the same package's details page opens in whatever app handles the web URL.
        playStoreIntent.setComponent(null);
        getContext()
            .startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id="
                    + mobi.oneway.sdk.port.Intent.getAppStorePackageName())));
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back first walks the web view's history; only when none is left does the dialog cancel,
    // which also triggers onCancel and onDismiss.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }
}
