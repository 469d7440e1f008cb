/*
 * Binds the views of a UIActivity layout into the activity's fields and attaches click handlers,
 * in the ButterKnife binding style. The constructor does all the work in one pass: it looks up
 * each required view under the source view, casts it to its widget type and stores it on the
 * target. The three clickable views also get a listener built with both this binding and the
 * target. The activity must declare every referenced field with a matching type, and every id must
 * exist in the source layout.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvoro.proxymasterfreevpn.R;

public class UIActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views; it is set once in the constructor.
     */
    private UIActivity target;

    /**
     * These hold the views that get click listeners, kept alongside the target.
     */
    private View viewBtnConnect;
    private View viewOptimalServerBtn;
    private View viewConnectBtn;

    public UIActivity_ViewBinding(UIActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is absent, and fails on a type mismatch, so a layout change shows up here at bind time.
        target.loginProgressBar = Utils.findRequiredViewAsType(source, R.id.connection_progress, "field 'loginProgressBar'", ProgressBar.class);
        target.connection_progress1 = Utils.findRequiredViewAsType(source, R.id.connection_progress1, "field 'connection_progress1'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.connect_btn, "field 'connectBtnTextView' and method 'onConnectBtnClick'");
        View btnConnect = Utils.findRequiredView(source, R.id.btn_connect, "field 'connectBtnTextView11' and method 'onConnectBtnClick1'");

        // Looking up connect_btn inside the view that already has that id returns that same view,
        // because a view's own id is matched before its children; this step only adds the TextView
        // cast.
        target.connectBtnTextView = Utils.findRequiredViewAsType(view, R.id.connect_btn, "field 'connectBtnTextView'", TextView.class);
        target.connectBtnTextView11 = Utils.findRequiredViewAsType(btnConnect, R.id.btn_connect, "field 'connectBtnTextView11'", TextView.class);
        viewConnectBtn = view;
        viewBtnConnect = btnConnect;

        view.setOnClickListener(new ConnectBtnClickListener(this, target));
        btnConnect.setOnClickListener(new BtnConnectClickListener(this, target));
        target.connectionStateTextView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
        target.trafficStats = Utils.findRequiredViewAsType(source, R.id.traffic_stats, "field 'trafficStats'", TextView.class);
        // view is reused for the server chooser button now that the connect button is stored in
        // viewConnectBtn.
        view = Utils.findRequiredView(source, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");
        target.currentServerBtn = Utils.findRequiredViewAsType(view, R.id.optimal_server_btn, "field 'currentServerBtn'", LinearLayout.class);
        viewOptimalServerBtn = view;
        view.setOnClickListener(new ServerChooserClickListener(this, target));
        target.progressBarBefore = Utils.findRequiredViewAsType(source, R.id.progressBarBefore, "field 'progressBarBefore'", ProgressBar.class);
        target.yourStateTextView = Utils.findRequiredViewAsType(source, R.id.your_state, "field 'yourStateTextView'", TextView.class);
        target.imgFlags = Utils.findRequiredViewAsType(source, R.id.imgFlags, "field 'imgFlags'", ImageView.class);
        target.textFlags = Utils.findRequiredViewAsType(source, R.id.textFlags, "field 'textFlags'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
