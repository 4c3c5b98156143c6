package org.galdetia.asc.afghanistan.calendar.calender;

import androidx.fragment.app.Fragment;

// PLACEHOLDER(issue 3): the smallest declaration its callers need.
public class MonthFragment extends Fragment {
    public void setHeightSpecial(int height) {
    }
}
