// Stand-in for Google Mobile Ads (pre-20 API): MobileAds, the one rewarded video ad of a context.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.WeakHashMap;

public class MobileAds {
    private static final WeakHashMap<Context, RewardedVideoAd> rewarded = new WeakHashMap<>();

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        RewardedVideoAd ad = rewarded.get(context);
        if (ad == null) {
            ad = new RewardedVideoAd(context);
            rewarded.put(context, ad);
        }
        return ad;
    }
}
