package org.galdetia.asc.afghanistan.calendar.abstracts;

import android.content.Context;
import android.os.PowerManager;

/**
 * Holds one wake lock between acquire and release, so an alarm can wake the screen long enough to
 * start its activity.
 */
public abstract class WakeLocker {
    private static PowerManager.WakeLock wakeLock;

    public static void acquire(Context context) {
        if (wakeLock != null) wakeLock.release();

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP
                | PowerManager.ON_AFTER_RELEASE, "calendar:WakeLock");
        wakeLock.acquire(60 * 1000L);
    }

    public static void release() {
        if (wakeLock != null) wakeLock.release();
        wakeLock = null;
    }
}
