/*
 * Follows a new messaging token from FCMService.onNewToken, which stores it as unsent and
 * schedules FCMSenderService, to that sender's onHandleWork, which marks it sent. Both services
 * are built by Robolectric and share App.preferences.
 */
package org.galdetia.asc.afghanistan.calendar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.galdetia.asc.afghanistan.calendar.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    @Test
    public void newTokenIsStoredThenTheEnabledSenderMarksItSent() {
        FCMService fcm = Robolectric.buildService(FCMService.class).create().get();
        fcm.onNewToken("token-1");

        assertEquals("token-1", App.preferences.getString("FCM_TOKEN", null));
        // The default of true means this passes only when onNewToken wrote false.
        assertFalse(App.preferences.getBoolean("FCM_TOKEN_SENDED", true));
        // the manifest declares the sender disabled: onNewToken enables it before queuing its work
        ComponentName sender = new ComponentName(fcm, FCMSenderService.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                fcm.getPackageManager().getComponentEnabledSetting(sender));
        // a job, not a service start, which Android refuses while the app is in the background
        JobInfo job = fcm.getSystemService(JobScheduler.class).getPendingJob(FCMSenderService.JOB_ID);
        assertEquals(sender, job.getService());

        FCMSenderService service = Robolectric.buildService(FCMSenderService.class).create().get();
        // The scheduler does not run the job here; the work is handed to the sender directly.
        service.onHandleWork(new Intent(fcm, FCMSenderService.class));
        assertTrue(App.preferences.getBoolean("FCM_TOKEN_SENDED", false));
    }
}
