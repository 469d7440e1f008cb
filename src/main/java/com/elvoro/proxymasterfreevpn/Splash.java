/*
 * Splash screen that starts loading an interstitial ad and, after a fixed 5 second wait, either
 * shows the ad or goes straight to MainActivity. When the ad is shown, its close callback opens
 * MainActivity and finishes the splash, so both paths end in the same place. The delayed task
 * lives on an instance Handler that onDestroy clears. The login callbacks that the interface
 * requires do nothing here.
 */
package com.elvoro.proxymasterfreevpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elvoro.proxymasterfreevpn.activity.MainActivity;
import com.elvoro.proxymasterfreevpn.dialog.LoginDialog;

/**
 * LoginDialog.LoginConfirmationInterface is implemented with empty methods; the splash ignores both callbacks.
 */
public class Splash extends AppCompatActivity implements  LoginDialog.LoginConfirmationInterface
{
    Animation animation,animation1;
    LinearLayout linearLayout,linearLayout1;
    /**
     * Per-activity ad, separate from the static one in AdmobInterstitial.
     */
    public InterstitialAd interstitialAd_google;
    public static boolean retryLoad = true;
    /** Holds the 5 s task, so that leaving the splash before then cancels it. */
    private final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        linearLayout=(LinearLayout)findViewById(R.id.top_part);
        linearLayout.setAnimation(animation);
        linearLayout1=(LinearLayout)findViewById(R.id.bottom_part);
        linearLayout1.setAnimation(animation1);
        // Logs frames 2 to 4 of the current thread's stack trace, which shows the call path into
        // onCreate.
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        for (int i = 2; i < 5; i++) { Log.d(">>>>>_..thread..",""+ i + " : " + stackTraceElements[i].toString());}
        // The ad has 5 seconds to load before the task below checks isLoaded(). A slow or failed
        // load falls through to the direct start of MainActivity.
        loadAdmobINter(Splash.this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // show the interstitial if ready, otherwise go straight to the main screen
                if (interstitialAd_google != null && interstitialAd_google.isLoaded()) {
                    Log.d(">>>>>_..." ," handler 1 ");
                    interstitialAd_google.show();
                } else {
                    Log.d(">>>>>_..." ," handler 2");
                    startActivity(new Intent(Splash.this, MainActivity.class));
                    finish();
                }
            }
        },5000);

    }
    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, not only one
        // specific runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Creates a new InterstitialAd bound to the given activity and stores it in
     * interstitialAd_google, replacing any earlier one. The ad unit id comes from the admob_inter
     * string resource.
     */
    public void loadAdmobINter(final Activity context) {
        interstitialAd_google = new InterstitialAd(context);
        interstitialAd_google.setAdUnitId(context.getResources().getString(R.string.admob_inter));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd_google.loadAd(adRequest);
        // Only onAdClosed acts. Load failures are left to the 5 s task, which sees isLoaded() as
        // false and opens MainActivity itself.
        interstitialAd_google.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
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
                startActivity(new Intent(Splash.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    public void setLoginParams(String hostUrl, String carrierId) {
    }

    @Override
    public void loginUser() {
    }
}
