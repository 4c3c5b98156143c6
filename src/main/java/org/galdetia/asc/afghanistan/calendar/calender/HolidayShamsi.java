package org.galdetia.asc.afghanistan.calendar.calender;

// PLACEHOLDER(issue 3): the smallest declaration its callers need.
public class HolidayShamsi {
    public String getTitle() {
        return "";
    }
}
