/*
 * A JUnit rule that gives each test a fresh game signed out of the SDK. Before each test it starts
 * a StandInServer on a free port, resets the SDK's static configuration and cached profile, builds
 * a plain Activity and passes it to SysatoUtils.onCreate. After each test it waits until ApiClient
 * has no requests in flight and only then stops the server. Tests record callbacks through
 * listener proxies, drive the main looper with await until a condition holds, and take screens
 * with launch.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;
import com.bravovio.web.ApiClient;
import com.bravovio.web.WebCache;
import com.sysato.game.sdk.modules.GetUserProfileResult;
import com.sysato.game.sdk.ui.LoginView;
import com.sysato.standin.StandInServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The game that calls the SDK, signed out, against the stand-in server: the listener calls that it
 * hears, the main looper run until a condition holds, and the screens that the SDK starts launched.
 */
class SdkGame extends ExternalResource {
    StandInServer server;
    Application app;
    Activity game;
    /** Every listener call, as "method[arguments]", and the arguments of the last. */
    final List<String> calls = new ArrayList<>();
    Object[] lastArgs;
    /** How many of the calls awaitCall has returned. */
    int seen;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the server take a free port, so tests never clash on one.
        server = StandInServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // One process per test: the SDK's static state starts anew.
        PreferenceUtils.setContext(app);
        AppConfig.setChannelId(null);
        WebCache.clearCache(GetUserProfileResult.class, null);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        SysatoUtils.onCreate(game);
    }

    @Override
    protected void after() {
        AppConfig.setChannelId(null);
        try {
            // The requests still in flight answer now: a request cut off with the test would stay
            // listed in ApiClient, and a later test's request for the same URI would wait on it.
            await(() -> inFlight() == 0);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        server.stop();
    }

    /**
     * Reads ApiClient's private static tasksByKey map by reflection and returns its size while
     * holding the map's own lock, so the count is not read during an update; if the field is
     * renamed, every test fails with an AssertionError.
     */
    static int inFlight() {
        try {
            Field field = ApiClient.class.getDeclaredField("tasksByKey");
            field.setAccessible(true);
            Map<?, ?> tasks = (Map<?, ?>) field.get(null);
            synchronized (tasks) {
                return tasks.size();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    <T> T listener(Class<T> type) {
        // Each call is recorded as its method name plus the argument array's text, e.g.
        // onLogoutSuccess[] for a call without arguments, and returns null, so it suits only
        // methods that return void or an object.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "[]" : Arrays.toString(args)));
            lastArgs = args;
            return null;
        }));
    }

    /** Runs the main looper, stepMs of its clock at a time, until done (30 s at most). */
    void await(BooleanSupplier done, long stepMs) throws InterruptedException {
        // The condition is checked before each round, so a condition already true returns at once;
        // 3000 rounds of a 10 ms sleep bound the wait to about 30 s of wall time, while the looper
        // clock moves stepMs per round.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS);
        }
        // On failure the message lists every call heard and each request path with its parameters,
        // as the server saw them.
        assertTrue(calls + " " + server.requests().stream().map(r -> r.path + r.params).toList(), done.getAsBoolean());
    }

    /** Runs the main looper in step with the clock until done. */
    void await(BooleanSupplier done) throws InterruptedException {
        await(done, 10);
    }

    /** The next listener call after those returned so far. */
    String awaitCall() throws InterruptedException {
        // seen only grows, so each call is returned once and in the order heard.
        await(() -> calls.size() > seen);
        return calls.get(seen++);
    }

    /** Launches the next screen that the SDK started (the overlay permission's settings page aside), of the type given. */
    <T extends Activity> ActivityController<T> launch(Class<T> type) throws InterruptedException {
        Intent intent;
        do {
            // Intents without a component, such as the overlay settings page started by action,
            // are dropped and the wait starts again for the next one.
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent.getComponent() == null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Launches the next SysatoActivity that the SDK started. */
    SysatoActivity launch() throws InterruptedException {
        return launch(SysatoActivity.class).get();
    }

    /** Starts login; the form once it shows and the loading dialog is gone. */
    LoginView loginForm() throws InterruptedException {
        SysatoUtils.login(game, listener(OnLoginListener.class));
        // Login first starts a SysatoActivity whose current fragment holds the form.
        LoginView form = (LoginView) launch().currentFragment.getView();
        // The form is ready only when it is visible and the latest dialog has closed; this assumes
        // that login showed a dialog.
        await(() -> form.getVisibility() == View.VISIBLE && !ShadowDialog.getLatestDialog().isShowing());
        return form;
    }
}
