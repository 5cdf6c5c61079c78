// Stand-in for the Supersonic mediation SDK: the rewarded-video placements of the app.
package com.supersonic.mediationsdk.model;

public class RewardedVideoConfigurations {

    public Placement getRewardedVideoPlacement(String placementName) {
        return new Placement(placementName);
    }
}
