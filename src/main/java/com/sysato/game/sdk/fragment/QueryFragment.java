/*
 * Asks the payment channel for the player's paid items and reports them to the OnQueryListener
 * registered under listenerId. A channel is obtained asynchronously and started without an item,
 * so it runs its query flow and answers through callback. Only onItems counts as success. A
 * failure, a message or a cancelled loading dialog is reported as a failure, and each result
 * closes the host activity. The activity reference is kept from onAttach to onDetach, and the back
 * key is swallowed so the query cannot be dismissed that way.
 */
package com.sysato.game.sdk.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysato.game.sdk.OnQueryListener;
import com.sysato.game.sdk.PayItem;
import com.sysato.game.sdk.utils.ErrorCodes;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.payment.PayChannel;
import com.bravovio.payment.PaymentListener;
import com.bravovio.payment.PaymentManager;

public class QueryFragment extends BaseFragment {

	/**
	 * Set in onAttach and cleared in onDetach, so code that may run after detach checks it before
	 * finishing.
	 */
	private Activity activity;
	private PayChannel queryChannel;
	private int listenerId;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		this.activity = activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		activity = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = new View(activity);
		view.setBackgroundColor(Color.TRANSPARENT);

		Bundle arguments = getArguments();
		// Missing arguments close the activity right away, with no dialog or channel request.
		if (arguments == null) {
			if (activity != null) activity.finish();
			return view;
		}

		listenerId = arguments.getInt("listener_id", -1);

		// Cancelling reports a failure string made of ErrorCodes.errorCodeKey, "=" and 1005, then
		// finishes the activity.
		showLoading(
				ResourceUtils.getString(activity, "querying"),
				true,
				new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						OnQueryListener listener = getQueryListener(listenerId);
						if (listener != null) {
							listener.onQueryFailed(ErrorCodes.errorCodeKey + "=" + 1005);
						}
						activity.finish();
					}
				}
		);

        // QueryFragment使用不传类型获取支付频道
        PaymentManager.obtainChannel(new PaymentManager.ChannelCallback() {
            @Override
            public void onChannelReady(PayChannel channel) {
                // A null channel closes everything without calling the listener.
                if (channel == null) {
                    hideLoading();
                    if (activity != null) activity.finish();
                    return;
                }

                queryChannel = channel;
                // startPayment is called with no item, so any items the channel returns come back
                // through onItems.
                queryChannel.startPayment(activity, callback);
            }
        });

		return null;
	}

	/**
	 * onItems is the only success path; onItem and onLoaded are ignored, and both onFailure and
	 * onMessage end the query as failed.
	 */
	private PaymentListener callback = new PaymentListener() {
		@Override
		public void onLoading() {
			hideLoading();
		}

		@Override
		public void onLoaded() {
		}

		@Override
		public void onFailure(String message) {
			notifyQueryFailed(message);
		}

		@Override
		public void onMessage(String content) {
			notifyQueryFailed(content);
		}

		@Override
		public void onItem(PayItem item) {
		}

		@Override
		public void onItems(PayItem[] paidItems) {
			notifyQuerySuccess(paidItems);
		}
	};

	@Override
	public void onDestroyView() {
		// The listener is unregistered before the channel is released, so events fired during
		// release find no listener.
		unregister(listenerId);

		if (queryChannel != null) {
			queryChannel.release();
			queryChannel = null;
		}

		super.onDestroyView();
	}

	@Override
	public boolean handleKeyEvent(KeyEvent event) {
		// Only a back-key press is consumed; the back-key release and all other keys fall through
		// to the base class.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				return true;
			}
		}

		return super.handleKeyEvent(event);
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are claimed only once a channel exists; if the channel does not consume one, the
		// fragment's own onActivityResult gets it.
		if (queryChannel == null) {
			return false;
		}

		if (!queryChannel.onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}

		return true;
	}

	private void notifyQuerySuccess(PayItem[] items) {
		// The listener may already be gone; the dialog is hidden and the activity closed either
		// way.
		OnQueryListener listener = getQueryListener(listenerId);
		if (listener != null) {
			listener.onQuerySuccess(items);
		}

		hideLoading();
		if (activity != null) activity.finish();
	}

	private void notifyQueryFailed(String message) {
		OnQueryListener listener = getQueryListener(listenerId);
		if (listener != null) {
			listener.onQueryFailed(message);
		}

		hideLoading();
		if (activity != null) activity.finish();
	}

	private OnQueryListener getQueryListener(int id) {
		// The cast assumes the object registered under this id is an OnQueryListener.
		return (OnQueryListener) getRegistered(id);
	}
}
