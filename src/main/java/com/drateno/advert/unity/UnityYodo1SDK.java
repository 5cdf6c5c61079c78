/*
 * Gives Java code the Unity player's current Activity, and passes a string message to a named
 * method on a named Unity game object.
 */
package com.drateno.advert.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * The Unity game's side of the bridge: its Activity, and the messages sent to its objects.
 */
public class UnityYodo1SDK {

    public static Activity getActivity() {
        return UnityPlayer.currentActivity;
    }

    public static void unitySendMessage(String gameObject, String method, String message) {
        UnityPlayer.UnitySendMessage(gameObject, method, message);
    }
}
