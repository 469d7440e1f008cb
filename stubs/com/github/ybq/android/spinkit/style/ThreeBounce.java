/*
 * Stand-in for SpinKit (com.github.ybq.android.spinkit), which is not served here: only the
 * Sprite base and ThreeBounce, a small drawable of three bouncing dots.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;

import com.github.ybq.android.spinkit.sprite.Sprite;

/** Three dots in a row that grow and shrink one after another, 1.4 s a bounce. */
public class ThreeBounce extends Sprite {
    private static final long PERIOD = 1400;

    public ThreeBounce() {
        paint.setColor(0xFF1565C0);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width() / 6f, bounds.height() / 2f);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            double phase = ((now + i * PERIOD / 6) % PERIOD) / (double) PERIOD;
            float scale = (float) Math.abs(Math.sin(phase * Math.PI));
            canvas.drawCircle(bounds.left + bounds.width() * (2 * i + 1) / 6f, bounds.exactCenterY(), radius * scale, paint);
        }
        nextFrame();
    }
}
