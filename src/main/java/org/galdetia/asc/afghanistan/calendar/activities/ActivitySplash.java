/*
 * An entry screen that obtains a location and then routes to the settings screen on first use or
 * to ActivityMain otherwise. On first use it asks for a language and then a location, which is
 * either GPS or a fixed city from Locations. Otherwise it starts a GPS lookup after a delay.
 * needToGetLocation is a one-shot gate: getLocation clears it on entry, and only timers, dialog
 * buttons or the permission result set it again, so the call in onResume does nothing until then.
 * Once coordinates are stored, setLocationStuff schedules the alarm check and the navigation.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.praytimes.Locations;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.service.Gpslocate;
import org.galdetia.asc.afghanistan.calendar.utils.AzanHelper;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;

public class ActivitySplash extends ActivityBase {

    /**
     * Made visible while a GPS fix is being waited for.
     */
    ProgressBar pb;

    /**
     * True only while a getLocation call is allowed to proceed.
     */
    boolean needToGetLocation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        assignViews();
        prepareViews();
        setViewFunctions();

        // Clearing the flag keeps onResume, which follows onCreate, from starting a lookup; the
        // language and location dialogs drive it instead.
        if (Statics.isFirstUse()) {
            needToGetLocation = false;
            chooseLanguage();
        } else {
            //block the lookup from onResume and start it after a delay instead
            needToGetLocation = false;
            new Handler().postDelayed(() -> {
                needToGetLocation = true;
                getLocation();
            }, 2000);
        }
    }

    @Override
    protected void onResume() {
        // Proceeds only when the flag is set. For example, after the user agrees to open the
        // location settings at 464 and comes back, this call resumes the lookup.
        getLocation();
        super.onResume();
    }

    @Override
    protected void assignViews() {
        super.assignViews();

        pb = findViewById(R.id.pb);
    }

    @Override
    protected void prepareViews() {
        super.prepareViews();

    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
    }


    private void goToGpsSetting() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Coordinates are stored as strings, and ActivitySettingManual parses them back with
     * parseDouble. Navigation and the alarm check are both delayed by about one second.
     */
    private void setLocationStuff(double latitude, double longitude) {
        Statics.setLatitude(String.valueOf(latitude));
        Statics.setLongitude(String.valueOf(longitude));
        getDailyWeather(latitude, longitude);
        new Handler().postDelayed(AzanHelper::checkAzanAndSetAlarm, 1000);
    }

    private void getLocation() {
//        needToGetLocation keeps this function from running again until it is re-armed,
//        so the active part of it is inside the 'if block'
        if (needToGetLocation) {
            needToGetLocation = false;
            // A stored city name skips permissions and GPS entirely.
            if (Statics.getCityName() != null) {
                goToActivityMain();
            } else if (checkPermissions()) {
                if (Statics.isLocationEnabled(this, false)) {
                    pb.setVisibility(View.VISIBLE);
                    final Gpslocate gpslocate = new Gpslocate(this);
                    // A zero latitude or longitude is treated as no fix, and the check repeats
                    // every 2000 ms until both are nonzero.
                    if (gpslocate.getLatitude() != 0 && gpslocate.getLongitude() != 0) {
                        setLocationStuff(gpslocate.getLatitude(), gpslocate.getLongitude());
                    } else {
                        //this makes a delay for checking again
                        new Handler().postDelayed(() -> {
                            // Once the user has left the splash, the lookup stops.
                            if (isFinishing()) return;
                            needToGetLocation = true;
                            getLocation();
                        }, 2000);
                    }
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.location_sensor_needed))
                            .setMessage(getString(R.string.location__sensor_enable_needed))
                            .setPositiveButton(getString(R.string.i_agree), (dialog, which) -> {
                                // Set before opening the settings so that onResume continues the
                                // lookup on return.
                                needToGetLocation = true;
                                dialog.dismiss();
                                goToGpsSetting();
                            })
                            .setNegativeButton(getString(R.string.i_deny), (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            })
                            // Back or an outside tap declines, as "deny" does.
                            .setOnCancelListener(dialog -> finish())
                            .create()
                            .show();
                }
            }
        }
    }

    /**
     * Both branches wait 1000 ms, then finish the splash so that back does not return to it.
     */
    private void goToActivityMain() {
        Handler handler = new Handler();
        if (Statics.isFirstUse()) {//leads user to manual setting activity on first time only
            handler.postDelayed(() -> {
                                startActivity(new Intent(ActivitySplash.this,
                                        ActivitySettingManual.class));
                                finish();
                            },
                    1000);

        } else {
            handler.postDelayed(() -> {
                                startActivity(new Intent(ActivitySplash.this,
                                        ActivityMain.class));
                                finish();
                            },
                    1000);
        }
    }

    /**
     * Uses a different permission set from API 33 up. The request code, Statics.PERMISSION_KEY_ALL,
     * is not checked in onRequestPermissionsResult.
     */
    private boolean checkPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (Statics.hasPermissions(this, Statics.NEEDED_PERMISSIONS_API_UPPER_THAN_33)) {
                //permission granted do the job
                return true;
            } else {
                // The request is asynchronous; false is returned at once.
                ActivityCompat.requestPermissions(this,
                        Statics.NEEDED_PERMISSIONS_API_UPPER_THAN_33,
                        Statics.PERMISSION_KEY_ALL);
                return false;
            }
        } else {

            if (Statics.hasPermissions(this, Statics.NEEDED_PERMISSIONS)) {
                //permission granted do the job
                return true;
            } else {
                ActivityCompat.requestPermissions(this,
                        Statics.NEEDED_PERMISSIONS,
                        Statics.PERMISSION_KEY_ALL);
                return false;
            }
        }

    }

    /**
     * One denied entry is enough for the dialog. For example, [GRANTED, DENIED] shows it and
     * returns. Agreeing sets the flag and calls getLocation, which asks for the permissions again.
     * An empty result skips the loop and retries the lookup directly.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.permission_needed_title))
                        .setMessage(getString(R.string.location_permission_needed))
                        .setPositiveButton(getString(R.string.i_agree), (dialog, which) -> {
                            dialog.dismiss();
                            needToGetLocation = true;
                            getLocation();
                        })
                        .setNegativeButton(getString(R.string.i_deny), (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        })
                        .create()
                        .show();
                return;
            }
        }
        needToGetLocation = true;
        getLocation();
    }


    /**
     * The coordinates are not used; this only starts navigation.
     */
    private void getDailyWeather(double latitude, double longitude) {
        goToActivityMain();

    }

    /**
     * The option index maps to the locale codes "fa", "ps", "uz" and "en", with the first option
     * preselected.
     */
    private void chooseLanguage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySplash.this);
        builder.setSingleChoiceItems(new String[]{"دری", "پشتو", "اوزبیکی", "english"},
                0,
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            Statics.setLocal(ActivitySplash.this, "fa");
                            break;
                        case 1:
                            Statics.setLocal(ActivitySplash.this, "ps");
                            break;
                        case 2:
                            Statics.setLocal(ActivitySplash.this, "uz");
                            break;
                        case 3:
                            Statics.setLocal(ActivitySplash.this, "en");
                            break;
                    }
                    dialog.dismiss();
                })
                .setOnDismissListener(dialog -> new Handler().postDelayed(this::chooseLocation, 2000))
                .create().show();
    }

    /**
     * Index 0 sets the flag and starts the GPS lookup; any other index stores fixed coordinates
     * from Locations and skips GPS.
     */
    private void chooseLocation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(
                new String[]{"GPS", "کابل", "بلخ", "هرات", "بامیان", "تهران", "مشهد"},
                0,
                (dialog, which) -> {
                    switch (which) {
                        case 0:
                            needToGetLocation = true;
                            getLocation();
                            break;
                        case 1:
                            setLocationStuff(Locations.KABUL.getCoordinate().getLatitude(),
                                    Locations.KABUL.getCoordinate().getLongitude());
                            break;
                        case 2:
                            setLocationStuff(Locations.BALKH.getCoordinate().getLatitude(),
                                    Locations.BALKH.getCoordinate().getLongitude());
                            break;
                        case 3:
                            setLocationStuff(Locations.HERAT.getCoordinate().getLatitude(),
                                    Locations.HERAT.getCoordinate().getLongitude());
                            break;
                        case 4:
                            setLocationStuff(Locations.BAMYAN.getCoordinate().getLatitude(),
                                    Locations.BAMYAN.getCoordinate().getLongitude());
                            break;
                        case 5:
                            setLocationStuff(Locations.TEHRAN.getCoordinate().getLatitude(),
                                    Locations.TEHRAN.getCoordinate().getLongitude());
                            break;
                        case 6:
                            setLocationStuff(Locations.MASHHAD.getCoordinate().getLatitude(),
                                    Locations.MASHHAD.getCoordinate().getLongitude());
                            break;

                    }

                    dialog.dismiss();
                })
                .setOnCancelListener(dialog -> setLocationStuff(Locations.KABUL.getCoordinate().getLatitude(),
                        Locations.KABUL.getCoordinate().getLongitude()))
                .create().show();
    }
}
