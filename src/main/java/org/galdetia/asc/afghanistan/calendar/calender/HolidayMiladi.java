package org.galdetia.asc.afghanistan.calendar.calender;

/**
 * An occasion of the Gregorian calendar (raw/holidays_miladi) on a day of its year; Utils looks it up by date.
 */
public class HolidayMiladi {
    private final String title;

    public HolidayMiladi(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
