/*
 * Drives MainActivity end to end against HydraSdk. It covers first sign-in through LoginDialog,
 * connecting and disconnecting, choosing a country, the traffic poll, connecting unsigned, the
 * share and rate menu, and back-press handling. Each test advances the main looper with
 * Screens.idle so that HydraSdk's posted and delayed answers arrive. It then reads the results
 * from views, preferences, notifications, toasts and started intents.
 */
package com.elvoro.proxymasterfreevpn;

import static com.elvoro.proxymasterfreevpn.Screens.click;
import static com.elvoro.proxymasterfreevpn.Screens.connect;
import static com.elvoro.proxymasterfreevpn.Screens.dialog;
import static com.elvoro.proxymasterfreevpn.Screens.idle;
import static com.elvoro.proxymasterfreevpn.Screens.signedIn;
import static com.elvoro.proxymasterfreevpn.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvoro.proxymasterfreevpn.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Expected inside the shared text of the share chooser.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.elvoro.proxymasterfreevpn";

    @Test
    public void firstStartSignsInWithTheDialogsValues() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View login = dialog(activity, "LoginDialog");
        ((TextView) login.findViewById(R.id.host_url_ed)).setText("https://vpn.test.local");
        ((TextView) login.findViewById(R.id.carrier_id_ed)).setText("carrier_1");
        // A bare performClick without idling, so the progress can be seen before HydraSdk's posted
        // login answer runs.
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.connection_progress).getVisibility());

        // After the login answer runs, the entered host and carrier are expected in the app's
        // prefs, with the progress gone and the dialog closed.
        idle(100);
        SharedPreferences stored = ((MainApplication) activity.getApplication()).getPrefs();
        assertEquals("https://vpn.test.local", stored.getString("com.northghost.afvclient.STORED_HOST_KEY", null));
        assertEquals("carrier_1", stored.getString("com.northghost.afvclient.CARRIER_ID_KEY", null));
        assertEquals(View.GONE, activity.findViewById(R.id.connection_progress).getVisibility());
        assertNull(dialog(activity, "LoginDialog"));
        assertEquals("Connect", text(activity, R.id.connect_btn));
        assertEquals("Disconnected", text(activity, R.id.connection_state));
    }

    @Test
    public void connectShowsConnectingThenConnected() {
        MainActivity activity = signedIn("https://vpn.test.local", "carrier_1").get();
        // The click advances only 100 ms, less than the first 250 ms step of HydraSdk.startVPN, so
        // the state is still connecting.
        click(activity.findViewById(R.id.connect_btn));
        assertEquals("Connecting…", text(activity, R.id.connection_state));

        // Three 250 ms steps end at 750 ms, so within this 1000 ms the VPN is connected.
        idle(1000);
        assertEquals("Connected", text(activity, R.id.connection_state));
        assertEquals("Disconnect", text(activity, R.id.btn_connect));
        idle(3000);
        // The VPN connected at 750 ms and the clock is now at 4100 ms, so about 3.35 s have passed
        // and the whole seconds show as 00:00:03.
        assertEquals("00:00:03", text(activity, R.id.connect_btn));
        // HydraSdk builds the credentials from the base URL's host, so the address is the sign-in
        // URL without its scheme.
        assertEquals("vpn.test.local", PreferenceManager.getDefaultSharedPreferences(activity).getString("ServerIpAddress", null));
        // A rate dialog is expected to open on connect.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.rate) instanceof RatingBar);

        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification's RemoteViews are inflated to read the flag; with no country chosen,
        // the expected flag is the United States one.
        View shown = posted.get(0).contentView.apply(activity.getApplicationContext(), null);
        BitmapDrawable flag = (BitmapDrawable) ((ImageView) shown.findViewById(R.id.artwork)).getDrawable();
        assertEquals(R.drawable.united_states_of_america, shadowOf(flag.getBitmap()).getCreatedFromResId());
    }

    @Test
    public void disconnectResetsTheScreenCounterAndNotification() {
        MainActivity activity = signedIn("", "").get();
        connect(activity);
        idle(2000);
        // A second click on the connected button disconnects.
        click(activity.findViewById(R.id.connect_btn));

        assertEquals("Connect", text(activity, R.id.connect_btn));
        assertEquals("Connect", text(activity, R.id.btn_connect));
        assertEquals("Disconnected", text(activity, R.id.connection_state));
        // Disconnecting is expected to zero timer1 and cancel the notification, not only to change
        // the labels.
        assertEquals(0, activity.timer1.getMeasuredTime());
        assertTrue(shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    /** The list is the SDK's; Indonesia (index 24) shows its own flag and name. */
    @Test
    public void choosingIndonesiaShowsItsFlagAndNameStoresItAndClosesTheList() {
        MainActivity activity = signedIn("", "").get();
        click(activity.findViewById(R.id.optimal_server_btn));
        RecyclerView list = dialog(activity, "RegionChooserDialog").findViewById(R.id.regions_recycler_view);
        // HydraSdk lists 25 country codes.
        assertEquals(25, list.getAdapter().getItemCount());

        // Index 11 is the code id in HydraSdk.COUNTRIES. Scrolling and idling binds that row
        // before its view holder is asked for.
        list.scrollToPosition(11);
        idle(100);
        TextView row = (TextView) list.findViewHolderForAdapterPosition(11).itemView;
        assertEquals("Indonesia", row.getText().toString());
        click(row);

        assertNull(dialog(activity, "RegionChooserDialog"));
        // The chosen country is expected to be stored as its code under CountryName in the default
        // prefs.
        assertEquals("id", PreferenceManager.getDefaultSharedPreferences(activity).getString("CountryName", null));
        assertEquals("Indonesia", text(activity, R.id.textFlags));
        ImageView flag = activity.findViewById(R.id.imgFlags);
        assertEquals(R.drawable.indonesia, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void choosingACountryWhileConnectedReconnectsToIt() {
        MainActivity activity = signedIn("", "").get();
        connect(activity);
        // Called directly, not through the list, to switch country while connected.
        activity.onCountrySelected(new com.anchorfree.hydrasdk.api.data.Country("jp"));
        idle(100);
        // Within 100 ms a new connect is expected to be under way, still short of HydraSdk's three
        // 250 ms steps.
        assertEquals("Connecting…", text(activity, R.id.connection_state));
        assertEquals("Japan", text(activity, R.id.textFlags));

        idle(1000);
        assertEquals("Connected", text(activity, R.id.connection_state));
    }

    @Test
    public void trafficPollShowsUsedAndLimit() {
        MainActivity activity = signedIn("", "").get();
        connect(activity);
        // 10 s is expected to cover one traffic poll; the limit shown is HydraSdk's 500 MiB plan.
        idle(10000);
        assertEquals("Traffic: 0 B of 500.0 MiB", text(activity, R.id.traffic_stats));
    }

    @Test
    public void connectWithoutSignInTellsWhatFailed() {
        // Without sign-in, HydraSdk.startVPN fails with Not signed in, which the test expects as a
        // toast with the state unchanged.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.connect_btn));
        assertEquals("Not signed in", ShadowToast.getTextOfLatestToast());
        assertEquals("Disconnected", text(activity, R.id.connection_state));
    }

    @Test
    public void menuSharesTheStoreLinkAndRates() {
        MainActivity activity = signedIn("", "").get();
        // The share item is expected to start a chooser wrapping a send intent whose text holds
        // the store link.
        shadowOf(activity).clickMenuItem(R.id.share_app);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));

        shadowOf(activity).clickMenuItem(R.id.rate_app);
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rate)).setRating(4);
        assertEquals("Very Good", ((TextView) rate.findViewById(R.id.review_text)).getText().toString());
        // Later closes the dialog, opens nothing and leaves rateapp true, so the prompt can come
        // again.
        click(rate.findViewById(R.id.later));
        assertFalse(rate.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertTrue(prefs.getBoolean("rateapp", true));

        shadowOf(activity).clickMenuItem(R.id.rate_app);
        rate = ShadowDialog.getLatestDialog();
        // OK opens the market link and sets rateapp to false.
        click(rate.findViewById(R.id.ok));
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=com.elvoro.proxymasterfreevpn", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(prefs.getBoolean("rateapp", true));
    }

    @Test
    public void backAsksBeforeExitingButNotWhileSigningIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog login = ShadowDialog.getLatestDialog();
        // The login has started but its answer has not yet run, so back is expected to open no
        // exit dialog while signing in.
        dialog(activity, "LoginDialog").findViewById(R.id.login_btn).performClick();
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() == login);

        // Once the login answer has run, back asks for confirmation, and the positive button
        // finishes the activity.
        idle(100);
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit ?", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        click(exit.findViewById(android.R.id.button1));
        assertTrue(activity.isFinishing());
    }
}
