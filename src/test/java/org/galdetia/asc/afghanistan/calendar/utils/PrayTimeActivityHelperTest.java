/*
 * Checks that PrayTimeActivityHelper fills the five prayer-time views for the place, method and
 * Hanafi choice stored through Statics and Utils, within one minute of reference times. Each check
 * sets the default time zone, because the calculator takes that zone's offset. It then builds a
 * bare activity holding five TextViews with the ids the helper looks up, and reads them back after
 * setDate and fillPrayTime. The After method restores the zone captured when the test object was
 * built.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class PrayTimeActivityHelperTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Two places, both methods, as the settings screen stores them. Reference times: the NOAA
     * solar algorithm for the method's angles (Fajr, Maghrib, Isha) and solar noon; Asr by its
     * shadow rule.
     */
    @Test
    public void showsTheDaysTimesForPlaceAndMethod() {
        // Makkah fixes Isha 90 minutes after Maghrib (19:09 + 1:30 = 20:39), while Jafari's 4
        // degree Maghrib falls after sunset; the Hanafi Asr at 16:57 comes later than the
        // single-shadow 15:42.
        check("Asia/Kabul", "34.53", "69.17", 2024, 5, 21, "Makkah", true, "02:52 11:55 16:57 19:09 20:39");
        check("Asia/Kabul", "34.53", "69.17", 2024, 5, 21, "Jafari", false, "03:09 11:55 15:42 19:27 20:28");
        // Tehran near the March equinox: Makkah's Isha is again Maghrib plus 90 minutes, 18:16 +
        // 1:30 = 19:46.
        check("Asia/Tehran", "35.6892", "51.389", 2024, 2, 20, "Makkah", false, "04:40 12:12 15:39 18:16 19:46");
        check("Asia/Tehran", "35.6892", "51.389", 2024, 2, 20, "Jafari", false, "04:53 12:12 15:39 18:32 19:22");
    }

    private void check(String zoneId, String lat, String lng, int y, int m, int d, String method,
                       boolean hanafi, String expected) {
        TimeZone.setDefault(TimeZone.getTimeZone(zoneId));
        Statics.setLatitude(lat);
        Statics.setLongitude(lng);
        Utils.getInstance().setCalculationMethod(method);
        Utils.getInstance().setCalculationMethodHanafi(hanafi);
        // The main screen's five time views, by the ids the helper looks up.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        int[] ids = {R.id.txtFajr, R.id.txtDhuhr, R.id.txtAsr, R.id.txtMaghrib, R.id.txtAzanIsha};
        for (int id : ids) {
            TextView view = new TextView(activity);
            view.setId(id);
            layout.addView(view);
        }
        activity.setContentView(layout);

        PrayTimeActivityHelper helper = new PrayTimeActivityHelper(activity);
        // setDate gets the month zero-based and CivilDate gets it one-based, so 2024, 5, 21 means
        // 21 June 2024.
        helper.setDate(y, m, d);
        helper.fillPrayTime(new CivilDate(y, m + 1, d));

        String[] want = expected.split(" ");
        for (int i = 0; i < ids.length; i++) {
            String shown = latin(((TextView) activity.findViewById(ids[i])).getText().toString());
            String what = zoneId + " " + method + (hanafi ? " Hanafi" : "") + " #" + i + ": " + shown;
            // A delta of 1 lets each time differ from the reference by up to one minute, and the
            // message names the zone, method, view index and shown text.
            assertEquals(what, 0, minutes(want[i]) - minutes(shown), 1);
        }
    }

    /** The shown digits may be Persian; compares them as Latin ones. */
    public static String latin(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray())
            out.append(Character.isDigit(c) ? (char) ('0' + Character.digit(c, 10)) : c);
        return out.toString();
    }

    private static int minutes(String hhmm) {
        // Needs a two-digit hour at positions 0–1 and minutes at 3–4, as in "04:53".
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }
}
