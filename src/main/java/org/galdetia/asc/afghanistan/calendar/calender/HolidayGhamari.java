package org.galdetia.asc.afghanistan.calendar.calender;

/**
 * An occasion of the lunar Hijri calendar (raw/holidays_ghamari) on a day of its year; Utils looks it up by date.
 */
public class HolidayGhamari {
    private final String title;

    public HolidayGhamari(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
