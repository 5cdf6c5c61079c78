/*
 * Wraps a position in milliseconds into the ad, used as the offset of a progress tracking event.
 */
package com.evriria.sdk.model.vast;

/** A time into the ad, as a progress event's offset. */
public class Offset {
    private final long totalMilliseconds;

    public Offset(long totalMilliseconds) {
        this.totalMilliseconds = totalMilliseconds;
    }

    public long getTotalMilliseconds() {
        return totalMilliseconds;
    }
}
