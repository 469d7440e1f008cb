/*
 * Adapts a VPN state query to the yes/no answer other code expects. MainActivity.isConnected
 * passes it to HydraSdk.getVpnState, and it answers the wrapped callback through success in both
 * outcomes, never through failure.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.util.Log;

import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;

/**
 * Reduces the VPN state to a Boolean that is true only for CONNECTED, and passes it to the wrapped
 * callback.
 */
class IsConnectedCallback implements Callback<VPNState> {
    final MainActivity mainActivity;
    /**
     * Raw type, so the compiler does not check that the wrapped callback accepts a Boolean.
     */
    final Callback callback;

    IsConnectedCallback(MainActivity mainActivity, Callback callback) {
        this.mainActivity = mainActivity;
        this.callback = callback;
    }

    @Override // com.anchorfree.hydrasdk.callbacks.Callback
    public void success(VPNState vpnState) {
        Log.e("bbbbbbbbbbbbbbbbbbbb", "success :::::::::::::::::::::::::::::   " + vpnState);
        Log.e("ccccccccccccccccccccc", "sucess :::::::::::::::::::::::::::::::::::::    " + vpnState);
        // Every state other than CONNECTED gives false, the connecting states included.
        this.callback.success(Boolean.valueOf(vpnState == VPNState.CONNECTED));
    }

    @Override // com.anchorfree.hydrasdk.callbacks.Callback
    public void failure(HydraException e) {
        // A failure is reported as success(false), so the wrapped callback sees it exactly like a
        // disconnected state.
        this.callback.success(false);
    }
}
