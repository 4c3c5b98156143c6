/*
 * With no ad to fill, both the single load-and-show call and a separate load followed by show each
 * report false once, and no show time is stored.
 */
package org.galdetia.asc.afghanistan.calendar.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.galdetia.asc.afghanistan.calendar.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    @Test
    public void withNoAdFilledTheListenerHearsFalse() {
        List<Boolean> heard = new ArrayList<>();
        InterstitialAdManager manager = new InterstitialAdManager();

        manager.loadAndShowAd(App.context, InterstitialAdManager.AD_UNIT_ID_ACTIVITY_MAIN, heard::add);
        // Runs the failure callback that InterstitialAd.load posts to the main looper, so the load
        // has failed before the next call.
        shadowOf(Looper.getMainLooper()).idle();
        manager.loadAd(App.context, InterstitialAdManager.AD_UNIT_ID_ACTIVITY_AZAN);
        shadowOf(Looper.getMainLooper()).idle();
        manager.showAd(App.context, heard::add);

        assertEquals(List.of(false, false), heard);
        assertEquals(0L, (long) Statics.getLastAdvertiseShowTime());
    }
}
