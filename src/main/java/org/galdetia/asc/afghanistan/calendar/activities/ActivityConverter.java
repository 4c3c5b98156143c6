/*
 * Shows one day in the Persian (solar Hijri), lunar Hijri and Gregorian calendars, with a
 * CivilDate as the common form between them. The year, month and day spinners hold a day in the
 * calendar chosen by the radio buttons: pickedDay turns their positions into a CivilDate through
 * toCivil, and fillPickers turns a CivilDate back into positions through inCalendar. The year
 * spinner's position is an offset from MIN_YEAR of the current calendar, and the month and day
 * positions are the number minus one. The calendarType field decides how those positions are read,
 * so it must match what the spinners hold.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.galdetia.asc.afghanistan.calendar.calender.DateConverter;
import org.galdetia.asc.afghanistan.calendar.calender.IslamicDate;
import org.galdetia.asc.afghanistan.calendar.calender.PersianDate;
import org.galdetia.asc.afghanistan.calendar.databinding.ActivityConverterBinding;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Date converter: a day picked in the Persian, Hijri or Gregorian calendar is shown in all three.
 */
public class ActivityConverter extends ActivityParent {

    /**
     * Indexes into MIN_YEAR, MAX_YEAR, MONTH_NAMES and CALENDAR_NAMES, so the order of those
     * arrays must follow these values.
     */
    private static final int PERSIAN = 0;
    private static final int HIJRI = 1;
    private static final int GREGORIAN = 2;

    // The whole years DateConverter supports in each calendar: solar Hijri 1178-1633 covers
    // 21 March 1799 to 20 March 2255, which holds the full Gregorian years 1800-2254 and the full
    // lunar years 1214-1682.
    private static final int[] MIN_YEAR = {1178, 1214, 1800};
    private static final int[] MAX_YEAR = {1633, 1682, 2254};

    /**
     * One row per calendar, indexed by month minus one; fillPickers reads twelve entries from the
     * row.
     */
    private static final int[][] MONTH_NAMES = {Utils.PERSIAN_MONTHS, Utils.ISLAMIC_MONTHS, Utils.CIVIL_MONTHS};

    private static final int[] CALENDAR_NAMES = {R.string.hejri_shamsi, R.string.hejri_ghamari, R.string.miladi};

    ActivityConverterBinding root;

    /**
     * Set in prepareViews before showDay, which is the first call that formats any number.
     */
    private char[] digits;
    /** The calendar the pickers are in. */
    private int calendarType = PERSIAN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the inflated views pick up the theme.
        Utils.getInstance().setTheme(this);
        super.onCreate(savedInstanceState);
        root = ActivityConverterBinding.inflate(getLayoutInflater());
        setContentView(root.getRoot());

        assignViews();
        prepareViews();
        setViewFunctions();
    }

    @Override
    protected void prepareViews() {
        Utils u = Utils.getInstance();
        digits = u.preferredDigits(this);
        u.prepareTextView(root.txtConverterDateTypeTitle);
        u.prepareTextView(root.txtConverterDateTitle);
        u.prepareTextView(root.txtConverterConvertTitle);
        u.prepareTextView(root.convertedDateTextView);
        u.prepareTextView(root.txtConverterPersianDate);
        u.prepareTextView(root.txtConverterHijriDate);
        u.prepareTextView(root.txtConverterGeorgianDate);

        // Listeners are attached only later, in setViewFunctions, so this check does not call
        // changeCalendar; calendarType already starts as PERSIAN.
        root.rbPersian.setChecked(true);
        showDay(new CivilDate());
    }

    @Override
    protected void setViewFunctions() {
        // Unchecking the old button fires as well, so only the newly checked one switches the
        // calendar.
        root.rbPersian.setOnCheckedChangeListener((button, checked) -> {
            if (checked) changeCalendar(PERSIAN);
        });
        root.rbHijri.setOnCheckedChangeListener((button, checked) -> {
            if (checked) changeCalendar(HIJRI);
        });
        root.rbGeorgian.setOnCheckedChangeListener((button, checked) -> {
            if (checked) changeCalendar(GREGORIAN);
        });

        // A new month or year can have another number of days.
        AdapterView.OnItemSelectedListener monthChanged = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Passes the current day so fillDays can keep it or clamp it. For example, from 31
                // Shahrivar (month 6, 31 days) to Mehr (month 7, 30 days), the day becomes 30.
                fillDays(root.daySpinner.getSelectedItemPosition() + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        root.monthSpinner.setOnItemSelectedListener(monthChanged);
        root.yearSpinner.setOnItemSelectedListener(monthChanged);

        root.btnConverterPersian.setOnClickListener(view -> convert(PERSIAN));
        root.btnConverterHijri.setOnClickListener(view -> convert(HIJRI));
        root.btnConverterGeorgian.setOnClickListener(view -> convert(GREGORIAN));

        root.btnConverterToday.setOnClickListener(view -> showDay(new CivilDate()));
        root.btnConverterYesterday.setOnClickListener(view -> showDay(todayPlus(-1)));
        root.btnConverterTommorow.setOnClickListener(view -> showDay(todayPlus(1)));
    }

    /** The picked day stays the same day when the pickers switch to another calendar. */
    private void changeCalendar(int type) {
        // Must be read before calendarType changes, because pickedDay reads the positions with the
        // old calendar's offsets. For example, in Persian, year position 225, month 0, day 0 is 1
        // Farvardin 1403; switching to Gregorian then shows 20 March 2024.
        CivilDate picked = pickedDay();
        calendarType = type;
        fillPickers(picked);
    }

    /** Shows the picked day in all three calendars, and in the chosen one on its own. */
    private void convert(int type) {
        CivilDate picked = pickedDay();
        showResults(picked);
        // Shows the date alone, without the calendar name that resultText adds.
        root.convertedDateTextView.setText(dateText(type, picked));
    }

    private void showDay(CivilDate civil) {
        fillPickers(civil);
        showResults(civil);
    }

    private void showResults(CivilDate civil) {
        root.txtConverterPersianDate.setText(resultText(PERSIAN, civil));
        root.txtConverterHijriDate.setText(resultText(HIJRI, civil));
        root.txtConverterGeorgianDate.setText(resultText(GREGORIAN, civil));
    }

    private String resultText(int type, CivilDate civil) {
        return getString(CALENDAR_NAMES[type]) + ": " + dateText(type, civil);
    }

    private String dateText(int type, CivilDate civil) {
        int[] date = inCalendar(type, civil);
        Utils u = Utils.getInstance();
        // date holds year, month and day; the text is ordered day, month name, year.
        return u.formatNumber(date[2], digits) + " " + getString(MONTH_NAMES[type][date[1] - 1])
                + " " + u.formatNumber(date[0], digits);
    }

    /** Year, month and day of the given day in the given calendar. */
    private static int[] inCalendar(int type, CivilDate civil) {
        if (type == PERSIAN) {
            PersianDate p = DateConverter.civilToPersian(civil);
            return new int[]{p.getYear(), p.getMonth(), p.getDayOfMonth()};
        }
        if (type == HIJRI) {
            IslamicDate i = DateConverter.civilToIslamic(civil);
            return new int[]{i.getYear(), i.getMonth(), i.getDayOfMonth()};
        }
        return new int[]{civil.getYear(), civil.getMonth(), civil.getDayOfMonth()};
    }

    private static CivilDate toCivil(int type, int year, int month, int day) {
        // The year spinner offers only MIN_YEAR to MAX_YEAR, which keeps the years within the
        // range DateConverter supports.
        if (type == PERSIAN) {
            return DateConverter.persianToCivil(new PersianDate(year, month, day));
        }
        if (type == HIJRI) {
            return DateConverter.islamicToCivil(new IslamicDate(year, month, day));
        }
        return new CivilDate(year, month, day);
    }

    private static int monthLength(int type, int year, int month) {
        if (type == PERSIAN) {
            return DateConverter.persianMonthLength(year, month);
        }
        if (type == HIJRI) {
            return DateConverter.islamicMonthLength(year, month);
        }
        // GregorianCalendar counts months from zero. For February 2024 this gives 29.
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static CivilDate todayPlus(int days) {
        Calendar calendar = Calendar.getInstance();
        // add rolls over month and year boundaries: one day back from 1 January 2025 gives 31
        // December 2024.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new CivilDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    private CivilDate pickedDay() {
        // The year is MIN_YEAR plus the position, so Hijri position 0 is 1214.
        return toCivil(calendarType, MIN_YEAR[calendarType] + root.yearSpinner.getSelectedItemPosition(),
                root.monthSpinner.getSelectedItemPosition() + 1, root.daySpinner.getSelectedItemPosition() + 1);
    }

    /** Puts the pickers in the current calendar's ranges and on the given day. */
    private void fillPickers(CivilDate civil) {
        int[] date = inCalendar(calendarType, civil);
        Utils u = Utils.getInstance();

        // For Persian this is 1633 - 1178 + 1 = 456 entries.
        String[] years = new String[MAX_YEAR[calendarType] - MIN_YEAR[calendarType] + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = u.formatNumber(MIN_YEAR[calendarType] + i, digits);
        }
        setItems(root.yearSpinner, years);
        // For example, Persian 1403 goes to position 1403 - 1178 = 225.
        root.yearSpinner.setSelection(date[0] - MIN_YEAR[calendarType]);

        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = getString(MONTH_NAMES[calendarType][i]);
        }
        setItems(root.monthSpinner, months);
        root.monthSpinner.setSelection(date[1] - 1);

        // Must come after the year and month selections above, since fillDays reads the length
        // from those spinners.
        fillDays(date[2]);
    }

    /** Gives the day picker the picked month's days and selects the given day, or the last. */
    private void fillDays(int day) {
        // The length comes from the spinners' current year and month, not from the day passed in.
        int length = monthLength(calendarType, MIN_YEAR[calendarType] + root.yearSpinner.getSelectedItemPosition(),
                root.monthSpinner.getSelectedItemPosition() + 1);
        // Replacing the adapter resets the selection, so it is done only when the length changes.
        if (root.daySpinner.getAdapter() == null || root.daySpinner.getAdapter().getCount() != length) {
            String[] days = new String[length];
            Utils u = Utils.getInstance();
            for (int i = 0; i < length; i++) {
                days[i] = u.formatNumber(i + 1, digits);
            }
            setItems(root.daySpinner, days);
        }
        // Clamps to the month's last day. For example, day 30 in Hijri month 2, which has 29 days
        // here, selects day 29 at position 28.
        root.daySpinner.setSelection(Math.min(day, length) - 1);
    }

    private void setItems(Spinner spinner, String[] items) {
        // Each spinner gets the platform's plain item and drop-down layouts.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}
