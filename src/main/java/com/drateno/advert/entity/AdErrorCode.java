/*
 * Only codes 0 and 2 have names. of() folds every code but 0 into NOT_LOADED, so an unknown code
 * such as 7 reads as not loaded.
 */
package com.drateno.advert.entity;

/**
 * Why a show failed, from the error code that an adapter reports.
 */
public enum AdErrorCode {
    /** The network's show failed (code 0). */
    SHOW_FAILED(0),
    /** No ad was loaded, or the network is not configured (code 2). */
    NOT_LOADED(2);

    public final int code;

    AdErrorCode(int code) {
        this.code = code;
    }

    public static AdErrorCode of(int code) {
        return code == SHOW_FAILED.code ? SHOW_FAILED : NOT_LOADED;
    }
}
