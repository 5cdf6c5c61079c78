/*
 * Callback for the invitation screen's result: success or failure, with no detail.
 */
package com.sysato.game.sdk;

public interface OnInvitationListener {
   void onSuccess();
   void onFailed();
}
