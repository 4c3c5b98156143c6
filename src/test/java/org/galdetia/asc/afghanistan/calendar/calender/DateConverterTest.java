/*
 * Checks DateConverter between the civil, solar Hijri and lunar Hijri calendars at year and month
 * boundaries, plus CivilDate's weekday and the out-of-range errors. Solar dates are checked both
 * ways through same, and lunar ones one way at a time, compared as text.
 */
package org.galdetia.asc.afghanistan.calendar.calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DateConverterTest {

    /**
     * Civil dates print with dashes and the three-number form with slashes, so each expected
     * string shows whether a civil or a Hijri date is meant.
     */
    private static String text(CivilDate d) {
        return d.getYear() + "-" + d.getMonth() + "-" + d.getDayOfMonth();
    }

    private static String text(int year, int month, int day) {
        return year + "/" + month + "/" + day;
    }

    /** Checks persian (y, m, d) against civil (y, m, d) both ways. */
    private static void same(int py, int pm, int pd, int cy, int cm, int cd) {
        PersianDate p = DateConverter.civilToPersian(new CivilDate(cy, cm, cd));
        assertEquals(text(py, pm, pd), text(p.getYear(), p.getMonth(), p.getDayOfMonth()));
        assertEquals(cy + "-" + cm + "-" + cd, text(DateConverter.persianToCivil(new PersianDate(py, pm, pd))));
    }

    private static String islamic(int y, int m, int d) {
        IslamicDate i = DateConverter.civilToIslamic(new CivilDate(y, m, d));
        return text(i.getYear(), i.getMonth(), i.getDayOfMonth());
    }

    @Test
    public void solarHijriAtYearAndMonthEdgesAndLeapYears() {
        // The first day of 1403 and, below it, the last day of the year before.
        same(1403, 1, 1, 2024, 3, 20);
        // 1402 is a common year (29 days in Hut), 1403 a leap year (30 days).
        same(1402, 12, 29, 2024, 3, 19);
        same(1403, 12, 30, 2025, 3, 20);
        same(1404, 1, 1, 2025, 3, 21);
        // the 31-day months end with Sonbola; the Gregorian leap day
        same(1403, 6, 31, 2024, 9, 21);
        same(1403, 7, 1, 2024, 9, 22);
        // The Gregorian leap day maps to 1402/12/10 and the next day to 12/11, so the extra day
        // shifts nothing across the boundary.
        same(1402, 12, 10, 2024, 2, 29);
        same(1402, 12, 11, 2024, 3, 1);
    }

    @Test
    public void lunarHijriAtMonthEdgesAndLeapYears() {
        assertEquals("1445/9/10", islamic(2024, 3, 20));
        assertEquals("2024-4-10", text(DateConverter.islamicToCivil(new IslamicDate(1445, 10, 1))));
        // 1445 is a leap year (30 days in Dhu al-Hijjah), 1446 a common one (29 days).
        assertEquals("2024-7-7", text(DateConverter.islamicToCivil(new IslamicDate(1445, 12, 30))));
        assertEquals("1446/1/1", islamic(2024, 7, 8));
        assertEquals("2025-6-26", text(DateConverter.islamicToCivil(new IslamicDate(1446, 12, 29))));
        assertEquals("1447/1/1", islamic(2025, 6, 27));

        // A round trip through the civil date: the lunar date maps to the solar new year, and
        // converting back gives lunar year 1445.
        PersianDate p = DateConverter.civilToPersian(DateConverter.islamicToCivil(new IslamicDate(1445, 9, 10)));
        assertEquals("1403/1/1", text(p.getYear(), p.getMonth(), p.getDayOfMonth()));
        assertEquals(1445, DateConverter.persianToIslamic(p).getYear());
    }

    @Test
    public void weekdayCountsFromSundayAndYearsOutsideTheRangeThrow() {
        // 20 March 2024 was a Wednesday.
        assertEquals(3, new CivilDate(2024, 3, 20).getDayOfWeek());

        // Solar year 1700, civil year 1700 and lunar year 2000 all lie outside the supported range
        // and throw YearOutOfRangeException.
        assertThrows(YearOutOfRangeException.class, () -> DateConverter.persianToCivil(new PersianDate(1700, 1, 1)));
        assertThrows(YearOutOfRangeException.class, () -> DateConverter.civilToPersian(new CivilDate(1700, 1, 1)));
        assertThrows(YearOutOfRangeException.class, () -> DateConverter.islamicToCivil(new IslamicDate(2000, 1, 1)));
    }
}
