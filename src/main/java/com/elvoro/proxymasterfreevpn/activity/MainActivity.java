/*
 * Supplies the VPN actions UIActivity calls: login, state checks, connect, disconnect, traffic and
 * server choice. Each one goes to HydraSdk with a small callback class that reports back into this
 * activity. The field success holds the shared selection: onCountrySelected writes it,
 * connectToVpn and the reconnect chain read it, and ReconnectStopCallback clears it after a failed
 * stop. The activity also takes region picks from RegionListAdapter and new host settings from
 * LoginDialog.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.elvoro.proxymasterfreevpn.MainApplication;
import com.elvoro.proxymasterfreevpn.adapter.RegionListAdapter;
import com.elvoro.proxymasterfreevpn.dialog.LoginDialog;
import com.elvoro.proxymasterfreevpn.dialog.RegionChooserDialog;

/**
 * Joins the main screen to the VPN SDK. success is the chosen country's code, empty for the
 * optimal server.
 */
public class MainActivity extends UIActivity implements LoginDialog.LoginConfirmationInterface, RegionListAdapter.RegionListAdapterInterface {
    /**
     * Public and mutable because ReconnectCallback, ReconnectStopCallback and
     * SelectedCountryCallback read or write it directly.
     */
    public String success = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prepares the notification that each state update changes; number 0 posts nothing.
        NotificationHandler.buildNotification(this, gettrafficState(), getImage(), 0);
    }

    @Override
    public boolean isLoggedIn() {
        return HydraSdk.isLoggedIn();
    }

    @Override
    public void loginToVpn() {
        showLoginProgress();
        HydraSdk.login(new LoginCallback(this));
    }

    @Override
    public void isConnected(Callback<Boolean> callback) {
        // The answer arrives later through callback, so callers must not expect it before this
        // method returns.
        HydraSdk.getVpnState(new IsConnectedCallback(this, callback));
    }

    @Override
    public void getCurrentServer(Callback<String> callback) {
        // Hands back the stored selection rather than the server the SDK is using. While
        // connected, SelectedCountryCallback never calls callback.
        HydraSdk.getVpnState(new SelectedCountryCallback(this, callback));
    }

    /**
     * Connects to success; the state read after it shows the connecting and the chosen country.
     */
    @Override
    public void connectToVpn() {
        HydraSdk.startVPN(success, new StartVpnCallback(this));
        updateUI();
    }

    @Override
    public void disconnectFromVpn() {
        HydraSdk.stopVPN("m_ui", new StopVpnCallback(this));
    }

    @Override
    public void checkRemainingTraffic() {
        HydraSdk.remainingTraffic(new RemainingTrafficCallback(this));
    }

    @Override
    public void chooseServer() {
        new RegionChooserDialog().show(getSupportFragmentManager(), "RegionChooserDialog");
    }

    /**
     * The chosen country becomes success; while connected the VPN reconnects to it, otherwise the
     * screen shows it.
     */
    @Override
    public void onCountrySelected(Country item) {
        // Set before the state check, so the reconnect path and updateUI both see the new code.
        success = item.getCountry();
        isConnected(new Callback<Boolean>() {
            @Override
            public void success(Boolean connected) {
                if (connected) {
                    // When connected, ReconnectCallback stops the VPN and ReconnectStopCallback
                    // then starts it again with the new success.
                    HydraSdk.getVpnState(new ReconnectCallback(MainActivity.this));
                } else {
                    updateUI();
                }
            }

            // IsConnectedCallback reports failures as success(false), so a failed check takes the
            // updateUI branch above instead of arriving here.
            @Override
            public void failure(HydraException e) {
            }
        });
    }

    public void handleError(HydraException e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Casts the Application to MainApplication; if the app's Application class is not that type,
     * the cast throws ClassCastException.
     */
    @Override
    public void setLoginParams(String hostUrl, String carrierId) {
        ((MainApplication) getApplication()).setNewHostAndCarrier(hostUrl, carrierId);
    }

    @Override
    public void loginUser() {
        // Lets LoginDialog start the same login flow as the activity, with the progress display
        // and LoginCallback.
        loginToVpn();
    }
}
