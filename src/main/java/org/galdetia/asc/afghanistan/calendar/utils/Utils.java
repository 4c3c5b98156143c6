package org.galdetia.asc.afghanistan.calendar.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.praytimes.CalculationMethod;
import com.praytimes.Clock;
import com.praytimes.Coordinate;

import org.galdetia.asc.afghanistan.calendar.calender.Ahadis;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.galdetia.asc.afghanistan.calendar.calender.HolidayGhamari;
import org.galdetia.asc.afghanistan.calendar.calender.HolidayMiladi;
import org.galdetia.asc.afghanistan.calendar.calender.HolidayShamsi;
import org.galdetia.asc.afghanistan.calendar.calender.IslamicDate;
import org.galdetia.asc.afghanistan.calendar.calender.PersianDate;

/**
 * The app's shared helper (a singleton): digits and number formatting, dates and their texts,
 * holidays and hadith lookups, prayer-time settings and weather texts.
 */
public class Utils {
    private static Utils instance;

    // PLACEHOLDER(issue 3): the reset button's text
    public String today = "";

    public static Utils getInstance() {
        if (instance == null) instance = new Utils();
        return instance;
    }

    // ---- calendar and texts (issue 3) ----

    // PLACEHOLDER(issue 3)
    public void setTheme(Activity activity) {
    }

    // PLACEHOLDER(issue 3)
    public void prepareTextView(TextView textView) {
    }

    // PLACEHOLDER(issue 3)
    public int calculateFontClass1() {
        return 0;
    }

    // PLACEHOLDER(issue 3)
    public char[] preferredDigits(Context context) {
        return "0123456789".toCharArray();
    }

    // PLACEHOLDER(issue 3)
    public String formatNumber(String number, char[] digits) {
        return number;
    }

    // PLACEHOLDER(issue 3)
    public String formatNumber(int number, char[] digits) {
        return String.valueOf(number);
    }

    // PLACEHOLDER(issue 3)
    public String[] infoForSpecificDay(CivilDate civilDate, char[] digits) {
        return new String[]{"", "", "", "", "", ""};
    }

    // PLACEHOLDER(issue 3)
    public String HoleyDayForSpecificDay(CivilDate civilDate, char[] digits) {
        return "";
    }

    // PLACEHOLDER(issue 3)
    public HolidayShamsi getHolidayShamsiByDate(PersianDate persianDate) {
        return null;
    }

    // PLACEHOLDER(issue 3)
    public HolidayGhamari getHolidayGhamariByDate(IslamicDate islamicDate) {
        return null;
    }

    // PLACEHOLDER(issue 3)
    public HolidayMiladi getHolidayMiladiByDate(CivilDate civilDate) {
        return null;
    }

    // PLACEHOLDER(issue 3)
    public Ahadis getHadisSokhanByDate(PersianDate persianDate) {
        return null;
    }

    // PLACEHOLDER(issue 3)
    public void launchMarket(Activity activity) {
    }

    // PLACEHOLDER(issue 3)
    public void shareTextAs(Context context, String text) {
    }

    // ---- prayer times (issue 4) ----

    // PLACEHOLDER(issue 4)
    public Coordinate getCoordinate() {
        return null;
    }

    // PLACEHOLDER(issue 4)
    public CalculationMethod getCalculationMethod() {
        return null;
    }

    // PLACEHOLDER(issue 4)
    public void setCalculationMethod(String name) {
    }

    // PLACEHOLDER(issue 4)
    public void setCalculationMethodHanafi(boolean hanafi) {
    }

    // PLACEHOLDER(issue 4)
    public String clockToString(Clock clock, char[] digits, CivilDate civilDate) {
        return "";
    }

    // PLACEHOLDER(issue 4)
    public String clockToString(int hour, int minute, char[] digits) {
        return "";
    }

    // PLACEHOLDER(issue 4)
    public String PrepareNumberForClock(int number) {
        return String.valueOf(number);
    }

    // ---- weather (issue 7) ----

    // PLACEHOLDER(issue 7)
    public static int getIconResourceId(String icon, String kind) {
        return 0;
    }

    // PLACEHOLDER(issue 7)
    public String TranslateDsc(String description) {
        return description;
    }
}
