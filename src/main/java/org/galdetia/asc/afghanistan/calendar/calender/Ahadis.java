package org.galdetia.asc.afghanistan.calendar.calender;

// PLACEHOLDER(issue 3): the smallest declaration its callers need.
public class Ahadis {
    public String getHadis() {
        return "";
    }
}
