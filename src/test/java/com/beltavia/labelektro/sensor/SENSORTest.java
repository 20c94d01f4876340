/*
 * Drives the SENSOR activity under Robolectric by pushing fake accelerometer events through the
 * shadow sensor manager and reading back its text views. Each test gets a fresh activity, already
 * set up, with one accelerometer registered before it is built.
 */
package com.beltavia.labelektro.sensor;

import static org.junit.Assert.*;

import android.hardware.*;
import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@org.junit.runner.RunWith(RobolectricTestRunner.class)
public class SENSORTest {
    ShadowSensorManager manager = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
    { manager.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)); }
    /**
     * Field initializers run in order, so the accelerometer added above already exists when setup
     * runs.
     */
    org.robolectric.android.controller.ActivityController<SENSOR> controller = Robolectric.buildActivity(SENSOR.class).setup();
    SENSOR activity = controller.get();

    String shake(float... x) {
        manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(activity.accelerometer).setValues(x).build());
        // Status and number text are joined with no separator, so one string checks both views.
        return activity.status.getText() + "" + activity.angka.getText();
    }

    @Test
    public void opensAndPauses() {
        assertNotNull(activity.getActionBar());
        controller.pause();
        // While paused, an event leaves both views empty.
        assertEquals("", shake(-5));
        controller.resume();
        assertEquals("Diam1", shake(-1.5f));
    }

    @Test
    public void shakeRolls() {
        var rolls = new java.util.TreeSet<>();
        for (int i = 0; i < 99; i++) {
            assertTrue(shake(-1.6f).startsWith("Bergerak"));
            rolls.add(shake(-1.5f));
        }
        // Across 99 settles, the number must take every value from 1 to 6.
        assertEquals("[Diam1, Diam2, Diam3, Diam4, Diam5, Diam6]", rolls.toString());
    }

    @Test
    public void accuracyShown() {
        Shadows.shadowOf(activity.accelerometer).setName("Accel");
        activity.onAccuracyChanged(activity.accelerometer, 3);
        assertEquals("Accel3.0", activity.status.getText() + "");
    }
}
