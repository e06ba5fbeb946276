/*
 * Launches the app under Robolectric from SplashActivity, then follows each activity that the
 * current screen starts, drawing every screen into a PNG file. start runs the loop and hands each
 * activity to write, which renders its decor view and saves it. The walk ends when a screen starts
 * no activity within five seconds, and that last screen is still written. StandIns.restart runs
 * before the first activity is built, so every screen sees the state it sets up.
 */
package com.elsarix.driver.infinite_cab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.elsarix.driver.infinite_cab.view.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: starts the stand-ins and launches the launcher activity
 * under Robolectric, then follows each screen it opens, writing every screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIns.restart();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int step = 1; screen != null; step++) {
            Intent next = null;
            // Each screen gets up to 5000 ms of wall-clock time. Idling the main looper on every
            // pass runs the work the screen has posted, and the wait ends as soon as an activity
            // start is recorded.
            long end = System.currentTimeMillis() + 5000;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
            }
            write(screen, step);
            System.out.println("screen " + step + ": " + screen.getClass().getSimpleName());
            // The next activity is built from the intent's component class name, with the intent
            // passed in so its extras arrive. A null intent, or an implicit one with no component,
            // ends the walk.
            screen = next == null || next.getComponent() == null ? null
                    : (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void write(Activity activity, int step) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. createBitmap throws if either side is
        // zero, so write must only run after setup has laid the window out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Prefixing the step number, as in 1-SplashActivity.png, keeps the files in the order the
        // screens appeared. The mkdirs call on the next line creates target/screens on the first
        // write.
        File out = new File("target/screens", step + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("wrote " + out);
    }
}
