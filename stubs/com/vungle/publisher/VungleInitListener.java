/*
 * Stand-in for Vungle's init listener (the placement API): how an init ends.
 */
package com.vungle.publisher;

public interface VungleInitListener {
    void onSuccess();

    void onFailure(Throwable error);
}
