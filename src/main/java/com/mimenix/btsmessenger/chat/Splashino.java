/*
 * Shows an animated splash screen that scatters three cloud images at random sizes and offsets and
 * fades in the logo. After four seconds it fades in a progress bar and tagline. A background
 * thread then fills the bar in steps of 2 every 50 ms, posting each value to the main thread
 * through the shared handler. At 100 it checks connectivity with a single ping, opens Start if the
 * ping succeeds or MainActivity if not, and finishes. The ad SDK is initialised here with an empty
 * completion callback, so nothing waits for it.
 */
package com.mimenix.btsmessenger.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.Random;

public class Splashino extends AppCompatActivity {

    private ProgressBar progressBar;
    private int progressStatus = 0;
    private TextView tagline;
    /**
     * Created on the main thread, so runnables the worker thread posts to it run on the UI thread.
     */
    private final Handler handler = new Handler();
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splashino);

        AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider("max");
        AppLovinSdk.initializeSdk(getApplicationContext(), new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {}
        });

        ImageView cloud1 = findViewById(R.id.cloud1);
        ImageView cloud2 = findViewById(R.id.cloud2);
        ImageView cloud3 = findViewById(R.id.cloud3);

        randomizeCloud(cloud1);
        randomizeCloud(cloud2);
        randomizeCloud(cloud3);

        ImageView logo = findViewById(R.id.logo);
        progressBar = findViewById(R.id.progressBar);
        tagline = findViewById(R.id.tagline);

        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        logo.startAnimation(fadeInAnimation);
        logo.setAlpha(1f);

        handler.postDelayed(() -> {
            progressBar.setAlpha(1f);
            tagline.setAlpha(1f);
            progressBar.startAnimation(fadeInAnimation);
            tagline.startAnimation(fadeInAnimation);

            new Thread(() -> {
                // 50 steps of 2 end exactly at 100, after about 2.5 seconds of sleeping.
                while (progressStatus < 100) {
                    progressStatus += 2;
                    handler.post(() -> progressBar.setProgress(progressStatus));
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (internetIsConnected()) {
                    startActivity(new Intent(Splashino.this, Start.class));
                } else {
                    startActivity(new Intent(Splashino.this, MainActivity.class));
                }
                finish();
            }).start();
        }, 4000);
    }

    private void randomizeCloud(ImageView cloud) {
        // nextFloat is in [0, 1), so the scale ranges from 0.5 up to just under 1.5.
        float randomScale = 0.5f + random.nextFloat();
        cloud.setScaleX(randomScale);
        cloud.setScaleY(randomScale);

        // nextInt(300) yields 0 to 299, so each offset falls between -150 and 149 pixels.
        int randomX = random.nextInt(300) - 150;
        int randomY = random.nextInt(300) - 150;
        cloud.setTranslationX(randomX);
        cloud.setTranslationY(randomY);
    }

    public boolean internetIsConnected() {
        try {
            String command = "ping -c 1 google.com";
            // waitFor blocks the calling thread until the ping ends, and only exit status 0 counts
            // as connected. Any exception, such as the process failing to start, reports offline.
            return Runtime.getRuntime().exec(command).waitFor() == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
