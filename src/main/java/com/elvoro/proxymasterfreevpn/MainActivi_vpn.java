/*
 * Activity that only inflates the activity_mn_vn layout when created; it holds no state and
 * handles no input.
 */
package com.elvoro.proxymasterfreevpn;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivi_vpn extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mn_vn);
    }
}
