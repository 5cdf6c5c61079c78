/*
 * Drives the feedback screen, opened through FloatScreens as screen 9, by clicking its title, type
 * selector and send button, and checks what reaches the server's createFeedback route and what the
 * bubble list shows. openFeedback keeps the opened activity in the screen field, so later steps
 * can broadcast from it or read its connectivity service. sent picks the newest createFeedback
 * request from the server's log. Routes replaced on sdk.server within a test change the answers
 * only for the steps after them.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sysato.game.sdk.ui.FeedbackView;
import com.sysato.game.sdk.ui.LeftBubbleView;
import com.sysato.game.sdk.ui.RightBubbleView;
import com.sysato.standin.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** J14: feedback (screen 9), listed and sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public final FloatScreens sdk = new FloatScreens();

    /**
     * Set by openFeedback and overwritten on each call; the update test broadcasts from it and the
     * refusal test reads its ConnectivityManager.
     */
    private SysatoActivity screen;

    private FeedbackView openFeedback() {
        screen = sdk.open(9);
        // The fragment's view is cast straight to FeedbackView, so a different view for screen 9
        // fails here with a ClassCastException rather than in an assertion.
        return (FeedbackView) screen.currentFragment.getView();
    }

    private StandInServer.Request sent() {
        // reduce((a, b) -> b) keeps the last match, so after two sends this returns the second
        // request; with no send it returns null, and param on it then throws.
        return sdk.server.requests().stream().filter(r -> r.path.equals("/api/gameFeedback/createFeedback"))
                .reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void aMessageWithItsTypeIsSentAndListed() throws Exception {
        FeedbackView view = openFeedback();
        // Clicking the title switches from the list to the form, as the following assertFalse
        // shows.
        view.commitTitle.performClick();
        assertFalse(view.isListShown());
        // The first type, as preselected, is sent as when it is tapped.
        view.contentEdit.setText("Thanks");
        view.submitButton.performClick();
        // The send completes asynchronously, so the test waits for the first bubble before it
        // reads the request log.
        sdk.await(() -> view.listLayout.getChildCount() == 1);
        assertEquals("1", sent().param("type"));
        assertTrue(view.isListShown());
        assertEquals("Sent", ShadowToast.getTextOfLatestToast());

        view.commitTitle.performClick();
        // Child 2 of the selector is the third type and the request carries "3", so the sent type
        // is the index plus one; the preselected first type gives "1" the same way.
        view.formPanel.typeSelector.getChildAt(2).performClick();
        view.contentEdit.setText("The shop does not open");
        view.submitButton.performClick();
        sdk.await(() -> view.listLayout.getChildCount() == 2);
        assertEquals("3", sent().param("type"));
        assertEquals("The shop does not open", ((RightBubbleView) view.listLayout.getChildAt(1)).messageView.getText().toString());

        // A new activity loads the list from the server again, which must return both messages in
        // sending order, "Thanks" first.
        FeedbackView again = openFeedback();
        sdk.await(() -> again.listLayout.getChildCount() == 2);
        assertEquals("Thanks", ((RightBubbleView) again.listLayout.getChildAt(0)).messageView.getText().toString());
    }

    @Test
    public void theSendButtonsTextKeepsItsBackgroundsPadding() {
        FeedbackView view = openFeedback();
        // The button's nine-patch marks 4 px of padding on every side.
        assertEquals(Arrays.asList(4, 4, 4, 4), Arrays.asList(view.submitButton.getPaddingLeft(),
                view.submitButton.getPaddingTop(), view.submitButton.getPaddingRight(), view.submitButton.getPaddingBottom()));
    }

    @Test
    public void anUpdateDrawsTheListAnew() throws Exception {
        FeedbackView view = openFeedback();
        view.commitTitle.performClick();
        view.contentEdit.setText("Thanks");
        view.submitButton.performClick();
        sdk.await(() -> view.listLayout.getChildCount() == 1);

        // A reply came: the update loads the message and the reply.
        sdk.server.route("/api/gameFeedback/getFeedback", r -> StandInServer.Reply.json(
                "{\"status\":\"success\",\"data\":[{\"type\":0,\"message\":\"Thanks\"},{\"type\":-1,\"message\":\"Glad to help\"}]}"));
        // setPackage keeps the broadcast within the app's own package; the screen answers it by
        // loading getFeedback again.
        screen.sendBroadcast(new Intent("com.sysato.game.sdk.intent.action.update_feedback").setPackage(screen.getPackageName()));
        // A LeftBubbleView as the last child marks the reply as drawn; the count of 2 then shows
        // the list was drawn anew from the two loaded items rather than added to the one already
        // shown.
        sdk.await(() -> view.listLayout.getChildAt(view.listLayout.getChildCount() - 1) instanceof LeftBubbleView);
        assertEquals(2, view.listLayout.getChildCount());
    }

    @Test
    public void theListComingAfterTheScreenClosedIsTakenQuietly() throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        // The getFeedback reply is held on the latch until the activity is destroyed, so the list
        // arrives after the screen has closed; the 30 s bound keeps a broken run from hanging.
        sdk.server.route("/api/gameFeedback/getFeedback", r -> {
            try {
                closed.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // The route's handler may throw only IOException, so the interruption is wrapped
                // in one.
                throw new IOException(e);
            }
            return StandInServer.Reply.json("{\"status\":\"success\",\"data\":[{\"type\":-1,\"message\":\"Welcome\"}]}");
        });
        ActivityController<SysatoActivity> feedback = Robolectric.buildActivity(SysatoActivity.class,
                new Intent(sdk.game, SysatoActivity.class).putExtra("auto_action", 9)).setup();
        FeedbackView view = (FeedbackView) feedback.get().currentFragment.getView();
        // Pausing, stopping and destroying before the latch opens puts the reply after onDestroy;
        // the test passes if the view still fills in its one item without an exception.
        feedback.pause().stop().destroy();
        closed.countDown();
        sdk.await(() -> view.listLayout.getChildCount() == 1);
    }

    @Test
    public void anEmptyMessageNoNetworkOrARefusalSendNothing() throws Exception {
        FeedbackView view = openFeedback();
        view.commitTitle.performClick();
        // With no text the send is refused on the device by a toast, before any request.
        view.submitButton.performClick();
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());

        view.contentEdit.setText("Hello");
        // A reply whose status is "failed" counts as a refusal: the form goes back to the list,
        // which stays empty.
        sdk.server.route("/api/gameFeedback/createFeedback", r -> StandInServer.Reply.json("{\"status\":\"failed\"}"));
        view.submitButton.performClick();
        sdk.await(() -> "Sending failed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(view.isListShown());
        assertEquals(0, view.listLayout.getChildCount());

        view.commitTitle.performClick();
        // The request count before the send; the same count after it proves nothing was sent
        // without a network.
        int asked = sdk.server.requests().size();
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Clearing the info of both Wi-Fi and mobile leaves the SDK's connectivity check with no
        // network to find.
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        view.submitButton.performClick();
        assertEquals("No network", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, sdk.server.requests().size());
    }
}
