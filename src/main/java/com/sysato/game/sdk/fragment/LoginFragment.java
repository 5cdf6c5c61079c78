/*
 * Runs sign-in as a fragment with no view of its own. It shows a loading dialog, then checks a
 * saved token or, when there is none, requests a fast registration. Results go to an
 * OnLoginListener looked up from BaseFragment's registry by the listener_id argument, and every
 * path finishes the host activity. loginState records which request is in flight (1 register, 2
 * token check), and each callback acts only while the state still matches. A successful sign-in
 * sets the channel id, reports user id, timestamp and sign, and saves the new access token.
 */
package com.sysato.game.sdk.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysato.game.sdk.OnLoginListener;
import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.modules.ApiUserLogin;
import com.sysato.game.sdk.utils.ErrorCodes;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.util.AppConfig;
import com.bravovio.util.PreferenceUtils;
import com.bravovio.web.ResponseCallback;

public class LoginFragment extends BaseFragment {

	/**
	 * Stays 0 when there are no arguments, and is -1 when the key is missing from them.
	 */
	private int listenerId;
	
	private int loginState;

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
    	Bundle args = getArguments();
		if (args != null) {
			listenerId = args.getInt("listener_id", -1);
		}

		showLoading(ResourceUtils.getString(getActivity(), "connect_server"), false,
				cancelListener);
		// A non-empty saved token takes the token path; a null or empty one goes to registration.
		if (!TextUtils.isEmpty(getSavedToken())) {
			loginWithToken();
		} else {
			doLogin();
		}
		// Returning null leaves the fragment without a view.
		return null;
	}
	
	private void doLogin() {
		// Set before the request so its callback can recognise it as current.
		loginState = 1;
		
		OnLoginListener listener = getListener(listenerId);
		
		// On a missing app key the failure is reported and no register request goes out.
		if(TextUtils.isEmpty(AppConfig.appKey)) {
			if (listener != null) {
				// Failures reach the listener as errorCodeKey=code. A missing app key gives 1003,
				// a bad register reply 1002 and a cancel 1001.
				listener.onLoginFailed(ErrorCodes.errorCodeKey + "="
						+ 1003);
			}
			getActivity().finish();
			return;
		}
		
		AccountApi.fastRegister(new ResponseCallback() {
			
			@Override
			public String onResponse(int requestId, Bundle extras, Object data) {
				// The loading dialog is hidden on every response, including one the state check
				// then drops.
				hideLoading();
				if (loginState == 1) {
					OnLoginListener loginListener = getListener(listenerId);
					// A null or non-ApiUserLogin reply, and also a non-success status or missing
					// data, both report 1002 and finish.
					if (data == null || !(data instanceof ApiUserLogin)) {
						if (loginListener != null) {
							loginListener.onLoginFailed(ErrorCodes.errorCodeKey + "="
									+ 1002);
						}
						getActivity().finish();
						return null;
					}
					ApiUserLogin loginInfo = (ApiUserLogin) data;
                    if (!"success".equals(loginInfo.status) || loginInfo.data == null) {
						if (loginListener != null) {
							loginListener.onLoginFailed(ErrorCodes.errorCodeKey + "="
									+ 1002);
						}
						getActivity().finish();
						return null;
					}
					// The user id is stored as the signed-in id before the listener is told.
					AppConfig.setChannelId(loginInfo.data.userId);
					if (loginListener != null) {
						loginListener.onLoginSuccess(loginInfo.data.userId, loginInfo.data.timestamp,
                                loginInfo.data.sign);
					}
					// The token is saved after the listener is told, so the next start takes the
					// token path.
					saveToken(loginInfo.data.accessToken);
					
					getActivity().finish();
				}
				return null;
			}
		});
	}

	private void loginWithToken() {
		String token = getSavedToken();
		if (token != null) {
			verifyToken(token);
		} else {
			PreferenceUtils.putString(getActivity(), "user_token", null);
		}
	}

	private void verifyToken(final String token) {
		// Set again on every retry that the error dialog triggers.
		loginState = 2;
		AccountApi.checkToken(token, new ResponseCallback() {
			
			@Override
			public String onResponse(int requestId, Bundle extras, Object data) {
				hideLoading();
				if (loginState == 2) {
					// On failure a non-cancelable dialog appears. Recheck runs verifyToken again;
					// the other button clears the saved token and finishes without calling the
					// listener.
					if (data == null || !(data instanceof ApiUserLogin)) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(),
								AlertDialog.THEME_HOLO_LIGHT);
						dialog.setMessage(ResourceUtils.getString(getActivity(), "token_error"));
						dialog.setPositiveButton(ResourceUtils.getString(getActivity(),
								"token_recheck"), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								String tkn = PreferenceUtils.getString(
										getActivity(), "user_token", null);
								// The token is read again from preferences rather than reusing the
								// one first checked.
								verifyToken(tkn);
							}
						});
						dialog.setNegativeButton(ResourceUtils.getString(getActivity(),
								"token_login"), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								PreferenceUtils.putString(getActivity(), "user_token", null);
								getActivity().finish();
							}
						});
						dialog.setCancelable(false);
						dialog.create().show();
						return null;
					}
					ApiUserLogin loginInfo = (ApiUserLogin) data;
                    // A well-formed reply with a non-success status or no data gets the same
                    // dialog as a malformed one.
                    if (!"success".equals(loginInfo.status) || loginInfo.data == null) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(),
								AlertDialog.THEME_HOLO_LIGHT);
						dialog.setMessage(ResourceUtils.getString(getActivity(), "token_error"));
						dialog.setPositiveButton(ResourceUtils.getString(getActivity(),
								"token_recheck"), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								String tkn = PreferenceUtils.getString(
										getActivity(), "user_token", null);
								verifyToken(tkn);
							}
						});
						dialog.setNegativeButton(ResourceUtils.getString(getActivity(),
								"token_login"), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								PreferenceUtils.putString(getActivity(), "user_token", null);
								getActivity().finish();
							}
						});
						dialog.setCancelable(false);
						dialog.create().show();
						return null;
					}
					// Success follows the same order as registration: channel id, then listener,
					// then saved token, then finish.
					AppConfig.setChannelId(loginInfo.data.userId);

                    OnLoginListener loginListener = getListener(listenerId);
					if (loginListener != null) {
						loginListener.onLoginSuccess(loginInfo.data.userId, loginInfo.data.timestamp,
                                loginInfo.data.sign);
					}

					saveToken(loginInfo.data.accessToken);
					getActivity().finish();
				}
				return null;
			}
		});
	}

	private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
		@Override
		public void onCancel(DialogInterface dialog) {
			// 0 matches neither request state, so any response that arrives after a cancel is
			// ignored.
			loginState = 0;
			OnLoginListener loginListener = getListener(listenerId);
			if (loginListener != null) {
				loginListener.onLoginFailed(ErrorCodes.errorCodeKey + "="
						+ 1001);
			}
			getActivity().finish();
		}
	};

	private void saveToken(String token) {
		PreferenceUtils.putString(getActivity(), "user_token", token);
	}

	private String getSavedToken() {
		return PreferenceUtils.getString(getActivity(), "user_token", null);
	}

	private OnLoginListener getListener(int id) {
		// An unknown id gives null. An object of another type registered under this id throws
		// ClassCastException.
		return (OnLoginListener) getRegistered(id);
	}
}
