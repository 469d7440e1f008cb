/*
 * Every helper that waits does so by moving the main looper's clock, which is when posted and
 * delayed work runs, HydraSdk's answers included. signedIn and connect build on click, so each of
 * their steps already includes 100 ms of that time.
 */
package com.elvoro.proxymasterfreevpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elvoro.proxymasterfreevpn.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Test helpers: the main screen as the app opens it, clicks, texts and the main looper. */
class Screens {
    static void idle(long millis) {
        // Runs everything due within the span, delayed tasks included, and moves the clock forward
        // by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks the view and lets the app answer. */
    static void click(View view) {
        view.performClick();
        idle(100);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of a shown dialog fragment, or null. */
    static View dialog(FragmentActivity activity, String tag) {
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment found by tag but embedded rather than shown as a dialog counts as absent too.
        return dialog == null || !dialog.getShowsDialog() ? null : dialog.getView();
    }

    /** The main screen, signed in through its login dialog. */
    static ActivityController<MainActivity> signedIn(String host, String carrierId) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View login = dialog(controller.get(), "LoginDialog");
        ((EditText) login.findViewById(R.id.host_url_ed)).setText(host);
        ((EditText) login.findViewById(R.id.carrier_id_ed)).setText(carrierId);
        click(login.findViewById(R.id.login_btn));
        return controller;
    }

    /** Taps the connect button and waits until the VPN is up. */
    static void connect(MainActivity activity) {
        click(activity.findViewById(R.id.connect_btn));
        // Together with the click's 100 ms this makes 1100 ms, past the 750 ms HydraSdk needs for
        // its three connecting steps.
        idle(1000);
    }
}
