/*
 * Shows a weather forecast for the location held in Statics, with an adaptive banner ad under it.
 * Each time the screen resumes, CheckWeather reads the daily and hourly JSON cached in
 * App.preferences under keys built from the latitude and longitude, renders them at once through
 * Weather and ChangeWeatherUI, and starts a refresh when nothing is cached or the cache is more
 * than 180 minutes old. A refresh is a chain of two Volley requests, daily then hourly, and the
 * screen is redrawn and the cache rewritten only when both bodies arrive and parse.
 * ShowHideWeather switches between a current-conditions panel and a multi-day panel, and
 * convertTimeToDayPart turns forecast slot times into day-part labels.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Calendar;

import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.constructor.Weather;
import org.galdetia.asc.afghanistan.calendar.databinding.ActivityWeatherBinding;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

/**
 * Every view is reached through the data-binding object root, except four text views that
 * PrepareViews looks up by id because the binding exposes no field for them.
 */
public class ActivityWeather extends ActivityParent {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; every other method dereferences it,
     * so none of them may run before onCreate has set it.
     */
    ActivityWeatherBinding root;

    /**
     * Holder taken from the layout by id; loadBanner places a newly built AdView inside it instead
     * of loading an ad into this view directly.
     */
    AdView adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before the layout is inflated, so the
        // inflated views pick it up.
        Utils.getInstance().setTheme(this);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; the platform throws if a window
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = DataBindingUtil.setContentView(this, R.layout.activity_weather);

        // Listeners and text styling are set once per creation, while the weather data itself is
        // loaded in onResume, which the platform calls after onCreate, so the views exist by then.
        AssignViews();
        SetViewFunctions();
        PrepareViews();


        // Must be assigned before loadBanner runs, because getAdSize reads this view's width.
        adContainerView = findViewById(R.id.adView);
        loadBanner();


    }


    /**
     * Converts the container width from pixels to density-independent units, which the adaptive
     * banner call expects. During onCreate the container has usually not been measured, so the
     * full screen width is used: on a 1080 px wide screen with density 2.75, 1080 / 2.75 = 392.7,
     * truncated to 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast truncates toward zero, so the banner is never wider than the measured
        // space.
        int adWidth = (int) (adWidthPixels / density);


        // The library chooses the banner height for this width and the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds the ad view in code so its size can be set from getAdSize before anything is loaded.
     * Emptying the container first means that calling this again leaves a single banner rather
     * than stacking several.
     */
    void loadBanner(){
        AdView adView=new AdView(this);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        // A plain request with no extra targeting options.
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }



    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so coming back to this screen redraws cached
        // data and refreshes it once it is older than three hours.
        CheckWeather();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that leaving the screen uses the raise and upward
        // animations instead of the default transition.
        overridePendingTransition(R.anim.view_show_raise, R.anim.view_hide_upward);

    }

    private void SetViewFunctions() {
        // Tapping the more-info row switches panels; the back image closes the screen through the
        // overridden finish.
        root.llWeatherMoreInfo.setOnClickListener(view -> ShowHideWeather());

        root.imgTitleBack.setOnClickListener(view -> finish());
    }

    private void AssignViews() {

    }

    /**
     * Runs the shared Utils.prepareTextView styling over each text view, then gives the main
     * temperature a bold font from the app's assets. The city name is set only here, so it is not
     * refreshed when the screen resumes.
     */
    private void PrepareViews() {
        Utils u = Utils.getInstance();
        root.txtWeatherCityName.setText(Statics.getCityName());
        u.prepareTextView(root.txtWeatherDateDscDay0);
        u.prepareTextView(root.txtWeatherDateDscDay1);
        u.prepareTextView(root.txtWeatherDateDscDay2);
        u.prepareTextView(root.txtWeatherDateDscDay3);
        u.prepareTextView(root.txtWeatherDateDscDay4);
        u.prepareTextView(root.txtWeatherDateDscDay5);
        u.prepareTextView(root.txtWeatherMainDsc);
        u.prepareTextView(root.txtWeatherMainMaxNumber);
        u.prepareTextView(root.txtWeatherMainMinNumber);
        u.prepareTextView(root.txtWeatherMainAvrage);
        u.prepareTextView(root.txtWeatherDscDay0);
        u.prepareTextView(root.txtWeatherDscDay1);
        u.prepareTextView(root.txtWeatherDscDay2);
        u.prepareTextView(root.txtWeatherDscDay3);
        u.prepareTextView(root.txtWeatherDscDay4);
        u.prepareTextView(root.txtWeatherDscDay5);
        u.prepareTextView(root.txtWeatherCityName);
        u.prepareTextView(root.txtWind);
        u.prepareTextView(root.txtFeelsLike);
        u.prepareTextView(root.txtHumidity);
        u.prepareTextView(root.txtCloudCover);
        u.prepareTextView(root.txtWeatherDailyNumberMinDay0);
        u.prepareTextView(root.txtWeatherDailyNumberMinDay1);
        u.prepareTextView(root.txtWeatherDailyNumberMinDay2);
        u.prepareTextView(root.txtWeatherDailyNumberMinDay3);
        u.prepareTextView(root.txtWeatherDailyNumberMinDay4);
        u.prepareTextView(root.txtWeatherDailyNumberMinDay5);
        u.prepareTextView(root.txtWeatherDailyNumberMaxDay0);
        u.prepareTextView(root.txtWeatherDailyNumberMaxDay1);
        u.prepareTextView(root.txtWeatherDailyNumberMaxDay2);
        u.prepareTextView(root.txtWeatherDailyNumberMaxDay3);
        u.prepareTextView(root.txtWeatherDailyNumberMaxDay4);
        u.prepareTextView(root.txtWeatherDailyNumberMaxDay5);
        u.prepareTextView(root.txtWeatherMainAvrage);
        u.prepareTextView(root.txtTimeDsc1);
        u.prepareTextView(root.txtTimeDsc2);
        u.prepareTextView(root.txtTimeDsc3);
        u.prepareTextView(root.txtTimeDsc4);
        u.prepareTextView(root.txtWeatherHour1);
        u.prepareTextView(root.txtWeatherHour2);
        u.prepareTextView(root.txtWeatherHour3);
        u.prepareTextView(root.txtWeatherHour4);
        u.prepareTextView(root.txtMoreInfo);
        u.prepareTextView(root.txtTommorowWeatherTitle);
        // These four views are found by id rather than through the binding; they must exist in
        // activity_weather for the lookup to return a view.
        u.prepareTextView(findViewById(R.id.textView20));
        u.prepareTextView(findViewById(R.id.textView35));
        u.prepareTextView(findViewById(R.id.textView38));
        u.prepareTextView(findViewById(R.id.textView41));

        // Placed after the prepareTextView calls so that this typeface is the last one set on the
        // main temperature. createFromAsset throws at runtime if the font file is missing from
        // assets.
        root.txtWeatherMainAvrage.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));

        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);


    }

    /**
     * Cache-first loader. placeName is the latitude text followed directly by the longitude text,
     * so latitude 34.5 and longitude 69.2 give keys such as 34.569.2WeatherDaily,
     * 34.569.2WeatherHourly and 34.569.2weatherTime. These keys must match the ones written in
     * getHourlyWeather exactly, including their different capitalisation.
     */
    private void CheckWeather() {
        String weatherUrl = "https://api.openweathermap.org/data/2.5/forecast/daily?lat=" + Statics.getLatitude() + "&lon=" + Statics.getLongitude() + "&units=metric&APPID=YOUR_OPENWEATHERMAP_API_KEY";
        // Only spaces are percent-encoded; other characters in the coordinate text pass into the
        // URL unchanged.
        weatherUrl = weatherUrl.replace(" ", "%20");
        String placeName = Statics.getLatitude() + Statics.getLongitude();
        String daily = App.preferences.getString(placeName + "WeatherDaily", null);
        // Can be null even when daily is present; the Weather constructor then receives null, and
        // any exception it throws is caught below.
        String hourly = App.preferences.getString(placeName + "WeatherHourly", null);

        if (daily != null) {
            // A missing timestamp defaults to 0, which makes elapsed equal to the minutes since
            // the epoch and so always forces a refresh.
            long date = App.preferences.getLong(placeName + "weatherTime", 0);
            Calendar now = Calendar.getInstance();
            // Integer division drops partial minutes: 180 minutes 59 seconds gives 180, which does
            // not pass the > 180 test, so the first refresh happens at 181 whole minutes. A clock
            // set back before the saved time gives a negative value, and no refresh starts.
            long elapsed = (now.getTimeInMillis() - date) / DateUtils.MINUTE_IN_MILLIS;
            // Stale data is still shown while the refresh runs. A parse or display failure is only
            // logged and does not change whether a refresh starts.
            try {
                Weather weather = new Weather(daily, hourly);
                ChangeWeatherUI(weather);

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (elapsed > 180)
                GetDailyWeather(weatherUrl, placeName);
        } else {
            // With nothing cached the screen keeps its layout defaults until the network answers.
            GetDailyWeather(weatherUrl, placeName);
        }
    }

    /**
     * First stage of a two-request chain. The response of dailyUrl is handed to getHourlyWeather,
     * which fetches the three-hour forecast. The progress bar stays visible until the second
     * request ends or either one fails.
     */
    private void GetDailyWeather(String dailyUrl, String placeName) {
        // Hidden again by the error handler below or by either handler in getHourlyWeather.
        root.pb.setVisibility(View.VISIBLE);
        // The hourly URL is built when the daily response arrives, reading Statics at that moment,
        // and its spaces are encoded the same way as the daily URL.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, dailyUrl,
                response -> getHourlyWeather(response, ("https://api.openweathermap.org/data/2.5/forecast?lat=" + Statics.getLatitude() + "&lon=" + Statics.getLongitude() + "&units=metric&APPID=YOUR_OPENWEATHERMAP_API_KEY").replace(" ", "%20"), placeName),
                error -> {
                    root.pb.setVisibility(View.GONE);
                    Toast.makeText(this, getString(R.string.error_in_updating_information), Toast.LENGTH_SHORT).show();


                });
        // Both requests go through App's shared request queue; Volley delivers responses on the
        // main thread, which is why the handlers can update views directly.
        App.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Second stage: dailyJson holds the daily response body, and hourlyUrl is fetched. The
     * screen and cache are updated only when both bodies are available.
     */
    private void getHourlyWeather(String dailyJson, String hourlyUrl, String placeName) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, hourlyUrl,
                response -> {
                    // Hidden before parsing, so the progress bar goes away whether parsing
                    // succeeds or fails.
                    root.pb.setVisibility(View.GONE);
                    // The time of the hourly response becomes the cache timestamp that
                    // CheckWeather measures elapsed minutes against.
                    Calendar now = Calendar.getInstance();
                    try {
                        // The cache is written only after both parsing and ChangeWeatherUI finish.
                        // Any exception in either step skips the write, so the previous cache and
                        // timestamp stay in place and the next resume tries again if they are
                        // still stale.
                        Weather weather = new Weather(dailyJson, response);
                        ChangeWeatherUI(weather);
                        Toast.makeText(this, getString(R.string.info_updated), Toast.LENGTH_SHORT).show();

                        SharedPreferences.Editor editor = App.preferences.edit();
                        editor.putString(placeName + "WeatherDaily", dailyJson);
                        editor.putString(placeName + "WeatherHourly", response);
                        editor.putLong(placeName + "weatherTime", now.getTimeInMillis());
                        // apply saves in the background; the values are visible to the next
                        // getString or getLong at once.
                        editor.apply();


                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, getString(R.string.error_in_updating_information), Toast.LENGTH_SHORT).show();
                    }

                },
                error -> {
                    root.pb.setVisibility(View.GONE);
                    Toast.makeText(this, getString(R.string.error_in_updating_information), Toast.LENGTH_SHORT).show();

                });
        App.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * Fills the current panel, the six-day list and four hourly slots from day0 to day5 and hour0
     * to hour8 of the parsed forecast. Values cast to int are truncated toward zero, so 23.8 is
     * shown as 23 and -2.7 as -2. Uncast doubles keep the text from String.valueOf, so 23.8 stays
     * 23.8.
     */
    private void ChangeWeatherUI(Weather weather) {
        // Read once and reused for every formatNumber call below, so all numbers on screen use the
        // same digit set.
        char[] digits = Utils.getInstance().preferredDigits(this);

        root.txtWeatherMainAvrage.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getHourlyWeather().getHour0().getTemp()), digits));
        root.txtWeatherMainMaxNumber.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay0().getMax()), digits));
        root.txtWeatherMainMinNumber.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay0().getMin()), digits));
        // Every icon, current, daily or hourly, is mapped through getIconResourceId with the same
        // main variant.
        root.imgWeatherMainIcon.setImageResource(Utils.getIconResourceId(weather.getHourlyWeather().getHour0().getIcon(), "main"));
        root.txtWeatherMainDsc.setText(Utils.getInstance().TranslateDsc(weather.getHourlyWeather().getHour0().getDescription()));
        root.txtWeatherDateDscDay0.setText(weather.getDailyWeather().getDay0().getDateDsc());
        root.txtWeatherDateDscDay1.setText(weather.getDailyWeather().getDay1().getDateDsc());
        root.txtWeatherDateDscDay2.setText(weather.getDailyWeather().getDay2().getDateDsc());
        root.txtWeatherDateDscDay3.setText(weather.getDailyWeather().getDay3().getDateDsc());
        root.txtWeatherDateDscDay4.setText(weather.getDailyWeather().getDay4().getDateDsc());
        root.txtWeatherDateDscDay5.setText(weather.getDailyWeather().getDay5().getDateDsc());
        root.txtWeatherDscDay0.setText(Utils.getInstance().TranslateDsc(weather.getDailyWeather().getDay0().getDescription()));
        root.txtWeatherDscDay1.setText(Utils.getInstance().TranslateDsc(weather.getDailyWeather().getDay1().getDescription()));
        root.txtWeatherDscDay2.setText(Utils.getInstance().TranslateDsc(weather.getDailyWeather().getDay2().getDescription()));
        root.txtWeatherDscDay3.setText(Utils.getInstance().TranslateDsc(weather.getDailyWeather().getDay3().getDescription()));
        root.txtWeatherDscDay4.setText(Utils.getInstance().TranslateDsc(weather.getDailyWeather().getDay4().getDescription()));
        root.txtWeatherDscDay5.setText(Utils.getInstance().TranslateDsc(weather.getDailyWeather().getDay5().getDescription()));
        root.imgWeatherDailyIconDay0.setImageResource(Utils.getIconResourceId(weather.getDailyWeather().getDay0().getIcon(), "main"));
        root.imgWeatherDailyIconDay1.setImageResource(Utils.getIconResourceId(weather.getDailyWeather().getDay1().getIcon(), "main"));
        root.imgWeatherDailyIconDay2.setImageResource(Utils.getIconResourceId(weather.getDailyWeather().getDay2().getIcon(), "main"));
        root.imgWeatherDailyIconDay3.setImageResource(Utils.getIconResourceId(weather.getDailyWeather().getDay3().getIcon(), "main"));
        root.imgWeatherDailyIconDay4.setImageResource(Utils.getIconResourceId(weather.getDailyWeather().getDay4().getIcon(), "main"));
        root.imgWeatherDailyIconDay5.setImageResource(Utils.getIconResourceId(weather.getDailyWeather().getDay5().getIcon(), "main"));
        root.txtWeatherDailyNumberMaxDay0.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay0().getMax()), digits));
        root.txtWeatherDailyNumberMaxDay1.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay1().getMax()), digits));
        root.txtWeatherDailyNumberMaxDay2.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay2().getMax()), digits));
        root.txtWeatherDailyNumberMaxDay3.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay3().getMax()), digits));
        root.txtWeatherDailyNumberMaxDay4.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay4().getMax()), digits));
        root.txtWeatherDailyNumberMaxDay5.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay5().getMax()), digits));
        root.txtWeatherDailyNumberMinDay0.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay0().getMin()), digits));
        root.txtWeatherDailyNumberMinDay1.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay1().getMin()), digits));
        root.txtWeatherDailyNumberMinDay2.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay2().getMin()), digits));
        root.txtWeatherDailyNumberMinDay3.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay3().getMin()), digits));
        root.txtWeatherDailyNumberMinDay4.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay4().getMin()), digits));
        root.txtWeatherDailyNumberMinDay5.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getDailyWeather().getDay5().getMin()), digits));

        // Unlike the large temperature, this value is not cast to int, so its fractional part
        // appears, followed by the degree string.
        root.txtFeelsLike.setText(Utils.getInstance().formatNumber(String.valueOf(weather.getHourlyWeather().getHour0().getTemp()), digits) + getString(R.string.degree));
        root.txtHumidity.setText(Utils.getInstance().formatNumber(String.valueOf(weather.getDailyWeather().getDay0().getHumidity()), digits) + getString(R.string.percent));
        root.txtCloudCover.setText(Utils.getInstance().formatNumber(String.valueOf(weather.getDailyWeather().getDay0().getCloud()), digits) + getString(R.string.percent));
        // The unit suffix is a literal string rather than a string resource, so it is not
        // translated with the rest of the screen.
        root.txtWind.setText(Utils.getInstance().formatNumber(String.valueOf(weather.getDailyWeather().getDay0().getSpeed()), digits) + "km/h");

        // Each label compares hour2's time text with a later slot. For example, if hour2 is 9:00
        // and hour4 is 15:00, the second label is the noon string. The first call passes hour2
        // twice, so it gets the entry for the reference time itself, which for 9:00 is morning.
        root.txtTimeDsc1.setText(convertTimeToDayPart(weather.getHourlyWeather().getHour2().getDateDsc(), weather.getHourlyWeather().getHour2().getDateDsc()));
        root.txtTimeDsc2.setText(convertTimeToDayPart(weather.getHourlyWeather().getHour2().getDateDsc(), weather.getHourlyWeather().getHour4().getDateDsc()));
        root.txtTimeDsc3.setText(convertTimeToDayPart(weather.getHourlyWeather().getHour2().getDateDsc(), weather.getHourlyWeather().getHour6().getDateDsc()));
        root.txtTimeDsc4.setText(convertTimeToDayPart(weather.getHourlyWeather().getHour2().getDateDsc(), weather.getHourlyWeather().getHour8().getDateDsc()));

        // Hourly temperatures are truncated to whole degrees before the degree string is added.
        root.txtWeatherHour1.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getHourlyWeather().getHour1().getTemp()), digits) + getString(R.string.degree));
        root.txtWeatherHour2.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getHourlyWeather().getHour2().getTemp()), digits) + getString(R.string.degree));
        root.txtWeatherHour3.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getHourlyWeather().getHour3().getTemp()), digits) + getString(R.string.degree));
        root.txtWeatherHour4.setText(Utils.getInstance().formatNumber(String.valueOf((int) weather.getHourlyWeather().getHour4().getTemp()), digits) + getString(R.string.degree));
        root.imgWeatherHour1.setImageResource(Utils.getIconResourceId(weather.getHourlyWeather().getHour1().getIcon(), "main"));
        root.imgWeatherHour2.setImageResource(Utils.getIconResourceId(weather.getHourlyWeather().getHour2().getIcon(), "main"));
        root.imgWeatherHour3.setImageResource(Utils.getIconResourceId(weather.getHourlyWeather().getHour3().getIcon(), "main"));
        root.imgWeatherHour4.setImageResource(Utils.getIconResourceId(weather.getHourlyWeather().getHour4().getIcon(), "main"));

    }

    /**
     * Uses the logo panel's visibility as the only record of which state is shown. When it is
     * visible, the logo and details slide upward out of view, and the tomorrow title, tomorrow row
     * and daily list rise into view; otherwise the reverse happens. The more-info text is switched
     * to match. In each branch a hidden view starts its animation before it is set to GONE, and a
     * shown view is set to VISIBLE before its animation starts.
     */
    private void ShowHideWeather() {
        Animation raise = AnimationUtils.loadAnimation(this, R.anim.view_show_raise);
        Animation deep = AnimationUtils.loadAnimation(this, R.anim.view_hide_deep);
        Animation upward = AnimationUtils.loadAnimation(this, R.anim.view_hide_upward);
        Animation fall = AnimationUtils.loadAnimation(this, R.anim.view_show_fall);
        if (root.rvlWeatherLogo.getVisibility() == View.VISIBLE) {
            root.rvlWeatherLogo.startAnimation(upward);
            root.rvlWeatherLogo.setVisibility(View.GONE);
            root.llWeatherDetailes.startAnimation(upward);
            root.llWeatherDetailes.setVisibility(View.GONE);
            root.txtTommorowWeatherTitle.setVisibility(View.VISIBLE);
            root.txtTommorowWeatherTitle.startAnimation(raise);
            root.llTommorowWeather.setVisibility(View.VISIBLE);
            root.llTommorowWeather.startAnimation(raise);
            root.llDailyWeather.setVisibility(View.VISIBLE);
            root.llDailyWeather.startAnimation(raise);
            root.txtMoreInfo.setText(getString(R.string.less_details));
        } else {
            root.llTommorowWeather.startAnimation(deep);
            root.llTommorowWeather.setVisibility(View.GONE);
            root.llDailyWeather.startAnimation(deep);
            root.llDailyWeather.setVisibility(View.GONE);
            root.txtTommorowWeatherTitle.startAnimation(deep);
            root.txtTommorowWeatherTitle.setVisibility(View.GONE);
            root.rvlWeatherLogo.setVisibility(View.VISIBLE);
            root.rvlWeatherLogo.startAnimation(fall);
            root.llWeatherDetailes.setVisibility(View.VISIBLE);
            root.llWeatherDetailes.startAnimation(fall);
            root.txtMoreInfo.setText(getString(R.string.more_details));
        }
    }

    /**
     * Maps a pair of slot times to a day-part label, where now is the reference slot and time is
     * the slot being labelled. Matching uses exact strings. References of 3:00, 9:00, 15:00 and
     * 21:00 recognise only 9:00, 15:00, 21:00 and 3:00; references of 6:00, 12:00, 18:00 and 24:00
     * recognise only 6:00, 12:00, 18:00 and 24:00. For example, now 12:00 with time 6:00 gives
     * tomorrow morning. A null now throws NullPointerException, because switching on a null String
     * does.
     */
    public String convertTimeToDayPart(String now, String time) {
        String result = "";

        switch (now) {
            // With a 3:00 reference, 3:00 itself is labelled tonight and the later slots are
            // labelled as tomorrow.
            case "3:00":
                switch (time) {
                    case "9:00":
                        result = getString(R.string.tomorrow_morning);
                        break;
                    case "15:00":
                        result = getString(R.string.tomorrow_noon);
                        break;
                    case "21:00":
                        result = getString(R.string.tomorrow_night);
                        break;
                    case "3:00":
                        result = getString(R.string.tonight);
                        break;
                }
                break;

            case "6:00":
                switch (time) {
                    case "6:00":
                        result = getString(R.string.morning);
                        break;
                    case "12:00":
                        result = getString(R.string.noon);
                        break;
                    case "18:00":
                        result = getString(R.string.evening);
                        break;
                    case "24:00":
                        result = getString(R.string.night);
                        break;
                }
                break;

            case "9:00":
                switch (time) {
                    case "9:00":
                        result = getString(R.string.morning);
                        break;
                    case "15:00":
                        result = getString(R.string.noon);
                        break;
                    case "21:00":
                        result = getString(R.string.night);
                        break;
                    case "3:00":
                        result = getString(R.string.midnight);
                        break;
                }
                break;

            case "12:00":
                switch (time) {
                    case "6:00":
                        result = getString(R.string.tomorrow_morning);
                        break;
                    case "12:00":
                        result = getString(R.string.noon);
                        break;
                    case "18:00":
                        result = getString(R.string.evening);
                        break;
                    case "24:00":
                        result = getString(R.string.night);
                        break;
                }
                break;

            case "15:00":
                switch (time) {
                    case "9:00":
                        result = getString(R.string.tomorrow_morning);
                        break;
                    case "15:00":
                        result = getString(R.string.noon);
                        break;
                    case "21:00":
                        result = getString(R.string.night);
                        break;
                    case "3:00":
                        result = getString(R.string.midnight);
                        break;
                }
                break;

            case "18:00":
                switch (time) {
                    case "6:00":
                        result = getString(R.string.tomorrow_morning);
                        break;
                    case "12:00":
                        result = getString(R.string.tomorrow_noon);
                        break;
                    case "18:00":
                        result = getString(R.string.evening);
                        break;
                    case "24:00":
                        result = getString(R.string.night);
                        break;
                }
                break;

            case "21:00":
                switch (time) {
                    case "9:00":
                        result = getString(R.string.tomorrow_morning);
                        break;
                    case "15:00":
                        result = getString(R.string.tomorrow_noon);
                        break;
                    case "21:00":
                        result = getString(R.string.night);
                        break;
                    case "3:00":
                        result = getString(R.string.midnight);
                        break;
                }
                break;

            // With a 24:00 reference, every other slot falls on the next day and 24:00 itself is
            // tonight.
            case "24:00":
                switch (time) {
                    case "6:00":
                        result = getString(R.string.tomorrow_morning);
                        break;
                    case "12:00":
                        result = getString(R.string.tomorrow_noon);
                        break;
                    case "18:00":
                        result = getString(R.string.tomorrow_evening);
                        break;
                    case "24:00":
                        result = getString(R.string.tonight);
                        break;
                }
                break;
        }
        // Stays empty for any unrecognised pair, such as 3:00 with 6:00 or text written as 03:00,
        // so the caller's label is set to blank text.
        return result;
    }

}
