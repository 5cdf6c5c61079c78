/*
 * Polls the server for the status of one payment order and reports the outcome to a
 * PaymentListener. start records the start time, builds a PayOrder and calls checkStatus, which
 * sends AccountApi.checkOrder. A status of "1" builds a PayItem from the cached product list and
 * calls onItem, and "-1" calls onFailure. A status of "0" posts MSG_POLL to a main-looper Handler
 * so checkStatus runs again after the delay, until a pending reply comes more than 30 seconds
 * after start; then a dialog is shown whose button reports failure. Each outcome that reaches the
 * listener then finishes the stored activity.
 */
package com.sysato.game.sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.sysato.game.sdk.PayItem;
import com.sysato.game.sdk.api.AccountApi;
import com.sysato.game.sdk.modules.ApiCheckDataReset;
import com.sysato.game.sdk.modules.ApiPaymentProducts;
import com.bravovio.payment.PaymentListener;
import com.bravovio.payment.WebPayment;
import com.bravovio.web.ResponseCallback;

public class PayStatusChecker {
	private static final String TAG = PayStatusChecker.class.getSimpleName();

	/**
	 * Created on the first getInstance call and shared by every caller, so order, activity and
	 * startTime belong to whichever start ran last.
	 */
	private static PayStatusChecker instance;

	/**
	 * 15 * 100 = 1500 ms between a pending reply and the next status request.
	 */
	private final int POLL_DELAY_MS = 15 * 100; //1.5s
	private final int MSG_POLL = 0;
	private final int MSG_TIMEOUT = 1;

	private String STATUS_SUCCESS = "1";
	private String STATUS_FAILED = "-1";
	private String STATUS_PENDING = "0";

	private Activity activity;
	private String orderId;
	private PayOrder order;

	private long startTime = 0;
	private long now;

	/**
	 * Bound to the main looper, so each delayed poll runs checkStatus on the main thread; messages
	 * other than MSG_POLL are ignored.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_POLL:
					checkStatus();
					break;
				default:
					break;
			}
		}
	};

	public static PayStatusChecker getInstance() {
		if (null == instance) {
			instance = new PayStatusChecker();
		}
		return instance;
	}

	public void start(Activity activity, String orderId, int itemId, String
			description, PaymentListener callback) {

		this.orderId = orderId;
		this.activity = activity;
		startTime = System.currentTimeMillis();
		order = new PayOrder(itemId, this.orderId, description, callback);
		checkStatus();
	}

	private void checkStatus() {
		// Guards polls that arrive before any start has set an order.
		if (null == order) {
			return;
		}

		AccountApi.checkOrder(order.orderId, new ResponseCallback() {
			public String onResponse(int flag, Bundle extraData, Object data) {
				// A reply of another type, one whose isSuccess is false, or a status other than
				// the three known ones ends polling with no listener call.
				if (null != data && data instanceof ApiCheckDataReset) {
					ApiCheckDataReset resultData = (ApiCheckDataReset) data;
					if (resultData.isSuccess()) {
						if (resultData.orderStatus.equals(STATUS_SUCCESS)) {
							//pay success
							PayItem result = new PayItem();
							result.item_id = order.itemId;
							// Every cached product whose id matches fills the result; the listener
							// tracks it. The listener gets the item id even when nothing matches.
							for (ApiPaymentProducts.ProductItem p : WebPayment.cachedProducts.data) {
								if (p.id == result.item_id) {
									result.name = p.productName;
									result.amount = p.amount;
									result.currencyCode = p.currencyCode;
									result.price = p.productPrice;
									Log.e(TAG, "onDataLoadFinished: sProducts=item_id=" + result.item_id + "--name=" + result.name+"--amount="+result.amount+"--currencyCode="+result.currencyCode+"--price="+result.price);
								}
							}
							order.callback.onItem(result);
							activity.finish();
						} else if (resultData.orderStatus.equals(STATUS_FAILED)) {
							order.callback.onFailure("pay status:" + STATUS_FAILED);
							activity.finish();
						} else if (resultData.orderStatus.equals(STATUS_PENDING)) {
							//pending, check again after delay
							if (isTimedOut()) {
								showErrorDialog("pay_timeout");
							} else {
								handler.sendEmptyMessageDelayed(MSG_POLL, POLL_DELAY_MS);
							}
						}
					}
				}
				return null;
			}
		});
	}

	private boolean isTimedOut() {
		int sTimeOut = 30 * 1000;
		now = System.currentTimeMillis();
		//operation timed out, stop now
		if (startTime != 0 && now - startTime > sTimeOut) {
			// Reset to 0 so the check above reports false until start sets a new time.
			startTime = 0;
			return true;
		}
		return false;
	}

	private void showErrorDialog(String error) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(ResourceUtils.getString(activity, error));
		builder.create();
		addPositiveButton(builder);
		builder.show();
	}

	/**
	 * The button reports the same failure text as a "-1" status, so the listener cannot tell a
	 * timeout from a failed payment.
	 */
	private void addPositiveButton(AlertDialog.Builder builder) {
		builder.setPositiveButton(ResourceUtils.getString(activity, "positive"), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int i) {
				order.callback.onFailure("pay status:" + STATUS_FAILED);
				activity.finish();
			}
		});
	}

	private class PayOrder {
		int itemId;
		String orderId;
		String description;
		public PaymentListener callback;

		public PayOrder(int itemId, String orderId, String description, PaymentListener callback) {
			this.itemId = itemId;
			this.orderId = orderId;
			this.description = description;
			this.callback = callback;
		}

	}

}
