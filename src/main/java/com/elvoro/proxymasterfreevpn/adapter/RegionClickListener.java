/*
 * Click handler for one region row. It tells the adapter's listener which country was picked, then
 * stores that country's getCountry value under "CountryName" in the default shared preferences.
 */
package com.elvoro.proxymasterfreevpn.adapter;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

/**
 * Keeps the holder rather than an index, so the row's current adapter position is read when
 * clicked.
 */
class RegionClickListener implements View.OnClickListener {
   final RegionListAdapter.ViewHolder viewHolder;
   final RegionListAdapter regionListAdapter;
    public Context context;

    RegionClickListener(RegionListAdapter regionListAdapter, RegionListAdapter.ViewHolder viewHolder, Context context) {
       this.regionListAdapter = regionListAdapter;
       this.viewHolder = viewHolder;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Log.e("ooooooooooooooooo", "onClick ::::   ");
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no current
        // position, and get then throws IndexOutOfBoundsException. The position is read separately
        // for each of its two uses.
        regionListAdapter.listener.onCountrySelected(regionListAdapter.country.get(viewHolder.getAdapterPosition()));
        // Saves the chosen country's name under "CountryName" after requesting the connection.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("CountryName",regionListAdapter.country.get(viewHolder.getAdapterPosition()).getCountry()).apply();
    }
}
