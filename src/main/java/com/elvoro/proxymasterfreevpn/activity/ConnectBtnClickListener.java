/*
 * Routes clicks from a bound view to UIActivity through Butter Knife's debouncing base class. That
 * class calls doClick only for taps outside its debounce window, and doClick passes the view on
 * unchanged.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the connect_btn view. It forwards to onConnectBtnClick, so a burst
 * of taps reaches the handler once.
 */
class ConnectBtnClickListener extends DebouncingOnClickListener {
    final UIActivity_ViewBinding uiActivity_viewBinding;
    final UIActivity uiActivity;

    ConnectBtnClickListener(UIActivity_ViewBinding uiActivity_viewBinding, UIActivity uIActivity) {
        this.uiActivity_viewBinding = uiActivity_viewBinding;
        this.uiActivity = uIActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.uiActivity.onConnectBtnClick(view);
    }
}
