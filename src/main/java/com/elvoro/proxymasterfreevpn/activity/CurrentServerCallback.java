/*
 * Puts the server result on screen. Success and failure both post their work with runOnUiThread,
 * so views are touched only on the main thread. Success goes through ShowServerRunnable to
 * showServerCountry, while failure sets textFlags directly.
 */
package com.elvoro.proxymasterfreevpn.activity;

import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.elvoro.proxymasterfreevpn.R;

/**
 * Receives the current server string. A failure shows the optimal server label instead.
 */
class CurrentServerCallback implements Callback<String> {
    final UIActivity uiActivity;

    CurrentServerCallback(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override
    public void failure(HydraException e) {
        // A failure may arrive off the main thread as well, so the label is set on the UI thread.
        this.uiActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets the text from a string resource id, so the label follows the app's current
                // locale.
                uiActivity.textFlags.setText(R.string.optimal_server);
            }
        });
    }

    @Override
    public void success(final String str) {
        // Success may arrive off the main thread, so the string is handed to ShowServerRunnable and posted
        // to the UI thread.
        this.uiActivity.runOnUiThread(new ShowServerRunnable(this, str));
    }
}
