/*
 * Base activity that fills in a default location and asks for two system permissions before its
 * subclasses run. onCreate stores Kabul's coordinates in Statics as strings, but only when no
 * latitude is stored yet. On API 23 and above it then opens the overlay permission screen if
 * drawing over other apps is not allowed. onResume opens the system prompt to exempt this package
 * from battery optimization while it is not yet exempt.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;

import com.praytimes.Locations;

import org.galdetia.asc.afghanistan.calendar.utils.Statics;

public class ActivityParent extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Statics.getLatitude() == null){ // default to Kabul when no location is stored
            Statics.setLatitude(String.valueOf(Locations.KABUL.getCoordinate().getLatitude()));
            Statics.setLongitude(String.valueOf(Locations.KABUL.getCoordinate().getLongitude()));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getDrawPermission();



    }
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the prompt comes back each time the user returns without
        // granting the exemption.
        requestIgnoreBatteryOptimization();



    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestIgnoreBatteryOptimization() {
        // The runtime check guards the API 23 PowerManager call, because @TargetApi only silences
        // lint and does not stop older devices from reaching this code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package URI makes the system dialog target this app.
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void getDrawPermission() {
        if (!Settings.canDrawOverlays(this)) {
             startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
        }
    }

}
