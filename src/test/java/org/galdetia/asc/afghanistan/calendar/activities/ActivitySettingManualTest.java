package org.galdetia.asc.afghanistan.calendar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingManualTest {

    // The splash's language choice changes the JVM's default locale.
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void firstRunSettingsStoreEachChangeAndBackOpensTheMainScreen() {
        // First run: language Dari, city Kabul, then the splash opens the settings.
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        pick(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        pick(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = nextActivity(splash);
        assertEquals(ActivitySettingManual.class.getName(), next.getComponent().getClassName());

        Statics.setHoshdarSobhMinute("5");
        ActivityController<ActivitySettingManual> controller =
                Robolectric.buildActivity(ActivitySettingManual.class, next).setup();
        ActivitySettingManual settings = controller.get();

        assertTrue(settings.root.swDateNotification.isChecked());
        settings.root.swDateNotification.performClick();
        assertFalse(Statics.isNotificationShouldShow());

        assertTrue(settings.root.swAzanSobh.isChecked());
        assertTrue(settings.root.llMoazzenSobh.isEnabled());
        settings.root.swAzanSobh.performClick();
        assertFalse(Statics.isAzanSobhShouldPlay());
        assertFalse(settings.root.llMoazzenSobh.isEnabled());

        assertFalse(settings.root.swPreAzanSobh.isChecked());
        assertFalse(settings.root.llPreSobhTime.isEnabled());
        settings.root.swPreAzanSobh.performClick();
        assertTrue(Statics.isHoshdarSobhShouldPlay());
        assertTrue(settings.root.llPreSobhTime.isEnabled());

        // The picker shows the stored 5 minutes; picking the third entry stores 3.
        settings.root.llPreSobhTime.performClick();
        ListView minutes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(4, minutes.getCheckedItemPosition());
        assertEquals("5", minutes.getAdapter().getItem(4));
        minutes.performItemClick(null, 2, 2);
        assertEquals("3", Statics.getHoshdarSobhMinute());

        // Kabul lies inside Afghanistan's range: Hanafi without asking.
        assertEquals(View.GONE, settings.root.llMazhab.getVisibility());
        assertEquals(Statics.PREF_VALUE_MAZHAB_SONNAT_HANAFI, Statics.getMazhab());

        // Leaving reschedules the azan alarms that the start had set.
        ShadowAlarmManager alarms = shadowOf(App.alarmManager);
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms())
            App.alarmManager.cancel(alarm.operation);
        settings.getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        assertTrue(settings.isFinishing());
        assertEquals(ActivityMain.class.getName(), nextActivity(settings).getComponent().getClassName());
        assertNotNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void outsideAfghanistansRangeTheMazhabIsChosen() {
        // Tehran's longitude, nothing stored yet: the block shows and Shia is chosen.
        Statics.setLatitude("34.5");
        Statics.setLongitude("51.4");
        ActivitySettingManual outside = Robolectric.buildActivity(ActivitySettingManual.class).setup().get();
        assertEquals(View.VISIBLE, outside.root.llMazhab.getVisibility());
        assertEquals(Statics.PREF_VALUE_MAZHAB_SHIE, Statics.getMazhab());
        assertTrue(outside.root.swShie.isChecked());

        // Shia off falls back to Sunni Hanafi; on again clears both.
        outside.root.swShie.performClick();
        assertEquals(Statics.PREF_VALUE_MAZHAB_SONNAT_HANAFI, Statics.getMazhab());
        assertTrue(outside.root.swSonni.isChecked());
        assertTrue(outside.root.swHanafi.isChecked());
        outside.root.swShie.performClick();
        assertEquals(Statics.PREF_VALUE_MAZHAB_SHIE, Statics.getMazhab());
        assertFalse(outside.root.swSonni.isChecked());
        assertFalse(outside.root.swHanafi.isChecked());

        // East of both ranges, nothing stored: Sunni is chosen, and stored too.
        Statics.setMazhab("");
        Statics.setLongitude("80.0");
        ActivitySettingManual east = Robolectric.buildActivity(ActivitySettingManual.class).setup().get();
        assertTrue(east.root.swSonni.isChecked());
        assertEquals(Statics.PREF_VALUE_MAZHAB_SONNAT_HANAFI, Statics.getMazhab());

        // Nothing has read the first-use flag yet, so the title's back icon opens the main screen.
        outside.root.imgTitleBack.performClick();
        assertTrue(outside.isFinishing());
        assertEquals(ActivityMain.class.getName(), nextActivity(outside).getComponent().getClassName());
    }

    /** Picks an entry of the splash's dialog showing. */
    private static void pick(int position) {
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, position, position);
    }

    /** The next activity started by an app class (the system screens ActivityParent asks for have no component). */
    private static Intent nextActivity(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }
}
