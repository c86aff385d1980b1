package com.Evnorex.Swan.utility;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows the device's orientation (0, 90, 180 or 270 degrees) from the accelerometer while it is
 * started.
 */
public class OrientationSensor implements SensorEventListener {
    private final SensorManager sensorManager;
    private final int rate;
    int orientation;

    public OrientationSensor(Context context, int rate) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.rate = rate;
    }

    /**
     * Registers the listener at the rate given to the constructor. With reset, the orientation
     * kept so far is dropped.
     */
    public void start(boolean reset) {
        if (reset) {
            orientation = 0;
        }
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), rate);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        if (Math.abs(x) > Math.abs(y)) {
            orientation = x > 0 ? 90 : 270;
        } else {
            orientation = y > 0 ? 0 : 180;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
