/*
 * RecyclerView adapter over a replaceable list of countries. setRegions swaps the list and redraws
 * every row, onBindViewHolder turns each country code into a display name, and the pick reaches
 * MainActivity, which implements the listener interface.
 */
package com.elvoro.proxymasterfreevpn.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.hydrasdk.api.data.Country;
import com.elvoro.proxymasterfreevpn.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row a country, by its name; a click hands the row's country to listener through RegionClickListener.
 */
public class RegionListAdapter extends RecyclerView.Adapter<RegionListAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before setRegions. setRegions keeps the caller's list
     * object itself, so later changes to that list appear only after another notify.
     */
    List<Country> country = new ArrayList<>();
    final RegionListAdapterInterface listener;

    public RegionListAdapter(RegionListAdapterInterface listener) {
        this.listener = listener;
    }

    public void setRegions(List<Country> list) {
        country = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.region_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A Locale with an empty language and the country code gives the region's name in the
        // device's language, for example "FR" shows as "France" on an English device.
        holder.regionTitle.setText(new Locale("", country.get(position).getCountry()).getDisplayCountry());
        // A new listener is set on every bind, replacing the one from the row's earlier use when
        // the holder is recycled.
        holder.itemView.setOnClickListener(new RegionClickListener(this, holder, holder.itemView.getContext()));
    }

    @Override
    public int getItemCount() {
        return country.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView regionTitle;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated row and reused across every later bind.
            regionTitle = itemView.findViewById(R.id.region_title);
        }
    }

    /**
     * MainActivity implements it and turns the pick into a connect or a reconnect.
     */
    public interface RegionListAdapterInterface {
        void onCountrySelected(Country item);
    }
}
