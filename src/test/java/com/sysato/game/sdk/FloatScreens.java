/*
 * Rule that signs an account into the game in its before step and opens SysatoActivity as the SDK
 * does, with the screen number in the auto_action extra.
 */
package com.sysato.game.sdk;

import android.content.Intent;

import com.bravovio.util.AppConfig;
import com.sysato.standin.AccountAnswers;

import org.robolectric.Robolectric;

/** The game signed in against the stand-in server, and the SDK's screens opened as the SDK opens them. */
final class FloatScreens extends SdkGame {
    AccountAnswers.Account account;

    @Override
    protected void before() throws Exception {
        super.before();
        // The account's issued token is stored through SysatoUtils, and channelId set to its user
        // id counts as signed in; FloatWindowTest clears it to be signed out.
        account = AccountAnswers.store().add("player@example.com", "Player", "secret");
        SysatoUtils.setToken(game, AccountAnswers.store().issueToken(account));
        AppConfig.channelId = account.userId;
    }

    SysatoActivity open(Intent intent) {
        // setup drives the activity through create, start and resume, so the returned activity
        // already shows its screen's view.
        return Robolectric.buildActivity(SysatoActivity.class, intent).setup().get();
    }

    SysatoActivity open(int screen) {
        return open(new Intent(game, SysatoActivity.class).putExtra("auto_action", screen));
    }
}
