/*
 * Checks the launch path: the Splash activity starts MainActivity after five seconds unless it is
 * left first, and MainActivi_vpn inflates a single content view. Time moves only by idling the
 * main looper, so delayed work runs only when the clock passes it.
 */
package com.elvoro.proxymasterfreevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.elvoro.proxymasterfreevpn.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensMainActivityAfterFiveSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // 4.9 s and then 0.2 s bracket the 5 s delay: nothing has started at 4900 ms, and
        // MainActivity has started by 5100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());
        assertNotNull(Robolectric.buildActivity(MainActivity.class, next).setup().get());
    }

    @Test
    public void leavingTheSplashWithinFiveSecondsOpensNothing() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        splash.get().onBackPressed();
        // Back is pressed at 2 s and then the activity is destroyed. Idling to 6 s in all passes
        // the 5 s mark, so nothing started proves the pending start was dropped.
        splash.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void mainActiviVpnShowsItsLayout() {
        MainActivi_vpn activity = Robolectric.buildActivity(MainActivi_vpn.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame holds exactly the one root view of the layout that was set.
        assertEquals(1, content.getChildCount());
    }
}
