package org.galdetia.asc.afghanistan.calendar.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.praytimes.CalculationMethod;
import com.praytimes.Clock;
import com.praytimes.Coordinate;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.calender.Ahadis;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.galdetia.asc.afghanistan.calendar.calender.DateConverter;
import org.galdetia.asc.afghanistan.calendar.calender.HolidayGhamari;
import org.galdetia.asc.afghanistan.calendar.calender.HolidayMiladi;
import org.galdetia.asc.afghanistan.calendar.calender.HolidayShamsi;
import org.galdetia.asc.afghanistan.calendar.calender.IslamicDate;
import org.galdetia.asc.afghanistan.calendar.calender.PersianDate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's shared helper (a singleton): digits and number formatting, dates and their texts,
 * holidays and hadith lookups, prayer-time settings and weather texts.
 */
public class Utils {
    private static Utils instance;

    /** The main screen's reset button text. */
    public String today = App.context.getString(R.string.today);

    private static final char[] PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹".toCharArray();
    private static final char[] LATIN_DIGITS = "0123456789".toCharArray();
    /** Weekday names from Saturday, the first day of the Afghan week. */
    public static final int[] WEEKDAYS = {R.string.saturday, R.string.sunday, R.string.monday,
            R.string.tuesday, R.string.wednesday, R.string.thursday, R.string.friday};
    public static final int[] PERSIAN_MONTHS = {R.string.farvardin, R.string.ordibehesht,
            R.string.khordad, R.string.tir, R.string.mordad, R.string.shahrivar, R.string.mehr,
            R.string.aban, R.string.azar, R.string.dey, R.string.bahman, R.string.esfand};
    public static final int[] ISLAMIC_MONTHS = {R.string.moharram, R.string.safar,
            R.string.rabi_avval, R.string.rabi_sani, R.string.jamady_avval, R.string.jamady_sani,
            R.string.rajab, R.string.shaban, R.string.ramazan, R.string.shavval, R.string.zolghade,
            R.string.zol_hajje};
    public static final int[] CIVIL_MONTHS = {R.string.january, R.string.february,
            R.string.march, R.string.april, R.string.may, R.string.june, R.string.july,
            R.string.august, R.string.september, R.string.october, R.string.november,
            R.string.december};

    private Typeface typeface;
    // Occasions and hadiths keyed by month * 100 + day, by their raw file.
    private final Map<Integer, Map<Integer, String>> textsByFile = new HashMap<>();

    public static Utils getInstance() {
        if (instance == null) instance = new Utils();
        return instance;
    }

    // ---- calendar and texts ----

    /** Called before setContentView, so the layout is inflated with the app's theme. */
    public void setTheme(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }

    /** Gives the view the app's font, read from the assets once. */
    public void prepareTextView(TextView textView) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(App.context.getAssets(), "fonts/IRANSansMobile.ttf");
        }
        textView.setTypeface(typeface);
    }

    /** Text size in sp for the main screen's small labels, by the screen's width in dp. */
    public int calculateFontClass() {
        DisplayMetrics metrics = App.context.getResources().getDisplayMetrics();
        float widthDp = metrics.widthPixels / metrics.density;
        if (widthDp < 360) {
            return 12;
        }
        return widthDp < 600 ? 14 : 18;
    }

    /** Latin digits for English, Persian-Arabic digits for the other languages. */
    public char[] preferredDigits(Context context) {
        return "en".equals(Statics.getLocal()) ? LATIN_DIGITS : PERSIAN_DIGITS;
    }

    /** Replaces each Latin digit of number with the one of digits; other characters stay. */
    public String formatNumber(String number, char[] digits) {
        StringBuilder result = new StringBuilder(number.length());
        for (char c : number.toCharArray()) {
            result.append(c >= '0' && c <= '9' ? digits[c - '0'] : c);
        }
        return result.toString();
    }

    public String formatNumber(int number, char[] digits) {
        return formatNumber(String.valueOf(number), digits);
    }

    /**
     * [0] weekday, [1] Persian day of month (Latin digits; callers format it), [2] Persian month
     * name, [3] the Persian year after a space (ActivityMain joins [2] and [3] directly), [4]
     * the Hijri date and [5] the Gregorian date, each as "day month year".
     */
    public String[] infoForSpecificDay(CivilDate civilDate, char[] digits) {
        Context context = App.context;
        PersianDate persianDate = DateConverter.civilToPersian(civilDate);
        IslamicDate islamicDate = DateConverter.civilToIslamic(civilDate);
        // getDayOfWeek counts from Sunday (0), the names from Saturday.
        String weekday = context.getString(WEEKDAYS[(civilDate.getDayOfWeek() + 1) % 7]);
        String islamic = formatNumber(islamicDate.getDayOfMonth(), digits) + " "
                + context.getString(ISLAMIC_MONTHS[islamicDate.getMonth() - 1]) + " "
                + formatNumber(islamicDate.getYear(), digits);
        String civil = formatNumber(civilDate.getDayOfMonth(), digits) + " "
                + context.getString(CIVIL_MONTHS[civilDate.getMonth() - 1]) + " "
                + formatNumber(civilDate.getYear(), digits);
        return new String[]{weekday, String.valueOf(persianDate.getDayOfMonth()),
                context.getString(PERSIAN_MONTHS[persianDate.getMonth() - 1]),
                " " + formatNumber(persianDate.getYear(), digits), islamic, civil};
    }

    /** The day's occasions of the three calendars, one a line; empty when there is none. */
    public String holidaysForSpecificDay(CivilDate civilDate, char[] digits) {
        StringBuilder text = new StringBuilder();
        HolidayShamsi shamsi = getHolidayShamsiByDate(DateConverter.civilToPersian(civilDate));
        HolidayGhamari ghamari = getHolidayGhamariByDate(DateConverter.civilToIslamic(civilDate));
        HolidayMiladi miladi = getHolidayMiladiByDate(civilDate);
        for (String title : new String[]{shamsi == null ? null : shamsi.getTitle(),
                ghamari == null ? null : ghamari.getTitle(), miladi == null ? null : miladi.getTitle()}) {
            if (title != null) {
                text.append(text.length() > 0 ? "\n" : "").append(title);
            }
        }
        return formatNumber(text.toString(), digits);
    }

    public HolidayShamsi getHolidayShamsiByDate(PersianDate persianDate) {
        String title = textByDate(R.raw.holidays_shamsi, persianDate.getMonth(), persianDate.getDayOfMonth());
        return title == null ? null : new HolidayShamsi(title);
    }

    public HolidayGhamari getHolidayGhamariByDate(IslamicDate islamicDate) {
        String title = textByDate(R.raw.holidays_ghamari, islamicDate.getMonth(), islamicDate.getDayOfMonth());
        return title == null ? null : new HolidayGhamari(title);
    }

    public HolidayMiladi getHolidayMiladiByDate(CivilDate civilDate) {
        String title = textByDate(R.raw.holidays_miladi, civilDate.getMonth(), civilDate.getDayOfMonth());
        return title == null ? null : new HolidayMiladi(title);
    }

    public Ahadis getHadisSokhanByDate(PersianDate persianDate) {
        String hadis = textByDate(R.raw.ahadis, persianDate.getMonth(), persianDate.getDayOfMonth());
        return hadis == null ? null : new Ahadis(hadis);
    }

    /** The text of that month and day in a raw data file, which is read on first use. */
    private String textByDate(int rawId, int month, int day) {
        Map<Integer, String> byDate = textsByFile.get(rawId);
        if (byDate == null) {
            byDate = readByDate(rawId);
            textsByFile.put(rawId, byDate);
        }
        return byDate.get(month * 100 + day);
    }

    /** Reads a raw file of "month/day text" lines into texts keyed by month * 100 + day. */
    private Map<Integer, String> readByDate(int rawId) {
        Map<Integer, String> byDate = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.context.getResources().openRawResource(rawId), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int space = line.indexOf(' ');
                if (space > 0) {
                    String[] monthDay = line.substring(0, space).split("/");
                    byDate.put(Integer.parseInt(monthDay[0]) * 100 + Integer.parseInt(monthDay[1]),
                            line.substring(space + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read raw resource " + rawId, e);
        }
        return byDate;
    }

    /** Opens the app's store page, in the store app or else in the browser. */
    public void launchMarket(Activity activity) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /** Offers text to the apps that take shared text. */
    public void shareTextAs(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }

    // ---- prayer times ----

    /**
     * The stored location, or null while either coordinate is unset.
     */
    public Coordinate getCoordinate() {
        if (Statics.getLatitude() == null || Statics.getLongitude() == null)
            return null;
        return new Coordinate(Double.parseDouble(Statics.getLatitude()), Double.parseDouble(Statics.getLongitude()));
    }

    /**
     * The method stored by setCalculationMethod with the Asr choice of setCalculationMethodHanafi;
     * until set, Makkah with the standard Asr, as the main screen labels it while no mazhab is stored.
     */
    public CalculationMethod getCalculationMethod() {
        return new CalculationMethod(App.preferences.getString("pref_key_calculation_method", "Makkah"),
                App.preferences.getBoolean("pref_key_calculation_method_hanafi", false));
    }

    /** name is "Jafari" or "Makkah". */
    public void setCalculationMethod(String name) {
        App.preferences.edit().putString("pref_key_calculation_method", name).apply();
    }

    public void setCalculationMethodHanafi(boolean hanafi) {
        App.preferences.edit().putBoolean("pref_key_calculation_method_hanafi", hanafi).apply();
    }

    /**
     * "HH:MM" in the given digits. The calculator has already applied civilDate's time-zone offset,
     * so the date changes nothing here.
     */
    public String clockToString(Clock clock, char[] digits, CivilDate civilDate) {
        return clockToString(clock.getHour(), clock.getMinute(), digits);
    }

    public String clockToString(int hour, int minute, char[] digits) {
        return formatNumber(PrepareNumberForClock(hour), digits) + ":" + formatNumber(PrepareNumberForClock(minute), digits);
    }

    /** Two digits: 5 gives "05". */
    public String PrepareNumberForClock(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    // ---- weather ----

    /**
     * The weather drawable for one of the weather API's icon codes ("01d", "10n", ...). Its two
     * digits name the condition and the letter day or night; the app draws no night variants.
     * kind names the icon set; the app ships one, the "main" set (the m_* drawables). 0, no
     * image, for a code it doesn't know.
     */
    public static int getIconResourceId(String icon, String kind) {
        switch (icon.substring(0, 2)) {
            case "01":
                return R.drawable.m_clear_day;
            case "02":
                return R.drawable.m_clear_day_some_cloud;
            case "03":
                return R.drawable.m_clear_day_cloudy;
            case "04":
            case "50": // mist, haze, fog: a grey sky
                return R.drawable.m_cloudy_day;
            case "09":
                return R.drawable.m_rain;
            case "10":
                return R.drawable.m_rainy_day;
            case "11":
                return R.drawable.m_tunder_storm;
            case "13":
                return R.drawable.m_snowy_day;
            default:
                return 0;
        }
    }

    /**
     * The app's text for one of the weather API's (English) condition descriptions; a description
     * it has no text for is shown as given.
     */
    public String TranslateDsc(String description) {
        int id;
        switch (description) {
            case "clear sky":
                id = R.string.clear_sky;
                break;
            case "few clouds":
                id = R.string.few_clouds;
                break;
            case "scattered clouds":
                id = R.string.scattered_clouds;
                break;
            case "broken clouds":
            case "overcast clouds":
                id = R.string.overcast_by_clouds;
                break;
            case "light rain":
            case "light intensity shower rain":
                id = R.string.light_rain;
                break;
            case "moderate rain":
                id = R.string.moderate_rain;
                break;
            case "shower rain":
            case "heavy intensity rain":
            case "very heavy rain":
            case "extreme rain":
            case "heavy intensity shower rain":
            case "ragged shower rain":
                id = R.string.shower_rain;
                break;
            case "light intensity drizzle":
            case "drizzle":
            case "heavy intensity drizzle":
            case "light intensity drizzle rain":
            case "drizzle rain":
                id = R.string.sporadic_rain;
                break;
            case "thunderstorm":
            case "light thunderstorm":
            case "heavy thunderstorm":
            case "ragged thunderstorm":
            case "thunderstorm with light rain":
            case "thunderstorm with rain":
            case "thunderstorm with heavy rain":
                id = R.string.storm;
                break;
            case "light snow":
            case "snow":
            case "heavy snow":
            case "light shower snow":
            case "shower snow":
            case "heavy shower snow":
                id = R.string.snow_fall;
                break;
            case "mist":
            case "haze":
            case "fog":
                id = R.string.mist;
                break;
            default:
                return description;
        }
        return App.context.getString(id);
    }
}
