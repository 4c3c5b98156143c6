package org.galdetia.asc.afghanistan.calendar.calender;

/**
 * An occasion of the solar Hijri calendar (raw/holidays_shamsi) on a day of its year; Utils looks it up by date.
 */
public class HolidayShamsi {
    private final String title;

    public HolidayShamsi(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
