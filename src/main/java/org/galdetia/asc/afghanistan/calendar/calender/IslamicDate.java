package org.galdetia.asc.afghanistan.calendar.calender;

/**
 * A day of the lunar Hijri calendar, months 1 (Muharram) to 12 (Dhu al-Hijjah).
 */
public class IslamicDate {
    private final int year;
    private final int month;
    private final int dayOfMonth;

    public IslamicDate(int year, int month, int dayOfMonth) {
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
