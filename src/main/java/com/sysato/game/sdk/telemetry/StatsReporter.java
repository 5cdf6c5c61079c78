/*
 * Sends a periodic JSON report of device, app and game identifiers over UDP. A lazily created
 * singleton schedules a task on the main-thread Handler. Each run builds a JSON object from
 * AppConfig and Build fields, hands it to the sender and reposts itself ten seconds later. stop
 * removes the pending task and closes the sender, so reports cease until the next start.
 */
package com.sysato.game.sdk.telemetry;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.bravovio.util.AppConfig;

public class StatsReporter {
	
	private static StatsReporter instance;
	
	private static final Uri SERVER_URI = Uri.parse("udp://" + "telemetry.example:10000");
	
	private Handler handler = new Handler(Looper.getMainLooper());
	private UdpSender sender;
	
	public static void prepare(){
	}
	
	public static void preload(){
	}
	
	public static void start(){
		getInstance().startReporting();
	}
	
	public static void stop(){
		getInstance().stopReporting();
	}
	
	public static void resume(){
	}
	
	public static void release(){
	}
	
	public static StatsReporter getInstance(){
		if(instance == null)
			instance = new StatsReporter();
		return instance;
	}
	
	private StatsReporter(){
		handler = new Handler(Looper.getMainLooper());
	}
	
	private void startReporting(){
		if(sender == null) 
			sender = new UdpSender();
		handler.post(reportTask);
		// The immediate post is cleared again along with any pending run, so repeated start calls
		// leave a single pending task; when called on the main thread, the first report goes out
		// after 10000 ms.
		handler.removeCallbacks(reportTask);
		handler.postDelayed(reportTask, 10000);
	}
	
	private void stopReporting(){
		handler.removeCallbacks(reportTask);
		if(sender != null){
			sender.close();
			sender = null;
		}
	}
	
	private Runnable reportTask = new Runnable() {
		@Override
		public void run() {
			sendReport();
			// Removing before reposting keeps at most one pending run, giving one report per ten
			// seconds.
			handler.removeCallbacks(reportTask);
			handler.postDelayed(reportTask, 10000);
		}
	};
	
	private void sendReport(){
		JSONObject root = new JSONObject();
		
		// The key "_" carries the send time in milliseconds.
		putLong(root, "_", System.currentTimeMillis());
		putString(root, "_udid", AppConfig.deviceId);
		putString(root, "_channel", AppConfig.channel);
		putString(root, "_model", Build.MODEL);
		putString(root, "_brand", Build.MANUFACTURER);
		putString(root, "_ov", AppConfig.osVersion);
		putString(root, "_v", AppConfig.versionName);
		putString(root, "_package", AppConfig.packageName);
		
		putString(root, "_locale", Locale.getDefault().getLanguage());
		putString(root, "_network", AppConfig.networkType);
		putString(root, "_carrier", AppConfig.carrier);
		putString(root, "_resolution", AppConfig.screenResolution);
		putString(root, "_aid", AppConfig.androidId);
		
		putString(root, "_referrer", AppConfig.referrer);
		
		putString(root, "uid", AppConfig.channelId);
		putString(root, "level", AppConfig.gameId);
		putString(root, "sid", AppConfig.serverUrl);
		
		if(sender != null){
			sender.send(SERVER_URI, root.toString());
		}
	}
	
	private void putString(JSONObject parent, String name, String value){
		// Null or empty values are left out of the report instead of being written as empty
		// strings.
		if(TextUtils.isEmpty(value)) return ;
		
		try {
			parent.put(name, value);
		} catch (JSONException e) {
		}
	}
	
	private void putLong(JSONObject parent, String name, long value){
		try {
			parent.put(name, value);
		} catch (JSONException e) {
		}
	}

}
