package org.galdetia.asc.afghanistan.calendar;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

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
    public static String target_ad_unit_id = "";
    public static SQLiteDatabase quranBank;

    private static App instance;
    private RequestQueue requestQueue;
    private static final String WEATHER_API = "https://api.openweathermap.org";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        handler = new Handler(Looper.getMainLooper());
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        DIR_INTERNAL = getFilesDir().getAbsolutePath() + "/";
        quranBank = openOrCreateDatabase("quran.db", Context.MODE_PRIVATE, null);
        // Version 0 means the table was never filled (first start, or an earlier fill failed and
        // was rolled back), so it is built from the shipped text file.
        if (quranBank.getVersion() == 0) fillQuranBank();
    }

    /**
     * assets/quran.tsv holds one verse a line, "chapter TAB chapter name TAB verse text", in
     * verse order: the screens number the verses by row order.
     */
    private void fillQuranBank() {
        quranBank.beginTransaction();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getAssets().open("quran.tsv"), StandardCharsets.UTF_8))) {
            quranBank.execSQL("CREATE TABLE IF NOT EXISTS quran (chapter INTEGER, Sureh TEXT, Arabic TEXT)");
            SQLiteStatement insert = quranBank.compileStatement("INSERT INTO quran (chapter, Sureh, Arabic) VALUES (?, ?, ?)");
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\t");
                insert.bindLong(1, Long.parseLong(parts[0]));
                insert.bindString(2, parts[1]);
                insert.bindString(3, parts[2]);
                insert.executeInsert();
            }
            quranBank.setVersion(1);
            quranBank.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            quranBank.endTransaction();
        }
    }

    public static App getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The system property weather.server (a base such as http://127.0.0.1:8765) sends the
            // requests for the weather API's host to that server instead, e.g. a stand-in on this
            // machine; the URLs the screens build stay as they are. Unset, a null stack gives
            // Volley's default.
            String weatherServer = System.getProperty("weather.server");
            BaseHttpStack stack = null;
            if (weatherServer != null && !weatherServer.isEmpty()) {
                stack = new HurlStack(url -> url.startsWith(WEATHER_API)
                        ? weatherServer + url.substring(WEATHER_API.length()) : url);
            }
            requestQueue = Volley.newRequestQueue(getApplicationContext(), stack);
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
