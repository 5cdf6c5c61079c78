/*
 * Stand-in for Unity's player: the game's current Activity, and the messages that Java sends to
 * the game's objects. A Unity game gets each as a call of the named method on the named object;
 * here they are logged and kept in order for the game to read.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    /**
     * Nothing in this stub sets this field, while Unity's player assigns the Activity that hosts
     * it.
     */
    public static Activity currentActivity;
    /** Each message as {game object, method, text}. */
    public static final List<String[]> messages = Collections.synchronizedList(new ArrayList<>());

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
        messages.add(new String[] {gameObject, method, message});
    }
}
