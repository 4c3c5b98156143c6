package org.galdetia.asc.afghanistan.calendar.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.galdetia.asc.afghanistan.calendar.utils.Statics;

/**
 * Started by FCMService.onNewToken once the new token is stored. The app names no backend to send
 * the token to, so the stored token is recorded as sent and the service stops itself.
 */
public class FCMSenderService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Statics.setFcmTokenSent(true);
        // Nothing is left to do until the next token, so the service is not restarted.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
