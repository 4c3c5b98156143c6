package org.galdetia.asc.afghanistan.calendar.calender;

/**
 * Converts days between the Gregorian, solar Hijri and lunar Hijri calendars through their Julian
 * day numbers (whole days, the day that begins at midnight of the civil date).
 * <p>
 * Solar Hijri: the 33-year arithmetic rule (a year y is leap when (25y + 11) mod 33 is below 8),
 * which agrees with the vernal-equinox calendar for the years 1178 to 1633 (1799 to 2255 AD);
 * days outside those years throw YearOutOfRangeException. Lunar Hijri: the tabular calendar
 * (leap years 2, 5, 7, 10, 13, 16, 18, 21, 24, 26, 29 of each 30) from the civil epoch, 16 July
 * 622 (Julian), which puts 10 Ramadan 1445 on 20 March 2024.
 */
public final class DateConverter {
    /** 1 Farvardin 1403 = 20 March 2024, the anchor the solar year lengths are counted from. */
    private static final long PERSIAN_ANCHOR_JDN = 2460390;
    private static final int PERSIAN_ANCHOR_YEAR = 1403;
    private static final int PERSIAN_MIN_YEAR = 1178;
    private static final int PERSIAN_MAX_YEAR = 1633;
    /** 1 Muharram 1 AH. */
    private static final long ISLAMIC_EPOCH_JDN = 1948440;

    private DateConverter() {
    }

    public static PersianDate civilToPersian(CivilDate civil) {
        return jdnToPersian(civilToJdn(civil.getYear(), civil.getMonth(), civil.getDayOfMonth()));
    }

    public static CivilDate persianToCivil(PersianDate persian) {
        return jdnToCivil(persianToJdn(persian.getYear(), persian.getMonth(), persian.getDayOfMonth()));
    }

    public static IslamicDate civilToIslamic(CivilDate civil) {
        return jdnToIslamic(civilToJdn(civil.getYear(), civil.getMonth(), civil.getDayOfMonth()));
    }

    public static CivilDate islamicToCivil(IslamicDate islamic) {
        return jdnToCivil(islamicToCheckedJdn(islamic.getYear(), islamic.getMonth(), islamic.getDayOfMonth()));
    }

    public static IslamicDate persianToIslamic(PersianDate persian) {
        return jdnToIslamic(persianToJdn(persian.getYear(), persian.getMonth(), persian.getDayOfMonth()));
    }

    // ---- Gregorian (proleptic) ----

    static long civilToJdn(int year, int month, int day) {
        // Counts years from March so that the leap day falls at the end of the counted year.
        long a = (14 - month) / 12;
        long y = year + 4800 - a;
        long m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + Math.floorDiv(y, 4) - Math.floorDiv(y, 100)
                + Math.floorDiv(y, 400) - 32045;
    }

    static CivilDate jdnToCivil(long jdn) {
        long a = jdn + 32044;
        long b = Math.floorDiv(4 * a + 3, 146097);
        long c = a - 146097 * b / 4;
        long d = Math.floorDiv(4 * c + 3, 1461);
        long e = c - 1461 * d / 4;
        long m = (5 * e + 2) / 153;
        int day = (int) (e - (153 * m + 2) / 5 + 1);
        int month = (int) (m + 3 - 12 * (m / 10));
        int year = (int) (100 * b + d - 4800 + m / 10);
        return new CivilDate(year, month, day);
    }

    // ---- Solar Hijri ----

    static boolean isPersianLeapYear(int year) {
        return Math.floorMod(25L * year + 11, 33) < 8;
    }

    /** Leap years among 0 .. year-1; the rule repeats every 33 years with 8 leap years each. */
    private static long persianLeapsBefore(int year) {
        long count = 8 * Math.floorDiv(year, 33);
        int start = year - Math.floorMod(year, 33);
        for (int y = start; y < year; y++) {
            if (isPersianLeapYear(y)) {
                count++;
            }
        }
        return count;
    }

    private static long persianNewYearJdn(int year) {
        return PERSIAN_ANCHOR_JDN + 365L * (year - PERSIAN_ANCHOR_YEAR)
                + persianLeapsBefore(year) - persianLeapsBefore(PERSIAN_ANCHOR_YEAR);
    }

    private static void checkPersianYear(int year) {
        if (year < PERSIAN_MIN_YEAR || year > PERSIAN_MAX_YEAR) {
            throw new YearOutOfRangeException("Solar Hijri year " + year + " is outside "
                    + PERSIAN_MIN_YEAR + "-" + PERSIAN_MAX_YEAR);
        }
    }

    /** The lunar dates share the range of days of the supported solar Hijri years. */
    private static long checkRange(long jdn) {
        if (jdn < persianNewYearJdn(PERSIAN_MIN_YEAR) || jdn >= persianNewYearJdn(PERSIAN_MAX_YEAR + 1)) {
            throw new YearOutOfRangeException("Day " + jdn + " is outside the supported years");
        }
        return jdn;
    }

    public static int persianMonthLength(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isPersianLeapYear(year) ? 30 : 29;
    }

    static long persianToJdn(int year, int month, int day) {
        checkPersianYear(year);
        // Months 1-6 have 31 days, 7-11 have 30.
        long daysBefore = month <= 7 ? 31L * (month - 1) : 186 + 30L * (month - 7);
        return persianNewYearJdn(year) + daysBefore + day - 1;
    }

    static PersianDate jdnToPersian(long jdn) {
        checkRange(jdn);
        int year = PERSIAN_ANCHOR_YEAR + (int) Math.floorDiv(jdn - PERSIAN_ANCHOR_JDN, 365);
        while (persianNewYearJdn(year) > jdn) {
            year--;
        }
        while (persianNewYearJdn(year + 1) <= jdn) {
            year++;
        }
        int dayOfYear = (int) (jdn - persianNewYearJdn(year));
        int month;
        int day;
        if (dayOfYear < 186) {
            month = dayOfYear / 31 + 1;
            day = dayOfYear % 31 + 1;
        } else {
            month = (dayOfYear - 186) / 30 + 7;
            day = (dayOfYear - 186) % 30 + 1;
        }
        return new PersianDate(year, month, day);
    }

    // ---- Lunar Hijri (tabular) ----

    private static long islamicToCheckedJdn(int year, int month, int day) {
        return checkRange(islamicToJdn(year, month, day));
    }

    static long islamicToJdn(int year, int month, int day) {
        // Odd months have 30 days and even months 29; the leap day ends month 12.
        return ISLAMIC_EPOCH_JDN - 1 + 354L * (year - 1) + Math.floorDiv(3 + 11L * year, 30)
                + 29L * (month - 1) + month / 2 + day;
    }

    /** Days in the month: up to the first day of the next month. */
    public static int islamicMonthLength(int year, int month) {
        return (int) (islamicToJdn(year + month / 12, month % 12 + 1, 1) - islamicToJdn(year, month, 1));
    }

    static IslamicDate jdnToIslamic(long jdn) {
        checkRange(jdn);
        int year = (int) Math.floorDiv(30 * (jdn - ISLAMIC_EPOCH_JDN) + 10646, 10631);
        while (islamicToJdn(year + 1, 1, 1) <= jdn) {
            year++;
        }
        while (islamicToJdn(year, 1, 1) > jdn) {
            year--;
        }
        int month = 12;
        while (islamicToJdn(year, month, 1) > jdn) {
            month--;
        }
        int day = (int) (jdn - islamicToJdn(year, month, 1)) + 1;
        return new IslamicDate(year, month, day);
    }
}
