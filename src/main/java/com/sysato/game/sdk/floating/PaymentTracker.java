/*
 * Reports a purchase to analytics: it first records the referrer under a payment-source event,
 * then, if the app is set up for AppsFlyer, sends an af_purchase event with the item's amount, id,
 * currency and name. A null item sends nothing.
 */
package com.sysato.game.sdk.floating;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.sysato.game.sdk.PayItem;
import com.sysato.game.sdk.utils.ResourceUtils;
import com.bravovio.analytics.Analytics;
import com.bravovio.util.AppConfig;
import com.bravovio.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class PaymentTracker {
	
	private static final String TAG = PaymentTracker.class.getSimpleName();

	public static void trackPurchase(Context context, PayItem item){
		if(item == null)
			return ;
		
		// Count referrer program
		Analytics.track("app_payment_source", AppConfig.referrer);
		
		// Support AppsFlyer in this application
		if(ResourceUtils.hasAppsFlyer(context.getApplicationContext())){

			// An empty AppsFlyer device id skips only the purchase event; the referrer event above
			// has already been sent.
			if(TextUtils.isEmpty(DeviceUtils.getAppsFlyerId(AppConfig.appContext))){

				return ;

			}else{

				Map<String, Object> eventValue = new HashMap<String, Object>();
				eventValue.put("af_revenue", item.amount);
				eventValue.put("af_content_id", item.item_id);
				eventValue.put("af_currency", item.currencyCode);
				eventValue.put("af_param_1", item.name);

				AppsFlyerLib.trackEvent(context.getApplicationContext(), "af_purchase", eventValue);
			}
		}
	}

}
