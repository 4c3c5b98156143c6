/*
 * Runs the weather screen against the HTTP server named by the weather.server system property and
 * checks what it shows, caches and reports. Screens are opened either directly or from the main
 * screen reached through the splash. waitFor then polls the progress bar while idling the main
 * looper, since the requests answer on other threads and post back. The cache lives in
 * App.preferences under keys prefixed by the stored latitude and longitude, which cacheKey
 * rebuilds. Its time stamp decides between showing the cache and fetching again.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import static org.galdetia.asc.afghanistan.calendar.activities.Screens.open;
import static org.galdetia.asc.afghanistan.calendar.activities.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.receiver.Alarm;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

/** The weather screen against the stand-in weather server (stubs/server.py, -Dweather.server). */
@RunWith(RobolectricTestRunner.class)
public class ActivityWeatherTest {

    /** Opens the screen (the stored coordinates default to Kabul) and waits for its requests. */
    private static ActivityWeather openAndWait() throws InterruptedException {
        return waitFor(Robolectric.buildActivity(ActivityWeather.class).setup().get());
    }

    /**
     * Polls up to 200 times 50 ms, about 10 s, idling the main looper each round so posted replies
     * run; it fails if the progress bar is still visible after that.
     */
    private static ActivityWeather waitFor(ActivityWeather activity) throws InterruptedException {
        View pb = activity.findViewById(R.id.pb);
        for (int i = 0; i < 200 && pb.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, pb.getVisibility());
        return activity;
    }

    private static String text(ActivityWeather activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String cacheKey() {
        // Plain string concatenation of the stored coordinates: latitude "34.35" and longitude
        // "62.2" give the prefix "34.3562.2".
        return Statics.getLatitude() + Statics.getLongitude();
    }

    @Test
    public void fetchesShowsAndCachesTheForecastAndTogglesTheDetails() throws Exception {
        ActivityMain main = startMain().get();
        // Drops what the main screen started during setup, so open finds the weather screen that
        // the tap starts.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.imgMainWeather).performClick();
        ActivityWeather activity = waitFor(open(main, ActivityWeather.class));
        assertEquals(activity.getString(R.string.info_updated), ShadowToast.getTextOfLatestToast());

        JSONObject daily = new JSONObject(App.preferences.getString(cacheKey() + "WeatherDaily", null));
        assertEquals("Kabul", daily.getJSONObject("city").getString("name"));
        assertNotNull(App.preferences.getString(cacheKey() + "WeatherHourly", null));
        // The cast truncates the day-5 maximum, for example 21.7 to 21, and the screen must show
        // that integer in the user's preferred digits.
        int max5 = (int) daily.getJSONArray("list").getJSONObject(5).getJSONObject("temp").getDouble("max");
        Utils u = Utils.getInstance();
        assertEquals(u.formatNumber(String.valueOf(max5), u.preferredDigits(activity)),
                text(activity, R.id.txtWeatherDailyNumberMaxDay5));
        // every description the server gives has the app's own text
        for (int id : new int[]{R.id.txtWeatherMainDsc, R.id.txtWeatherDscDay0, R.id.txtWeatherDscDay5}) {
            // The pattern matches any lowercase Latin letter, so each checked description must be
            // non-empty and contain none.
            assertFalse(text(activity, id).isEmpty() || text(activity, id).matches(".*[a-z].*"));
        }
        assertNotNull(((ImageView) activity.findViewById(R.id.imgWeatherMainIcon)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.imgWeatherHour4)).getDrawable());
        assertFalse(text(activity, R.id.txtTimeDsc4).isEmpty());

        // The same view toggles: the first click shows the daily list and hides the logo, and the
        // second click restores both.
        View more = activity.findViewById(R.id.llWeatherMoreInfo);
        more.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llDailyWeather).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvlWeatherLogo).getVisibility());
        assertEquals(activity.getString(R.string.less_details), text(activity, R.id.txtMoreInfo));
        more.performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.llDailyWeather).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rvlWeatherLogo).getVisibility());
    }

    @Test
    public void aServerThatDoesNotAnswerGivesTheErrorToast() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing it at once leaves nothing listening there,
        // so the screen's requests fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String server = System.getProperty("weather.server");
        System.setProperty("weather.server", "http://127.0.0.1:" + port);
        try {
            ActivityWeather activity = openAndWait();
            assertEquals(activity.getString(R.string.error_in_updating_information),
                    ShadowToast.getTextOfLatestToast());
            // A failed fetch must write nothing to the cache.
            assertNull(App.preferences.getString(cacheKey() + "WeatherDaily", null));
        } finally {
            // The property is shared by the whole JVM, so it is put back for the tests that
            // follow.
            System.setProperty("weather.server", server);
        }
    }

    @Test
    public void theCacheIsShownForUpTo180MinutesAndRefetchedAfter() throws Exception {
        // The first open fetches and stores the cache and its time stamp; the stamp is then
        // rewritten to test the age limit.
        openAndWait();
        long minute = 60 * 1000;
        String time = cacheKey() + "weatherTime";

        // A cache exactly 180 minutes old still counts as fresh: no request, no toast, and the
        // cached forecast fills the screen.
        App.preferences.edit().putLong(time, System.currentTimeMillis() - 180 * minute).commit();
        ShadowToast.reset();
        ActivityWeather cached = Robolectric.buildActivity(ActivityWeather.class).setup().get();
        // a request would leave the progress bar showing or, once answered, a toast
        assertEquals(View.GONE, cached.findViewById(R.id.pb).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(text(cached, R.id.txtWeatherDailyNumberMaxDay5).isEmpty());

        // One minute more makes it stale: the screen fetches again, shows the update toast and
        // stores a stamp within the last minute.
        App.preferences.edit().putLong(time, System.currentTimeMillis() - 181 * minute).commit();
        openAndWait();
        assertEquals(cached.getString(R.string.info_updated), ShadowToast.getTextOfLatestToast());
        assertTrue(App.preferences.getLong(time, 0) > System.currentTimeMillis() - minute);
    }

    @Test
    public void theMainScreensCityTapTakesTheCityFromTheWeatherReply() throws Exception {
        ActivityMain main = startMain().get();
        // Permissions, an enabled GPS provider and a last known fix at 34.35, 62.2 let the city
        // tap resolve a place without waiting for a new fix.
        shadowOf((Application) App.context).grantPermissions(Statics.NEEDED_PERMISSIONS_API_UPPER_THAN_33);
        LocationManager manager = (LocationManager) main.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.35);
        fix.setLongitude(62.2);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The loop below empties the shadow's alarm list, so the later scan sees only alarms
        // scheduled after the tap.
        ShadowAlarmManager alarms = shadowOf(App.alarmManager);
        while (alarms.getNextScheduledAlarm() != null) ;

        TextView city = main.findViewById(R.id.txtCityName);
        city.performClick();
        // Polls for up to 10 s while idling the main looper, since the weather reply that names
        // the city arrives on another thread.
        for (int i = 0; i < 200 && !"Herat".equals(Statics.getCityName()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Herat", Statics.getCityName());
        assertEquals("Herat", city.getText().toString());
        assertEquals("34.35", Statics.getLatitude());
        assertEquals("62.2", Statics.getLongitude());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boolean azan = false;
        // At least one alarm scheduled after the tap must target the Alarm receiver.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            azan |= Alarm.class.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        assertTrue(azan);
    }
}
