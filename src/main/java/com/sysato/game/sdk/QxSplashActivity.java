/*
 * Shows a splash ad in a transparent full-screen container and closes once the ad is dismissed,
 * fails to load, or has not appeared within three seconds. start() passes a layout id through the
 * intent, and onCreate hands it to AdSplashView. Every path that finishes the activity goes
 * through the shared finishRunnable on a main-looper Handler. The ad callbacks only cancel that
 * runnable or repost it.
 */
package com.sysato.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.FrameLayout;

import com.bravovio.ad.AdListener;
import com.bravovio.ad.AdSplashView;

public class QxSplashActivity extends Activity {
    private FrameLayout container;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            QxSplashActivity.this.finish();
        }
    };
    private AdSplashView splashView;

    /**
     * The layout id travels as the custom_splash_layout_id extra.
     */
    public static void start(Context context, int layoutResId) {
        Intent intent = new Intent(context, QxSplashActivity.class);
        intent.putExtra("custom_splash_layout_id", layoutResId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Stays 0 when the intent carries no extras, and that 0 is what AdSplashView then
        // receives.
        int layoutResId = 0;
        if(bundle != null) {
            layoutResId = bundle.getInt("custom_splash_layout_id");
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new FrameLayout(this);
        // View.setBackground exists only from API 16, so older devices keep the default
        // background.
        if(Build.VERSION.SDK_INT>15){
            container.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(container);

        splashView = new AdSplashView(this).setStartAppSplashRes(layoutResId);

        container.addView(splashView);

        splashView.setListener(new AdListener() {
            @Override
            public void onAdShow(int vendor) {
                // Once the ad shows, the three-second timeout is cancelled so the ad is not cut
                // short. From then on only dismissal ends the activity.
                handler.removeCallbacks(finishRunnable);
            }

            @Override
            public void onAdDismiss(int vendor) {
                // Removing the runnable before posting it keeps at most one finish pending.
                // Posting instead of calling finish() directly runs it on the main looper after
                // this callback returns.
                handler.removeCallbacks(finishRunnable);
                handler.post(finishRunnable);
            }

            @Override
            public void onAdClick(int vendor) {

            }

            @Override
            public void onReceiveAdFailed(int vendor, int error) {
                // A failed load finishes the activity at once instead of waiting out the three
                // seconds.
                handler.removeCallbacks(finishRunnable);
                handler.post(finishRunnable);
            }

            @Override
            public void onReceiveAd(int vendor) {
                // A loaded ad also cancels the timeout, so the activity waits for the ad to show
                // or be dismissed.
                handler.removeCallbacks(finishRunnable);
            }

            @Override
            public void onAdAction(String className) {

            }

        });

        // finish on its own if no ad shows up in time
        handler.postDelayed(finishRunnable, 3000);
    }
}
