/*
 * Runs the main calendar screen: it binds views, fills today's dates, holidays, hadith and prayer
 * times, and lets the user page through Persian months in a 1200-page pager centred on the current
 * month. onCreate calls AssignViews, PrepareViews and SetViewFunctions in that order, since each
 * later step reads fields the earlier one set. Page changes update the shared YearSelected,
 * MonthSelected and PosSelected fields, and fillCalendarInfo redraws the header, holiday text,
 * hadith and prayer helper for whichever date is shown. Background threads read DNS TXT records
 * and post the results to the donate views through runOnUiThread. Location fixes, a weather lookup
 * and permission requests feed the city name and the stored coordinates.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;
import org.galdetia.asc.afghanistan.calendar.App;
import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.calender.Ahadis;
import org.galdetia.asc.afghanistan.calendar.calender.CivilDate;
import org.galdetia.asc.afghanistan.calendar.calender.DateConverter;
import org.galdetia.asc.afghanistan.calendar.calender.HolidayGhamari;
import org.galdetia.asc.afghanistan.calendar.calender.HolidayMiladi;
import org.galdetia.asc.afghanistan.calendar.calender.HolidayShamsi;
import org.galdetia.asc.afghanistan.calendar.calender.MonthFragment;
import org.galdetia.asc.afghanistan.calendar.calender.PersianDate;
import org.galdetia.asc.afghanistan.calendar.service.Gpslocate;
import org.galdetia.asc.afghanistan.calendar.service.NotificationService;
import org.galdetia.asc.afghanistan.calendar.utils.AzanHelper;
import org.galdetia.asc.afghanistan.calendar.utils.DNSLookup;
import org.galdetia.asc.afghanistan.calendar.utils.PrayTimeActivityHelper;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

public class ActivityMain extends ActivityParent {

    /**
     * Page count of the calendar pager. Page MONTHS_LIMIT / 2 (600) is the current month, and
     * pages run from 0 to 1199, so the user can move 600 months back and 599 forward.
     */
    private static final int MONTHS_LIMIT = 1200;
    /**
     * Shared Utils singleton. The class also calls Utils.getInstance() directly, which reaches the
     * same object.
     */
    public Utils utils = Utils.getInstance();
    /**
     * Declared as an AdView but used only as a container: loadBanner clears it and adds a freshly
     * built AdView inside.
     */
    AdView adContainerView;
    public Context context;
    private ViewPager2 calendarPager;
    private TextView calendarInfo;
    private TextView hadisText;
    private RelativeLayout sokhanText;
    private LinearLayout llGreenSun;
    private TextView txtCityName;
    private TextView txtPersianDay, txtPersianMonth, txtPersianDayName;
    private TextView txtQamariDate, txtGeorgianDate;
    private TextView textView29, textView291, textView292, textView293;
    private Button resetButton;
    private Button btnDayActivities;
    private Button btnPray;
    private LinearLayout prayTab;
    /**
     * Persian year and month (1 to 12) of the page on screen. onPageSelected steps them by one
     * month per page change, and bringTodayYearMonth resets them to today.
     */
    private int YearSelected;
    private int MonthSelected;
    private PrayTimeActivityHelper prayTimeActivityHelper;
    private RelativeLayout rlDrawer;
    private RelativeLayout rvlConverter, rvlMafatih, rvlVideo, rvlZiarat, rvlBirthday, rvlEstekhare, rvlVacation, rvlSalavat, rvlSpeakingAlarm, rvlQuranPen, rvlWidget, rvlSmartWatch;
    private ImageView imgDonate, imgDateConvertor;
    private TextView txtDonate, txtDateConvertor;
    private TextView txtLanguage;
    private TextView txtMazhab;
    private TextView txtCalculationMethod;
    private ImageView imgDrawerCloser;


    private ImageView btnMenu;

    /**
     *
     * @param savedInstanceState زمانی که اکتیویتی اصلی فراخانی می شود.
     * در اینجا عناصر گرافیکی عملگرهای مذهب - نام منطقه - ساعت های نماز و ... دریافت می شوند.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locale and theme are applied before setContentView so the inflated layout picks up the
        // chosen language and styles.
        Statics.setLocal(this);
        FirebaseAnalytics.getInstance(ActivityMain.this);

        utils.setTheme(this);
        context = this;

        // Window features must be requested before setContentView adds content, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_main);


        // The three setup steps run in this order because PrepareViews uses the views AssignViews
        // found, and SetViewFunctions attaches listeners to both.
        AssignViews();

        PrepareViews();

        SetViewFunctions();

        // Must be assigned before loadBanner, which measures and fills this container.
        adContainerView = findViewById(R.id.adView);

        // From Android 8.0 on, the service is started as a foreground service, which then has to
        // promote itself with startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            App.context.startForegroundService(new Intent(context, NotificationService.class));
        } else {
            App.context.startService(new Intent(context, NotificationService.class));
        }

        Statics.setInstallDate();

        loadBanner();

        // On API 33 and up, back presses go through this dispatcher callback. Older versions reach
        // handleBackPress through the onBackPressed override below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBackPress();
                }
            });
        }
    }

    /**
     * بررسی مجوزها، ساعت های نماز و نمایش مذهب انتخاب شده
     */
    @Override
    protected void onResume() {
        super.onResume();
        // May trigger a permission request every time the screen returns; its result arrives in
        // onRequestPermissionsResult.
        checkPermissions();
        prayTimeActivityHelper.fillPrayTime(new CivilDate());
        // Shia selects the Jafari calculation label. Any other value shows the Makkah method,
        // labelled Hanafi for the Hanafi preference and Sunni otherwise.
        if (Statics.getMazhab().equals(Statics.PREF_VALUE_MAZHAB_SHIE)) {
            txtMazhab.setText(R.string.shie);
            txtCalculationMethod.setText(R.string.adhan_calculation_method_jafari);
        } else {
            txtCalculationMethod.setText(R.string.adhan_calculation_method_mekkah);
            if (Statics.getMazhab().equals(Statics.PREF_VALUE_MAZHAB_SONNAT_HANAFI)) {
                txtMazhab.setText(R.string.hanafi);
            } else {
                txtMazhab.setText(R.string.sonni);
            }
        }
        // Reopens the privacy policy screen on every resume until it has been accepted.
        if(!Statics.isPolicyAccepted()) {
            Intent intent = new Intent(ActivityMain.this, ActivityPrivacyPolicy.class);
            startActivity(intent);
        }
    }

    /**
     * Works out the banner width in dp from the container's laid-out width, or from the full
     * screen width before layout.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels divided by density give dp, e.g. 1080 px / 2.75 = 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // Asks the ads library for an anchored adaptive banner size that fits that dp width in the
        // current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a new AdView on each call. Calling removeAllViews first keeps the container holding a
     * single banner.
     */
    void loadBanner() {
        AdView adView = new AdView(this);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Back closes the open drawer first. Otherwise the first press shows a toast and arms
     * backToExit, and a second press within 3000 ms finishes the activity. After 3000 ms the
     * posted reset disarms the flag, so a later press starts over.
     */
    private void handleBackPress() {
        if (rlDrawer.getVisibility() == View.VISIBLE) {
            closeDrawer();
        } else {
            if (backToExit) {
                finish();
            } else {
                Toast.makeText(this, getString(R.string.touch_twice_to_exit), Toast.LENGTH_SHORT).show();
                backToExit = true;
                new Handler().postDelayed(() -> backToExit = false, 3000);
            }
        }
    }

    /**
     * Covers devices below API 33, where the dispatcher callback from onCreate is not registered.
     */
    @Override
    public void onBackPressed() {
        handleBackPress();
    }
    /**
     *
     * در اینجا عناصر گرافیکی عملگرهای مذهب - نام منطقه - ساعت های نماز و ... دریافت می شوند.
     */
    private void AssignViews() {

        // Only looks views up by id, so it has to run after setContentView or every lookup returns
        // null.
        txtCityName = findViewById(R.id.txtCityName);
        sokhanText = findViewById(R.id.sokhanText);
        hadisText = findViewById(R.id.hadis_text);
        calendarInfo = findViewById(R.id.calendar_info);

        txtdrawerCloser = findViewById(R.id.txtdrawerCloser);

        txtPersianDay = findViewById(R.id.txtPersianDay);
        textView29 = findViewById(R.id.textView29);
        textView291 = findViewById(R.id.textView291);
        textView292 = findViewById(R.id.textView292);
        textView293 = findViewById(R.id.textView293);

        txtGeorgianDate = findViewById(R.id.txtGeorgianDate);
        txtQamariDate = findViewById(R.id.txtQamariDate);
        txtPersianMonth = findViewById(R.id.txtPersianMonth);
        txtPersianDayName = findViewById(R.id.txtPersianDayName);
        txtLanguage = findViewById(R.id.txt_language);
        txtMazhab = findViewById(R.id.textView2);
        txtCalculationMethod = findViewById(R.id.textView4);
        txtDateConvertor = findViewById(R.id.tv_convertor);
        txtDonate = findViewById(R.id.tv_donate);
        rlDrawer = findViewById(R.id.rlDrawer);
        rvlConverter = findViewById(R.id.rvlConverter);
        rvlMafatih = findViewById(R.id.rvlMafatih);
        rvlVideo = findViewById(R.id.rvlVideo);
        rvlSalavat = findViewById(R.id.rvlSalavat);
        rvlSpeakingAlarm = findViewById(R.id.rvlSpeakingAlarm);
        rvlWidget = findViewById(R.id.rvlWidget);
        rvlSmartWatch = findViewById(R.id.rvlSmartWatch);
        rvlZiarat = findViewById(R.id.rvlZiarat);
        rvlBirthday = findViewById(R.id.rvlBirthday);
        rvlVacation = findViewById(R.id.rvlVacation);
        rvlEstekhare = findViewById(R.id.rvlEstekhare);
        rvlQuranPen = findViewById(R.id.rvlQuranPen);
        llGreenSun = findViewById(R.id.llGreenSun);
        prayTab = findViewById(R.id.prayTab);
        imgDonate = findViewById(R.id.img_donate);
        imgDateConvertor = findViewById(R.id.img_convertor);
        imgMainShare = findViewById(R.id.imgMainShare);
        imgMainRate = findViewById(R.id.imgMainRate);
        imgMainHelp = findViewById(R.id.imgMainHelp);
        imgMainWeather = findViewById(R.id.imgMainWeather);
        imgMainCompass = findViewById(R.id.imgMainCompass);
        imgMainAlarm = findViewById(R.id.imgMainAlarm);
        imgMainSetting = findViewById(R.id.imgMainSetting);
        imgDrawerCloser = findViewById(R.id.imgDrawerCloser);
        btnMenu = findViewById(R.id.btn_Menu);
        resetButton = findViewById(R.id.reset_button);
        btnDayActivities = findViewById(R.id.btn_day_activities);
        btnPray = findViewById(R.id.btn_pray);

        calendarPager = findViewById(R.id.calendar_pager);

    }

    /**
     * متن اذکار روز اصلی تاریخ میلادی ، شمسی ، قمری و همچنین ساعت های نماز
     */
    private void PrepareViews() {

        // The helper is created here, before any fillCalendarInfo call, because fillCalendarInfo
        // and clearInfo both use it.
        prayTimeActivityHelper = new PrayTimeActivityHelper(this);
        prayTimeActivityHelper.fillPrayTime(new CivilDate());

        PersianDate p = DateConverter.civilToPersian(new CivilDate());
        // Shows today's hadith. The view keeps its layout text when there is no entry or its
        // hadith is null.
        Ahadis ahadis = utils.getHadisSokhanByDate(p);
        if (ahadis != null) {
            String hadis = ahadis.getHadis();
            if (hadis != null) {
                hadisText.setText(hadis);
            }
        }

        resetButton.setText(utils.today);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;

        // Both the adapter's page height and the pager's own height are one third of the screen.
        // For example, 2400 px gives 2400 - 1600 = 800 px.
        calendarPager.setAdapter(createCalendarAdaptor((int) (screenHeight - (screenHeight / 1.5))));
        // Start on the centre page, the current month. PosSelected starts at the same page.
        calendarPager.setCurrentItem(MONTHS_LIMIT / 2);

        ViewGroup.LayoutParams params = calendarPager.getLayoutParams();
        int calendarHeight = (int) (screenHeight - screenHeight / 1.5);
        params.height = calendarHeight;

        ViewGroup.LayoutParams mParams = resetButton.getLayoutParams();
        // Reset button height follows the screen width: a 1080 px wide screen gives 72 px.
        mParams.height = (screenWidth / 15);

        Utils.getInstance().prepareTextView(txtPersianDay);
        // The same computed size goes to all four fixed labels so they scale together.
        int fontClass = Utils.getInstance().calculateFontClass();
        textView29.setTextSize(fontClass);
        textView291.setTextSize(fontClass);
        textView292.setTextSize(fontClass);
        textView293.setTextSize(fontClass);

        // These calls run after the pager and helper exist. fillCalendarInfo also hides the reset
        // button, because the date is today.
        ShowCalenderActivitiesTab();
        fillCalendarInfo(new CivilDate());

        // Seeds the month counters with today's Persian year and month, matching the centre page
        // the pager starts on.
        YearSelected = DateConverter.civilToPersian(new CivilDate()).getYear();
        MonthSelected = DateConverter.civilToPersian(new CivilDate()).getMonth();
        txtCityName.setText(Statics.getCityName());


        showSokhanTab();

        // Only the Shia labels are set here; onResume sets the labels for every preference.
        if (Statics.getMazhab().equals(Statics.PREF_VALUE_MAZHAB_SHIE)) {

            txtMazhab.setText(R.string.shie);

            txtCalculationMethod.setText(R.string.adhan_calculation_method_jafari);
        }

        // Runs the lookup off the main thread because Future.get blocks. Each TXT entry is posted
        // to the UI thread in turn, so the last one stays on screen. An empty list leaves the view
        // as it was.
        new Thread(() -> {
            DNSLookup dnsLookup = new DNSLookup();

            Future<List<String>> txtFuture = dnsLookup.dnsLookupTxtRecord("txt-1.records.example");

            try {
                List<String> txtInfo = txtFuture.get();

                if (!txtInfo.isEmpty()) {


                    // Update UI with TXT data
                    for (String entry : txtInfo) {
                        runOnUiThread(() -> {
                            txtDonate.setText(entry);
                        });
                    }
                }

            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                // A failed or interrupted lookup is only printed; shutdown still runs afterwards.
                e.printStackTrace();
            }
            dnsLookup.shutdown();
        }).start();
        // Same pattern as the thread above, but each record value is handed to Glide as the image
        // source for imgDonate.
        new Thread(() -> {
            DNSLookup dnsLookup = new DNSLookup();

            Future<List<String>> txtFuture = dnsLookup.dnsLookupTxtRecord("icon-1.records.example");

            try {
                List<String> txtInfo = txtFuture.get();

                if (!txtInfo.isEmpty()) {

                    for (String entry : txtInfo) {


                        runOnUiThread(() -> {
                            // Glide.with(this) ties the image load to this activity's lifecycle.
                            Glide.with(this).load(entry).into(imgDonate);
                        });
                    }
                }

            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                e.printStackTrace();
            }
            dnsLookup.shutdown();
        }).start();


    }

    /**
     * Pager index seen at the last page change. onPageSelected compares the new index with it to
     * tell the direction of the move.
     */
    private int PosSelected = MONTHS_LIMIT / 2;

    private boolean backToExit = false; // Flag to track if back button was pressed


    private ImageView imgMainAlarm;
    private TextView txtdrawerCloser;



    private ImageView imgMainShare, imgMainSetting, imgMainRate, imgMainHelp, imgMainWeather, imgMainCompass;

    /**
     * Attaches every listener. It is called once from onCreate after PrepareViews has already
     * placed the pager on its centre page.
     */
    private void SetViewFunctions() {
        /**
         * اشتراک برنامه
         */
        imgMainShare.setOnClickListener(v -> {

            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "\nLet me recommend you this application\n\n";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The shared text ends with a store link built from this app's package name.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName()
                        + " \n\n");
                startActivity(Intent.createChooser(sharingIntent, "choose one"));

            } catch (Exception e) {

                Log.e(">>>", "Error: " + e);

            }
        });

        // Help and Rate share one listener that opens the store page through Utils.launchMarket.
        View.OnClickListener l = v -> Utils.getInstance().launchMarket(ActivityMain.this);
        imgMainHelp.setOnClickListener(l);
        imgMainRate.setOnClickListener(l);

        calendarPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A lower page index moves one month forward, and any other change moves one month
                // back, always by exactly one month. Example: at month 12 of 1402, stepping to a
                // lower index gives month 13, which rolls over to month 1 of 1403.
                if (PosSelected > position) {
                    MonthSelected++;
                    if (MonthSelected == 13) {
                        YearSelected++;
                        MonthSelected = 1;
                    }
                } else {
                    MonthSelected--;
                    if (MonthSelected == 0) {
                        YearSelected--;
                        MonthSelected = 12;
                    }
                }
                PosSelected = position;

                // The info area is filled for the first day of the newly shown month.
                PersianDate persianDate = new PersianDate(YearSelected, MonthSelected, 1);
                fillCalendarInfo(DateConverter.persianToCivil(persianDate));

                // Runs after fillCalendarInfo. Off the centre page it clears the holiday text and
                // prayer times again, while the header keeps the first day's dates. On the centre
                // page it refills everything with today's date.
                updateResetButtonState();

                if (position == MONTHS_LIMIT / 2) {
                    resetButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping either text shares its current contents through Utils.shareTextAs.
        calendarInfo.setOnClickListener(v -> utils.shareTextAs(context, calendarInfo.getText().toString()));
        hadisText.setOnClickListener(v -> utils.shareTextAs(context, hadisText.getText().toString()));

        // ست کردن button اندرویدی
        resetButton.setOnClickListener(v -> {
            // bringTodayYearMonth moves the pager home, which fires onPageSelected and steps the
            // counters by one month. It then overwrites them with today's year and month, so the
            // counters end up right whichever page the user came from.
            bringTodayYearMonth();
            setFocusedDay(DateConverter.civilToPersian(new CivilDate()));
            resetButton.setVisibility(View.GONE);
        });

        btnDayActivities.setOnClickListener(v -> ShowCalenderActivitiesTab());
        btnPray.setOnClickListener(v -> ShowPrayTab());

        imgMainWeather.setOnClickListener(view -> {
            startActivity(new Intent(ActivityMain.this, ActivityWeather.class));
            overridePendingTransition(R.anim.view_show_fall, R.anim.view_hide_deep);
        });

        imgMainCompass.setOnClickListener(view -> {
            startActivity(new Intent(ActivityMain.this, ActivityCompass.class));
            overridePendingTransition(R.anim.view_show_raise, R.anim.view_hide_upward);
        });

        imgMainAlarm.setOnClickListener(view -> {
            startActivity(new Intent(ActivityMain.this, ActivityQuranPen.class));
            overridePendingTransition(R.anim.fade_in_splash, R.anim.fade_out_splash);
        });

        imgMainSetting.setOnClickListener(view -> {
            startActivity(new Intent(ActivityMain.this, ActivitySettingManual.class));
            overridePendingTransition(R.anim.view_show_from_left,R.anim.view_hide_to_right);
        });


        imgDrawerCloser.setOnClickListener(view -> closeDrawer());
        txtdrawerCloser.setOnClickListener(view -> closeDrawer());
        // Opens the drawer by making it visible and then starting the fall-in animation;
        // closeDrawer reverses this.
        btnMenu.setOnClickListener(view -> {
            Animation animShow = AnimationUtils.loadAnimation(this,R.anim.view_show_fall);
            rlDrawer.setVisibility(View.VISIBLE);
            rlDrawer.startAnimation(animShow);

        });


        rvlConverter.setOnClickListener(view -> {
        });

        rvlMafatih.setOnClickListener(view -> {
        });

        rvlVideo.setOnClickListener(view -> {

            Toast.makeText(this, "این بخش در ورژن بعدی فعال خواهد شد.", Toast.LENGTH_SHORT).show();
        });

        rvlZiarat.setOnClickListener(view -> {
        });

        rvlQuranPen.setOnClickListener(view -> {
        });

        rvlEstekhare.setOnClickListener(view -> {
        });

        rvlVacation.setOnClickListener(view -> {
        });

        rvlBirthday.setOnClickListener(view -> {
        });

        rvlSalavat.setOnClickListener(view -> {
        });

        rvlSpeakingAlarm.setOnClickListener(view -> {
        });

        rvlWidget.setOnClickListener(view -> {
        });

        rvlSmartWatch.setOnClickListener(view -> {
        });

        // Spins the sun view around its centre: one turn every 20000 ms at linear speed, repeated
        // 200 times after the first run.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(20000);
        rotate.setRepeatCount(200);
        rotate.setInterpolator(ActivityMain.this, android.R.anim.linear_interpolator);
        rotate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });


        llGreenSun.startAnimation(rotate);


        txtLanguage.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityMain.this);

            String language_EN = "english";
            String language_PS = "پشتو";
            String language_FA = "دری";
            String language_UZ = "اوزبیکی";


            // Maps the stored locale to a dialog row: "fa" is row 0, "ps" row 1, "en" row 3, and
            // "uz" or any other code row 2. The rows follow the array below, so reordering the
            // array means changing these indices too.
            int selectedPos;
            String ln = Statics.getLocal();
            if (ln.equals("fa")) {
                selectedPos = 0;
            } else if (ln.equals("ps")) {
                selectedPos = 1;
            } else if (ln.equals("en")) {
                selectedPos = 3;
            } else {
                selectedPos = 2;
            }

            // After saving the new locale, the dialog closes. 1000 ms later the splash screen
            // starts and this activity finishes, so the screens are rebuilt with the new locale.
            builder.setSingleChoiceItems(new String[]{language_FA, language_PS, language_UZ, language_EN}, selectedPos, (dialog, which) -> {
                switch (which) {
                    case 0:
                        Statics.setLocal(ActivityMain.this, "fa");
                        break;
                    case 1:
                        Statics.setLocal(ActivityMain.this, "ps");
                        break;
                    case 2:
                        Statics.setLocal(ActivityMain.this, "uz");
                        break;
                    case 3:
                        Statics.setLocal(ActivityMain.this, "en");
                        break;
                }
                dialog.dismiss();

                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(ActivityMain.this, ActivitySplash.class);
                    startActivity(intent);
                    finish();
                }, 1000);
            });
            builder.create().show();

        });

        txtCityName.setOnClickListener(v -> {
            // Tapping the city name starts a location fix, which in turn refreshes the city name
            // through the weather request.
            getLocation();
        });

        txtDateConvertor.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityMain.this, ActivityConverter.class);
            startActivity(intent);
        });
        imgDateConvertor.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityMain.this, ActivityConverter.class);
            startActivity(intent);
        });


        // One DNSLookup serves all three lookups in this thread, run one after another, and is
        // shut down only after the last.
        DNSLookup dnsLookup = new DNSLookup();
        new Thread(() -> {
            String uri = "";
            String latestContent = "";

            Future<List<String>> txtFuture = dnsLookup.dnsLookupTxtRecord("content-1.records.example");

            try {
                List<String> txtInfo = txtFuture.get();

                if (!txtInfo.isEmpty()) {

                    for (String entry : txtInfo) {
                        // When several entries arrive, only the last one is kept.
                        latestContent = entry;
                    }
                }

            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                e.printStackTrace();
            }

            Future<List<String>> txtFuture2 = dnsLookup.dnsLookupTxtRecord("url-1.records.example");

            try {
                List<String> txtInfo = txtFuture2.get();

                if (!txtInfo.isEmpty()) {
                    for (String entry : txtInfo) {
                        // Appends the current locale as a path segment, so entry "x" with locale
                        // "fa" gives "x/fa". Again the last entry wins.
                        uri = entry+"/"+Statics.getLocal();
                    }
                }

            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                e.printStackTrace();
            }

            Future<List<String>> txtFuture3 = dnsLookup.dnsLookupTxtRecord("privacy-policy.records.example");

            try {
                List<String> txtInfo = txtFuture3.get();

                if (!txtInfo.isEmpty()) {
                    for (String entry : txtInfo) {
                        Statics.getLocal();
                    }
                }

            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                e.printStackTrace();
            }
            dnsLookup.shutdown();

            try {
                // Nothing sets these again, so this waits once rather than forever.
                if (uri.isEmpty() && latestContent.isEmpty()) {
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                // An interruption during the wait becomes a RuntimeException on this background
                // thread.
                throw new RuntimeException(e);
            }

            // Update UI with TXT data must be in one place
            String finalUri = uri;
            String finalContent = latestContent;
            runOnUiThread(() -> {
                // Until this runs, tapping the donate text or icon does nothing. Afterwards both
                // open ActivityInfo with the same url and content extras, which stay empty strings
                // if the lookups returned nothing.
                txtDonate.setOnClickListener(v -> {
                    Intent intent = new Intent(ActivityMain.this, ActivityInfo.class);
                    intent.putExtra("url", finalUri);
                    intent.putExtra("content", finalContent);
                    startActivity(intent);
                });

                imgDonate.setOnClickListener(v -> {
                    Intent intent = new Intent(ActivityMain.this, ActivityInfo.class);
                    intent.putExtra("url", finalUri);
                    intent.putExtra("content", finalContent);
                    startActivity(intent);
                });
            });
        }).start();
    }

    /**
     * سرویس  gps
     */
    private void getLocation() {

        // Returns early when permissions are missing. checkPermissions has just issued the
        // request, and an agree in the denial dialog of onRequestPermissionsResult calls back
        // here.
        if(!checkPermissions()){
            return;
        }

        Gpslocate gpslocate;
        // With location services off, the dialog either opens the system location settings or, on
        // deny, closes the activity. Cancelling only dismisses it.
        if (!Statics.isLocationEnabled(ActivityMain.this, false)) {
            new AlertDialog.Builder(ActivityMain.this)
                    .setTitle(getString(R.string.location_sensor_needed))
                    .setMessage(getString(R.string.location__sensor_enable_needed))
                    .setPositiveButton(getString(R.string.i_agree), (dialog, which) -> {
                        dialog.dismiss();
                        goToGpsSetting();
                    })
                    .setNegativeButton(getString(R.string.i_deny), (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .setOnCancelListener(DialogInterface::dismiss)
                    .create().show();
            return;
        }
        gpslocate = new Gpslocate(ActivityMain.this);

        // A zero latitude or longitude counts as no fix yet, and the whole check is reposted every
        // 2000 ms until both are non-zero.
        if (gpslocate.getLatitude() == 0 || gpslocate.getLongitude() == 0) {
            new Handler().postDelayed(this::getLocation, 2000);

        } else {
            // The coordinates are stored as strings before the weather request and calendar
            // refresh, and the azan alarm check is posted 1000 ms later.
            Statics.setLatitude(String.valueOf(gpslocate.getLatitude()));
            Statics.setLongitude(String.valueOf(gpslocate.getLongitude()));
            getDailyWeather(gpslocate.getLatitude(), gpslocate.getLongitude());
            fillCalendarInfo(new CivilDate());

            new Handler().postDelayed(AzanHelper::checkAzanAndSetAlarm, 1000);

        }
    }

    private void goToGpsSetting() {
        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }


    /**
     * Gets the city name for the coordinates from the OpenWeatherMap daily forecast response, then
     * stores it and shows it.
     */
    private void getDailyWeather(double latitude, double longitude) {

        String url = "https://api.openweathermap.org/data/2.5/forecast/daily?lat=" + latitude + "&lon=" + longitude +
                "&units=metric&" +
                "APPID=YOUR_OPENWEATHERMAP_API_KEY";
        // Encodes any spaces in the URL as %20.
        url = url.replace(" ", "%20");

        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        JSONObject obj = new JSONObject(response);
                        // Only city.name is read. A missing field raises JSONException, which is
                        // printed and leaves the old city name. Network errors reach the empty
                        // error listener and change nothing.
                        JSONObject city = obj.getJSONObject("city");
                        String cityName = city.getString("name");
                        Statics.setCityName(cityName);
                        txtCityName.setText(cityName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                });

        // Removing the cached entry for this URL makes the queue fetch a fresh response rather
        // than reuse an earlier one.
        App.getInstance().getRequestQueue().getCache().remove(url);
        App.getInstance().addToRequestQueue(request);
    }

    /**
     * A separate permission list is used from API 33 on. Statics.PERMISSION_KEY_ALL is the only
     * request code this activity issues.
     */
    private boolean checkPermissions() {
        // Returns false right after requesting, so callers stop and wait for the result. It
        // returns true only when the permission list for this API level is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Statics.hasPermissions(this, Statics.NEEDED_PERMISSIONS_API_UPPER_THAN_33)) {
                ActivityCompat.requestPermissions(this, Statics.NEEDED_PERMISSIONS_API_UPPER_THAN_33, Statics.PERMISSION_KEY_ALL);
                return false;
            }
        } else {
            if (!Statics.hasPermissions(this, Statics.NEEDED_PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, Statics.NEEDED_PERMISSIONS, Statics.PERMISSION_KEY_ALL);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = true;
        // An empty result array, as after a cancelled request, counts as granted and shows no
        // dialog.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        // Any denied entry shows a dialog. Agree runs getLocation, which checks again and may
        // request again; deny finishes the activity.
        if (!granted) {
            new AlertDialog.Builder(ActivityMain.this)
                    .setTitle(getString(R.string.permission_needed_title))
                    .setMessage(getString(R.string.location_permission_needed))
                    .setPositiveButton(getString(R.string.i_agree), (dialog, which) -> {
                        dialog.dismiss();
                        getLocation();
                    })
                    .setNegativeButton(getString(R.string.i_deny), (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .setOnCancelListener(DialogInterface::dismiss)
                    .create().show();
        }
    }

    /**
     * The hide animation is started, then the view is set to GONE at once.
     */
    private void closeDrawer() {
        Animation animHide = AnimationUtils.loadAnimation(this,R.anim.view_hide_upward);
        rlDrawer.startAnimation(animHide);
        rlDrawer.setVisibility(View.GONE);
    }

    private void updateResetButtonState() {
        // The centre page is the current month: the reset button hides and today's info is shown.
        // Any other page shows the button and clears the info area.
        if (calendarPager.getCurrentItem() == MONTHS_LIMIT / 2) {
            resetButton.setVisibility(View.GONE);
            fillCalendarInfo(new CivilDate());
        } else {
            resetButton.setVisibility(View.VISIBLE);
            clearInfo();
        }
    }

    /**
     * پاک کردن اطلاعات روز و ساعت های نماز
     */
    private void clearInfo() {
        calendarInfo.setText("");
        // Also clears the prayer times held by the helper.
        prayTimeActivityHelper.clearInfo();
    }

    /**
     * آوردن ماه و سال امروز
     */
    private void bringTodayYearMonth() {
        // Only moves the pager and refills when away from the centre; the counters are reset to
        // today in every case.
        if (calendarPager.getCurrentItem() != MONTHS_LIMIT / 2) {
            calendarPager.setCurrentItem(MONTHS_LIMIT / 2);
            fillCalendarInfo(new CivilDate());
        }
        YearSelected = DateConverter.civilToPersian(new CivilDate()).getYear();
        MonthSelected = DateConverter.civilToPersian(new CivilDate()).getMonth();
    }

    /**
     * متن اذکار روز اصلی تاریخ میلادی ، شمسی ، قمری و همچنین ساعت های نماز ، دعای روزانه
     */
    public void setFocusedDay(PersianDate persianDate) {
        // Converts the Persian date to the civil date that fillCalendarInfo expects.
        fillCalendarInfo(DateConverter.persianToCivil(persianDate));
    }

    /**
     * ShowPrayTab, showSokhanTab and ShowCalenderActivitiesTab put the same four views in the same
     * states. They differ only in which button text turns blue: here btnPray is highlighted.
     */
    public void ShowPrayTab() {
        hadisText.setVisibility(View.GONE);
        sokhanText.setVisibility(View.VISIBLE);
        calendarInfo.setVisibility(View.VISIBLE);
        prayTab.setVisibility(View.VISIBLE);

        btnDayActivities.setTextColor(Color.parseColor("#ff696969"));
        btnPray.setTextColor(Color.parseColor("#ff2f86f1"));
    }

    /**
     * Leaves both buttons grey.
     */
    public void showSokhanTab() {
        hadisText.setVisibility(View.GONE);
        sokhanText.setVisibility(View.VISIBLE);
        calendarInfo.setVisibility(View.VISIBLE);
        prayTab.setVisibility(View.VISIBLE);

        btnDayActivities.setTextColor(Color.parseColor("#ff696969"));
        btnPray.setTextColor(Color.parseColor("#ff696969"));
    }

    /**
     * Highlights btnDayActivities and greys btnPray.
     */
    public void ShowCalenderActivitiesTab() {
        hadisText.setVisibility(View.GONE);
        sokhanText.setVisibility(View.VISIBLE);
        calendarInfo.setVisibility(View.VISIBLE);
        prayTab.setVisibility(View.VISIBLE);

        btnDayActivities.setTextColor(Color.parseColor("#ff2f86f1"));
        btnPray.setTextColor(Color.parseColor("#ff696969"));
    }

    /**
     * تغییر تقویم بین ماه های شمسی
     */
    private FragmentStateAdapter createCalendarAdaptor(final int calHeight) {
        // Each page is a new MonthFragment told its month offset from the centre: position 600
        // gives offset 0, and position 598 gives -2. App.calHeight gets the same value on every
        // creation.
        return new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                App.calHeight = calHeight;
                MonthFragment monthFragment = new MonthFragment();
                monthFragment.setHeightSpecial(calHeight);
                Bundle bundle = new Bundle();
                bundle.putInt("offset", position - MONTHS_LIMIT / 2);
                bundle.putInt("height", calHeight);
                monthFragment.setArguments(bundle);
                return monthFragment;
            }

            @Override
            public int getItemCount() {
                return MONTHS_LIMIT;
            }
        };
    }

    private void fillCalendarInfo(CivilDate civilDate) {
        // Fills the day header, holiday text, hadith and prayer times for one civil date. Callers
        // pass either today or a date converted from the Persian calendar.
        char[] preferredDigits = utils.preferredDigits(this);
        utils.prepareTextView(calendarInfo);
        StringBuilder text = new StringBuilder();
        // The reset button is shown for any date other than today.
        if (isToday(civilDate)) {
            text.append("امروز:\n");
            resetButton.setVisibility(View.GONE);
        } else {
            resetButton.setVisibility(View.VISIBLE);
        }
        text.append(utils.holidaysForSpecificDay(civilDate, preferredDigits));
        calendarInfo.setText(text.toString());

        // Looks the date up in the Persian, Islamic and civil holiday tables, converting it into
        // each calendar first.
        HolidayShamsi holidayShamsi = utils.getHolidayShamsiByDate(DateConverter.civilToPersian(civilDate));
        HolidayGhamari holidayGhamari = utils.getHolidayGhamariByDate(DateConverter.civilToIslamic(civilDate));
        HolidayMiladi holidayMiladi = utils.getHolidayMiladiByDate(civilDate);

        // With no holiday in any table, a fixed message replaces the text. Otherwise, titles
        // longer than 3 characters are joined in Persian, Islamic, civil order with no separator.
        if ((holidayShamsi == null) && (holidayGhamari == null) && (holidayMiladi == null)) {
            calendarInfo.setText("مناسبتی وجود ندارد");
        } else {
            StringBuilder finalText = new StringBuilder();
            if ((holidayShamsi != null) && (holidayShamsi.getTitle().length() > 3)) {
                finalText.append(holidayShamsi.getTitle());
            }
            if ((holidayGhamari != null) && (holidayGhamari.getTitle().length() > 3)) {
                finalText.append(holidayGhamari.getTitle());
            }
            if ((holidayMiladi != null) && (holidayMiladi.getTitle().length() > 3)) {
                finalText.append(holidayMiladi.getTitle());
            }
            calendarInfo.setText(finalText.toString());
        }

        // Indices 0, 2, 3, 4 and 5 feed the day name, month, Islamic and civil labels. Index 1 is
        // the day of the month, shown large in the title.
        String[] infos = utils.infoForSpecificDay(civilDate, preferredDigits);
        txtPersianDayName.setText(infos[0]);
        txtPersianMonth.setText(infos[2] + infos[3]);
        txtQamariDate.setText(infos[4]);
        txtGeorgianDate.setText(infos[5]);

        setDayInTitle(infos[1]);

        PersianDate persianDate = DateConverter.civilToPersian(civilDate);
        Ahadis sokhans = utils.getHadisSokhanByDate(persianDate);
        // Falls back to "---" when no hadith is stored for the date, so the previous date's text
        // does not linger.
        if (sokhans != null) {
            hadisText.setText(sokhans.getHadis());
        } else {
            hadisText.setText("---");
        }

        // The helper's date takes the month minus one, so a CivilDate month of 3 goes in as 2.
        prayTimeActivityHelper.setDate(civilDate.getYear(), civilDate.getMonth() - 1, civilDate.getDayOfMonth());
        prayTimeActivityHelper.fillPrayTime(civilDate);
    }

    /**
     *  نمایش روز ماه در عنوان با ارقام ترجیحی
     */
    private void setDayInTitle(String dayOfMonth) {
        // Formats the day number with the user's preferred digit set.
        char[] preferredDigits = utils.preferredDigits(this);
        String dayNumber = Utils.getInstance().formatNumber(dayOfMonth, preferredDigits);
        txtPersianDay.setText(dayNumber);
    }

    private boolean isToday(CivilDate civilDate) {
        // Compares year, month and day with a fresh CivilDate, so the time of day plays no part.
        CivilDate today = new CivilDate();
        return today.getYear() == civilDate.getYear() && today.getMonth() == civilDate.getMonth() && today.getDayOfMonth() == civilDate.getDayOfMonth();
    }

}
