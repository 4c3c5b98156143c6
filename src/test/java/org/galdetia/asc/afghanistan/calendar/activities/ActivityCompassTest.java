/*
 * Checks the qibla screen against Robolectric's shadow sensor manager in two setups. The first
 * registers an accelerometer and a magnetometer, opens the compass by tapping the main screen's
 * icon, and checks the bearing shown before any reading. It then feeds one reading per sensor and
 * checks that the dial and the arrow turn together. The second builds the compass directly, with
 * no sensors and a Tehran position stored through Statics.
 */
package org.galdetia.asc.afghanistan.calendar.activities;

import static org.galdetia.asc.afghanistan.calendar.activities.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.praytimes.Locations;

import org.galdetia.asc.afghanistan.calendar.R;
import org.galdetia.asc.afghanistan.calendar.utils.Statics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The qibla compass, opened from the main screen's compass icon. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCompassTest {

    @Test
    public void fromTheMainScreenTheArrowPointsToMeccaAndAReadingTurnsTheCompass() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // Both sensors are added before the main screen is built, so they are present when the
        // compass looks for them. The second test adds none and gets the not-found message.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowSensors.addSensor(accelerometer);
        shadowSensors.addSensor(magnetometer);
        Statics.setCityName("Kabul");
        // Kabul is what ActivityParent stores when no place has been chosen.

        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        main.findViewById(R.id.imgMainCompass).performClick();
        ActivityCompass compass = open(main, ActivityCompass.class);

        assertEquals("Kabul", ((TextView) compass.findViewById(R.id.txtCompassCityName)).getText().toString());
        View dial = compass.findViewById(R.id.compassImage);
        View arrow = compass.findViewById(R.id.arrowImage);
        // North up until a reading comes: the arrow's turn is the bearing from north.
        assertEquals(250.8, arrow.getRotation(), 0.5);
        // The accuracy row stays hidden while both sensors exist; it is visible only in the
        // no-sensor test below.
        assertEquals(View.GONE, compass.findViewById(R.id.llAcur).getVisibility());

        // Lying flat, the phone's top pointing east: magnetic north lies along its -x axis.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0, 0, 9.81f}).build());
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{-20, 0, -40}).build());
        // With the top facing east, north is a quarter turn to the left, so the dial turns -90.
        // The arrow keeps its bearing on the dial: 250.8 - 90 = 160.8.
        assertEquals(-90, dial.getRotation(), 0.5);
        assertEquals(160.8, arrow.getRotation(), 0.5);

        compass.findViewById(R.id.imgTitleBack).performClick();
        // The title's back icon finishes the compass.
        assertTrue(compass.isFinishing());
    }

    @Test
    public void withoutACompassSensorTheMessageShowsAndTheArrowKeepsTheBearingFromNorth() {
        // Coordinates are stored as strings. Tehran's give a bearing of about 218.4 degrees, which
        // stays unchanged because no sensor turns anything.
        Statics.setLatitude(String.valueOf(Locations.TEHRAN.getCoordinate().getLatitude()));
        Statics.setLongitude(String.valueOf(Locations.TEHRAN.getCoordinate().getLongitude()));

        ActivityCompass compass = Robolectric.buildActivity(ActivityCompass.class).setup().get();

        assertEquals(218.4, compass.findViewById(R.id.arrowImage).getRotation(), 0.5);
        // Without sensors, the accuracy row is shown and carries the compass_not_found text.
        assertEquals(View.VISIBLE, compass.findViewById(R.id.llAcur).getVisibility());
        assertEquals(compass.getString(R.string.compass_not_found),
                ((TextView) compass.findViewById(R.id.textView23)).getText().toString());
    }
}
