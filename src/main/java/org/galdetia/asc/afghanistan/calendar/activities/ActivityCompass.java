package org.galdetia.asc.afghanistan.calendar.activities;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.databinding.ActivityCompassBinding;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.galdetia.asc.afghanistan.calendar.utils.Utils;

/**
 * Qibla compass. The dial turns against the device heading taken from the accelerometer and the
 * magnetometer, and the arrow points to the Kaaba along the great circle from the stored
 * coordinates.
 */
public class ActivityCompass extends ActivityParent implements SensorEventListener {

    /** The Kaaba in Mecca, decimal degrees. */
    private static final double KAABA_LATITUDE = 21.422487;
    private static final double KAABA_LONGITUDE = 39.826206;

    ActivityCompassBinding root;

    AdView adContainerView;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    // The heading needs both readings; each sensor reports on its own, so the latest of each is
    // kept.
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity;
    private boolean hasGeomagnetic;

    /** Degrees clockwise from true north to the Kaaba from the stored place. */
    private float qiblaBearing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so the inflated views pick it up.
        Utils.getInstance().setTheme(this);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = DataBindingUtil.setContentView(this, R.layout.activity_compass);

        assignViews();
        prepareViews();
        setViewFunctions();

        adContainerView = root.adView;
        loadBanner();
    }

    @Override
    protected void assignViews() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    protected void prepareViews() {
        Utils u = Utils.getInstance();
        u.prepareTextView(root.txtCompassCityName);
        u.prepareTextView(root.textView6);
        u.prepareTextView(root.textView23);
        root.txtCompassCityName.setText(Statics.getCityName());

        // ActivityParent has stored Kabul when no place was chosen, so both values are present.
        qiblaBearing = (float) qiblaBearing(Double.parseDouble(Statics.getLatitude()),
                Double.parseDouble(Statics.getLongitude()));
        // Until a heading arrives the dial shows north up, so the arrow shows the bearing itself.
        turnTo(0);

        if (accelerometer == null || magnetometer == null) {
            root.textView23.setText(R.string.compass_not_found);
            root.llAcur.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setViewFunctions() {
        root.imgTitleBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (accelerometer != null && magnetometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sensors keep draining the battery while registered, so they stop with the screen.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        // The main screen opens this screen with the raise animation; this leaves the same way.
        overridePendingTransition(R.anim.view_show_raise, R.anim.view_hide_upward);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        if (!hasGravity || !hasGeomagnetic) {
            return;
        }
        float[] rotation = new float[9];
        // False in free fall or near a strong field, when no heading can be worked out.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        turnTo((float) Math.toDegrees(orientation[0]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** The device's top points heading degrees east of north: north on the dial goes the other way. */
    private void turnTo(float heading) {
        root.compassImage.setRotation(-heading);
        root.arrowImage.setRotation(qiblaBearing - heading);
    }

    /**
     * Initial great-circle bearing, in degrees clockwise from north (0 to 360), from the given
     * place to the Kaaba.
     */
    static double qiblaBearing(double latitude, double longitude) {
        double phi1 = Math.toRadians(latitude);
        double phi2 = Math.toRadians(KAABA_LATITUDE);
        double deltaLambda = Math.toRadians(KAABA_LONGITUDE - longitude);
        double y = Math.sin(deltaLambda) * Math.cos(phi2);
        double x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(deltaLambda);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /**
     * Returns an anchored adaptive banner size in dp for the current orientation, as wide as the
     * container or, before the first layout, the screen.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /** Places a new banner in adContainerView, replacing any earlier one. */
    void loadBanner() {
        AdView adView = new AdView(this);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
