/*
 * Checks the unit chosen for each figure in MainActivity.updateTrafficStats, and that
 * gettrafficState returns the same text.
 */
package com.elvoro.proxymasterfreevpn;

import static com.elvoro.proxymasterfreevpn.Screens.text;
import static org.junit.Assert.assertEquals;

import com.elvoro.proxymasterfreevpn.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrafficFiguresTest {
    @Test
    public void trafficTextShowsBytesThenLargerUnits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 1023 stays in bytes, and 3×1024×1024 becomes 3.0 MiB.
        activity.updateTrafficStats(1023, 3L * 1024 * 1024);
        assertEquals("Traffic: 1023 B of 3.0 MiB", text(activity, R.id.traffic_stats));
        // 5 MiB plus 512 KiB is 5.5 MiB, and 3 GiB halved is 1.5 GiB, each shown with one decimal.
        activity.updateTrafficStats(5L * 1024 * 1024 + 512 * 1024, 3L * 1024 * 1024 * 1024 / 2);
        assertEquals("Traffic: 5.5 MiB of 1.5 GiB", text(activity, R.id.traffic_stats));
        assertEquals("Traffic: 5.5 MiB of 1.5 GiB", activity.gettrafficState());
    }
}
