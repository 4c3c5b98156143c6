/*
 * Drives NotificationService under Robolectric in the two ways it gets started: by the main
 * screen, and through the date-notification switch on the manual settings screen. The first test
 * follows the Intent that the activity starts into a built service. It then checks the foreground
 * notification's icon and day text against today's Persian date, and the alarm left for the next
 * day. The second test keeps one ServiceController and calls startCommand with rising start ids
 * after each switch click. It reads the posted count from the shadow NotificationManager.
 */
package org.galdetia.asc.afghanistan.calendar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.activities.ActivityMain;
import org.galdetia.asc.afghanistan.calendar.activities.ActivitySettingManual;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.galdetia.asc.afghanistan.calendar.calender.DateConverter;
import org.galdetia.asc.afghanistan.calendar.calender.PersianDate;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowService;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /**
     * The Robolectric application: its shadow records started services, and its resources resolve
     * the day icons by name.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mainScreenStartsTheServiceWhichPostsTodaysDate() {
        Robolectric.buildActivity(ActivityMain.class).setup();
        // Takes the first service Intent started during setup; if none was started this is null
        // and the next line fails.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        // Flags 0 and start id 1; create runs onCreate, then startCommand runs onStartCommand.
        NotificationService service = Robolectric.buildService(NotificationService.class, started)
                .create().startCommand(0, 1).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertFalse(shadowOf(service).isForegroundStopped());
        PersianDate today = DateConverter.civilToPersian(new CivilDate());
        // One drawable per day of the month, named "day" + day + "l", so the 7th expects day7l;
        // getIdentifier gives 0 for a missing name, which matches no real icon.
        assertEquals(app.getResources().getIdentifier("day" + today.getDayOfMonth() + "l", "drawable",
                app.getPackageName()), notification.getSmallIcon().getResId());
        // contentView is a RemoteViews, so it is inflated into real views before its text can be
        // read.
        View views = notification.contentView.apply(app, new FrameLayout(app));
        // The expected day goes through the same digit choice as the settings, so the check holds
        // for Latin or Persian digits.
        assertEquals(Utils.getInstance().formatNumber(today.getDayOfMonth(), Utils.getInstance().preferredDigits(app)),
                ((TextView) views.findViewById(R.id.txt_noti_day)).getText().toString());
        assertNotNull(((ImageView) views.findViewById(R.id.title)).getDrawable());
        assertNotNull(((ImageView) views.findViewById(R.id.text)).getDrawable());

        // The new-day alarm starts the service again at 00:00:01 tomorrow.
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.getInstance keeps the current milliseconds, so the trigger times are compared
        // in whole seconds below.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 1);
        // Stays null when no alarm targets a service, and then the next assertion fails with a
        // NullPointerException.
        ShadowAlarmManager.ScheduledAlarm newDay = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(App.alarmManager).getScheduledAlarms())
            if (shadowOf(alarm.operation).isService()) newDay = alarm;
        assertEquals(NotificationService.class.getName(),
                shadowOf(newDay.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(tomorrow.getTimeInMillis() / 1000, newDay.getTriggerAtMs() / 1000);
    }

    @Test
    public void settingsSwitchRemovesAndRestoresTheNotificationAtTheNextStart() {
        // Set up first so that its switch exists to click.
        ActivitySettingManual settings = Robolectric.buildActivity(ActivitySettingManual.class).setup().get();
        // Built with no Intent, unlike the service in the first test.
        ServiceController<NotificationService> controller = Robolectric.buildService(NotificationService.class)
                .create().startCommand(0, 1);
        ShadowService service = shadowOf(controller.get());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());

        // The click turns the date notification off, and the running service only acts on it at
        // its next start command.
        settings.findViewById(R.id.swDateNotification).performClick();
        controller.startCommand(0, 2);
        assertTrue(service.isForegroundStopped());
        // Started with startForegroundService and no notification to show, it stops itself.
        assertTrue(service.isStoppedBySelf());
        // A fresh service started while the setting is off also stops itself at once.
        assertTrue(shadowOf(Robolectric.buildService(NotificationService.class).create().startCommand(0, 1).get())
                .isStoppedBySelf());
        assertEquals(0, shadowOf(manager).size());

        // The second click turns it back on, and start id 3 on the same controller brings the
        // service back into the foreground with one notification.
        settings.findViewById(R.id.swDateNotification).performClick();
        controller.startCommand(0, 3);
        assertFalse(service.isForegroundStopped());
        assertEquals(1, shadowOf(manager).size());
    }
}
