/*
 * Ends the login that MainActivity.loginToVpn starts; that method shows the login progress before
 * it calls HydraSdk.login with this callback.
 */
package com.elvoro.proxymasterfreevpn.activity;

import com.anchorfree.hydrasdk.api.response.User;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.elvoro.proxymasterfreevpn.dialog.LoginDialog;

/**
 * Both paths call hideLoginProgress, then updateUI. On failure the login dialog is shown between those
 * two calls, and the error is passed on last.
 */
class LoginCallback implements Callback<User> {
    final MainActivity mainActivity;

    LoginCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void success(User user) {
        mainActivity.hideLoginProgress();
        mainActivity.updateUI();
    }

    @Override
    public void failure(HydraException e) {
        mainActivity.hideLoginProgress();
        LoginDialog.newInstance().show(mainActivity.getSupportFragmentManager(), "LoginDialog");
        mainActivity.updateUI();
        // handleError shows the exception's message in a long Toast.
        mainActivity.handleError(e);
    }
}
