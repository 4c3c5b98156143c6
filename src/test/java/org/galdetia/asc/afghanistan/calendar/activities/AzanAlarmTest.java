/*
 * Checks the prayer alarms end to end: AzanHelper.checkAzanAndSetAlarm schedules them on the
 * shadow alarm manager, the tests fire them, and the screens they start are built and inspected.
 * Expected times come from PrayTimesCalculator with the app's calculation method and stored
 * coordinate, so they follow whatever longitude a test stores. Setup shifts the default time zone
 * and the longitude so the real clock reads nine in the morning. The zone is restored after each
 * test because it is JVM-wide. Pre-azan alarms are set on a worker thread, so those tests poll
 * with await.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.galdetia.asc.afghanistan.calendar.utils.PrayTimeActivityHelperTest.latin;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.praytimes.Clock;
import com.praytimes.PrayTime;
import com.praytimes.PrayTimesCalculator;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.receiver.Alarm;
import org.galdetia.asc.afghanistan.calendar.utils.AzanHelper;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AzanAlarmTest {
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Shadow of the app's alarm manager, read by find and await and taken afresh in each setup.
     */
    private ShadowAlarmManager alarms;

    /**
     * The clock is real, so the place is chosen to suit it: a zone and a longitude where it is now
     * between 9 and 10 in the morning, by the clock and by the sun. Fajr has passed, Dhuhr is ahead.
     */
    @Before
    public void nineInTheMorning() {
        int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // Picks the whole-hour offset in -12..11 that turns the current UTC hour into 9. At UTC
        // hour 20, (9 - 20 + 12) mod 24 is 1, so the offset is -11. At UTC hour 3 the result is 18
        // - 12, which is 6.
        int offset = Math.floorMod(9 - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        Statics.setLatitude("34.53");
        // At 15 degrees of longitude per hour, solar noon falls near 12 on that clock, so Fajr is
        // past and Dhuhr is ahead.
        Statics.setLongitude(String.valueOf(offset * 15));
        Statics.setCityName("Kabul");
        alarms = shadowOf(App.alarmManager);
        // Every media source reports a 2000 ms duration and no preparation delay, so the azan
        // players can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void azanAlarmOpensTheAzanScreenForThatPrayer() {
        AzanHelper.checkAzanAndSetAlarm();
        ScheduledAlarm azan = find(Alarm.class);
        assertNotNull(azan);
        // The azan alarm is due at second 59 of Dhuhr's minute; both sides are cut to whole
        // seconds because todayAt keeps the current milliseconds.
        assertEquals(todayAt(PrayTime.Dhuhr, 59) / 1000, azan.triggerAtTime / 1000);

        alarms.fireAlarm(azan);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityAzan.class.getName(), started.getComponent().getClassName());
        ActivityAzan activity = Robolectric.buildActivity(ActivityAzan.class, started).setup().get();

        assertEquals(activity.getString(R.string.azan_zohr), activity.root.txtAzanType.getText().toString());
        // The Dhuhr row gets this background on its own azan screen; the pre-azan test expects the
        // same colour.
        assertEquals(Color.parseColor("#FF2D79C4"), ((ColorDrawable) activity.root.llZohr.getBackground()).getColor());
        assertEquals("Kabul", activity.root.txtAzanCity.getText().toString());
        assertEquals(clock(PrayTime.Isha), latin(activity.root.txtAzanIsha.getText().toString()));
        assertTrue(activity.player.isPlaying());
        activity.root.rvlMuteAzan.performClick();
        assertFalse(activity.player.isPlaying());
    }

    @Test
    public void withinTwoMinutesOfDhuhrTheAsrAzanIsScheduled() {
        // Moves the place until Dhuhr falls in the next minute by the clock.
        Calendar now = Calendar.getInstance();
        // The target is the minute after now, counted from midnight: at 9:41 it is 582, that is
        // 9:42.
        int target = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + 1;
        for (int i = 0; i < 10; i++) {
            int off = today(PrayTime.Dhuhr).getHour() * 60 + today(PrayTime.Dhuhr).getMinute() - target;
            // A degree of longitude moves solar noon by 4 minutes, so a Dhuhr off minutes late
            // moves the place off/4 degrees east. Dhuhr at 12:04 against 582 gives off 142 and
            // 35.5 degrees. Ten passes let the rounded minutes settle.
            Statics.setLongitude(String.valueOf(Double.parseDouble(Statics.getLongitude()) + off / 4.0));
        }
        AzanHelper.checkAzanAndSetAlarm();
        assertEquals(todayAt(PrayTime.Asr, 59) / 1000, find(Alarm.class).triggerAtTime / 1000);
    }

    @Test
    public void preAzanSwitchSchedulesTheWarningAndOffCancelsIt() throws InterruptedException {
        Statics.setHoshdarZohrShouldPlay(true);
        Statics.setHoshdarZohrMinute("10");
        // What leaving the settings screen runs.
        AzanHelper.checkAzanAndSetAlarm();
        // The warning is due 10 minutes, 600000 ms, before Dhuhr, at second 0.
        ScheduledAlarm warning = await(todayAt(PrayTime.Dhuhr, 0) - 600000);

        alarms.fireAlarm(warning);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityPreAzan.class.getName(), started.getComponent().getClassName());
        // Type 1 marks Dhuhr; the Asr warning below carries 2.
        assertEquals(1, started.getIntExtra("type", -1));
        ActivityController<ActivityPreAzan> screen = Robolectric.buildActivity(ActivityPreAzan.class, started).setup();
        ActivityPreAzan activity = screen.get();
        assertEquals(Color.parseColor("#FF2D79C4"), ((ColorDrawable) activity.root.llZohr.getBackground()).getColor());
        assertEquals(clock(PrayTime.Asr), latin(activity.root.txtAsr.getText().toString()));

        // A call that the player's state does not allow fails the test.
        shadowOf(activity.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // Pausing and resuming must restart the azan unless the user stopped it with the button.
        screen.pause().resume();
        assertTrue(activity.player.isPlaying());
        // Stopped with the button, it stays stopped on return; a second press plays it again.
        activity.findViewById(R.id.fabAzan).performClick();
        screen.pause().resume();
        assertFalse(activity.player.isPlaying());
        activity.findViewById(R.id.fabAzan).performClick();
        assertTrue(activity.player.isPlaying());
        // Muted, the released player throws IllegalStateException as the platform's does, and is
        // left alone when the screen goes.
        shadowOf(activity.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        activity.root.rvlMuteAzan.performClick();
        screen.pause().stop().destroy();

        // Moved to Asr, the warning says Asr.
        Statics.setHoshdarZohrShouldPlay(false);
        Statics.setHoshdarAsrShouldPlay(true);
        Statics.setHoshdarAsrMinute("10");
        AzanHelper.checkAzanAndSetAlarm();
        alarms.fireAlarm(await(todayAt(PrayTime.Asr, 0) - 600000));
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("type", -1));

        Statics.setHoshdarAsrShouldPlay(false);
        AzanHelper.checkAzanAndSetAlarm();
        // With every warning switched off, the pre-azan alarm must disappear within the wait.
        await(0);
    }

    /**
     * The pre-azan alarm is set on a worker thread: waits up to 5 s for it to be due at that time,
     * or with 0 for it to be gone.
     */
    private ScheduledAlarm await(long at) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ScheduledAlarm alarm = find(ActivityPreAzan.class);
            // With no alarm, this succeeds only when waiting for removal. With an alarm, it
            // succeeds when the whole second matches, so an alarm that is still present never
            // satisfies 0. 250 rounds of 20 ms make the 5 s limit.
            if (alarm == null ? at == 0 : alarm.triggerAtTime / 1000 == at / 1000) return alarm;
            Thread.sleep(20);
        }
        throw new AssertionError(at == 0 ? "pre-azan alarm not cancelled" : "no pre-azan alarm at " + at);
    }

    /**
     * Returns the first scheduled alarm whose saved intent targets the given component class, or
     * null.
     */
    private ScheduledAlarm find(Class<?> target) {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (target.getName().equals(intent.getComponent().getClassName())) return alarm;
        }
        return null;
    }

    private static Clock today(PrayTime prayer) {
        Utils utils = Utils.getInstance();
        // Recomputes from the stored coordinate on each call, so it follows the longitude that the
        // tests move.
        return new PrayTimesCalculator(utils.getCalculationMethod()).calculate(new Date(), utils.getCoordinate()).get(prayer);
    }

    /**
     * Today's date at the prayer's hour and minute and the given second; the milliseconds stay
     * those of now, which is why callers compare whole seconds.
     */
    private static long todayAt(PrayTime prayer, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, today(prayer).getHour());
        calendar.set(Calendar.MINUTE, today(prayer).getMinute());
        calendar.set(Calendar.SECOND, second);
        return calendar.getTimeInMillis();
    }

    private static String clock(PrayTime prayer) {
        // Zero-padded 24-hour HH:mm, compared with the screen text after latin.
        return String.format("%02d:%02d", today(prayer).getHour(), today(prayer).getMinute());
    }
}
