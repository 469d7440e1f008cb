/*
 * Stand-in for the ad SDK (com.google.android.gms.ads): no ad service is here, so every load ends
 * in onAdFailedToLoad and no ad is ever loaded or shown.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The failure every load ends in: no ad to fill the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
