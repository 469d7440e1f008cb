/*
 * Answers MainActivity.getCurrentServer from the stored selection rather than from the SDK; the
 * VPN state is used only to decide whether to answer.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.util.Log;

import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;

/**
 * Forwards mainActivity.success only when the state is not CONNECTED. When connected, the wrapped
 * callback receives nothing.
 */
class SelectedCountryCallback implements Callback<VPNState> {
    final MainActivity mainActivity;
    final Callback callback;

    SelectedCountryCallback(MainActivity mainActivity, Callback callback) {
        this.mainActivity = mainActivity;
        this.callback = callback;
    }

    @Override
    public void success(VPNState vpnState) {
        // Example: with state IDLE and a picked code in success, callback.success gets that code.
        // With state CONNECTED, callback is never called and whatever the caller showed before
        // stays on screen.
        if (vpnState != VPNState.CONNECTED) {
            Log.e("eeeeeeeeeeeeeeeeeeeee", "country name ---------------------   " + mainActivity.success);
            this.callback.success(mainActivity.success);
        }
    }

    @Override
    public void failure(HydraException e) {
        // A failure is passed through unchanged.
        this.callback.failure(e);
    }
}
