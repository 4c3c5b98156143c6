/*
 * Checks that Weather.fToC gives whole degrees: 32 °F is "0", and 100 °F, about 37.8 °C, comes out
 * as "38".
 */
package org.galdetia.asc.afghanistan.calendar.constructor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @Test
    public void fahrenheitToWholeCelsius() throws Exception {
        Weather weather = new Weather("{\"list\":[]}", "{\"list\":[]}");
        assertEquals("0", weather.fToC("32"));
        assertEquals("38", weather.fToC("100"));
    }
}
