/*
 * Checks that the SDK keeps a signed-in account and offers it again. After a login through the
 * form, clearing the token makes the next login go through QxAuthorizeActivity's offer, which
 * signs in without a second login request. Logout withdraws the offer, so the form comes back.
 * SdkGame supplies the server, the game and the recorded listener calls.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sysato.game.sdk.account.QxAuthorizeActivity;
import com.sysato.game.sdk.account.view.MoreAccountView;
import com.sysato.game.sdk.ui.LoginView;
import com.sysato.standin.AccountAnswers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2's shared-account path and J4 through SysatoUtils, as the game calls them. */
@RunWith(RobolectricTestRunner.class)
public class SharedAccountLoginTest {
    @Rule
    public final SdkGame sdk = new SdkGame();
    private AccountAnswers.Account account;

    @Before
    public void registered() {
        // Registered before each test, so that the form's credentials and the offer's subtitle
        // belong to the same account.
        account = AccountAnswers.store().add("player@example.com", "Player", "secret");
    }

    /** No screen of the SDK was started (the overlay permission's settings page aside). */
    private void assertNoScreenStarted() {
        // Drains the whole queue, so a later launch starts from what the SDK starts next.
        for (Intent next = shadowOf(sdk.app).getNextStartedActivity(); next != null; next = shadowOf(sdk.app).getNextStartedActivity()) {
            assertNull(next.getComponent());
        }
    }

    private long logins() {
        // Counts the login requests the server received; signing in through the offer must not add
        // one.
        return sdk.server.requests().stream().filter(r -> r.path.equals("/api/accounts/login")).count();
    }

    @Test
    public void storedAccountSignsInAgainWithoutTheFormUntilLogout() throws Exception {
        LoginView form = sdk.loginForm();
        assertNoScreenStarted();
        form.loginAccountField.setText("player@example.com");
        form.loginPasswordField.setText("secret");
        form.loginButton.performClick();
        sdk.await(() -> sdk.calls.size() == 1);
        // The first argument is the registered user's id; the rest varies between logins, hence
        // startsWith.
        assertTrue(sdk.calls.get(0).startsWith("onLoginSuccess[" + account.userId + ", "));

        // No token stored: the authorization screen offers the stored account, and Authorize signs in.
        SysatoUtils.clearToken();
        SysatoUtils.login(sdk.game, sdk.listener(OnLoginListener.class));
        // Login starts a SysatoActivity first and QxAuthorizeActivity after it, so the two
        // launches must be taken in this order.
        SysatoActivity screen = sdk.launch();
        MoreAccountView offer = (MoreAccountView) sdk.launch(QxAuthorizeActivity.class).get().getFragmentManager().getFragments().get(0).getView();
        assertEquals("Player", offer.listView.subtitleView.getText().toString());
        offer.authorizeButton.performClick();
        sdk.await(() -> sdk.calls.size() == 2);
        assertTrue(sdk.calls.get(1).startsWith("onLoginSuccess[" + account.userId + ", "));
        // Still one login request: the second sign-in used the stored account, not the form.
        assertEquals(1, logins());
        assertSame(account, AccountAnswers.store().byToken(SysatoUtils.getToken(sdk.app)));
        assertTrue(screen.isFinishing());

        // After logout no account is offered: the form follows.
        SysatoUtils.logout(sdk.game, sdk.listener(OnLogoutListener.class));
        // Read without await, so logout must report success before it returns.
        assertEquals("onLogoutSuccess[]", sdk.calls.get(2));
        sdk.loginForm();
        assertNoScreenStarted();
        // No new call: this login shows the form and waits for input.
        assertEquals(3, sdk.calls.size());
    }
}
