// Stand-in for com.praytimes.PrayTimesCalculator of the unavailable com.praytimes library (not
// served by any registry here); written from how the app calls it, with the standard astronomical
// formulas for the sun's position.
package com.praytimes;

import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Computes the five prayer times of one day at one place for a CalculationMethod, in the default
 * time zone's offset for that day.
 */
public class PrayTimesCalculator {
    private final CalculationMethod method;

    public PrayTimesCalculator(CalculationMethod method) {
        this.method = method;
    }

    /**
     * The day is the calendar day that date falls on in the default time zone. Times are rounded
     * to the nearest minute.
     */
    public Map<PrayTime, Clock> calculate(Date date, Coordinate coordinate) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        // The offset at local noon, so a daylight-saving switch in the small hours counts for the
        // whole day.
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        double zone = TimeZone.getDefault().getOffset(day.getTimeInMillis()) / 3600000.0;
        double lat = coordinate.getLatitude();
        double lng = coordinate.getLongitude();
        // Julian day of local midnight at this longitude; times below are local solar hours.
        double jDate = julian(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)) - lng / (15 * 24.0);

        // First guesses, then two passes that take the sun's position at the time found before.
        double fajr = 5, dhuhr = 12, asr = 13, maghrib = 18, isha = 18;
        for (int i = 0; i < 2; i++) {
            fajr = sunAngleTime(jDate, method.fajrAngle, fajr, lat, true);
            dhuhr = midDay(jDate, dhuhr);
            asr = asrTime(jDate, method.hanafi ? 2 : 1, asr, lat);
            maghrib = sunAngleTime(jDate, method.maghribAngle, maghrib, lat, false);
            if (method.ishaMinutes == 0)
                isha = sunAngleTime(jDate, method.ishaAngle, isha, lat, false);
        }
        if (method.ishaMinutes != 0)
            isha = maghrib + method.ishaMinutes / 60.0;

        double shift = zone - lng / 15;
        Map<PrayTime, Clock> times = new EnumMap<>(PrayTime.class);
        times.put(PrayTime.Fajr, toClock(fajr + shift));
        times.put(PrayTime.Dhuhr, toClock(dhuhr + shift));
        times.put(PrayTime.Asr, toClock(asr + shift));
        times.put(PrayTime.Maghrib, toClock(maghrib + shift));
        times.put(PrayTime.Isha, toClock(isha + shift));
        return times;
    }

    private static Clock toClock(double hours) {
        long minutes = Math.round(hours * 60);
        minutes = ((minutes % 1440) + 1440) % 1440;
        return new Clock((int) (minutes / 60), (int) (minutes % 60));
    }

    /** Julian day number at 0h UT of a Gregorian date (month 1 to 12). */
    private static double julian(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    /** {declination in degrees, equation of time in hours} of the sun at Julian day jd. */
    private static double[] sunPosition(double jd) {
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);
        double q = fixAngle(280.459 + 0.98564736 * d);
        double l = fixAngle(q + 1.915 * sin(g) + 0.020 * sin(2 * g));
        double e = 23.439 - 0.00000036 * d;
        double ra = Math.toDegrees(Math.atan2(cos(e) * sin(l), cos(l))) / 15;
        double eqt = q / 15 - fixHour(ra);
        double decl = Math.toDegrees(Math.asin(sin(e) * sin(l)));
        return new double[]{decl, eqt};
    }

    /** Solar noon in local solar hours; t is the time guess in hours. */
    private static double midDay(double jDate, double t) {
        double eqt = sunPosition(jDate + t / 24)[1];
        return fixHour(12 - eqt);
    }

    /**
     * When the sun's centre is angle degrees below the horizon, before noon when morning is set.
     * NaN where the sun never gets there that day.
     */
    private static double sunAngleTime(double jDate, double angle, double t, double lat, boolean morning) {
        double decl = sunPosition(jDate + t / 24)[0];
        double noon = midDay(jDate, t);
        double h = Math.toDegrees(Math.acos((-sin(angle) - sin(decl) * sin(lat)) / (cos(decl) * cos(lat)))) / 15;
        return noon + (morning ? -h : h);
    }

    /** Asr: shadow length factor times the object's height plus the noon shadow. */
    private static double asrTime(double jDate, int factor, double t, double lat) {
        double decl = sunPosition(jDate + t / 24)[0];
        double angle = -Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
        return sunAngleTime(jDate, angle, t, lat, false);
    }

    private static double sin(double deg) {
        return Math.sin(Math.toRadians(deg));
    }

    private static double cos(double deg) {
        return Math.cos(Math.toRadians(deg));
    }

    private static double fixAngle(double a) {
        return a - 360 * Math.floor(a / 360);
    }

    private static double fixHour(double a) {
        return a - 24 * Math.floor(a / 24);
    }
}
