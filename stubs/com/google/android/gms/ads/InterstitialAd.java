/*
 * Stand-in for the ad SDK (com.google.android.gms.ads): no ad service is here, so every load ends
 * in onAdFailedToLoad and no ad is ever loaded or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The failure is told on the main thread, to the listener set by then. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> new AdLoader(adListener).loadAd(request));
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
