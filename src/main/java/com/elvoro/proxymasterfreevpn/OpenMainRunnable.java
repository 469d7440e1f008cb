/*
 * Runnable that leaves Splash for MainActivity. Finishing right after startActivity removes Splash
 * from the back stack, so Back from MainActivity does not reopen it.
 */
package com.elvoro.proxymasterfreevpn;

import android.content.Intent;

import com.elvoro.proxymasterfreevpn.activity.MainActivity;

/**
 * Opens MainActivity and finishes the given Splash, the same exit as the no-ad path in Splash.
 */
class OpenMainRunnable implements Runnable {
    final Splash splash;

    OpenMainRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash,MainActivity.class));
        splash.finish();
    }
}
