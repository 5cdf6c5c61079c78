/*
 * Stand-in for the full-screen ad that an ad service shows; the ad services' stand-ins show it. A
 * plain dialog names the network and what it shows, with "Open ad" (a click on the ad) and "Close".
 * A video counts as watched once its length has passed on the main looper while it shows.
 */
package com.sysato.standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdScreen {
    /** How long a video ad plays. */
    public static final long VIDEO_MILLIS = 15_000;

    public interface Listener {
        void onClick();

        /** A video has played to its end. */
        void onWatched();

        void onClose(boolean watched);
    }

    private AdScreen() {
    }

    public static void show(Context context, String text, boolean video, Listener listener) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        boolean[] watched = {false};
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.rgb(0x20, 0x30, 0x48));
        TextView label = new TextView(context);
        label.setText(text + (video ? " (video)" : ""));
        label.setTextColor(Color.WHITE);
        label.setTextSize(20);
        layout.addView(label);
        Button open = new Button(context);
        open.setText("Open ad");
        open.setOnClickListener(v -> listener.onClick());
        layout.addView(open);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClose(watched[0]);
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.show();
        if (video) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (dialog.isShowing()) {
                    watched[0] = true;
                    listener.onWatched();
                }
            }, VIDEO_MILLIS);
        }
    }
}
