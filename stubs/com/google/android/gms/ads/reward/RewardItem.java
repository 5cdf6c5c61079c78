// Stand-in for Google Mobile Ads (pre-20 API): RewardItem, what a rewarded video gives.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
