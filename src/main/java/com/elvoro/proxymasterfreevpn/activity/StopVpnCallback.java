/*
 * Result handler for the stop in MainActivity.disconnectFromVpn. A clean stop ends the periodic UI
 * update task. An error refreshes the screen and shows a toast, and leaves the task as it was.
 */
package com.elvoro.proxymasterfreevpn.activity;

import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.exceptions.HydraException;

/**
 * Handles a completion result. onsucce always runs first, and an error is then passed on the same
 * way as a credentials failure.
 */
class StopVpnCallback implements CompletableCallback {
    final MainActivity mainActivity;

    StopVpnCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void complete() {
        mainActivity.onsucce();
        mainActivity.stopUIUpdateTask();
    }

    @Override
    public void error(HydraException e) {
        mainActivity.onsucce();
        mainActivity.updateUI();
        mainActivity.handleError(e);
    }
}
