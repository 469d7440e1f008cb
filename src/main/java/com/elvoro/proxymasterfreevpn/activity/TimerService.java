/*
 * Service whose static instance lets other code reach it, for example to call stopService.
 * onDestroy uses stoppedByApp to tell a stop through stopService from any other end. Only in the
 * other case, and only when the remembered time in the "stopwatch" preferences is not "0", does it
 * broadcast to ReCounter.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the app alive while the connected-time counter has time and its screen is gone. Ended by
 * the system while the counter still has time, it has ReCounter start it again.
 */
public class TimerService extends Service {
    private static TimerService instance;
    private boolean stoppedByApp;

    public static TimerService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void stopService() {
        stoppedByApp = true;
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        // "0" is also the default, so a missing key counts as no remembered time.
        String rememberedTime = getSharedPreferences("stopwatch", MODE_PRIVATE).getString("rememberedTime", "0");
        if (!stoppedByApp && !rememberedTime.equals("0")) {
            sendBroadcast(new Intent(this, ReCounter.class));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and can only be started.
        return null;
    }
}
