/*
 * A command-line driver written as a Robolectric test. It starts a StandInServer and builds
 * GameActivity as the top task. It then does one of three things: hands the game to HostedParts,
 * starts one component with its extras, or calls an SDK class's lifecycle hooks and a chosen
 * method by reflection. run advances the main looper in real time, launches what the SDK starts
 * and destroys what finishes. At the end it prints the windows' texts and the latest toast, saves
 * the top window as a PNG, and prints the server's requests and datagrams.
 */
package com.sysato.game.start;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.sysato.game.sdk.SysatoUtils;
import com.sysato.standin.AccountAnswers;
import com.sysato.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: plays the game that calls the SDK. Run through the README's start command.
 * System properties: sdk (the class the game calls; default com.sysato.game.sdk.SysatoUtils, or e.g.
 * com.drateno.advert.open.Yodo1Advert), call (its method, e.g. login), args (its plain arguments, comma
 * separated), component (an activity, service or receiver class to start instead), extras
 * (key=value pairs, comma separated; i:12 for an int), seconds (how long the main looper runs),
 * times (how often the call is made, a second of play between; default 1),
 * signedIn (true: a player of the stand-in server logs in first, through a stored token),
 * hosted (a part that another program hosts, started by HostedParts instead: unity, mediation, mraid, vpaid),
 * port (of the stand-in server, which starts first; 0 or unset: a free one).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameStart {

    /** The activities that the SDK started and that have not finished. */
    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    /** The game's Activity. */
    public static class GameActivity extends Activity {
    }

    @Test
    public void start() throws Exception {
        // Integer.getInteger gives 0 when port is unset or not a number, so a free port is taken.
        StandInServer server = StandInServer.start(Integer.getInteger("port", 0));
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The device's task list: the game is on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(game, GameActivity.class);
        // setTasks replaces the shadow's task list with this one task, so a lookup of running
        // tasks finds the game on top.
        Shadows.shadowOf((ActivityManager) game.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        String component = System.getProperty("component", "");
        String hosted = System.getProperty("hosted", "");
        // hosted takes precedence over component, and component over an SDK call.
        if (!hosted.isEmpty()) {
            HostedParts.start(hosted, game);
        } else if (!component.isEmpty()) {
            startComponent(game, Class.forName(component));
        } else {
            Class<?> sdk = Class.forName(System.getProperty("sdk", "com.sysato.game.sdk.SysatoUtils"));
            // Each hook is called with the game and no plain arguments, so the SDK class must have
            // a public static method of each name whose parameters are only Context and interface
            // types; otherwise invoke throws.
            for (String hook : new String[] {"onCreate", "onStart", "onResume"}) {
                invoke(sdk, hook, game, new String[0]);
            }
            String call = System.getProperty("call", "");
            // The game plays a moment before the call, as the SDK's services answer its start (the ad networks load).
            run(1);
            // Boolean.getBoolean is true only when the signedIn property is the text true.
            if (Boolean.getBoolean("signedIn")) {
                // A player registered at the stand-in, with the token stored: login ends without the form.
                AccountAnswers.Store accounts = AccountAnswers.store();
                // The token is stored before login, so login can end without the form.
                SysatoUtils.setToken(game, accounts.issueToken(accounts.add("player@example.org", "Player", "secret")));
                invoke(SysatoUtils.class, "login", game, new String[0]);
                run(2);
            }
            String args = System.getProperty("args", "");
            // Skipped when call is empty; with times=3, three calls are made, with a second of
            // play before the second and the third.
            for (int time = 0; !call.isEmpty() && time < Integer.getInteger("times", 1); time++) {
                if (time > 0) run(1);
                // args is split on commas without trimming, so the spaces stay part of the values;
                // an empty args gives no plain arguments.
                invoke(sdk, call, game, args.isEmpty() ? new String[0] : args.split(","));
            }
        }
        // seconds is parsed as a double, so 0.5 runs half a second; the default is 2.
        run(Double.parseDouble(System.getProperty("seconds", "2")));
        showScreen();
        for (StandInServer.Request request : server.requests()) {
            System.out.println("stand-in got " + request.method + " " + request.host + request.path + " " + request.params);
        }
        System.out.println("stand-in got " + server.datagrams().size() + " datagrams");
        server.stop();
    }

    /**
     * Runs the main looper in step with the clock for the given seconds, launching each activity and service that the SDK
     * starts; an activity that finishes is destroyed.
     */
    private static void run(double seconds) throws Exception {
        // The deadline is measured in wall time, and each step also moves the looper clock 10 ms,
        // so both advance together.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            // Iterates over a copy, because finished activities are removed from launched inside
            // the loop.
            for (ActivityController<? extends Activity> activity : new ArrayList<>(launched)) {
                if (!activity.get().isFinishing()) continue;
                // A finishing activity is taken through pause, stop and destroy, so its teardown
                // callbacks run.
                activity.pause().stop().destroy();
                launched.remove(activity);
            }
            // Each step takes at most one started activity and one started service from the
            // queues; the rest wait for later steps, and intents without a component are dropped.
            Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                launched.add(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class),
                        started).setup());
                System.out.println("started " + started.getComponent().getShortClassName() + " with " + started.getExtras());
            }
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null && service.getComponent() != null) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class),
                        service).create().startCommand(0, 1);
                System.out.println("started " + service.getComponent().getShortClassName());
            }
        }
    }

    private static void startComponent(Activity game, Class<?> type) {
        Intent intent = new Intent(game, type);
        // Example: level=i:12,name=Ann gives the int 12 and the string Ann; the value is
        // everything after the first '=', and a pair with no key or no '=' is skipped.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            if (value.startsWith("i:")) intent.putExtra(key, Integer.parseInt(value.substring(2)));
            else intent.putExtra(key, value);
        }
        // Activities are set up and services created and started; any other class must be a
        // BroadcastReceiver with a no-argument constructor, and it receives the intent directly
        // with the game as context.
        if (Activity.class.isAssignableFrom(type)) {
            Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
        } else if (Service.class.isAssignableFrom(type)) {
            Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1);
        } else {
            try {
                ((BroadcastReceiver) type.getDeclaredConstructor().newInstance()).onReceive(game, intent);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type + " cannot be made", e);
            }
        }
        System.out.println("started " + type.getName() + " with " + intent.getExtras());
    }

    /** Calls the named method with the game's Activity, printing listeners and plain values in order. */
    private static void invoke(Class<?> sdk, String name, Activity game, String[] plain) throws Exception {
        // getMethods lists public methods, inherited ones included; the first with a matching name
        // and plain-parameter count is called, with null as receiver, so it must be static.
        for (Method method : sdk.getMethods()) {
            if (!method.getName().equals(name)) continue;
            Class<?>[] types = method.getParameterTypes();
            // Plain parameters are those that are neither interfaces nor Context types; only these
            // take values from the plain array.
            long plainCount = Arrays.stream(types).filter(t -> !t.isInterface()
                    && !Context.class.isAssignableFrom(t)).count();
            if (plainCount != plain.length) continue;
            Object[] values = new Object[types.length];
            int next = 0;
            // Example: login(Activity, OnLoginListener) with no plain values gets the game and a
            // printing proxy.
            for (int i = 0; i < types.length; i++) {
                if (Context.class.isAssignableFrom(types[i])) values[i] = game;
                else if (types[i].isInterface()) values[i] = printer(types[i]);
                else values[i] = convert(types[i], plain[next++]);
            }
            Object result = method.invoke(null, values);
            // Prints the method name, with " -> " and the result when the method is not void.
            System.out.println(name + (method.getReturnType() == void.class ? "" : " -> " + result));
            return;
        }
        throw new IllegalArgumentException("no " + sdk.getSimpleName() + "." + name + " with " + plain.length + " plain arguments");
    }

    private static Object convert(Class<?> type, String text) {
        // int, long and boolean values are parsed, in primitive or boxed form; anything else gets
        // the text itself, and the text null gives null.
        if (type == int.class || type == Integer.class) return Integer.parseInt(text);
        if (type == long.class || type == Long.class) return Long.parseLong(text);
        if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(text);
        return text.equals("null") ? null : text;
    }

    /** A listener that prints each callback with its values. */
    private static Object printer(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // Object methods such as toString are answered by the interface's Class object, not
            // printed as callbacks.
            if (method.getDeclaringClass() == Object.class) return method.invoke(type, args);
            System.out.println("callback " + type.getSimpleName() + "." + method.getName()
                    + (args == null ? "()" : Arrays.toString(args)));
            return null;
        });
    }

    private static void showScreen() throws Exception {
        // The last window view is treated as the top one to draw.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (View window : windows) {
            List<String> texts = new ArrayList<>();
            collectTexts(window, texts);
            System.out.println("window " + window.getClass().getSimpleName() + ": " + texts);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (windows.isEmpty()) return;
        View top = windows.get(windows.size() - 1);
        // A window without a size has not been laid out, so no picture is saved.
        if (top.getWidth() <= 0 || top.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        // Relative to the working directory, and overwritten on each run.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped with all its children; texts are gathered depth
        // first, in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
