/*
 * Stand-in for the VPN SDK (com.anchorfree.hydrasdk), which is not served here. It plays the VPN
 * backend and tunnel without a network: it keeps whether the app is signed in, the VPN state, the
 * country connected to and the last server credentials, and answers on the main thread after each
 * call returns. The server address is the host of the base URL handed to init; the countries are
 * the stand-in backend's; the traffic used is what this app's uid has moved since the start.
 */
package com.anchorfree.hydrasdk;

import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.anchorfree.hydrasdk.api.ClientInfo;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HydraSdk {
    /** The stand-in backend's countries. */
    static final String[] COUNTRIES = {"au", "br", "ca", "ch", "cz", "de", "dk", "es", "fr", "gb", "hk",
            "id", "ie", "in", "it", "jp", "mx", "nl", "no", "ru", "se", "sg", "tr", "ua", "us"};
    /** The stand-in backend's free plan. */
    static final long TRAFFIC_LIMIT = 500L * 1024 * 1024;
    /** How long each connecting step takes. */
    static final long STEP_MILLIS = 250;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static ClientInfo clientInfo;
    private static boolean loggedIn;
    private static VPNState state = VPNState.IDLE;
    private static String country = "";
    private static ServerCredentials credentials;
    private static long trafficAtStart;

    /**
     * The body is empty here, so the level is ignored, unlike the SDK, which sets its logging from
     * it.
     */
    public static void setLoggingLevel(int level) {
    }

    /** A new init is a new backend: nothing is signed in or connected. */
    public static void init(Context context, ClientInfo info, Object notificationConfig, HydraSDKConfig config) {
        clientInfo = info;
        loggedIn = false;
        state = VPNState.IDLE;
        country = "";
        credentials = null;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void login(Callback<User> callback) {
        main.post(() -> {
            if (clientInfo == null) {
                callback.failure(new HydraException("HydraSdk.init has not been called"));
                return;
            }
            loggedIn = true;
            trafficAtStart = trafficNow();
            callback.success(new User());
        });
    }

    public static void countries(Callback<List<Country>> callback) {
        main.post(() -> {
            if (!loggedIn) {
                callback.failure(new HydraException("Not signed in"));
                return;
            }
            List<Country> list = new ArrayList<>();
            for (String code : COUNTRIES) {
                list.add(new Country(code));
            }
            callback.success(list);
        });
    }

    /** An empty country is the optimal server. */
    public static void startVPN(String toCountry, Callback<ServerCredentials> callback) {
        if (!loggedIn || state != VPNState.IDLE) {
            String message = loggedIn ? "VPN is already " + state : "Not signed in";
            main.post(() -> callback.failure(new HydraException(message)));
            return;
        }
        state = VPNState.CONNECTING_CREDENTIALS;
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == VPNState.CONNECTING_CREDENTIALS) {
                    state = VPNState.CONNECTING_PERMISSIONS;
                } else if (state == VPNState.CONNECTING_PERMISSIONS) {
                    state = VPNState.CONNECTING_VPN;
                } else if (state == VPNState.CONNECTING_VPN) {
                    state = VPNState.CONNECTED;
                    country = toCountry;
                    String host = Uri.parse(clientInfo.getBaseUrl()).getHost();
                    credentials = new ServerCredentials(Collections.singletonList(new ServerCredentials.Server(host)));
                    callback.success(credentials);
                    return;
                } else {
                    callback.failure(new HydraException("VPN start was stopped"));
                    return;
                }
                main.postDelayed(this, STEP_MILLIS);
            }
        }, STEP_MILLIS);
    }

    public static void stopVPN(String reason, CompletableCallback callback) {
        state = VPNState.IDLE;
        country = "";
        main.post(callback::complete);
    }

    public static void getVpnState(Callback<VPNState> callback) {
        main.post(() -> callback.success(state));
    }

    public static ServerCredentials getServerCredentials() {
        return credentials;
    }

    public static void remainingTraffic(Callback<RemainingTraffic> callback) {
        main.post(() -> {
            if (!loggedIn) {
                callback.failure(new HydraException("Not signed in"));
                return;
            }
            callback.success(new RemainingTraffic(Math.max(0, trafficNow() - trafficAtStart), TRAFFIC_LIMIT));
        });
    }

    private static long trafficNow() {
        int uid = Process.myUid();
        return Math.max(0, TrafficStats.getUidRxBytes(uid)) + Math.max(0, TrafficStats.getUidTxBytes(uid));
    }
}
