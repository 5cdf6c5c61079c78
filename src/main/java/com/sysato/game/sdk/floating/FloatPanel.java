/*
 * Drives the expanded float menu: it fills the menu with the signed-in user's data, binds the
 * content items and sends taps to SysatoActivity pages. bindPanel must run first, because it
 * stores the menu view as panelLayout and bindItem adds item views to it. loadUserInfo fetches the
 * user with the stored token, binds nickname, balance and avatar, and only then starts
 * loadFloatContent. A successful content response captures the menu buttons and posts message 0 to
 * the handler, which binds the items and then shows or hides the panel. loadInformation separately
 * sets the static hasNewInformation flag by comparing the newest item's time with the stored time;
 * the news button clears it.
 */
package com.sysato.game.sdk.floating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sysato.game.sdk.OnPayListener;
import com.sysato.game.sdk.SysatoActivity;
import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.api.TrackReporter;
import com.sysato.game.sdk.floatwindow.FloatAnimator;
import com.sysato.game.sdk.floatwindow.FloatWindowManager;
import com.sysato.game.sdk.fragment.LoginFragment2;
import com.sysato.game.sdk.modules.ApiFloatContentInfo;
import com.sysato.game.sdk.modules.ApiInformationResult;
import com.sysato.game.sdk.modules.ApiUserInfo;
import com.sysato.game.sdk.ui.FloatBallView;
import com.sysato.game.sdk.ui.FloatMenuView;
import com.sysato.game.sdk.utils.ImageLoader;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.payment.PayChannel;
import com.bravovio.payment.PaymentManager;
import com.bravovio.util.PreferenceUtils;
import com.bravovio.web.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FloatPanel {

	/**
	 * Static, so it is shared by every FloatPanel. Only loadInformation sets it and only the news
	 * button click clears it.
	 */
	public static boolean hasNewInformation = false;
	private ApiUserInfo userInfo;
	private ApiFloatContentInfo floatContent;
	private ApiInformationResult informationResult;
	/**
	 * Holds the newest createdAt from the last loadInformation that found new items, and is null
	 * when nothing was new. The news click stores it as the seen time.
	 */
	private String lastInfoTime;
	private static FloatPanel instance;
	private Context context;
	/**
	 * Starts empty so that message 0 does nothing until loadFloatContent succeeds and replaces it
	 * with the menu view's buttons.
	 */
	private ImageView[] menuButtons = new ImageView[0];
	private FloatWindowManager floatWindowManager;
	private FloatAnimator floatAnimator;
	/**
	 * Set by bindPanel. bindItem adds item views to it and checks clicks against its
	 * gameCenterButton.
	 */
	private FloatMenuView panelLayout;

	/**
	 * A Handler built without an explicit Looper uses the Looper of the thread that constructs
	 * this FloatPanel, so every message runs on that thread.
	 */
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message 0 binds the menu items once float content arrives. Message 1 shows or hides
			// the panel from the user's mode.
			switch (msg.what) {
			case 0:
				if(floatContent == null || menuButtons.length == 0){
					break;
				}
				for(int i = 0; i < floatContent.data.length; i ++){
					// Extra content items beyond the available menu views are skipped.
					if(menuButtons.length >= (i + 1)){
						bindItem(context, menuButtons[i], floatContent.data[i]);
					}
				}

				PaymentManager.obtainChannel(new PaymentManager.ChannelCallback() {
					@Override
					public void onChannelReady(PayChannel channel) {
						// A web payment channel always shows the panel. Otherwise the user's mode
						// decides.
						if ("web".equals(PaymentManager.channelType)) {
							showPanel(FloatWindowManager.pageView);
						} else {
							// sendEmptyMessage here resolves to the enclosing Handler, so message
							// 1 is queued on the same thread rather than run inside the payment
							// callback.
							sendEmptyMessage(1);
						}
					}
				});
				break;
			case 1:
				// Mode 0 hides the panel and mode 1 shows it. Other values leave it unchanged, and
				// a non-numeric mode throws.
				int mode = Integer.parseInt(userInfo.data.special);
				if (0 == mode) {
					hidePanel(FloatWindowManager.pageView);
				}else if( 1 == mode){
					showPanel(FloatWindowManager.pageView);
				}
				break;
			default:
				break;
			}
		}
		
	};
	
	/**
	 * A null view, meaning the page view does not exist yet, is ignored. The same five views are
	 * toggled as in hidePanel, so the two always leave the menu in matching states.
	 */
	private void showPanel(FloatMenuView mFloatMenuView){
		if (null != mFloatMenuView) {
			mFloatMenuView.gameCenterButton.setVisibility(View.VISIBLE);
			mFloatMenuView.userCenterButton.setVisibility(View.VISIBLE);
			mFloatMenuView.balanceBgView.setVisibility(View.VISIBLE);
			mFloatMenuView.buttonLayout.setVisibility(View.VISIBLE);
			mFloatMenuView.payButton.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * GONE rather than INVISIBLE, so the hidden views also give up their layout space.
	 */
	private void hidePanel(FloatMenuView mFloatMenuView){
		if (null != mFloatMenuView) {
			mFloatMenuView.gameCenterButton.setVisibility(View.GONE);
			mFloatMenuView.userCenterButton.setVisibility(View.GONE);
			mFloatMenuView.balanceBgView.setVisibility(View.GONE);
			mFloatMenuView.buttonLayout.setVisibility(View.GONE);
			mFloatMenuView.payButton.setVisibility(View.GONE);
		}
	}
	
	public FloatPanel(Context context) {
		this.context = context;
		this.floatWindowManager = FloatWindowManager.getInstance(context);

		floatAnimator = FloatAnimator.getInstance();
	}

	/**
	 * Lazy singleton with no synchronization. The context passed on the first call is kept for the
	 * life of the process.
	 */
	public static FloatPanel getInstance(Context context){
		if(instance != null)
			return instance;
		return instance = new FloatPanel(context);
	}

	/**
	 * Hides the expanded page and then shows the floating ball again, so the ball reappears after
	 * each close.
	 */
	class CloseClickListener implements View.OnClickListener {

		Context context;

		CloseClickListener(Context context){
			this.context = context;
		}

		@Override
		public void onClick(View v) {
			floatWindowManager.hidePage(context);
			floatWindowManager.showFloat(context);
		}
	}

	public void bindCloseClick(Context context, View tab) {
		tab.setOnClickListener(new CloseClickListener(context));
	}

	/**
	 * A later binding of the same view replaces its click listener, so the newest content item's
	 * link is used. FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
	 */
	private void bindItem(final Context context, final View itemView, final ApiFloatContentInfo.Data data){
		// The item view is added to panelLayout the first time content is bound; a later binding
		// finds it there already.
		if (itemView.getParent() == null) {
			panelLayout.addView(itemView);
		}
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemView.equals(panelLayout.gameCenterButton)) {
					TrackReporter.reportTrack(context, TrackReporter.gameCenterIntoAction);
				}
				Intent intent = new Intent(context, SysatoActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// 10: open the message center page
				intent.putExtra("auto_action", 10);
				intent.putExtra("message_center_url", data.jumpLink);
				context.startActivity(intent);

				floatWindowManager.hidePage(context);
			}
		});
	}
	
	/**
	 * The context parameter, not the field, is captured by each listener. Every handler that opens
	 * a page also hides the expanded page afterwards.
	 */
	public void bindPanel(Context context, FloatMenuView mFloatMenuView){
		this.panelLayout = mFloatMenuView;
		mFloatMenuView.floatIconView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, SysatoActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// 8: open the user info page
				intent.putExtra("auto_action", 8);
				intent.putExtra("user_info", true);
				context.startActivity(intent);
				floatWindowManager.hidePage(context);
			}
		});

		// Empty listeners make the title and the balance area clickable, so taps on them are
		// consumed and do nothing.
		mFloatMenuView.titleView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		mFloatMenuView.buttonLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		mFloatMenuView.payButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The registered id goes into the intent so the payment page can report back to
				// this listener.
				int listenerId = LoginFragment2.register(new OnPayListener() {
					@Override
					public void onPaySuccess(int requestCode, String sdkOrderId) {
						Log.e("tag","onPaySuccess");
					}

					@Override
					public void onPayPending(int requestCode, String message) {
						Log.e("tag","onPayPending");
					}

					@Override
					public void onPayFailed(int requestCode, String errorCode, String error) {
						Log.e("tag","onPayFailed");
					}
				});
				Intent intent = new Intent(context, SysatoActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("listener_id", listenerId);
				// 3: open the payment page
				intent.putExtra("auto_action", 3);
				context.startActivity(intent);
				floatWindowManager.hidePage(context);
			}
		});
		mFloatMenuView.newsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening the news page clears the new-information flag and stores the newest seen
				// time, so the same items do not count as new again.
				hasNewInformation = false;
				if (!TextUtils.isEmpty(lastInfoTime)) {
					saveInformationTime(context, lastInfoTime);
				}

				Intent intent = new Intent(context, SysatoActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// 11: open the information page
				intent.putExtra("auto_action", 11);
				context.startActivity(intent);
				floatWindowManager.hidePage(context);
			}
		});
		mFloatMenuView.feedbackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, SysatoActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// 9: open the feedback page
				intent.putExtra("auto_action", 9);
				intent.putExtra("user_feedback", true);
				context.startActivity(intent);
				floatWindowManager.hidePage(context);
			}
		});
	}
	
	/**
	 * With no stored token no request is made, and the progress bars keep showing.
	 */
	public void loadUserInfo(final Context context, final FloatMenuView mFloatMenuView) {
		String token = PreferenceUtils.getString(context, "user_token", null);
		if(token != null) {
			AccountApi.getUserInfo(token, new ResponseCallback() {
				@Override
				public String onResponse(int code, Bundle options, Object result) {
					if(result != null && result instanceof ApiUserInfo) {
						// userInfo is kept even when status is not "success", but nothing is bound
						// in that case.
						userInfo = (ApiUserInfo) result;

						if("success".equals(userInfo.status)) {
							bindUserInfo(context, userInfo, mFloatMenuView);
							mFloatMenuView.progressBar.setVisibility(View.GONE);
							mFloatMenuView.secondProgressBar.setVisibility(View.GONE);
							// Float content is loaded only after user info succeeds, so userInfo
							// is set before message 1 reads it.
							loadFloatContent(context, FloatWindowManager.pageView);
						}
					}

					return null;
				}
			});
		}
	}

	/**
	 * A null user or view returns before anything changes. After display, the user id, nickname
	 * and picture URL are written to preferences for other code to read.
	 */
	private void bindUserInfo(Context context, ApiUserInfo userInfo, FloatMenuView mFloatMenuView) {
		if(userInfo == null || mFloatMenuView == null)
			return;

		mFloatMenuView.titleView.setText(userInfo.data.nickname);

		// Balance must be a decimal integer string; otherwise parseInt throws.
		showDigits(context, mFloatMenuView.buttonLayout, Integer.parseInt(userInfo.data.balanceYoudou));

		// Both checks are true together for an empty URL, which shows the bundled default avatar
		// instead of starting a load.
		if(userInfo.data.imageUrl.isEmpty() && userInfo.data.imageUrl.equals("")){
			mFloatMenuView.mainIcon.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_heard_default"));
		}else{
			ImageLoader.getInstance(context).displayImage(userInfo.data.imageUrl, mFloatMenuView.mainIcon);
		}

		PreferenceUtils.putString(context, "user_id", userInfo.data.userId);
		PreferenceUtils.putString(context, "user_nick_name", userInfo.data.nickname);
		PreferenceUtils.putString(context, "pic_url", userInfo.data.imageUrl);

	}

	/**
	 * Unlike loadUserInfo, a missing token is not checked here; null is passed to the request as
	 * it is.
	 */
	public void loadFloatContent(final Context context, final FloatMenuView mFloatMenuView){
		if(mFloatMenuView == null)
			return ;

		String token = PreferenceUtils.getString(context, "user_token", null);
		AccountApi.getFloatContent(token, new ResponseCallback() {
			@Override
			public String onResponse(int code, Bundle options, Object result) {
				if(result != null && result instanceof ApiFloatContentInfo){
					floatContent = (ApiFloatContentInfo) result;
					if("success".equals(floatContent.status)){
						// The menu buttons are captured here, so handler message 0 sees no views
						// until content has loaded.
						menuButtons = mFloatMenuView.menuButtons;
						// Posted to the handler so that view changes run on the handler's thread.
						handler.sendEmptyMessage(0);
					}
				}
				return null;
			}
		});
	}

	/**
	 * A failed status or an empty data array leaves hasNewInformation and lastInfoTime as they
	 * were.
	 */
	public void loadInformation(final Context context, final FloatBallView floatBallView) {
		String token = PreferenceUtils.getString(context, "user_token", null);
		AccountApi.getInformation(token, new ResponseCallback() {
			@Override
			public String onResponse(int code, Bundle options, Object result) {
				if (result != null && result instanceof ApiInformationResult) {
					informationResult = (ApiInformationResult) result;
					if ("success".equals(informationResult.status) && informationResult.data.length != 0) {
						// The last element of data is taken as the newest item.
						String createTime = informationResult.data[informationResult.data.length-1].createdAt;
						String loadTime = loadInformationTime(context);
						// No stored time means everything counts as new, so the flag is set.
						if (TextUtils.isEmpty(loadInformationTime(context))) {
							hasNewInformation = true;
							lastInfoTime = createTime;
						} else if (isNewer(loadTime, createTime)) {
							lastInfoTime = createTime;
							hasNewInformation = true;
						} else {
							// Clearing lastInfoTime means a later news click stores nothing, so
							// the saved time stays put.
							lastInfoTime = null;
							hasNewInformation = false;
						}
					}
				}
				return null;
			}
		});
	}

	/**
	 * Returns true only when createTime is strictly later than loadTime. For example, a stored
	 * time one second before the newest item gives true, and the same second gives false. A new
	 * formatter on each call means no instance is shared between response threads.
	 */
	public boolean isNewer(String loadTime, String createTime) {
		// An unparsable string gives false.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //定义时间规则
		boolean flag;
		try {
			Date loadT = sdf.parse(loadTime);
			Date createT = sdf.parse(createTime);
			// Equal times are not newer.
			if (loadT.getTime() > createT.getTime()) {
				flag = false;
			} else if (loadT.getTime() < createT.getTime()) {
				flag = true;
			} else {
				flag = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}

	/**
	 * Null or empty times are ignored, so this never clears a stored time.
	 */
	public void saveInformationTime(Context context, String createTime) {
		if (!TextUtils.isEmpty(createTime)) {
			PreferenceUtils.putString(context, "information_create", createTime);
		}

	}

	/**
	 * Returns null until a time has been saved, which loadInformation treats as everything being
	 * new.
	 */
	public String loadInformationTime(Context context) {
		return PreferenceUtils.getString(context, "information_create", null);
	}

	/**
	 * Replaces the layout's digit images with one per character of the balance. A negative
	 * balance's '-' matches no case and is skipped.
	 */
	private void showDigits(Context context, LinearLayout digitsLayout, int balance) {
		// Old digit views are removed first so that repeated binds do not append to them. For
		// example, a balance of 305 gives the images for three, zero and five at child positions
		// 0, 1 and 2.
		digitsLayout.removeAllViews();
		String value = String.valueOf(balance);
		for(int i = 0; i < value.length(); i ++) {
			char d = value.charAt(i);
			ImageView digit = new ImageView(context);

			switch (d) {
				case '0':
					digit.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_zero"));
					digitsLayout.addView(digit, i);
					break;
				case '1':
					digit.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_one"));
					digitsLayout.addView(digit, i);
					break;
				case '2':
					digit.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_two"));
					digitsLayout.addView(digit, i);
					break;
				case '3':
					digit.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_three"));
					digitsLayout.addView(digit, i);
					break;
				case '4':
					digit.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_four"));
					digitsLayout.addView(digit, i);
					break;
				case '5':
					digit.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_five"));
					digitsLayout.addView(digit, i);
					break;
				case '6':
					digit.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_six"));
					digitsLayout.addView(digit, i);
					break;
				case '7':
					digit.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_seven"));
					digitsLayout.addView(digit, i);
					break;
				case '8':
					digit.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_eight"));
					digitsLayout.addView(digit, i);
					break;
				case '9':
					digit.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_nine"));
					digitsLayout.addView(digit, i);
					break;
			}
		}
	}
}
