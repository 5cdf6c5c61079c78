package com.sysato.game.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bravovio.util.AppConfig;
import com.sysato.standin.AccountAnswers;
import com.sysato.standin.StandInServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** The game signed in against the stand-in server, and the SDK's screens opened as the SDK opens them. */
final class FloatScreens extends ExternalResource {
    StandInServer server;
    Activity game;
    AccountAnswers.Account account;

    @Override
    protected void before() throws Exception {
        server = StandInServer.start(0);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        SysatoUtils.onCreate(game);
        account = AccountAnswers.store().add("player@example.com", "Player", "secret");
        SysatoUtils.setToken(game, AccountAnswers.store().issueToken(account));
        AppConfig.channelId = account.userId;
    }

    SysatoActivity open(Intent intent) {
        return Robolectric.buildActivity(SysatoActivity.class, intent).setup().get();
    }

    SysatoActivity open(int screen) {
        return open(new Intent(game, SysatoActivity.class).putExtra("auto_action", screen));
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Override
    protected void after() {
        AppConfig.channelId = null;
        server.stop();
    }
}
