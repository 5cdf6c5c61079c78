/*
 * Keeps a floating window in step with whether this app's task is in the foreground. Starting the
 * service schedules a Timer task every 500 ms that asks the ActivityManager whether the top task's
 * top activity belongs to this package. The task then posts show or hide calls to a Handler on the
 * service's main thread, because the timer runs on its own thread. When the app is on top and the
 * window is showing but no user_token is stored, polling stops and the window and page are hidden.
 * Destroying the service cancels the timer.
 */
package com.sysato.game.sdk.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.sysato.game.sdk.floatwindow.FloatWindowManager;
import com.bravovio.util.PreferenceUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FloatWindowService extends Service{

	/**
	 * Created while the service is constructed on the main thread, so work posted here runs there.
	 */
	private Handler 					uiHandler = new Handler();
	private Timer 						pollTimer;
	private FloatWindowManager floatWindow;
	/**
	 * Public static switch: while it is false, isAppOnTop returns false, so each tick hides a
	 * window that is showing.
	 */
	public static  boolean checkTopActivity = true;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Keeps repeated start commands from scheduling more than one timer.
		if (pollTimer == null) {
			pollTimer = new Timer();
			pollTimer.scheduleAtFixedRate(new PollTask(), 0, 500);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.stopPolling();
	}

	private void stopPolling() {
		if (pollTimer != null) {
			// A cancelled Timer cannot be scheduled again, so the field is cleared to let the next
			// start create a new one.
			pollTimer.cancel();
			pollTimer = null;
		}
	}

	class PollTask extends TimerTask {
		@Override
		public void run() {
			if (floatWindow == null){
				floatWindow = FloatWindowManager.getInstance(getApplication());
			}
			if (isAppOnTop(getApplicationContext())
					&& floatWindow.isShowing() == false) {
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						floatWindow.showFloat(getApplicationContext());
					}
				});
			} else if (isAppOnTop(getApplicationContext()) == false
					&& floatWindow.isShowing() == true ) {
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
						floatWindow.hideFloat(getApplicationContext());
						floatWindow.hidePage(getApplicationContext());
					}
				});
			} else if (isAppOnTop(getApplicationContext()) == true
					&& floatWindow.isShowing() == true ) {
				uiHandler.post(new Runnable() {
					@Override
					public void run() {
					}
				});
				// With no stored user_token, polling stops until the service is started again, and
				// the hide calls are queued to the main thread.
				if ( TextUtils.isEmpty(PreferenceUtils.getString(getApplicationContext(), "user_token", null)) ) {
					stopPolling();
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							floatWindow.hideFloat(getApplicationContext());
							floatWindow.hidePage(getApplicationContext());
						}
					});
				}
			}
		}
	}	
	
	public static List<ActivityManager.RunningTaskInfo> getRecentTasks(Context context) {
		return getRunningTasks(context, 100);
	}
	
	public static List<ActivityManager.RunningTaskInfo> getRunningTasks(Context context, int n){
		if (context == null) return null;
		
		ActivityManager activityManager =(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		return activityManager.getRunningTasks(n);
	}
	
	/**
	 * True only when checkTopActivity is set and the first task's top activity is in this package,
	 * compared ignoring case. No running task, as after the app's task left recents, is false.
	 */
	public static boolean isAppOnTop(Context context) {	
		if (context != null) {
			String ownPackageName = context.getPackageName();
			List<ActivityManager.RunningTaskInfo> tasks = getRecentTasks(context);
			if (tasks.isEmpty()) return false;
			ActivityManager.RunningTaskInfo topTask = tasks.get(0);
			
			if (checkTopActivity) {
				// use top activity
				if (ownPackageName.equalsIgnoreCase(topTask.topActivity.getPackageName()) == true) return true;
			}
			
		}
		return false;
	}
}
