/*
 * Checks how Alarm, built from an id, computes its next time from preferences keyed with that id.
 * A repeating alarm goes to the next enabled weekday, and an exact one keeps its stored instant.
 */
package org.galdetia.asc.afghanistan.calendar.constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.galdetia.asc.afghanistan.calendar.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    /** Preference suffix of the weekday flag: day0 is Saturday through day6 Friday. */
    private static int flag(Calendar day) {
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so modulo 7 gives Saturday 0, Sunday 1 and
        // Friday 6.
        return day.get(Calendar.DAY_OF_WEEK) % 7;
    }

    @Test
    public void repeatingAlarmsMoveToTheNextEnabledWeekdayExactOnesKeepTheirTime() {
        Calendar inThreeDays = Calendar.getInstance();
        inThreeDays.add(Calendar.DAY_OF_MONTH, 3);
        // Keys end with the alarm id, here 1: hour1, minute1 and a weekday flag such as day31 for
        // flag 3.
        App.preferences.edit().putInt("hour1", 10).putInt("minute1", 30)
                .putBoolean("day" + flag(inThreeDays) + "1", true).commit();
        Calendar next = new Alarm("1").getCalendar();
        assertEquals(inThreeDays.get(Calendar.DAY_OF_YEAR), next.get(Calendar.DAY_OF_YEAR));
        assertEquals(10, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, next.get(Calendar.MINUTE));

        // today's weekday with a time already past today: a week later
        Calendar today = Calendar.getInstance();
        App.preferences.edit().putBoolean("day" + flag(today) + "2", true).commit();
        Calendar later = new Alarm("2").getCalendar();
        assertEquals(flag(today), flag(later));
        // A gap of more than six days rules out today.
        assertTrue(later.getTimeInMillis() - today.getTimeInMillis() > 6 * 24 * 3600 * 1000L);

        App.preferences.edit().putBoolean("atExact3", true).putLong("exactTime3", 1700000000000L)
                .putInt("hour3", 5).commit();
        // With atExact3 set, the stored exactTime3 wins over hour3.
        assertEquals(1700000000000L, new Alarm("3").getCalendar().getTimeInMillis());
    }
}
