package org.galdetia.asc.afghanistan.calendar.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// PLACEHOLDER(issue 10): the smallest declaration its callers need.
public class FCMSenderService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
