package org.galdetia.asc.afghanistan.calendar.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.galdetia.asc.afghanistan.calendar.constructor.City;
import org.junit.Test;

public class CityHelperTest {

    // the coordinates carry a sign: getNearestCity drops the first character before parsing,
    // getCompiledArray parses the whole string
    private final CityHelper helper = new CityHelper(
            new String[]{"هرات", "کابل", "بلخ"}, new String[]{"Herat", "Kabul", "Balkh"},
            new String[]{"+34.3482", "+34.5553", "+36.7581"}, new String[]{"+62.1997", "+69.2075", "+66.8978"});

    @Test
    public void lookupsByNameAndPositionAndTheNearestCity() {
        assertArrayEquals(new String[]{"بلخ", "هرات", "کابل"}, helper.getPersianNameArray());
        // names read from settings are other instances of equal strings
        assertEquals(1, helper.getPosition(new String("Kabul"), true));
        assertEquals(2, helper.getPosition(new String("بلخ"), false));
        assertEquals(0, helper.getPosition("Paris", true));

        assertEquals(36.7581, helper.getCompiledArray().get(2).getLat(), 0);

        City nearest = helper.getNearestCity(34.5, 69.0);
        assertEquals("کابل", nearest.getPersianName());
        assertEquals(0.0553 + 0.2075, nearest.getDistance(), 1e-9);
    }
}
