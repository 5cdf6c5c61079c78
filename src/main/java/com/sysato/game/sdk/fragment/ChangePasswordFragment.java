/*
 * Shows a password-change form for the account name in AppConfig.username, checks the three fields
 * locally, and sends the change through AccountApi. The result goes to an
 * OnModifyPasswordListener, looked up by the id from the "listener_id" argument, and each reported
 * outcome also finishes the activity. Leaving uses exitPending as a two-press guard. The hardware
 * back key arms it on the first press, and a runnable clears it one second later. The on-screen
 * back button arms it before calling handleBack, so that button exits at once. The listener
 * registration is released when the view is destroyed.
 */
package com.sysato.game.sdk.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.sysato.game.sdk.OnModifyPasswordListener;
import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.modules.ApiChangePassword;
import com.sysato.game.sdk.ui.ResetPasswordView;
import com.sysato.game.sdk.utils.ErrorCodes;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.util.AppConfig;
import com.bravovio.web.ResponseCallback;

public class ChangePasswordFragment extends BaseFragment{
	
	private ResetPasswordView passwordView;
	
	/**
	 * 用户名
	 */
	private String username;

	private boolean exitPending = false;
	
	private Handler handler = new Handler(Looper.getMainLooper());
	
	private int listenerId;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		passwordView = new ResetPasswordView(getActivity());
		
		Bundle arguments = getArguments();
		// With no arguments there is no listener id, so the activity is closed. The view is still
		// returned because onCreateView must return one.
		if (arguments == null) {
			getActivity().finish();
			return passwordView;
		}
		
		username = AppConfig.username;
		// Defaults to -1 when the argument is absent. That id is then used for every listener
		// lookup and for the unregister in onDestroyView.
		listenerId = arguments.getInt("listener_id", -1);
		passwordView.surePw.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					submitChange();
					return true;
				}
				return false;
			}
		});
		passwordView.submitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				submitChange();
			}
		});
		passwordView.backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Arming the flag first sends handleBack into its exit branch, so this button
				// closes the screen in one tap while the back key needs two.
				exitPending = true;
				handleBack();
			}
		});
		return passwordView;
	}
	
	@Override
	public void onDestroyView() {
		unregister(listenerId);
		super.onDestroyView();
	}
	
	@Override
	public boolean handleKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			// Back presses are consumed here and never reach the base fragment. Other keys and
			// key-up events fall through to it.
			case KeyEvent.KEYCODE_BACK:
				handleBack();
				return true;
			}
		}
		return super.handleKeyEvent(event);
	}
	
	/**
	 * Posted one second after the first back press. A second press inside that window finds
	 * exitPending still true and exits.
	 */
	private Runnable exitResetRunnable = new Runnable() {
		public void run() {
			exitPending = false;
		};
	};
	
	private void handleBack() {
		if (exitPending) {
			OnModifyPasswordListener listener = getListener(listenerId);
			if (listener != null) {
				// Backing out is reported as a failure with code 1022, in the form
				// ErrorCodes.errorCodeKey + "=1022".
				listener.onModifyFailed(ErrorCodes.errorCodeKey + "=" + 1022);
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
	
	/**
	 * Given to the loading dialog, so cancelling the server wait reports the same 1022 failure as
	 * backing out and closes the activity.
	 */
	private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
		//user cancels the loading dialog
		public void onCancel(DialogInterface dialog) {
			OnModifyPasswordListener listener = getListener(listenerId);
			if (listener != null) {
				listener.onModifyFailed(ErrorCodes.errorCodeKey + "=" + 1022);
			}
			getActivity().finish();
		}
	};
	
	/**
	 * Checks run in this order: original, new, confirm, then equality. Only the first problem
	 * found is toasted, and nothing is sent. For example, new "abc" with confirm "abd" passes
	 * every emptiness check and stops at the equality test.
	 */
	public void submitChange(){
		String originalPassword = passwordView.originalPw.getText().toString();
		if (TextUtils.isEmpty(originalPassword)) {
			Toast.makeText(getActivity(), ResourceUtils.getString(getActivity(), "no_original_password"), Toast.LENGTH_SHORT).show();
			return;
		}
		String newPassword = passwordView.newPw.getText().toString();
		if (TextUtils.isEmpty(newPassword)) {
			Toast.makeText(getActivity(), ResourceUtils.getString(getActivity(), "no_new_password"), Toast.LENGTH_SHORT).show();
			return;
		}
		String surePassword = passwordView.surePw.getText().toString();
		if (TextUtils.isEmpty(surePassword)) {
			Toast.makeText(getActivity(), ResourceUtils.getString(getActivity(), "no_sure_password"), Toast.LENGTH_SHORT).show();
			return;
		}
		if (!newPassword.equals(surePassword)) {
			Toast.makeText(getActivity(), ResourceUtils.getString(getActivity(), "password_not_equal"), Toast.LENGTH_SHORT).show();
			return;
		}
		showLoading(ResourceUtils.getString(getActivity(), "connect_server"), true, cancelListener);
		// After the equality check surePassword equals newPassword, so sending it sends the new
		// password.
		AccountApi.changePassword(username, originalPassword, surePassword, new ResponseCallback() {
			
			@Override
			public String onResponse(int requestCode, Bundle bundle, Object result) {
				// The dialog is hidden on any response. A result that is null or not an
				// ApiChangePassword stops here, with no listener call and the activity left open.
				hideLoading();
				if (result != null && result instanceof ApiChangePassword) {
					ApiChangePassword changePassword = (ApiChangePassword) result;
					OnModifyPasswordListener listener = getListener(listenerId);
					// Only the exact status "success" counts as success. Any other status is
					// reported as code 1023. Both branches finish the activity.
					if (changePassword.status.equals("success")) {
						if (listener != null) {
							listener.onModifySuccess();
						}
						getActivity().finish();
					} else {
						//修改密码失败
						if (listener != null) {
							listener.onModifyFailed(ErrorCodes.errorCodeKey + "=" + 1023);
						}
						getActivity().finish();
					}
				}
				return null;
			}
		});
	}
	
	/**
	 * get modify password listener
	 * @param listenerId
	 * @return
	 */
	private OnModifyPasswordListener getListener(int listenerId){
		// The cast relies on the object registered under this id being an
		// OnModifyPasswordListener.
		return (OnModifyPasswordListener) getRegistered(listenerId);
	}
}
