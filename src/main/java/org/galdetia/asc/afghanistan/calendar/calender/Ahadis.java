package org.galdetia.asc.afghanistan.calendar.calender;

/**
 * The hadith shown for a day of the solar Hijri year (raw/ahadis); Utils looks it up by date.
 */
public class Ahadis {
    private final String hadis;

    public Ahadis(String hadis) {
        this.hadis = hadis;
    }

    public String getHadis() {
        return hadis;
    }
}
