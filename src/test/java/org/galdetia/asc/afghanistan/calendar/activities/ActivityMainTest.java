/*
 * Exercises the main screen started through Screens.startMain. It covers the date header, paging
 * of the month calendar, tapping a day, the reset button, events on a focused day, and the side
 * drawer with its share, rate and language actions. Expected text is built with Persian digits
 * through Utils.formatNumber and month names from PERSIAN_MONTHS. findText walks the view tree
 * depth first and returns the first TextView with exactly the given text, which is how a day cell
 * inside a calendar page is found and tapped.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import static org.galdetia.asc.afghanistan.calendar.activities.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.galdetia.asc.afghanistan.calendar.calender.DateConverter;
import org.galdetia.asc.afghanistan.calendar.calender.PersianDate;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    /**
     * Indexed by the PersianDate month minus one, so month 1 maps to farvardin at index 0.
     */
    private static final int[] PERSIAN_MONTHS = {R.string.farvardin, R.string.ordibehesht,
            R.string.khordad, R.string.tir, R.string.mordad, R.string.shahrivar, R.string.mehr,
            R.string.aban, R.string.azar, R.string.dey, R.string.bahman, R.string.esfand};

    /**
     * The ten Persian digits, zero to nine, which formatNumber puts in place of ASCII digits.
     */
    private final char[] digits = "۰۱۲۳۴۵۶۷۸۹".toCharArray();

    private String text(ActivityMain a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private TextView findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                // The first match in child order wins and later ones are not visited; null means
                // the subtree has no match.
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTodayPagesMonthsAndFocusesTappedDays() {
        ActivityMain a = startMain().get();
        PersianDate today = DateConverter.civilToPersian(new CivilDate());
        // persianDay is kept so the header can be checked again after reset.
        String persianDay = Utils.getInstance().formatNumber(today.getDayOfMonth(), digits);
        assertEquals(persianDay, text(a, R.id.txtPersianDay));
        assertEquals(a.getString(PERSIAN_MONTHS[today.getMonth() - 1]) + " " + Utils.getInstance().formatNumber(today.getYear(), digits),
                text(a, R.id.txtPersianMonth));
        // formatNumber is applied to the whole string, day and trailing space, so day 7 becomes "۷
        // " before the prefix check.
        assertTrue(text(a, R.id.txtGeorgianDate).startsWith(Utils.getInstance().formatNumber(LocalDate.now().getDayOfMonth() + " ", digits)));
        assertEquals(View.GONE, a.findViewById(R.id.reset_button).getVisibility());

        // the page before the centre one holds the next month; tapping its day 15 focuses it
        String nextMonth = a.getString(PERSIAN_MONTHS[today.getMonth() % 12]);
        // today.getMonth() % 12 above is the next month's index: month 12, Esfand, gives 0,
        // Farvardin of the next year.
        ViewPager2 pager = a.findViewById(R.id.calendar_pager);
        // Position 600 is the centre page showing today and 599 is the page next to it. false
        // skips the scroll animation, so the idle below settles the change.
        pager.setCurrentItem(599, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Moving to another page focuses its day 1, and the reset button is shown.
        assertEquals("۱", text(a, R.id.txtPersianDay));
        assertTrue(text(a, R.id.txtPersianMonth).startsWith(nextMonth));
        assertEquals(View.VISIBLE, a.findViewById(R.id.reset_button).getVisibility());
        // Focus is set back to today before the tap, so the check after it shows that the tap, not
        // the page change, moved focus to day 15.
        a.setFocusedDay(today);
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, so "f599" is
        // the page selected above.
        findText(a.getSupportFragmentManager().findFragmentByTag("f599").getView(), "۱۵").performClick();
        assertEquals("۱۵", text(a, R.id.txtPersianDay));
        assertTrue(text(a, R.id.txtPersianMonth).startsWith(nextMonth));

        a.findViewById(R.id.reset_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset returns to the centre page, shows today's day again and hides the button.
        assertEquals(600, pager.getCurrentItem());
        assertEquals(persianDay, text(a, R.id.txtPersianDay));
        assertEquals(View.GONE, a.findViewById(R.id.reset_button).getVisibility());

        a.setFocusedDay(new PersianDate(1403, 1, 1));
        assertTrue(text(a, R.id.calendar_info).contains("نوروز"));
        // 1 Farvardin 1403 is 20 March 2024. Here the lunar date must match exactly, where the
        // converter test allows a day either side.
        assertEquals("۱۰ رمضان ۱۴۴۵", text(a, R.id.txtQamariDate));
        a.setFocusedDay(new PersianDate(1403, 1, 2));
        // A day with no event shows this fixed text instead.
        assertEquals("مناسبتی وجود ندارد", text(a, R.id.calendar_info));
    }

    @Test
    public void drawerShareRateAndLanguage() {
        ActivityMain a = startMain().get();
        // Discards intents started during setup, so the next reads see the rate and share intents.
        shadowOf(a).clearNextStartedActivities();

        a.findViewById(R.id.btn_Menu).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlDrawer).getVisibility());
        a.findViewById(R.id.imgDrawerCloser).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rlDrawer).getVisibility());

        a.findViewById(R.id.imgMainRate).performClick();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getData().toString().contains(a.getPackageName()));

        a.findViewById(R.id.hadis_text).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, and its text must equal the
        // hadis_text view's text.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(a, R.id.hadis_text), shared.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.txt_language).performClick();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // List position 3 is expected to be English. The two-second idle runs the work the choice
        // posts, which stores the locale and starts the splash again.
        dialog.getListView().performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("en", Statics.getLocal());
        assertEquals(ActivitySplash.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
