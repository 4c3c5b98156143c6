/*
 * Keeps a persistent foreground notification that shows today's Persian date, drawn as text
 * bitmaps in a custom layout, with the day of month as the small icon. The first start posts it
 * and schedules the new-day and azan alarms through AzanHelper. Each later start redraws only when
 * the day of month has changed since the last draw. The firstRun and day fields carry that state
 * between starts. Both paths stop the service whenever Statics says the notification should not
 * show, and every destruction schedules a fresh start five seconds later.
 */
package org.galdetia.asc.afghanistan.calendar.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.activities.ActivityMain;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.galdetia.asc.afghanistan.calendar.calender.DateConverter;
import org.galdetia.asc.afghanistan.calendar.calender.PersianDate;
import org.galdetia.asc.afghanistan.calendar.utils.AzanHelper;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

public class NotificationService extends Service {
    /**
     * The same id is passed to startForeground and to cancel, so the posted notification can be
     * found again and removed.
     */
    int NOTIFICATION_ID = 12543456;
    /**
     * True until a notification has been posted; it is set back to true when the switch is off, so
     * the next start takes the first-run path.
     */
    boolean firstRun = true;
    /**
     * Day of month at creation or at the last redraw, compared on each later start to spot a new
     * day.
     */
    private int day;

    public NotificationService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        createNotificationChannel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command lands here, whoever sends it, so firstRun alone picks the path on
        // each call.
        if (firstRun) {
            taqvimeNotificationFirstRun();
        } else {
            taghvimNotificationUpdate();
        }

        return START_STICKY; //To make sure when the service on Destroy it will restart again
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Converts dp to pixels using the display density and truncates the result; for example, 28 dp
     * at density 3.0 gives 84 px.
     */
    public static int convertDipToPix(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /**
     * Maps a Persian day of month from 1 to 31 to its small-icon drawable; any other value falls
     * back to the day-1 drawable.
     */
    private int getDayResource(int day) {
        switch (day) {
            case 1:
                return R.drawable.day1l;
            case 2:
                return R.drawable.day2l;
            case 3:
                return R.drawable.day3l;
            case 4:
                return R.drawable.day4l;
            case 5:
                return R.drawable.day5l;
            case 6:
                return R.drawable.day6l;
            case 7:
                return R.drawable.day7l;
            case 8:
                return R.drawable.day8l;
            case 9:
                return R.drawable.day9l;
            case 10:
                return R.drawable.day10l;
            case 11:
                return R.drawable.day11l;
            case 12:
                return R.drawable.day12l;
            case 13:
                return R.drawable.day13l;
            case 14:
                return R.drawable.day14l;
            case 15:
                return R.drawable.day15l;
            case 16:
                return R.drawable.day16l;
            case 17:
                return R.drawable.day17l;
            case 18:
                return R.drawable.day18l;
            case 19:
                return R.drawable.day19l;
            case 20:
                return R.drawable.day20l;
            case 21:
                return R.drawable.day21l;
            case 22:
                return R.drawable.day22l;
            case 23:
                return R.drawable.day23l;
            case 24:
                return R.drawable.day24l;
            case 25:
                return R.drawable.day25l;
            case 26:
                return R.drawable.day26l;
            case 27:
                return R.drawable.day27l;
            case 28:
                return R.drawable.day28l;
            case 29:
                return R.drawable.day29l;
            case 30:
                return R.drawable.day30l;
            case 31:
                return R.drawable.day31l;
            default:
                return R.drawable.day1l;
        }
    }

    /**
     * Renders one line of text into a bitmap sized to fit it, with a transparent background. The
     * typeface is loaded from the assets path on every call, so a missing font file makes
     * createFromAsset throw.
     */
    public Bitmap CreateBitmapFromText(String primaryText, String fontAssets, float dp, String textColor) {
        int baseSize = convertDipToPix(App.context, dp);
        // Example: 36 dp at density 2.0 gives a baseSize of 72 px, an hMargin of 8 px, a height of
        // 96 px, and a width equal to the measured text plus 16 px.
        int hMargin = baseSize / 9;
        Paint textPaint = new Paint();
        Typeface t = Typeface.createFromAsset(App.context.getAssets(), fontAssets);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(t);
        textPaint.setColor(Color.parseColor(textColor));
        textPaint.setTextSize(baseSize);
        int width = (int) (textPaint.measureText(primaryText) + (hMargin * 2));
        int height = (int) (baseSize / 0.75);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // The baseline sits at baseSize, which leaves the lower quarter of the height for
        // descenders.
        canvas.drawText(primaryText, hMargin, baseSize, textPaint);
        return bitmap;
    }

    /**
     * With the switch off the service stops itself, since it has no notification to run in the
     * foreground with, and firstRun stays true, so the next start tries again.
     */
    private void taqvimeNotificationFirstRun() {
        //First message for first run of Alarm
        if (Statics.isNotificationShouldShow()) {
            firstRun = false;
            launchNotification();
            AzanHelper.setNewDayAlarm(getBaseContext());
            AzanHelper.checkAzanAndSetAlarm();
        } else stopSelf();
    }

    /**
     * Runs on every start after the first. The notification is rebuilt and the alarms rescheduled
     * only once per change in the day of month, so repeated starts on the same day do nothing.
     */
    private void taghvimNotificationUpdate() {
        //Update message after run of Alarm
        if (Statics.isNotificationShouldShow()) {
            Calendar c = Calendar.getInstance();
            if (day != c.get(Calendar.DAY_OF_MONTH)) {
                day = c.get(Calendar.DAY_OF_MONTH);
                // A failure to clear the old notification is only logged; the new one is still
                // posted below.
                try {
                    NotificationManager notificationManager = (NotificationManager) App.context.getSystemService(
                            Context.NOTIFICATION_SERVICE);
                    // stopForeground(true) drops the foreground state together with its
                    // notification, and cancel then clears anything still posted under the id
                    // before the fresh one goes up.
                    stopForeground(true);
                    notificationManager.cancel(NOTIFICATION_ID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                launchNotification();
                AzanHelper.setNewDayAlarm(getBaseContext());
                AzanHelper.checkAzanAndSetAlarm();
            }
        } else {
            // With the switch off: leave the foreground, remove the notification, stop, and make
            // the next enabled start post it again.
            firstRun = true;
            NotificationManager notificationManager = (NotificationManager) App.context.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            stopForeground(true);
            notificationManager.cancel(NOTIFICATION_ID);
            stopSelf();
        }
    }

    /**
     * Builds the notification from today's civil date converted to the Persian calendar, and puts
     * the service in the foreground with it.
     */
    private void launchNotification() {
        CivilDate civilDate = new CivilDate();

        char[] digits = Utils.getInstance().preferredDigits(this);
        // Entries 0 to 5 of info are read below, so infoForSpecificDay must return at least six.
        String info[] = Utils.getInstance().infoForSpecificDay(civilDate, digits);
        PersianDate persianDate = DateConverter.civilToPersian(civilDate);
        // The Persian day of month, not the civil one, picks the small icon and fills
        // txt_noti_day.
        int res = getDayResource(persianDate.getDayOfMonth());

        RemoteViews contentView = new RemoteViews(this.getPackageName(), R.layout.custom_notification);

        // Both lines are drawn into bitmaps by CreateBitmapFromText, which lets them use the
        // bundled font files. The title joins info 0 to 3, with info 1 rendered in the preferred
        // digits, in the bold font at 36 dp.
        contentView.setImageViewBitmap(R.id.title, CreateBitmapFromText(info[0] + " " + Utils.getInstance().formatNumber(info[1]
                , digits) + " " + info[2] + " " + info[3], "fonts/IRANSansMobile_Bold.ttf", 36, "#eeeeee"));
        contentView.setImageViewBitmap(R.id.text, CreateBitmapFromText(info[5] + " \u060c " + info[4], "fonts/IRANSansMobile.ttf", 28, "#eeeeee"));

        contentView.setTextViewText(R.id.txt_noti_day, Utils.getInstance().formatNumber(persianDate.getDayOfMonth(), digits));

        Intent resultIntent = new Intent(this, ActivityMain.class);
        // NEW_TASK together with CLEAR_TASK makes a tap open ActivityMain as the root of a fresh
        // task.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_MUTABLE);

        // The channel id must match the one registered in createNotificationChannel; before
        // Android 8 it has no effect.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "afghanistanCalendar")
                .setTicker(getString(R.string.app_name))
                .setSmallIcon(res)
                .setCustomContentView(contentView)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(resultPendingIntent)
                .setAutoCancel(false)
                .setSound(null);

        // A service started with startForegroundService on Android 8 and later must reach this
        // call soon after starting.
        startForeground(NOTIFICATION_ID, notificationBuilder.build());
    }

    @Override
    public void onDestroy() {
        // Every destruction, including the one stopSelf causes, schedules a new start five seconds
        // later on the main looper. That start checks the switch again.
        new Handler().postDelayed(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                App.context.startForegroundService(new Intent(App.context, NotificationService.class));
            } else {
                App.context.startService(new Intent(App.context, NotificationService.class));
            }
        }, 5000);
        super.onDestroy();
    }

    void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("afghanistanCalendar", name, importance);
            channel.setDescription(description);
            // A null sound keeps the high-importance channel silent, which matches setSound(null)
            // on the builder.
            channel.setSound(null, null);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
