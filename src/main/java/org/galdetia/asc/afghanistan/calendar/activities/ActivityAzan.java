package org.galdetia.asc.afghanistan.calendar.activities;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.praytimes.Clock;
import com.praytimes.PrayTime;
import com.praytimes.PrayTimesCalculator;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.galdetia.asc.afghanistan.calendar.databinding.ActivityAzanBinding;
import org.galdetia.asc.afghanistan.calendar.utils.AzanHelper;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

/**
 * The azan screen that receiver.Alarm opens at a prayer time: the prayer's row highlighted, city,
 * today's dates and the five times, the azan played once. Opening it schedules the next azan.
 */
public class ActivityAzan extends ActivityParent {

    ActivityAzanBinding root;
    MediaPlayer player = new MediaPlayer();
    /** Set only when onPause paused a playing azan, so onResume restarts only that. */
    boolean playerPaused = false;
    /** The "type" extra: 0 to 4 for Fajr, Dhuhr, Asr, Maghrib and Isha, as AzanHelper numbers them. */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_azan);
        // As on the pre-azan screen: full screen; older versions also wake the screen and show
        // over the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        type = getIntent().getIntExtra("type", 0);

        prepareViews();
        setViewFunctions();
        playAzan();
        loadBanner();

        // The alarm that opened this screen is spent; its time is now past, so this picks the
        // next enabled prayer.
        AzanHelper.checkAzanAndSetAlarm();
    }

    @Override
    protected void prepareViews() {
        Utils utils = Utils.getInstance();
        char[] digits = utils.preferredDigits(this);
        int[] names = {R.string.azan_sobh, R.string.azan_zohr, R.string.azan_asr, R.string.azan_maghrib, R.string.azan_isha};
        LinearLayout[] rows = {root.llSobh, root.llZohr, root.llAsr, root.llMaghrib, root.llIsha};
        TextView[] times = {root.txtAzanSobh, root.txtAzanZohr, root.txtAzanAsr, root.txtAzanMaghrib, root.txtAzanIsha};
        if (type >= 0 && type < names.length) {
            root.txtAzanType.setText(names[type]);
            times[type].setTextColor(Color.WHITE);
            rows[type].setBackgroundColor(Color.parseColor("#FF2D79C4"));
        }

        root.txtAzanCity.setText(Statics.getCityName());
        String[] todayDate = utils.infoForSpecificDay(new CivilDate(), digits);
        root.txtAzanPersianDate.setText(todayDate[0] + " " + utils.formatNumber(todayDate[1], digits) + " " + todayDate[2] + " " + todayDate[3]);
        root.txtAzanGhamariDate.setText(todayDate[4]);

        Map<PrayTime, Clock> prayTimes = new PrayTimesCalculator(utils.getCalculationMethod())
                .calculate(new Date(System.currentTimeMillis()), utils.getCoordinate());
        PrayTime[] order = {PrayTime.Fajr, PrayTime.Dhuhr, PrayTime.Asr, PrayTime.Maghrib, PrayTime.Isha};
        for (int i = 0; i < order.length; i++) {
            Clock clock = Objects.requireNonNull(prayTimes.get(order[i]));
            times[i].setText(utils.clockToString(clock.getHour(), clock.getMinute(), digits));
        }

        root.txtAzanType.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));
        root.txtAzanPersianDate.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));
    }

    @Override
    protected void setViewFunctions() {
        // Plays the azan again, or stops it while it plays. A stopped player must be prepared
        // again before it can start, so playing again goes through playAzan.
        root.fabAzan.setOnClickListener(view -> {
            try {
                if (player.isPlaying()) player.stop();
                else playAzan();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        });
        root.rvlMuteAzan.setOnClickListener(view -> {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        });
    }

    /** Plays assets/azan.mp3 once from the start. */
    public void playAzan() {
        try {
            player.reset();
            AssetFileDescriptor afd = getAssets().openFd("azan.mp3");
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            player.prepare();
            player.setLooping(false);
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void loadBanner() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (outMetrics.widthPixels / outMetrics.density)));
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID");
        root.adView.removeAllViews();
        root.adView.addView(mAdView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerPaused) player.start();
        playerPaused = false;
    }

    @Override
    protected void onPause() {
        if (player.isPlaying()) {
            player.pause();
            playerPaused = true;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        try {
            player.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        player.release();
        super.onDestroy();
    }
}
