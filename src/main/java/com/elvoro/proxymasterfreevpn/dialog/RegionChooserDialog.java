/*
 * Shows a progress bar over an empty list, asks HydraSdk for the countries, and lets
 * CountriesCallback fill the list when they come. Choosing a row forwards the Country to the host
 * activity, which must implement RegionListAdapterInterface, and then closes the dialog.
 */
package com.elvoro.proxymasterfreevpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.hydrasdk.HydraSdk;
import com.anchorfree.hydrasdk.api.data.Country;
import com.elvoro.proxymasterfreevpn.R;
import com.elvoro.proxymasterfreevpn.adapter.RegionListAdapter;

/**
 * Lists the VPN SDK's countries; the one chosen goes to the activity and the dialog closes.
 */
public class RegionChooserDialog extends DialogFragment {
    /**
     * Package-visible so that CountriesCallback can hand it the list.
     */
    RegionListAdapter regionAdapter;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_region_chooser, container, false);
        progressBar = view.findViewById(R.id.regions_progress);
        RecyclerView recyclerView = view.findViewById(R.id.regions_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        regionAdapter = new RegionListAdapter(new RegionListAdapter.RegionListAdapterInterface() {
            @Override
            public void onCountrySelected(Country item) {
                ((RegionListAdapter.RegionListAdapterInterface) getActivity()).onCountrySelected(item);
                dismiss();
            }
        });
        recyclerView.setAdapter(regionAdapter);
        // Asked only after progressBar and regionAdapter are assigned, since either outcome of the
        // callback uses them; the answer may come after this method returns.
        HydraSdk.countries(new CountriesCallback(this));
        return view;
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
