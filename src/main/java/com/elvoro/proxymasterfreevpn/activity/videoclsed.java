package com.elvoro.proxymasterfreevpn.activity;

import android.util.Log;

import com.anchorfree.hydrasdk.callbacks.CompletableCallback;
import com.anchorfree.hydrasdk.exceptions.HydraException;

/**
 * After the VPN stop, uimethoelseme runs on both outcomes. On an error, success is cleared to an
 * empty string first.
 */
class videoclsed implements CompletableCallback {
    final cpnstameofor cpnstameofor;

    videoclsed(cpnstameofor cpnstameofor) {
        this.cpnstameofor = cpnstameofor;
    }

    @Override
    public void complete() {
        Log.e("ooooooooooooooooo", "videoclsed !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!  complete   ");
        this.cpnstameofor.mainActivity.uimethoelseme();
    }

    @Override
    public void error(HydraException e) {
        this.cpnstameofor.mainActivity.success = "";
        this.cpnstameofor.mainActivity.uimethoelseme();
    }
}
