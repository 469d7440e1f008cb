/*
 * Base screen of a VPN client: it shows the connection state, a connected-time counter, traffic
 * use and the chosen server's flag, and it hosts a native ad and interstitials, while subclasses
 * supply the login, connect, disconnect and server queries through its abstract methods. In
 * onCreate the views are bound, TimerService is stopped and the counter is rebuilt from the
 * "stopwatch" preferences, and then the user is either logged in or shown LoginDialog before the
 * native ad loads. onStop writes the counter back to those preferences and may start TimerService,
 * and onRestart rebuilds the counter from them again. Connect clicks and onResume pass callback
 * objects to isConnected, and updateUI asks HydraSdk for the VPN state and the subclass for the
 * current server. State shared across these paths includes timer1, the posted UI update task and
 * the static uiActivity, bitmap and Countryname.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.elvoro.proxymasterfreevpn.AdmobInterstitial;
import com.elvoro.proxymasterfreevpn.R;
import com.elvoro.proxymasterfreevpn.callmemaybe.ByteFormat;
import com.elvoro.proxymasterfreevpn.dialog.LoginDialog;

/**
 * Lifecycle methods and click handlers here call the abstract VPN methods, so each subclass
 * decides how login, connection and server selection really happen.
 */
public abstract class UIActivity extends AppCompatActivity {
    Toolbar toolbar;
    private LinearLayout adView;
    TextView connectionStateTextView, yourStateTextView, connectBtnTextView, connectBtnTextView11, connecting_text;
    TextView trafficStats, textFlags;
    AppBarLayout appbarlayout;
    LinearLayout currentServerBtn;
    ProgressBar progressBarBefore, loginProgressBar;
    RelativeLayout connection_progress1;
    ImageView imgFlags;
    CardView nativeadme;
    protected static final String STRING = MainActivity.class.getSimpleName();
    /**
     * image holds the flag drawable id and string holds the traffic text from the most recent
     * updates, and startTimer passes both to the notification.
     */
    int image;
    String string;
    public Boolean bolecheck = false;
    /**
     * Being static, bitmap and Countryname outlive this instance and are shared by all instances,
     * holding whatever showCountryAt set last.
     */
    public static Bitmap bitmap;
    public static String Countryname;
    /**
     * Parallel to ints: index i in both arrays describes the same country, and showServerCountry returns
     * indices into this order. Both arrays hold 25 entries.
     */
    final String[] allcountryname = new String[]{"Norway", "Germany", "Hong kong", "Russia", "Switzerland", "India", "Japan"
            , "Denmark", "Italy", "Mexico", "Ukraine", "France", "Spain", "Brazil", "Sweden", "Singapore", "Australia"
            , "Czech Republic", "United Kingdom", "Ireland", "United States", "Turkey", "Netherlands", "Canada", "Indonesia"};
    final int[] ints = new int[]{R.drawable.norway, R.drawable.germany, R.drawable.hong_kong, R.drawable.russia, R.drawable.switzerland,
            R.drawable.india, R.drawable.japan, R.drawable.denmark, R.drawable.italy, R.drawable.mexico, R.drawable.ukraine, R.drawable.france, R.drawable.spain,
            R.drawable.brazil, R.drawable.sweden, R.drawable.singapore, R.drawable.australia, R.drawable.czech_republic, R.drawable.united_kingdom,
            R.drawable.ireland, R.drawable.united_states_of_america, R.drawable.turkey, R.drawable.netherlands,
            R.drawable.canada, R.drawable.indonesia};
    /**
     * handler1 is bound to the main looper, and aBoolean is the only task that startUIUpdateTask
     * posts to it and stopUIUpdateTask removes from it.
     */
    public Handler handler1 = new Handler(Looper.getMainLooper());
    final Runnable aBoolean = new UpdateUITask(this);

    //---------------------------------- Admob-----------------------------

    int deviceHeight = 0;
    private final String TAG = ">>>>>>>_";
    /**
     * Holds the native ad currently on screen, so that replacing it in refreshAd and leaving in
     * onDestroy can destroy it.
     */
    private UnifiedNativeAd nativeAd_ADMOB;
    private FrameLayout frameLayout;

    /**
     * pauseTimer, unPauseTimer and onStop use this counter without a null check, so they need
     * restoreTimer or startTimer to have created one.
     */
    public TimeConnectedCounter timer1;

    /**
     * Set in onCreate to the most recently created instance.
     */
    public static UIActivity uiActivity;

    /**
     * Both sizes are in pixels of a 1280-pixel-high reference screen and get scaled by
     * deviceHeight: on a 1920-pixel screen the ad frame becomes 400*1920/1280 = 600 and the media
     * view 280*1920/1280 = 420.
     */
    int MediaSize = 280;
    int nativeAdHeight = 400;
    /**
     * Unlike handler1, this Handler binds to the looper of the thread that constructs the
     * activity, and every TimeConnectedCounter created here receives it.
     */
    public Handler handler = new Handler();


    /**
     * With an unlimited plan nothing is updated, so the stats text and the notification text keep
     * their earlier values.
     */
    public void showRemainingTraffic(RemainingTraffic remainingTraffic) {
        if (!remainingTraffic.isUnlimited()) {
            updateTrafficStats(remainingTraffic.getTrafficUsed(), remainingTraffic.getTrafficLimit());
        }
    }

    // Maps a country code to its index in allcountryname and ints; unknown codes fall back to United States
    public void showServerCountry(String str) {
        // Because the hashCode call comes before any comparison, a null code throws here.
        Log.e("ccccccccccccccccccc", "str.hashCode() :::::::   " + str.hashCode());

        // Index 20 is "United States" in allcountryname, and it stays the default unless a later
        // branch overrides it.
        int i = 20;
        if (str.equals("au")) {
            i = 16;
        } else if (str.equals("br")) {
            i = 13;
        } else if (str.equals("ca")) {
            i = 23;
        } else if (str.equals("ch")) {
            i = 4;
        } else if (str.equals("cz")) {
            i = 17;
        } else if (str.equals("de")) {
            i = 1;
        } else if (str.equals("dk")) {
            i = 7;
        } else if (str.equals("es")) {
            i = 12;
        } else if (str.equals("fr")) {
            i = 11;
        } else if (str.equals("gb")) {
            i = 18;
        } else if (str.equals("hk")) {
            i = 2;
        } else if (str.equals("id")) {
            i = 24;
        } else if (str.equals("ie")) {
            i = 19;
        } else if (str.equals("in")) {
            i = 5;
        } else if (str.equals("it")) {
            i = 8;
        } else if (str.equals("jp")) {
            i = 6;
        } else if (str.equals("mx")) {
            i = 9;
        } else if (str.equals("nl")) {
            i = 22;
        } else if (str.equals("no")) {
            i = 0;
        } else if (str.equals("ru")) {
            i = 3;
        } else if (str.equals("se")) {
            i = 14;
        } else if (str.equals("sg")) {
            i = 15;
        } else if (str.equals("tr")) {
            i = 21;
        } else if (str.equals("ua")) {
            i = 10;
        } else {
            // The comparison result is discarded, so "us" and every code not matched above keep i
            // at 20.
            str.equals("us");
        }
        // For example, "gb" sets i to 18, which displays "United Kingdom" with its flag.
        showCountryAt(i);
        Log.e("ooooooooooooooooooooo", "default :::  ");
    }


    /**
     * Clears the saved stopwatch values so the next restoreTimer starts from 0.
     */
    public void resetPreferences() {
        // This is the same "stopwatch" file that onStop writes and restoreTimer reads, so clearing
        // it makes the rememberedTime lookup return "".
        final SharedPreferences settings = getSharedPreferences("stopwatch", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Replaces any existing counter with one starting at the given milliseconds. The notification
     * uses the last traffic text and flag image, which are still null and 0 if updateTrafficStats and
     * showCountryAt have not run.
     */
    public void startTimer(long time) {

        // The counter writes its time into connectBtnTextView through handler, starting from time
        // milliseconds.
        timer1 = new TimeConnectedCounter(handler, connectBtnTextView, time, this);
        timer1.startTimer();

        Toast.makeText(getApplicationContext(), "VPN Connect Successful...! ", Toast.LENGTH_LONG).show();
        Log.d(">>>>>>>>_", "success vpn 1");
        // The interstitial request follows the toast, so it comes after the counter has started.
        AdmobInterstitial.showAdmobGoogleINter(this,true);
        // Start notification
        NotificationHandler.buildNotification(UIActivity.this, gettrafficState(), getImage(), 1);

    }

    /**
     * Relies on timer1 being non-null.
     */
    public void pauseTimer() {
        timer1.pause();
    }

    public void unPauseTimer() {
        timer1.unPause();
    }


    /**
     * Applies index str from allcountryname and ints to the flag views, the static bitmap and
     * Countryname.
     */
    public void showCountryAt(int str) {

        // str is an array index, not a country code, and an index outside 0..24 throws at the
        // first array read before any view changes.
        Log.e("ooooooooooooooo", "check ::::::::::::::::::::::   1111111111111111   "+String.valueOf(str));
            Log.e("ooooooooooooooo", "check ::::::::::::::::::::::   "+String.valueOf(str));
            textFlags.setText(allcountryname[str]);
            imgFlags.setImageResource(ints[str]);
            // A new bitmap is decoded on every call and replaces the static one.
            bitmap = BitmapFactory.decodeResource(getResources(), ints[str]);
            Countryname = allcountryname[str];
            // Stored so that getImage and the notification use the flag shown last.
            image = ints[str];

    }

    /**
     * Returns 0 until showCountryAt has run.
     */
    public int getImage() {
        return image;
    }


    /**
     * Both byte counts are converted to readable text and put into the traffic_stats string
     * resource, and that same text fills the on-screen stats and the stored notification text.
     */
    public void updateTrafficStats(long used, long limit) {

        String used1 = ByteFormat.humanReadableByteCount(used, false);
        String limit1 = ByteFormat.humanReadableByteCount(limit, false);

        trafficStats.setText(getResources().getString(R.string.traffic_stats, used1, limit1));
        trafficState(getResources().getString(R.string.traffic_stats, used1, limit1));

    }


    public void showMessage(String str) {
    }


    public void trafficState(String str) {
        this.string = str;
    }

    /**
     * Returns null until updateTrafficStats has run once.
     */
    public String gettrafficState() {
        return string;
    }


    public void openStorePage() {
        // The store page address is built from this app's own package name.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        // The literal action string is the value of Intent.ACTION_VIEW.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        startActivity(intent);
    }


    /**
     * Both connect buttons go through isConnected with the same callback type.
     */
    public void onConnectBtnClick(View view) {
        isConnected(new ToggleVpnCallback(this));
    }

    public void onConnectBtnClick1(View view) {

        isConnected(new ToggleVpnCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind and the findViewById calls, or they
        // would find no views.
        setContentView(R.layout.actity_main);
        ButterKnife.bind(this);
        uiActivity = this;
        appbarlayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        connecting_text = (TextView) findViewById(R.id.connecting_text);
        // The ThreeBounce sprite goes onto this locally looked-up bar as its indeterminate
        // animation.
        ProgressBar progressBarBefore = (ProgressBar) findViewById(R.id.progressBarBefore);
        Sprite circle2 = new ThreeBounce();
        progressBarBefore.setIndeterminateDrawable(circle2);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);
        nativeadme = (CardView) findViewById(R.id.nativead);

        // Logs stack frames 2 to 4, which needs the current stack to hold at least five elements.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (int i = 2; i < 5; i++) {
            Log.d(">>>>>_..thread..", i + " : " + elements[i].toString());
        }

        // The interstitial is preloaded here so the later calls in startTimer and onBackPressed
        // can show it.
        AdmobInterstitial.preloadedGoogleInter(this);

        Toast.makeText(getApplicationContext(), "Please wait for 2 seconds", Toast.LENGTH_LONG).show();
        // Any running TimerService is stopped first, then the counter is rebuilt from the values
        // onStop saved.
        stopTimerService();
        restoreTimer();

        // The subclass decides whether a session exists; without one, LoginDialog takes over
        // instead of loginToVpn.
        if (isLoggedIn()) {
            loginToVpn();
        } else {
            LoginDialog.newInstance().show(getSupportFragmentManager(), "LoginDialog");
        }

        // The ad load runs last, after the layout and its placeholder frames exist.
        refreshAd();


    }


    /**
     * Sizes the hybridads frame to nativeAdHeight scaled by screen height by changing its existing
     * layout params object in place.
     */
    private void designScreenSize() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceHeight = displayMetrics.heightPixels;

        frameLayout = findViewById(R.id.hybridads);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.height = deviceHeight * nativeAdHeight / 1280;

    }


    /**
     * Assigns the ad's asset views, fills them from nativeAd, then registers the ad with adView
     * and hooks video callbacks only when the ad has video.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // The media height uses deviceHeight, so designScreenSize must have run first, which
        // refreshAd ensures.
        layoutParams.height = MediaSize * deviceHeight / 1280;
        mediaView.setLayoutParams(layoutParams);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // The headline and mediaContent are guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE keeps the button's space in the layout, while the missing icon below uses
            // GONE and gives its space up.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        mediaView.setClickable(false);
        // Video callbacks are set only when the controller reports video content, and the end
        // callback does nothing beyond the superclass.
        VideoController vc = nativeAd.getVideoController();

        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Sizes the frame, then builds an AdLoader for the native unit id; each loaded ad replaces the
     * one shown in fl_adplaceholder.
     */
    private void refreshAd() {

        designScreenSize();
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The previous ad is destroyed before the reference is overwritten, since after
                // that it could no longer be reached.
                if (nativeAd_ADMOB != null) {
                    nativeAd_ADMOB.destroy();
                }

                nativeAd_ADMOB = unifiedNativeAd;

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                // Clearing the placeholder first keeps exactly one ad view inside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Default video options, carried to the loader through NativeAdOptions.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On failure only the error code is logged, so the placeholder keeps whatever it
                // showed before.
                Log.d(">>>>>>>_", "" + errorCode);
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * TimerService.getInstance returns null when no service instance exists, and then nothing is
     * stopped.
     */
    private synchronized void stopTimerService() {
        TimerService service = TimerService.getInstance();
        if (service != null) {
            service.stopService();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop set timer1 to null, so the counter has to be rebuilt here before it is used
        // again.
        restoreTimer();
        stopTimerService();

    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed before super.onDestroy, and the timer service is stopped after it.
        if (nativeAd_ADMOB != null) {
            nativeAd_ADMOB.destroy();
        }
        super.onDestroy();
        stopTimerService();


    }

    /**
     * Saves the measured time, the timer state and the closing moment as strings so restoreTimer
     * can rebuild the counter. timer1 is null from here until onRestart recreates it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        String currentTime;
        SharedPreferences settings = getSharedPreferences("stopwatch", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Both values come from the live counter, which is dropped a few lines later.
        long rememberedTime = timer1.getMeasuredTime();
        String rememberedState = timer1.getTimerState();

        // Values are stored as strings because restoreTimer reads them back with getString and
        // Long.parseLong.
        editor.putString("rememberedTime", Long.toString(rememberedTime));
        editor.putString("rememberedState", rememberedState);
        long timeMark = System.currentTimeMillis();
        currentTime = Long.toString(timeMark);
        editor.putString("closingMoment", currentTime);
        editor.apply();

        // The counter is stopped and unpaused before being dropped so it no longer updates the
        // screen.
        timer1.setRunning(false);
        timer1.unPause();
        timer1 = null;

        // TimerService is started only when some time has been measured. stopTimerService stops it
        // again when the activity comes back.
        if (rememberedTime > 0) {
            Intent intent = new Intent(this, TimerService.class);
            startService(intent);
        }
    }

    /**
     * Rebuilds timer1 from the saved values. For example, a saved time of 60000 in state "started"
     * with closingMoment 10000 ms ago restarts at 70000, while "paused" keeps 60000 and shows it
     * at once.
     */
    private void restoreTimer() {
        long startTime;
        final SharedPreferences mSettings = getSharedPreferences("stopwatch", MODE_PRIVATE);

        String rememberedTime = mSettings.getString("rememberedTime", "");
        // With nothing saved, or a saved 0, the counter is created at 0 and not started.
        if (rememberedTime.equalsIgnoreCase("") || rememberedTime.equalsIgnoreCase("0")) {
            timer1 = new TimeConnectedCounter(handler, connectBtnTextView, 0, this);
        } else {
            startTime = Long.parseLong(rememberedTime);
            String rememberedState = mSettings.getString("rememberedState", "");
            String closingMoment = mSettings.getString("closingMoment", "");

            // closingMoment is written together with rememberedTime in onStop, so a non-empty time
            // implies it parses, otherwise this throws NumberFormatException.
            long lastTime = Long.parseLong(closingMoment);

            if (rememberedState.equals("started")) {
                // Time spent while the activity was stopped is added only when the counter was
                // running.
                startTime += (System.currentTimeMillis() - lastTime);
            } else if (rememberedState.equals("paused")) {
                String displayTime = TimeConnectedCounter.getActualTimeInFormat(startTime);
                connectBtnTextView.setText(displayTime);
            }
            timer1 = new TimeConnectedCounter(handler, connectBtnTextView, startTime, this);
            // The saved state is set after startTimer, so it is the last state the counter
            // receives.
            timer1.startTimer();
            timer1.setTimerState(rememberedState);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.share_app:
                // Sends plain text with the app name as subject and the store link in the body,
                // through a chooser so the user picks the target app.
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                startActivity(Intent.createChooser(i, "choose one"));
                break;
            case R.id.rate_app:
                rateAppDialog();
                break;

        }

        // Handled items still return the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a rating dialog whose text follows the stars. "ok" disables further prompts and opens
     * the store, and the other button only dismisses.
     */
    public void rateAppDialog() {
        final String[] review = {"Very Bad", "Not Good", "It's Okay", "Very Good", "Excellent !!!"};

        SharedPreferences mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        AlertDialog.Builder Diag_builder = new AlertDialog.Builder(this, R.style.CustomDialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dialogView = inflater.inflate(R.layout.dialo_rate, null, false);
        Diag_builder.setView(dialogView);
        final RatingBar aSwitch = dialogView.findViewById(R.id.rate);

        TextView laster = dialogView.findViewById(R.id.later);
        TextView ok = dialogView.findViewById(R.id.ok);
        final TextView review_text = dialogView.findViewById(R.id.review_text);
        aSwitch.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                Log.e("rrrrrrrrrrrrrrrr", "rating :::::    " + v);

                // Each label covers one star around a whole number, for example 3.0 falls in [2.5,
                // 3.5) and shows "It's Okay", and from 4.5 up the last label is shown.
                if (v == 0.0) {
                    review_text.setText("");
                } else if (v < 1.5 && v >= 0.5) {
                    review_text.setText(review[0]);
                } else if (v < 2.5 && v >= 1.5) {
                    review_text.setText(review[1]);
                } else if (v < 3.5 && v >= 2.5) {
                    review_text.setText(review[2]);
                } else if (v < 4.5 && v >= 3.5) {
                    review_text.setText(review[3]);
                } else {
                    review_text.setText(review[4]);
                }
            }
        });

        final AlertDialog create = Diag_builder.create();

        // The click listeners are attached after show, which still works because clicks are
        // delivered later on the main thread.
        if (create != null && !create.isShowing()) {
            create.show();
        }
        laster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "rateapp" stays unchanged here, so startUIUpdateTask shows the dialog again next
                // time.
                create.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting "rateapp" to false stops startUIUpdateTask from opening this dialog again. commit
                // writes it synchronously before the store opens.
                SharedPreferences.Editor spe = mSharedPrefs.edit();
                spe.putBoolean("rateapp", false);
                spe.commit();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market scheme hands the package page to a store app.
                intent.setData(Uri.parse(String.format("market://details?id=%s", getPackageName())));
                startActivity(intent);
                create.dismiss();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        stopUIUpdateTask();
    }

    /**
     * onCreate uses the result to choose between loginToVpn and LoginDialog.
     */
    public abstract boolean isLoggedIn();


    /**
     * Each time the activity resumes, isConnected runs again with a ConnectedOnResumeCallback callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        isConnected(new ConnectedOnResumeCallback(this));
    }

    /**
     * Called with ToggleVpnCallback from the connect buttons and with ConnectedOnResumeCallback
     * from onResume.
     */
    public abstract void isConnected(Callback<Boolean> callback);

    public void onServerChooserClick(View view) {
        Log.e("ooooooooooooooooo", "onServerChooserClick :::  ");
        chooseServer();
    }

    /**
     * Reached through onServerChooserClick.
     */
    public abstract void chooseServer();

    /**
     * Hides the loading views and shows the ad card, the state texts and the app bar. showConnectProgress
     * does the reverse.
     */
    public void onsucce() {
        loginProgressBar.setVisibility(View.GONE);
        connecting_text.setVisibility(View.GONE);
        connection_progress1.setVisibility(View.GONE);
        nativeadme.setVisibility(View.VISIBLE);
        connectionStateTextView.setVisibility(View.VISIBLE);
        yourStateTextView.setVisibility(View.VISIBLE);
        appbarlayout.setVisibility(View.VISIBLE);
    }

    public abstract void checkRemainingTraffic();

    public abstract void connectToVpn();

    public abstract void disconnectFromVpn();

    public abstract void loginToVpn();

    /**
     * Counterpart of showLoginProgress: hides the progress views and shows the connect button text and the
     * app bar.
     */
    public void hideLoginProgress() {
        loginProgressBar.setVisibility(View.GONE);
        connecting_text.setVisibility(View.GONE);
        connection_progress1.setVisibility(View.GONE);
        nativeadme.setVisibility(View.VISIBLE);
        progressBarBefore.setVisibility(View.GONE);
        connectBtnTextView.setVisibility(View.VISIBLE);
        appbarlayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the progress views and hides the ad card, the state texts and the app bar while a
     * connection is attempted; onsucce restores them.
     */
    public void showConnectProgress() {
        loginProgressBar.setVisibility(View.VISIBLE);
        connecting_text.setVisibility(View.VISIBLE);
        connection_progress1.setVisibility(View.VISIBLE);
        nativeadme.setVisibility(View.GONE);
        connectionStateTextView.setVisibility(View.GONE);
        yourStateTextView.setVisibility(View.GONE);
        appbarlayout.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {

        // While the progress bar shows, back presses are ignored and the activity stays open.
        if (loginProgressBar.getVisibility() != View.VISIBLE) {
            // The interstitial request comes before the exit dialog, and only "Yes" finishes the
            // activity.
            AdmobInterstitial.showAdmobGoogleINter(this,false);
            new AlertDialog.Builder(this)
                    .setTitle("Exit")
                    .setMessage("Are you sure you want to exit ?")
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {
                                    finish();
                                }
                            }).setNegativeButton("No", null).show();
        }
    }

    /**
     * Unlike showConnectProgress, this also shows progressBarBefore and hides the connect button
     * text.
     */
    public void showLoginProgress() {
        loginProgressBar.setVisibility(View.VISIBLE);
        connecting_text.setVisibility(View.VISIBLE);
        connection_progress1.setVisibility(View.VISIBLE);
        nativeadme.setVisibility(View.GONE);
        progressBarBefore.setVisibility(View.VISIBLE);
        connectBtnTextView.setVisibility(View.GONE);
        appbarlayout.setVisibility(View.GONE);
    }

    /**
     * Every call shows the rating dialog while "rateapp" is true, which is the default, so it
     * appears until the user presses ok.
     */
    public void startUIUpdateTask() {
        SharedPreferences mSharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (mSharedPrefs.getBoolean("rateapp", true)) {
            rateAppDialog();
        }
        Log.e("bbbbbbbbbbbbbbbbbbb", "onsecrr :::  ");
        // Removing any queued task first keeps only one copy of aBoolean posted to handler1.
        stopUIUpdateTask();
        handler1.post(aBoolean);
    }

    public void stopUIUpdateTask() {
        handler1.removeCallbacks(aBoolean);
        updateUI();
    }

    /**
     * updateUI calls this with CurrentServerCallback.
     */
    public abstract void getCurrentServer(Callback<String> callback);

    /**
     * Starts two asynchronous queries, the VPN state from HydraSdk and the current server from the
     * subclass, and each one reports back through its own callback.
     */
    public void updateUI() {
        HydraSdk.getVpnState(new VpnStateCallback(this));
        getCurrentServer(new CurrentServerCallback(this));
    }


}
