// Stand-in for what the Facebook SDK's share and invite dialogs have in common: show() reports the
// content that it was asked to show (printed, and kept in shown) and the user completes it, so the
// caller's callback gets a result (a Bundle with "didComplete") through the activity's
// onActivityResult.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public abstract class StandInDialog<C> {
    /** The content that a dialog was last asked to show. */
    public static Object shown;

    private final Activity activity;
    private final int requestCode;

    StandInDialog(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Bundle> callback) {
        callbackManager.register(requestCode, callback, Intent::getExtras);
    }

    public void show(C content) {
        shown = content;
        System.out.println("Facebook " + getClass().getSimpleName() + " shows " + content);
        // Always completes with RESULT_OK, so cancel and error never happen, unlike the SDK's
        // dialogs.
        CallbackManager.answer(activity, requestCode, Activity.RESULT_OK, new Intent().putExtra("didComplete", true));
    }
}
