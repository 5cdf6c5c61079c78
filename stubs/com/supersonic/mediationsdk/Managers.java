// Stand-in for the Supersonic mediation SDK: its rewarded-video and interstitial managers, which an
// adapter reports to. Each report is kept as its name, with its flag or placement name.
package com.supersonic.mediationsdk;

import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.InterstitialManagerListener;
import com.supersonic.mediationsdk.sdk.RewardedVideoManagerListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Managers {

    private Managers() {
    }

    /** Gives the adapter both managers; returns what they hear, in order. */
    public static List<String> listen(AbstractAdapter adapter) {
        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        Object managers = Proxy.newProxyInstance(Managers.class.getClassLoader(),
                new Class<?>[]{RewardedVideoManagerListener.class, InterstitialManagerListener.class}, (proxy, method, args) -> {
                    // The adapter and errors are left out.
                    Object value = args[0] instanceof Placement ? ((Placement) args[0]).getPlacementName() : args[0];
                    heard.add(method.getName() + (value instanceof Boolean || value instanceof String ? " " + value : ""));
                    return null;
                });
        adapter.setRewardedVideoListener((RewardedVideoManagerListener) managers);
        adapter.setInterstitialListener((InterstitialManagerListener) managers);
        return heard;
    }
}
