/* Stand-in for the AppLovin MAX interstitial: a blank ad, ready once loaded, that closes at once. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    private final MaxAd blankAd = new MaxAd() {};
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds on the next main-looper turn; the real SDK loads over the network and can
     * report onAdLoadFailed.
     */
    public void loadAd() {
        handler.post(() -> {
            ready = true;
            listener.onAdLoaded(blankAd);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (ready) {
            ready = false;
            listener.onAdDisplayed(blankAd);
            listener.onAdHidden(blankAd);
        }
    }
}
