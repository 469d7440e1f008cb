/*
 * Shows a dialog fragment with two text fields and a button. The button passes the entered host
 * URL and carrier id to the hosting activity through LoginConfirmationInterface, and the activity
 * must implement it. setLoginParams always runs before loginUser, so the sign-in sees the new
 * values.
 */
package com.elvoro.proxymasterfreevpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.elvoro.proxymasterfreevpn.R;

/**
 * Asks for the host URL and the carrier id; the button hands both to the activity, then asks it to
 * go on, and closes.
 */
public class LoginDialog extends DialogFragment {
    public static LoginDialog newInstance() {
        return new LoginDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_login, container, false);
        final EditText hostUrl = view.findViewById(R.id.host_url_ed);
        final EditText carrierId = view.findViewById(R.id.carrier_id_ed);
        view.findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws ClassCastException on click if the host activity does not implement
                // LoginConfirmationInterface.
                LoginConfirmationInterface listener = (LoginConfirmationInterface) getActivity();
                // Empty fields go through as empty strings, and DialogsTest expects the activity
                // then to drop its stored host and carrier.
                listener.setLoginParams(hostUrl.getText().toString(), carrierId.getText().toString());
                listener.loginUser();
                dismiss();
            }
        });
        return view;
    }

    public interface LoginConfirmationInterface {
        void setLoginParams(String hostUrl, String carrierId);

        void loginUser();
    }
}
