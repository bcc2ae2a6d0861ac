/*
 * Robolectric tests that drive the app's screens through the Launcher helpers: the splash, Start
 * with its wall ad and interstitial, and MainActivity. Each test opens an activity from an intent.
 * It then moves the main looper either on simulated time with idle, or alongside the real clock
 * with Launcher.run when work finishes off the looper. Tests share two pieces of process state:
 * the firebase.database.file property read by the Firebase stub, and the target/online file.
 * tearDown resets both after every test so neither carries into the next.
 */
package com.mimenix.btsmessenger.chat;

import static android.os.Looper.getMainLooper;
import static com.mimenix.btsmessenger.chat.Launcher.launchIntent;
import static com.mimenix.btsmessenger.chat.Launcher.nextStartedActivity;
import static com.mimenix.btsmessenger.chat.Launcher.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Opens Start directly and skips the splash; JUnit builds a new test instance per test, so
     * each test gets its own intent.
     */
    private final Intent startIntent = new Intent(RuntimeEnvironment.getApplication(), Start.class);

    @After
    public void tearDown() {
        // Deleting an absent file just returns false, so this does nothing when a test never
        // created it.
        System.clearProperty("firebase.database.file");
        new File("target/online").delete();
    }

    private static void idle(long millis) {
        // Moves only Robolectric's simulated clock and runs each main-looper task that falls due;
        // no real time passes, so work done on other threads is not awaited.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String openedClass(Intent intent) {
        // getComponent is null for an implicit intent such as an ACTION_VIEW, so call this only on
        // intents that name an activity class.
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashRandomisesCloudsFadesInAndFillsTheBarThenOpensMainActivityOffline() throws Exception {
        Activity splash = open(launchIntent());
        assertTrue(splash instanceof Splashino);
        for (int id : new int[] {R.id.cloud1, R.id.cloud2, R.id.cloud3}) {
            View cloud = splash.findViewById(id);
            // A scale in [0.5, 1.5) but never exactly 1 shows the cloud was randomised; X and Y
            // must match, and each offset must stay within 150 pixels either way.
            assertTrue(cloud.getScaleX() >= 0.5f && cloud.getScaleX() < 1.5f && cloud.getScaleX() != 1f);
            assertEquals(cloud.getScaleX(), cloud.getScaleY(), 0);
            assertTrue(Math.abs(cloud.getTranslationX()) <= 150 && Math.abs(cloud.getTranslationY()) <= 150);
        }
        assertEquals(1, splash.findViewById(R.id.logo).getAlpha(), 0);
        ProgressBar bar = splash.findViewById(R.id.progressBar);
        View tagline = splash.findViewById(R.id.tagline);
        // The logo starts opaque while the bar and tagline start transparent; after 4000 ms of
        // simulated time both reach alpha 1, so the sum goes from 0 to 2.
        assertEquals(0, bar.getAlpha() + tagline.getAlpha(), 0);
        idle(4000);
        assertEquals(2, bar.getAlpha() + tagline.getAlpha(), 0);

        // Switches to real time: the next activity may take up to 10 s, then the splash gets up to
        // 1 s more to finish, and the bar must be full by then.
        Intent next = nextStartedActivity(10000);
        Launcher.run(1000, splash::isFinishing);
        assertTrue(splash.isFinishing());
        assertEquals(100, bar.getProgress());
        assertEquals(MainActivity.class.getName(), openedClass(next));
    }

    @Test
    public void splashOpensStartWhenPingSucceeds() throws Exception {
        // With this file present the splash opens Start instead of MainActivity; tearDown deletes
        // it again.
        new File("target/online").createNewFile();
        open(launchIntent());
        idle(4000);
        assertEquals(Start.class.getName(), openedClass(nextStartedActivity(10000)));
    }

    @Test
    public void wallAdShowsTheDatabaseImageAndOpensTheAdUrl() throws Exception {
        Activity blank = open(startIntent);
        // With firebase.database.file unset, the Firebase stub cannot read anything, and the ad
        // image gets no click listener.
        assertFalse(blank.findViewById(R.id.WallAppAd).hasOnClickListeners());
        // A database without the ad node leaves it blank too.
        File database = File.createTempFile("database", ".json");
        // Valid JSON with no children, so the ad lookup finds nothing.
        Files.writeString(database.toPath(), "{}");
        System.setProperty("firebase.database.file", database.getPath());
        assertFalse(open(startIntent).findViewById(R.id.WallAppAd).hasOnClickListeners());

        // The path is relative to the working directory; this file holds the ad entry that the
        // rest of the test expects.
        System.setProperty("firebase.database.file", "stubs/database.json");
        Activity start = open(startIntent);
        ImageView wallAd = start.findViewById(R.id.WallAppAd);
        // The image arrives asynchronously, so this waits in real time, up to 10 s, for a
        // drawable.
        Launcher.run(10000, () -> wallAd.getDrawable() != null);
        assertNotNull(wallAd.getDrawable());
        for (int id : new int[] {R.id.WallAppAd, R.id.installBtn}) {
            start.findViewById(id).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent.
            Intent view = shadowOf(start).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://example.com/bts-messenger", view.getDataString());
        }
    }

    @Test
    public void startButtonShowsLoadingThenTheReadyInterstitialOrElseMainActivity() throws Exception {
        Activity start = open(startIntent);
        // The first tap finds the loaded ad ready, the second finds it shown already.
        for (int tap = 0; tap < 2; tap++) {
            start.findViewById(R.id.strtBtn).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            // The loading dialog lasts exactly 4000 ms: it is still showing at 3999 and gone one
            // millisecond later.
            idle(3999);
            assertTrue(loading.isShowing());
            idle(1);
            assertFalse(loading.isShowing());
            // The interstitial stub reports the ad hidden right after showing it, so both taps end
            // on MainActivity.
            assertEquals(MainActivity.class.getName(), openedClass(shadowOf(start).getNextStartedActivity()));
        }
    }

    @Test
    public void failedLoadsRetryWithCappedBackoffAndFailedDisplayOpensMainActivity() throws Exception {
        Start start = (Start) open(startIntent);
        ShadowLooper looper = shadowOf(getMainLooper());
        // Calls the listener method directly as a failed load; the first failure schedules a retry
        // 2000 ms ahead.
        start.onAdLoadFailed(null, null);
        assertEquals(2000, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        for (int retry = 2; retry <= 7; retry++) {
            start.onAdLoadFailed(null, null);
        }
        // The seventh failure in a row still waits only 64000 ms, the cap, where doubling from
        // 2000 ms six times would give 128000.
        assertEquals(64000, looper.getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        // The loads run again, and the ad that loads resets the count.
        idle(64000);
        start.onAdLoadFailed(null, null);
        // The delay is back to the first one, which shows the failure count was reset.
        assertEquals(2000, looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());

        start.onAdDisplayFailed(null, null);
        assertEquals(MainActivity.class.getName(), openedClass(shadowOf(start).getNextStartedActivity()));
    }

    @Test
    public void mainActivityShowsItsLayout() throws Exception {
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The content view holds exactly one child, the view inflated from activity_main.
        assertEquals(1, ((ViewGroup) main.findViewById(android.R.id.content)).getChildCount());
    }
}
