/*
 * Keeps the app's saved settings and a few device helpers in one static holder. Almost every
 * getter reads a fixed key from App.preferences and falls back to a hard-coded default when the
 * key has never been written. Each preference write goes through one of the writePreference
 * overloads, which edit and apply. Beyond plain get/set pairs, it records one-time values (install
 * date, first use), derives an advertise time from the stored adhan destroy time, applies a stored
 * locale code to an Activity's resources, and checks runtime permissions and location providers.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.util.DisplayMetrics;

import androidx.core.app.ActivityCompat;

import java.util.Calendar;
import java.util.Locale;

import org.galdetia.asc.afghanistan.calendar.App;

/**
 * Every member is static and reads or writes App.preferences directly, so App.preferences must
 * already be set before any getter or setter here is called, or the call throws a
 * NullPointerException.
 */
@SuppressWarnings("ConstantConditions")
public class Statics {
    /**
     * Location permissions plus the notification-posting permission; the list below holds only the
     * two location entries.
     */
    public static final String[] NEEDED_PERMISSIONS_API_UPPER_THAN_33 = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
    };
    /**
     * Location-only permission list, for callers that must not ask for notification posting.
     */
    public static final String[] NEEDED_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    /**
     * Public and not final, so any code can reassign these coordinates at run time; nothing in
     * this class reads them, and getLatitude/getLongitude return null rather than these values
     * when nothing is saved.
     */
    public static double DEFAULT_LAT = 34.342963;
    public static double DEFAULT_LNG = 62.19616;
    public static final int PERMISSION_KEY_ALL = 1;
    /**
     * These strings are the keys actually saved on the device; renaming one makes every previously
     * saved value unreachable, and the matching getter falls back to its default.
     */
    private static final String PREF_KEY_LAT = "pref_key_lat";
    private static final String PREF_KEY_INSTALL_DATE = "pref_key_install_date";
    private static final String PREF_KEY_CITY_NAME = "pref_key_city_name";
    private static final String PREF_KEY_LNG = "pref_key_lng";
    private static final String PREF_KEY_FIRST_USE = "pref_key_first_use";
    private static final String PREF_KEY_POLICY_ACCEPTED = "pref_key_policy_accepted";
    private static final String PREF_KEY_NOTIFICATION_SWITCH = "pref_key_notification_switch";
    private static final String PREF_KEY_AZAN_SOBH_SWITCH = "pref_key_azan_sobh_switch";
    private static final String PREF_KEY_AZAN_ZOHR_SWITCH = "pref_key_azan_zohr_switch";
    private static final String PREF_KEY_AZAN_ASR_SWITCH = "pref_key_azan_asr_switch";
    private static final String PREF_KEY_AZAN_MAGHRIB_SWITCH = "pref_key_azan_maghrib_switch";
    private static final String PREF_KEY_AZAN_ISHA_SWITCH = "pref_key_azan_isha_switch";
    private static final String PREF_KEY_HOSHDAR_SOBH_SWITCH = "pref_key_hoshdar_sobh_switch";
    private static final String PREF_KEY_HOSHDAR_ZOHR_SWITCH = "pref_key_hoshdar_zohr_switch";
    private static final String PREF_KEY_HOSHDAR_ASR_SWITCH = "pref_key_hoshdar_asr_switch";
    private static final String PREF_KEY_HOSHDAR_MAGHRIB_SWITCH = "pref_key_hoshdar_maghrib_switch";
    private static final String PREF_KEY_HOSHDAR_ISHA_SWITCH = "pref_key_hoshdar_isha_switch";
    private static final String PREF_KEY_AZAN_SOBH_SILENCE = "pref_key_azan_sobh_silence";
    private static final String PREF_KEY_AZAN_ZOHR_SILENCE = "pref_key_azan_zohr_silence";
    private static final String PREF_KEY_AZAN_ASR_SILENCE = "pref_key_azan_asr_silence";
    private static final String PREF_KEY_AZAN_MAGHRIB_SILENCE = "pref_key_azan_maghrib_silence";
    private static final String PREF_KEY_AZAN_ISHA_SILENCE = "pref_key_azan_isha_silence";
    private static final String PREF_KEY_AZAN_SOBH_VIBRATE = "pref_key_azan_sobh_vibrate";
    private static final String PREF_KEY_AZAN_ZOHR_VIBRATE = "pref_key_azan_zohr_vibrate";
    private static final String PREF_KEY_AZAN_ASR_VIBRATE = "pref_key_azan_asr_vibrate";
    private static final String PREF_KEY_AZAN_MAGHRIB_VIBRATE = "pref_key_azan_maghrib_vibrate";
    private static final String PREF_KEY_AZAN_ISHA_VIBRATE = "pref_key_azan_isha_vibrate";
    private static final String PREF_KEY_AZAN_SOBH_SONG = "pref_key_azan_sobh_song";
    private static final String PREF_KEY_AZAN_ZOHR_SONG = "pref_key_azan_zohr_song";
    private static final String PREF_KEY_AZAN_ASR_SONG = "pref_key_azan_asr_song";
    private static final String PREF_KEY_AZAN_MAGHRIB_SONG = "pref_key_azan_maghrib_song";
    private static final String PREF_KEY_AZAN_ISHA_SONG = "pref_key_azan_isha_song";
    private static final String PREF_KEY_AZAN_SONG_DEFAULT_VALUES_FOR_BEFORE_5_VERSION_SETTED = "pref_key_azan_s_d_v_f_b_5_v_setted";
    private static final String TIME_OF_ADHAN_DESTROY_KEY = "TIME_OF_ADHAN_DESTROY_KEY";
    private static final String PREF_KEY_LAST_ADVERTISE_SHOW_TIME = "PREF_KEY_LAST_ADVERTISE_SHOW_TIME";
    private static final String PREF_KEY_MAZHAB = "pref_key_mazhab";
    private static final String PREF_KEY_HOSHDAR_SOBH_MINUTE = "pref_key_hoshdar_sobh_minute";
    private static final String PREF_KEY_HOSHDAR_ZOHR_MINUTE = "pref_key_hoshdar_zohr_minute";
    private static final String PREF_KEY_HOSHDAR_ASR_MINUTE = "pref_key_hoshdar_asr_minute";
    private static final String PREF_KEY_HOSHDAR_MAGHRIB_MINUTE = "pref_key_hoshdar_maghrib_minute";
    private static final String PREF_KEY_HOSHDAR_ISHA_MINUTE = "pref_key_hoshdar_isha_minute";
    /**
     * Public, non-final strings meant as values for setMazhab; getMazhab returns an empty string,
     * which matches none of them, until one is saved.
     */
    public static String PREF_VALUE_MAZHAB_SHIE = "pref_value_mazhab_shie";
    public static String PREF_VALUE_MAZHAB_SONNAT_HANAFI = "pref_value_mazhab_sonnat_hanafi";
    public static String PREF_VALUE_MAZHAB_SONNAT_OTHER = "pref_value_mazhab_sonnat_other";
    /**
     * The saved key is spelled differently from the constant's name; keep the string as is so
     * locale codes that are already saved still load.
     */
    private static final String PREF_KEY_LOCALE = "pref_key_local";
    /**
     * A token string and a boolean sent flag, kept as a pair: setFcmToken writes both.
     */
    private static final String FCM_TOKEN_KEY = "FCM_TOKEN";
    private static final String FCM_TOKEN_SENDED_KEY = "FCM_TOKEN_SENDED";

    /**
     * Removes every '+' first, then encodes spaces, then collapses double-encoded spaces, e.g. "a
     * b+c" becomes "a%20bc" and "x%2520y" becomes "x%20y"; a null url throws a
     * NullPointerException.
     */
    public static String getSafeUrl(String url) {
        return url.replace("+", "").replace(" ", "%20").replace("%2520", "%20");
    }


    /**
     * Saves the code before touching resources, so a later setLocal(activity) or getLocal sees the
     * same code; then applies it to this activity's resources and the JVM default locale.
     */
    public static void setLocal(Activity activity, String localCode) {
        writePreference(PREF_KEY_LOCALE, localCode);
        Resources res = activity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = new Configuration();
        // A locale built from the language code alone, with no country; Locale.setDefault changes
        // the default for the whole process, including locale-sensitive formatting.
        Locale locale = new Locale(localCode);
        Locale.setDefault(locale);
        // The Configuration is created fresh, so only the locale is set on it before it is passed
        // to updateConfiguration.
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Returns "fa" when no locale code has been saved yet.
     */
    public static String getLocal() {
        return App.preferences.getString(PREF_KEY_LOCALE, "fa");
    }

    /**
     * Reapplies the saved code (or "fa") without writing anything, for activities that start after
     * the locale was chosen.
     */
    public static void setLocal(Activity activity) {
        Resources res = activity.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = new Configuration();
        Locale locale = new Locale(getLocal());
        Locale.setDefault(locale);
        conf.locale = locale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Returns true when context or permissions is null or the array is empty, and returns false at
     * the first permission that is not granted, without checking the rest.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A one-way flag: nothing in this class writes it back to false.
     */
    public static void setPolicyAccepted() {
        writePreference(PREF_KEY_POLICY_ACCEPTED, true);
    }

    public static boolean isPolicyAccepted() {
        return App.preferences.getBoolean(PREF_KEY_POLICY_ACCEPTED, false);
    }

    /**
     * Returns the value read before any write, so the first caller passing true still sees true,
     * and every later call sees false.
     */
    public static boolean isFirstUse(boolean setAsReaded) {
        boolean isFirstUse = isFirstUse();
        if (setAsReaded && isFirstUse) {
            // These side effects happen only once, on the call that flips the flag: the ad unit id
            // is reset and the current time is stored as the last advertise show time.
            App.target_ad_unit_id = "";
            setLastAdvertiseShowTime();
            writePreference(PREF_KEY_FIRST_USE, false);
        }
        return isFirstUse;
    }

    /**
     * True on a fresh install because the key is absent and the default is true.
     */
    public static boolean isFirstUse() {
        return App.preferences.getBoolean(PREF_KEY_FIRST_USE, true);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously, so a
     * getter called right after sees the new value; the other overloads below work the same way.
     */
    public static void writePreference(String key, boolean data) {
        SharedPreferences.Editor prefsPrivateEditor = App.preferences.edit();
        prefsPrivateEditor.putBoolean(key, data);
        prefsPrivateEditor.apply();
    }

    public static void writePreference(String key, int data) {
        SharedPreferences.Editor prefsPrivateEditor = App.preferences.edit();
        prefsPrivateEditor.putInt(key, data);
        prefsPrivateEditor.apply();
    }

    public static void writePreference(String key, String data) {
        SharedPreferences.Editor prefsPrivateEditor = App.preferences.edit();
        prefsPrivateEditor.putString(key, data);
        prefsPrivateEditor.apply();
    }

    /**
     * Used for millisecond timestamps (install date, last advertise time) and for the adhan
     * destroy time.
     */
    public static void writePreference(String key, long data) {
        SharedPreferences.Editor prefsPrivateEditor = App.preferences.edit();
        prefsPrivateEditor.putLong(key, data);
        prefsPrivateEditor.apply();
    }

    public static void writePreference(String key, float data) {
        SharedPreferences.Editor prefsPrivateEditor = App.preferences.edit();
        prefsPrivateEditor.putFloat(key, data);
        prefsPrivateEditor.apply();
    }

    /**
     * Null until setCityName is called.
     */
    public static String getCityName() {
        return App.preferences.getString(PREF_KEY_CITY_NAME, null);
    }

    public static void setCityName(String data) {
        writePreference(PREF_KEY_CITY_NAME, data);
    }

    /**
     * Latitude is saved as a String and returned as null until set, so callers must parse it and
     * handle null themselves.
     */
    public static String getLatitude() {
        return App.preferences.getString(PREF_KEY_LAT, null);
    }

    public static void setLatitude(String data) {
        writePreference(PREF_KEY_LAT, data);
    }

    /**
     * Same contract as getLatitude: a String, or null before setLongitude runs.
     */
    public static String getLongitude() {
        return App.preferences.getString(PREF_KEY_LNG, null);
    }

    public static void setLongitude(String data) {
        writePreference(PREF_KEY_LNG, data);
    }

    /**
     * Returns false when the system gives no LocationManager, and true when useNetwork is set and
     * network location is on; otherwise the answer is the GPS provider's enabled state.
     */
    public static boolean isLocationEnabled(Context context, boolean useNetwork) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null)
            return false;
        //isNetworkEnabled
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && useNetwork)
            return true;
        //isGPSEnabled
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * On by default; only an explicit false turns it off.
     */
    public static boolean isNotificationShouldShow() {
        return App.preferences.getBoolean(PREF_KEY_NOTIFICATION_SWITCH, true);
    }

    public static void setNotificationShouldShow(boolean data) {
        writePreference(PREF_KEY_NOTIFICATION_SWITCH, data);
    }

    /**
     * All five Azan...ShouldPlay switches default to true.
     */
    public static boolean isAzanSobhShouldPlay() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_SOBH_SWITCH, true);
    }

    public static void setAzanSobhShouldPlay(boolean data) {
        writePreference(PREF_KEY_AZAN_SOBH_SWITCH, data);
    }

    public static boolean isAzanZohrShouldPlay() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ZOHR_SWITCH, true);
    }

    public static void setAzanZohrShouldPlay(boolean data) {
        writePreference(PREF_KEY_AZAN_ZOHR_SWITCH, data);
    }

    public static boolean isAzanAsrShouldPlay() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ASR_SWITCH, true);
    }

    public static void setAzanAsrShouldPlay(boolean data) {
        writePreference(PREF_KEY_AZAN_ASR_SWITCH, data);
    }

    public static boolean isAzanMaghribShouldPlay() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_MAGHRIB_SWITCH, true);
    }

    public static void setAzanMaghribShouldPlay(boolean data) {
        writePreference(PREF_KEY_AZAN_MAGHRIB_SWITCH, data);
    }

    public static boolean isAzanIshaShouldPlay() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ISHA_SWITCH, true);
    }

    public static void setAzanIshaShouldPlay(boolean data) {
        writePreference(PREF_KEY_AZAN_ISHA_SWITCH, data);
    }

    /**
     * All five Hoshdar...ShouldPlay switches default to false, unlike the Azan switches.
     */
    public static boolean isHoshdarSobhShouldPlay() {
        return App.preferences.getBoolean(PREF_KEY_HOSHDAR_SOBH_SWITCH, false);
    }

    public static void setHoshdarSobhShouldPlay(boolean data) {
        writePreference(PREF_KEY_HOSHDAR_SOBH_SWITCH, data);
    }

    public static boolean isHoshdarZohrShouldPlay() {
        return App.preferences.getBoolean(PREF_KEY_HOSHDAR_ZOHR_SWITCH, false);
    }

    public static void setHoshdarZohrShouldPlay(boolean data) {
        writePreference(PREF_KEY_HOSHDAR_ZOHR_SWITCH, data);
    }

    public static boolean isHoshdarAsrShouldPlay() {
        return App.preferences.getBoolean(PREF_KEY_HOSHDAR_ASR_SWITCH, false);
    }

    public static void setHoshdarAsrShouldPlay(boolean data) {
        writePreference(PREF_KEY_HOSHDAR_ASR_SWITCH, data);
    }

    public static boolean isHoshdarMaghribShouldPlay() {
        return App.preferences.getBoolean(PREF_KEY_HOSHDAR_MAGHRIB_SWITCH, false);
    }

    public static void setHoshdarMaghribShouldPlay(boolean data) {
        writePreference(PREF_KEY_HOSHDAR_MAGHRIB_SWITCH, data);
    }

    public static boolean isHoshdarIshaShouldPlay() {
        return App.preferences.getBoolean(PREF_KEY_HOSHDAR_ISHA_SWITCH, false);
    }

    public static void setHoshdarIshaShouldPlay(boolean data) {
        writePreference(PREF_KEY_HOSHDAR_ISHA_SWITCH, data);
    }

    /**
     * The minute value is saved as a String with default "1"; callers convert it to a number, and
     * nothing here checks that it is numeric.
     */
    public static String getHoshdarSobhMinute() {
        return App.preferences.getString(PREF_KEY_HOSHDAR_SOBH_MINUTE, "1");
    }

    public static void setHoshdarSobhMinute(String data) {
        writePreference(PREF_KEY_HOSHDAR_SOBH_MINUTE, data);
    }

    public static String getHoshdarZohrMinute() {
        return App.preferences.getString(PREF_KEY_HOSHDAR_ZOHR_MINUTE, "1");
    }

    public static void setHoshdarZohrMinute(String data) {
        writePreference(PREF_KEY_HOSHDAR_ZOHR_MINUTE, data);
    }

    public static String getHoshdarAsrMinute() {
        return App.preferences.getString(PREF_KEY_HOSHDAR_ASR_MINUTE, "1");
    }

    public static void setHoshdarAsrMinute(String data) {
        writePreference(PREF_KEY_HOSHDAR_ASR_MINUTE, data);
    }

    public static String getHoshdarMaghribMinute() {
        return App.preferences.getString(PREF_KEY_HOSHDAR_MAGHRIB_MINUTE, "1");
    }

    public static void setHoshdarMaghribMinute(String data) {
        writePreference(PREF_KEY_HOSHDAR_MAGHRIB_MINUTE, data);
    }

    public static String getHoshdarIshaMinute() {
        return App.preferences.getString(PREF_KEY_HOSHDAR_ISHA_MINUTE, "1");
    }

    public static void setHoshdarIshaMinute(String data) {
        writePreference(PREF_KEY_HOSHDAR_ISHA_MINUTE, data);
    }

    /**
     * Returns an empty string when nothing is saved.
     */
    public static String getMazhab() {
        return App.preferences.getString(PREF_KEY_MAZHAB, "");
    }

    public static void setMazhab(String data) {
        writePreference(PREF_KEY_MAZHAB, data);
    }

    /**
     * 0 means no install date has been recorded.
     */
    public static Long getInstallDate() {
        return App.preferences.getLong(PREF_KEY_INSTALL_DATE, 0);
    }

    /**
     * Writes only when nothing is saved, so repeated calls keep the first timestamp taken by
     * Calendar.getInstance().
     */
    public static void setInstallDate() {
        if (getInstallDate() == 0) {
            writePreference(PREF_KEY_INSTALL_DATE, Calendar.getInstance().getTimeInMillis());
        }
    }

    /**
     * -1 marks that no destroy time has been saved.
     */
    public static Long getTimeOfAdhanDestroy() {
        return App.preferences.getLong(TIME_OF_ADHAN_DESTROY_KEY, -1);
    }

    /**
     * Returns -1 unchanged; otherwise subtracts 3000 only when the result stays positive, e.g.
     * 10000 gives 7000, while 3000 gives 3000, 2500 gives 2500 and 0 gives 0.
     */
    public static Long getTimeOfAdhanAdvertiseShouldShown() {
        if (getTimeOfAdhanDestroy() == -1) return getTimeOfAdhanDestroy();
        if (getTimeOfAdhanDestroy() - 3000 > 0)
            return getTimeOfAdhanDestroy() - 3000;
        return getTimeOfAdhanDestroy();
    }

    /**
     * data is unboxed, so passing null throws a NullPointerException.
     */
    public static void setTimeOfAdhanDestroy(Long data) {
        writePreference(TIME_OF_ADHAN_DESTROY_KEY, data.longValue());
    }

    /**
     * 0 until setLastAdvertiseShowTime runs, either directly or through the first
     * isFirstUse(true).
     */
    public static Long getLastAdvertiseShowTime() {
        return App.preferences.getLong(PREF_KEY_LAST_ADVERTISE_SHOW_TIME, 0);
    }

    /**
     * Saves the current time in milliseconds since the epoch.
     */
    public static void setLastAdvertiseShowTime() {
        writePreference(PREF_KEY_LAST_ADVERTISE_SHOW_TIME, Calendar.getInstance().getTimeInMillis());
    }

    /**
     * All five Silence flags default to false.
     */
    public static boolean getAzanSobhSilence() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_SOBH_SILENCE, false);
    }

    public static void setAzanSobhSilence(boolean data) {
        writePreference(PREF_KEY_AZAN_SOBH_SILENCE, data);
    }

    public static boolean getAzanZohrSilence() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ZOHR_SILENCE, false);
    }

    public static void setAzanZohrSilence(boolean data) {
        writePreference(PREF_KEY_AZAN_ZOHR_SILENCE, data);
    }

    public static boolean getAzanAsrSilence() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ASR_SILENCE, false);
    }

    public static void setAzanAsrSilence(boolean data) {
        writePreference(PREF_KEY_AZAN_ASR_SILENCE, data);
    }

    public static boolean getAzanMaghribSilence() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_MAGHRIB_SILENCE, false);
    }

    public static void setAzanMaghribSilence(boolean data) {
        writePreference(PREF_KEY_AZAN_MAGHRIB_SILENCE, data);
    }

    public static boolean getAzanIshaSilence() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ISHA_SILENCE, false);
    }

    public static void setAzanIshaSilence(boolean data) {
        writePreference(PREF_KEY_AZAN_ISHA_SILENCE, data);
    }

    /**
     * The Vibrate flags default to true for every prayer except Maghrib.
     */
    public static boolean getAzanSobhVibrate() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_SOBH_VIBRATE, true);
    }

    public static void setAzanSobhVibrate(boolean data) {
        writePreference(PREF_KEY_AZAN_SOBH_VIBRATE, data);
    }

    public static boolean getAzanZohrVibrate() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ZOHR_VIBRATE, true);
    }

    public static void setAzanZohrVibrate(boolean data) {
        writePreference(PREF_KEY_AZAN_ZOHR_VIBRATE, data);
    }

    public static boolean getAzanAsrVibrate() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ASR_VIBRATE, true);
    }

    public static void setAzanAsrVibrate(boolean data) {
        writePreference(PREF_KEY_AZAN_ASR_VIBRATE, data);
    }

    /**
     * The only Vibrate default that is false.
     */
    public static boolean getAzanMaghribVibrate() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_MAGHRIB_VIBRATE, false);
    }

    public static void setAzanMaghribVibrate(boolean data) {
        writePreference(PREF_KEY_AZAN_MAGHRIB_VIBRATE, data);
    }

    public static boolean getAzanIshaVibrate() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ISHA_VIBRATE, true);
    }

    public static void setAzanIshaVibrate(boolean data) {
        writePreference(PREF_KEY_AZAN_ISHA_VIBRATE, data);
    }

    /**
     * The Song flags default to false for every prayer except Maghrib.
     */
    public static boolean getAzanSobhSong() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_SOBH_SONG, false);
    }

    public static void setAzanSobhSong(boolean data) {
        writePreference(PREF_KEY_AZAN_SOBH_SONG, data);
    }

    public static boolean getAzanZohrSong() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ZOHR_SONG, false);
    }

    public static void setAzanZohrSong(boolean data) {
        writePreference(PREF_KEY_AZAN_ZOHR_SONG, data);
    }

    public static boolean getAzanAsrSong() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ASR_SONG, false);
    }

    public static void setAzanAsrSong(boolean data) {
        writePreference(PREF_KEY_AZAN_ASR_SONG, data);
    }

    /**
     * The only Song default that is true.
     */
    public static boolean getAzanMaghribSong() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_MAGHRIB_SONG, true);
    }

    public static void setAzanMaghribSong(boolean data) {
        writePreference(PREF_KEY_AZAN_MAGHRIB_SONG, data);
    }

    public static boolean getAzanIshaSong() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_ISHA_SONG, false);
    }

    public static void setAzanIshaSong(boolean data) {
        writePreference(PREF_KEY_AZAN_ISHA_SONG, data);
    }

    /**
     * False until the setter below saves true.
     */
    public static boolean isAzan_song_default_values_for_before_5_version_setted() {
        return App.preferences.getBoolean(PREF_KEY_AZAN_SONG_DEFAULT_VALUES_FOR_BEFORE_5_VERSION_SETTED, false);
    }

    public static void setAzan_song_default_values_for_before_5_version_setted(boolean data) {
        writePreference(PREF_KEY_AZAN_SONG_DEFAULT_VALUES_FOR_BEFORE_5_VERSION_SETTED, data);
    }

    /**
     * Clears the sent flag before storing the token, so a newly saved token always reads as not
     * yet sent.
     */
    public static void setFcmToken(String token) {
        setFcmTokenSent(false);
        writePreference(FCM_TOKEN_KEY, token);
    }

    public static void setFcmTokenSent(boolean tokenSent) {
        writePreference(FCM_TOKEN_SENDED_KEY, tokenSent);
    }
}
