/*
 * Runs Statics helpers whose results follow their own rules: URL encoding, the first-use flag, the
 * Adhan ad delay, an install date kept once set, and the location check. The steps share stored
 * preferences, so their order matters.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;

import org.galdetia.asc.afghanistan.calendar.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticsTest {

    @Test
    public void helpersWithRulesOfTheirOwn() {
        // A space becomes %20 and the plus sign is dropped.
        assertEquals("a%20bc", Statics.getSafeUrl("a b+c"));
        // Input that is already encoded twice comes out encoded once.
        assertEquals("x%20y", Statics.getSafeUrl("x%2520y"));

        App.target_ad_unit_id = "unit";
        // The first call returns true, clears the ad unit id and stamps the last ad show time; the
        // next call returns false.
        assertTrue(Statics.isFirstUse(true));
        assertEquals("", App.target_ad_unit_id);
        assertTrue(Statics.getLastAdvertiseShowTime() > 0);
        assertFalse(Statics.isFirstUse(true));

        assertEquals(-1L, (long) Statics.getTimeOfAdhanAdvertiseShouldShown());
        Statics.setTimeOfAdhanDestroy(10000L);
        // From 10000 the result is 3000 less, while 2500 below comes back unchanged.
        assertEquals(7000L, (long) Statics.getTimeOfAdhanAdvertiseShouldShown());
        Statics.setTimeOfAdhanDestroy(2500L);
        assertEquals(2500L, (long) Statics.getTimeOfAdhanAdvertiseShouldShown());

        Statics.setInstallDate();
        long installed = Statics.getInstallDate();
        assertTrue(installed > 0);
        // An existing install date survives a later setInstallDate call.
        Statics.writePreference("pref_key_install_date", installed - 5000);
        Statics.setInstallDate();
        assertEquals(installed - 5000, (long) Statics.getInstallDate());

        // Network location alone counts only when the caller accepts it.
        LocationManager locations = App.context.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // With only the network provider on, the second argument decides the result.
        assertTrue(Statics.isLocationEnabled(App.context, true));
        assertFalse(Statics.isLocationEnabled(App.context, false));
    }
}
