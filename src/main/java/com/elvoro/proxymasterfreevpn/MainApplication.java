/*
 * Application that sets up the Hydra VPN SDK when the process starts, and again whenever the
 * backend host or carrier id changes. Both values live in one private preferences file.
 * setNewHostAndCarrier writes them and initHydraSdk reads them back, so a new host takes effect
 * only through that write-then-init order.
 */
package com.elvoro.proxymasterfreevpn;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.anchorfree.hydrasdk.HydraSDKConfig;
import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.ClientInfo;

public class MainApplication extends MultiDexApplication
{
    /**
     * Host and carrier settings share this one private preferences file; setNewHostAndCarrier and initHydraSdk
     * both read it through here.
     */
    public SharedPreferences getPrefs() { return getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE); }
    public void setNewHostAndCarrier(String hostt,String carrierid) {
        SharedPreferences prefs=getPrefs();
        // A null or empty value removes the key instead of storing an empty string, so
        // initHydraSdk falls back to its built-in default for that key.
        if (TextUtils.isEmpty(hostt))
            prefs.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        else
            prefs.edit().putString("com.northghost.afvclient.STORED_HOST_KEY",hostt).apply();

        if (TextUtils.isEmpty(carrierid))
            prefs.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        else
            prefs.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY",carrierid).apply();
        // apply() updates the in-memory preferences at once, so this re-init already sees the
        // values written above.
        initHydraSdk(); }
    public void initHydraSdk()
    {
        SharedPreferences prefs = getPrefs();
        ClientInfo clientData = ClientInfo.newBuilder()
                .baseUrl(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY","https://backend.northghost.com"))
                .carrierId(prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY","CARRIER_ID_PLACEHOLDER"))
                .build();
        HydraSdk.setLoggingLevel(Log.VERBOSE);
        HydraSdk.init(MainApplication.this,clientData,null,HydraSDKConfig.newBuilder()
                .observeNetworkChanges(true)
                .captivePortal(true)
                .moveToIdleOnPause(false)
                .build());
                 }
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so the SDK is set up before
        // any screen can use it.
        initHydraSdk();
    }
}
