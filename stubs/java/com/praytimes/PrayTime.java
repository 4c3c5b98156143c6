// Stand-in for com.praytimes.PrayTime of the unavailable com.praytimes library (not served by any
// registry here); written from how the app calls it.
package com.praytimes;

/**
 * The keys of the map PrayTimesCalculator.calculate returns.
 */
public enum PrayTime {
    Fajr, Dhuhr, Asr, Maghrib, Isha
}
