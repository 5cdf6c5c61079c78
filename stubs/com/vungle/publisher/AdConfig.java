// Stand-in for Vungle's public API: the ad settings that VunglePub applies to every ad it plays.
package com.vungle.publisher;

/**
 * This stub keeps only these two settings and never reads them, while Vungle's AdConfig has more,
 * such as sound.
 */
public class AdConfig {
    private boolean mIncentivized;
    private String mIncentivizedUserId;

    public void setIncentivized(boolean incentivized) {
        mIncentivized = incentivized;
    }

    public void setIncentivizedUserId(String userId) {
        mIncentivizedUserId = userId;
    }
}
