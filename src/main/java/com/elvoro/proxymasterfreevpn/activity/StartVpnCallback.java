/*
 * Result handler for the HydraSdk.startVPN call in MainActivity.connectToVpn. Success starts the
 * periodic UI update task. Failure refreshes the screen once and shows the error as a toast, so no
 * periodic updates begin.
 */
package com.elvoro.proxymasterfreevpn.activity;

import com.anchorfree.hydrasdk.api.data.ServerCredentials;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;

/**
 * Handles the server credentials result. Both outcomes call onsucce first, and a failure then runs
 * updateUI before passing the exception to handleError.
 */
class StartVpnCallback implements Callback<ServerCredentials> {
    final MainActivity mainActivity;

    StartVpnCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void success(ServerCredentials serverCredentials) {
        mainActivity.onsucce();
        mainActivity.startUIUpdateTask();
    }

    @Override
    public void failure(HydraException e) {
        mainActivity.onsucce();
        mainActivity.updateUI();
        mainActivity.handleError(e);
    }
}
