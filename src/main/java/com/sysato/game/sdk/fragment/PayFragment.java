/*
 * Runs one purchase without any visible UI of its own. It reads the item, listener and extra data
 * from the fragment arguments, shows a cancelable loading dialog and asks PaymentManager for a
 * channel asynchronously. Once the channel arrives, it starts the payment for the item. For the
 * "web" channel type it then polls shared preferences for a check code and hands that code to
 * PayStatusChecker. Every outcome goes through payCallback or the cancel listener to the
 * OnPayListener registered under listenerId, and then the host activity is finished. onDestroyView
 * stops polling, clears the stored check code and releases the channel.
 */
package com.sysato.game.sdk.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysato.game.sdk.OnPayListener;
import com.sysato.game.sdk.PayItem;
import com.sysato.game.sdk.floating.PaymentTracker;
import com.sysato.game.sdk.utils.PayStatusChecker;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.payment.PayChannel;
import com.bravovio.payment.PaymentListener;
import com.bravovio.payment.PaymentManager;
import com.bravovio.util.PreferenceUtils;

public class PayFragment extends BaseFragment {

	private static final String TAG = PayFragment.class.getSimpleName();

	/**
	 * Stays null until the channel callback delivers a non-null channel, so activity results that
	 * arrive earlier are not claimed by handleActivityResult.
	 */
	private PayChannel payChannel;
	private Bundle arguments;

	/**
	 * Both ids fall back to -1 when the argument is missing, and that value is passed unchanged to
	 * the listener lookup and to every listener callback.
	 */
	private int listenerId;
	private int payItemId;
	private String extraData;
    private String payment;
    private String payCallbackUrl;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = new View(getActivity());
		view.setBackgroundColor(Color.TRANSPARENT);

		arguments = getArguments();
		// Without arguments there is nothing to buy, so the activity is closed before any dialog
		// or channel request is made.
		if (arguments == null) {
			getActivity().finish();
			return view;
		}

		listenerId = arguments.getInt("listener_id", -1);
		payItemId = arguments.getInt("pay_item_id", -1);
		extraData = arguments.getString("extra_data");
        payment = arguments.getString("payment");
        payCallbackUrl = arguments.getString("pay_callback_url");

		// Normalised here so that every onPaySuccess and onPayFailed call receives a non-null
		// extra data string.
		if (extraData == null) {
			extraData = "";
		}

		// The dialog is cancelable; cancelling it reports a failure with the localised
		// "pay_cancel" text and closes the activity, even if a channel request is still pending.
		showLoading(
				ResourceUtils.getString(getActivity(), "paying"),
				true,
				new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						OnPayListener listener = (OnPayListener) getRegistered(listenerId);
						if (listener != null) {
							listener.onPayFailed(payItemId, extraData, ResourceUtils.getString(getActivity(), "pay_cancel"));
						}
						getActivity().finish();
					}
				}
		);

        PaymentManager.obtainChannel(new PaymentManager.ChannelCallback() {
            @Override
            public void onChannelReady(PayChannel channel) {
                // A null channel closes the dialog and the activity without calling the listener,
                // so the caller gets no result in this case.
                if (channel == null) {
                    hideLoading();
					if (getActivity() != null) getActivity().finish();
					return;
                }

                PayFragment.this.payChannel = channel;
                // Polling starts straight after the payment is launched; for channel types other
                // than "web", checkPayStatus does nothing.
                payChannel.startPaymentWithItem(getActivity(), payItemId, extraData, payCallback);
                checkPayStatus();
            }
        });

		return view;
	}

	/**
	 * Maps channel events onto the listener. onLoaded closes the activity with no listener call,
	 * onFailure and onMessage both count as failure, onItem is the only success path, and onItems
	 * is ignored.
	 */
	private PaymentListener payCallback = new PaymentListener() {
		@Override
		public void onLoading() {
			hideLoading();
		}

		@Override
		public void onLoaded() {
			if (getActivity() != null) {
			    getActivity().finish();
            }
		}

		@Override
		public void onFailure(String message) {
			notifyPayFailed(message);
		}

		@Override
		public void onMessage(String content) {
			notifyPayFailed(content);
		}

		@Override
		public void onItem(PayItem item) {
			// The purchase is tracked before success is reported, because notifyPaySuccess
			// finishes the activity.
			PaymentTracker.trackPurchase(context.getApplicationContext(), item);
			notifyPaySuccess();
		}

		@Override
		public void onItems(PayItem[] paidItems) {
		}
	};

	/**
	 * Each message, whatever its content, simply runs checkPayStatus again, which together with
	 * the delayed send forms the polling loop.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
            checkPayStatus();
		}
	};
	/**
	 * A startTime of 0 means no polling window is open; isTimeout resets it to 0 when the window
	 * expires.
	 */
	private long startTime, now;

	/**
	 * Example: when no code is stored, the first call sets startTime and reposts every 1500 ms.
	 * After more than 30000 ms the failure is reported with a null message. Once a code appears,
	 * pending polls are dropped and PayStatusChecker continues with the same payCallback.
	 */
	private void checkPayStatus() {
        if (PaymentManager.channelType.equals("web")) {
			String checkCode = getCheckCode();
			if (!TextUtils.isEmpty(checkCode)) {
				handler.removeCallbacksAndMessages(null);
				PayStatusChecker.getInstance().start(getActivity(), checkCode, payItemId, extraData, payCallback);
			} else {
				if (startTime == 0) {
					startTime = System.currentTimeMillis();
				}
				if (isTimeout()) {
					notifyPayFailed((String) null);
				} else {
					handler.sendEmptyMessageDelayed(0, 1500);
				}
			}
		}
	}

	private boolean isTimeout() {
		now = System.currentTimeMillis();
		// The window is strictly longer than 30000 ms. Resetting startTime means a later call
		// opens a fresh window instead of timing out at once.
		if (startTime != 0 && now - startTime > 30000) {
			startTime = 0;
			return true;
		}
		return false;
	}

	@Override
	public void onDestroyView() {
		// Unregistering first means callbacks that arrive late find no listener. Removing the
		// messages stops polling, and clearing the stored code keeps it from being read by the
		// next payment.
		unregister(listenerId);
		handler.removeCallbacksAndMessages(null);
		saveCheckCode(null);

		if (payChannel != null) {
			payChannel.release();
			payChannel = null;
		}

		super.onDestroyView();
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Returns false only before a channel exists; after that the result is always claimed, and
		// the fragment's own onActivityResult runs when the channel does not consume it.
		if (payChannel == null) {
			return false;
		}

		if (!payChannel.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}

		return true;
	}

	private void notifyPaySuccess() {
		// The lookup can yield null once the listener is unregistered; the dialog is still hidden
		// and the activity finished.
		OnPayListener listener = (OnPayListener) getRegistered(listenerId);
		if (listener != null) {
			listener.onPaySuccess(payItemId, extraData);
		}

		hideLoading();
		if (getActivity() != null) getActivity().finish();
	}

	private void notifyPayFailed(String message) {
		// A null message is passed through as is, for example on poll timeout.
		OnPayListener listener = (OnPayListener) getRegistered(listenerId);
		if (listener != null) {
			listener.onPayFailed(payItemId, extraData, message);
		}

		hideLoading();
		if (getActivity() != null) getActivity().finish();
	}

	private String getCheckCode() {
		// This key is shared with saveCheckCode; within this class it is only ever written with
		// null.
		return PreferenceUtils.getString("app_pay_check_code", null);
	}

	private void saveCheckCode(String checkCode) {
		PreferenceUtils.putString("app_pay_check_code", checkCode);
	}
}
