/*
 * Drives QxAccountManager's stored accounts directly, without SysatoUtils. Accounts are added with
 * their tokens, and authorize starts QxAuthorizeActivity when there is one to offer. Its
 * MoreAccountView shows the account and reports through AuthCallback, whose calls are recorded in
 * order so tests compare the whole sequence. The tests cover authorizing an account whose avatar
 * comes from the server's /avatar.png route, a refused token that removes the account, back as a
 * cancel, and logoutAll.
 */
package com.sysato.game.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.bravovio.util.AppConfig;
import com.sysato.game.sdk.account.callback.AuthCallback;
import com.sysato.game.sdk.account.view.AuthorizeItemView;
import com.sysato.game.sdk.account.view.MoreAccountView;
import com.sysato.game.sdk.utils.ImageLoader;
import com.sysato.standin.AccountAnswers;
import com.sysato.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J18: the account that the maker's games keep, offered through QxAuthorizeActivity as LoginFragment2 asks for it. */
@RunWith(RobolectricTestRunner.class)
public class SharedAccountTest {
    private StandInServer server;
    private Activity game;
    private final List<String> calls = new ArrayList<>();
    /**
     * Records onStart, onFinish and each result as the list of code, user id, nickname and token,
     * so one string compares all four.
     */
    private final AuthCallback callback = new AuthCallback() {
        public void onStart() { calls.add("onStart"); }
        public void onFinish() { calls.add("onFinish"); }
        public void onResult(int code, String userId, String nickname, String token) {
            calls.add(Arrays.asList(code, userId, nickname, token).toString());
        }
    };

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives AppConfig the game before any account call.
        AppConfig.init(game);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms: about 5 s of wall time, with the looper clock moving alongside.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(calls + " " + server.requests().stream().map(r -> r.path).toList(), done.getAsBoolean());
    }

    /** Asks for an account as LoginFragment2 does; the screen it started, if any. */
    private QxAuthorizeActivity authorize() {
        // Cleared so that each authorize is judged by its own calls.
        calls.clear();
        QxAccountManager.authorize(game, callback);
        // Anything but a lone onStart, such as the lone onFinish seen when no account is stored,
        // means that no screen was started.
        if (!calls.equals(Arrays.asList("onStart"))) return null;
        return Robolectric.buildActivity(QxAuthorizeActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
    }

    private static MoreAccountView view(QxAuthorizeActivity screen) {
        return (MoreAccountView) screen.getFragmentManager().getFragments().get(0).getView();
    }

    @Test
    public void storedAccountIsListedAndAuthorized() throws Exception {
        byte[] png;
        // Serves a real PNG from the assets, so the avatar decodes into a bitmap.
        try (InputStream in = game.getAssets().open("tc_float_icon.png")) {
            png = in.readAllBytes();
        }
        server.route("/avatar.png", request -> new StandInServer.Reply(200, "image/png", png));
        AccountAnswers.Account ann = AccountAnswers.store().add("ann@example.org", "Ann", "secret");
        ann.imageUrl = "https://portal.provider.example/avatar.png";
        String token = AccountAnswers.store().issueToken(ann);
        // Stored on the device as a game keeps it; authorize offers it from there.
        QxAccountManager.addAccount(game, ann.userId, "Ann", ann.imageUrl, token);

        QxAuthorizeActivity screen = authorize();
        MoreAccountView view = view(screen);
        assertEquals("ID: " + ann.userId, view.listView.titleView.getText().toString());
        assertEquals("Ann", view.listView.subtitleView.getText().toString());
        // Row 0 of the list is built through the adapter, as the list would show it.
        AuthorizeItemView app = (AuthorizeItemView) view.listView.listView.getAdapter().getView(0, null, view.listView.listView);
        assertEquals("Authorized for Sysato Game SDK", app.titleView.getText().toString());
        // The avatar shown is the one fetched from the account's URL.
        await(() -> ((BitmapDrawable) view.avatarView.getDrawable()).getBitmap() == ImageLoader.getInstance(game).loadBitmap(ann.imageUrl, 0, 0));

        view.authorizeButton.performClick();
        await(() -> calls.size() == 2);
        // The issued token is the last element of the result: everything up to the last ", " and
        // the closing bracket is removed, e.g. "[0, 12, Ann, t9]" gives "t9".
        String issued = calls.get(1).replaceAll(".*, ", "").replace("]", "");
        assertEquals(Arrays.asList(0, ann.userId, "Ann", issued).toString(), calls.get(1));
        // The token returned by the callback belongs to Ann in the server's store.
        assertSame(ann, AccountAnswers.store().byToken(issued));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedTokenRemovesTheAccountAndCancelGoesOn() throws Exception {
        // A token the store never issued, so the server refuses it.
        QxAccountManager.addAccount(game, "777", "Old", "", "expired");
        QxAuthorizeActivity screen = authorize();
        view(screen).authorizeButton.performClick();
        await(() -> calls.size() == 2);
        // A refused token gives code 1001 and no user id, nickname or token.
        assertEquals("[1001, null, null, null]", calls.get(1));
        assertEquals("the authorization has expired", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The refused account was removed, so authorize starts no screen and ends with onFinish
        // alone.
        assertEquals(null, authorize());
        assertEquals(Arrays.asList("onFinish"), calls);

        AccountAnswers.Account bob = AccountAnswers.store().add("bob@example.org", "Bob", "secret");
        QxAccountManager.addAccount(game, bob.userId, "Bob", "", AccountAnswers.store().issueToken(bob));
        screen = authorize();
        // Back ends with the same 1001 result as a refusal, after onStart.
        screen.onBackPressed();
        assertEquals(Arrays.asList("onStart", "[1001, null, null, null]"), calls);
        assertTrue(screen.isFinishing());
        // A cancel keeps the account: the next authorize offers it again.
        assertTrue(authorize() != null);

        // logoutAll removes every stored account, so nothing is offered after it.
        QxAccountManager.logoutAll(game);
        assertEquals(null, authorize());
        assertEquals(Arrays.asList("onFinish"), calls);
    }
}
