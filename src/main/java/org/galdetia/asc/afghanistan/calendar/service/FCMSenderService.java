package org.galdetia.asc.afghanistan.calendar.service;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import org.galdetia.asc.afghanistan.calendar.utils.Statics;

/**
 * Its work is queued by FCMService.onNewToken once the new token is stored. It runs through the
 * job scheduler, which, unlike startService, is allowed while the app is in the background. The
 * app names no backend to send the token to, so the stored token is recorded as sent.
 */
public class FCMSenderService extends JobIntentService {
    static final int JOB_ID = 1;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Statics.setFcmTokenSent(true);
    }
}
