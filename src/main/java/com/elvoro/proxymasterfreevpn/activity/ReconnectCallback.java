/*
 * First step of switching servers while connected. MainActivity.onCountrySelected requests the VPN
 * state with this callback, which shows the message and starts the stop. ReconnectStopCallback
 * then connects again, so the order is message, stop, reconnect.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.util.Log;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;

/**
 * Any successful state read shows the reconnect message built from mainActivity.success, then
 * stops the VPN.
 */
class ReconnectCallback implements Callback<VPNState> {
    final MainActivity mainActivity;

    ReconnectCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void success(VPNState vpnState) {
        Log.e("ooooooooooooooooo", "cpnstameofor ------------------------------   success   " + vpnState);
        Log.e("ooooooooooooooooo", "cpnstameofor ------------------------------   success   " + vpnState);
        Log.e("eeeeeeeeeeeeeeeeeeee", "Connected ---------------------------------------------------------------");
        // Reads success after onCountrySelected has set it, so the message names the newly chosen
        // code.
        mainActivity.showMessage("Reconnecting to VPN with " + mainActivity.success);
        // Stopping finishes asynchronously. ReconnectStopCallback continues the flow whether the stop
        // succeeds or fails.
        HydraSdk.stopVPN("m_ui", new ReconnectStopCallback(this));
    }

    /**
     * A failed state read ends the chain here, so the VPN stays on its current server.
     */
    @Override
    public void failure(HydraException e) {
    }
}
