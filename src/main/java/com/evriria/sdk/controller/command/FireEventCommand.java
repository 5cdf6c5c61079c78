/*
 * Collects tracking URIs from a single URI, one event, a list of events or a list of strings, and
 * execute then sends a GET to each of them in order. Every request goes through
 * LaunchBrowserCommand.target, so the server setting applies to pixels just as it does to links.
 */
package com.evriria.sdk.controller.command;

import android.net.Uri;

import com.evriria.sdk.model.vast.TrackingEvent;
import com.evriria.sdk.model.vast.TrackingEvents;
import com.evriria.sdk.utils.EvriRiaLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fires tracking pixels: a GET of each URI, on the calling thread (the players call it from
 * their bridge and timer threads).
 */
public class FireEventCommand {
    /**
     * Filled only by the constructors and read only by execute. Duplicate URIs are kept, so each
     * one is fired once per copy.
     */
    private final List<String> uris = new ArrayList<String>();

    public FireEventCommand(String uri) {
        uris.add(uri);
    }

    public FireEventCommand(TrackingEvent event) {
        uris.add(event.getUri());
    }

    public FireEventCommand(TrackingEvents events) {
        for (TrackingEvent event : events) {
            uris.add(event.getUri());
        }
    }

    public FireEventCommand(List<String> uris) {
        this.uris.addAll(uris);
    }

    public void execute() {
        for (String uri : uris) {
            try {
                String target = LaunchBrowserCommand.target(uri);
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                // When target has rewritten the URI, the original host is sent in the header so
                // the receiving server knows which host was meant.
                if (!target.equals(uri)) {
                    connection.setRequestProperty(LaunchBrowserCommand.HOST_HEADER, Uri.parse(uri).getHost());
                }
                // Calling getResponseCode sends the request and waits for the status. The response
                // body is never read.
                EvriRiaLog.d(getClass().getName(), "fired " + uri + ": " + connection.getResponseCode());
                connection.disconnect();
            } catch (IOException e) {
                // A failure on one URI is logged, and the loop goes on to the next one.
                EvriRiaLog.e(getClass().getName(), "could not fire " + uri + ": " + e);
            }
        }
    }
}
