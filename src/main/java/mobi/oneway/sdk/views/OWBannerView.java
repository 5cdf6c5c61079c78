/*
 * A gray RelativeLayout that, once inflated from a layout, adds a full-size ImageView and
 * downloads a banner image to a file under the app directory, showing that file when the download
 * succeeds. The other lifecycle and drawing overrides only log their arguments at warn level and
 * call the superclass, so they behave like a plain RelativeLayout.
 */
package mobi.oneway.sdk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.TimerTask;

import mobi.oneway.sdk.http.HttpResponse;
import mobi.oneway.sdk.http.ResponseCallback;
import mobi.oneway.sdk.http.WebRequest;
import mobi.oneway.sdk.util.FileUtil;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.ViewUtil;

public class OWBannerView extends RelativeLayout {
    /**
     * Created in loadBanner and updated from the download callback once the file is saved.
     */
    private ImageView bannerImage;

    public OWBannerView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
      // The framework calls this only after inflation from XML, so a banner built in code with
      // this class's constructor never loads its image.
      super.onFinishInflate();
      setBackgroundColor(Color.GRAY);
      loadBanner();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      SdkLog.warn("onLayout: changed = ", changed, ", l = ", left, ", t = ", top, ", r =", right,
          ", b = ", bottom);
      super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      SdkLog.warn("onSizeChanged: w = ", w, ", h = ", h, ", oldw = ", oldw, "oldh = ", oldh);
      super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      SdkLog.warn(
          "onDraw: canvasWidth = ",
          canvas.getWidth(),
          ", canvasHeight = ",
          canvas.getHeight());
      super.onDraw(canvas);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
      SdkLog.warn(
          "onVisibilityChanged: changedView = ", changedView, ", visiblity = ", visibility);
      super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
      SdkLog.warn("onRtlPropertiesChanged: ", layoutDirection);
      super.onRtlPropertiesChanged(layoutDirection);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
      SdkLog.warn("onVisibilityAggregated: " + isVisible);
      super.onVisibilityAggregated(isVisible);
    }

    @Override
    protected void onAttachedToWindow() {
      SdkLog.warn("onAttachedToWindow");
      super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
      SdkLog.warn("onDetachedFromWindow");
      super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
      super.onWindowVisibilityChanged(visibility);
      SdkLog.warn("onWindowVisibilityChanged: " + visibility);
    }

    @Override
    protected boolean onSetAlpha(int alpha) {
      SdkLog.warn("onSetAlpha: " + alpha);
      // Passes on the framework's answer about whether the view applies the alpha itself.
      return super.onSetAlpha(alpha);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
      SdkLog.warn(
          "onOverScrolled: scrollX = ",
          scrollX,
          ", scrollY = " + scrollY,
          ", clampedX = ",
          clampedX,
          ", clampedY = ",
          clampedY);
      super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    private void loadBanner() {
      bannerImage = new ImageView(getContext());
      bannerImage.setImageURI(Uri.parse(""));
      // Both dimensions match the parent, so the image covers the whole banner area.
      LayoutParams params = ViewUtil.relativeParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      addView(bannerImage, params);

      // The target file name is fixed, so every banner instance writes to the same path in the app
      // directory.
      WebRequest request =
          new WebRequest("http://203.0.113.10/images/banner-772x250.png")
              .toFile(FileUtil.getAppDirectory(getContext(), null) + "/banner.png");
      // On success the ImageView is pointed at the saved file; on error the view is left as it
      // was.
      request.execute(new ResponseCallback() {
        @Override
        public void onSuccess(HttpResponse response) {
          bannerImage.setImageURI(Uri.parse(response.getFilePath()));
        }

        @Override
        public void onError(Throwable e, HttpResponse response) {
        }
      });
    }

    private TimerTask visibilityTask = new TimerTask() {
      @Override
      public void run() {
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        SdkLog.warn(
            "visibilityCheckTask: visibility = ", getVisibility(), ", isCover = ",
           ViewUtil.isCover(OWBannerView.this));
      }
    };
}
