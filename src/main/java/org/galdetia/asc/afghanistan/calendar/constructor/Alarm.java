/*
 * Loads one alarm's settings from the app's shared preferences and works out the next time the
 * alarm should fire. Each setting is stored under a key made of its field name plus the alarm id.
 * For a repeating alarm, the constructor starts from today at the stored hour and minute and steps
 * forward one day at a time until it reaches a selected weekday. For an exact alarm, it uses the
 * stored timestamp unchanged. All fields are final, so a changed preference needs a new Alarm.
 */
package org.galdetia.asc.afghanistan.calendar.constructor;

import android.text.format.DateUtils;

import java.util.Calendar;

import org.galdetia.asc.afghanistan.calendar.App;

public class Alarm {
    private String title = "";
    private final int hour;
    private final int minute;
    private final boolean atExact;
    private final long exactTime;
    private final boolean day0;
    private final boolean day1;
    private final boolean day2;
    private final boolean day3;
    private final boolean day4;
    private final boolean day5;
    private final boolean day6;
    private final boolean enabled;
    private final boolean speech;
    private final String gender;
    private final int type;
    private final int volume;
    private final Calendar calendar;

    /**
     * Each key is the setting name followed by id; for example, id "3" reads "hour3", "minute3"
     * and "day03". Missing keys fall back to the defaults given, so an unknown id yields hour 0,
     * minute 0, no days selected, and enabled and speech both true.
     */
    public Alarm(String id) {
        // This replaces the field's initial value; a missing key leaves the title null.
        this.title = App.preferences.getString(("title" + id), null);
        this.hour = App.preferences.getInt(("hour" + id), 0);
        this.minute = App.preferences.getInt(("minute" + id), 0);
        this.atExact = App.preferences.getBoolean(("atExact" + id), false);
        this.exactTime = App.preferences.getLong(("exactTime" + id), 0);
        this.day0 = App.preferences.getBoolean(("day0" + id), false);
        this.day1 = App.preferences.getBoolean(("day1" + id), false);
        this.day2 = App.preferences.getBoolean(("day2" + id), false);
        this.day3 = App.preferences.getBoolean(("day3" + id), false);
        this.day4 = App.preferences.getBoolean(("day4" + id), false);
        this.day5 = App.preferences.getBoolean(("day5" + id), false);
        this.day6 = App.preferences.getBoolean(("day6" + id), false);
        this.enabled = App.preferences.getBoolean(("enabled" + id), true);
        this.speech = App.preferences.getBoolean(("speech" + id), true);
        this.gender = App.preferences.getString(("gender" + id), null);
        this.type = App.preferences.getInt(("type" + id), 0);
        this.volume = App.preferences.getInt(("volume" + id), 0);

        this.calendar = Calendar.getInstance();
        if (!atExact) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            // If today's stored time has already passed, move one day ahead; for example, hour 7
            // and minute 30 read at 09:00 give 07:30 tomorrow.
            if (calendar.before(Calendar.getInstance())) {
                calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
            }

            while (true) {
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                // day0 through day6 map to Saturday through Friday, not to Calendar's Sunday-first
                // numbering.
                if (((dayOfWeek == Calendar.SATURDAY) && day0) || ((dayOfWeek == Calendar.SUNDAY) && day1)
                        || ((dayOfWeek == Calendar.MONDAY) && day2) || ((dayOfWeek == Calendar.TUESDAY) && day3)
                        || ((dayOfWeek == Calendar.WEDNESDAY) && day4) || ((dayOfWeek == Calendar.THURSDAY) && day5)
                        || ((dayOfWeek == Calendar.FRIDAY) && day6))
                    break;

                calendar.setTimeInMillis(calendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
            }
        } else {
            // Exact alarms ignore hour, minute and the day flags.
            calendar.setTimeInMillis(exactTime);
        }
    }

    /**
     * Returns the field itself, so any change a caller makes to this Calendar also alters this
     * alarm's computed time.
     */
    public Calendar getCalendar() {
        return calendar;
    }

    public long getExactTime() {
        return exactTime;
    }

    public String getGender() {
        return gender;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getVolume() {
        return volume;
    }

    public boolean isAtExact() {
        return atExact;
    }

    public boolean isDay0() {
        return day0;
    }

    public boolean isDay1() {
        return day1;
    }

    public boolean isDay2() {
        return day2;
    }

    public boolean isDay3() {
        return day3;
    }

    public boolean isDay4() {
        return day4;
    }

    public boolean isDay5() {
        return day5;
    }

    public boolean isDay6() {
        return day6;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSpeech() {
        return speech;
    }
}
