package org.galdetia.asc.afghanistan.calendar.calender;

/**
 * A day of the solar Hijri calendar: months 1 (Farvardin/Hamal) to 12, the first six of 31 days,
 * the next five of 30, the last of 29, or 30 in a leap year.
 */
public class PersianDate {
    private final int year;
    private final int month;
    private final int dayOfMonth;

    public PersianDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }
}
