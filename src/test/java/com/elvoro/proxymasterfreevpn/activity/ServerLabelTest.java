/*
 * Checks that CurrentServerCallback, given a failure on a worker thread, sets the flag label to
 * the optimal-server text without throwing. The change is expected to land once the main looper
 * runs.
 */
package com.elvoro.proxymasterfreevpn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.anchorfree.hydrasdk.exceptions.HydraException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ServerLabelTest {
    @Test
    public void serverLookupFailureOffTheMainThreadShowsTheOptimalServer() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.textFlags.setText("Germany");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Collects anything the worker throws, since an exception on another thread would not fail
        // the test.
        Throwable[] thrown = new Throwable[1];
        Thread lookup = new Thread(() -> {
            try {
                new CurrentServerCallback(activity).failure(new HydraException("lookup failed"));
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        lookup.start();
        lookup.join();
        // Runs what the callback posted to the main thread before the label is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(thrown[0]);
        assertEquals("Optimal server", activity.textFlags.getText().toString());
    }
}
