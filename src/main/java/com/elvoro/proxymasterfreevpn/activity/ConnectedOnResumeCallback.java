/*
 * Turns a Boolean connection check into a UI action: a true result starts UIActivity's periodic UI
 * update task, and nothing else is done.
 */
package com.elvoro.proxymasterfreevpn.activity;

import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;

/**
 * Calls startUIUpdateTask only when the result is true. False and failure do nothing.
 */
class ConnectedOnResumeCallback implements Callback<Boolean> {
    final UIActivity uiActivity;

    ConnectedOnResumeCallback(UIActivity uiActivity) {
        this.uiActivity = uiActivity;
    }

    @Override // com.anchorfree.hydrasdk.callbacks.Callback
    public void success(Boolean aBoolean) {
        // booleanValue unboxes the result, so a null result throws a NullPointerException here.
        if (aBoolean.booleanValue()) {
            this.uiActivity.startUIUpdateTask();
        }
    }

    @Override // com.anchorfree.hydrasdk.callbacks.Callback
    public void failure(HydraException e) {
    }
}
