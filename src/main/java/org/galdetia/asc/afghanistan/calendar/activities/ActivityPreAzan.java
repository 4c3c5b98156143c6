/*
 * Shows a full-screen prayer-time screen that plays an audio asset and shows ads. onCreate reads
 * the "type" extra to highlight one prayer row, fills in the city and the dates, computes today's
 * five prayer times from the stored coordinate and calculation method, and starts playback. One
 * MediaPlayer is shared by the play-again button, the mute button and the lifecycle methods:
 * onPause pauses it, onResume restarts it through playerPaused, and onDestroy stops and releases
 * it. An interstitial is loaded in onCreate and can be shown from onPause, from a back press, or
 * from a timer 255 s after playback starts. Each of these paths needs a loaded ad and more than 12
 * hours since the stored last show time.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.praytimes.Clock;
import com.praytimes.Coordinate;
import com.praytimes.PrayTime;
import com.praytimes.PrayTimesCalculator;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.galdetia.asc.afghanistan.calendar.databinding.ActivityPreAzanBinding;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

public class ActivityPreAzan extends ActivityParent {

    /**
     * Binding for activity_pre_azan, set in onCreate before any view is touched.
     */
    ActivityPreAzanBinding root;
    MediaPlayer player = new MediaPlayer();
    String volume_key = "";
    /**
     * Set true only when onPause pauses a player that was playing, and cleared when onResume
     * restarts it, so onResume restarts only audio this screen paused.
     */
    boolean playerPaused = false;
    /**
     * Holds the banner; loadBanner replaces its children and getAdSize reads its width.
     */
    AdView adContainerView;
    /**
     * Cleared once showInterstitialAd actually shows an ad, so onPause and back presses stop
     * trying.
     */
    boolean adNotShown = true;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails,
     * so the show paths skip it.
     */
    private InterstitialAd mInterstitialAd;
    /** Runs the delayed interstitial; cancelled when the screen is destroyed. */
    Timer adTimer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_pre_azan);
        adContainerView = findViewById(R.id.adView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Older versions also wake the screen and show over the lock screen
        else getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The launching intent must carry an Integer "type" extra. Values 0 to 4 highlight the
        // Fajr, Dhuhr, Asr, Maghrib and Isha rows in that order, and any other value highlights
        // none.
        int iType = (int) getIntent().getExtras().get("type");
        switch (iType) {
            case 0:
                root.txtAzanSobh.setTextColor(Color.WHITE);
                root.llSobh.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                break;
            case 1:
                root.txtAzanZohr.setTextColor(Color.WHITE);
                root.llZohr.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                break;
            case 2:
                root.txtAsr.setTextColor(Color.WHITE);
                root.llAsr.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                break;
            case 3:
                root.txtAzanMaghrib.setTextColor(Color.WHITE);
                root.llMaghrib.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                break;
            case 4:
                root.txtAzanIsha.setTextColor(Color.WHITE);
                root.llIsha.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                break;
        }
        root.txtAzanCity.setText(Statics.getCityName());
        CivilDate today = new CivilDate();
        Utils utils = Utils.getInstance();
        char[] preferredDigits = utils.preferredDigits(this);
        String[] todayDate = utils.infoForSpecificDay(today, preferredDigits);
        // Indexes 0 to 3 make up the date line, and only index 1 is reformatted with the preferred
        // digits. Index 4, the Hijri date, fills txtAzanGhamariDate.
        root.txtAzanPersianDate.setText(todayDate[0] + " " + utils.formatNumber(todayDate[1], preferredDigits) + " " + todayDate[2] + " " + todayDate[3]);
        root.txtAzanGhamariDate.setText(todayDate[4]);

        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator calculator = new PrayTimesCalculator(utils.getCalculationMethod());
        // Times are computed for the current moment at the coordinate from Utils.
        Map<PrayTime, Clock> prayTimes = calculator.calculate(new Date(System.currentTimeMillis()), coordinate);

        // Each time joins the Clock hour and minute with a colon, each part passed through
        // PrepareNumberForClock and then formatNumber. requireNonNull throws if the calculator
        // returns no entry for that prayer.
        root.txtAzanSobh.setText(utils.formatNumber(utils.PrepareNumberForClock(Objects.requireNonNull(prayTimes.get(PrayTime.Fajr)).getHour()), preferredDigits) + ":" + utils.formatNumber(utils.PrepareNumberForClock(Objects.requireNonNull(prayTimes.get(PrayTime.Fajr)).getMinute()), preferredDigits));
        root.txtAzanZohr.setText(utils.formatNumber(utils.PrepareNumberForClock(Objects.requireNonNull(prayTimes.get(PrayTime.Dhuhr)).getHour()), preferredDigits) + ":" + utils.formatNumber(utils.PrepareNumberForClock(Objects.requireNonNull(prayTimes.get(PrayTime.Dhuhr)).getMinute()), preferredDigits));
        root.txtAsr.setText(utils.formatNumber(utils.PrepareNumberForClock(Objects.requireNonNull(prayTimes.get(PrayTime.Asr)).getHour()), preferredDigits) + ":" + utils.formatNumber(utils.PrepareNumberForClock(Objects.requireNonNull(prayTimes.get(PrayTime.Asr)).getMinute()), preferredDigits));
        root.txtAzanMaghrib.setText(utils.formatNumber(utils.PrepareNumberForClock(Objects.requireNonNull(prayTimes.get(PrayTime.Maghrib)).getHour()), preferredDigits) + ":" + utils.formatNumber(utils.PrepareNumberForClock(Objects.requireNonNull(prayTimes.get(PrayTime.Maghrib)).getMinute()), preferredDigits));
        root.txtAzanIsha.setText(utils.formatNumber(utils.PrepareNumberForClock(Objects.requireNonNull(prayTimes.get(PrayTime.Isha)).getHour()), preferredDigits) + ":" + utils.formatNumber(utils.PrepareNumberForClock(Objects.requireNonNull(prayTimes.get(PrayTime.Isha)).getMinute()), preferredDigits));

        prepareViews();

        root.txtAzanType.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));
        root.txtAzanPersianDate.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));

        FloatingActionButton btnPlayAgain = findViewById(R.id.fabAzan);
        btnPlayAgain.setOnClickListener(view -> {
            try {
                // A stopped player is prepared again so that the next press can start it. A
                // released player throws IllegalStateException here. It is logged and ignored, so
                // the button does nothing in that state.
                if (player.isPlaying()) {
                    player.stop();
                    player.prepare();
                } else player.start();
            } catch (IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        });

        // On this first call the player is the fresh one from the field, so the stop-and-release
        // branch in playAzan is skipped.
        playAzan();

        // After release the player cannot be used again. Later calls in onPause and onDestroy
        // can throw, and both catch this.
        root.rvlMuteAzan.setOnClickListener(view -> {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            try {
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        Statics.setInstallDate();
        loadBanner();
        // Loading is asynchronous, so until onAdLoaded runs every show path finds mInterstitialAd
        // null and does nothing.
        InterstitialAd.load(ActivityPreAzan.this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
        // From API 33 the back gesture is routed through this dispatcher callback. Older versions
        // reach the same handleBackPress through the onBackPressed override.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBackPress();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only audio that onPause paused is resumed, so a clip that finished or was muted stays
        // silent.
        if (playerPaused) {
            player.start();
            playerPaused = false;
        }
    }

    @Override
    protected void onPause() {
        // isPlaying throws on a released player, for example after mute. The catch lets onPause
        // still reach the ad check and super.onPause.
        try {
            if (player.isPlaying()) {
                player.pause();
                playerPaused = true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Each pause may show the interstitial, still subject to the 12-hour gap checked in
        // showInterstitialAd.
        if (adNotShown) showInterstitialAd();
        super.onPause();
    }

    /**
     * 43200000 ms is 12 × 60 × 60 × 1000, or 12 hours. When an ad is shown the screen stays open
     * behind it; otherwise back closes the screen.
     */
    private void handleBackPress(){
        if (Calendar.getInstance().getTimeInMillis()-Statics.getLastAdvertiseShowTime()>43200000L && adNotShown && mInterstitialAd != null)
            showInterstitialAd();
        else finish();
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    /**
     * The last-show time is recorded and adNotShown is cleared before show is called. The timer
     * path calls this without checking adNotShown, so the time gap is its only guard.
     */
    private void showInterstitialAd() {
        if (Calendar.getInstance().getTimeInMillis() - Statics.getLastAdvertiseShowTime() > 43200000L && mInterstitialAd != null) {
            Statics.setLastAdvertiseShowTime();
            adNotShown = false;
            mInterstitialAd.show(ActivityPreAzan.this);
        }
    }

    /**
     * Returns an adaptive banner size for the width in dp. The container is 0 px wide before
     * layout, so the screen width is used instead. For example, 1080 px at density 2.625 gives 411
     * dp after truncation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Each call makes a new AdView and clears the container first, so only one banner is ever
     * attached.
     */
    void loadBanner() {
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(getAdSize());
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
        adContainerView.removeAllViews();
        adContainerView.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Loads rabbana.mp3 from assets into the shared player, prepares it synchronously and starts
     * it once without looping. Any exception is printed and swallowed, and because the timer is
     * scheduled last, a failure also skips the delayed ad.
     */
    public void playAzan() {
        try {
            if (player.isPlaying()) {
                player.stop();
                player.release();
            }
            AssetFileDescriptor afd = getAssets().openFd("rabbana.mp3");
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // Closing the descriptor as soon as setDataSource returns is allowed, because the
            // player no longer needs it.
            afd.close();
            player.prepare();
            // Uses the stored volume, or 0.9 if none is stored, on both the left and right
            // channels.
            float vol = App.preferences.getFloat(volume_key, 0.9f);
            player.setVolume(vol, vol);
            player.setLooping(false);
            player.start();
            // 255000 ms is 4 min 15 s after playback starts. The ad is shown on the main thread.
            adTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> showInterstitialAd());
                }
            }, 255000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops a pending delayed ad from running after the screen is gone. Stop
        // and release are caught separately, so a player already released by mute still reaches
        // super.onDestroy.
        adTimer.cancel();
        try {
            player.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
