/*
 * Turns the connected answer into a connect-button toggle. When connected, it resets the
 * connected-time display and disconnects; when not connected, it connects. It reads and replaces
 * UIActivity's timer1, handler, connectBtnTextView and the "Time" preferences directly, so those
 * must be set up before the check answers.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.content.SharedPreferences;
import android.util.Log;

import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;

/**
 * Receives whether the VPN is connected. A failure is ignored and leaves the UI as it was.
 */
class ToggleVpnCallback implements Callback<Boolean> {
    final UIActivity uiActivity;

    ToggleVpnCallback(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override // com.anchorfree.hydrasdk.callbacks.Callback
    public void success(Boolean aBoolean) {

        //check connect or not

        Log.e("bbbbbbbbbbbbbbbbbbbb", "success :::::::::::::::::::::::::::::   " + aBoolean);
        Log.e("ccccccccccccccccccccc", "sucess      ::::::::::::::::::::::::::aBoolean::::::::::::::::::::::::::    " + aBoolean);
        if (aBoolean) {

            Log.e("bbbbbbbbbbbbbbbbbbbb", "success ############################ if  ");
            // An existing timer is stopped and replaced by a fresh one starting at 0, and its
            // stored state is reset, so a new session counts from zero.
            if (this.uiActivity.timer1 != null) {
                Log.e("bbbbbbbbbbbbbbbbbbbb", "success ############################ if  if  ");
                // setRunning(false) removes the pending tick, so the old counter stops repainting
                // connectBtnTextView before the new one takes over that view.
                this.uiActivity.timer1.setRunning(false);
                this.uiActivity.timer1.unPause();
                // The new counter starts from 0 ms and is not started here. It posts no tick and
                // paints nothing until setRunning(true) or startTimer is called on it.
                this.uiActivity.timer1 = new TimeConnectedCounter(this.uiActivity.handler, this.uiActivity.connectBtnTextView, 0L, this.uiActivity);
                this.uiActivity.resetPreferences();
            } else {
                Log.e("bbbbbbbbbbbbbbbbbbbb", "success ############################ if  else  ");
                Log.d("uuuu", "uuuuuu.........********************************************************.. :: " + this.uiActivity.timer1);
                // With no counter yet, the label is reset directly and "Start" is set in the
                // "Time" preferences. commit writes it synchronously before the disconnect.
                this.uiActivity.connectBtnTextView.setText("00:00:00");
                SharedPreferences.Editor edit = this.uiActivity.getSharedPreferences("Time", 0).edit();
                edit.putBoolean("Start", true);
                edit.commit();
            }
            Log.e("ccccccccccccccccccccc", "sucess      ::::::::::::::::::::::::::aBoolean:::::::::if:::::::::::::::::    " + aBoolean);
            // disconnectFromVpn runs on the connected path in both branches. connectToVpn handles the
            // not connected case.
            this.uiActivity.disconnectFromVpn();
            Log.e("bbbbbbbbbbbbbbbbbbbb", "success ############################ if  out  ");
        } else {
            Log.e("bbbbbbbbbbbbbbbbbbbb", "success ############################ main else  ");

            Log.e("ccccccccccccccccccccc", "sucess      ::::::::::::::::::::::::::aBoolean:::::::::else:::::::::::::::::    " + aBoolean);
            // MainActivity.connectToVpn starts the VPN with the selected code and refreshes the
            // screen right away.
            this.uiActivity.connectToVpn();
        }
    }

    @Override // com.anchorfree.hydrasdk.callbacks.Callback
    public void failure(HydraException e) {
    }
}
