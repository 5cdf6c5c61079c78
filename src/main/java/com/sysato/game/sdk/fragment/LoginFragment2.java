/*
 * Runs the SDK login screen. Account login, registration and Facebook login share one LoginView,
 * and each success path ends by saving a token and loading the user profile. Profile results from
 * profileCallback become messages to a main-looper handler, which closes the screen on success or
 * failure and reports to an OnLoginListener found by the "listener_id" argument. The state field
 * records which flow is current, and login, register and Facebook responses are acted on only
 * while their own flow is current. On creation, restoreSavedAccount either loads the profile from
 * a stored token or starts autoLogin, which asks the account manager to authorize. The
 * "user_account" and "user_token" preferences carry the session between launches.
 */
package com.sysato.game.sdk.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.sysato.game.sdk.OnLoginListener;
import com.sysato.game.sdk.SysatoUtils;
import com.sysato.game.sdk.account.QxAccountManager;
import com.sysato.game.sdk.account.callback.AuthCallback;
import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.facebook.FaceBook;
import com.sysato.game.sdk.facebook.UserInfo;
import com.sysato.game.sdk.modules.ApiUserLogin;
import com.sysato.game.sdk.modules.GetUserProfileResult;
import com.sysato.game.sdk.ui.LoginView;
import com.sysato.game.sdk.utils.ErrorCodes;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;
import com.bravovio.web.ResponseCallback;

public class LoginFragment2 extends BaseFragment{

	private static final String TAG = LoginFragment2.class.getSimpleName();
	
	private LoginView loginView;
	private Handler handler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(android.os.Message msg) {
			// hideLoading runs for every message, including AUTO_LOGIN, before the check that the
			// activity still exists.
			hideLoading();
			super.handleMessage(msg);
			// A screen that is gone takes no result.
			if (getActivity() == null) {
				return;
			}
			switch (msg.what) {
			case PROFILE_RESULT_SUCCESS:
				GetUserProfileResult data = (GetUserProfileResult) msg.obj;
				onProfileLoaded(data);
				break;
			case PROFILE_RESULT_FAILED:
				// Failure clears the stored token so the next start does not try it again. It then
				// reports code 1024 and closes.
				state = STATE_PROFILE_FAILED;
				saveToken(null);
				OnLoginListener listener = getListener(listenerId);
				if (listener != null)
					listener.onLoginFailed(ErrorCodes.errorCodeKey + "=" + 1024);
				getActivity().finish();
				break;
			case AUTO_LOGIN:
				autoLogin();
				break;
			}
		};
	};

	/**
	 * Only hides the dialog. autoLogin posts it when its background check finds a stored token,
	 * which leaves the form usable.
	 */
	private Runnable autoLoginRunnable = new Runnable() {
		
		@Override
		public void run() {
			hideLoading();
		}
	};
	
	/**
	 * Holds one of the STATE_ constants. Each request callback compares it with its own flow value
	 * and does nothing on a mismatch, so cancelling or switching flows silences older responses.
	 */
	private int state;
	
	private static final int STATE_LOGIN = 1;
	private static final int STATE_REGISTER = 2;
	
	/**
	 * Shared by every profile load. A null result, or a profile whose data is null, becomes
	 * PROFILE_RESULT_FAILED. A result of any other type sends no message at all.
	 */
	private ResponseCallback profileCallback = new ResponseCallback() {

		@Override
		public String onResponse(int requestCode, Bundle bundle, Object result) {
			if (result == null) {
				handler.sendEmptyMessage(PROFILE_RESULT_FAILED);
				return null;
			}
			if (result instanceof GetUserProfileResult) {
				GetUserProfileResult data = (GetUserProfileResult) result;
				if (data.data == null) {
					handler.sendEmptyMessage(PROFILE_RESULT_FAILED);
					return null;
				}
				Message	message = new Message();
				message.what = PROFILE_RESULT_SUCCESS;
				message.obj =data;
				handler.sendMessage(message );
			}
			return null;
		}
	};

	private static final int PROFILE_RESULT_SUCCESS = 100;

	private static final int PROFILE_RESULT_FAILED = 101;

	private static final int AUTO_LOGIN = 102;

	private static final int STATE_NONE = 0;

	private static final int STATE_LOGIN_FACEBOOK = 3;

	private static final int STATE_PROFILE_FAILED = 4;

	private int listenerId;

	private FaceBook facebook;

	private boolean exitPending;
	
	private boolean loginMode;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Auto login stays on unless the arguments pass auto_login as false. With no arguments,
		// listenerId keeps the field default 0 instead of -1.
		boolean autoLogin = true;
		Bundle arguments = getArguments();
		if (arguments != null) {
			listenerId = arguments.getInt("listener_id", -1);
			autoLogin = arguments.getBoolean("auto_login", true);
		}
		loginView = new LoginView(getActivity());
		loginView.loginPasswordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					// The keyboard Done action on the password field runs login while loginMode is
					// true, which it is from onCreateView on.
					if (loginMode) {
						login();
					} else {
						register();
					}
					return true;
				}
				return false;
			}
		});
		//back button
		loginView.backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Arming first makes the button exit in one tap from login mode. In register mode,
				// handleBack only returns to the login form and leaves the flag armed.
				exitPending = true;
				handleBack();
			}
		});
		/** login section **/
		loginMode = true;
		//login button
		loginView.loginButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				login();
			}
		});
		//register button
		loginView.registerButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				loginView.showRegister();
			}
		});
		//facebook button is shown only when facebook login is enabled
		if (ResourceUtils.hasFacebook(getActivity())) {
			loginView.facebookButton.setVisibility(View.VISIBLE);
		} else {
			loginView.facebookButton.setVisibility(View.GONE);
		}
		loginView.facebookButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				facebookLogin();
			}
		});
		/** register section **/
		loginView.submitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				register();
			}
		});
		
		// Called after every listener is wired, because it may fill the account field and start a
		// request right away.
		restoreSavedAccount(autoLogin);
		return loginView;
	}

	/**
	 * check user token
	 */
	private void autoLogin(){
		// onPreExecute shows a dialog the user cannot cancel. doInBackground reads the saved token
		// off the main thread. With no token it calls checkAccount from that background thread;
		// with a token it posts autoLoginRunnable to hide the dialog.
		new AsyncTask<Void, Void, Void>(){

			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showLoading(ResourceUtils.getString(getActivity(), "account_authorization_loading"),
						false, null);
			}
			@Override
			protected Void doInBackground(Void... params) {
				String savedToken = PreferenceUtils.getString(getActivity()
						, "user_token", null);
				if (TextUtils.isEmpty(savedToken)) {
					//check account exist
					checkAccount();
					return null;
				}
				handler.post(autoLoginRunnable);
				return null;
			}
			
		}.execute();
	}
	
	/**
	 * When the account manager authorizes, its token becomes the current token and the profile is
	 * loaded; any other result code leaves the form. The cancellable dialog here lets the user
	 * stop that profile load.
	 */
	private AuthCallback accountCallback = new AuthCallback() {
		
		@Override
		public void onResult(int resultCode, String userId, String username, String token){
			hideLoading();
			// A non-zero result only dismisses the dialog and leaves the form for manual login.
			if (resultCode != 0) {
				return;
			}
			// The authorized token is set through SysatoUtils, not the "user_token" preference,
			// before the profile load.
			SysatoUtils.setToken(getActivity(), token);
			showLoading(ResourceUtils.getString(getActivity(), "connect_server"), false, cancelListener);
			AccountApi.getUserProfile(
					getActivity(), profileCallback);
			
		};
		
		@Override
		public void onStart(){
			hideLoading();
		};
		
		@Override
		public void onFinish(){
			hideLoading();
		};
	};
	
	private void checkAccount(){
		QxAccountManager.authorize(getActivity(), accountCallback);
	};
	
	@Override
	public void onDestroyView() {
		// Releases the listener registration; login callbacks that arrive later look it up again
		// and skip the call when it comes back null.
		unregister(listenerId);
		super.onDestroyView();
	};
	
	@Override
	public boolean handleKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				handleBack();
				return true;
			}
		}
		return super.handleKeyEvent(event);
	}
	
	@Override
	public boolean handleActivityResult(int requestCode, int resultCode,
			Intent result) {
		// Facebook's activity result is forwarded only after facebookLogin has created the
		// FaceBook object. The base handler still runs afterwards.
		if (facebook != null)
			facebook.onActivityResult(getActivity(), requestCode, resultCode, result);
		return super.handleActivityResult(requestCode, resultCode, result);
	}

	private Runnable exitResetRunnable = new Runnable() {
		public void run() {
			exitPending = false;
		};
	};

	private void handleBack() {
		if (loginView.isRegisterMode()) {
			loginView.showLogin();
		} else { //login mode
			if (exitPending) {
				// Removes the pending reset so it does not fire while the activity is closing.
				handler.removeCallbacks(exitResetRunnable);
				OnLoginListener listener = getListener(listenerId);
				if (listener != null) {
					// Backing out reports a null message, unlike failed requests, which pass text.
					listener
							.onLoginFailed(null);
				}
				getActivity().finish();
			} else {
				exitPending = true;
				Toast.makeText(getActivity(),
						ResourceUtils.getString(getActivity(), "press_twice_exit"),
						Toast.LENGTH_SHORT).show();
				handler.postDelayed(exitResetRunnable, 1000);
			}
		}
	}
	
	private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
		//user cancels the loading dialog
		public void onCancel(DialogInterface dialog) {
			// Resetting state makes any login, register or Facebook response still in flight skip
			// its handling.
			state = STATE_NONE;
			OnLoginListener listener = getListener(listenerId);
			if (listener != null) {
				listener.onLoginFailed(null);
			}
			getActivity().finish();
		}
	};
	/**
	 * 使用游戏相关账户登录
	 */
	private void login(){
		String account = loginView.loginAccountField.getText().toString();
		if (TextUtils.isEmpty(account)) {
			Toast.makeText(getActivity(), 
					ResourceUtils.getString(getActivity(), "no_login_account"),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String password = loginView.loginPasswordField.getText().toString();
		if (TextUtils.isEmpty(password)) {
			Toast.makeText(getActivity(),
					ResourceUtils.getString(getActivity(), "no_password"),
					Toast.LENGTH_SHORT).show();
			return;
		}
		// The account is saved before the request, so it is prefilled next time even if login
		// fails. onProfileLoaded later reads it into AppConfig.username.
		saveAccount(account);
		state = STATE_LOGIN;
		showLoading(ResourceUtils.getString(getActivity(), "connect_server"), true, cancelListener);
		AccountApi.loginWithAccount(account, password, new ResponseCallback() {
			
			@Override
			public String onResponse(int requestCode, Bundle bundle, Object result) {
				hideLoading();
				// The response is ignored if the user cancelled or started another flow in the
				// meantime.
				if (state == STATE_LOGIN) { //try login
					if (result != null && result instanceof ApiUserLogin) {
						ApiUserLogin login = (ApiUserLogin) result;
						if ("success".equals(login.status)) {
							// Success moves on to the profile load with the new token. The screen
							// closes once profileCallback's message is handled.
							fetchUserProfile(login.data.accessToken);
						}
						else {
							String string = login.message;
							if (TextUtils.isEmpty(string)) {
								string = ResourceUtils.getString(getActivity(),
										"login_error");
							} 
							// After onDestroyView unregisters the listener, this call gets null.
							OnLoginListener listener = (OnLoginListener) getRegistered(listenerId);
							if (listener != null)
								listener.onLoginFailed(string);
							// The failure text is reported and also returned, and the screen stays
							// open for another try.
							return string;
						}
					} else {
						//login failed by network
						OnLoginListener listener = (OnLoginListener) getRegistered(listenerId);
						if (listener != null)
							listener.onLoginFailed(ResourceUtils.getString(getActivity(), "account_network_error"));
					}
				}
				return null;
			}
		});
	}

	/**
	 * Stores the user id and account, notifies the listener, adds the account to the account manager with the
	 * current token, then closes the activity.
	 */
	private void onProfileLoaded(GetUserProfileResult data) {
		GetUserProfileResult.UserProfile profile = data.data;
		// The profile id is stored as the channel id. The saved account name, not the profile
		// nickname, becomes AppConfig.username.
		AppConfig.setChannelId(profile.id);
		AppConfig.username = PreferenceUtils.getString(context, "user_account", null);
		OnLoginListener listener = getListener(listenerId);
		if (listener != null)
			listener.onLoginSuccess(profile.id, data.timestamp, profile.sign);
		// The nickname and image go to the account manager together with the token held by
		// SysatoUtils.
		QxAccountManager.addAccount(context
				, profile.id, profile.nickname, profile.imageUrl, SysatoUtils.getToken(context));
		if (getActivity() != null)
			getActivity().finish();
	}

	private void fetchUserProfile(String token) {
		// The token is saved first. A failed profile load then clears it through saveToken(null),
		// and a successful one leaves it for the next start.
		saveToken(token);
		if (getActivity() != null)
			AccountApi.getUserProfile(
					getActivity(), profileCallback, 10000);
	}
	
	/**
	 * 注册通行证
	 */
	private void register(){
		String account = loginView.registerAccountField.getText().toString();
		if (TextUtils.isEmpty(account)) {
			Toast.makeText(getActivity(), 
					ResourceUtils.getString(getActivity(), "no_register_account"),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String password = loginView.registerPasswordField.getText().toString();
		if (TextUtils.isEmpty(password)) {
			Toast.makeText(getActivity(), 
					ResourceUtils.getString(getActivity(), "no_password"),
					Toast.LENGTH_SHORT).show();
			return;
		}
		String passwordConfirm = loginView.registerPasswordConfirmField.getText().toString();
		// No separate empty check is needed for the confirmation. The password is already known to
		// be non-empty, so an empty confirmation fails this equality test.
		if (!password.equals(passwordConfirm)) {
			Toast.makeText(getActivity(), 
					ResourceUtils.getString(getActivity(), "password_not_equal"),
					Toast.LENGTH_SHORT).show();
			return;
		}
		saveAccount(account);
		// The nickname has no check and is sent exactly as typed, even if it is empty.
		String nick = loginView.registerNickField.getText().toString();
		state = STATE_REGISTER;
		showLoading(ResourceUtils.getString(getActivity(), "connect_server"), true, cancelListener);
		AccountApi.register(account, nick, password, new ResponseCallback() {
			
			@Override
			public String onResponse(int requestCode, Bundle bundle, Object result) {
				hideLoading();
				if (state == STATE_REGISTER) {
					if (result != null && result instanceof ApiUserLogin) {
						ApiUserLogin login = (ApiUserLogin) result;
						String string = null;
						if ("success".equals(login.status)) {
							// A success response can ask for the profile twice with the same
							// token: through fetchUserProfile when a listener is registered, and
							// the direct call below. The second joins the first in ApiClient with
							// the same callback, so one request is made and answered once.
							OnLoginListener listener = getListener(listenerId);
							if (listener != null) {
								fetchUserProfile(login.data.accessToken);
							}
							saveToken(login.data.accessToken);
							if (getActivity() != null) {
								AccountApi.getUserProfile(
										getActivity(), profileCallback, 10000);
							}
						} else {
							string = login.message;
							if (TextUtils.isEmpty(string)) {
								string = ResourceUtils.getString(getActivity(), "register_error");
							}
							// Registration failures only show a toast. The listener is not told,
							// and the form stays open.
							Toast.makeText(getActivity(), string , Toast.LENGTH_SHORT).show();
						}
						return string;
					} else {
						String string = ResourceUtils.getString(getActivity(), "register_error");
						Toast.makeText(getActivity(), string , Toast.LENGTH_SHORT).show();
					}
				
				}
				return null;
			}
		});
	}
	

	//facebook login
	private void facebookLogin(){
		// Setting state before auth makes responses from earlier flows be ignored from here on.
		state = STATE_LOGIN_FACEBOOK;
		if (facebook == null) {
			// Created once and reused, because handleActivityResult forwards results to this same
			// instance.
			facebook = new FaceBook(getActivity());
		}
		facebook.auth(getActivity(), new com.sysato.game.sdk.facebook.OnLoginListener() {
			
			@Override
			public void onSuccess(Object user) {
				if (user != null && user instanceof UserInfo) {
					UserInfo userInfo = (UserInfo) user;
					
					// The dialog shown in onAuthSuccess stays up until this request answers.
					AccountApi.loginWithFacebook(
							userInfo.mUid, userInfo.mUserName, userInfo.mProfileUrl, userInfo.mAccessToken,
							userInfo.mExpireAt, new ResponseCallback() {
						
						@Override
						public String onResponse(int requestCode, Bundle bundle, Object result) {
							hideLoading();
							if (state == STATE_LOGIN_FACEBOOK) {
								if (result != null && result instanceof ApiUserLogin) {
									ApiUserLogin login = (ApiUserLogin) result;
									String string = null;
									if ("success".equals(login.status)) {
										OnLoginListener listener = getListener(listenerId);
										if (listener != null) {
											fetchUserProfile(login.data.accessToken);
										}
										saveToken(login.data.accessToken);
										if (getActivity() != null) {
											AccountApi.getUserProfile(
													getActivity(), profileCallback, 10000);
										}
									} else {
										string = login.message;
										if (TextUtils.isEmpty(string)) {
											string = ResourceUtils.getString(getActivity(), "login_error");
										}
										Toast.makeText(getActivity(), string , Toast.LENGTH_SHORT).show();
									}
									return string;
								} else {
									String string = ResourceUtils.getString(getActivity(), "login_error");
									Toast.makeText(getActivity(), string , Toast.LENGTH_SHORT).show();
								}
							
							}
							return null;
						}
					});
				} else {
					String string = ResourceUtils.getString(getActivity(), "login_error");
					Toast.makeText(getActivity(), string , Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void onError(int what, String reason) {
				String string = null;
				if (TextUtils.isEmpty(reason)) {
					string = ResourceUtils.getString(getActivity(), "login_error");
				} else
				string = reason;
				// Facebook errors only show a toast. State stays STATE_LOGIN_FACEBOOK, and the
				// listener is not told.
				Toast.makeText(getActivity(), string , Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onCancel() {
				// A cancelled Facebook auth only resets state. No dialog has been shown yet at
				// this point.
				state = STATE_NONE;
			};

			@Override
			public void onAuthSuccess() {
				showLoading(ResourceUtils.getString(getActivity(), "connect_server"), true, cancelListener);
			}
		});
	}
	
	private void saveAccount(String account){
		PreferenceUtils.putString(getActivity(), "user_account", account);
	}
	
	private void saveToken(String token){
		// Writing null here is how the profile-failure path clears the token.
		if (getActivity() != null)
			PreferenceUtils.putString(getActivity(), "user_token", token);
	}
	
	/**
	 * A stored token leads to a direct profile load with the form hidden; if the load fails, the
	 * saved token is cleared and the screen closes. Without a token the handler starts autoLogin.
	 */
	private void restoreSavedAccount(boolean autoLogin){
		String account = PreferenceUtils.getString(getActivity(), "user_account", null);
		if (account != null) {
			loginView.loginAccountField.setText(account);
		}
		if (autoLogin) {
				String token = PreferenceUtils.getString(getActivity(), "user_token", null);
				if (token != null) {
					// The form is hidden while the stored token is tried, so the user sees only
					// the dialog. That dialog cannot be cancelled; if the load fails, the failure
					// message closes the screen.
					loginView.setVisibility(View.INVISIBLE);
					showLoading(ResourceUtils.getString(getActivity(), "connect_server"), false, cancelListener);
					AccountApi.getUserProfile(getActivity(), profileCallback, 10001);
				} else {
					// The token key is written as null, then AUTO_LOGIN is queued, so autoLogin
					// starts from the handler after onCreateView returns.
					PreferenceUtils.putString(getActivity(), "user_token", null);
					handler.sendEmptyMessage(AUTO_LOGIN);
				}
		}
	}
	
	/**
	 * get login listener
	 * @param listenerId
	 * @return
	 */
	private OnLoginListener getListener(int listenerId){
		// The cast relies on the object registered under this id being an OnLoginListener.
		return (OnLoginListener) getRegistered(listenerId);
	}
}
