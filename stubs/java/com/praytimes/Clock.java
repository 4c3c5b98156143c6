// Stand-in for com.praytimes.Clock of the unavailable com.praytimes library (not served by any
// registry here); written from how the app calls it.
package com.praytimes;

/**
 * A wall-clock time of day, whole minutes, as the calculator hands out prayer times.
 */
public class Clock {
    private final int hour;
    private final int minute;

    public Clock(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /** 0 to 23. */
    public int getHour() {
        return hour;
    }

    /** 0 to 59. */
    public int getMinute() {
        return minute;
    }
}
