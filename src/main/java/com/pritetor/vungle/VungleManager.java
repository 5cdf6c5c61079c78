/*
 * Connects the Vungle SDK to the app's ad callbacks for one video placement and one interstitial
 * placement, both read from the ad config. init reads the app id and placement ids and starts the
 * SDK on the UI thread, and a successful start installs the shared adEventListener. loadAd and
 * playAd store the caller's callback in a field before calling the SDK, so later SDK events reach
 * whichever callback was stored last for each ad type. Availability events fill
 * availablePlacements, which isAdReady checks first, and the lifecycle methods forward pause and
 * resume to the SDK only when an app id was configured.
 */
package com.pritetor.vungle;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.vungle.publisher.VungleAdEventListener;
import com.vungle.publisher.VungleInitListener;
import com.vungle.publisher.VunglePub;
import com.drateno.advert.config.AdConfigReader;
import com.drateno.advert.interstitial.InterstitialCallback;
import com.drateno.advert.interstitial.InterstitialReloadCallback;
import com.drateno.advert.video.AdvertCallback;
import com.drateno.advert.video.AdvertReloadCallback;
import com.drateno.cache.ActivityRegistrar;
import com.drateno.util.log.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VungleManager {

	private static VungleManager instance;

	private VungleManager() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance on every later call.
	 */
	public static VungleManager getInstance() {
		if (instance == null) {
			instance = new VungleManager();
		}
		return instance;
	}

	/**
	 * Replaced on every init call, including calls that return early; onAdEnd posts its close
	 * callbacks to this activity's UI thread.
	 */
	private Activity activity = null;

	// Vungle placement ids passed to init
	private ArrayList<String> placementIds = new ArrayList<String>();

	/**
	 * The four callback fields stay null until the matching loadAd or playAd overload runs, and
	 * each event handler skips a null callback.
	 */
	private InterstitialReloadCallback loadCallback;// 插屏加载回调
	private InterstitialCallback interstitialListener ;// 插屏播放结果回调
	
	private AdvertReloadCallback availabilityCallback;//视频加载回调
	private AdvertCallback videoListener ;//视频播放结果回调

	/**
	 * Holds placement ids whose latest availability event said available; only
	 * onAdAvailabilityUpdate changes it.
	 */
	private ArrayList<String> availablePlacements = new ArrayList<String>();
	private static VunglePub vunglePub = VunglePub.getInstance();

	// 初始化
	public boolean initialized = false;

	/**
	 * initialized is set before the config checks, so a first call that stops because the app id
	 * or placements are missing is not retried; for example, with an empty app id every later init
	 * only logs and returns.
	 */
	public void init(Activity activity) {
		this.activity = activity;
		if (initialized) {
			Logger.info("Vungle has Init");
			// Listeners cleared at an earlier activity's destroy are set again for this one.
			if (listenersCleared && vunglePub.isInitialized()) {
				listenersCleared = false;
				vunglePub.clearAndSetEventListeners(adEventListener);
			}
			return;
		}
		initialized = true;

		// The app id comes from the video config first and falls back to the interstitial config
		// when that is empty.
		VungleConfig.appId = AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_VideoAd, "Vungle","ad_vungle_app_id");
		if (TextUtils.isEmpty(VungleConfig.appId)) {
			VungleConfig.appId = AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_InterstitialAd,"Vungle", "ad_vungle_app_id");
		}

		VungleConfig.videoPlacementId = AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_VideoAd, "Vungle","ad_vungle_video_placementid");
		
		VungleConfig.interstitialPlacementId = AdConfigReader.getKeyValue(AdConfigReader.Category.Platform_InterstitialAd,"Vungle", "ad_vungle_inter_placementid");
		 
		if (TextUtils.isEmpty(VungleConfig.appId)) {
			Logger.error("Vungle  appid  is null");
			return;
		}
		if (!TextUtils.isEmpty(VungleConfig.videoPlacementId)) {
			placementIds.add(VungleConfig.videoPlacementId);
		}
		// The interstitial id is added only when it differs from the video id, so if both are "P1"
		// the SDK gets ["P1"] once.
		if (!TextUtils.isEmpty(VungleConfig.interstitialPlacementId)&&!VungleConfig.interstitialPlacementId.equals(VungleConfig.videoPlacementId)) {
			placementIds.add(VungleConfig.interstitialPlacementId);
		}

		final String[] placements = placementIds.toArray(new String[placementIds.size()]);

		// The list is empty when neither placement id is configured, and then the SDK is never
		// initialized.
		if (placements == null || placements.length == 0) {
			Logger.error("Vungle placementid  is null");
			return;
		}
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Event listeners are installed only in onSuccess; after a failure no ad events
				// reach this class.
				vunglePub.init(activity, VungleConfig.appId, placements,
						new VungleInitListener() {
							@Override
							public void onSuccess() {
								Logger.info("Vungle init success");
								vunglePub.clearAndSetEventListeners(adEventListener);
							}

							@Override
							public void onFailure(Throwable exception) {
								Logger.info("Vugle init onFailure");
							}
						});
			}
		});
		
	}

	/**
	 * Each handler compares the placement id with both configured ids, so when the two ids are
	 * equal the video and interstitial callbacks both receive the event.
	 */
	private final VungleAdEventListener adEventListener = new VungleAdEventListener() {
		
		// A click sends code 2 straight away on the calling thread, before the close codes that
		// are posted to the UI thread below.
		@Override
		public void onAdEnd(@NonNull final String placementId,  boolean wasSuccessfulView, boolean wasCallToActionClicked) {
			Logger.info("Vungle,  onAdEnd  wasSuccessfulView : " + wasSuccessfulView+"   wasCallToActionClicked : "+ wasCallToActionClicked);
			if (wasCallToActionClicked) {
				if (placementId.equals(VungleConfig.videoPlacementId)) {
					if (videoListener != null) {
						videoListener.onEvent(2, "Vungle");
					}
				}
				if (placementId.equals(VungleConfig.interstitialPlacementId)) {
					if (interstitialListener != null) {
						interstitialListener.onEvent(2, "Vungle");
					}
				}
			}
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// A fully watched video gets 5 and then 0, a video that was not fully watched
					// gets only 0, and an interstitial always gets only 0.
					if (placementId.equals(VungleConfig.videoPlacementId)) {
						if (wasSuccessfulView) {
							Logger.info("Vungle,  onAdEnd  关闭");
							if (videoListener != null) {
								videoListener.onEvent(5, "Vungle");
							}
						}
						if (videoListener != null) {
							videoListener.onEvent(0, "Vungle");
						}
					}
					if (placementId.equals(VungleConfig.interstitialPlacementId)) {
						if (interstitialListener != null) {
							interstitialListener.onEvent(0, "Vungle");
						}
					}
				}
			});
		}

		// Sends start code 4 to whichever callback matches the placement.
		@Override
		public void onAdStart(@NonNull String placementId) {
			Logger.info("Vungle,  onAdStart ");
			if (placementId.equals(VungleConfig.videoPlacementId)) {
				if (videoListener != null) {
					videoListener.onEvent(4, "Vungle");
				}
			}
			if (placementId.equals(VungleConfig.interstitialPlacementId)) {
				if (interstitialListener != null) {
					interstitialListener.onEvent(4, "Vungle");
				}
			}
		}

		// A video that cannot play gets the same 0 event as a close, while an interstitial gets
		// onError with code 2 and the SDK's reason.
		@Override
		public void onUnableToPlayAd(@NonNull String placementId, String reason) {
			Logger.info("Vungle,  onUnableToPlayAd: "+ placementId + " ,reason: " + reason);
			if (placementId.equals(VungleConfig.videoPlacementId)) {
				if (videoListener != null) {
					videoListener.onEvent(0, "Vungle");
				}
			}
			if (placementId.equals(VungleConfig.interstitialPlacementId)) {
				if (interstitialListener != null) {
					interstitialListener.onError(2, reason, "Vungle");
				}
			}
		}
		
		@Override
		public void onAdAvailabilityUpdate(@NonNull final String placementId, boolean isAdAvailable) {
			Logger.info("Vungle,  onAdAvailabilityUpdate: "+ placementId + " isAdAvailable: "+ isAdAvailable);
			// The placement is taken out and added back below only if it is available.
			availablePlacements.remove(placementId);
			// placementIds is empty when init stopped early, so availability updates are then
			// ignored.
			if(placementIds==null||placementIds.size()==0){
				Logger.info("Vungle,  onAdAvailabilityUpdate  placementidsList null");
				return;
			}
			Logger.info("Vungle,  onAdAvailabilityUpdate  placementidsList : "+placementIds.toString());
			// An id not registered at init is removed from availablePlacements but never re-added.
			// Available sends 1 to both callbacks; unavailable sends 2 for video and 0 for
			// interstitial.
			for(String registeredId : placementIds){
				if(placementId.equals(registeredId)){
					if(isAdAvailable){
						Logger.info("Vungle,  onAdAvailabilityUpdate: "+ placementId);
						availablePlacements.add(placementId);
						if (placementId.equals(VungleConfig.videoPlacementId)) {
							if (availabilityCallback != null) {
								availabilityCallback.onReloadResult(1, "Vungle");
							}
						}
						if (placementId.equals(VungleConfig.interstitialPlacementId)) {
							if (loadCallback != null) {
								loadCallback.onResult(1, "Vungle");
							}
						}
					}else{
						if (placementId.equals(VungleConfig.videoPlacementId)) {
							if (availabilityCallback != null) {
								availabilityCallback.onReloadResult(2, "Vungle");
							}
						}
						if (placementId.equals(VungleConfig.interstitialPlacementId)) {
							if (loadCallback != null) {
								loadCallback.onResult(0, "Vungle");
							}
						}
					}
				}
			}
		}
	};

	
	/**
	 * This lets the method run once for the life of the singleton; the resumed and paused flags
	 * below let each state through once until the other one comes, and listenersCleared until init
	 * sets the listeners again.
	 */
	public boolean activitiesRegistered = false;
	public void registerActivities(Activity activity){
		if(activitiesRegistered)
			return;
		activitiesRegistered = true;
		
		// These SDK activity class names are passed to ActivityRegistrar together with the given
		// activity.
		List<String>  activities =Arrays.asList(
				"com.vungle.publisher.VideoFullScreenAdActivity",
				"com.vungle.publisher.MraidFullScreenAdActivity",
				"com.vungle.publisher.FlexViewAdActivity");
		ActivityRegistrar.register(activity,activities);
	}
	
	public boolean resumed = false;
	/**
	 * Clearing paused lets the next onPause through; the flag flips even when the SDK call is
	 * skipped for a missing app id.
	 */
	public void onResume(Activity activity){
		if(resumed)
			return;
		resumed = true;
		paused = false;
		if (TextUtils.isEmpty(VungleConfig.appId)) {
			Logger.error("Vungle  appid  is null");
			return;
		}
		vunglePub.onResume();
	}
	
	
	public boolean paused = false;
	/**
	 * Clearing resumed lets the next onResume through.
	 */
	public void  onPause(Activity activity){
		if(paused)
			return;
		paused = true;
		resumed = false;
		if (TextUtils.isEmpty(VungleConfig.appId)) {
			return;
		}
		vunglePub.onPause();
	}
	
	
	public boolean listenersCleared = false;
	/**
	 * Once this sets listenersCleared, the next init call with an initialized SDK installs
	 * adEventListener again.
	 */
	public void clearListeners(Activity activity) {
		if(listenersCleared)
			return;
		listenersCleared = true;
		if (TextUtils.isEmpty(VungleConfig.appId)) {
			return;
		}
		vunglePub.clearEventListeners();
	}
	
	
	/**
	 * The first check passes when any placement is available, not only the one asked about.
	 */
	public boolean isAdReady(Activity activity,String placementId) {
		// Needs some placement to have been reported available, and the SDK to report this
		// placement playable.
		if (availablePlacements == null || availablePlacements.size() == 0) {
			Logger.error("Vungle,  暂无可用广告");
			return false;
		}
		return vunglePub != null && vunglePub.isInitialized() && vunglePub.isAdPlayable(placementId);
	}

	// 视频
	public void loadAd(String VideoIdforSetting,AdvertReloadCallback callback) {
		// The callback is stored even when the SDK is not initialized, and then no load is
		// requested; results arrive through onAdAvailabilityUpdate.
		this.availabilityCallback = callback;
		Logger.debug("Vungle init : " + vunglePub.isInitialized());
		if (vunglePub != null && vunglePub.isInitialized()) {
			vunglePub.loadAd(VideoIdforSetting);
		}
	}
	/**
	 * Plays with a null ad config; the outcome reaches the stored videoListener through
	 * adEventListener.
	 */
	public void playAd(String VideoIdforSetting,AdvertCallback ulistener) {
		this.videoListener = ulistener;
		vunglePub.playAd(VideoIdforSetting, null);
	}
	// 插屏
	public void loadAd(String InterIdforSetting, InterstitialReloadCallback listener) {
		// This overload differs from the video one only by its callback type, which decides which
		// field is set.
		this.loadCallback = listener;
		if (vunglePub != null && vunglePub.isInitialized()) {
			vunglePub.loadAd(InterIdforSetting);
		}
	}
	/**
	 * Stores the interstitial listener before playing, so start and end events for this placement
	 * go to it.
	 */
	public void playAd( String InterIdforSetting,InterstitialCallback listener) {
		this.interstitialListener = listener;
		vunglePub.playAd(InterIdforSetting, null);
	}
}
