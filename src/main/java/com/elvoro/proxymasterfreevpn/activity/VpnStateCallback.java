/*
 * Receives VPN state updates from the Hydra SDK, maps each state through VpnStateSwitchMap, and
 * updates UIActivity's buttons, labels, notification and connection timer to match. The callbacks
 * share a Start flag in the Time shared preferences. IDLE and unmapped states set the flag to true
 * and replace the timer with a fresh one. The first CONNECTED callback that sees true drives the
 * timer and then clears the flag. CONNECTED also saves the server address in the default
 * preferences.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;
import com.anchorfree.hydrasdk.vpnservice.VPNState;
import com.elvoro.proxymasterfreevpn.R;

class VpnStateCallback implements Callback<VPNState> {
    /**
     * Activity whose widgets, timer and flags each callback updates.
     */
    final UIActivity uiActivity;

    VpnStateCallback(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override
    public void success(VPNState vpnState) {
        // Case numbers come from VpnStateSwitchMap: 1 is IDLE, 2 CONNECTED, 3 to 5 the connecting
        // phases, 6 PAUSED, and 0 any other state.
        switch (VpnStateSwitchMap.vpnstaarray[vpnState.ordinal()]) {
            case 1:
                // Start set to true means the next CONNECTED callback should drive the timer;
                // commit writes it synchronously, before the UI changes.
                SharedPreferences.Editor edit = uiActivity.getSharedPreferences("Time", 0).edit();
                edit.putBoolean("Start", true);
                edit.commit();
                // The old counter is stopped and replaced by a new TimeConnectedCounter starting
                // at 0, so a later connection counts from zero.
                if (uiActivity.timer1 != null) {
                    uiActivity.timer1.setRunning(false);
                    uiActivity.timer1.unPause();
                    uiActivity.timer1 = new TimeConnectedCounter(uiActivity.handler, uiActivity.connectBtnTextView, 0L, uiActivity);
                    uiActivity.resetPreferences();
                }
                uiActivity.connectBtnTextView.setEnabled(true);
                uiActivity.connectBtnTextView.setText(R.string.connect);
                uiActivity.connectBtnTextView11.setText("Connect");
                uiActivity.connectionStateTextView.setText(R.string.disconnected);
                uiActivity.connectBtnTextView.setBackgroundResource(R.drawable.ic_vpn_not_connect);
                uiActivity.yourStateTextView.setText(R.string.status_online);
                uiActivity.onsucce();

                // Passes no traffic text and zeroes, where the connected call below passes
                // traffic, image and 1.
                NotificationHandler.updateNotification(uiActivity, null, 0, 0);

                break;
            case 2:
                uiActivity.connectBtnTextView.setEnabled(true);
                uiActivity.connectBtnTextView11.setText("Disconnect");
                uiActivity.connectBtnTextView.setBackgroundResource(R.drawable.ic_vpn_connected);
                uiActivity.connectionStateTextView.setText(R.string.connected);
                uiActivity.yourStateTextView.setText(R.string.status_offline);
                uiActivity.onsucce();
                Log.e("nnnnnnnnnnnnnnnnnnnn", "uiActivity.getImage::    " + uiActivity.getImage());

                final SharedPreferences sp = uiActivity.getSharedPreferences("Time", 0);
                Log.e("nnnnnnnnnnnnnnnnnnnn", "sp ::::     " + sp);
                // A missing flag defaults to true, so a first-ever connection drives the timer.
                // Example: after IDLE writes true, the first CONNECTED callback reads true, and a
                // timer in state init gets startTimer(0L). The flag then becomes false, so
                // repeated CONNECTED callbacks leave the timer alone.
                boolean cb = sp.getBoolean("Start", true);
                boolean cb1 = cb;
                Log.e("nnnnnnnnnnnnnnnnnnnn", "sp :::: cb1    " + cb1);
                if (cb) {
                    Log.e("nnnnnnnnnnnnnnnnnnnn", "if ::::     " + cb1);
                    // If timer1 is null or any step throws, the exception is printed and the flag
                    // is not cleared, so the next CONNECTED callback tries again.
                    try {
                        String erg = uiActivity.timer1.getTimerState();
                        if (erg.equals("init")) {
                            uiActivity.startTimer(0L);
                        } else if (erg.equals("started")) {
                            uiActivity.pauseTimer();
                        } else if (erg.equals("paused")) {
                            uiActivity.unPauseTimer();
                        }
                        SharedPreferences.Editor edit2 = uiActivity.getSharedPreferences("Time", 0).edit();
                        edit2.putBoolean("Start", false);
                        edit2.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                NotificationHandler.updateNotification(uiActivity, uiActivity.gettrafficState(), uiActivity.getImage(), 1);

                // Stores the address of the first server in the Hydra credentials; an empty server
                // list would throw out of this callback.
                PreferenceManager.getDefaultSharedPreferences(uiActivity).edit()
                        .putString("ServerIpAddress", HydraSdk.getServerCredentials().getServers().get(0).getAddress())
                        .apply();
                Log.e("iiiiiiiiiiiiiiii", "ip :::   " + HydraSdk.getServerCredentials().getServers().get(0).getAddress());

                // The net effect is that bolecheck becomes true once the VPN has connected.
                if (!uiActivity.bolecheck) {
                    uiActivity.bolecheck = true;
                }

                break;
            case 3:
            case 4:
            case 5:
                // All three connecting phases share one display; disabling the button blocks
                // clicks until IDLE or CONNECTED enables it again.
                uiActivity.connectBtnTextView.setText(R.string.connecting);
                uiActivity.connectionStateTextView.setText(R.string.connecting);
                uiActivity.connectBtnTextView.setEnabled(false);
                uiActivity.showConnectProgress();
                break;
            case 6:
                // The button stays disabled while paused; only IDLE and CONNECTED enable it again.
                uiActivity.connectBtnTextView.setEnabled(false);
                uiActivity.connectBtnTextView.setText(R.string.paused);
                uiActivity.connectionStateTextView.setText(R.string.paused);
                break;
            default:
                // Any unmapped state resets the Start flag and the timer as IDLE does, but only
                // writes 00:00:00 on the button and leaves the other labels unchanged.
                SharedPreferences.Editor edit2 = uiActivity.getSharedPreferences("Time", 0).edit();
                edit2.putBoolean("Start", true);
                edit2.commit();

                if (uiActivity.timer1 != null) {
                    uiActivity.timer1.setRunning(false);
                    uiActivity.timer1.unPause();
                    uiActivity.timer1 = new TimeConnectedCounter(uiActivity.handler, uiActivity.connectBtnTextView, 0L, uiActivity);
                    uiActivity.resetPreferences();
                }
                uiActivity.connectBtnTextView.setText("00:00:00");
                break;
        }
    }

    /**
     * Errors from the state query are dropped, so the UI keeps showing the previous state.
     */
    @Override
    public void failure(HydraException e) {
    }
}
