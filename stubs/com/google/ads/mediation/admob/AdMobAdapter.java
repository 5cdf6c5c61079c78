// Stand-in for Google Mobile Ads (pre-20 API): AdMobAdapter, the key of the AdMob network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
