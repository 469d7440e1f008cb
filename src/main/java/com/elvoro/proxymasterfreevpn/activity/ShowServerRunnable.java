/*
 * CurrentServerCallback.success posts it through runOnUiThread. It reaches UIActivity through that
 * callback's field, and the server string stays fixed at the value received.
 */
package com.elvoro.proxymasterfreevpn.activity;

/**
 * Carries the server string onto the UI thread and passes it to showServerCountry.
 */
class ShowServerRunnable implements Runnable {
    final CurrentServerCallback callback;
    final String server;

    ShowServerRunnable(CurrentServerCallback callback, String str) {
        this.callback = callback;
        this.server = str;
    }

    @Override
    public void run() {
        this.callback.uiActivity.showServerCountry(this.server);
    }
}
