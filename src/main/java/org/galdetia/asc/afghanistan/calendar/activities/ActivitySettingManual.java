/*
 * A settings screen that copies stored prayer-call preferences onto switches and writes each later
 * switch change back to Statics. These preferences are the call and pre-call switches per prayer,
 * reminder minutes, the date notification and the mazhab. onCreate binds the layout and calls
 * prepareViews to load stored state before setViewFunctions attaches listeners, so the initial
 * setChecked calls store nothing. The three mazhab switches keep each other consistent through
 * their listeners, and a default mazhab is picked only after those listeners exist. Leaving the
 * screen reschedules alarms through AzanHelper. Back navigation opens ActivityMain first when
 * Statics.isFirstUse(true) holds.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.databinding.ActivitySettingManualBinding;
import org.galdetia.asc.afghanistan.calendar.utils.AzanHelper;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

public class ActivitySettingManual extends ActivityParent {

    /**
     * The AdView from the layout, used only as a container: loadBanner puts a separately built
     * AdView inside it, and getAdSize reads its width.
     */
    AdView adContainerView;

    /**
     * Data-binding object produced in onCreate; every view access in this class goes through it,
     * so it must be set before prepareViews or setViewFunctions run.
     */
    ActivitySettingManualBinding root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        root = DataBindingUtil.setContentView(this, R.layout.activity_setting_manual);
        prepareViews();
        setViewFunctions();
        setUI();
        //show banner
        adContainerView = findViewById(R.id.adView);
        // Must follow the findViewById above, since getAdSize reads the container's width; during
        // onCreate the view is not laid out yet, so that width is normally 0 and the screen width
        // is used.
        loadBanner();

        //on SDK level 33 and above the back press is handled through the dispatcher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // Below API 33 the onBackPressed override does the same first-use routing.
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // Handle the back button event
                    if (Statics.isFirstUse(true))
                        startActivity(new Intent(ActivitySettingManual.this, ActivityMain.class));
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns an anchored adaptive banner size whose width is the container width in dp, obtained
     * by dividing pixels by the display density.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates: 1080 px at density 2.75 gives 392.7, so 392 dp is requested.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    void loadBanner() {

        AdView mAdView = new AdView(this);
        AdSize mAdSize = getAdSize();
        mAdView.setAdSize(mAdSize);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Clearing first means a repeated call replaces the banner instead of stacking a second
        // one.
        adContainerView.removeAllViews();
        adContainerView.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void prepareViews() {
        super.prepareViews();

        // Listeners are not attached yet, so these setChecked calls only show stored state and
        // write nothing back.
        root.swDateNotification.setChecked(Statics.isNotificationShouldShow());
        root.swAzanSobh.setChecked(Statics.isAzanSobhShouldPlay());
        root.swAzanZohr.setChecked(Statics.isAzanZohrShouldPlay());
        root.swAzanAsr.setChecked(Statics.isAzanAsrShouldPlay());
        root.swAzanMaghreb.setChecked(Statics.isAzanMaghribShouldPlay());
        root.swAzanIsha.setChecked(Statics.isAzanIshaShouldPlay());
        root.swPreAzanSobh.setChecked(Statics.isHoshdarSobhShouldPlay());
        root.swPreAzanZohr.setChecked(Statics.isHoshdarZohrShouldPlay());
        root.swPreAzanAsr.setChecked(Statics.isHoshdarAsrShouldPlay());
        root.swPreAzanMaghreb.setChecked(Statics.isHoshdarMaghribShouldPlay());
        root.swPreAzanIsha.setChecked(Statics.isHoshdarIshaShouldPlay());
        // Each row's enabled state starts matching its switch; the listeners in setViewFunctions
        // keep the same pairing afterwards.
        root.llPreSobhTime.setEnabled(root.swPreAzanSobh.isChecked());
        root.llMoazzenSobh.setEnabled(root.swAzanSobh.isChecked());
        root.llPreZohrTime.setEnabled(root.swPreAzanZohr.isChecked());
        root.llMoazzenZohr.setEnabled(root.swAzanZohr.isChecked());
        root.llPreAsrTime.setEnabled(root.swPreAzanAsr.isChecked());
        root.llMoazzenAsr.setEnabled(root.swAzanAsr.isChecked());
        root.llPreMaghrebTime.setEnabled(root.swPreAzanMaghreb.isChecked());
        root.llMoazzenMaghreb.setEnabled(root.swAzanMaghreb.isChecked());
        root.llPreIshaTime.setEnabled(root.swPreAzanIsha.isChecked());
        root.llMoazzenIsha.setEnabled(root.swAzanIsha.isChecked());

        //setting mazhab based on the location's longitude:
        //inside this range hanafi is set directly,
        //outside it the user is shown the mazhab choice
        if (Double.parseDouble(Statics.getLongitude()) > 60.6739 &&
                Double.parseDouble(Statics.getLongitude()) < 72.9287) {
            // getLongitude must return a numeric string, or parseDouble throws. Both bounds are
            // exclusive: a stored "69.2" lands here and forces Hanafi with the Makkah method plus
            // the Hanafi flag, while "60.6739" itself does not.
            Statics.setMazhab(Statics.PREF_VALUE_MAZHAB_SONNAT_HANAFI);
            Utils.getInstance().setCalculationMethod("Makkah");
            Utils.getInstance().setCalculationMethodHanafi(true);
        } else {
            // For example, "51.4" shows the mazhab row; setViewFunctions later reads this
            // visibility to choose a default.
            root.llMazhab.setVisibility(View.VISIBLE);
        }


        // Hanafi shows as Sunni and Hanafi both on. A stored value matching none of the three
        // constants leaves the switches as laid out. equals is called on getMazhab's result, so it
        // must not be null.
        if (Statics.getMazhab().equals(Statics.PREF_VALUE_MAZHAB_SHIE)) {
            root.swShie.setChecked(true);
            root.swSonni.setChecked(false);
            root.swHanafi.setChecked(false);
        } else if (Statics.getMazhab().equals(Statics.PREF_VALUE_MAZHAB_SONNAT_OTHER)) {
            root.swShie.setChecked(false);
            root.swSonni.setChecked(true);
            root.swHanafi.setChecked(false);
        } else if (Statics.getMazhab().equals(Statics.PREF_VALUE_MAZHAB_SONNAT_HANAFI)) {
            root.swShie.setChecked(false);
            root.swSonni.setChecked(true);
            root.swHanafi.setChecked(true);
        }
    }

    @Override
    public void onBackPressed() {
        if (Statics.isFirstUse(true))
            startActivity(new Intent(this, ActivityMain.class));
        super.onBackPressed();
    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();

        // Same first-use routing as the back press paths.
        root.imgTitleBack.setOnClickListener(v -> {

            if (Statics.isFirstUse(true))
                startActivity(new Intent(this, ActivityMain.class));
            finish();
        });

        // Each call switch enables its muezzin row and stores the flag; the next four listeners do
        // the same for the other prayers.
        root.swAzanSobh.setOnCheckedChangeListener((buttonView, isChecked) -> {

            root.llMoazzenSobh.setEnabled(isChecked);
            Statics.setAzanSobhShouldPlay(isChecked);
        });

        root.swAzanZohr.setOnCheckedChangeListener((buttonView, isChecked) -> {

            root.llMoazzenZohr.setEnabled(isChecked);
            Statics.setAzanZohrShouldPlay(isChecked);
        });

        root.swAzanAsr.setOnCheckedChangeListener((buttonView, isChecked) -> {

            root.llMoazzenAsr.setEnabled(isChecked);
            Statics.setAzanAsrShouldPlay(isChecked);
        });

        root.swAzanMaghreb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            root.llMoazzenMaghreb.setEnabled(isChecked);
            Statics.setAzanMaghribShouldPlay(isChecked);
        });

        root.swAzanIsha.setOnCheckedChangeListener((buttonView, isChecked) -> {
            root.llMoazzenIsha.setEnabled(isChecked);
            Statics.setAzanIshaShouldPlay(isChecked);
        });

        // Pre-call switches pair with their reminder-time rows in the same way.
        root.swPreAzanSobh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            root.llPreSobhTime.setEnabled(isChecked);
            Statics.setHoshdarSobhShouldPlay(isChecked);
        });

        root.swPreAzanZohr.setOnCheckedChangeListener((buttonView, isChecked) -> {
            root.llPreZohrTime.setEnabled(isChecked);
            Statics.setHoshdarZohrShouldPlay(isChecked);
        });

        root.swPreAzanAsr.setOnCheckedChangeListener((buttonView, isChecked) -> {
            root.llPreAsrTime.setEnabled(isChecked);
            Statics.setHoshdarAsrShouldPlay(isChecked);
        });

        root.swPreAzanMaghreb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            root.llPreMaghrebTime.setEnabled(isChecked);
            Statics.setHoshdarMaghribShouldPlay(isChecked);
        });

        root.swPreAzanIsha.setOnCheckedChangeListener((buttonView, isChecked) -> {
            root.llPreIshaTime.setEnabled(isChecked);
            Statics.setHoshdarIshaShouldPlay(isChecked);
        });

        root.swDateNotification.setOnCheckedChangeListener((buttonView, isChecked) -> Statics.setNotificationShouldShow(isChecked));

        root.llPreSobhTime.setOnClickListener(v -> {
            // The stored minute is one-based and the dialog index zero-based. A stored "5"
            // preselects item 4, and picking index 9 stores "10". The stored value must parse as
            // an integer.
            int checkedItem = Integer.parseInt(Statics.getHoshdarSobhMinute()) - 1;
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
            builder.setSingleChoiceItems(R.array.pref_minute_list_values,
                    checkedItem,
                    (dialog, which) -> {
                        Statics.setHoshdarSobhMinute(String.valueOf(which + 1));
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        });

        root.llPreZohrTime.setOnClickListener(v -> {
            // Same index mapping as the first reminder row.
            int checkedItem = Integer.parseInt(Statics.getHoshdarZohrMinute()) - 1;
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
            builder.setSingleChoiceItems(R.array.pref_minute_list_values,
                    checkedItem,
                    (dialog, which) -> {
                        Statics.setHoshdarZohrMinute(String.valueOf(which + 1));
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        });

        root.llPreAsrTime.setOnClickListener(v -> {
            // Same index mapping as the first reminder row.
            int checkedItem = Integer.parseInt(Statics.getHoshdarAsrMinute()) - 1;
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
            builder.setSingleChoiceItems(R.array.pref_minute_list_values,
                    checkedItem,
                    (dialog, which) -> {
                        Statics.setHoshdarAsrMinute(String.valueOf(which + 1));
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        });

        root.llPreMaghrebTime.setOnClickListener(v -> {
            // Same index mapping as the first reminder row.
            int checkedItem = Integer.parseInt(Statics.getHoshdarMaghribMinute()) - 1;
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
            builder.setSingleChoiceItems(R.array.pref_minute_list_values,
                    checkedItem,
                    (dialog, which) -> {
                        Statics.setHoshdarMaghribMinute(String.valueOf(which + 1));
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        });

        root.llPreIshaTime.setOnClickListener(v -> {
            // Same index mapping as the first reminder row.
            int checkedItem = Integer.parseInt(Statics.getHoshdarIshaMinute()) - 1;
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
            builder.setSingleChoiceItems(R.array.pref_minute_list_values,
                    checkedItem,
                    (dialog, which) -> {
                        Statics.setHoshdarIshaMinute(String.valueOf(which + 1));
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        });

        // A CompoundButton calls its listener only when the checked state actually changes, which
        // is what ends the chains of calls between these three listeners.
        root.swShie.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The others go off first: Hanafi's off branch stores the Sunni choice, which the
                // Shia choice below must overwrite.
                root.swSonni.setChecked(false);
                root.swHanafi.setChecked(false);
                Statics.setMazhab(Statics.PREF_VALUE_MAZHAB_SHIE);
                Utils.getInstance().setCalculationMethod("Jafari");
            } else {
                // Unchecking Shia stores Hanafi. Checking Sunni then runs its listener, which sets
                // Shia off again; that is no change, so no callback follows. Checking Hanafi runs
                // its listener, which stores Hanafi once more.
                Statics.setMazhab(Statics.PREF_VALUE_MAZHAB_SONNAT_HANAFI);
                Utils.getInstance().setCalculationMethod("Makkah");
                Utils.getInstance().setCalculationMethodHanafi(true);
                root.swSonni.setChecked(true);
                root.swHanafi.setChecked(true);
            }
        });

        root.swSonni.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Sunni stores nothing itself and acts only through Shia. Unchecking Sunni checks
            // Shia, whose listener stores the Shia choice; checking Sunni unchecks Shia, whose off
            // branch stores Hanafi and checks Hanafi.
            root.swShie.setChecked(!isChecked);
        });

        root.swHanafi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking Hanafi also forces Shia off and Sunni on. Unchecking it leaves Sunni on and
            // stores the other Sunni choice: the Makkah method without the Hanafi flag.
            if (isChecked) {
                Statics.setMazhab(Statics.PREF_VALUE_MAZHAB_SONNAT_HANAFI);
                Utils.getInstance().setCalculationMethod("Makkah");
                Utils.getInstance().setCalculationMethodHanafi(true);
                root.swShie.setChecked(false);
                root.swSonni.setChecked(true);
            } else {
                Statics.setMazhab(Statics.PREF_VALUE_MAZHAB_SONNAT_OTHER);
                Utils.getInstance().setCalculationMethod("Makkah");
                Utils.getInstance().setCalculationMethodHanafi(false);
            }
        });

        // Runs after every listener above is attached, so each setChecked here goes through a
        // listener and stores its choice. A default is chosen only when getMazhab returns an empty
        // string.
        if (Statics.getMazhab().equals("")) {
            if (root.llMazhab.getVisibility() != View.VISIBLE) {
                root.swHanafi.setChecked(true);
            } else if (Double.parseDouble(Statics.getLongitude()) > 44.8378 &&
                    Double.parseDouble(Statics.getLongitude()) < 60.6739) {
                // For example, a longitude of 50.0 lies strictly between 44.8378 and 60.6739 and
                // defaults to Shia; exactly 60.6739 falls to the else branch.
                root.swShie.setChecked(true);
            } else {
                // Hanafi's listener stores the choice and checks Sunni; checking Sunni alone would
                // store nothing, since Shia is already off.
                root.swHanafi.setChecked(true);
            }
        }
    }

    @Override
    protected void onPause() {
        // Runs before super and on every pause, so alarms are rescheduled from whatever the
        // switches stored while the screen was open.
        AzanHelper.checkAzanAndSetAlarm();
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after every finish call, including the title back arrow and the dispatcher
        // callback.
        overridePendingTransition(R.anim.view_show_from_right, R.anim.view_hide_to_left);
    }
}
