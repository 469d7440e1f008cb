/*
 * Result handler for MainActivity.checkRemainingTraffic, which UpdateUITask also calls on each
 * refresh pass, so a failing query shows an error toast every time it runs.
 */
package com.elvoro.proxymasterfreevpn.activity;

import com.anchorfree.hydrasdk.api.response.RemainingTraffic;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;

/**
 * Handles the remaining traffic result. Success hands the data to showRemainingTraffic, and failure runs
 * updateUI before passing the exception to handleError.
 */
class RemainingTrafficCallback implements Callback<RemainingTraffic> {
    final MainActivity mainActivity;

    RemainingTrafficCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // com.anchorfree.hydrasdk.callbacks.Callback
    public void success(RemainingTraffic remainingTraffic) {
        mainActivity.showRemainingTraffic(remainingTraffic);
    }

    @Override // com.anchorfree.hydrasdk.callbacks.Callback
    public void failure(HydraException e) {
        mainActivity.updateUI();
        // handleError shows the message in a long Toast after updateUI has refreshed the screen.
        mainActivity.handleError(e);
    }
}
