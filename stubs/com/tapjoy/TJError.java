/*
 * Stand-in for Tapjoy's error: why a content request failed.
 */
package com.tapjoy;

public class TJError {
    public final String message;

    public TJError(String message) {
        this.message = message;
    }
}
