package org.galdetia.asc.afghanistan.calendar;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the app-wide context, preferences, main-looper handler and alarm manager
 * that the helpers reach statically, and the one Volley queue of the app.
 */
public class App extends Application {

    public static Context context;
    public static SharedPreferences preferences;
    public static Handler handler;
    public static AlarmManager alarmManager;
    /** Files of the app's own (downloaded Quran audio); ends with a separator. */
    public static String DIR_INTERNAL;
    public static int calHeight;
    public static String target_add_unit_id = "";
    public static SQLiteDatabase quranBank;

    private static App instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        handler = new Handler(Looper.getMainLooper());
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        DIR_INTERNAL = getFilesDir().getAbsolutePath() + "/";
    }

    public static App getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
