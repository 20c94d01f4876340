/*
 * Shows a dice roll driven by the accelerometer's x axis: while a reading is below -1.5 the status
 * reads "Bergerak" and each such reading draws a new roll, and the number is only shown once
 * readings rise back. The listener is registered in onCreate and onResume and removed in onPause.
 */
package com.beltavia.labelektro.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.Random;

public class SENSOR extends AppCompatActivity implements SensorEventListener {

    TextView status,angka;
    SensorManager sMgr;
    Sensor accelerometer;
    /**
     * Keeps the latest roll between readings; starts at 1 so a still device shows a value before
     * any movement.
     */
    int angkadadu = 1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor);
        status = findViewById(R.id.halo);
        angka = findViewById(R.id.angka);
        sMgr = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sMgr.registerListener(this, accelerometer,
                SensorManager.SENSOR_DELAY_FASTEST);
        sMgr.getSensorList(Sensor.TYPE_ALL);
    }


    public void onSensorChanged(SensorEvent event) {
        float nilai = event.values[0];
        // strong negative x acceleration counts as movement: roll a new value,
        // shown once the device is still again
        if (nilai < -1.5) {
            status.setText("Bergerak");
            // nextInt(6) gives 0 to 5, so the roll
            // is 1 to 6.
            angkadadu = 1 + new Random().nextInt(6);
        } else {
            status.setText("Diam");
            angka.setText(String.valueOf(angkadadu));
        }
    }
    /**
     * Overwrites the status with the sensor name and accuracy, for example accuracy 3 shows the
     * name followed by "3.0", until the next reading replaces it.
     */
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        status.setText(sensor.getName() + Float.toString(accuracy));
        status.invalidate();
    }


    public void onResume() {
        sMgr.registerListener(this, accelerometer,
                SensorManager.SENSOR_DELAY_FASTEST);
        super.onResume();
    }
    public void onPause() {
        // Stops readings while paused; onResume registers the listener again.
        sMgr.unregisterListener(this, accelerometer);
        super.onPause();
    }

}
