// Stand-in for the Facebook SDK's CallbackManager: the stand-in's screens (sign-in, share and
// invite dialogs) answer through the activity's onActivityResult, as a Facebook screen would, and
// the activity hands the result here, to the callback registered for its request code.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class CallbackManager {
    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private final Map<Integer, BiConsumer<Integer, Intent>> callbacks = new HashMap<>();

    /** RESULT_OK gives the callback the result made from the returned data; any other code cancels. */
    public <T> void register(int requestCode, FacebookCallback<T> callback, Function<Intent, T> result) {
        // A result other than RESULT_OK always goes to onCancel, so onError is never called here,
        // unlike in the Facebook SDK.
        callbacks.put(requestCode, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(result.apply(data));
            } else {
                callback.onCancel();
            }
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.accept(resultCode, data);
        return true;
    }

    /** A Facebook screen's answer, delivered to the activity after the current call returns. */
    public static void answer(Activity activity, int requestCode, int resultCode, Intent data) {
        new Handler(Looper.getMainLooper()).post(() -> activity.onActivityResult(requestCode, resultCode, data, null));
    }
}
