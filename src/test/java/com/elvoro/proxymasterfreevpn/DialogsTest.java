/*
 * Covers two dialog outcomes. A sign-in with empty fields clears the stored host and carrier, so
 * the app falls back to its default backend host. The server list closes when HydraSdk refuses the
 * country request.
 */
package com.elvoro.proxymasterfreevpn;

import static com.elvoro.proxymasterfreevpn.Screens.click;
import static com.elvoro.proxymasterfreevpn.Screens.connect;
import static com.elvoro.proxymasterfreevpn.Screens.dialog;
import static com.elvoro.proxymasterfreevpn.Screens.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elvoro.proxymasterfreevpn.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Test
    public void emptyLoginFieldsRemoveTheStoredSettingsSoTheDefaultsApply() {
        SharedPreferences stored = ((MainApplication) RuntimeEnvironment.getApplication()).getPrefs();
        // Old values are stored first, so the test proves that empty input removes them rather
        // than never having written them.
        stored.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", "https://old.test.local")
                .putString("com.northghost.afvclient.CARRIER_ID_KEY", "old").commit();
        MainActivity activity = signedIn("", "").get();
        assertFalse(stored.contains("com.northghost.afvclient.STORED_HOST_KEY"));
        assertFalse(stored.contains("com.northghost.afvclient.CARRIER_ID_KEY"));

        connect(activity);
        // With no host stored, connecting is expected to record the default backend host as the
        // server address.
        assertEquals("backend.northghost.com", PreferenceManager.getDefaultSharedPreferences(activity).getString("ServerIpAddress", null));
    }

    @Test
    public void theServerListClosesWhenTheCountriesCannotBeHad() {
        // Never signed in, so HydraSdk.countries answers with a failure and CountriesCallback
        // dismisses the dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.optimal_server_btn));
        assertNull(dialog(activity, "RegionChooserDialog"));
    }
}
