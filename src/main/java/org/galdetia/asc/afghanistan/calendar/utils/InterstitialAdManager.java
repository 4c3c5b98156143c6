/*
 * Loads and shows full-screen interstitial ads through the Google Mobile Ads SDK. An ad can be
 * preloaded with loadAd and shown later with showAd, or loaded and shown at once with
 * loadAndShowAd. One manager holds at most one loaded ad: a later load overwrites it and a
 * dismissal clears it, so each ad is shown once. Callers learn the outcome through
 * OnAdShownListener.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager {
    public static String AD_UNIT_ID_ACTIVITY_MAIN = "ca-app-pub-0000000000000000/0000000000";
    public static String AD_UNIT_ID_ACTIVITY_AZAN = "ca-app-pub-0000000000000000/0000000000";
    public static String AD_UNIT_ID_ACTIVITY_COMPASS = "ca-app-pub-0000000000000000/0000000000";
    public static String AD_UNIT_ID_ACTIVITY_CONVERTOR = "ca-app-pub-0000000000000000/0000000000";
    public static String AD_UNIT_ID_ACTIVITY_SETTING_MANUAL = "ca-app-pub-0000000000000000/0000000000";
    public static String AD_UNIT_ID_ACTIVITY_WEATHER = "ca-app-pub-0000000000000000/0000000000";

    public static String AD_UNIT_ID_ACTIVITY_QURAN_PEN = "ca-app-pub-0000000000000000/0000000000";


    private InterstitialAd mInterstitialAd;
    private boolean isAdCloseable = false;
    /**
     * Bound to the looper of the thread that builds the manager, so it must be built on a thread
     * that has one, such as the main thread.
     */
    private Handler handler = new Handler();

    public interface OnAdShownListener {
        /**
         * Called with true when the ad appears, and with false when it is dismissed, fails to load
         * or is absent, so one shown ad produces two calls.
         */
        void onAdShown(boolean shown);
    }

    public void loadAndShowAd(Context context, String admobID, final OnAdShownListener listener) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, admobID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                showAd(context, listener);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
                // A failed load reports false at once and also drops any ad loaded earlier.
                listener.onAdShown(false);
            }
        });
    }

    public void loadAd(Context context, String admobID) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, admobID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    /**
     * context must be an Activity because it is cast for show. With no ad loaded, the listener is
     * told false right away.
     */
    public void showAd(Context context, final OnAdShownListener listener) {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    listener.onAdShown(false);
                    mInterstitialAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    listener.onAdShown(true);
                    // Records the display time in Statics before the closeable timer starts.
                    Statics.setLastAdvertiseShowTime();
                    startCloseableTimer();
                }
            });
            mInterstitialAd.show((Activity) context);
        } else {
            listener.onAdShown(false);
        }
    }

    private void startCloseableTimer() {
        // Reset to false on each display and set to true after 15000 ms. It stays true after
        // dismissal until the next ad shows.
        isAdCloseable = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isAdCloseable = true;
                if (mInterstitialAd != null) {
                    updateCloseButtonVisibility(true);
                }
            }
        }, 15000);
    }

    private void updateCloseButtonVisibility(boolean visible) {
    }

    public boolean isAdCloseable() {
        return isAdCloseable;
    }
}
