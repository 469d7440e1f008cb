/*
 * Carries the answer to HydraSdk's country request back into the RegionChooserDialog that asked
 * for it. A list goes to the dialog's regionAdapter, while an error closes the dialog, and neither
 * path leaves the progress bar showing.
 */
package com.elvoro.proxymasterfreevpn.dialog;

import com.anchorfree.hydrasdk.api.data.Country;
import com.anchorfree.hydrasdk.callbacks.Callback;
import com.anchorfree.hydrasdk.exceptions.HydraException;

import java.util.List;

/**
 * Receives the country list; both outcomes call hideProgress first.
 */
class CountriesCallback implements Callback<List<Country>> {
    /**
     * Created in the dialog's onCreateView only after progressBar and regionAdapter are assigned,
     * so both are set whichever answer arrives.
     */
    final RegionChooserDialog regionChooserDialog;

    CountriesCallback(RegionChooserDialog regionChooserDialog) {
        this.regionChooserDialog = regionChooserDialog;
    }

    @Override
    public void success(List<Country> data) {
        regionChooserDialog.hideProgress();
        regionChooserDialog.regionAdapter.setRegions(data);
    }

    @Override
    public void failure(HydraException e) {
        // On failure no list is passed on; the dialog is dismissed instead.
        regionChooserDialog.hideProgress();
        regionChooserDialog.dismiss();
    }
}
