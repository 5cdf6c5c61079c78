/*
 * Tests the floating ball and its menu, which FloatWindowService shows while the game's activity
 * tops the task list. The before step fakes the running tasks through the ActivityManager shadow,
 * and the service's polls read them. FloatWindowManager's static floatView and pageView show
 * whether the ball or the menu is up; tap, openMenu and opened move from ball to menu to a started
 * screen. The after step hides both, so no static view is left over for the next test.
 */
package com.sysato.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;
import com.sysato.game.sdk.floating.FloatPanel;
import com.sysato.game.sdk.floatwindow.FloatWindowManager;
import com.sysato.game.sdk.service.FloatWindowService;
import com.sysato.game.sdk.ui.FloatMenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J11: the float window that the game shows after login. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    @Rule
    public final FloatScreens sdk = new FloatScreens();

    @Before
    public void signIn() throws Exception {
        // The device's task list: the game's activity is on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(sdk.game, sdk.game.getClass());
        // The ball shows only while the game's activity is the top task; the first test empties
        // and restores this list to hide the ball and bring it back.
        shadowOf((ActivityManager) sdk.game.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    @After
    public void stop() {
        // floatView and pageView are static, so without hiding them a later test would start with
        // a ball or menu already up.
        FloatWindowManager.getInstance(sdk.game).hidePage(sdk.game);
        FloatWindowManager.getInstance(sdk.game).hideFloat(sdk.game);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The ball gets real down and up touch events at (5, 5), 50 ms apart, dispatched straight
        // to the view instead of a click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Taps the ball (shown again by the service) and waits for the menu with the profile and links. */
    private FloatMenuView openMenu() throws InterruptedException {
        sdk.await(() -> FloatWindowManager.floatView != null);
        tap(FloatWindowManager.floatView);
        // Tapping swaps the ball for the menu: pageView is read at once, and floatView must
        // already be gone.
        FloatMenuView menu = FloatWindowManager.pageView;
        assertNull(FloatWindowManager.floatView);
        // The menu is ready once gameCenterButton has been added to it and the pay button is
        // visible, after the profile and links have loaded.
        sdk.await(() -> menu.gameCenterButton.getParent() == menu && menu.payButton.getVisibility() == View.VISIBLE);
        return menu;
    }

    private Intent opened(View button) {
        button.performClick();
        // A button click closes the menu before it starts the screen; the started intent is read
        // from the application's shadow.
        assertNull(FloatWindowManager.pageView);
        return shadowOf(sdk.game.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theBallOpensTheMenuWhoseButtonsOpenTheScreens() throws Exception {
        sdk.account.balance = 120;
        // The last news seen is older than the newest one (noon of the same day).
        PreferenceUtils.putString(sdk.game, "information_create", "2024-06-03 11:00:00");
        // onResume marks the game as in front; the other test shows that a paused game gets no
        // ball.
        SysatoUtils.onResume(sdk.game);
        SysatoUtils.showFloatWindow(sdk.game);
        Intent start = shadowOf(sdk.game).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), start.getComponent().getClassName());
        // The service is built from the intent that showFloatWindow started, then created and
        // given one start command.
        ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class, start)
                .create().startCommand(0, 1);
        sdk.await(() -> FloatPanel.hasNewInformation);
        // The game's task gone from the recent tasks, none running: the ball goes until it is back.
        ActivityManager activities = (ActivityManager) sdk.game.getSystemService(Context.ACTIVITY_SERVICE);
        // The current task list is saved so it can be put back once the ball has gone.
        List<ActivityManager.RunningTaskInfo> running = new ArrayList<>(activities.getRunningTasks(1));
        shadowOf(activities).setTasks(Collections.emptyList());
        sdk.await(() -> FloatWindowManager.floatView == null);
        shadowOf(activities).setTasks(running);

        FloatMenuView menu = openMenu();
        assertEquals("Player", menu.titleView.getText().toString());
        assertEquals(3, menu.buttonLayout.getChildCount());
        assertNotNull(menu.mainIcon.getDrawable());
        assertEquals(sdk.account.userId, PreferenceUtils.getString(sdk.game, "user_id", null));
        // The menu's layout width is fixed to the width it measured.
        assertEquals(menu.getMeasuredWidth(), menu.getLayoutParams().width);
        // The profile loaded again on the open menu: the new balance alone, the same buttons.
        sdk.account.balance = 95;
        // Loading the profile into the open menu asks for the links again, which is the second
        // request to the links route counted below.
        FloatPanel.getInstance(sdk.game).loadUserInfo(sdk.game, menu);
        // inFlight at zero means the reload's callbacks have run before the button count is read.
        sdk.await(() -> SdkGame.inFlight() == 0 && sdk.server.requests().stream()
                .filter(r -> r.path.equals("/api/suspensionwindowlinks/index")).count() == 2);
        assertEquals(2, menu.buttonLayout.getChildCount());

        // Each button's intent carries its screen in auto_action: icon 8, pay 3, feedback 9, game
        // centre 10, news 11. The ball comes back after each click, so openMenu is called again
        // for every button.
        assertEquals(8, opened(menu.floatIconView).getIntExtra("auto_action", 0));
        assertEquals(3, opened(openMenu().payButton).getIntExtra("auto_action", 0));
        assertEquals(9, opened(openMenu().feedbackButton).getIntExtra("auto_action", 0));
        Intent content = opened(openMenu().gameCenterButton);
        assertEquals(10, content.getIntExtra("auto_action", 0));
        assertEquals("https://portal.provider.example/gamecenter", content.getStringExtra("message_center_url"));
        assertEquals(11, opened(openMenu().newsButton).getIntExtra("auto_action", 0));
        // Opening the news clears the new-news flag and stores the newest item's time as the last
        // one seen.
        assertFalse(FloatPanel.hasNewInformation);
        assertEquals("2024-06-03 12:30:00", PreferenceUtils.getString(sdk.game, "information_create", null));

        sdk.await(() -> FloatWindowManager.floatView != null);
        // Dismissing removes the ball at once and stops the service started above.
        SysatoUtils.dismissFloatWindow(sdk.game);
        assertNull(FloatWindowManager.floatView);
        assertEquals(start.getComponent(), shadowOf(sdk.game).getNextStoppedService().getComponent());
        service.destroy();
    }

    @Test
    public void signedOutOrPausedThereIsNoBall() throws Exception {
        // With no channelId the game counts as signed out, and showFloatWindow starts no service
        // at all.
        AppConfig.channelId = null;
        SysatoUtils.showFloatWindow(sdk.game);
        assertNull(shadowOf(sdk.game).getNextStartedService());

        // Signed in but the game paused: the service shows nothing.
        AppConfig.channelId = sdk.account.userId;
        SysatoUtils.onPause(sdk.game);
        SysatoUtils.showFloatWindow(sdk.game);
        ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class,
                shadowOf(sdk.game).getNextStartedService()).create().startCommand(0, 1);
        // The service polls every 500 ms on its own thread; the looper runs what the polls post.
        for (int i = 0; i < 70; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertNull(FloatWindowManager.floatView);
        service.destroy();
    }
}
