// Stand-in for the calculation-method type of the unavailable com.praytimes library (not served by
// any registry here); written from how the app calls it.
package com.praytimes;

/**
 * One calculation method together with the Asr juristic choice, since the calculator is built from
 * this object alone. The app names two methods (see Utils.setCalculationMethod):
 * "Jafari": Fajr at 16 degrees, Maghrib at 4 degrees and Isha at 14 degrees below the horizon;
 * "Makkah" (Umm al-Qura): Fajr at 18.5 degrees, Maghrib at sunset, Isha 90 minutes after Maghrib.
 * Hanafi Asr starts when a shadow is twice the object's length (plus the noon shadow), the others
 * when it is once that length.
 */
public class CalculationMethod {
    /** Depression of the sun's centre at sunset: refraction plus the sun's radius. */
    static final double SUNSET_ANGLE = 0.833;

    final double fajrAngle;
    final double maghribAngle;
    /** Used when ishaMinutes is 0. */
    final double ishaAngle;
    /** Minutes after Maghrib, for methods that fix Isha by time rather than by angle. */
    final int ishaMinutes;
    final boolean hanafi;

    /**
     * name is "Jafari" or "Makkah"; any other name throws IllegalArgumentException.
     */
    public CalculationMethod(String name, boolean hanafi) {
        this.hanafi = hanafi;
        switch (name) {
            case "Jafari":
                fajrAngle = 16;
                maghribAngle = 4;
                ishaAngle = 14;
                ishaMinutes = 0;
                break;
            case "Makkah":
                fajrAngle = 18.5;
                maghribAngle = SUNSET_ANGLE;
                ishaAngle = 0;
                ishaMinutes = 90;
                break;
            default:
                throw new IllegalArgumentException("Unknown calculation method: " + name);
        }
    }
}
