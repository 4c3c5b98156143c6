/*
 * Receives Firebase Cloud Messaging callbacks, and its real work happens when a new registration
 * token is issued. The token is saved through Statics. FCMSenderService is then switched to
 * enabled in the package manager and handed a job through JobIntentService, so the sender only
 * runs after the token is already stored.
 */
package org.galdetia.asc.afghanistan.calendar.service;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.JobIntentService;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.galdetia.asc.afghanistan.calendar.utils.Statics;

public class FCMService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getData().size();
        remoteMessage.getNotification();
    }

    /**
     * Stores each new token, then enables FCMSenderService before queuing its work.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Statics.setFcmToken(token);

        ComponentName senderService = new ComponentName(FCMService.this, FCMSenderService.class);
        PackageManager pm = getPackageManager();

        // Enabling has to come first because a disabled component cannot be started, and
        // DONT_KILL_APP keeps this process running through the state change.
        pm.setComponentEnabledSetting(senderService,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // Queued as a job: a service start from the background is refused from Android 8 on.
        JobIntentService.enqueueWork(FCMService.this, FCMSenderService.class, FCMSenderService.JOB_ID,
                new Intent(FCMService.this, FCMSenderService.class));
    }
}
