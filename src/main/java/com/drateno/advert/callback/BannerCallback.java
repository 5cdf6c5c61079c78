/*
 * Yodo1Advert only ever calls onBannerShowFailed, with NOT_LOADED, since it has no banner
 * networks.
 */
package com.drateno.advert.callback;

import com.drateno.advert.entity.AdErrorCode;

/**
 * The game's listener for a banner.
 */
public interface BannerCallback {

    void onBannerClosed();

    void onBannerShow();

    void onBannerShowFailed(AdErrorCode failure);

    void onBannerClicked();
}
