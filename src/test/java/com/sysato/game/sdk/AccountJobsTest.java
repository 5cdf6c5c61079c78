/*
 * Drives the account flows through SysatoUtils and the SysatoActivity screen under Robolectric.
 * The SdkGame rule supplies the game activity, a local StandInServer, the AccountAnswers account
 * store and a record of listener calls written as method[args]. Each helper starts or fills a
 * screen and then waits on sdk.awaitCall for the next listener callback. The tests cover sign-up,
 * login by password or stored token, silent fast registration, logout, password change, the token
 * helpers and the telemetry datagrams sent while the game is started. Many checks also count the
 * requests the server received on a path.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;
import com.sysato.game.sdk.fragment.BaseFragment;
import com.sysato.game.sdk.ui.LoginView;
import com.sysato.game.sdk.ui.ResetPasswordView;
import com.sysato.standin.AccountAnswers;
import com.sysato.standin.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.zip.InflaterInputStream;

/** The account jobs as the game calls them through SysatoUtils (J1 to J5, J10). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final SdkGame sdk = new SdkGame();

    /**
     * Starts the screen with an auto_action code and a listener registered in BaseFragment under
     * an id, then returns the activity that sdk.launch brings up. The silent-login tests pass 7.
     */
    private SysatoActivity screen(int action, Object listener) throws InterruptedException {
        sdk.game.startActivity(new Intent(sdk.game, SysatoActivity.class).putExtra("auto_action", action)
                .putExtra("listener_id", BaseFragment.register(listener)));
        return sdk.launch();
    }

    /**
     * Types the account and password into the login form, submits it and returns the listener's
     * next call. Callers clear any stored token first, since a stored token logs in without the
     * form.
     */
    private String logIn(String account, String password) throws InterruptedException {
        LoginView form = sdk.loginForm();
        form.loginAccountField.setText(account);
        form.loginPasswordField.setText(password);
        form.loginButton.performClick();
        return sdk.awaitCall();
    }

    /**
     * Switches the form to registration before filling it, so the register fields are the ones
     * used; only the validation test sends a confirmation that differs.
     */
    private String signUp(String account, String nickname, String password, String confirm) throws InterruptedException {
        LoginView form = sdk.loginForm();
        form.registerButton.performClick();
        form.registerAccountField.setText(account);
        form.registerNickField.setText(nickname);
        form.registerPasswordField.setText(password);
        form.registerPasswordConfirmField.setText(confirm);
        form.submitButton.performClick();
        return sdk.awaitCall();
    }

    /**
     * Reads the user id from the server's account store, so assertions follow whatever id it
     * assigned.
     */
    private String id(String account) {
        return AccountAnswers.store().find(account).userId;
    }

    @Test
    public void loginRegistersThenLogsInWithThePasswordOrTheStoredToken() throws Exception {
        assertTrue(signUp("ann@example.org", "Ann", "secret", "secret").startsWith("onLoginSuccess[" + id("ann@example.org") + ", "));
        assertEquals("Ann", AccountAnswers.store().find("ann@example.org").nickname);
        // A successful sign-up also sets AppConfig.channelId to the user id.
        assertEquals(id("ann@example.org"), AppConfig.channelId);

        // The token stored by the sign-up would otherwise log in without the form, so it is
        // cleared before each typed login.
        SysatoUtils.clearToken();
        assertEquals("onLoginFailed[wrong account or password]", logIn("ann@example.org", "wrong"));
        SysatoUtils.clearToken();
        assertTrue(logIn("ann@example.org", "secret").startsWith("onLoginSuccess[" + id("ann@example.org") + ", "));

        // Started again with the token stored: success with no form.
        SysatoUtils.login(sdk.game, sdk.listener(OnLoginListener.class));
        SysatoActivity screen = sdk.launch();
        // With a stored token, the fragment's view stays INVISIBLE while the token is checked, and
        // the screen finishes once the listener is called.
        assertEquals(View.INVISIBLE, screen.currentFragment.getView().getVisibility());
        assertTrue(sdk.awaitCall().startsWith("onLoginSuccess[" + id("ann@example.org") + ", "));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginFormChecksAndARefusedStoredToken() throws Exception {
        LoginView form = sdk.loginForm();
        form.loginButton.performClick();
        // An empty account, and later mismatched passwords, are stopped on the device with a
        // toast; neither reaches the listener.
        assertEquals("Please enter your account", ShadowToast.getTextOfLatestToast());
        form.registerButton.performClick();
        form.registerAccountField.setText("bob@example.org");
        form.registerPasswordField.setText("one");
        form.registerPasswordConfirmField.setText("two");
        form.submitButton.performClick();
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        assertTrue(sdk.calls.isEmpty());

        // A stored token that the server refuses: the failure, the token cleared, the screen closed.
        SysatoUtils.setToken(sdk.app, "expired");
        SysatoUtils.login(sdk.game, sdk.listener(OnLoginListener.class));
        SysatoActivity screen = sdk.launch();
        // The refused token ends in onLoginFailed with the server's error code. The token is
        // removed, so the next start shows the form.
        assertEquals("onLoginFailed[errorCode=1024]", sdk.awaitCall());
        assertNull(SysatoUtils.getToken(sdk.app));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loginScreenWithNoListenerClosesOrKeepsTheFormOnFailures() throws Exception {
        // Started by its component alone: a refused stored token closes it.
        SysatoUtils.setToken(sdk.app, "expired");
        // Without a listener_id extra there is no listener to report to, so the test waits on the
        // screen itself.
        Intent loginScreen = new Intent(sdk.game, SysatoActivity.class).putExtra("auto_action", 1);
        sdk.game.startActivity(loginScreen);
        SysatoActivity screen = sdk.launch();
        sdk.await(screen::isFinishing);
        assertNull(SysatoUtils.getToken(sdk.app));

        // A wrong password, then a server error: the form stays for another try.
        AccountAnswers.store().add("dee@example.org", "Dee", "secret");
        sdk.game.startActivity(loginScreen);
        screen = sdk.launch();
        LoginView form = (LoginView) screen.currentFragment.getView();
        // The form is usable only once it is visible and the progress dialog has closed.
        sdk.await(() -> form.getVisibility() == View.VISIBLE && !ShadowDialog.getLatestDialog().isShowing());
        form.loginAccountField.setText("dee@example.org");
        form.loginPasswordField.setText("wrong");
        form.loginButton.performClick();
        sdk.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // From here on, every login request gets an HTTP 500 with an empty body.
        sdk.server.route("/api/accounts/login", r -> new StandInServer.Reply(500, "text/plain", new byte[0]));
        form.loginButton.performClick();
        sdk.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        // Both attempts reached the server, and neither the wrong password nor the 500 closed the
        // screen.
        assertEquals(2, sdk.server.requests().stream().filter(r -> r.path.equals("/api/accounts/login")).count());
    }

    @Test
    public void silentLoginFastRegistersThenChecksTheStoredToken() throws Exception {
        // With no stored token, silent login fast-registers an account, stores its token and sets
        // channelId; the account found by that token must carry the same id.
        screen(7, sdk.listener(OnLoginListener.class));
        String call = sdk.awaitCall();
        String id = AppConfig.channelId;
        assertTrue(call.startsWith("onLoginSuccess[" + id + ", "));
        assertTrue(AccountAnswers.store().byToken(SysatoUtils.getToken(sdk.app)).userId.equals(id));

        assertTrue(screen(7, sdk.listener(OnLoginListener.class)) != null);
        assertTrue(sdk.awaitCall().startsWith("onLoginSuccess[" + id + ", "));
        // The second silent login reuses the stored token, which the whole test checks at
        // /api/accounts/check exactly once.
        assertEquals(1, sdk.server.requests().stream().filter(r -> r.path.equals("/api/accounts/check")).count());
    }

    @Test
    public void silentLoginWithABadTokenOrNoAppKey() throws Exception {
        SysatoUtils.setToken(sdk.app, "bad");
        SysatoActivity screen = screen(7, sdk.listener(OnLoginListener.class));
        // A token the server refuses in silent login brings up an AlertDialog instead of a
        // listener call. Its negative button, labelled Log in, clears the token and closes the
        // screen without calling the listener.
        sdk.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Session expired", shadowOf(dialog).getMessage());
        Button login = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Log in", login.getText());
        login.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SysatoUtils.getToken(sdk.app));
        assertTrue(screen.isFinishing());
        assertTrue(sdk.calls.isEmpty());

        String appKey = AppConfig.appKey;
        // With no app key, silent login fails at once with errorCode=1003 and sends no
        // fastRegister request. The key is restored in finally so later tests keep it.
        AppConfig.appKey = null;
        try {
            screen = screen(7, sdk.listener(OnLoginListener.class));
        } finally {
            AppConfig.appKey = appKey;
        }
        assertEquals(Arrays.asList("onLoginFailed[errorCode=1003]"), sdk.calls);
        assertTrue(screen.isFinishing());
        assertFalse(sdk.server.requests().stream().anyMatch(r -> r.path.equals("/api/accounts/fastRegister")));
    }

    @Test
    public void logoutEndsTheSessionOnce() throws Exception {
        screen(7, sdk.listener(OnLoginListener.class));
        sdk.awaitCall();
        SysatoUtils.logout(sdk.game, sdk.listener(OnLogoutListener.class));
        // Logout succeeds while a session exists and clears both the token and channelId. A second
        // logout, with no session left, fails.
        assertEquals("onLogoutSuccess[]", sdk.awaitCall());
        assertNull(SysatoUtils.getToken(sdk.app));
        assertNull(AppConfig.channelId);
        SysatoUtils.logout(sdk.game, sdk.listener(OnLogoutListener.class));
        assertEquals("onLogoutFailed[]", sdk.awaitCall());
    }

    /**
     * Opens the change-password screen, types the new password into both new fields, submits,
     * checks that the screen closed and returns the listener's call.
     */
    private String changePassword(String old, String password) throws InterruptedException {
        SysatoUtils.changePassword(sdk.game, sdk.listener(OnModifyPasswordListener.class));
        SysatoActivity screen = sdk.launch();
        ResetPasswordView form = (ResetPasswordView) screen.currentFragment.getView();
        form.originalPw.setText(old);
        form.newPw.setText(password);
        form.surePw.setText(password);
        form.submitButton.performClick();
        String call = sdk.awaitCall();
        assertTrue(screen.isFinishing());
        return call;
    }

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        SysatoUtils.changePassword(sdk.game, sdk.listener(OnModifyPasswordListener.class));
        // With no one logged in, the change fails with errorCode=1004 without any screen being
        // launched.
        assertEquals("onModifyFailed[errorCode=1004]", sdk.awaitCall());

        AccountAnswers.store().add("cy@example.org", "Cy", "first");
        logIn("cy@example.org", "first");
        // A wrong old password fails with errorCode=1023. The right one changes it, as the later
        // login with the new password confirms.
        assertEquals("onModifyFailed[errorCode=1023]", changePassword("wrong", "second"));
        assertEquals("onModifySuccess[]", changePassword("first", "second"));
        SysatoUtils.clearToken();
        assertTrue(logIn("cy@example.org", "second").startsWith("onLoginSuccess[" + id("cy@example.org") + ", "));
    }

    @Test
    public void tokenHelpers() {
        // authorization stores the key in the preferences under app_key.
        SysatoUtils.authorization(sdk.game, "other-key");
        assertEquals("other-key", PreferenceUtils.getString(sdk.app, "app_key", null));
        SysatoUtils.setToken(sdk.app, "t1");
        assertEquals("t1", SysatoUtils.getToken(sdk.app));
        // isAuth returns false while a token is stored and true once it is cleared.
        assertFalse(SysatoUtils.isAuth(sdk.app));
        SysatoUtils.clearToken();
        assertNull(SysatoUtils.getToken(sdk.app));
        assertTrue(SysatoUtils.isAuth(sdk.app));
    }

    /**
     * Inflates the datagram at index with zlib and decodes it as UTF-8 text.
     */
    private String datagram(int index) throws Exception {
        try (InflaterInputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(sdk.server.datagrams().get(index)))) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    @Test
    public void lifecycleHooksSendTelemetryWhileStarted() throws Exception {
        screen(7, sdk.listener(OnLoginListener.class));
        sdk.awaitCall();
        SysatoUtils.onStart(sdk.game);
        SysatoUtils.onResume(sdk.game);
        // Ten seconds of looper time lets the report scheduled after onResume fire; sdk.await then
        // waits for its datagram to arrive, and it must carry the logged-in user's id.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        sdk.await(() -> sdk.server.datagrams().size() == 1);
        assertTrue(datagram(0).contains("\"uid\":\"" + AppConfig.channelId + "\""));

        SysatoUtils.onPause(sdk.game);
        SysatoUtils.onStop(sdk.game);
        // After onPause and onStop, twenty more seconds of looper time and a short real wait bring
        // no second datagram.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Thread.sleep(200);
        assertEquals(1, sdk.server.datagrams().size());
        SysatoUtils.onDestroy(sdk.game);
    }
}
