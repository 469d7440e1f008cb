/*
 * Passes a debounced tap from the bound view to UIActivity.onServerChooserClick. The Butter Knife
 * base class drops taps that come too soon after the last one and calls doClick for the rest.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for optimal_server_btn. It forwards to onServerChooserClick.
 */
class ServerChooserClickListener extends DebouncingOnClickListener {
    final UIActivity_ViewBinding uiActivity_viewBinding;
    final UIActivity uiActivity;

    ServerChooserClickListener(UIActivity_ViewBinding uiActivity_viewBinding, UIActivity uIActivity) {
        this.uiActivity_viewBinding = uiActivity_viewBinding;
        this.uiActivity = uIActivity;
    }

    @Override
    public void doClick(View view) {
        Log.e("ooooooooooooooooo", "doClick :::  ");
       uiActivity.onServerChooserClick(view);
    }
}
