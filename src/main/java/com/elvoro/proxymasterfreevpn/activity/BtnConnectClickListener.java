/*
 * Connects a click on one bound view to UIActivity. DebouncingOnClickListener drops taps that come
 * too close after the last one and calls doClick for the rest, which passes the tapped view
 * straight to the activity's handler.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the btn_connect view. It goes to onConnectBtnClick1, not the
 * connect_btn handler.
 */
class BtnConnectClickListener extends DebouncingOnClickListener {
    final UIActivity_ViewBinding uiActivity_viewBinding;
    final UIActivity uiActivity;

    BtnConnectClickListener(UIActivity_ViewBinding uiActivity_viewBinding, UIActivity uIActivity) {
        this.uiActivity_viewBinding = uiActivity_viewBinding;
        this.uiActivity = uIActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.uiActivity.onConnectBtnClick1(view);
    }
}
