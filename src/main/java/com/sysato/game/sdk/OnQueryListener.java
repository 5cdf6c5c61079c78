/*
 * Pay item query result: the PayItem array on success, otherwise a message.
 */
package com.sysato.game.sdk;

public interface OnQueryListener {
    void onQuerySuccess(PayItem[] payItems);

    void onQueryFailed(String msg);
}
