/*
 * Checks that the boot broadcast and a broadcast to AppServiceKillReceiver each lead to a start of
 * NotificationService. Each broadcast is followed by a one-second idle of the main looper. The
 * next started service is then checked both by its class and by the package manager resolving it.
 */
package org.galdetia.asc.afghanistan.calendar.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.galdetia.asc.afghanistan.calendar.service.NotificationService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ReceiverOnBootTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootAndServiceKillBroadcastsStartTheNotificationService() {
        // The boot broadcast reaches the manifest's receiver, which starts the service a second later.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertStartsTheService(shadowOf(app).getNextStartedService());

        // An explicit intent reaches that receiver directly, with no action to match.
        app.sendBroadcast(new Intent(app, AppServiceKillReceiver.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertStartsTheService(shadowOf(app).getNextStartedService());
    }

    /** The intent names the service, and the manifest declares it, so Android can run it. */
    private void assertStartsTheService(Intent intent) {
        assertEquals(NotificationService.class.getName(), intent.getComponent().getClassName());
        // Resolving the intent succeeds only if the manifest declares the service.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
    }
}
