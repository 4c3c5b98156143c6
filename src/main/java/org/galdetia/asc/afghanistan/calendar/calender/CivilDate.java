package org.galdetia.asc.afghanistan.calendar.calender;

import java.util.Calendar;

/**
 * A day of the Gregorian calendar (year, month 1-12, day of month).
 */
public class CivilDate {
    private final int year;
    private final int month;
    private final int dayOfMonth;

    /**
     * Today, by the device's clock and time zone.
     */
    public CivilDate() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar's months are zero-based, this class's are one-based.
        month = calendar.get(Calendar.MONTH) + 1;
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public CivilDate(int year, int month, int dayOfMonth) {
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

    /**
     * 0 for Sunday through 6 for Saturday: Weather adds one to it to index its Saturday-first
     * weekday names, wrapping at seven.
     */
    public int getDayOfWeek() {
        // Julian day 0 was a Monday, so jdn + 1 is 0 on Sundays.
        return (int) ((DateConverter.civilToJdn(year, month, dayOfMonth) + 1) % 7);
    }
}
