/*
 * Helpers that let the ad tests act as the player. startGame creates a game Activity, registers it
 * with Yodo1Advert and idles the main looper so queued loads run. text and press work on the
 * newest dialog, searching its view tree with find. The two callback factories append a fixed
 * phrase per callback to a shared list that tests compare against.
 */
package com.drateno.advert;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.drateno.advert.callback.InterstitialCallback;
import com.drateno.advert.callback.VideoCallback;
import com.drateno.advert.entity.AdErrorCode;
import com.drateno.advert.open.Yodo1Advert;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The game's start; the ad screen in front, as the player sees and presses it; and listeners that
 * note what the game is told.
 */
final class AdScreens {

    private AdScreens() {
    }

    /** A game's Activity, created with the ad framework, once its networks have loaded. */
    static Activity startGame() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        Yodo1Advert.onCreate(game);
        ShadowLooper.idleMainLooper();
        return game;
    }

    /** The first text of the ad screen in front. */
    static String text() {
        // getLatestDialog gives the newest dialog created; text does not check that it is still
        // showing.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null).getText().toString();
    }

    static void press(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog still returns a dismissed dialog, so this check keeps a press from
        // landing on a screen that has already closed.
        if (!dialog.isShowing()) throw new AssertionError("no ad screen in front");
        find(dialog.getWindow().getDecorView(), button).performClick();
    }

    /**
     * Depth-first search in child order. With button null it returns the first TextView that is
     * not a Button. Otherwise it returns the first TextView whose text equals button exactly,
     * Buttons included since Button extends TextView. It returns null on no match, which text and
     * press dereference, so a missing view fails with a NullPointerException.
     */
    private static TextView find(View view, String button) {
        if (view instanceof TextView && (button == null ? !(view instanceof Button) : ((TextView) view).getText().toString().equals(button))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), button);
                if (found != null) return found;
            }
        }
        return null;
    }

    static InterstitialCallback interstitial(final List<String> events) {
        return new InterstitialCallback() {
            @Override
            public void onInterstitialClosed() {
                events.add("interstitial closed");
            }

            @Override
            public void onInterstitialShowSucceeded() {
                events.add("interstitial shown");
            }

            @Override
            public void onInterstitialShowFailed(AdErrorCode failure) {
                events.add("interstitial failed " + failure);
            }

            @Override
            public void onInterstitialClicked() {
                events.add("interstitial clicked");
            }
        };
    }

    static VideoCallback video(final List<String> events) {
        return new VideoCallback() {
            @Override
            public void onVideoClosed(boolean reward) {
                events.add("video closed, reward " + reward);
            }

            @Override
            public void onVideoShow() {
                events.add("video shown");
            }

            @Override
            public void onVideoShowFailed(AdErrorCode failure) {
                // failure is appended by its toString, so a NOT_LOADED failure records "video
                // failed NOT_LOADED".
                events.add("video failed " + failure);
            }

            @Override
            public void onVideoClicked() {
                events.add("video clicked");
            }
        };
    }
}
