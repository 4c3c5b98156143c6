/*
 * Drives the splash screen in Robolectric through its two start paths. A first start is checked
 * only by the language dialog it opens. A returning user without a city goes to the GPS lookup,
 * which is checked twice in a row against the shared location manager. With the provider off,
 * cancelling the dialog must finish the splash. With it on but no fix, a fix arriving after the
 * user leaves must start nothing. The looper is idled by fixed amounts between steps because the
 * splash posts its work with delays.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void firstStartAsksForTheLanguage() {
        Robolectric.buildActivity(ActivitySplash.class).setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        // The latest dialog is the one this setup just showed; it offers four languages, with
        // English at index 3.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("english", list.getAdapter().getItem(3));
    }

    @Test
    public void withoutACityTheGpsLookupEndsWithTheSplash() {
        // A returning user with no stored city, who has granted the location permissions.
        Statics.isFirstUse(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Statics.NEEDED_PERMISSIONS_API_UPPER_THAN_33);
        LocationManager locations = App.context.getSystemService(LocationManager.class);

        // Location off: dismissing the dialog that asks for it with back closes the splash.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivitySplash off = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Two seconds lets the delayed lookup run and show its dialog; cancel() is what the back
        // key does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(off.isFinishing());

        // Location on but no fix: the lookup repeats until the user leaves, and not after.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivitySplash waiting = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waiting.finish();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(34.5);
        fix.setLongitude(69.2);
        fix.setTime(System.currentTimeMillis());
        // The fix arrives only after finish(), so any activity started here would mean the lookup
        // kept running past the user's exit.
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(waiting).getNextStartedActivity());
    }
}
