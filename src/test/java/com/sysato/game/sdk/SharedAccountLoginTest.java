package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;
import com.sysato.game.sdk.account.QxAuthorizeActivity;
import com.sysato.game.sdk.account.view.MoreAccountView;
import com.sysato.game.sdk.ui.LoginView;
import com.sysato.standin.AccountAnswers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J2's shared-account path and J4 through SysatoUtils, as the game calls them. */
@RunWith(RobolectricTestRunner.class)
public class SharedAccountLoginTest {
    @Rule
    public final FloatScreens sdk = new FloatScreens();
    private Application app;
    /** Every listener call, as "method[arguments]". */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void signedOut() {
        app = sdk.game.getApplication();
        PreferenceUtils.setContext(app);
        SysatoUtils.clearToken();
        AppConfig.channelId = null;
    }

    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "[]" : Arrays.toString(args)));
            return null;
        }));
    }

    /** Launches the activity that the SDK started last, which must be of the type given. */
    private <T extends Activity> T launch(Class<T> type) throws InterruptedException {
        FloatScreens.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** No screen of the SDK was started (the overlay permission's settings page aside). */
    private void assertNoScreenStarted() {
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            assertNull(next.getComponent());
        }
    }

    /** Starts login; the form once the loading dialog is gone. */
    private LoginView login() throws InterruptedException {
        SysatoUtils.login(sdk.game, listener(OnLoginListener.class));
        SysatoActivity screen = launch(SysatoActivity.class);
        FloatScreens.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return (LoginView) screen.currentFragment.getView();
    }

    private long logins() {
        return sdk.server.requests().stream().filter(r -> r.path.equals("/api/accounts/login")).count();
    }

    @Test
    public void storedAccountSignsInAgainWithoutTheFormUntilLogout() throws Exception {
        LoginView form = login();
        assertNoScreenStarted();
        form.loginAccountField.setText("player@example.com");
        form.loginPasswordField.setText("secret");
        form.loginButton.performClick();
        FloatScreens.await(() -> calls.size() == 1);
        assertTrue(calls.get(0).startsWith("onLoginSuccess[" + sdk.account.userId + ", "));

        // No token stored: the authorization screen offers the stored account, and Authorize signs in.
        SysatoUtils.clearToken();
        SysatoUtils.login(sdk.game, listener(OnLoginListener.class));
        SysatoActivity screen = launch(SysatoActivity.class);
        MoreAccountView offer = (MoreAccountView) launch(QxAuthorizeActivity.class).getFragmentManager().getFragments().get(0).getView();
        assertEquals("Player", offer.listView.subtitleView.getText().toString());
        offer.authorizeButton.performClick();
        FloatScreens.await(() -> calls.size() == 2);
        assertTrue(calls.get(1).startsWith("onLoginSuccess[" + sdk.account.userId + ", "));
        assertEquals(1, logins());
        assertSame(sdk.account, AccountAnswers.store().byToken(SysatoUtils.getToken(app)));
        assertTrue(screen.isFinishing());

        // After logout no account is offered: the form follows.
        SysatoUtils.logout(sdk.game, listener(OnLogoutListener.class));
        assertEquals("onLogoutSuccess[]", calls.get(2));
        login();
        assertNoScreenStarted();
        assertEquals(3, calls.size());
    }
}
