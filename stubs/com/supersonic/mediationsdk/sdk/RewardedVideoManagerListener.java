// Stand-in for the Supersonic mediation SDK: what its rewarded-video manager hears from an adapter.
package com.supersonic.mediationsdk.sdk;

import com.supersonic.mediationsdk.AbstractAdapter;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;

public interface RewardedVideoManagerListener {
    void onRewardedVideoInitSuccess(AbstractAdapter adapter);

    void onRewardedVideoInitFail(SupersonicError error, AbstractAdapter adapter);

    void onVideoAvailabilityChanged(boolean available, AbstractAdapter adapter);

    void onRewardedVideoShowFail(SupersonicError error, AbstractAdapter adapter);

    void onRewardedVideoAdOpened(AbstractAdapter adapter);

    void onVideoStart(AbstractAdapter adapter);

    void onVideoEnd(AbstractAdapter adapter);

    void onRewardedVideoAdRewarded(Placement placement, AbstractAdapter adapter);

    void onRewardedVideoAdClosed(AbstractAdapter adapter);
}
