/*
 * Restarts NotificationService one second after any broadcast it receives, posting through the
 * shared App.handler, with the same Android 8 split between foreground and plain starts.
 */
package org.galdetia.asc.afghanistan.calendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.service.NotificationService;

public class ReceiverOnBoot extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        App.handler.postDelayed(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A foreground start obliges the service to call startForeground shortly after.
                App.context.startForegroundService(new Intent(context, NotificationService.class));
            } else {
                App.context.startService(new Intent(context, NotificationService.class));
            }
        }, 1000);
    }
}
