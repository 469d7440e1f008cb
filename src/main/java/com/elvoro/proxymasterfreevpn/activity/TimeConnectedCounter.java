/*
 * Measures connected time as a held total plus the time since the last start, using
 * SystemClock.elapsedRealtime so wall-clock changes do not affect it. Callers begin with
 * startTimer. pause and unPause then switch the total between held and counting, while setRunning
 * controls only the once-a-second repaint posted to handler.
 */
package com.elvoro.proxymasterfreevpn.activity;

import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts the connected time on a TextView. The states are "init" (new), "started" and "paused";
 * started and running, it shows the elapsed time every second, counting on from its start value.
 */
public class TimeConnectedCounter {
    private final Handler handler;
    private final TextView textView;
    /**
     * Time already counted, in ms. It starts at startMillis and grows only when pause folds the
     * running part into it.
     */
    private long measured;
    /**
     * elapsedRealtime at the last startTimer or unPause.
     */
    private long startedAt;
    private boolean running;
    private String timerState = "init";

    /**
     * Reposts itself every 1000 ms while running. While paused it keeps ticking but leaves the
     * text alone.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (timerState.equals("started")) {
                textView.setText(getActualTimeInFormat(getMeasuredTime()));
            }
            handler.postDelayed(this, 1000);
        }
    };

    public TimeConnectedCounter(Handler handler, TextView textView, long startMillis, UIActivity uiActivity) {
        this.handler = handler;
        this.textView = textView;
        this.measured = startMillis;
    }

    public void startTimer() {
        startedAt = SystemClock.elapsedRealtime();
        timerState = "started";
        setRunning(true);
    }

    /** Holds the time measured so far. */
    public void pause() {
        measured = getMeasuredTime();
        timerState = "paused";
    }

    /** Counts on from the held time. */
    public void unPause() {
        // Restarts the running part from now and keeps the held measured value, so time spent
        // paused is not counted. Called while already started, it drops the time since the last
        // start.
        startedAt = SystemClock.elapsedRealtime();
        timerState = "started";
    }

    /** false stops the ticking; true starts it. */
    public void setRunning(boolean running) {
        this.running = running;
        // Removing first keeps at most one tick queued, so calling setRunning(true) twice does not
        // double the repaint rate.
        handler.removeCallbacks(tick);
        if (running) {
            handler.post(tick);
        }
    }

    public long getMeasuredTime() {
        // Example: measured 5000 and started 3000 ms ago gives 8000 while started; in "paused" or
        // "init" the result is 5000.
        return timerState.equals("started") ? measured + SystemClock.elapsedRealtime() - startedAt : measured;
    }

    public String getTimerState() {
        return timerState;
    }

    public void setTimerState(String timerState) {
        this.timerState = timerState;
    }

    /** millis as "00:00:00". */
    public static String getActualTimeInFormat(long millis) {
        long seconds = millis / 1000;
        // Example: 3725000 ms is 3725 s, shown as 01:02:05. Hours do not wrap, so 100 h shows as
        // 100:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
