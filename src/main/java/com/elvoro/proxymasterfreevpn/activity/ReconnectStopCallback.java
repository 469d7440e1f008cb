/*
 * Second step of the reconnect chain that ReconnectCallback starts; it reaches MainActivity
 * through that callback's mainActivity field.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.util.Log;

import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.exceptions.HydraException;

/**
 * After the VPN stop, connectToVpn runs on both outcomes. On an error, success is cleared to an
 * empty string first.
 */
class ReconnectStopCallback implements CompletableCallback {
    final ReconnectCallback callback;

    ReconnectStopCallback(ReconnectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void complete() {
        Log.e("ooooooooooooooooo", "videoclsed !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!  complete   ");
        this.callback.mainActivity.connectToVpn();
    }

    @Override
    public void error(HydraException e) {
        // Once cleared, success stays empty for later connects too, until another country is
        // chosen.
        this.callback.mainActivity.success = "";
        this.callback.mainActivity.connectToVpn();
    }
}
