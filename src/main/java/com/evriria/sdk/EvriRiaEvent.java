/*
 * Names the two events that an ad view reports up to its host.
 */
package com.evriria.sdk;

/** Events that an ad view reports to its host. */
public enum EvriRiaEvent {
    AD_IMPRESSION,
    MRAID_READY
}
