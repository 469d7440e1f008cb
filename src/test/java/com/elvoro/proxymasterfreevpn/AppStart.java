/*
 * main runs the single start method through JUnitCore, so the Robolectric runner builds the
 * Android environment and the exit code reports whether start threw. start follows one intent per
 * screen, each screen being the activity the previous one started. printTexts and screenshot only
 * read the views built at each step.
 */
package com.elvoro.proxymasterfreevpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): Robolectric plays the Android host. It opens the manifest's launcher
 * activity, lets its 5 s pass, opens the activity it starts, and for each screen prints the texts
 * that show and writes target/screen-N.png. Not a test: the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppStart.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Ends once an activity has started nothing by the time its 5 s are over.
        for (int screen = 1; intent != null; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Half a second of main-looper time lets posted work, such as dialog fragments and the
            // first SDK answers, run before the screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog still showing is captured, since getLatestDialog may return one
            // already dismissed.
            View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            System.out.println("== Screen " + screen + ": " + type.getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            if (dialogView != null) {
                System.out.println("-- its dialog:");
                printTexts(dialogView);
            }
            screenshot(activity.getWindow().getDecorView(), dialogView, "target/screen-" + screen + ".png");
            // Moves the clock 5 s so that delayed work, like the splash's timed start, runs before
            // the code asks what was started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint, so an empty input field shows its prompt.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void screenshot(View screen, View dialog, String file) throws Exception {
        // Sized by the laid-out activity window; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            // Dims the screen with translucent black before the dialog is drawn over it.
            canvas.drawColor(0x99000000);
            // Centres the dialog. For a 1080×1920 screen and an 800×600 dialog, the origin moves
            // to (140, 660).
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (screenshot: " + file + ")");
    }
}
