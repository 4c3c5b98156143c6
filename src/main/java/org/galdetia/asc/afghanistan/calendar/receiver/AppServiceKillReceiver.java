/*
 * On any broadcast it receives, waits one second and then starts NotificationService again: as a
 * foreground service from Android 8 on, and as a plain service before that.
 */
package org.galdetia.asc.afghanistan.calendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.service.NotificationService;

public class AppServiceKillReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The new Handler binds to the calling thread's looper, which is the main thread inside
        // onReceive.
        new Handler().postDelayed(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                App.context.startForegroundService(new Intent(context, NotificationService.class));
            } else {
                App.context.startService(new Intent(context, NotificationService.class));
            }
        }, 1000);
    }
}
