package com.elvoro.proxymasterfreevpn.activity;

/**
 * Carries the server string onto the UI thread and passes it to mydatcdrd.
 */
class vidstamein implements Runnable {
    final callbstringdd callback;
    final String server;

    vidstamein(callbstringdd callback, String str) {
        this.callback = callback;
        this.server = str;
    }

    @Override
    public void run() {
        this.callback.uiActivity.mydatcdrd(this.server);
    }
}
