/*
 * Exercises the SDK's Facebook paths: the login screen's Facebook button, SysatoUtils.share and
 * SysatoUtils.invitation. The facebook.user system property, written as id:name, chooses the
 * identity a sign-in returns, and StandInDialog.shown holds the content last shown. Results are
 * read from the listener calls that SdkGame records and from the login request the local server
 * received. signOut resets the login state and the property after every test.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.StandInDialog;
import com.sysato.game.sdk.facebook.FaceBook;
import com.sysato.game.sdk.ui.LoginView;
import com.sysato.standin.AccountAnswers;
import com.sysato.standin.StandInServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Facebook login through the login screen's button (J2), share (J8) and invitation (J9). */
@RunWith(RobolectricTestRunner.class)
public class FacebookJobsTest {
    @Rule
    public final SdkGame sdk = new SdkGame();

    @After
    public void signOut() {
        // Logging out and clearing the property keep one test's Facebook session from carrying
        // into the next.
        LoginManager.getInstance().logOut();
        System.clearProperty("facebook.user");
    }

    @Test
    public void facebookButtonSignsTheIdentityInAtThePortalOrIsCancelled() throws Exception {
        LoginView form = sdk.loginForm();
        // With no facebook.user set, the sign-in does not complete: the listener is not called and
        // the form stays visible.
        form.facebookButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(sdk.calls.isEmpty());
        assertEquals(View.VISIBLE, form.getVisibility());

        System.setProperty("facebook.user", "4711:Ann Lee");
        form.facebookButton.performClick();
        String call = sdk.awaitCall();
        // The server keys the account as facebook: plus the Facebook id, and takes the nickname
        // from the Facebook name.
        AccountAnswers.Account account = AccountAnswers.store().find("facebook:4711");
        assertEquals("Ann Lee", account.nickname);
        assertTrue(call, call.startsWith("onLoginSuccess[" + account.userId + ", "));
        // The Facebook uid, name, access token and expiry are saved in the third_party_preferences
        // file.
        SharedPreferences facebook = sdk.app.getSharedPreferences("third_party_preferences", Context.MODE_PRIVATE);
        assertEquals("4711", facebook.getString("facebook_uid", null));
        assertEquals("Ann Lee", facebook.getString("facebook_nickname", null));
        // Signing in binds no game account to the Facebook identity.
        assertFalse(new FaceBook(sdk.game).isBind(sdk.game));
        StandInServer.Request login = sdk.server.requests().stream()
                .filter(r -> r.path.equals("/api/accounts/login")).findFirst().get();
        // The login request's data field is read back decrypted and must carry the access token
        // and expiry that were saved, the expiry compared as a decimal string.
        JSONObject sent = JSON.parseObject(login.decrypted("data"));
        assertEquals(String.valueOf(facebook.getLong("facebook_expire_at", 0)), sent.getString("expire_at"));
        assertEquals(facebook.getString("facebook_access_token", null), sent.getString("access_token"));
    }

    @Test
    public void shareShowsTheLinkAndHandsTheResultToTheCallback() throws Exception {
        SysatoUtils.share(sdk.game, "Level 3", "Cleared it", "https://game.example/level/3",
                "https://game.example/level/3.png", sdk.listener(FacebookCallback.class));
        SysatoActivity screen = sdk.launch();
        // The dialog completes at once and the callback receives its result Bundle; the screen
        // that showed it then finishes.
        assertEquals("onSuccess[Bundle[{didComplete=true}]]", sdk.awaitCall());
        ShareLinkContent shown = (ShareLinkContent) StandInDialog.shown;
        assertEquals("Level 3", shown.contentTitle);
        assertEquals("Cleared it", shown.contentDescription);
        assertEquals(Uri.parse("https://game.example/level/3"), shown.contentUrl);
        assertEquals(Uri.parse("https://game.example/level/3.png"), shown.imageUrl);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void invitationShowsTheManifestsLinkAndImage() throws Exception {
        SysatoUtils.invitation(sdk.game, "Play with me", "code-1", sdk.listener(FacebookCallback.class));
        SysatoActivity screen = sdk.launch();
        assertEquals("onSuccess[Bundle[{didComplete=true}]]", sdk.awaitCall());
        AppInviteContent shown = (AppInviteContent) StandInDialog.shown;
        // The invite link and preview image do not come from the call's arguments; they are the
        // manifest's values.
        assertEquals("https://portal.provider.example/invite", shown.applinkUrl);
        assertEquals("https://portal.provider.example/images/invite.png", shown.previewImageUrl);
        assertTrue(screen.isFinishing());
    }
}
