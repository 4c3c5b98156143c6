package org.galdetia.asc.afghanistan.calendar.calender;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.activities.ActivityMain;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

/**
 * One page of the main screen's month pager: a weekday header and the days of one Persian month
 * in a seven-column grid from Saturday. The "offset" argument is the page's distance from the
 * centre page; ActivityMain steps its tracked month back when the page position grows, so the
 * page shows the month offset months before the current one. Tapping a day focuses it on
 * ActivityMain.
 */
public class MonthFragment extends Fragment {
    /** A header row and at most six weeks. */
    private static final int ROWS = 7;

    private int heightSpecial;

    /** Pager height in pixels, the grid's height when the "height" argument is missing. */
    public void setHeightSpecial(int height) {
        heightSpecial = height;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        int offset = arguments.getInt("offset", 0);
        int rowHeight = arguments.getInt("height", heightSpecial) / ROWS;

        Utils utils = Utils.getInstance();
        char[] digits = utils.preferredDigits(requireContext());
        PersianDate today = DateConverter.civilToPersian(new CivilDate());
        // Month index counted from year 0, so the offset can cross year ends in one step.
        int monthIndex = today.getYear() * 12 + today.getMonth() - 1 - offset;
        int year = monthIndex / 12;
        int month = monthIndex % 12 + 1;

        LinearLayout grid = new LinearLayout(requireContext());
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout header = newRow(grid, rowHeight);
        header.setBackgroundColor(color(R.color.first_row_background_color));
        for (int weekday : Utils.WEEKDAYS) {
            // The first letter is the usual short form of the Dari weekday names.
            TextView cell = newCell(header, getString(weekday).substring(0, 1));
            cell.setTextColor(color(R.color.first_row_text_color));
            cell.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // getDayOfWeek counts from Sunday (0); the grid's columns from Saturday.
        int column = (DateConverter.persianToCivil(new PersianDate(year, month, 1)).getDayOfWeek() + 1) % 7;
        LinearLayout row = newRow(grid, rowHeight);
        for (int i = 0; i < column; i++) {
            newCell(row, "");
        }
        int days = DateConverter.persianMonthLength(year, month);
        for (int day = 1; day <= days; day++) {
            if (column == 7) {
                row = newRow(grid, rowHeight);
                column = 0;
            }
            PersianDate persianDate = new PersianDate(year, month, day);
            TextView cell = newCell(row, utils.formatNumber(day, digits));
            if (column == 6) {
                // Friday, the weekly holiday.
                cell.setTextColor(color(R.color.holidays_text_color));
            } else if (hasOccasion(utils, persianDate)) {
                cell.setTextColor(color(R.color.monasebat_text_color));
            }
            if (year == today.getYear() && month == today.getMonth() && day == today.getDayOfMonth()) {
                cell.setBackgroundColor(color(R.color.marker_color));
            }
            cell.setOnClickListener(v -> {
                if (getActivity() instanceof ActivityMain) {
                    ((ActivityMain) getActivity()).setFocusedDay(persianDate);
                }
            });
            column++;
        }
        while (column < 7) {
            newCell(row, "");
            column++;
        }
        return grid;
    }

    private boolean hasOccasion(Utils utils, PersianDate persianDate) {
        return utils.getHolidayShamsiByDate(persianDate) != null
                || utils.getHolidayGhamariByDate(DateConverter.persianToIslamic(persianDate)) != null
                || utils.getHolidayMiladiByDate(DateConverter.persianToCivil(persianDate)) != null;
    }

    private LinearLayout newRow(LinearLayout grid, int height) {
        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        grid.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return row;
    }

    private TextView newCell(LinearLayout row, String text) {
        TextView cell = new TextView(requireContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(color(R.color.text_color));
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return cell;
    }

    private int color(int id) {
        return ContextCompat.getColor(requireContext(), id);
    }
}
