/*
 * Computes prayer times from the stored coordinate and calculation method and turns them into
 * exact AlarmManager alarms: a broadcast for the next enabled azan, an activity launch for the
 * next enabled pre-azan warning, and a service alarm just after midnight. checkAzanAndSetAlarm
 * starts the warning search on a background thread, then classifies the current moment into one of
 * six slots with findWhenWeAre. It walks the enabled azans from that slot in day order, wrapping
 * to tomorrow's times. Each today/tomorrow helper recomputes the times and hands a slot code to
 * setAzanAlarm, which clears all five azan request codes before registering one. App.context,
 * App.alarmManager and the Statics settings are the shared state, and request codes keep each kind
 * of alarm to a single pending entry.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.text.format.DateUtils;

import com.praytimes.Clock;
import com.praytimes.Coordinate;
import com.praytimes.PrayTime;
import com.praytimes.PrayTimesCalculator;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.activities.ActivityPreAzan;
import org.galdetia.asc.afghanistan.calendar.receiver.Alarm;
import org.galdetia.asc.afghanistan.calendar.service.NotificationService;

public class AzanHelper {
    /**
     * Slot codes in the order of the day. findWhenWeAre returns them, they travel as the "type"
     * extra, and setAzanAlarm adds 0..4 to AZAN_ALARM_REQUEST_CODE; BEFORE_TOMORROW (5) is only a
     * slot and is never passed to setAzanAlarm.
     */
    private static final int BEFORE_FAJR = 0;
    private static final int AFTER_FAJR_BEFORE_DHUHR = 1;
    private static final int AFTER_DHUHR_BEFORE_ASR = 2;
    private static final int AFTER_ASR_BEFORE_MAGHRIB = 3;
    private static final int AFTER_MAGHRIB_BEFORE_ISHA = 4;
    private static final int BEFORE_TOMORROW = 5;

    /**
     * With which from 0 to 4 the azan request codes run 12401 to 12405, exactly the range
     * cancelAzanAll walks.
     */
    private static final int AZAN_ALARM_REQUEST_CODE = 12401;//...12405
    /**
     * One request code for every warning, so a new warning replaces the pending one instead of
     * adding a second.
     */
    private static final int PRE_AZAN_ALARM_REQUEST_CODE = 12412;
    public static final int ALARM_REQUEST_CODE = 12433;
    public static final int SPEAK_HOUR_REQUEST_CODE = 12446;

    /**
     * Finds the earliest enabled warning that is still ahead today, else the first enabled one
     * tomorrow, and schedules it or cancels the warning alarm.
     */
    public static void checkPreAzanAndSetAlarm() {
        // The caller returns before any alarm is set. A non-numeric minute setting (parseInt) or a
        // missing prayer time (requireNonNull) throws inside this thread only and leaves the
        // previous warning alarm in place.
        new Thread(() -> {
            Utils utils = Utils.getInstance();
            Coordinate coordinate = utils.getCoordinate();
            PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
            Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis()), coordinate);
            // Marks that at least one enabled warning for today is already behind now, which
            // separates "nothing enabled" from "everything enabled is over".
            boolean anyPassed = false;

            if (Statics.isHoshdarSobhShouldPlay()) {
                int minute = Integer.parseInt(Statics.getHoshdarSobhMinute());
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Fajr)).getHour());
                calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Fajr)).getMinute());
                calendar.set(Calendar.SECOND, 0);
                // Moves back by the warning lead, in long milliseconds. Example: Fajr
                // 04:30 with "15" gives 04:15:00, and Fajr 00:10 with "15" gives 23:55 of the
                // previous day. Seconds are zeroed, but milliseconds stay those of the current
                // moment.
                calendar.setTimeInMillis(calendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * minute);
                // Compared with a fresh now, so a warning time equal to or before this instant
                // counts as passed.
                if (calendar.after(Calendar.getInstance())) {
                    setPreAzanAlarm(BEFORE_FAJR, calendar, minute);
                    // Returning here keeps only the earliest future warning; later prayers are
                    // never looked at once one is scheduled.
                    return;
                }
                anyPassed = true;
            }

            // Reached only when the Fajr warning is off or already passed; the same steps follow
            // for each later prayer.
            if (Statics.isHoshdarZohrShouldPlay()) {
                int minute = Integer.parseInt(Statics.getHoshdarZohrMinute());
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Dhuhr)).getHour());
                calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Dhuhr)).getMinute());
                calendar.set(Calendar.SECOND, 0);
                calendar.setTimeInMillis(calendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * minute);
                if (calendar.after(Calendar.getInstance())) {
                    setPreAzanAlarm(AFTER_FAJR_BEFORE_DHUHR, calendar, minute);
                    return;
                }
                anyPassed = true;
            }

            if (Statics.isHoshdarAsrShouldPlay()) {
                int minute = Integer.parseInt(Statics.getHoshdarAsrMinute());
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Asr)).getHour());
                calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Asr)).getMinute());
                calendar.set(Calendar.SECOND, 0);
                calendar.setTimeInMillis(calendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * minute);
                if (calendar.after(Calendar.getInstance())) {
                    setPreAzanAlarm(AFTER_DHUHR_BEFORE_ASR, calendar, minute);
                    return;
                }
                anyPassed = true;
            }

            if (Statics.isHoshdarMaghribShouldPlay()) {
                int minute = Integer.parseInt(Statics.getHoshdarMaghribMinute());
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Maghrib)).getHour());
                calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Maghrib)).getMinute());
                calendar.set(Calendar.SECOND, 0);
                calendar.setTimeInMillis(calendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * minute);
                if (calendar.after(Calendar.getInstance())) {
                    setPreAzanAlarm(AFTER_ASR_BEFORE_MAGHRIB, calendar, minute);
                    return;
                }
                anyPassed = true;
            }

            if (Statics.isHoshdarIshaShouldPlay()) {
                int minute = Integer.parseInt(Statics.getHoshdarIshaMinute());
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Isha)).getHour());
                calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Isha)).getMinute());
                calendar.set(Calendar.SECOND, 0);
                calendar.setTimeInMillis(calendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * minute);
                if (calendar.after(Calendar.getInstance())) {
                    setPreAzanAlarm(AFTER_MAGHRIB_BEFORE_ISHA, calendar, minute);
                    // No anyPassed update after Isha, since nothing later today is checked; a
                    // passed Isha falls through to tomorrow.
                    return;
                }

            } else if (!anyPassed) {
                // Reached only when the Isha warning is off and no earlier warning is on. Every
                // enabled earlier warning either returned or set anyPassed. With nothing enabled,
                // the pending alarm is cancelled instead of searching tomorrow.
                cancelPreAzan();
                return;
            }

            // Reached when the Isha warning is on but passed, or off with an earlier enabled
            // warning already passed. Times are recomputed for the date one day ahead, so
            // tomorrow's own times are used rather than today's.
            timeMap = new PrayTimesCalculator(utils.getCalculationMethod()).calculate(new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS), coordinate);

            // First enabled warning in day order wins tomorrow, since it is the earliest one of
            // that day.
            if (Statics.isHoshdarSobhShouldPlay()) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Fajr)).getHour());
                calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Fajr)).getMinute());
                calendar.set(Calendar.SECOND, 0);
                int minute = Integer.parseInt(Statics.getHoshdarSobhMinute());
                calendar.setTimeInMillis(calendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * minute);
                // The hour and minute were set on today's date, so adding DAY_IN_MILLIS gives the
                // same wall time tomorrow on a 24-hour day. Example: tomorrow's Dhuhr at 12:35
                // with "10" gives 12:25 today, then 12:25 tomorrow.
                calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
                // Example: tomorrow's Fajr at 04:29 with "15" gives 04:14 today, then 04:14
                // tomorrow.
                setPreAzanAlarm(BEFORE_FAJR, calendar, minute);
            } else if (Statics.isHoshdarZohrShouldPlay()) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Dhuhr)).getHour());
                calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Dhuhr)).getMinute());
                calendar.set(Calendar.SECOND, 0);
                int minute = Integer.parseInt(Statics.getHoshdarZohrMinute());
                calendar.setTimeInMillis(calendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * minute);
                calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
                setPreAzanAlarm(AFTER_FAJR_BEFORE_DHUHR, calendar, minute);
            } else if (Statics.isHoshdarAsrShouldPlay()) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Asr)).getHour());
                calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Asr)).getMinute());
                calendar.set(Calendar.SECOND, 0);
                int minute = Integer.parseInt(Statics.getHoshdarAsrMinute());
                calendar.setTimeInMillis(calendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * minute);
                calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
                setPreAzanAlarm(AFTER_DHUHR_BEFORE_ASR, calendar, minute);
            } else if (Statics.isHoshdarMaghribShouldPlay()) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Maghrib)).getHour());
                calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Maghrib)).getMinute());
                calendar.set(Calendar.SECOND, 0);
                int minute = Integer.parseInt(Statics.getHoshdarMaghribMinute());
                calendar.setTimeInMillis(calendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * minute);
                calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
                setPreAzanAlarm(AFTER_ASR_BEFORE_MAGHRIB, calendar, minute);
            } else if (Statics.isHoshdarIshaShouldPlay()) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Isha)).getHour());
                calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Isha)).getMinute());
                calendar.set(Calendar.SECOND, 0);
                int minute = Integer.parseInt(Statics.getHoshdarIshaMinute());
                calendar.setTimeInMillis(calendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * minute);
                calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
                setPreAzanAlarm(AFTER_MAGHRIB_BEFORE_ISHA, calendar, minute);
            } else
                cancelPreAzan();
        }).start();
    }

    /**
     * Reschedules the next azan from the current settings and time, and the pre-azan warning
     * alongside it.
     */
    public static void checkAzanAndSetAlarm() {
        // Every place that reschedules the azan (settings, start, new day, a fired azan) also
        // reschedules the pre-azan warning.
        checkPreAzanAndSetAlarm();
        // Runs on the calling thread while the warning search runs on its own, so the two alarms
        // are set independently. The slot decides where the cyclic walk through the five prayers
        // starts.
        switch (findWhenWeAre()) {
            case BEFORE_FAJR:
                // Before Fajr every prayer of today is still ahead, so no branch here needs
                // tomorrow's times. Example: with Fajr and Dhuhr off and Asr on, today's Asr is
                // set.
                if (Statics.isAzanSobhShouldPlay())
                    setTodayFajrAzanAlarm();
                else if (Statics.isAzanZohrShouldPlay())
                    setTodayDhuhrAzanAlarm();
                else if (Statics.isAzanAsrShouldPlay())
                    setTodayAsrAzanAlarm();
                else if (Statics.isAzanMaghribShouldPlay())
                    setTodayMaghribAzanAlarm();
                else if (Statics.isAzanIshaShouldPlay())
                    setTodayIshaAzanAlarm();
                break;
            case AFTER_FAJR_BEFORE_DHUHR:
                // Fajr is behind, so it moves to the end of the order as tomorrow's Fajr.
                if (Statics.isAzanZohrShouldPlay())
                    setTodayDhuhrAzanAlarm();
                else if (Statics.isAzanAsrShouldPlay())
                    setTodayAsrAzanAlarm();
                else if (Statics.isAzanMaghribShouldPlay())
                    setTodayMaghribAzanAlarm();
                else if (Statics.isAzanIshaShouldPlay())
                    setTodayIshaAzanAlarm();
                else if (Statics.isAzanSobhShouldPlay())
                    setTomorrowFajrAzanAlarm();
                break;
            case AFTER_DHUHR_BEFORE_ASR:
                // Example: with only the Dhuhr azan on, today's Dhuhr has passed and tomorrow's
                // Dhuhr is set.
                if (Statics.isAzanAsrShouldPlay())
                    setTodayAsrAzanAlarm();
                else if (Statics.isAzanMaghribShouldPlay())
                    setTodayMaghribAzanAlarm();
                else if (Statics.isAzanIshaShouldPlay())
                    setTodayIshaAzanAlarm();
                else if (Statics.isAzanSobhShouldPlay())
                    setTomorrowFajrAzanAlarm();
                else if (Statics.isAzanZohrShouldPlay())
                    setTomorrowDhuhrAzanAlarm();
                break;
            case AFTER_ASR_BEFORE_MAGHRIB:
                if (Statics.isAzanMaghribShouldPlay())
                    setTodayMaghribAzanAlarm();
                else if (Statics.isAzanIshaShouldPlay())
                    setTodayIshaAzanAlarm();
                else if (Statics.isAzanSobhShouldPlay())
                    setTomorrowFajrAzanAlarm();
                else if (Statics.isAzanZohrShouldPlay())
                    setTomorrowDhuhrAzanAlarm();
                else if (Statics.isAzanAsrShouldPlay())
                    setTomorrowAsrAzanAlarm();
                break;
            case AFTER_MAGHRIB_BEFORE_ISHA:
                // After Maghrib only Isha remains today; every other prayer falls back to
                // tomorrow's time.
                if (Statics.isAzanIshaShouldPlay())
                    setTodayIshaAzanAlarm();
                else if (Statics.isAzanSobhShouldPlay())
                    setTomorrowFajrAzanAlarm();
                else if (Statics.isAzanZohrShouldPlay())
                    setTomorrowDhuhrAzanAlarm();
                else if (Statics.isAzanAsrShouldPlay())
                    setTomorrowAsrAzanAlarm();
                else if (Statics.isAzanMaghribShouldPlay())
                    setTomorrowMaghribAzanAlarm();
                break;
            case BEFORE_TOMORROW:
                // Every prayer of today is passed or within two minutes, so each branch uses
                // tomorrow's times.
                if (Statics.isAzanSobhShouldPlay())
                    setTomorrowFajrAzanAlarm();
                else if (Statics.isAzanZohrShouldPlay())
                    setTomorrowDhuhrAzanAlarm();
                else if (Statics.isAzanAsrShouldPlay())
                    setTomorrowAsrAzanAlarm();
                else if (Statics.isAzanMaghribShouldPlay())
                    setTomorrowMaghribAzanAlarm();
                else if (Statics.isAzanIshaShouldPlay())
                    setTomorrowIshaAzanAlarm();
                break;
        }
    }

    /**
     * Schedules an azan shortly after now with the Fajr slot, which through setAzanAlarm replaces
     * any pending azan alarm.
     */
    public static void setTestAzanAlarm() {
        Calendar calendar = Calendar.getInstance();
        boolean changeMinute = calendar.getMinimum(Calendar.MINUTE) > 50;
        boolean changeHour = calendar.getMinimum(Calendar.HOUR_OF_DAY) == 23;

        if (changeMinute) {
            calendar.set(Calendar.MINUTE, 2);
            if (changeHour)
                calendar.set(Calendar.HOUR_OF_DAY, 0);
            else
                calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
        } else {
            // The Calendar is lenient and get() recomputes the fields, so minute 60 rolls into the
            // hour. Example: 10:59 becomes minute 60, get(HOUR_OF_DAY) then reads 11, and the
            // result is 11:00.
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 1);
            calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
        }

        // Seconds are zeroed, but milliseconds remain those of the current moment.
        calendar.set(Calendar.SECOND, 0);
        setAzanAlarm(BEFORE_FAJR, calendar);
    }

    /**
     * Classifies the current moment against today's computed times. Each calendar takes today's
     * date with hour and minute from timeMap, keeping the current seconds and milliseconds. The
     * 120000 ms margin means a prayer less than two minutes away no longer counts as ahead, and
     * the next slot starts there. Example: with Fajr at 04:30, 04:28:30 is AFTER_FAJR_BEFORE_DHUHR.
     */
    private static int findWhenWeAre() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis()), coordinate);

        Calendar now = Calendar.getInstance();
        //fajr
        Calendar fajr = Calendar.getInstance();
        fajr.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                Objects.requireNonNull(timeMap.get(PrayTime.Fajr)).getHour(),
                Objects.requireNonNull(timeMap.get(PrayTime.Fajr)).getMinute());
        // Fajr is the earliest slot, so this test needs no lower bound.
        if (now.getTimeInMillis() < fajr.getTimeInMillis() - 120000)
            return BEFORE_FAJR;

        //dhuhr
        Calendar dhuhr = Calendar.getInstance();
        dhuhr.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                Objects.requireNonNull(timeMap.get(PrayTime.Dhuhr)).getHour(),
                Objects.requireNonNull(timeMap.get(PrayTime.Dhuhr)).getMinute());
        // The lower bound repeats the test that already failed above, so it holds whenever this
        // line is reached.
        if (now.getTimeInMillis() < dhuhr.getTimeInMillis() - 120000 && now.getTimeInMillis() >= fajr.getTimeInMillis() - 120000)
            return AFTER_FAJR_BEFORE_DHUHR;

        //asr
        Calendar asr = Calendar.getInstance();
        asr.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                Objects.requireNonNull(timeMap.get(PrayTime.Asr)).getHour(),
                Objects.requireNonNull(timeMap.get(PrayTime.Asr)).getMinute());
        if (now.getTimeInMillis() < asr.getTimeInMillis() - 120000 && now.getTimeInMillis() >= dhuhr.getTimeInMillis() - 120000)
            return AFTER_DHUHR_BEFORE_ASR;

        //maghrib
        Calendar maghrib = Calendar.getInstance();
        maghrib.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                Objects.requireNonNull(timeMap.get(PrayTime.Maghrib)).getHour(),
                Objects.requireNonNull(timeMap.get(PrayTime.Maghrib)).getMinute());
        if (now.getTimeInMillis() < maghrib.getTimeInMillis() - 120000 && now.getTimeInMillis() >= asr.getTimeInMillis() - 120000)
            return AFTER_ASR_BEFORE_MAGHRIB;

        //isha
        Calendar isha = Calendar.getInstance();
        isha.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                Objects.requireNonNull(timeMap.get(PrayTime.Isha)).getHour(),
                Objects.requireNonNull(timeMap.get(PrayTime.Isha)).getMinute());
        // Anything at or after two minutes before Isha falls into BEFORE_TOMORROW. Example: Isha
        // at 19:45 and now 19:44 gives BEFORE_TOMORROW.
        if (now.getTimeInMillis() < isha.getTimeInMillis() - 120000 && now.getTimeInMillis() >= maghrib.getTimeInMillis() - 120000)
            return AFTER_MAGHRIB_BEFORE_ISHA;
        else
            return BEFORE_TOMORROW;
    }

    /**
     * Sets today's Fajr azan from times computed for today's date.
     */
    private static void setTodayFajrAzanAlarm() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis()), coordinate);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Fajr)).getHour());
        calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Fajr)).getMinute());
        // Second 59 puts the alarm at the end of the prayer minute. Example: Fajr 04:30 fires at
        // 04:30:59, and findWhenWeAre then sees a moment past fajr minus 120000 ms and moves on to
        // the next slot.
        calendar.set(Calendar.SECOND, 59);
        setAzanAlarm(BEFORE_FAJR, calendar);
    }

    /**
     * Sets tomorrow's Fajr azan from times computed for the date one day ahead.
     */
    private static void setTomorrowFajrAzanAlarm() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS), coordinate);

        Calendar calendar = Calendar.getInstance();
        // Shifts to tomorrow's date first, so the hour and minute set next land on that date.
        calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
        calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Fajr)).getHour());
        calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Fajr)).getMinute());
        calendar.set(Calendar.SECOND, 59);
        setAzanAlarm(BEFORE_FAJR, calendar);
    }

    /**
     * Same as the Fajr pair, for Dhuhr with slot AFTER_FAJR_BEFORE_DHUHR; each prayer's slot is
     * the one that ends at it.
     */
    private static void setTodayDhuhrAzanAlarm() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis()), coordinate);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Dhuhr)).getHour());
        calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Dhuhr)).getMinute());
        calendar.set(Calendar.SECOND, 59);
        setAzanAlarm(AFTER_FAJR_BEFORE_DHUHR, calendar);
    }

    private static void setTomorrowDhuhrAzanAlarm() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS), coordinate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
        calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Dhuhr)).getHour());
        calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Dhuhr)).getMinute());
        calendar.set(Calendar.SECOND, 59);
        setAzanAlarm(AFTER_FAJR_BEFORE_DHUHR, calendar);
    }

    private static void setTodayAsrAzanAlarm() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis()), coordinate);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Asr)).getHour());
        calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Asr)).getMinute());
        calendar.set(Calendar.SECOND, 59);
        setAzanAlarm(AFTER_DHUHR_BEFORE_ASR, calendar);
    }

    /**
     * Tomorrow's variants all shift the calendar by a day before setting the hour and minute.
     */
    private static void setTomorrowAsrAzanAlarm() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS), coordinate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
        calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Asr)).getHour());
        calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Asr)).getMinute());
        calendar.set(Calendar.SECOND, 59);
        setAzanAlarm(AFTER_DHUHR_BEFORE_ASR, calendar);
    }

    private static void setTodayMaghribAzanAlarm() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis()), coordinate);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Maghrib)).getHour());
        calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Maghrib)).getMinute());
        calendar.set(Calendar.SECOND, 59);
        setAzanAlarm(AFTER_ASR_BEFORE_MAGHRIB, calendar);
    }

    private static void setTomorrowMaghribAzanAlarm() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS), coordinate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
        calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Maghrib)).getHour());
        calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Maghrib)).getMinute());
        calendar.set(Calendar.SECOND, 59);
        setAzanAlarm(AFTER_ASR_BEFORE_MAGHRIB, calendar);
    }

    private static void setTodayIshaAzanAlarm() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis()), coordinate);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Isha)).getHour());
        calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Isha)).getMinute());
        calendar.set(Calendar.SECOND, 59);
        setAzanAlarm(AFTER_MAGHRIB_BEFORE_ISHA, calendar);
    }

    private static void setTomorrowIshaAzanAlarm() {
        Utils utils = Utils.getInstance();
        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> timeMap = prayTimesCalculator.calculate(new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS), coordinate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
        calendar.set(Calendar.HOUR_OF_DAY, Objects.requireNonNull(timeMap.get(PrayTime.Isha)).getHour());
        calendar.set(Calendar.MINUTE, Objects.requireNonNull(timeMap.get(PrayTime.Isha)).getMinute());
        calendar.set(Calendar.SECOND, 59);
        setAzanAlarm(AFTER_MAGHRIB_BEFORE_ISHA, calendar);
    }

    /**
     * Schedules the warning activity at the given moment. The "type" and "minute" extras carry the
     * slot and the lead in minutes.
     */
    private static void setPreAzanAlarm(int which, Calendar calendar, int minute) {
        Intent intent = new Intent(App.context, ActivityPreAzan.class);
        intent.putExtra("type", which);
        intent.putExtra("minute", minute);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity starts from the application
        // context, outside any task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_UPDATE_CURRENT puts these extras into a pending intent that an earlier warning left.
        PendingIntent pendingIntent = PendingIntent.getActivity(App.context,
                PRE_AZAN_ALARM_REQUEST_CODE,
                intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // RTC_WAKEUP uses wall-clock time and wakes the device when the alarm fires.
        App.alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Cancels the warning alarm. Its extras differ from those setPreAzanAlarm stores, but
     * PendingIntent matching ignores extras, so the same component and request code find that
     * alarm.
     */
    private static void cancelPreAzan() {
        Intent intent = new Intent(App.context, ActivityPreAzan.class);
        intent.putExtra("type", 0);
        intent.putExtra("minute", 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(App.context,
                PRE_AZAN_ALARM_REQUEST_CODE,
                intent, PendingIntent.FLAG_MUTABLE);

        App.alarmManager.cancel(pendingIntent);
    }

    /**
     * Keeps a single pending azan alarm: all five azan request codes are cleared first, then one
     * is registered at AZAN_ALARM_REQUEST_CODE + which.
     */
    private static void setAzanAlarm(int which, Calendar calendar) {
        cancelAzanAll();

        Intent alarmIntent = new Intent(App.context, Alarm.class);
        // The Alarm receiver gets the slot code as "type".
        alarmIntent.putExtra("type", which);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(App.context,
                AZAN_ALARM_REQUEST_CODE + which,
                alarmIntent, PendingIntent.FLAG_MUTABLE);

        // On API 23 and later setExactAndAllowWhileIdle lets the alarm fire during Doze; older
        // versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            App.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        else
            App.alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Walks request codes 12401 to 12405 so an alarm left under any slot is removed.
     */
    private static void cancelAzanAll() {
        for (int i = 0; i <= 4; i++) {
            Intent cancel = new Intent(App.context, Alarm.class);
            // This extra does not take part in matching, so it need not equal the "type"
            // setAzanAlarm stores.
            cancel.putExtra("type", AZAN_ALARM_REQUEST_CODE + i);
            PendingIntent azanPending = PendingIntent.getBroadcast(App.context,
                    AZAN_ALARM_REQUEST_CODE + i,
                    cancel, PendingIntent.FLAG_MUTABLE);
            App.alarmManager.cancel(azanPending);
            // Cancels the PendingIntent itself as well as the alarm registered with it.
            azanPending.cancel();
        }
    }

    /**
     * Wakes the device and holds the CPU; the lock is not kept in any field.
     */
    public static void WakeUp(Context context) {
        //wake lock
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "afghanCalendar:azanHelperTag");
        // The 30000 ms timeout releases the lock by itself, since nothing releases it explicitly.
        wakeLock.acquire(30000L);
    }

    /**
     * Schedules NotificationService for one second after the coming midnight, replacing any
     * earlier such alarm.
     */
    public static void setNewDayAlarm(Context context) {
        Calendar calendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        // Today at 00:00:01, with milliseconds kept from the current moment.
        calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                0, 0, 1);
        // One day later on a 24-hour day. Example: now 15:20 on day D gives 00:00:01 on day D+1.
        tomorrow.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);

        Intent intent = new Intent(context, NotificationService.class);
        // Request code 6969 identifies this alarm, and the cancel below relies on building the
        // same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getService(
                App.context, 6969,
                intent, PendingIntent.FLAG_MUTABLE);

        // Removes the pending alarm under this PendingIntent before the new one is set.
        App.alarmManager.cancel(pendingIntent);

        // API 23 and later use the Doze-tolerant exact call; older versions use setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            App.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, tomorrow.getTimeInMillis(), pendingIntent);
        else
            App.alarmManager.setExact(AlarmManager.RTC_WAKEUP, tomorrow.getTimeInMillis(), pendingIntent);
    }
}
