/*
 * Fills five prayer-time TextViews on an activity with times that the praytimes library computes
 * for a stored date, at the coordinate and calculation method taken from Utils. The date starts as
 * the moment of construction, and setDate replaces it. fillPrayTime then computes all five times
 * and formats them in the user's preferred digits.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import android.app.Activity;
import android.widget.TextView;

import com.praytimes.Clock;
import com.praytimes.Coordinate;
import com.praytimes.PrayTime;
import com.praytimes.PrayTimesCalculator;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;

public class PrayTimeActivityHelper {
    private final Activity activity;
    private final TextView txtFajr;
    private final TextView txtDhuhr;
    private final TextView txtAsr;
    private final TextView txtMaghrib;
    private final TextView txtIsha;
    private final Utils utils = Utils.getInstance();
    private Date date;

    /**
     * The views are looked up once here, so the activity's layout must already be set or
     * findViewById returns null.
     */
    public PrayTimeActivityHelper(Activity activity) {
        date = new Date();
        this.activity = activity;
        txtFajr = activity.findViewById(R.id.txtFajr);
        txtDhuhr = activity.findViewById(R.id.txtDhuhr);
        txtAsr = activity.findViewById(R.id.txtAsr);
        txtMaghrib = activity.findViewById(R.id.txtMaghrib);
        txtIsha = activity.findViewById(R.id.txtAzanIsha);
    }


    public void setDate(int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so m is 0 for January; the time of day stays that of the
        // current moment.
        calendar.set(y, m, d);

        date = calendar.getTime();
    }

    public void fillPrayTime(CivilDate c) {
        // With no coordinate the method returns early, and the views keep their earlier text.
        if (utils.getCoordinate() == null)
            return;

        Coordinate coordinate = utils.getCoordinate();
        PrayTimesCalculator prayTimesCalculator = new PrayTimesCalculator(utils.getCalculationMethod());
        Map<PrayTime, Clock> prayTimes = prayTimesCalculator.calculate(date, coordinate);

        char[] digits = utils.preferredDigits(activity);
        // requireNonNull throws if the calculator leaves out a prayer. Only Asr is formatted from
        // its hour and minute without the CivilDate.
        txtFajr.setText(utils.clockToString(Objects.requireNonNull(prayTimes.get(PrayTime.Fajr)), digits, c));
        txtDhuhr.setText(utils.clockToString(Objects.requireNonNull(prayTimes.get(PrayTime.Dhuhr)), digits, c));
        txtAsr.setText(utils.clockToString(Objects.requireNonNull(prayTimes.get(PrayTime.Asr)).getHour(), Objects.requireNonNull(prayTimes.get(PrayTime.Asr)).getMinute(), digits));
        txtMaghrib.setText(utils.clockToString(Objects.requireNonNull(prayTimes.get(PrayTime.Maghrib)), digits, c));
        txtIsha.setText(utils.clockToString(Objects.requireNonNull(prayTimes.get(PrayTime.Isha)), digits, c));

        utils.prepareTextView(txtDhuhr);
        utils.prepareTextView(txtFajr);
        utils.prepareTextView(txtMaghrib);
        utils.prepareTextView(txtAsr);
        utils.prepareTextView(txtIsha);
    }


    public void clearInfo() {

    }
}
