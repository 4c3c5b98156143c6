/*
 * Checks Utils' holiday and hadith lookups, each keyed by a date in its own calendar, and the six
 * strings infoForSpecificDay gives for one day. Digit choice comes from the stored locale
 * preference.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.galdetia.asc.afghanistan.calendar.calender.IslamicDate;
import org.galdetia.asc.afghanistan.calendar.calender.PersianDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsCalendarTest {
    private final Utils utils = Utils.getInstance();

    @Test
    public void holidaysAndHadithAreFoundByTheirOwnCalendarsDate() {
        assertTrue(utils.getHolidayShamsiByDate(new PersianDate(1403, 1, 1)).getTitle().contains("نوروز"));
        assertTrue(utils.getHolidayGhamariByDate(new IslamicDate(1445, 10, 1)).getTitle().contains("فطر"));
        assertTrue(utils.getHolidayMiladiByDate(new CivilDate(2025, 1, 1)).getTitle().contains("میلادی"));
        assertTrue(utils.getHadisSokhanByDate(new PersianDate(1403, 1, 1)).getHadis().length() > 3);

        // 10/1 is Eid al-Fitr in the lunar calendar, nothing in the solar one
        assertNull(utils.getHolidayShamsiByDate(new PersianDate(1403, 10, 1)));
    }

    @Test
    public void dayInfoNamesTheSameDayInTheThreeCalendarsWithThePreferredDigits() {
        char[] digits = utils.preferredDigits(App.context);
        String[] info = utils.infoForSpecificDay(new CivilDate(2024, 3, 20), digits);
        // 20 March 2024 is a Wednesday, 1 Hamal 1403 and 10 Ramadan 1445; the month's day stays in
        // Latin digits, and the Persian year carries a leading space.
        assertArrayEquals(new String[]{"چهارشنبه", "1", "حمل", " ۱۴۰۳", "۱۰ رمضان ۱۴۴۵", "۲۰ مارچ ۲۰۲۴"}, info);

        // After the locale preference becomes "en", preferredDigits gives Latin digits, so 1403 is
        // written as is.
        Statics.writePreference("pref_key_local", "en");
        assertEquals("1403", utils.formatNumber(1403, utils.preferredDigits(App.context)));
    }
}
