package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;
import com.bravovio.web.WebCache;
import com.sysato.game.sdk.fragment.BaseFragment;
import com.sysato.game.sdk.modules.GetUserProfileResult;
import com.sysato.game.sdk.ui.LoginView;
import com.sysato.game.sdk.ui.ResetPasswordView;
import com.sysato.standin.AccountAnswers;
import com.sysato.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.InflaterInputStream;

/** The account jobs as the game calls them through SysatoUtils (J1 to J5, J10). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StandInServer server;
    private Application app;
    private Activity game;
    /** Every listener call, as "method[arguments]". */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // One process per test: the SDK's static state starts anew.
        PreferenceUtils.setContext(app);
        AppConfig.setChannelId(null);
        WebCache.clearCache(GetUserProfileResult.class, null);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        SysatoUtils.onCreate(game);
    }

    @After
    public void stop() {
        server.stop();
    }

    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "[]" : Arrays.toString(args)));
            return null;
        }));
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(calls + " " + server.requests().stream().map(r -> r.path + r.params).toList(), done.getAsBoolean());
    }

    private int seen;

    /** The next listener call after those returned so far. */
    private String awaitCall() throws InterruptedException {
        await(() -> calls.size() > seen);
        return calls.get(seen++);
    }

    /** Launches the activity that the SDK started last. */
    private SysatoActivity launch() throws InterruptedException {
        Intent intent = shadowOf(app).getNextStartedActivity();
        SysatoActivity screen = Robolectric.buildActivity(SysatoActivity.class, intent).setup().get();
        await(() -> true);
        return screen;
    }

    private SysatoActivity screen(int action, Object listener) throws InterruptedException {
        game.startActivity(new Intent(game, SysatoActivity.class).putExtra("auto_action", action)
                .putExtra("listener_id", BaseFragment.register(listener)));
        return launch();
    }

    private LoginView loginForm() throws InterruptedException {
        SysatoUtils.login(game, listener(OnLoginListener.class));
        LoginView form = (LoginView) launch().currentFragment.getView();
        await(() -> form.getVisibility() == View.VISIBLE && !ShadowDialog.getLatestDialog().isShowing());
        return form;
    }

    private String logIn(String account, String password) throws InterruptedException {
        LoginView form = loginForm();
        form.loginAccountField.setText(account);
        form.loginPasswordField.setText(password);
        form.loginButton.performClick();
        return awaitCall();
    }

    private String signUp(String account, String nickname, String password, String confirm) throws InterruptedException {
        LoginView form = loginForm();
        form.registerButton.performClick();
        form.registerAccountField.setText(account);
        form.registerNickField.setText(nickname);
        form.registerPasswordField.setText(password);
        form.registerPasswordConfirmField.setText(confirm);
        form.submitButton.performClick();
        return awaitCall();
    }

    private String id(String account) {
        return AccountAnswers.store().find(account).userId;
    }

    @Test
    public void loginRegistersThenLogsInWithThePasswordOrTheStoredToken() throws Exception {
        assertTrue(signUp("ann@example.org", "Ann", "secret", "secret").startsWith("onLoginSuccess[" + id("ann@example.org") + ", "));
        assertEquals("Ann", AccountAnswers.store().find("ann@example.org").nickname);
        assertEquals(id("ann@example.org"), AppConfig.channelId);

        SysatoUtils.clearToken();
        assertEquals("onLoginFailed[wrong account or password]", logIn("ann@example.org", "wrong"));
        SysatoUtils.clearToken();
        assertTrue(logIn("ann@example.org", "secret").startsWith("onLoginSuccess[" + id("ann@example.org") + ", "));

        // Started again with the token stored: success with no form.
        SysatoUtils.login(game, listener(OnLoginListener.class));
        SysatoActivity screen = launch();
        assertEquals(View.INVISIBLE, screen.currentFragment.getView().getVisibility());
        assertTrue(awaitCall().startsWith("onLoginSuccess[" + id("ann@example.org") + ", "));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginFormChecksAndARefusedStoredToken() throws Exception {
        LoginView form = loginForm();
        form.loginButton.performClick();
        assertEquals("Please enter your account", ShadowToast.getTextOfLatestToast());
        form.registerButton.performClick();
        form.registerAccountField.setText("bob@example.org");
        form.registerPasswordField.setText("one");
        form.registerPasswordConfirmField.setText("two");
        form.submitButton.performClick();
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());

        // A stored token that the server refuses: the failure, the token cleared, the screen closed.
        SysatoUtils.setToken(app, "expired");
        SysatoUtils.login(game, listener(OnLoginListener.class));
        SysatoActivity screen = launch();
        assertEquals("onLoginFailed[errorCode=1024]", awaitCall());
        assertNull(SysatoUtils.getToken(app));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void silentLoginFastRegistersThenChecksTheStoredToken() throws Exception {
        screen(7, listener(OnLoginListener.class));
        String id = AppConfig.channelId;
        assertTrue(awaitCall().startsWith("onLoginSuccess[" + id + ", "));
        assertTrue(AccountAnswers.store().byToken(SysatoUtils.getToken(app)).userId.equals(id));

        assertTrue(screen(7, listener(OnLoginListener.class)) != null);
        assertTrue(awaitCall().startsWith("onLoginSuccess[" + id + ", "));
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/api/accounts/check")).count());
    }

    @Test
    public void silentLoginWithABadTokenOrNoAppKey() throws Exception {
        SysatoUtils.setToken(app, "bad");
        SysatoActivity screen = screen(7, listener(OnLoginListener.class));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Session expired", shadowOf(dialog).getMessage());
        Button login = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Log in", login.getText());
        login.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SysatoUtils.getToken(app));
        assertTrue(screen.isFinishing());
        assertTrue(calls.isEmpty());

        String appKey = AppConfig.appKey;
        AppConfig.appKey = null;
        try {
            screen = screen(7, listener(OnLoginListener.class));
        } finally {
            AppConfig.appKey = appKey;
        }
        assertEquals(Arrays.asList("onLoginFailed[errorCode=1003]"), calls);
        assertTrue(screen.isFinishing());
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/api/accounts/fastRegister")));
    }

    @Test
    public void logoutEndsTheSessionOnce() throws Exception {
        screen(7, listener(OnLoginListener.class));
        awaitCall();
        SysatoUtils.logout(game, listener(OnLogoutListener.class));
        assertEquals("onLogoutSuccess[]", awaitCall());
        assertNull(SysatoUtils.getToken(app));
        assertNull(AppConfig.channelId);
        SysatoUtils.logout(game, listener(OnLogoutListener.class));
        assertEquals("onLogoutFailed[]", awaitCall());
    }

    private String changePassword(String old, String password) throws InterruptedException {
        SysatoUtils.changePassword(game, listener(OnModifyPasswordListener.class));
        SysatoActivity screen = launch();
        ResetPasswordView form = (ResetPasswordView) screen.currentFragment.getView();
        form.originalPw.setText(old);
        form.newPw.setText(password);
        form.surePw.setText(password);
        form.submitButton.performClick();
        String call = awaitCall();
        assertTrue(screen.isFinishing());
        return call;
    }

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        SysatoUtils.changePassword(game, listener(OnModifyPasswordListener.class));
        assertEquals("onModifyFailed[errorCode=1004]", awaitCall());

        AccountAnswers.store().add("cy@example.org", "Cy", "first");
        logIn("cy@example.org", "first");
        assertEquals("onModifyFailed[errorCode=1023]", changePassword("wrong", "second"));
        assertEquals("onModifySuccess[]", changePassword("first", "second"));
        SysatoUtils.clearToken();
        assertTrue(logIn("cy@example.org", "second").startsWith("onLoginSuccess[" + id("cy@example.org") + ", "));
    }

    @Test
    public void tokenHelpers() {
        SysatoUtils.authorization(game, "other-key");
        assertEquals("other-key", PreferenceUtils.getString(app, "app_key", null));
        SysatoUtils.setToken(app, "t1");
        assertEquals("t1", SysatoUtils.getToken(app));
        assertFalse(SysatoUtils.isAuth(app));
        SysatoUtils.clearToken();
        assertNull(SysatoUtils.getToken(app));
        assertTrue(SysatoUtils.isAuth(app));
    }

    private String datagram(int index) throws Exception {
        try (InflaterInputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(server.datagrams().get(index)))) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void lifecycleHooksSendTelemetryWhileStarted() throws Exception {
        screen(7, listener(OnLoginListener.class));
        awaitCall();
        SysatoUtils.onStart(game);
        SysatoUtils.onResume(game);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        await(() -> server.datagrams().size() == 1);
        assertTrue(datagram(0).contains("\"uid\":\"" + AppConfig.channelId + "\""));

        SysatoUtils.onPause(game);
        SysatoUtils.onStop(game);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Thread.sleep(200);
        assertEquals(1, server.datagrams().size());
        SysatoUtils.onDestroy(game);
    }
}
