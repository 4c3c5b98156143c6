/*
 * Handles an alarm broadcast by opening ActivityAzan in a new task between WakeLocker.acquire and
 * WakeLocker.release, passing on the integer "type" extra it received.
 */
package org.galdetia.asc.afghanistan.calendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.abstracts.WakeLocker;
import org.galdetia.asc.afghanistan.calendar.activities.ActivityAzan;

public class Alarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WakeLocker.acquire(context);

        Intent azanIntent = new Intent(App.context, ActivityAzan.class);
        azanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws if the broadcast carries no extras at all, while a missing "type" key only yields
        // 0.
        azanIntent.putExtra("type", Objects.requireNonNull(intent.getExtras()).getInt("type"));
        App.context.startActivity(azanIntent);

        WakeLocker.release();
    }
}
