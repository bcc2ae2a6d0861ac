/*
 * Hosts the app's activities in Robolectric by loading the class each intent names. It moves the
 * main looper alongside the real clock so work finished off the looper can land. launch chains
 * screens: it opens the launcher activity, waits for whatever that starts, opens it, and repeats.
 * AppTest reuses the package-private static helpers.
 */
package com.mimenix.btsmessenger.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The README's start command, not a test: hosts the app in Robolectric and prints each screen. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Activity screen = open(launchIntent());
        show("Screen ", screen);
        Intent next;
        // Runs until no screen has opened for ten seconds.
        while ((next = nextStartedActivity(10000)) != null) {
            // Prints the old screen once more, so changes it made while waiting, such as a full
            // progress bar, show up.
            show("Leaving ", screen);
            screen = open(next);
            show("Screen ", screen);
        }
        show("At the end ", screen);
    }

    static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, and open then fails.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component; asSubclass throws if the class is not an Activity, and
        // setup runs the lifecycle through resume.
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper in step with the real clock until done, or at most for millis. */
    static void run(long millis, BooleanSupplier done) throws InterruptedException {
        long now = System.currentTimeMillis();
        // The condition is checked before each step, so one already true returns at once; on
        // timeout the method returns quietly and callers must check for themselves.
        for (long end = now + millis; !done.getAsBoolean() && now < end; ) {
            Thread.sleep(10);
            long last = now;
            now = System.currentTimeMillis();
            // Advances by the time that really elapsed, not a nominal 10 ms, since sleep can
            // overshoot; 1000 ms is about a hundred steps.
            ShadowLooper.idleMainLooper(now - last, TimeUnit.MILLISECONDS);
        }
    }

    static Intent nextStartedActivity(long millis) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // peek leaves the intent queued so the wait does not consume it; the get below removes it,
        // or gives null after millis.
        run(millis, () -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    private static void show(String label, Activity screen) {
        System.out.println(label + screen.getClass().getSimpleName());
        show(screen.findViewById(android.R.id.content), "  ");
    }

    private static void show(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // Views without an id are skipped, since getResourceEntryName throws for NO_ID.
        if (view.getId() != View.NO_ID) {
            line += " " + view.getResources().getResourceEntryName(view.getId());
        }
        line += " alpha=" + view.getAlpha() + " scale=" + view.getScaleX()
                + " offset=" + view.getTranslationX() + "," + view.getTranslationY();
        if (view instanceof ProgressBar) {
            line += " progress=" + ((ProgressBar) view).getProgress();
        }
        if (view instanceof TextView) {
            line += " text=\"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof ImageView) {
            line += " image=" + ((ImageView) view).getDrawable();
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
