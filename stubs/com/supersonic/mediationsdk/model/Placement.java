// Stand-in for the Supersonic mediation SDK: a placement that a reward is given for.
package com.supersonic.mediationsdk.model;

public class Placement {
    private final String mPlacementName;

    public Placement(String placementName) {
        mPlacementName = placementName;
    }

    public String getPlacementName() {
        return mPlacementName;
    }
}
