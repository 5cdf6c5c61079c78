/*
 * Static publish id, written by OnewayManager.onCreate and passed to OnewaySdkEntry.config.
 */
package com.pritetor.sdk.oneway;

/**
 * OneWay's values from the config, read by OnewayManager.onCreate.
 */
public class OnewayConfig {
    public static String publishId;
}
