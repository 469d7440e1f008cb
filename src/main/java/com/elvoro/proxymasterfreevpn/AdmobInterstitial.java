/*
 * Loads and shows a single Google interstitial kept in a static field. A failed load is retried
 * once, and a new ad is preloaded each time one closes. preloadedGoogleInter must run before
 * showAdmobGoogleINter can show anything, because showing is skipped until the held ad reports
 * loaded. Both methods share interstitialAd_google, and every load in the process shares
 * retryLoad.
 */
package com.elvoro.proxymasterfreevpn;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds one shared interstitial; every load replaces it, so callers should show it through
 * showAdmobGoogleINter.
 */
public class AdmobInterstitial {
    /**
     * Starts true. The first failed load turns it false, and no later failure is retried.
     */
    public static boolean retryLoad = true;
    /**
     * Null until the first preload. Every load replaces it rather than reusing it, so a reference
     * held elsewhere may point to an older ad.
     */
    public static InterstitialAd interstitialAd_google;
    /**
     * Each call makes a new ad that replaces the static one. The listener is attached after
     * loadAd.
     */
    public static void preloadedGoogleInter(final Activity context) {
        // Built from the Activity passed in. The listener below also captures that Activity for
        // the retry and the reload after close.
        interstitialAd_google = new InterstitialAd(context);
        interstitialAd_google.setAdUnitId(context.getResources().getString(R.string.admob_inter));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd_google.loadAd(adRequest);
        interstitialAd_google.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdFailedToLoad(int i) {
                // retry a failed load only once
                if (AdmobInterstitial.retryLoad) {
                    // The retry builds a fresh ad with its own listener, and that ad replaces the
                    // current one in the static field.
                    AdmobInterstitial.preloadedGoogleInter(context);
                    // retryLoad is never set back to true in this class, so only one retry happens
                    // per process.
                    AdmobInterstitial.retryLoad = false;
                }
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdLeftApplication() {
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onAdClosed() {
                // Preloads the next ad as soon as one closes, so one is ready for the next show.
                preloadedGoogleInter(context);
            }
        });
    }
    /**
     * Does nothing unless an ad is already loaded. With show_progress, a non-cancelable dialog
     * shows for 1500 ms before the ad.
     */
    public static void showAdmobGoogleINter(final Context context,boolean show_progress){
        // When no preload has run (null) or the load has not finished, nothing happens and the
        // call is not queued for later.
        if (interstitialAd_google != null && interstitialAd_google.isLoaded()) {
            if (show_progress){
                final ProgressDialog progress = new ProgressDialog(context);
                progress.setMessage("Wait Please ,loading...");
                progress.setCancelable(false);
                progress.show();
                // A Handler made with no arguments binds to the calling thread's looper, so this
                // method has to be called from a thread that has one, such as the main thread.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        // dismiss can throw if the window is gone; catching it still lets the ad
                        // show.
                        try {progress.dismiss();}
                        catch (Exception exception){exception.printStackTrace();}
                        // Checked again because the ad may no longer be loaded after the delay.
                        if (interstitialAd_google != null && interstitialAd_google.isLoaded())
                            interstitialAd_google.show();
                    }
                }, 1500);
            }
            else{
                if (interstitialAd_google != null && interstitialAd_google.isLoaded())
                    interstitialAd_google.show();
            }
        }
    }
}
