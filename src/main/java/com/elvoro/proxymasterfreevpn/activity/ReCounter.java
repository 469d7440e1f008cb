/*
 * Broadcast receiver that, for any intent it receives, logs frames 2 to 4 of the current stack and
 * starts TimerService; it never reads the intent's action or extras.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ReCounter extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        for (int i = 2; i < 5; i++) { Log.d(">>>>>_..thread..",""+ i + " : " + stackTraceElements[i].toString());
        }
       context.startService(new Intent(context,TimerService.class));
    }
}
