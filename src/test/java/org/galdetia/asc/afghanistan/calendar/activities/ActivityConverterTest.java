/*
 * Drives the date converter as a user would, through its three spinners, its input-calendar radio
 * buttons and its buttons. pick looks up a spinner item by its displayed text and selects it. text
 * and spinner read views from the converter field. date builds the expected day-month-year string
 * with the same number formatting the screen uses. The test sets converter and digits before any
 * helper reads them, then checks leap-year day counts, one conversion into all three calendars, a
 * switch of input calendar, and the tomorrow button.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import static org.galdetia.asc.afghanistan.calendar.activities.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The date converter, opened from the main screen's converter link. */
@RunWith(RobolectricTestRunner.class)
public class ActivityConverterTest {

    /**
     * Indexed by Calendar.MONTH, which counts from 0, so GREGORIAN_MONTHS[2] is March.
     */
    private static final int[] GREGORIAN_MONTHS = {R.string.january, R.string.february,
            R.string.march, R.string.april, R.string.may, R.string.june, R.string.july,
            R.string.august, R.string.september, R.string.october, R.string.november,
            R.string.december};

    private ActivityConverter converter;
    /**
     * The converter's preferred digits, read once the converter exists, so that expected text and
     * spinner items are formatted as the screen shows them.
     */
    private char[] digits;

    /** The text the screen gives a date: day, month name, year. */
    private String date(int day, int month, int year) {
        Utils u = Utils.getInstance();
        // month is a string resource id, resolved through the converter so the name follows the
        // app's language.
        return u.formatNumber(day, digits) + " " + converter.getString(month) + " " + u.formatNumber(year, digits);
    }

    private String text(int id) {
        return ((TextView) converter.findViewById(id)).getText().toString();
    }

    private Spinner spinner(int id) {
        return converter.findViewById(id);
    }

    /** Picks the item showing the given text, as a user would. */
    private void pick(int id, String item) {
        Spinner spinner = spinner(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared with equals, so an entry matches only if it is a string formatted
            // exactly like item; anything else falls through to the AssertionError.
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // The spinner's selection listener is delivered through the main looper, so idling
                // lets dependent lists, such as the days, refresh before the next pick or check.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(item + " is not in the picker");
    }

    @Test
    public void fromTheMainScreen1Hamal1403Is20March2024And10Ramadan1445() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.tv_convertor).performClick();
        converter = open(main, ActivityConverter.class);
        digits = Utils.getInstance().preferredDigits(converter);
        Utils u = Utils.getInstance();

        // Persian is the input calendar at first; Hoot (Esfand) has 30 days in a leap year.
        pick(R.id.month_spinner, converter.getString(R.string.esfand));
        pick(R.id.year_spinner, u.formatNumber(1403, digits));
        // The day spinner is rebuilt on each year change: Esfand 1403 has 30 days and Esfand 1404
        // has 29.
        assertEquals(30, spinner(R.id.day_spinner).getCount());
        pick(R.id.year_spinner, u.formatNumber(1404, digits));
        assertEquals(29, spinner(R.id.day_spinner).getCount());

        pick(R.id.year_spinner, u.formatNumber(1403, digits));
        pick(R.id.month_spinner, converter.getString(R.string.farvardin));
        pick(R.id.day_spinner, u.formatNumber(1, digits));
        converter.findViewById(R.id.btn_converter_georgian).performClick();
        assertEquals(date(20, R.string.march, 2024), text(R.id.converted_date_text_view));
        assertTrue(text(R.id.txt_converter_georgian_date).endsWith(date(20, R.string.march, 2024)));
        assertTrue(text(R.id.txt_converter_persian_date).endsWith(date(1, R.string.farvardin, 1403)));
        String hijri = text(R.id.txt_converter_hijri_date);
        // The lunar date is accepted within one day either side of 10 Ramadan 1445. The message
        // argument prints the actual text if the check fails.
        assertTrue(hijri, hijri.endsWith(date(9, R.string.ramazan, 1445))
                || hijri.endsWith(date(10, R.string.ramazan, 1445))
                || hijri.endsWith(date(11, R.string.ramazan, 1445)));

        // Another input calendar keeps the picked day, in that calendar's ranges.
        converter.findViewById(R.id.rb_georgian).performClick();
        // After the switch to Gregorian input, the spinners show the same day, 1 Farvardin 1403 =
        // 20 March 2024, as Gregorian year, month and day.
        assertEquals(u.formatNumber(2024, digits), spinner(R.id.year_spinner).getSelectedItem());
        assertEquals(converter.getString(R.string.march), spinner(R.id.month_spinner).getSelectedItem());
        assertEquals(u.formatNumber(20, digits), spinner(R.id.day_spinner).getSelectedItem());

        converter.findViewById(R.id.btn_converter_tommorow).performClick();
        // Tomorrow comes from the test's own clock and default time zone. On 31 December, for
        // example, it rolls to 1 January of the next year, month index 0.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(text(R.id.txt_converter_georgian_date).endsWith(date(tomorrow.get(Calendar.DAY_OF_MONTH),
                GREGORIAN_MONTHS[tomorrow.get(Calendar.MONTH)], tomorrow.get(Calendar.YEAR))));
        // The tomorrow button also moves the day spinner to the new date.
        assertEquals(u.formatNumber(tomorrow.get(Calendar.DAY_OF_MONTH), digits),
                spinner(R.id.day_spinner).getSelectedItem());
    }
}
