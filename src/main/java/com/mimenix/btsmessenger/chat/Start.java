/*
 * Runs the start screen. It loads an interstitial ad and reads an ad image and link from the
 * "AdmobAds" node in the Firebase Realtime Database. When the start button is pressed, it shows a
 * loading dialog for four seconds and then tries the interstitial. Every outcome leads to
 * MainActivity: straight away when no ad is ready, after the ad is closed, or when it fails to
 * display. Failed loads are retried with exponential backoff, and a successful load resets the
 * retry counter.
 */
package com.mimenix.btsmessenger.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.TimeUnit;

public class Start extends AppCompatActivity implements MaxAdListener {

    private ImageView installButton;
    private ImageView startButton;
    private ImageView wallAd;
    DatabaseReference adsDatabase;
    private Dialog dialog;
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts consecutive failed loads; onAdLoaded resets it to 0, and it serves as the backoff
     * exponent.
     */
    private int retryAttempt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_start);

        interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();

        wallAd = findViewById(R.id.WallAppAd);
        installButton = findViewById(R.id.installBtn);
        startButton = findViewById(R.id.strtBtn);

        adsDatabase = FirebaseDatabase.getInstance().getReference().child("AdmobAds");

        // The listener fires on each change to the node, so the click handlers are replaced with
        // the latest URL every time.
        adsDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // If either child is missing, the image and buttons keep their previous state;
                // before any data arrives they have no click handler.
                if (snapshot.child("urlAd").getValue() == null || snapshot.child("urlAdImg").getValue() == null) {
                    return;
                }
                String adUrl = snapshot.child("urlAd").getValue().toString();
                String imageUrl = snapshot.child("urlAdImg").getValue().toString();

                Glide.with(Start.this).load(imageUrl).into(wallAd);

                wallAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adUrl)));
                    }
                });
                installButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adUrl)));
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not cancelable, so the user cannot dismiss the dialog during the four-second
                // wait.
                showLoading(Start.this, false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showInterstitialAd();
                    }
                }, 4000);
            }
        });
    }

    public void showLoading(Activity activity, boolean cancel) {
        // Each call creates a new dialog and overwrites the field, so hideLoading can only close
        // the most recent one.
        dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.setCancelable(cancel);
        // Skipped while the activity is finishing, so no dialog window is attached to an activity
        // that is closing.
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public void showInterstitialAd() {
        // Both branches close the loading dialog first; when no ad is ready, the user goes
        // straight on to MainActivity.
        if (interstitialAd.isReady()) {
            hideLoading();
            interstitialAd.showAd(this);
        } else {
            hideLoading();
            startActivity(new Intent(Start.this, MainActivity.class));
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        retryAttempt = 0;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Closing the ad is the normal way onward from the interstitial to MainActivity.
        startActivity(new Intent(Start.this, MainActivity.class));
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // For example, the first failure waits 2 s, the second 4 s, and the sixth and any later
        // failures 64 s.
        retryAttempt++;
        // Exponential backoff, capped at 2^6 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure also sends the user to MainActivity, so the start flow does not stall
        // with no way forward.
        startActivity(new Intent(Start.this, MainActivity.class));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }
}
