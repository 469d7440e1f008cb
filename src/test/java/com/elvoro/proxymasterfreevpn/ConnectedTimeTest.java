/*
 * Checks the connection stopwatch on the connect button: its count while connected, and the time
 * kept across leaving the screen through TimerService and the stopwatch preferences. It also
 * checks that TimerService restarts when destroyed with time stored. Each test drives MainActivity
 * through Screens and moves time by idling the main looper.
 */
package com.elvoro.proxymasterfreevpn;

import static com.elvoro.proxymasterfreevpn.Screens.connect;
import static com.elvoro.proxymasterfreevpn.Screens.idle;
import static com.elvoro.proxymasterfreevpn.Screens.signedIn;
import static com.elvoro.proxymasterfreevpn.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;

import com.elvoro.proxymasterfreevpn.activity.MainActivity;
import com.elvoro.proxymasterfreevpn.activity.TimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ConnectedTimeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The 10 s state polls while connected leave the counter running. */
    @Test
    public void connectedTimeShowsOnTheConnectButton() {
        MainActivity activity = signedIn("", "").get();
        connect(activity);
        idle(65000);
        assertEquals("00:01:05", text(activity, R.id.connect_btn));
    }

    @Test
    public void leftAndBackTheCounterAddsTheTimeAwayAndTheServiceStops() {
        ActivityController<MainActivity> controller = signedIn("", "");
        connect(controller.get());
        idle(5000);
        // Stopping the screen while connected is expected to start TimerService and to write
        // closingMoment to the stopwatch preferences.
        controller.pause().stop();
        assertEquals(TimerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Built by hand, because Robolectric only records the start intent. On create, the service
        // is expected to register itself as the instance.
        ServiceController<TimerService> service = Robolectric.buildService(TimerService.class).create();
        assertTrue(TimerService.getInstance() == service.get());

        SharedPreferences stopwatch = app.getSharedPreferences("stopwatch", 0);
        long closed = Long.parseLong(stopwatch.getString("closingMoment", ""));
        // Moving closingMoment 60 s earlier makes the absence look a minute long without waiting.
        stopwatch.edit().putString("closingMoment", Long.toString(closed - 60000)).commit();
        controller.restart().resume();
        idle(1000);
        // 5 s before leaving, 60 s away and 1 s after returning make 66 s, which shows as
        // 00:01:06.
        assertEquals("00:01:06", text(controller.get(), R.id.connect_btn));
        // Returning is expected to make the service stop itself, destroying it is expected to
        // clear its instance, and no further start is recorded.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertNull(TimerService.getInstance());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aPausedCounterShowsItsStoredTime() {
        // A closingMoment of 0 lies decades back, so the expected 00:01:05 shows that the time
        // away is not added while the counter is paused.
        app.getSharedPreferences("stopwatch", 0).edit().putString("rememberedTime", "65000")
                .putString("rememberedState", "paused").putString("closingMoment", "0").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3000);
        assertEquals("00:01:05", text(activity, R.id.connect_btn));
    }

    @Test
    public void endedBySystemWithTimeLeftTheServiceStartsAgain() {
        app.getSharedPreferences("stopwatch", 0).edit().putString("rememberedTime", "5000").commit();
        // Destroyed with 5000 ms remembered, the service is expected to ask for its own restart.
        Robolectric.buildService(TimerService.class).create().destroy();
        idle(100);
        assertEquals(TimerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
